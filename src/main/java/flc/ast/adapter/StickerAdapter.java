/*
 * Shows each sticker as an image row by loading its resource id into the item's ImageView.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import bean.StickerBean;

import flc.ast.databinding.ItemRvStickerStyleBinding;

import gyjp.erba.yuan.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class StickerAdapter extends BaseDBRVAdapter<StickerBean, ItemRvStickerStyleBinding> {

    public StickerAdapter() {
        super(R.layout.item_rv_sticker_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvStickerStyleBinding> holder, StickerBean bean) {
        super.convert(holder, bean);
        ItemRvStickerStyleBinding dataBinding = holder.getDataBinding();
        // resId is an Integer that is unboxed here, so a null resId throws NullPointerException.
        dataBinding.ivImg.setImageResource(bean.resId);
    }
}
