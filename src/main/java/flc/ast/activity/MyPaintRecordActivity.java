package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import util.ListUtil;
import util.FileDeleteCallback;
import util.FileListFilter;
import util.FileUtil2;
import util.StoragePathUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.PaintRecordAdapter;
import flc.ast.databinding.ActivityMyPaintRecordBinding;

import gyjp.erba.yuan.R;

import java.io.File;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

/**
 * Lists the files under "/MyPaintFolder" in the storage path as a two-column grid. Tapping a file
 * opens it, and a confirmed clear deletes the folder contents.
 */
public class MyPaintRecordActivity extends BaseAc<ActivityMyPaintRecordBinding> {
    private PaintRecordAdapter paintRecordAdapter;

    private void getPaintData() {
        String path = StoragePathUtil.getStoragePath() + "/MyPaintFolder";
        // If the folder does not exist, neither view's visibility is changed and the layout's
        // defaults stay.
        if (FileUtil2.exists(FileUtil2.getFile(path))) {
            List<File> files = FileUtil2.listFiles(FileUtil2.getFile(path), new FileListFilter(), false);
            if (!ListUtil.isEmpty(files)) {
                mDataBinding.d.setVisibility(View.VISIBLE);
                paintRecordAdapter.setList(files);
                mDataBinding.e.setVisibility(View.GONE);
            } else {
                mDataBinding.d.setVisibility(View.GONE);
                mDataBinding.e.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showClearPopup() {
        new XPopup.Builder(mContext)
            .asConfirm(getString(R.string.prompt_title), getString(R.string.clear_record_tips), new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // Deletes and then reloads on the same thread, so the grid is rebuilt from
                    // what is left in the folder.
                    FileUtil2.deleteFiles(FileUtil2.getFile(StoragePathUtil.getStoragePath() + "/MyPaintFolder"), new FileDeleteCallback());
                    getPaintData();
                    ToastUtils.b(R.string.clear_success_tips);
                }
            }).show();
    }

    @Override
    public void initData() {
        getPaintData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.c);
        mDataBinding.a.setOnClickListener(this);
        paintRecordAdapter = new PaintRecordAdapter();
        mDataBinding.d.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.d.setAdapter(paintRecordAdapter);
        paintRecordAdapter.setOnItemClickListener(this);
        mDataBinding.b.setOnClickListener(this);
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
    public void onClickCallback(View viewId) {
        if (viewId.getId() == R.id.ivClear) {
            // The confirm prompt is offered only when the adapter holds items. Otherwise a toast
            // is shown.
            if (!ListUtil.isEmpty(paintRecordAdapter.getData())) {
                showClearPopup();
            } else {
                ToastUtils.b(R.string.no_data_modify_tips);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_paint_record;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        if (baseQuickAdapter instanceof PaintRecordAdapter) {
            // Hands the file's absolute path to IntentUtil.openDoc.
            IntentUtil.openDoc(mContext, paintRecordAdapter.getItem(i).getPath());
        }
    }
}
