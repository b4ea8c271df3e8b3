/*
 * Builds an ActivityHomeBinding from an inflated view tree. mapBindings fills a six-slot array,
 * with slot 0 for the root and slots 1 to 5 for the views whose ids viewIndexMap lists; the
 * private constructor casts these and passes them up in the same order. The layout has no
 * variables, so binding only clears mDirtyFlags, which the constructor's invalidateAll sets to 1
 * and which hasPendingBindings reads under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gyjp.erba.yuan.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the largest index in viewIndexMap; for example, R.id.tvTeach fills
        // slot 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIndexMap.put(R.id.flContainer, 1);
        viewIndexMap.put(R.id.tvHome, 2);
        viewIndexMap.put(R.id.tvIcon, 3);
        viewIndexMap.put(R.id.tvPaint, 4);
        viewIndexMap.put(R.id.tvTeach, 5);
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
