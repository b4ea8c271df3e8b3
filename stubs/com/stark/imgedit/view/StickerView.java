// Stand-in for the stark image editor's sticker view (the maker's own library, not served).
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint helpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean showHelpTool = true;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpPaint.setStyle(Paint.Style.STROKE);
        helpPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        helpPaint.setColor(Color.parseColor("#888888"));
    }

    /**
     * Adds a sticker. Each one is drawn a third of the view's shorter side in size, the first at
     * the centre and the next ones stepped down and to the right, so they stay apart.
     */
    public void addBitmap(Bitmap bitmap) {
        bitmaps.add(bitmap);
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float side = Math.min(getWidth(), getHeight()) / 3f;
        float step = side / 4f;
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            float scale = side / Math.max(bitmap.getWidth(), bitmap.getHeight());
            float w = bitmap.getWidth() * scale;
            float h = bitmap.getHeight() * scale;
            float offset = (i % 4) * step;
            float left = (getWidth() - w) / 2f + offset;
            float top = (getHeight() - h) / 2f + offset;
            rect.set(left, top, left + w, top + h);
            canvas.drawBitmap(bitmap, null, rect, bitmapPaint);
            if (showHelpTool) {
                canvas.drawRect(rect, helpPaint);
            }
        }
    }
}
