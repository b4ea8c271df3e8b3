/*
 * Holds a row's rounded image, a name TextView and a view-count TextView as final, non-null fields
 * set once by ItemRvRecommendStyleBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.RoundImageView;

public abstract class ItemRvRecommendStyleBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivImg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvViewCount;

    /**
     * The order is ivImg, tvName, tvViewCount, matching slots 1 to 3 in the subclass.
     */
    public ItemRvRecommendStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivImg, TextView tvName, TextView tvViewCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvName = tvName;
        this.tvViewCount = tvViewCount;
    }
}
