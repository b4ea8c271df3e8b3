/*
 * Shows two grids of icon resources, a three-column "new" grid and a four-column "hot" grid, each
 * filled from its own tag resource endpoint. initView builds the grids and registers this fragment
 * as the click listener. initData then starts both requests, whose callbacks write into the
 * adapter fields, so those fields must already exist when results arrive. Tapping an icon opens
 * QueryIconActivity with that item's url, and the two "more" labels open IconMoreListActivity on
 * the same endpoint the matching grid loads from.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ResultCallback;

import com.blankj.utilcode.util.CollectionUtils;

import flc.ast.activity.IconMoreListActivity;
import flc.ast.activity.QueryIconActivity;
import flc.ast.adapter.HotAdapter;
import flc.ast.adapter.NewAdapter;
import flc.ast.databinding.FragmentIconBinding;

import gyjp.erba.yuan.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RandomUtil;
import stark.common.bean.StkResBean;

public class IconFragment extends BaseNoModelFragment<FragmentIconBinding> {

    private NewAdapter newAdapter;
    private HotAdapter hotAdapter;

    /**
     * Loads the hot grid. A failed request or an empty or null list leaves the grid's current
     * contents untouched and shows nothing to the user.
     */
    private void getHotData() {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/V0u4ZbfXYQv", StkResApi.createParamMap(1, 20), true, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable List<StkResBean> data) {
                if (success && !CollectionUtils.isEmpty(data)) {
                    // A list longer than 12 is cut to 12 through RandomUtil.randomGetItems, so 20
                    // returned items show 12. A list of 7 is shown whole and unchanged.
                    if (data.size() > 12) {
                        List<StkResBean> randomData = RandomUtil.randomGetItems(data, 12);
                        hotAdapter.setList(randomData);
                    } else {
                        hotAdapter.setList(data);
                    }
                }
            }
        });
    }

    /**
     * Same flow as getHotData but for the new grid, with a cap of 9, which fills three rows of its
     * three-column layout. 15 returned items become 9, while 5 stay 5.
     */
    private void getNewData() {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/V2g5zVRegs7", StkResApi.createParamMap(1, 20), true, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable List<StkResBean> data) {
                if (success && !CollectionUtils.isEmpty(data)) {
                    if (data.size() > 9) {
                        List<StkResBean> randomData = RandomUtil.randomGetItems(data, 9);
                        newAdapter.setList(randomData);
                    } else {
                        newAdapter.setList(data);
                    }
                }
            }
        });
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
        getNewData();
        getHotData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlEv1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlEv5Container);

        mDataBinding.rvNew.setLayoutManager(new GridLayoutManager(mContext, 3));
        newAdapter = new NewAdapter();
        mDataBinding.rvNew.setAdapter(newAdapter);
        newAdapter.setOnItemClickListener(this);

        mDataBinding.rvHot.setLayoutManager(new GridLayoutManager(mContext, 4));
        hotAdapter = new HotAdapter();
        mDataBinding.rvHot.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(this);

        mDataBinding.tvHotMore.setOnClickListener(this);
        mDataBinding.tvNewMore.setOnClickListener(this);
    }

    /**
     * Both grids report clicks here. The instanceof check picks which adapter the position indexes
     * into, and clicks from any other adapter are ignored.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof NewAdapter) {
            QueryIconActivity.start(mContext, newAdapter.getItem(position).getUrl());
        } else if (adapter instanceof HotAdapter) {
            QueryIconActivity.start(mContext, hotAdapter.getItem(position).getUrl());
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_icon;
    }

    /**
     * The boolean passed is true for the new list and false for the hot list. Each endpoint
     * matches the one its grid loads from.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvHotMore:
                IconMoreListActivity.start(mContext, "http://api.example/api/tag/getTagResourceList/V0u4ZbfXYQv", false);
                break;
            case R.id.tvNewMore:
                IconMoreListActivity.start(mContext, "http://api.example/api/tag/getTagResourceList/V2g5zVRegs7", true);
                break;
        }
    }
}
