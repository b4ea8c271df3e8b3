/*
 * Holds the seven views of a layout with a banner pager, two recycler lists, two containers and
 * two text views as public final fields. The constructor sets them once, so callers reach them
 * without lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentTeachBinding extends ViewDataBinding {

    @NonNull
    public final BannerViewPager banner;
    @NonNull
    public final RelativeLayout rlEv1Container;
    @NonNull
    public final RelativeLayout rlEv5Container;
    @NonNull
    public final StkRecycleView rvList;
    @NonNull
    public final StkRecycleView rvRecommend;
    @NonNull
    public final TextView tvHotMore;
    @NonNull
    public final TextView tvSpecialMore;

    /**
     * localFieldCount goes straight to the base class. The subclass decides which bindings slot
     * feeds each parameter, so its casts must follow this parameter order.
     */
    public FragmentTeachBinding(Object bindingComponent, View root, int localFieldCount, BannerViewPager banner, RelativeLayout rlEv1Container, RelativeLayout rlEv5Container, StkRecycleView rvList, StkRecycleView rvRecommend, TextView tvHotMore, TextView tvSpecialMore) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.rlEv1Container = rlEv1Container;
        this.rlEv5Container = rlEv5Container;
        this.rvList = rvList;
        this.rvRecommend = rvRecommend;
        this.tvHotMore = tvHotMore;
        this.tvSpecialMore = tvSpecialMore;
    }

}
