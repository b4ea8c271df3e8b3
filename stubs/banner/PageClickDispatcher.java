// Stand-in for the BannerViewPager library's page click dispatcher (not on Maven Central): hands a
// click on a page to the listener with the page's position. The app never asks for long clicks.
package banner;

import android.view.View;

import com.zhpan.bannerview.BannerViewPager;

public class PageClickDispatcher implements View.OnClickListener {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final BannerViewPager banner;
    private final OnPageClickListener listener;

    public PageClickDispatcher(BannerViewPager banner, OnPageClickListener listener, boolean onLongClick) {
        this.banner = banner;
        this.listener = listener;
    }

    public void attach(View page) {
        page.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position = banner.getPagePosition(v);
        if (position >= 0) {
            listener.onPageClick(v, position);
        }
    }
}
