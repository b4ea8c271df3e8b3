/*
 * Binds a FrameLayout-rooted item with two mapped ImageViews, ivColor and ivSelector, without
 * binding any data. The static block must map both ids before the public constructor scans the
 * root into a three-slot array. The private constructor casts slots 1 and 2 in that order for the
 * base class, then clears the root's tag and requests the first rebind.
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

public class ItemRvBgColorStyleBindingImpl extends ItemRvBgColorStyleBinding {

    // View ids mapped to their slot in the bindings array
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public ItemRvBgColorStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root FrameLayout, slot 1 is ivColor and slot 2 is ivSelector.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private ItemRvBgColorStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 fills the first ImageView parameter and slot 2 the second, matching the order the
        // static block assigns.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIndexMap.put(R.id.ivColor, 1);
        viewIndexMap.put(R.id.ivSelector, 2);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins with all 64 bits set. invalidateAll lowers it to 1, and executeBindings lowers it to
     * 0.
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
