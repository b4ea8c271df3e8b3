/*
 * Collects a LinearLayout-rooted layout's drawing surface and its seven image buttons into the
 * base binding and keeps no bound data. The static block must fill viewIndexMap before the public
 * constructor scans the root with it. The private constructor then casts the array slots into the
 * base constructor's parameters. invalidateAll, executeBindings and hasPendingBindings share
 * mDirtyFlags under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;

import gyjp.erba.yuan.R;

public class FragmentPaintBindingImpl extends FragmentPaintBinding {

    // View ids mapped to their slot in the bindings array
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public FragmentPaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 9 gives slot 0 to the root LinearLayout and slots 1 to 8 to the eight ids
        // mapped below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }

    private FragmentPaintBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The DrawingView at slot 8 goes first, then the ImageViews in the base constructor's
        // order. For example, slot 2 (ivColor) precedes slot 3 (ivEraser), and slot 1 (ivPen)
        // comes fourth.
        super(bindingComponent, root, 0, (DrawingView) bindings[8], (ImageView) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7],
                (ImageView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so the first executeBindings runs even though
        // no variable was ever set.
        invalidateAll();
    }

    static {
        viewIndexMap.put(R.id.ivPen, 1);
        viewIndexMap.put(R.id.ivColor, 2);
        viewIndexMap.put(R.id.ivEraser, 3);
        viewIndexMap.put(R.id.ivUndo, 4);
        viewIndexMap.put(R.id.ivRedo, 5);
        viewIndexMap.put(R.id.ivRefresh, 6);
        viewIndexMap.put(R.id.ivSave, 7);
        viewIndexMap.put(R.id.drawingView, 8);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Any nonzero value means a rebind is pending, and hasPendingBindings returns true until
     * executeBindings zeroes it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int propId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = (long) 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
