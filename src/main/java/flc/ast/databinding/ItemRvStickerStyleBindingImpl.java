/*
 * Binds an item layout whose root is a FrameLayout holding one ImageView (ivImg), and it has no
 * variables or observed fields to apply. The constructor pair maps the layout's views into a
 * two-slot array, hands the image to the superclass and marks the binding dirty. executeBindings
 * then only clears the dirty flags.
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

public class ItemRvStickerStyleBindingImpl extends ItemRvStickerStyleBinding {

    // View ids mapped to their slot in the bindings array
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public ItemRvStickerStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-element array: slot 0 takes the root, and slot 1 takes the view
        // whose id viewIndexMap maps to 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }

    private ItemRvStickerStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIndexMap.put(R.id.ivImg, 1);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running the bindings just resets the flags.
            // hasPendingBindings then stays false until the next invalidateAll.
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
