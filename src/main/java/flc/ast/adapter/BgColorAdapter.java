/*
 * Renders colour strings as swatches by painting each row's background GradientDrawable with the
 * parsed colour, and shows the selector mark only on the row whose position equals
 * selectedPosition.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvBgColorStyleBinding;

import gyjp.erba.yuan.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class BgColorAdapter extends BaseDBRVAdapter<String, ItemRvBgColorStyleBinding> {

    /**
     * -1 matches no adapter position, so no swatch shows as selected until a caller stores an
     * index here.
     */
    public int selectedPosition = -1;

    public BgColorAdapter() {
        super(R.layout.item_rv_bg_color_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvBgColorStyleBinding> holder, String color) {
        super.convert(holder, color);
        ItemRvBgColorStyleBinding dataBinding = holder.getDataBinding();
        GradientDrawable gradientDrawable = (GradientDrawable) dataBinding.ivColor.getBackground();
        gradientDrawable.setColor(Color.parseColor(color));
        // Only the exact lowercase string "#ffffff" gets the one-pixel outline; every other colour
        // resets the stroke to zero width, so a reused row that showed white loses its border.
        if (color.equals("#ffffff")) {
            gradientDrawable.setStroke(1, Color.parseColor("#5524220B"));
        } else {
            gradientDrawable.setStroke(0, Color.parseColor("#00000000"));
        }
        dataBinding.ivSelector.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.VISIBLE : View.INVISIBLE);
    }
}
