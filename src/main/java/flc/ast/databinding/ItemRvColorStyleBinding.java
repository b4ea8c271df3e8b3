/*
 * Holds a colour swatch row's two ImageViews: ivBg, whose background PenColorAdapter tints, and
 * ivSelector, which it shows only for the selected colour.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvColorStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivSelector;

    public ItemRvColorStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageView ivSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivSelector = ivSelector;
    }
}
