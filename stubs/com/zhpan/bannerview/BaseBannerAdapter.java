// Stand-in for the BannerViewPager library's page adapter (not on Maven Central): inflates and binds
// one page per item; c is the click dispatcher the banner attaches to every page.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import banner.PageClickDispatcher;

public abstract class BaseBannerAdapter {
    public PageClickDispatcher c;

    public abstract void bindData(BaseViewHolder holder, Object data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    View createPage(ViewGroup parent, Object data, int position, int pageSize) {
        View page = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(0), parent, false);
        bindData(new BaseViewHolder(page), data, position, pageSize);
        if (c != null) {
            c.attach(page);
        }
        return page;
    }
}
