/*
 * Builds a FragmentHomeBinding from an inflated view tree. mapBindings collects four slots: the
 * root LinearLayout at 0 and the ids in viewIndexMap at 1 to 3. The private constructor casts
 * those into rvCategory, rvPaint and tvRecord. With no variables in the layout, setVariable stores
 * nothing and reports true, onFieldChange reports false, and executeBindings only clears the dirty
 * flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gyjp.erba.yuan.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (stark.common.basic.view.container.StkRecycleView) bindings[1], (stark.common.basic.view.container.StkRecycleView) bindings[2], (android.widget.TextView) bindings[3]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Slot numbers must equal the argument positions in the super call; swapping rvCategory
        // and rvPaint here would swap the two lists.
        viewIndexMap.put(R.id.rvCategory, 1);
        viewIndexMap.put(R.id.rvPaint, 2);
        viewIndexMap.put(R.id.tvRecord, 3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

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
            // A value of 1 marks a pending bind; executeBindings resets it to 0, after which
            // hasPendingBindings reports false.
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
