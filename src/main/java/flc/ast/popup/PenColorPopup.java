/*
 * Shows a five-column grid of the strings in R.array.pen_colors, attached to a view. Callers set
 * selectedColor and the listener before the popup is created. onCreate copies selectedColor into
 * the adapter once, and a tap reports that item's string and closes the popup.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.adapter.PenColorAdapter;

import gyjp.erba.yuan.R;

import java.util.Arrays;

/**
 * Colour swatches; the one equal to selectedColor is marked. A tap hands its "#RRGGBB" string to the
 * listener and dismisses.
 */
public class PenColorPopup extends AttachPopupView {
    public String selectedColor;
    private ColorSelectListener listener;

    public PenColorPopup(@NonNull Context context) {
        super(context);
    }

    public void setListener(ColorSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pen_color;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final PenColorAdapter colorAdapter = new PenColorAdapter();
        // selectedColor is read only here, so changing it after creation does not move the mark.
        colorAdapter.selectedColor = selectedColor;
        RecyclerView rvColor = findViewById(R.id.rvColor);
        rvColor.setLayoutManager(new GridLayoutManager(getContext(), 5));
        rvColor.setAdapter(colorAdapter);
        // The items are the array's strings in order, so position n reports the nth entry.
        colorAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.pen_colors)));
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // listener is called without a null check, so it must be set before any swatch is
                // tapped.
                listener.onColorSelected(colorAdapter.getItem(position));
                dismiss();
            }
        });
    }

    public interface ColorSelectListener {
        void onColorSelected(String color);
    }
}
