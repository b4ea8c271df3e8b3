// Stand-in for the BannerViewPager library's page holder (not on Maven Central): one banner page's view.
package com.zhpan.bannerview;

import android.view.View;

public class BaseViewHolder {
    public final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }
}
