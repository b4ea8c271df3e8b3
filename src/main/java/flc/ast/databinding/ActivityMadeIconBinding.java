/*
 * Holds final references to every view of the icon editor screen. These are an image with sticker
 * and text-sticker overlays inside a background frame, and five StkRecycleView lists for tabs,
 * filters, stickers, background colours and font colours. There are also a SeekBar, a text field
 * with a confirm icon, two LinearLayout panels, and back and save icons. The constructor stores
 * each view once, and ActivityMadeIconBindingImpl finds the views in the inflated tree and passes
 * them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMadeIconBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  /**
   * Typed as the library's RoundImageView rather than a plain ImageView, so callers reach it
   * through that subclass.
   */
  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final RelativeLayout rlEv1Container;

  @NonNull
  public final StkRecycleView rvBgColor;

  @NonNull
  public final StkRecycleView rvFilter;

  @NonNull
  public final StkRecycleView rvFontColor;

  @NonNull
  public final StkRecycleView rvSticker;

  @NonNull
  public final StkRecycleView rvTab;

  @NonNull
  public final SeekBar sbProgress;

  /**
   * This view and txtStickerView below come from the image-editing library. They take slots 6 and
   * 7 in the Impl table, right after ivImg in slot 5.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextStickerView txtStickerView;

  /**
   * Takes seventeen views in field-name order, after the three arguments that go to
   * ViewDataBinding unchanged. The order of the parameters must match the order of the casts in
   * the Impl.
   */
  public ActivityMadeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, FrameLayout flBg, ImageView ivBack, ImageView ivConfirm,
      RoundImageView ivImg, ImageView ivSave, LinearLayout llBg, LinearLayout llFont,
      RelativeLayout rlEv1Container, StkRecycleView rvBgColor, StkRecycleView rvFilter,
      StkRecycleView rvFontColor, StkRecycleView rvSticker, StkRecycleView rvTab, SeekBar sbProgress,
      StickerView stickerView, TextStickerView txtStickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.flBg = flBg;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivImg = ivImg;
    this.ivSave = ivSave;
    this.llBg = llBg;
    this.llFont = llFont;
    this.rlEv1Container = rlEv1Container;
    this.rvBgColor = rvBgColor;
    this.rvFilter = rvFilter;
    this.rvFontColor = rvFontColor;
    this.rvSticker = rvSticker;
    this.rvTab = rvTab;
    this.sbProgress = sbProgress;
    this.stickerView = stickerView;
    this.txtStickerView = txtStickerView;
  }
}
