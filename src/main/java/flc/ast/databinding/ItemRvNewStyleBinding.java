/*
 * Holds a list item's single rounded image as a public final field, assigned once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvNewStyleBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivImg;

    public ItemRvNewStyleBinding(Object bindingComponent, View root, int localFieldCount, RoundImageView ivImg) {
        super(bindingComponent, root, localFieldCount);
        this.ivImg = ivImg;
    }

}
