/*
 * Exposes the one RoundImageView of a list-item layout as a public final field, set once from the
 * constructor argument.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemPaintRecordStyleBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivImg;

    public ItemPaintRecordStyleBinding(Object bindingComponent, View root, int localFieldCount, RoundImageView ivImg) {
        super(bindingComponent, root, localFieldCount);
        this.ivImg = ivImg;
    }

}
