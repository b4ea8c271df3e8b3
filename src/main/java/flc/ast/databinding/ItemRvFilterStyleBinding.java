/*
 * Holds a filter item's rounded preview image, a selection overlay image and a title text as
 * public final fields, filled once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvFilterStyleBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivImg;
    @NonNull
    public final ImageView ivSelector;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the three views in the order given; the subclass supplies them from bindings slots 1,
     * 2 and 3.
     */
    public ItemRvFilterStyleBinding(Object bindingComponent, View root, int localFieldCount, RoundImageView ivImg, ImageView ivSelector, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivImg = ivImg;
        this.ivSelector = ivSelector;
        this.tvTitle = tvTitle;
    }

}
