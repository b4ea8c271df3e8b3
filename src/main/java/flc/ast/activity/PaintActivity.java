/*
 * Drawing screen that lays a DrawingView over a picture given by resource id, with pen size,
 * eraser size, color, undo, redo, clear and save. One PenBrush instance is shared by the three
 * popups, and each popup callback changes it in place. The last pen color and both sizes are kept
 * in fields so each mode gets its own value back when the user switches. Save renders the flPaint
 * container to a PNG on a background thread and closes the screen on success.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.vilyever.drawingview.DrawingView;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPaintBinding;
import flc.ast.popup.PenColorPopup;
import flc.ast.popup.PenSizePopup;

import gyjp.erba.yuan.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PaintActivity extends BaseAc<ActivityPaintBinding> {
    /**
     * The eraser and pen sizes are kept apart so that switching between pen and eraser restores
     * each one's last size; both start at 20.
     */
    private int mEraserSize;
    private PenBrush mPenBrush;
    /**
     * Hex color string parsed with Color.parseColor when chosen. It starts as "#000000" and is
     * handed to the color popup to mark the current choice.
     */
    private String mPenColor;
    private int mPenSize;

    private void showColorPopup(View view) {
        PenColorPopup colorPopup = new PenColorPopup(mContext);
        colorPopup.selectedColor = mPenColor;
        colorPopup.setListener(new PenColorPopup.ColorSelectListener() {
            @Override
            public void onColorSelected(String color) {
                mPenColor = color;
                // Picking a color also leaves eraser mode and restores mPenSize, because the brush
                // may still hold the eraser size.
                mPenBrush.setColor(Color.parseColor(color));
                mPenBrush.setIsEraser(false);
                mPenBrush.setSize(mPenSize);
            }
        });
        // Anchored below the tapped view with a built-in dp offset that differs per popup (-60
        // here, -110 for the eraser, -20 for the pen). It is destroyed on dismiss, matching the
        // new popup instance created on every tap.
        new XPopup.Builder(mContext)
            .dismissOnTouchOutside(true)
            .hasNavigationBar(false)
            .popupPosition(PopupPosition.Bottom)
            .positionByWindowCenter(false)
            .offsetX(SizeUtils.dp2px(-60.0F))
            .offsetY(SizeUtils.dp2px(15.0F))
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .atView(view)
            .asCustom(colorPopup)
            .show();
    }

    private void showEraserSizePopup(View view) {
        PenSizePopup penSizePopup = new PenSizePopup(mContext);
        // The same PenSizePopup class serves both eraser and pen; only the preselected size and
        // what the callback changes differ.
        penSizePopup.selectedSize = mEraserSize;
        penSizePopup.setListener(new PenSizePopup.SizeSelectListener() {
            @Override
            public void onSizeSelected(int size) {
                mEraserSize = size;
                // Choosing an eraser size switches the brush to eraser mode; its color is left as
                // it was and is still in place when the pen is chosen again.
                mPenBrush.setIsEraser(true);
                mPenBrush.setSize(mEraserSize);
            }
        });
        new XPopup.Builder(mContext)
            .dismissOnTouchOutside(true)
            .hasNavigationBar(false)
            .popupPosition(PopupPosition.Bottom)
            .positionByWindowCenter(false)
            .offsetX(SizeUtils.dp2px(-110.0F))
            .offsetY(SizeUtils.dp2px(15.0F))
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .atView(view)
            .asCustom(penSizePopup)
            .show();
    }

    private void showPenSizePopup(View view) {
        PenSizePopup penSizePopup = new PenSizePopup(mContext);
        penSizePopup.selectedSize = mPenSize;
        penSizePopup.setListener(new PenSizePopup.SizeSelectListener() {
            @Override
            public void onSizeSelected(int size) {
                mPenSize = size;
                // Choosing a pen size leaves eraser mode; the color stays whatever was last set on
                // the brush.
                mPenBrush.setIsEraser(false);
                mPenBrush.setSize(mPenSize);
            }
        });
        new XPopup.Builder(mContext)
            .dismissOnTouchOutside(true)
            .hasNavigationBar(false)
            .popupPosition(PopupPosition.Bottom)
            .offsetX(SizeUtils.dp2px(-20.0F))
            .offsetY(SizeUtils.dp2px(15.0F))
            .positionByWindowCenter(false)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .atView(view)
            .asCustom(penSizePopup)
            .show();
    }

    /**
     * 保存图片
     */
    private void save() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Captures the flPaint container as it is at this moment, so the ivPaint
                // visibility change made before save() applies if that view sits inside it.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.flPaint);
                // Each save gets a new .png path under "/MyPaintFolder", the folder name
                // MyPaintRecordActivity lists.
                String path = FileUtil.generateFilePath("/MyPaintFolder", ".png");
                // Saved as PNG at quality 100 without recycling the bitmap; the boolean from save
                // becomes the value given to accept.
                emitter.onNext(ImageUtils.save(bitmap, FileUtils.getFileByPath(path), Bitmap.CompressFormat.PNG, 100, false));
            }

            @Override
            public void accept(Boolean result) {
                // On false the screen stays open with a failure toast.
                mDataBinding.ivPaint.setVisibility(View.VISIBLE);
                if (result) {
                    ToastUtils.showShort(R.string.save_success_tips);
                    // A successful save leaves the screen at once; a failure keeps the drawing so
                    // the user can retry.
                    onBackPressed();
                } else {
                    ToastUtils.showShort(R.string.save_failure_tips);
                }
            }
        });
    }

    private void showClearPopup() {
        new XPopup.Builder(mContext)
            .asConfirm(getString(R.string.prompt_title1), getString(R.string.clear_tips), new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // Clears only the strokes on the DrawingView; the background picture is a
                    // separate ImageView and stays.
                    mDataBinding.drawingView.clear();
                    ToastUtils.showShort(R.string.refresh_data_tips);
                }
            }).show();
    }

    /**
     * The drawable id travels as an int under the key "path" and is read back with getIntExtra.
     */
    public static void start(Context context, int resId, String title) {
        Intent intent = IntentUtil.getIntent(context, PaintActivity.class);
        intent.putExtra("path", resId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Without the extra the default 0 is passed to setImageResource.
        int resId = getIntent().getIntExtra("path", 0);
        mDataBinding.ivBack.setOnClickListener(this);
        String title = getIntent().getStringExtra("title");
        mDataBinding.ivPaint.setImageResource(resId);
        mDataBinding.tvTitle.setText(title);
        mDataBinding.ivPen.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);
        mDataBinding.ivColor.setOnClickListener(this);
        // The undo and redo icons are marked selected while the matching action is available,
        // following the DrawingView's own history.
        mDataBinding.drawingView.setUndoRedoStateDelegate(new DrawingView.UndoRedoStateDelegate() {
            @Override
            public void onUndoRedoStateChange(DrawingView view, boolean canUndo, boolean canRedo) {
                mDataBinding.ivUndo.setSelected(canUndo);
                mDataBinding.ivRedo.setSelected(canRedo);
            }
        });

        mPenBrush = PenBrush.defaultBrush();
        mEraserSize = mPenSize = 20;
        mPenBrush.setSize(mPenSize);
        mPenColor = "#000000";
        // The brush is set once here; later popup callbacks change this same instance and never
        // call setBrush again.
        mDataBinding.drawingView.setBrush(mPenBrush);

        mDataBinding.ivUndo.setOnClickListener(this);
        mDataBinding.ivRedo.setOnClickListener(this);
        mDataBinding.ivRefresh.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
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
        // Reached for the views registered in initView other than ivBack, which onClick handles
        // itself.
        switch (view.getId()) {
            case R.id.ivColor:
                showColorPopup(view);
                break;
            case R.id.ivEraser:
                showEraserSizePopup(view);
                break;
            case R.id.ivPen:
                showPenSizePopup(view);
                break;
            case R.id.ivRefresh:
                showClearPopup();
                break;
            case R.id.ivSave:
                // This view is hidden before the background save starts, and accept shows it again.
                mDataBinding.ivPaint.setVisibility(View.GONE);
                save();
                break;
            case R.id.ivUndo:
                mDataBinding.drawingView.undo();
                break;
            case R.id.ivRedo:
                mDataBinding.drawingView.redo();
                break;
            default:
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_paint;
    }
}
