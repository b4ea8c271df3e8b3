/*
 * Holds final references to a paint page's DrawingView canvas and seven ImageView tool buttons
 * (colour, eraser, pen, redo, refresh, save and undo), set once by the subclass constructor.
 * Unlike ActivityPaintBinding, it has no back button, title, FrameLayout or paint button.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.vilyever.drawingview.DrawingView;

public abstract class FragmentPaintBinding extends ViewDataBinding {
    @NonNull
    public final DrawingView drawingView;

    @NonNull
    public final ImageView ivColor;

    @NonNull
    public final ImageView ivEraser;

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

    /**
     * Arguments arrive alphabetically by field name, starting with drawingView, and must match the
     * subclass's call.
     */
    public FragmentPaintBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawingView drawingView, ImageView ivColor, ImageView ivEraser, ImageView ivPen, ImageView ivRedo, ImageView ivRefresh, ImageView ivSave, ImageView ivUndo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawingView = drawingView;
        this.ivColor = ivColor;
        this.ivEraser = ivEraser;
        this.ivPen = ivPen;
        this.ivRedo = ivRedo;
        this.ivRefresh = ivRefresh;
        this.ivSave = ivSave;
        this.ivUndo = ivUndo;
    }
}
