/*
 * Keeps a category item's selection overlay image and title text as public final fields, set once
 * by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvPaintCategoryStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelector;
    @NonNull
    public final TextView tvTitle;

    public ItemRvPaintCategoryStyleBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivSelector, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivSelector = ivSelector;
        this.tvTitle = tvTitle;
    }

}
