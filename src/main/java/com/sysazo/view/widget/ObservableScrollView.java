package com.sysazo.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * {@link #onScrollChanged(int, int, int, int)}をリスナーを介して他の場所で取得できるようにしたクラス.
 */
public class ObservableScrollView extends ScrollView {

    /** Scrollの変化を通知するリスナー. */
    public interface OnScrollViewListener {
        /**
         * Scrollが変化した際に呼び出される.
         *
         * @param scrollView ObservableScrollView自身のインスタンス
         * @param x          現在のScrollの左端からの位置(px)
         * @param y          現在のScrollの上端からの位置(px)
         * @param oldx       変化前のScrollの左端からの位置(px)
         * @param oldy       変化前のScrollの上端からの位置(px)
         */
        void onScrolled(final ObservableScrollView scrollView, final int x, final int y, final int oldx, final int oldy);
    }

    /** {@link OnScrollViewListener}のインスタンス. */
    private OnScrollViewListener scrollListener = null;

    /**
     * Only the two-argument constructor is provided.
     */
    public ObservableScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(final int x, final int y, final int oldx, final int oldy) {
        // Super runs first, so the view has finished its own scroll handling before the listener
        // is told.
        super.onScrollChanged(x, y, oldx, oldy);
        // Only one listener is held. Setting another replaces it, and setting null stops
        // notifications.
        if (scrollListener != null) {
            scrollListener.onScrolled(this, x, y, oldx, oldy);
        }
    }

    /**
     * Scrollが変化した際に呼び出されるリスナーを設定する.
     *
     * @param listener Scrollの変化を通知するリスナー
     */
    public void setOnScrollViewListener(final OnScrollViewListener listener) {
        scrollListener = listener;
    }
}
