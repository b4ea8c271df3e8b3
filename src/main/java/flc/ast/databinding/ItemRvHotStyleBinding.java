/*
 * Exposes a list item's single RoundImageView as a public final field, set once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvHotStyleBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivImg;

    public ItemRvHotStyleBinding(Object bindingComponent, View root, int localFieldCount, RoundImageView ivImg) {
        super(bindingComponent, root, localFieldCount);
        this.ivImg = ivImg;
    }

}
