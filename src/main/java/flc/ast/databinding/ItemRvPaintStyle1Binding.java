/*
 * Holds two images and a title text of a list-item layout as public final fields, set once from
 * the constructor's arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvPaintStyle1Binding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView titleText;

    /**
     * The views are stored exactly as passed; firstImage and secondImage differ only in which
     * argument supplies them.
     */
    public ItemRvPaintStyle1Binding(Object bindingComponent, View root, int localFieldCount, ImageView firstImage, ImageView secondImage, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }

}
