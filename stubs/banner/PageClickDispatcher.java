// Stand-in for the BannerViewPager library's page click dispatcher (not on Maven Central): hands a
// click (or, when onLongClick is true, a long click) on a page to the listener with the page's position.
package banner;

import android.view.View;

import com.zhpan.bannerview.BannerViewPager;

public class PageClickDispatcher implements View.OnClickListener, View.OnLongClickListener {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final BannerViewPager banner;
    private final OnPageClickListener listener;
    private final boolean onLongClick;

    public PageClickDispatcher(BannerViewPager banner, OnPageClickListener listener, boolean onLongClick) {
        this.banner = banner;
        this.listener = listener;
        this.onLongClick = onLongClick;
    }

    public void attach(View page) {
        if (onLongClick) {
            page.setOnLongClickListener(this);
        } else {
            page.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        dispatch(v);
    }

    @Override
    public boolean onLongClick(View v) {
        return dispatch(v);
    }

    private boolean dispatch(View page) {
        int position = banner.getPagePosition(page);
        if (position < 0) {
            return false;
        }
        listener.onPageClick(page, position);
        return true;
    }
}
