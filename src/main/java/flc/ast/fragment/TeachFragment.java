/*
 * Article home page with a banner of up to three items, a two-column recommended grid and a
 * three-column special grid. Each section is fed by its own tag resource request started from
 * initData. A failed request shows errMsg in a short toast, while a successful but empty result
 * leaves that section as it was. Taps on banner pages or grid items open ArticleDetailActivity
 * with the tapped StkResBean, and the two "more" labels open MoreListActivity on the endpoint
 * behind the matching grid.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

import banner.PageClickDispatcher;

import callback.ResultCallback;

import com.blankj.utilcode.util.CollectionUtils;

import flc.ast.activity.ArticleDetailActivity;
import flc.ast.activity.MoreListActivity;
import flc.ast.adapter.BannerAdapter;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.adapter.SpecialAdapter;
import flc.ast.databinding.FragmentTeachBinding;

import gyjp.erba.yuan.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RandomUtil;
import stark.common.bean.StkResBean;

public class TeachFragment extends BaseNoModelFragment<FragmentTeachBinding> {

    private RecommendAdapter recommendAdapter;
    private SpecialAdapter specialAdapter;

    /**
     * Fills the banner with at most three items. 20 returned items become 3, while a list of 2 is
     * shown as it came.
     */
    private void getBannerData() {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/0H9rozmY0N4", StkResApi.createParamMap(1, 20), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable List<StkResBean> data) {
                if (success) {
                    if (!CollectionUtils.isEmpty(data)) {
                        if (data.size() > 3) {
                            List<StkResBean> randomData = RandomUtil.randomGetItems(data, 3);
                            // set up the banner with its adapter and page-click handling
                            BannerViewPager banner = mDataBinding.banner;
                            banner.g.a().i = 0;
                            banner.e(true);
                            banner.f(true);
                            BaseBannerAdapter adapter = banner.i = new BannerAdapter();
                            // The click lambda captures the same list handed to the banner below,
                            // so the clicked position indexes straight into it and opens that
                            // item's detail.
                            adapter.c = new PageClickDispatcher(banner, (clickedView, position) -> ArticleDetailActivity.start(mContext, randomData.get(position)), false);
                            banner.b(randomData);
                        } else {
                            // Same banner setup as the branch above, applied to the full list
                            // because it holds three items or fewer.
                            BannerViewPager banner = mDataBinding.banner;
                            banner.g.a().i = 0;
                            banner.e(true);
                            banner.f(true);
                            BaseBannerAdapter adapter = banner.i = new BannerAdapter();
                            adapter.c = new PageClickDispatcher(banner, (clickedView, position) -> ArticleDetailActivity.start(mContext, data.get(position)), false);
                            banner.b(data);
                        }
                    }
                } else {
                    ToastUtils.showShort(errMsg);
                }
            }
        });
    }

    /**
     * Asks RandomUtil.randomGetItems for four items from any non-empty result and shows them in
     * the two-column grid.
     */
    private void getRecommendData() {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/SZu4d4d54tn", StkResApi.createParamMap(1, 20), true, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable List<StkResBean> data) {
                if (success) {
                    if (!CollectionUtils.isEmpty(data)) {
                        List<StkResBean> randomData = RandomUtil.randomGetItems(data, 4);
                        recommendAdapter.setList(randomData);
                    }
                } else {
                    ToastUtils.showShort(errMsg);
                }
            }
        });
    }

    /**
     * Same flow as getRecommendData, taking six items for the three-column special grid.
     */
    private void getSpecialData() {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/m5KQNxz5R4o", StkResApi.createParamMap(1, 20), true, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable List<StkResBean> data) {
                if (success) {
                    if (!CollectionUtils.isEmpty(data)) {
                        List<StkResBean> randomData = RandomUtil.randomGetItems(data, 6);
                        specialAdapter.setList(randomData);
                    }
                } else {
                    ToastUtils.showShort(errMsg);
                }
            }
        });
    }

    @Override
    public int getPageType() {
        return 4;
    }

    /**
     * The three requests start back to back. Each callback updates only its own section, so they
     * may complete in any order.
     */
    @Override
    public void initData() {
        getBannerData();
        getRecommendData();
        getSpecialData();
    }

    /**
     * Both grid callbacks write into the adapters created here, so this setup must come before any
     * grid result is delivered.
     */
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlEv1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlEv5Container);

        recommendAdapter = new RecommendAdapter();
        mDataBinding.rvRecommend.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(this);

        specialAdapter = new SpecialAdapter();
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvList.setAdapter(specialAdapter);
        specialAdapter.setOnItemClickListener(this);

        mDataBinding.tvHotMore.setOnClickListener(this);
        mDataBinding.tvSpecialMore.setOnClickListener(this);
    }

    /**
     * Grid items are passed whole to ArticleDetailActivity. The instanceof check selects which
     * adapter the position belongs to.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof RecommendAdapter) {
            ArticleDetailActivity.start(mContext, recommendAdapter.getItem(position));
        } else if (adapter instanceof SpecialAdapter) {
            ArticleDetailActivity.start(mContext, specialAdapter.getItem(position));
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_teach;
    }

    /**
     * tvHotMore opens the recommended endpoint with true, and tvSpecialMore opens the special
     * endpoint with false. Each matches the request behind its grid.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvHotMore:
                MoreListActivity.start(mContext, "http://api.example/api/tag/getTagResourceList/SZu4d4d54tn", true);
                break;
            case R.id.tvSpecialMore:
                MoreListActivity.start(mContext, "http://api.example/api/tag/getTagResourceList/m5KQNxz5R4o", false);
                break;
        }
    }
}
