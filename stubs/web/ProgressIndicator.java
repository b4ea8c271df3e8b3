// Stand-in for the web library's progress indicator (AgentWeb, not on Maven Central): a thin bar along
// the top of the web view, shown while a page loads, filled to the load progress, hidden when done.
package web;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class ProgressIndicator extends View {
    private final Paint paint = new Paint();
    private int progress;

    public ProgressIndicator(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#2196F3"));
        setVisibility(GONE);
    }

    public void show() {
        progress = 0;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (progress >= 100) {
            setVisibility(GONE);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * Math.max(progress, 5) / 100f, getHeight(), paint);
    }
}
