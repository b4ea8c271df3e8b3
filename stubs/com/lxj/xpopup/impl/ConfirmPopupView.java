// Stand-in for XPopup's com.lxj.xpopup.impl.ConfirmPopupView (library not served by Maven Central):
// a title, a message, and cancel (android.R.id.button2) and confirm (android.R.id.button1) buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final OnConfirmListener confirmListener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate() {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad);
        // An empty title still gets its row here, whereas XPopup hides the title view then.
        box.addView(text(android.R.id.title, title, 18));
        box.addView(text(android.R.id.message, content, 15));
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        TextView cancel = text(android.R.id.button2, getContext().getString(android.R.string.cancel), 16);
        TextView confirm = text(android.R.id.button1, getContext().getString(android.R.string.ok), 16);
        confirm.setTextColor(Color.rgb(33, 150, 243));
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // XPopup skips a null confirm listener, but this stub calls it unchecked, after
                // dismissing.
                confirmListener.onConfirm();
            }
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        box.addView(buttons);
        addView(box);
    }

    private TextView text(int id, CharSequence value, int sp) {
        TextView textView = new TextView(getContext());
        textView.setId(id);
        textView.setText(value);
        textView.setTextSize(sp);
        textView.setTextColor(Color.BLACK);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        return textView;
    }
}
