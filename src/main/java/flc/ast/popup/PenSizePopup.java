/*
 * Builds a row of square text buttons in the llSize container, one for each integer in
 * R.array.pen_sizes. selectedSize is compared while the buttons are built. Each button's click
 * captures its own size, passes it to the listener and closes the popup.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

import gyjp.erba.yuan.R;

/**
 * One button per entry of R.array.pen_sizes; the one equal to selectedSize is selected. A tap hands its
 * size to the listener and dismisses.
 */
public class PenSizePopup extends AttachPopupView {
    public int selectedSize;
    private SizeSelectListener listener;

    public PenSizePopup(@NonNull Context context) {
        super(context);
    }

    public void setListener(SizeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pen_size;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout llSize = findViewById(R.id.llSize);
        // Each button is side pixels square, with an end margin of a quarter of side. For example,
        // side 42 gives a margin of 10 by integer division.
        int side = getResources().getDimensionPixelSize(R.dimen.pen_size_item);
        for (final int size : getResources().getIntArray(R.array.pen_sizes)) {
            TextView tvSize = new TextView(getContext());
            tvSize.setText(String.valueOf(size));
            tvSize.setGravity(Gravity.CENTER);
            tvSize.setTextColor(getResources().getColor(R.color.pen_size_text));
            tvSize.setBackgroundResource(R.drawable.pen_size_selector);
            // The selected state is set only once, at build time, so selectedSize must be assigned
            // before the popup is created.
            tvSize.setSelected(size == selectedSize);
            tvSize.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener has no null check and must be set before a button is clicked.
                    listener.onSizeSelected(size);
                    dismiss();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(side, side);
            params.setMarginEnd(side / 4);
            llSize.addView(tvSize, params);
        }
    }

    public interface SizeSelectListener {
        void onSizeSelected(int size);
    }
}
