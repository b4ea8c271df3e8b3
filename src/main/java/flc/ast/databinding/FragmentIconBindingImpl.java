/*
 * Fetches the six id-bearing views of a layout whose root is a NestedScrollView and hands them to
 * the base binding once; nothing is bound into them afterwards. The static block fills the
 * id-to-slot map before any instance exists. The public constructor then walks the root with that
 * map into an array, and the private one casts each slot. The dirty flag only records whether a
 * rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gyjp.erba.yuan.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentIconBindingImpl extends FragmentIconBinding {

    // View ids mapped to their slot in the bindings array
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public FragmentIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root at slot 0, which the map never names, plus the six mapped ids
        // at slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }

    private FragmentIconBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot, not by position in the call. For example, bindings[6]
        // is the view with id rlEv5Container. A layout view of another type throws
        // ClassCastException at its cast.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (RelativeLayout) bindings[6],
                (StkRecycleView) bindings[5], (StkRecycleView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[2]);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIndexMap.put(R.id.rlEv1Container, 1);
        viewIndexMap.put(R.id.tvNewMore, 2);
        viewIndexMap.put(R.id.rvNew, 3);
        viewIndexMap.put(R.id.tvHotMore, 4);
        viewIndexMap.put(R.id.rvHot, 5);
        viewIndexMap.put(R.id.rlEv5Container, 6);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 1, and only
     * executeBindings brings it to 0.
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
