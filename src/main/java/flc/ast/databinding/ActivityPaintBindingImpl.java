/*
 * Connects the painting layout to ActivityPaintBinding. The layout holds a DrawingView and an
 * image inside a FrameLayout, back and save icons, a title, and pen, colour, eraser, undo, redo
 * and refresh icons. The public constructor has mapBindings fill a 13-slot array, with the root in
 * slot 0 and twelve id-tagged views after it, and the private constructor casts each slot into the
 * superclass arguments. No variables or observed fields exist, so the other methods only set, test
 * and clear mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gyjp.erba.yuan.R;

public class ActivityPaintBindingImpl extends ActivityPaintBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow layout order: the tool icons take 4 to 9, flPaint takes 10, ivPaint
        // 11 and drawingView 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivSave, 3);
        sViewsWithIds.put(R.id.ivPen, 4);
        sViewsWithIds.put(R.id.ivColor, 5);
        sViewsWithIds.put(R.id.ivEraser, 6);
        sViewsWithIds.put(R.id.ivUndo, 7);
        sViewsWithIds.put(R.id.ivRedo, 8);
        sViewsWithIds.put(R.id.ivRefresh, 9);
        sViewsWithIds.put(R.id.flPaint, 10);
        sViewsWithIds.put(R.id.ivPaint, 11);
        sViewsWithIds.put(R.id.drawingView, 12);
    }

    public ActivityPaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the root slot plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityPaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in name order. So drawingView, last in slot 12, is passed first, and
        // ivSave, from slot 3, is passed tenth. A wrong cast here fails at construction.
        super(bindingComponent, root, 0
            , (com.vilyever.drawingview.DrawingView) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root LinearLayout in slot 0 had its plain tag cleared just above. This call attaches
        // the binding to it for later lookup.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once for the new
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value. Any non-zero value means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll and executeBindings, so their writes are
            // visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
