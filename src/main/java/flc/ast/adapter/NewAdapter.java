/*
 * Binds StkResBean items into the item_rv_new_style layout, where each row shows only the bean's
 * thumbnail, loaded by Glide from its URL into the image view using the adapter's context.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvNewStyleBinding;

import gyjp.erba.yuan.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class NewAdapter extends BaseDBRVAdapter<StkResBean, ItemRvNewStyleBinding> {

    public NewAdapter() {
        super(R.layout.item_rv_new_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvNewStyleBinding> holder, StkResBean bean) {
        super.convert(holder, bean);
        ItemRvNewStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(bean.getThumbUrl()).into(dataBinding.ivImg);
    }
}
