/*
 * Holds the single ImageView into which StickerAdapter loads each sticker's drawable, passed in
 * once by the subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvStickerStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImg;

    public ItemRvStickerStyleBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivImg) {
        super(bindingComponent, root, localFieldCount);
        this.ivImg = ivImg;
    }

}
