/*
 * Shows a paged grid of resources fetched from a URL passed in the start intent, in one of two
 * layouts chosen by a boolean extra. initView reads the extras and creates only the adapter for
 * the chosen mode, so one of the two adapter fields stays null for the life of the screen.
 * initData wires the pull-to-refresh layout and calls autoRefresh to start the first load. Refresh
 * resets the page to 1 and load-more advances it. getMoreListData replaces the list on page 1,
 * appends on later pages, and tells the refresh layout whether more data may follow.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.CollectionUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.adapter.SpecialAdapter;
import flc.ast.databinding.ActivityMoreListBinding;

import gyjp.erba.yuan.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

import callback.ResultCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.header.ClassicsHeader;

import com.scwang.smart.refresh.footer.ClassicsFooter;

public class MoreListActivity extends BaseAc<ActivityMoreListBinding> {
    /**
     * Read from the "type" extra: true selects the two-column recommendAdapter, false the
     * three-column specialAdapter. Every later branch on this flag must match that choice, since
     * the other adapter is never created.
     */
    private boolean hasRecommendType;
    /**
     * 1-based page number sent with each request; set to 1 in initView and on refresh, and
     * incremented before each load-more.
     */
    private int mPage;
    private String moreListUrl;
    private RecommendAdapter recommendAdapter;
    private SpecialAdapter specialAdapter;

    /**
     * 获取更多列表数据
     * @param isRefresh 为 true 时表示下拉刷新，否则为加载更多
     */
    private void getMoreListData(boolean isRefresh) {
        // Requests page mPage with a page size of 20. The same 20 is tested below to decide
        // whether more pages exist, so the two numbers must change together.
        StkResApi.getTagResourceList(this, moreListUrl, StkResApi.createParamMap(mPage, 20), true, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                if (success) {
                    if (!CollectionUtils.isEmpty(list)) {
                        // Page 1 replaces the adapter's rows so a refresh drops what was loaded
                        // before; any later page is appended to the rows already shown.
                        if (mPage == 1) {
                            if (hasRecommendType) {
                                recommendAdapter.setList(list);
                            } else {
                                specialAdapter.setList(list);
                            }
                        } else {
                            if (hasRecommendType) {
                                recommendAdapter.addData(list);
                            } else {
                                specialAdapter.addData(list);
                            }
                        }
                        // A full page of 20 means more may follow, so the layout only finishes. A
                        // shorter page, for example 13 items, marks that no more data remains.
                        if (list.size() == 20) {
                            if (isRefresh) {
                                mDataBinding.refreshLayout.finishRefresh();
                            } else {
                                mDataBinding.refreshLayout.finishLoadMore();
                            }
                        } else {
                            if (isRefresh) {
                                mDataBinding.refreshLayout.finishRefreshWithNoMoreData();
                            } else {
                                mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        // An empty page ends the same way as a short page, and the call made
                        // depends only on isRefresh.
                        if (isRefresh) {
                            mDataBinding.refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // A failed request is finished the same way as an empty page; msg is not shown
                    // and the adapter keeps its current rows.
                    if (isRefresh) {
                        mDataBinding.refreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }

    /**
     * The two extras are read back in initView under the keys "path" and "type", so a key renamed
     * here must be renamed there too.
     */
    public static void start(Context context, String moreListUrl, boolean hasRecommendType) {
        Intent intent = IntentUtil.getIntent(context, MoreListActivity.class);
        intent.putExtra("path", moreListUrl);
        intent.putExtra("type", hasRecommendType);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the page first makes the callback take the replace branch (mPage == 1)
                // instead of appending.
                mPage = 1;
                getMoreListData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the fetch so the request asks for the next page, for example 2
                // after the first load.
                mPage++;
                getMoreListData(false);
            }
        });
        mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);

        mPage = 1;
        hasRecommendType = getIntent().getBooleanExtra("type", false);
        moreListUrl = getIntent().getStringExtra("path");

        // The title and the grid set up below both follow the same flag.
        mDataBinding.tvTitle.setText(getString(hasRecommendType ? R.string.rmtj_text : R.string.jxjx_text));

        mDataBinding.ivBack.setOnClickListener(this);
        if (hasRecommendType) {
            mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
            recommendAdapter = new RecommendAdapter();
            mDataBinding.rvList.setAdapter(recommendAdapter);
            recommendAdapter.setOnItemClickListener(this);
        } else {
            mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
            specialAdapter = new SpecialAdapter();
            mDataBinding.rvList.setAdapter(specialAdapter);
            specialAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // Only the back button is handled here; rapid repeat taps are dropped by the guard above,
        // and other views go to the base class.
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_more_list;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Dispatch goes by adapter class. The item is read from the field, which is the same adapter
        // that was attached.
        if (adapter instanceof SpecialAdapter) {
            // The item is read from the adapter field that was attached in initView and passed
            // straight to the detail screen.
            ArticleDetailActivity.start(mContext, specialAdapter.getItem(position));
        } else if (adapter instanceof RecommendAdapter) {
            ArticleDetailActivity.start(mContext, recommendAdapter.getItem(position));
        }
    }
}
