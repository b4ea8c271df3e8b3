/*
 * Drawing screen built on a DrawingView with a single PenBrush that the pen, eraser and colour
 * popups reconfigure in place. Pen size and eraser size are kept in separate fields, so switching
 * between the two tools restores each one's last size. The colour is stored as a hex string and
 * parsed only when chosen. Toolbar icons route through onClickCallback to the popups, to undo and
 * redo on the view, to a confirmed clear, or to saving a PNG snapshot of the view. initView must
 * run before any popup callback, since they all dereference mPenBrush.
 */
package flc.ast.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.vilyever.drawingview.DrawingView;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.databinding.FragmentPaintBinding;
import flc.ast.popup.PenColorPopup;
import flc.ast.popup.PenSizePopup;

import gyjp.erba.yuan.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PaintFragment extends BaseNoModelFragment<FragmentPaintBinding> {

    /**
     * Last pen width and last eraser width. Both start at 20 in initView and are kept apart so
     * each tool remembers its own size.
     */
    private int mPenSize;
    private int mEraserSize;
    /**
     * Hex colour string such as "#000000". It is preloaded into the colour popup as the current
     * selection and passed to Color.parseColor when a new colour is picked.
     */
    private String mPenColor;
    private PenBrush mPenBrush;

    /**
     * Picking a colour also turns eraser mode off and restores mPenSize, so choosing a colour
     * while erasing switches back to drawing at the pen width.
     */
    private void showColorPopup(View view) {
        PenColorPopup colorPopup = new PenColorPopup(mContext);
        colorPopup.selectedColor = mPenColor;
        colorPopup.setListener(new PenColorPopup.ColorSelectListener() {
            @Override
            public void onColorSelected(String color) {
                mPenColor = color;
                mPenBrush.setColor(Color.parseColor(mPenColor));
                mPenBrush.setIsEraser(false);
                mPenBrush.setSize(mPenSize);
            }
        });
        // The popup opens below the tapped icon, shifted 60 dp left and 15 dp down. It is
        // destroyed on dismiss, so each tap builds a fresh popup seeded from the fields.
        new XPopup.Builder(mContext).dismissOnTouchOutside(true)
                .hasNavigationBar(false)
                .popupPosition(PopupPosition.Bottom)
                .positionByWindowCenter(false)
                .offsetX(SizeUtils.dp2px(-60))
                .offsetY(SizeUtils.dp2px(15))
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .atView(view)
                .asCustom(colorPopup).show();
    }

    /**
     * Reuses PenSizePopup for the eraser but seeds and stores mEraserSize, then puts the brush
     * into eraser mode at that size. For example, choosing 40 here leaves mPenSize at 20 for when
     * the pen is picked again.
     */
    private void showEraserSizePopup(View view) {
        PenSizePopup penSizePopup = new PenSizePopup(mContext);
        penSizePopup.selectedSize = mEraserSize;
        penSizePopup.setListener(new PenSizePopup.SizeSelectListener() {
            @Override
            public void onSizeSelected(int size) {
                mEraserSize = size;
                mPenBrush.setIsEraser(true);
                mPenBrush.setSize(mEraserSize);
            }
        });
        new XPopup.Builder(mContext).dismissOnTouchOutside(true)
                .hasNavigationBar(false)
                .popupPosition(PopupPosition.Bottom)
                .positionByWindowCenter(false)
                .offsetX(SizeUtils.dp2px(-110))
                .offsetY(SizeUtils.dp2px(15))
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .atView(view)
                .asCustom(penSizePopup).show();
    }

    /**
     * Mirror of the eraser popup for the pen: stores mPenSize, clears eraser mode and applies the
     * size. The brush colour is not touched.
     */
    private void showPenSizePopup(View view) {
        PenSizePopup penSizePopup = new PenSizePopup(mContext);
        penSizePopup.selectedSize = mPenSize;
        penSizePopup.setListener(new PenSizePopup.SizeSelectListener() {
            @Override
            public void onSizeSelected(int size) {
                mPenSize = size;
                mPenBrush.setIsEraser(false);
                mPenBrush.setSize(mPenSize);
            }
        });
        new XPopup.Builder(mContext).dismissOnTouchOutside(true)
                .hasNavigationBar(false)
                .popupPosition(PopupPosition.Bottom)
                .offsetX(SizeUtils.dp2px(-20))
                .offsetY(SizeUtils.dp2px(15))
                .positionByWindowCenter(false)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .atView(view)
                .asCustom(penSizePopup).show();
    }

    /**
     * Snapshots the drawing view to a Bitmap inside doBackground and writes it as a PNG at quality
     * 100 to a newly generated path under "/MyPaintFolder". It emits the boolean result of
     * ImageUtils.save, and accept then shows a long toast on success or a short one on failure.
     */
    private void save() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> e) {
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.drawingView);
                String savePath = FileUtil.generateFilePath("/MyPaintFolder", ".png");
                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                // The final false tells ImageUtils.save not to recycle the bitmap after writing
                // it.
                e.onNext(ImageUtils.save(bitmap, FileUtils.getFileByPath(savePath), format, 100, false));
            }

            @Override
            public void accept(Boolean result) {
                if (result) {
                    ToastUtils.showLong(R.string.save_success_tips);
                } else {
                    ToastUtils.showShort(R.string.save_failure_tips);
                }
            }
        });
    }

    /**
     * The drawing is cleared only after the user confirms. Dismissing the dialog leaves it intact.
     */
    private void showClearPopup() {
        new XPopup.Builder(mContext).asConfirm(getString(R.string.prompt_title1), getString(R.string.clear_tips), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                mDataBinding.drawingView.clear();
                ToastUtils.showShort(R.string.refresh_data_tips);
            }
        }).show();
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mDataBinding.ivPen.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);
        mDataBinding.ivColor.setOnClickListener(this);

        // Copies the view's undo and redo availability onto the icons' selected state whenever it
        // changes.
        mDataBinding.drawingView.setUndoRedoStateDelegate(new DrawingView.UndoRedoStateDelegate() {
            @Override
            public void onUndoRedoStateChange(DrawingView view, boolean canUndo, boolean canRedo) {
                mDataBinding.ivUndo.setSelected(canUndo);
                mDataBinding.ivRedo.setSelected(canRedo);
            }
        });

        mPenBrush = PenBrush.defaultBrush();
        // The chained assignment sets mPenSize, mEraserSize and the brush size to 20 in one step.
        mPenBrush.setSize(mPenSize = mEraserSize = 20);
        mPenColor = "#000000";
        // This is the same brush instance the popup listeners later change through mPenBrush.
        mDataBinding.drawingView.setBrush(mPenBrush);

        mDataBinding.ivUndo.setOnClickListener(this);
        mDataBinding.ivRedo.setOnClickListener(this);
        mDataBinding.ivRefresh.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_paint;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPen:
                showPenSizePopup(view);
                break;
            case R.id.ivColor:
                showColorPopup(view);
                break;
            case R.id.ivEraser:
                showEraserSizePopup(view);
                break;
            case R.id.ivSave:
                save();
                break;
            case R.id.ivRefresh:
                showClearPopup();
                break;
            case R.id.ivRedo:
                mDataBinding.drawingView.redo();
                break;
            case R.id.ivUndo:
                mDataBinding.drawingView.undo();
                break;
        }
    }
}
