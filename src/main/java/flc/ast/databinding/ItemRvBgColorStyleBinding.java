/*
 * Keeps a colour swatch image and a selection overlay image of a list-item layout as public final
 * fields, assigned once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvBgColorStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivColor;
    @NonNull
    public final ImageView ivSelector;

    public ItemRvBgColorStyleBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivColor, ImageView ivSelector) {
        super(bindingComponent, root, localFieldCount);
        this.ivColor = ivColor;
        this.ivSelector = ivSelector;
    }

}
