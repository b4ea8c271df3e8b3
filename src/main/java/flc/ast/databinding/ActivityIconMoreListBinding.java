/*
 * Holds final references to the views of an icon list screen: a back icon, a title, a container,
 * and a StkRecycleView inside a SmartRefreshLayout. ActivityIconMoreListBindingImpl finds these
 * views and passes them to the constructor, which stores each one once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityIconMoreListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEv1Container;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in field-name order, while the lookup slots follow layout order, so the
   * subclass reorders them when it calls this constructor.
   */
  public ActivityIconMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SmartRefreshLayout refreshLayout, RelativeLayout rlEv1Container,
      StkRecycleView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rlEv1Container = rlEv1Container;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }
}
