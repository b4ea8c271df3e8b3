/*
 * Lists saved drawings from a MyPaintFolder directory under the app's files path in a two-column
 * grid. A tapped file is opened by its path, and the clear button deletes all files after a
 * confirmation. getPaintData is the one loader: it runs from initData and again after clearing,
 * and switches between the grid and an empty-data label.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.PaintRecordAdapter;
import flc.ast.databinding.ActivityMyPaintRecordBinding;

import gyjp.erba.yuan.R;

import java.io.File;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class MyPaintRecordActivity extends BaseAc<ActivityMyPaintRecordBinding> {
    private PaintRecordAdapter paintRecordAdapter;

    /**
     * When the folder does not exist nothing is changed, so the grid and label keep whatever
     * visibility they already have. The listing is not recursive, so only files directly in the
     * folder are shown.
     */
    private void getPaintData() {
        // The same path is built again in showClearPopup; both must stay in step.
        String path = PathUtils.getFilesPathExternalFirst() + "/MyPaintFolder";
        if (FileUtils.isFileExists(FileUtils.getFileByPath(path))) {
            List<File> files = FileUtils.listFilesInDir(FileUtils.getFileByPath(path), false);
            // setList is called even for an empty result, so old rows are removed before the
            // visibility switch below.
            paintRecordAdapter.setList(files);
            if (!CollectionUtils.isEmpty(files)) {
                mDataBinding.rvList.setVisibility(View.VISIBLE);
                mDataBinding.tvNotData.setVisibility(View.GONE);
            } else {
                mDataBinding.rvList.setVisibility(View.GONE);
                mDataBinding.tvNotData.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showClearPopup() {
        new XPopup.Builder(mContext)
            .asConfirm(getString(R.string.prompt_title), getString(R.string.clear_record_tips), new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // Only the folder's contents are deleted, so the reload below still finds the
                    // folder, gets an empty list and shows the no-data label.
                    FileUtils.deleteAllInDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/MyPaintFolder"));
                    getPaintData();
                    ToastUtils.showShort(R.string.clear_success_tips);
                }
            }).show();
    }

    @Override
    public void initData() {
        getPaintData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mDataBinding.ivBack.setOnClickListener(this);
        paintRecordAdapter = new PaintRecordAdapter();
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvList.setAdapter(paintRecordAdapter);
        paintRecordAdapter.setOnItemClickListener(this);
        mDataBinding.ivClear.setOnClickListener(this);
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
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivClear) {
            // The check reads the adapter's rows, so the confirm dialog is offered only while the
            // grid has items.
            if (!CollectionUtils.isEmpty(paintRecordAdapter.getData())) {
                showClearPopup();
            } else {
                ToastUtils.showShort(R.string.no_data_modify_tips);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_paint_record;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof PaintRecordAdapter) {
            // Passes the tapped file's path to IntentUtil.openDoc.
            IntentUtil.openDoc(mContext, paintRecordAdapter.getItem(position).getPath());
        }
    }
}
