/*
 * Binds a FrameLayout-rooted item whose ids ivBg and ivSelector map to slots 1 and 2, and passes
 * both ImageViews to ItemRvColorStyleBinding. No variables or observed fields are bound. The
 * constructor chain scans the root, casts the slots, tags the root and calls invalidateAll. A flag
 * under the instance lock records whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gyjp.erba.yuan.R;

public class ItemRvColorStyleBindingImpl extends ItemRvColorStyleBinding {

    // View ids mapped to their slot in the bindings array
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public ItemRvColorStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root FrameLayout at slot 0, then the two ids mapped below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private ItemRvColorStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id ivBg, from slot 1, is passed as the first ImageView argument, and
        // ivSelector, from slot 2, as the second.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIndexMap.put(R.id.ivBg, 1);
        viewIndexMap.put(R.id.ivSelector, 2);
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
        // Resets to 1 however many bits were set, then asks for a rebind, which executeBindings
        // completes by zeroing it.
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
