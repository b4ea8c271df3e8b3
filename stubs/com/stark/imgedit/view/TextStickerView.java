// Stand-in for the stark image editor's text sticker view (the maker's own library, not served).
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class TextStickerView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint helpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private String text;
    private boolean showHelpBox = true;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(40 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        helpPaint.setStyle(Paint.Style.STROKE);
        helpPaint.setStrokeWidth(2 * density);
        helpPaint.setColor(Color.parseColor("#888888"));
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        showHelpBox = show;
        invalidate();
    }

    /**
     * Draws the text centred in the view, with the help box around it while it is shown.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        float x = getWidth() / 2f;
        float y = getHeight() / 2f - bounds.exactCenterY();
        canvas.drawText(text, x, y, textPaint);
        if (showHelpBox) {
            float pad = helpPaint.getStrokeWidth() * 4;
            canvas.drawRect(x - bounds.width() / 2f - pad, y + bounds.top - pad,
                    x + bounds.width() / 2f + pad, y + bounds.bottom + pad, helpPaint);
        }
    }
}
