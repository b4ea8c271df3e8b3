package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvColorStyleBinding;

import gyjp.erba.yuan.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PenColorAdapter extends BaseDBRVAdapter<String, ItemRvColorStyleBinding> {

    /**
     * The "#RRGGBB" colour to mark; compared ignoring case.
     */
    public String selectedColor;

    public PenColorAdapter() {
        super(R.layout.item_rv_color_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvColorStyleBinding> holder, String color) {
        super.convert(holder, color);
        ItemRvColorStyleBinding dataBinding = holder.getDataBinding();
        // mutate() so that the swatches do not share one colour through the drawable's constant state.
        ((GradientDrawable) dataBinding.ivBg.getBackground().mutate()).setColor(Color.parseColor(color));
        dataBinding.ivSelector.setVisibility(color.equalsIgnoreCase(selectedColor) ? View.VISIBLE : View.INVISIBLE);
    }
}
