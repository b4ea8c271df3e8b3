/*
 * Finds the seven id-bearing views of a NestedScrollView-rooted layout through the static map and
 * passes them to FragmentTeachBinding; no binding variables or observed fields exist. The public
 * constructor maps the root into an array, and the private one casts and hands each slot over
 * before scheduling a first rebind. mDirtyFlags, guarded by the instance lock, is the only state
 * the binding methods share.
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

import com.zhpan.bannerview.BannerViewPager;

import gyjp.erba.yuan.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentTeachBindingImpl extends FragmentTeachBinding {

    // View ids mapped to their slot in the bindings array
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public FragmentTeachBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root NestedScrollView, and slots 1 to 7 are filled from
        // viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    private FragmentTeachBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order. rvList comes from slot 6 and
        // precedes rvRecommend from slot 4, and tvHotMore from slot 3 precedes tvSpecialMore from
        // slot 5.
        super(bindingComponent, root, 0, (BannerViewPager) bindings[1], (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[7], (StkRecycleView) bindings[6], (StkRecycleView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[5]);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIndexMap.put(R.id.banner, 1);
        viewIndexMap.put(R.id.rlEv1Container, 2);
        viewIndexMap.put(R.id.tvHotMore, 3);
        viewIndexMap.put(R.id.rvRecommend, 4);
        viewIndexMap.put(R.id.tvSpecialMore, 5);
        viewIndexMap.put(R.id.rvList, 6);
        viewIndexMap.put(R.id.rlEv5Container, 7);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every pending bit; there is no view content to write, so a rebind only resets
            // the flag.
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
