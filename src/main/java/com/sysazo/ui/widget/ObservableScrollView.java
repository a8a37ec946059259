/*
 * Scroll view that reports every scroll position change to one optional listener, passing itself
 * with the new and previous offsets.
 */
package com.sysazo.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

    private OnScrollViewListener scrollListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnScrollViewListener(OnScrollViewListener l) {
        scrollListener = l;
    }

    @Override
    protected void onScrollChanged(int x, int y, int old_x, int old_y) {
        // The superclass handling runs before the listener is called.
        super.onScrollChanged(x, y, old_x, old_y);

        if (scrollListener != null) {
            scrollListener.onScrolled(this, x, y, old_x, old_y);
        }
    }

    public interface OnScrollViewListener {
        void onScrolled(ObservableScrollView scv, int x, int y, int old_x, int old_y);
    }
}
