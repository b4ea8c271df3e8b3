/*
 * Lets the user decorate an image, loaded from a file path passed in the starting intent, inside a
 * square frame and then save that frame as a PNG in the DCIM folder. The category tabs call
 * showFunc to show one of four tool panels: filters, bitmap stickers, a background color with a
 * padding slider, or the color of a text sticker. The decoded original in mMainBitmap is the
 * source for every filter. The latest filtered copy is held in mFilterBitmap and replaced on each
 * new filter. Saving renders flBg on a background thread, and the activity closes once a path
 * comes back.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;
import com.stark.imgedit.model.FuncBean;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.adapter.EditCategoryAdapter;
import flc.ast.adapter.FilterAdapter;
import flc.ast.adapter.StickerAdapter;
import flc.ast.databinding.ActivityMadeIconBinding;

import gyjp.erba.yuan.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import bean.StickerBean;

public class MadeIconActivity extends BaseAc<ActivityMadeIconBinding> {

    /**
     * Value of the "path" extra. It is decoded once in initView and the file is deleted in
     * onDestroy.
     */
    private String imgPath;
    private EditCategoryAdapter editCategoryAdapter;
    private StickerAdapter stickerAdapter;
    private BgColorAdapter bgColorAdapter;
    private BgColorAdapter fontColorAdapter;
    private FilterAdapter filterAdapter;
    /**
     * Latest filtered result shown in ivImg. It is recycled when the next filter result replaces
     * it.
     */
    private Bitmap mFilterBitmap;
    /**
     * Unfiltered decoded image and the source copied by every filter run. The first filter entry
     * restores it. It is null when the path is blank, and also when decodeFile cannot decode the
     * file.
     */
    private Bitmap mMainBitmap;
    /**
     * Filter names read from resources in getFilters. They are also used as the labels of the
     * filter entries.
     */
    private String[] mFilters;

    @Override
    public int onCreate() {
        return R.layout.activity_made_icon;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        imgPath = getIntent().getStringExtra("path");
        // StringUtils.isSpace treats null, empty and whitespace-only paths as blank, so no decode
        // is tried and ivImg is given null.
        mMainBitmap = StringUtils.isSpace(imgPath) ? null : BitmapFactory.decodeFile(imgPath);
        mDataBinding.ivImg.setImageBitmap(mMainBitmap);
        mDataBinding.ivBack.setOnClickListener(this);
        // Four columns for the category tabs. showFunc handles only positions 0 to 3.
        mDataBinding.rvTab.setLayoutManager(new GridLayoutManager(mContext, 4));
        editCategoryAdapter = new EditCategoryAdapter();
        mDataBinding.rvTab.setAdapter(editCategoryAdapter);
        String[] catStrArr = getResources().getStringArray(R.array.edit_category_arr);
        editCategoryAdapter.setList(Arrays.asList(catStrArr));
        editCategoryAdapter.setOnItemClickListener(this);
        // Makes flBg a square whose side is the screen width minus 36dp. For example, a
        // 1080px-wide screen at density 3 gives 1080 - 108 = 972px. The cast needs flBg's parent
        // to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mDataBinding.flBg.getLayoutParams();
        params.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36));
        params.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36));
        mDataBinding.flBg.setLayoutParams(params);
        stickerAdapter = new StickerAdapter();
        bgColorAdapter = new BgColorAdapter();
        filterAdapter = new FilterAdapter();
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
        mDataBinding.rvBgColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvBgColor.setAdapter(bgColorAdapter);
        bgColorAdapter.setOnItemClickListener(this);
        mDataBinding.rvFontColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Same adapter class as the background colors. onItemClickCallback tells the two apart by
        // reference, not by type.
        fontColorAdapter = new BgColorAdapter();
        mDataBinding.rvFontColor.setAdapter(fontColorAdapter);
        fontColorAdapter.setOnItemClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        // The slider value is used as a dp margin on all four sides of ivImg. Progress 10 gives
        // 10dp on each side, which shrinks the image so the flBg color shows as a border around
        // it.
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The cast needs ivImg to sit directly in a FrameLayout.
                FrameLayout.LayoutParams para = (FrameLayout.LayoutParams) mDataBinding.ivImg.getLayoutParams();
                para.setMargins(SizeUtils.dp2px(progress), SizeUtils.dp2px(progress), SizeUtils.dp2px(progress), SizeUtils.dp2px(progress));
                mDataBinding.ivImg.setLayoutParams(para);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil reports as too fast are dropped. ivBack is handled here, and
        // every other view is passed to the base class handler.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        // ivConfirm puts the typed text on the text sticker, and empty input only shows a tip.
        // ivSave hides the editing helpers before saving.
        switch (v.getId()) {
            case R.id.ivConfirm:
                String content = mDataBinding.etContent.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    mDataBinding.txtStickerView.setText(content);
                } else {
                    ToastUtils.showShort(R.string.please_input_content_tips1);
                }
                break;
            case R.id.ivSave:
                // The helper boxes are turned off before saveIcon captures flBg. They are not
                // turned back on here, and a successful save closes the activity.
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                mDataBinding.txtStickerView.setShowHelpBox(false);
                saveIcon();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Dispatch goes by adapter class. Both color lists use BgColorAdapter, so that branch then
        // compares references to pick background or font.
        if (adapter instanceof EditCategoryAdapter) {
            editCategoryAdapter.selectedPosition = position;
            editCategoryAdapter.notifyDataSetChanged();
            showFunc(position);
        } else if (adapter instanceof StickerAdapter) {
            StickerBean item = stickerAdapter.getItem(position);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), item.resId);
            mDataBinding.stickerView.addBitmap(bitmap);
        } else if (adapter instanceof BgColorAdapter) {
            if (adapter == bgColorAdapter) {
                bgColorAdapter.selectedPosition = position;
                bgColorAdapter.notifyDataSetChanged();
                ((GradientDrawable) mDataBinding.flBg.getBackground()).setColor(Color.parseColor(bgColorAdapter.getItem(position)));
                FrameLayout.LayoutParams para = (FrameLayout.LayoutParams) mDataBinding.ivImg.getLayoutParams();
                // Picking a background color resets the image margin to 20dp. The seek bar
                // position is left as it was.
                para.setMargins(SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20));
                mDataBinding.ivImg.setLayoutParams(para);
            } else {
                fontColorAdapter.selectedPosition = position;
                fontColorAdapter.notifyDataSetChanged();
                mDataBinding.txtStickerView.setTextColor(Color.parseColor(fontColorAdapter.getItem(position)));
            }
        } else if (adapter instanceof FilterAdapter) {
            // Entry 0 shows the original without running a filter. It returns early, so
            // filterAdapter's selection and mFilterBitmap stay as they were.
            if (position == 0) {
                mDataBinding.ivImg.setImageBitmap(mMainBitmap);
                return;
            }
            // getPos is the index given as the third FuncBean argument in getFilters, and it
            // matches the list position. Tapping position 5 applies filter index 5.
            setFilter(filterAdapter.getItem(position).getPos());
            filterAdapter.selectedPosition = position;
            filterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides all four tool panels so that showFunc can reveal exactly one.
     */
    private void clearFunc() {
        mDataBinding.rvFilter.setVisibility(View.GONE);
        mDataBinding.rvSticker.setVisibility(View.GONE);
        mDataBinding.llBg.setVisibility(View.GONE);
        mDataBinding.llFont.setVisibility(View.GONE);
    }

    /**
     * Sixteen color strings in the "#RRGGBB" form that Color.parseColor accepts. A new list is
     * built on each call, and the same values feed both the background and the font color
     * adapters.
     */
    private List<String> getColorData() {
        List<String> list = new ArrayList<>();
        list.add("#000000");
        list.add("#ffffff");
        list.add("#CCCCCC");
        list.add("#FF8519");
        list.add("#FFF719");
        list.add("#94FF19");
        list.add("#19FFF7");
        list.add("#1994FF");
        list.add("#FF4444");
        list.add("#FFB053");
        list.add("#F5F419");
        list.add("#0FF113");
        list.add("#44EAFF");
        list.add("#444EFF");
        list.add("#CF53FF");
        list.add("#F519BC");
        return list;
    }

    /**
     * Builds twelve filter entries, pairing each name with a preview drawable and the filter index
     * passed to PhotoProcessing. R.array.filters must hold at least twelve strings, or the
     * indexing throws.
     */
    private List<FuncBean> getFilters() {
        List<FuncBean> list = new ArrayList<>();
        mFilters = getResources().getStringArray(R.array.filters);
        list.add(new FuncBean(mFilters[0], R.drawable.filter1, 0));
        list.add(new FuncBean(mFilters[1], R.drawable.filter2, 1));
        list.add(new FuncBean(mFilters[2], R.drawable.filter3, 2));
        list.add(new FuncBean(mFilters[3], R.drawable.filter4, 3));
        list.add(new FuncBean(mFilters[4], R.drawable.filter5, 4));
        list.add(new FuncBean(mFilters[5], R.drawable.filter6, 5));
        list.add(new FuncBean(mFilters[6], R.drawable.filter7, 6));
        list.add(new FuncBean(mFilters[7], R.drawable.filter8, 7));
        list.add(new FuncBean(mFilters[8], R.drawable.filter9, 8));
        list.add(new FuncBean(mFilters[9], R.drawable.filter10, 9));
        list.add(new FuncBean(mFilters[10], R.drawable.filter11, 10));
        list.add(new FuncBean(mFilters[11], R.drawable.filter12, 11));
        return list;
    }

    /**
     * Unlike the other data helpers, this one sets the sticker list into stickerAdapter directly
     * instead of returning it.
     */
    private void getStickerData() {
        List<StickerBean> list = new ArrayList<>();
        list.add(new StickerBean(R.drawable.sticker1));
        list.add(new StickerBean(R.drawable.sticker2));
        list.add(new StickerBean(R.drawable.sticker3));
        list.add(new StickerBean(R.drawable.sticker4));
        list.add(new StickerBean(R.drawable.sticker5));
        list.add(new StickerBean(R.drawable.sticker6));
        list.add(new StickerBean(R.drawable.sticker7));
        list.add(new StickerBean(R.drawable.sticker8));
        list.add(new StickerBean(R.drawable.sticker9));
        list.add(new StickerBean(R.drawable.sticker10));
        stickerAdapter.setList(list);
    }

    /**
     * Snapshots flBg on a background thread and writes it as a PNG at quality 100 under
     * DCIM/<package name>/. It emits the saved path, or an empty string on any failure. Only a
     * non-empty path shows the success toast and leaves the screen.
     */
    private void saveIcon() {
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.flBg);
                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                String dirName = Utils.getApp().getPackageName();
                // The PNG format gives the suffix "PNG" from the enum name, and JPEG would map to
                // "JPG". Names come out as "<current millis>_100.PNG".
                String suffix = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
                String fileName = System.currentTimeMillis() + "_100." + suffix;
                File file = null;
                // Before Android 10 the file is written straight to the public DCIM folder, which
                // needs WRITE_EXTERNAL_STORAGE. Without that permission only a log line is
                // written, file stays null and an empty path is emitted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Log.e("ImageUtils", "save to album need storage permission");
                    } else {
                        File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                        File destFile = new File(dcimDir, dirName + "/" + fileName);
                        if (ImageUtils.save(bitmap, destFile, format, 100, false)) {
                            if (destFile.exists()) {
                                // let the media scanner pick up the new file
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                intent.setData(Uri.parse("file://" + destFile.getAbsolutePath()));
                                Utils.getApp().sendBroadcast(intent);
                            }
                            // file is set only after ImageUtils.save succeeds, even if the media
                            // scan was not sent.
                            file = destFile;
                        }
                    }
                } else {
                    // scoped storage: insert a pending MediaStore entry and write into it
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                    // Uses external image storage when it is mounted, otherwise the internal image
                    // collection.
                    Uri contentUri = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                            ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + dirName);
                    // IS_PENDING 1 keeps other apps from seeing the entry while it is written. It
                    // is cleared to 0 only after compress finishes.
                    values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                    Uri insertUri = Utils.getApp().getContentResolver().insert(contentUri, values);
                    if (insertUri != null) {
                        OutputStream stream = null;
                        try {
                            stream = Utils.getApp().getContentResolver().openOutputStream(insertUri);
                            bitmap.compress(format, 100, stream);
                            values.clear();
                            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                            Utils.getApp().getContentResolver().update(insertUri, values, null, null);
                            // Maps the content Uri back to a File for its path. If that gives
                            // null, an empty path is emitted and the save counts as failed.
                            file = UriUtils.uri2File(insertUri);
                        } catch (Exception e) {
                            // Removes the pending row so a failed write leaves no broken entry
                            // behind.
                            Utils.getApp().getContentResolver().delete(insertUri, null, null);
                            e.printStackTrace();
                        } finally {
                            if (stream != null) {
                                try {
                                    stream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // Sends an empty string instead of null, because RxJava 3 rejects null values in
                // onNext.
                emitter.onNext(file == null ? "" : file.getPath());
            }

            @Override
            public void accept(String path) {
                if (!TextUtils.isEmpty(path)) {
                    ToastUtils.showShort(R.string.save_success_tips1);
                    onBackPressed();
                }
            }
        });
    }

    /**
     * Runs a filter on a mutable ARGB_8888 copy of mMainBitmap in the background, with a progress
     * dialog shown meanwhile. Every run starts from the original, so filters replace each other
     * and never stack.
     */
    private void setFilter(int index) {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Bitmap bitmap = Bitmap.createBitmap(mMainBitmap.copy(Bitmap.Config.ARGB_8888, true));
                PhotoProcessing.applyFilter(bitmap, index);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    // The previous filtered bitmap is recycled only if it is not mMainBitmap. The
                    // original must stay usable for later filters and for the entry-0 reset.
                    if (mFilterBitmap != null && !mFilterBitmap.isRecycled()) {
                        if (mFilterBitmap != mMainBitmap) {
                            mFilterBitmap.recycle();
                        }
                    }
                    mFilterBitmap = bitmap;
                    mDataBinding.ivImg.setImageBitmap(mFilterBitmap);
                }
            }
        });

    }

    /**
     * Positions other than 0 to 3 leave every panel hidden after clearFunc.
     */
    private void showFunc(int pos) {
        clearFunc();
        switch (pos) {
            case 0:
                mDataBinding.rvFilter.setVisibility(View.VISIBLE);
                break;
            case 1:
                mDataBinding.rvSticker.setVisibility(View.VISIBLE);
                break;
            case 2:
                mDataBinding.llBg.setVisibility(View.VISIBLE);
                break;
            case 3:
                mDataBinding.llFont.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Opens this screen for the image at path. onDestroy deletes that file, so callers should pass
     * a file that can be discarded.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, MadeIconActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // Relies on the adapters created in initView, so it must run after initView.
        filterAdapter.setList(getFilters());
        getStickerData();
        bgColorAdapter.setList(getColorData());
        fontColorAdapter.setList(getColorData());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the input image when the screen is destroyed. Saved output goes to DCIM and is
        // not affected.
        FileUtils.delete(imgPath);
    }

}
