/*
 * Lists files as image thumbnails: each row hands the file's path string to Glide, which loads it
 * into the single image view of the item_paint_record_style layout; no name or other file detail
 * is shown.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemPaintRecordStyleBinding;

import gyjp.erba.yuan.R;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PaintRecordAdapter extends BaseDBRVAdapter<File, ItemPaintRecordStyleBinding> {

    public PaintRecordAdapter() {
        super(R.layout.item_paint_record_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemPaintRecordStyleBinding> holder, File file) {
        super.convert(holder, file);

        ItemPaintRecordStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(file.getPath()).into(dataBinding.ivImg);
    }
}
