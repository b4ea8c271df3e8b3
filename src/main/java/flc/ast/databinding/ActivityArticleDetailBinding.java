/*
 * Holds direct references to the views of the article detail screen: back and share icons, a
 * title, a container and an AgentWebView. The constructor stores each view once in a final field,
 * and ActivityArticleDetailBindingImpl supplies the views after finding them in the inflated tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.AgentWebView;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout rlEv1Container;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AgentWebView webView;

  /**
   * The first three arguments go to ViewDataBinding unchanged. The view arguments come in
   * field-name order, and each is stored once and never replaced.
   */
  public ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivShare, LinearLayout root, RelativeLayout rlEv1Container,
      TextView tvTitle, AgentWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.root = root;
    this.rlEv1Container = rlEv1Container;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }
}
