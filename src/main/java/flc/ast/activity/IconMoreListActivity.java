/*
 * Lists the resources of one tag as a paged grid that refreshes on pull and loads more on scroll.
 * The "type" extra picks one of two modes in initView: the new mode uses three columns, a page
 * size of 20 and NewAdapter, and the hot mode uses four columns, a page size of 40 and HotAdapter.
 * Only the chosen adapter is created. Refresh resets mPage to 1 and load-more increments it before
 * each request; the result replaces the list on page 1 and is appended otherwise. Tapping an item
 * opens QueryIconActivity with that item's url.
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
import flc.ast.adapter.HotAdapter;
import flc.ast.adapter.NewAdapter;
import flc.ast.databinding.ActivityIconMoreListBinding;

import gyjp.erba.yuan.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

import callback.ResultCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class IconMoreListActivity extends BaseAc<ActivityIconMoreListBinding> {

    private HotAdapter mHotAdapter;
    private NewAdapter mNewAdapter;
    /**
     * Page number sent with each request; 1 is the first page, and it is set in initView and on
     * every refresh.
     */
    private int mPage;
    /**
     * Tag url used for every request, taken from the "path" extra.
     */
    private String mMoreListUrl;
    /**
     * Set once from the "type" extra. It decides the title, the column count, the page size and
     * which adapter exists, so every later branch on it reaches an adapter that was created.
     */
    private boolean mHasNewType;

    @Override
    public int onCreate() {
        return R.layout.activity_icon_more_list;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mPage = 1;
        mHasNewType = getIntent().getBooleanExtra("type", false);
        mMoreListUrl = getIntent().getStringExtra("path");
        mDataBinding.tvTitle.setText(mHasNewType ? getString(R.string.zxtx_text) : getString(R.string.rqtx_text));
        mDataBinding.ivBack.setOnClickListener(this);
        if (mHasNewType) {
            // Three columns for the new list, against four for the hot list below.
            mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
            mNewAdapter = new NewAdapter();
            mDataBinding.rvList.setAdapter(mNewAdapter);
            mNewAdapter.setOnItemClickListener(this);
        } else {
            mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 4));
            mHotAdapter = new HotAdapter();
            mDataBinding.rvList.setAdapter(mHotAdapter);
            mHotAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, so the callback sees the number of the
                // page being loaded.
                mPage++;
                getMoreListData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getMoreListData(true);
            }
        });

        // Starts the first load through onRefresh, so page 1 is requested as soon as the screen
        // opens.
        mDataBinding.refreshLayout.autoRefresh();
    }

    /**
     * Page size: 20 for the new list, 40 for the hot list.
     */
    private int getCount() {
        return mHasNewType ? 20 : 40;
    }

    /**
     * isRefresh only selects which refresh-layout animation finishes; whether the data replaces
     * the list or is appended depends on mPage.
     */
    private void getMoreListData(boolean isRefresh) {
        StkResApi.getTagResourceList(this, mMoreListUrl, StkResApi.createParamMap(mPage, getCount()), true, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                if (success) {
                    if (!CollectionUtils.isEmpty(data)) {
                        // Page 1 replaces the list so that a refresh drops old items, while later
                        // pages are appended.
                        if (mPage == 1) {
                            if (mHasNewType) {
                                mNewAdapter.setList(data);
                            }else {
                                mHotAdapter.setList(data);
                            }
                        } else {
                            if (mHasNewType) {
                                mNewAdapter.addData(data);
                            }else {
                                mHotAdapter.addData(data);
                            }
                        }
                        // A full page means more may follow. With the hot size of 40, a page of 40
                        // keeps loading enabled, while a page of 25 marks the end of the list.
                        if (data.size() == getCount()) {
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
                        // An empty or null result ends loading with no more data and leaves the
                        // list unchanged.
                        if (isRefresh) {
                            mDataBinding.refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // A failed request is treated like the end of the list, and msg is not shown.
                    if (isRefresh) {
                        mDataBinding.refreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter's class decides which field the item is read from, and getItem uses the
        // tapped position.
        if (adapter instanceof NewAdapter) {
            QueryIconActivity.start(mContext, mNewAdapter.getItem(position).getUrl());
        } else if (adapter instanceof HotAdapter) {
            QueryIconActivity.start(mContext, mHotAdapter.getItem(position).getUrl());
        }
    }

    /**
     * hasNewType is stored as the "type" extra and selects the new list when true.
     */
    public static void start(Context context, String path, boolean hasNewType) {
        // The path becomes the tag url for every page request.
        Intent intent = IntentUtil.getIntent(context, IconMoreListActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", hasNewType);
        context.startActivity(intent);
    }
}
