/*
 * Shows one image from a URL passed under "path" as a square whose side is the screen width minus
 * 36dp, and offers two downloads of it. ivDownload saves a copy to public storage while a dialog
 * shows the percent done. ivEdit saves a copy with saveToPublic set to false and, when it
 * completes, opens MadeIconActivity with that file's path. Each task is given one of two callback
 * objects held in fields, and both callbacks drive the same dialog.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.UriUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityQueryIconBinding;

import gyjp.erba.yuan.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class QueryIconActivity extends BaseAc<ActivityQueryIconBinding> {

    private String imgUrl;

    /**
     * Callback for the edit flow. It shows a fixed dialog text with no progress and on completion
     * turns the URI into a file path for the editor.
     */
    private Downloader.ICallback mCallback2Edit = new Downloader.ICallback() {
        @Override
        public void onStart(int id) {
            showDialog(getString(R.string.download_ing_tips1));
        }

        @Override
        public void onProgress(long finished, long total, int progress) {

        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            // Unlike the other callbacks, this one passes 800L to dismissDialog before starting
            // the editor.
            dismissDialog(800L);
            //跳转编辑页面
            MadeIconActivity.start(mContext, UriUtils.uri2File(uri).getPath());
        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            ToastUtils.showShort(R.string.download_ing_tips2);
        }
    };

    private Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int id) {
            showDialog(getString(R.string.download_ing_tips));
        }

        @Override
        public void onProgress(long finished, long total, int progress) {
            // Each update calls showDialog again with the percent appended, so the text changes
            // with every call, for example ending in "45%".
            showDialog(getString(R.string.download_ing_tips) + progress + "%");
        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            dismissDialog();
            ToastUtils.showShort(R.string.download_success_tips_please_check);
        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            ToastUtils.showShort(R.string.download_failure_tips);
        }
    };

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        imgUrl = getIntent().getStringExtra("path");
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivDownload.setOnClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mDataBinding.ivImg.getLayoutParams();
        // Both sides use the same value, giving a square. For example, a 1080px screen at density
        // 3 gives 1080 - 108 = 972px.
        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36.0F);
        layoutParams.height = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36.0F);
        mDataBinding.ivImg.setLayoutParams(layoutParams);
        // The preview loads the same URL that both download tasks use.
        Glide.with(this).load(imgUrl).into(mDataBinding.ivImg);
    }

    /**
     * The file name is the current time in milliseconds plus ".jpg", so two tasks started in the
     * same millisecond would get the same name.
     */
    private void download2Edit() {
        Downloader.newTask(this)
                .url(imgUrl)
                .saveToPublic(false)
                .fileName(System.currentTimeMillis() + ".jpg")
                .start(mCallback2Edit);
    }


    private void download2Public() {
        Downloader.newTask(this)
                .url(imgUrl)
                .saveToPublic(true)
                .fileName(System.currentTimeMillis() + ".jpg")
                .start(mCallback);
    }

    /**
     * The URL is stored under "path" and read back in initView.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, QueryIconActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_query_icon;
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
        // Each button starts a new download task; repeat taps within the fast-click window are
        // dropped in onClick first.
        switch (view.getId()) {
            case R.id.ivDownload:
                download2Public();
                break;
            case R.id.ivEdit:
                download2Edit();
                break;
            default:
                break;
        }
    }
}
