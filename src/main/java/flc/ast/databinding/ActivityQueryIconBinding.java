/*
 * Holds final references to the views of an icon preview screen: a RoundImageView, back, download
 * and edit icons, and a container. ActivityQueryIconBindingImpl finds the views and passes them to
 * the constructor, which stores each one once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ActivityQueryIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final RelativeLayout rlEv1Container;

  /**
   * Views come in field-name order after the three ViewDataBinding arguments.
   */
  public ActivityQueryIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivDownload, ImageView ivEdit, RoundImageView ivImg,
      RelativeLayout rlEv1Container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivEdit = ivEdit;
    this.ivImg = ivImg;
    this.rlEv1Container = rlEv1Container;
  }
}
