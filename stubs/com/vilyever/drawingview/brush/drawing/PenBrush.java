// Stand-in for vilyever DrawingView's PenBrush (com.vilyever.drawingview.brush.drawing; library not
// served by Maven Central): the stroke size, the colour and the eraser mode that DrawingView draws with.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Color;

public class PenBrush {
    private float size;
    private int color;
    private boolean isEraser;

    public static PenBrush defaultBrush() {
        PenBrush brush = new PenBrush();
        brush.size = 5;
        brush.color = Color.BLACK;
        return brush;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isEraser() {
        return isEraser;
    }

    public void setIsEraser(boolean isEraser) {
        this.isEraser = isEraser;
    }
}
