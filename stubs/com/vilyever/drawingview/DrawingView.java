// Stand-in for vilyever's DrawingView (not served on Maven Central).
package com.vilyever.drawingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DrawingView extends View {
    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
