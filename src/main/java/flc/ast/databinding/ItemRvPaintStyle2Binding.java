/*
 * Holds final references to a row's two ImageViews and its title TextView, passed in once by
 * ItemRvPaintStyle2BindingImpl in the order firstImage, secondImage, titleText.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvPaintStyle2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView titleText;

    /**
     * The field names match the layout ids that the subclass maps.
     */
    public ItemRvPaintStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ImageView secondImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }
}
