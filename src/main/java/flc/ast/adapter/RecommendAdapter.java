/*
 * Binds StkResBean items to rows in the item_rv_recommend_style layout, showing the bean's name, a
 * Glide-loaded thumbnail and a view count.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvRecommendStyleBinding;

import gyjp.erba.yuan.R;

import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class RecommendAdapter extends BaseDBRVAdapter<StkResBean, ItemRvRecommendStyleBinding> {

    public RecommendAdapter() {
        super(R.layout.item_rv_recommend_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvRecommendStyleBinding> holder, StkResBean bean) {
        super.convert(holder, bean);
        ItemRvRecommendStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(bean.getName());
        Glide.with(getContext()).load(bean.getThumbUrl()).into(dataBinding.ivImg);
        // The count is random rather than taken from the bean, and it is drawn again on every
        // bind, so a row scrolled away and back can show a new number.
        Random random = new Random();
        int wholePart = 4 + random.nextInt(3);
        // The whole part is 4 to 6 and the tenths 0.0 to 0.9; for example nextInt(3) = 1 and
        // nextInt(10) = 7 give 5.7, shown as "5.7 w人看过".
        double viewCount = wholePart + random.nextInt(10) / 10.0;
        dataBinding.tvViewCount.setText(String.format("%.1f w人看过", viewCount));
    }
}
