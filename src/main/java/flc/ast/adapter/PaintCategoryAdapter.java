/*
 * Shows category titles, each with a left icon picked by row position from a four-entry selector
 * drawable array, and marks the row at selectedPosition twice: the selector view is made visible
 * and the title view is set selected.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvPaintCategoryStyleBinding;

import gyjp.erba.yuan.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PaintCategoryAdapter extends BaseDBRVAdapter<String, ItemRvPaintCategoryStyleBinding> {

    /**
     * Indexed directly by adapter position with no modulo, so more than four titles makes binding
     * the fifth row throw ArrayIndexOutOfBoundsException.
     */
    public int[] categoryIconIds = {R.drawable.category_selector1, R.drawable.category_selector2,
            R.drawable.category_selector3, R.drawable.category_selector4};
    /**
     * Left at its default of 0, so the first row starts out marked as selected.
     */
    public int selectedPosition;

    public PaintCategoryAdapter() {
        super(R.layout.item_rv_paint_category_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPaintCategoryStyleBinding> holder, String title) {
        super.convert(holder, title);
        ItemRvPaintCategoryStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.ivSelector.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.VISIBLE : View.INVISIBLE);
        dataBinding.tvTitle.setText(title);
        dataBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(categoryIconIds[holder.getAdapterPosition()], 0, 0, 0);
        // The selected flag switches the state of the title's selector drawables and text.
        dataBinding.tvTitle.setSelected(selectedPosition == holder.getAdapterPosition());
    }
}
