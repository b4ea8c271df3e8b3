package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * The views come in two matching sets, hot and new, each with a StkRecycleView and a "more"
 * TextView, plus the two event containers. All fields are final and annotated non-null.
 */
public abstract class FragmentIconBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlEv1Container;

  @NonNull
  public final RelativeLayout rlEv5Container;

  @NonNull
  public final StkRecycleView rvHot;

  @NonNull
  public final StkRecycleView rvNew;

  @NonNull
  public final TextView tvHotMore;

  @NonNull
  public final TextView tvNewMore;

  public FragmentIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlEv1Container, RelativeLayout rlEv5Container, StkRecycleView rvHot,
      StkRecycleView rvNew, TextView tvHotMore, TextView tvNewMore) {
    // The base constructor runs before the six fields below are assigned, so it cannot read them.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEv1Container = rlEv1Container;
    this.rlEv5Container = rlEv5Container;
    this.rvHot = rvHot;
    this.rvNew = rvNew;
    this.tvHotMore = tvHotMore;
    this.tvNewMore = tvNewMore;
  }
}
