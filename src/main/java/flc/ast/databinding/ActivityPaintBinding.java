/*
 * Holds final references to a paint screen's views: a DrawingView from the vilyever drawing
 * library as the canvas, a FrameLayout, a title TextView and nine ImageView buttons (back, colour,
 * eraser, paint, pen, redo, refresh, save and undo). A subclass passes every view in through the
 * constructor. The parameter order runs alphabetically by field name, starting at drawingView, and
 * must match the subclass's call.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.vilyever.drawingview.DrawingView;

public abstract class ActivityPaintBinding extends ViewDataBinding {
    @NonNull
    public final DrawingView drawingView;

    @NonNull
    public final FrameLayout flPaint;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivColor;

    @NonNull
    public final ImageView ivEraser;

    @NonNull
    public final ImageView ivPaint;

    @NonNull
    public final ImageView ivPen;

    @NonNull
    public final ImageView ivRedo;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final ImageView ivUndo;

    @NonNull
    public final TextView tvTitle;

    public ActivityPaintBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawingView drawingView, FrameLayout flPaint, ImageView ivBack, ImageView ivColor, ImageView ivEraser, ImageView ivPaint, ImageView ivPen, ImageView ivRedo, ImageView ivRefresh, ImageView ivSave, ImageView ivUndo, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawingView = drawingView;
        this.flPaint = flPaint;
        this.ivBack = ivBack;
        this.ivColor = ivColor;
        this.ivEraser = ivEraser;
        this.ivPaint = ivPaint;
        this.ivPen = ivPen;
        this.ivRedo = ivRedo;
        this.ivRefresh = ivRefresh;
        this.ivSave = ivSave;
        this.ivUndo = ivUndo;
        this.tvTitle = tvTitle;
    }
}
