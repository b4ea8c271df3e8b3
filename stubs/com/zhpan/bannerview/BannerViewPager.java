// Stand-in for the BannerViewPager library's banner view (not on Maven Central): a plain horizontal
// pager of the adapter's pages; a swipe turns the page, e(true) turns it every few seconds, f(true)
// wraps around at either end, g.a().i is the gap in px between neighbouring pages.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager extends FrameLayout {

    public static class Options {
        public int i;
    }

    public static class Manager {
        private final Options options = new Options();

        public Options a() {
            return options;
        }
    }

    private static final long AUTO_PLAY_INTERVAL_MS = 3000;

    public final Manager g = new Manager();
    public BaseBannerAdapter i;

    private final List<View> pages = new ArrayList<>();
    private final int touchSlop;
    private boolean autoPlay;
    private boolean canLoop;
    private int current;
    private float downX;
    private boolean dragging;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (canLoop || current < pages.size() - 1) {
                // Each automatic turn here jumps straight to the next page at the next layout,
                // with no scroll animation, while the library's ViewPager2-based banner scrolls to
                // the page smoothly.
                setCurrentItem(current + 1);
                schedule();
            }
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void e(boolean autoPlay) {
        this.autoPlay = autoPlay;
        schedule();
    }

    public void f(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void b(List<?> data) {
        removeAllViews();
        pages.clear();
        current = 0;
        for (int p = 0; p < data.size(); p++) {
            View page = i.createPage(this, data.get(p), p, data.size());
            pages.add(page);
            addView(page);
        }
        schedule();
    }

    private void setCurrentItem(int position) {
        int size = pages.size();
        if (size == 0) {
            return;
        }
        current = canLoop ? (position % size + size) % size : Math.max(0, Math.min(position, size - 1));
        requestLayout();
    }

    public int getPagePosition(View page) {
        return pages.indexOf(page);
    }

    private void schedule() {
        removeCallbacks(turnPage);
        if (autoPlay && pages.size() > 1 && isAttachedToWindow()) {
            postDelayed(turnPage, AUTO_PLAY_INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (View page : pages) {
            page.measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int step = width + g.a().i;
        int size = pages.size();
        for (int p = 0; p < size; p++) {
            int offset = p - current;
            if (canLoop && size > 2) {
                if (offset > size / 2) {
                    offset -= size;
                } else if (offset < -size / 2) {
                    offset += size;
                }
            }
            View page = pages.get(p);
            page.layout(offset * step, 0, offset * step + width, bottom - top);
            page.setTranslationX(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragging = false;
                removeCallbacks(turnPage);
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                schedule();
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                for (View page : pages) {
                    page.setTranslationX(dx);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Only the drag distance decides the turn here, more than a quarter of the width
                // either way, and fling speed is ignored; the library's ViewPager2 snaps its pages
                // so that a fast, short fling also turns the page.
                if (dx < -getWidth() / 4f) {
                    setCurrentItem(current + 1);
                } else if (dx > getWidth() / 4f) {
                    setCurrentItem(current - 1);
                } else {
                    requestLayout();
                }
                dragging = false;
                schedule();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                requestLayout();
                schedule();
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
