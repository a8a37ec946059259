/*
 * A SlidingUpLayout whose content is a full-size ViewPager added at construction, with the header
 * and scrollable body taken per page from a SlidingUpPagerAdapter. Because
 * isHorizontalScrollAllowed returns true, horizontal swipes are not intercepted and reach the
 * pager, while vertical drags still slide the layout. showPage selects the page and then rewires
 * the header and body, so shouldDragBody tests the current page's views.
 */
package com.sysazo.ui.widget.slideup;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * ViewPagerを内包したSlidingUpLayout
 *
 */
public class SlidingUpPagerLayout extends SlidingUpLayout {

    private ViewPager pager = null;

    SlidingUpPagerAdapter adapter = null;
    PagerListener pagerListener = null;

    public SlidingUpPagerLayout(Context context) {
        super(context);
        initPager(context);
    }

    public SlidingUpPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPager(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SlidingUpPagerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPager(context);
    }

    /**
     * Runs after the superclass constructor and after field initializers, so pageChangeListener is
     * already set when it is attached here; the pager fills the layout as a child.
     */
    void initPager(Context context) {
        pager = new ViewPager(context);
        pager.setOnPageChangeListener(pageChangeListener);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(pager, params);
    }

    @Override
    public boolean isHorizontalScrollAllowed() {
        // Lets horizontal gestures pass to the pager instead of being intercepted.
        return true;
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new PagerPageChangeListener(this);

    public void setPagerAdapter(SlidingUpPagerAdapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(this.adapter);
    }

    public void setCurrentItem(int position) {
        // Always scrolls smoothly.
        showPage(position, true);
    }

    public void showPage(int position, boolean smoothScroll) {
        if (pager != null) {
            pager.setCurrentItem(position, smoothScroll);
            // Header and body are re-set only when an adapter exists; a null view from the adapter
            // is ignored by the setters, leaving the previous page's view in use.
            if (this.adapter != null) {
                setHeaderView(this.adapter.getHeaderView(position));
                setScrollableBodyView(this.adapter.getBodyView(position));
            }
        }
    }

    public int getCurrentItem() {
        if (pager != null) {
            return pager.getCurrentItem();
        }
        // 0 when no pager exists.
        return 0;
    }

    public void setSlidingUpPagerListener(PagerListener listener) {
        this.pagerListener = listener;
    }

    public interface PagerListener {
        void onPageSelected(int position);
        void onPageScrolled(int position, float offset, int offsetPixels);
        void onPageScrollStateChanged(int state);
    }
}
