/*
 * Binds each filter entry's picture and title into a row, and shows a marker only on the row at
 * selectedPosition.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.imgedit.model.FuncBean;

import flc.ast.databinding.ItemRvFilterStyleBinding;

import gyjp.erba.yuan.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FilterAdapter extends BaseDBRVAdapter<FuncBean, ItemRvFilterStyleBinding> {

    /**
     * Defaults to 0, so the original (first) entry starts marked.
     */
    public int selectedPosition;

    public FilterAdapter() {
        super(R.layout.item_rv_filter_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvFilterStyleBinding> holder, FuncBean bean) {
        super.convert(holder, bean);
        ItemRvFilterStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.ivImg.setImageResource(bean.getDrawableId());
        dataBinding.tvTitle.setText(bean.getTitle());
        // The marker is decided only when a row binds, so after selectedPosition changes the
        // affected rows must be rebound, for example through notifyItemChanged, before the marker
        // moves.
        dataBinding.ivSelector.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.VISIBLE : View.INVISIBLE);
    }
}
