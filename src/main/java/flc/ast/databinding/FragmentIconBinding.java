package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * The views come in two matching sets, each with a layout, a StkRecycleView and a TextView. All
 * fields are final and annotated non-null.
 */
public abstract class FragmentIconBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final StkRecycleView firstList;

  @NonNull
  public final StkRecycleView secondList;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public FragmentIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout firstLayout, RelativeLayout secondLayout, StkRecycleView firstList,
      StkRecycleView secondList, TextView firstText, TextView secondText) {
    // The base constructor runs before the six fields below are assigned, so it cannot read them.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
