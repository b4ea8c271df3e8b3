/*
 * Fills each banner page from a StkResBean, loading its thumbnail URL with Glide into the rounded
 * image and writing its name into the title; both views are looked up by id in the
 * item_banner_style layout.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import gyjp.erba.yuan.R;

import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

public class BannerAdapter extends BaseBannerAdapter {

    @Override
    public void bindData(BaseViewHolder baseViewHolder, Object bean, int position, int pageSize) {
        // The item arrives as Object, so the cast requires every banner item to be a StkResBean or
        // it throws ClassCastException.
        StkResBean resBean = (StkResBean) bean;
        ImageView imageView = (RoundImageView) baseViewHolder.findViewById(R.id.ivImg);
        Glide.with(imageView.getContext()).load(resBean.getThumbUrl()).into(imageView);
        TextView tvTitle = (TextView) baseViewHolder.findViewById(R.id.tvTitle);
        tvTitle.setText(resBean.getName());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner_style;
    }
}
