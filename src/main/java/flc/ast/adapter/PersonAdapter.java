/*
 * Binds PaintBean items into the item_rv_paint_style3 row layout, where each row shows the bean's
 * icon and like description over a back image chosen by the row's position from a fixed drawable
 * array.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.PaintBean;
import flc.ast.databinding.ItemRvPaintStyle3Binding;

import gyjp.erba.yuan.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * 人物
 */
public class PersonAdapter extends BaseDBRVAdapter<PaintBean, ItemRvPaintStyle3Binding> {

    /**
     * Nine back images; the array length sets the cycle, so position 10 gives index 10 % 9 = 1,
     * the second image.
     */
    public int[] imageResIds = {R.drawable.aa001, R.drawable.aa002, R.drawable.aa003,
            R.drawable.aa004, R.drawable.aa005, R.drawable.aa006,
            R.drawable.aa007, R.drawable.aa008, R.drawable.aa009};

    public PersonAdapter() {
        super(R.layout.item_rv_paint_style3, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPaintStyle3Binding> holder, PaintBean bean) {
        super.convert(holder, bean);

        ItemRvPaintStyle3Binding dataBinding = holder.getDataBinding();
        // The icon comes from the bean, while the back image depends only on position.
        dataBinding.secondImage.setImageResource(bean.getIcon());
        dataBinding.titleText.setText(bean.getLikeDesc());
        // Position modulo the array length picks the back image, so the nine images repeat in turn.
        dataBinding.firstImage.setImageResource(imageResIds[holder.getAdapterPosition() % imageResIds.length]);
    }
}
