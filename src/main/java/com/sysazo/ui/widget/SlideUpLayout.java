/*
 * Slides a header-and-body panel up over a transparent spacer inside a vertical ScrollView,
 * resting at one of three scroll offsets: bottom (0), middle and top. onMeasure sizes the spacer.
 * onLayout derives the three offsets from the spacer's height and scrolls to the current position.
 * Touches that land above the spacer's bottom edge on screen are left unconsumed so they can reach
 * views beneath. Other drags record their direction, and on release snapToNearestPosition chooses
 * a position, which setPosition posts as a PositionRunnable. Scrolls that cross the offsets raise
 * SlideEvents, and the position is kept across recreation through SavedState.
 */
package com.sysazo.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.sysazo.local.sysazo.AppResources.NaviStyleables;
import com.sysazo.local.sysazo.R;

/**
 * スライドする画面描画用のレイアウトクラス.
 *
 */
public class SlideUpLayout extends ScrollView {

    /**
     * Direction of the last vertical drag step; snapToNearestPosition uses it to choose between
     * neighbouring positions.
     */
    private static enum SwipeDirection {
        UP, DOWN, NONE
    }

    /**
     * フレームの状態保持用のクラス.
     *
     */
    public static class SavedState extends BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
        private SlidePosition position;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // The position must be read after the super state, in the same order writeToParcel
            // writes it.
            position = (SlidePosition) in.readSerializable();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeSerializable(position);
        }

        @Override
        public String toString() {
            return position.name();
        }
    }

    /**
     * スライド位置.
     *
     */
    public static enum SlidePosition {
        /**
         * The shown code never assigns NONE; positionToScrollY treats it like BOTTOM.
         */
        TOP, MIDDLE, BOTTOM, NONE
    }

    /**
     * スライドイベントの種類.
     *
     */
    public static enum SlideEvent {
        /**
         * Raised by onScrollChanged: TOP_OVER when the scroll passes above the top offset, MIDDLE
         * on entering the range above bottom up to top, and BOTTOM on landing exactly on the
         * bottom offset.
         */
        TOP_OVER, MIDDLE, BOTTOM
    }

    /**
     * フレームの状態に関するリスナクラス.
     *
     */
    public interface OnSlideListener {
        void onTouchOutside(SlideUpLayout view, SlidePosition position);

        void onPositionChanged(SlideUpLayout view, SlidePosition position);

        void onPositionSetImmediately(SlideUpLayout view, SlidePosition position);
    }

    /**
     * フレームの状態に関するリスナ クラス.
     *
     */
    public interface OnSlidePositionChangeListener {
        void onSlideEvent(SlideEvent event);
    }

    /**
     * Buffer reused on every touch for getLocationOnScreen.
     */
    private final int[] screenLocation = new int[2];
    /**
     * Recomputed for every dispatched event; decides whether the event passes through or is
     * handled as a panel drag.
     */
    private boolean touchInTransparentView = false;
    private boolean moved = false;
    private SwipeDirection swipeDirection = SwipeDirection.NONE;
    private float lastTouchY = 0;
    /**
     * Offset seen at the previous scroll callback, or -1 before the first layout or scroll.
     */
    private int lastScrollY = -1;

    /**
     * The three resting offsets are computed in onLayout. They are all zero before that, and
     * setInnerPositionState uses this to hold back listener calls.
     */
    private int topScrollY = 0;
    private int middleScrollY = 0;
    private int bottomScrollY = 0;
    SlidePosition currentPosition = SlidePosition.BOTTOM;

    private int offsetY = 0; // レイアウトにかぶさる固定領域の高さ
    /**
     * snapPixel is the band around each offset that snaps straight to that position; 0 turns the
     * band pass off. middleRatio is the fraction of this view's height the panel covers at MIDDLE.
     */
    private int snapPixel = 0;
    private float middleRatio = 0;

    private OnSlideListener slideListener = null;
    /**
     * A package-level listener, notified together with slideListener for outside touches and
     * position changes, but not for immediate sets.
     */
    private OnSlideListener innerSlideListener = null;
    private OnSlidePositionChangeListener positionChangeListener = null;
    private final GestureDetector.SimpleOnGestureListener gestureListener = new HeaderGestureListener(this);

    private final ScalableFrameLayout transparentView;
    private final ViewGroup headerFrame;
    private final ScalableFrameLayout bodyFrame;

    public SlideUpLayout(Context context) {
        this(context, null);
    }

    public SlideUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The casts require the three ids in this layout to be a ScalableFrameLayout, a ViewGroup
        // and a ScalableFrameLayout.
        inflate(getContext(), R.layout.widget_slideup_layout, this);
        transparentView = (ScalableFrameLayout) findViewById(R.id.widget_slideup_transparent_view);
        headerFrame = (ViewGroup) findViewById(R.id.widget_slideup_header_frame_view);
        bodyFrame = (ScalableFrameLayout) findViewById(R.id.widget_slideup_body_frame_view);

        GestureDetector gestureDetector = new GestureDetector(getContext(), gestureListener);
        // Header touches are fed to a gesture detector built on gestureListener.
        headerFrame.setOnTouchListener(new HeaderTouchListener(this, gestureDetector));

        // Must run after the frames are found, since the attributes may inflate views into them.
        readAttributes(context, attrs, 0);

        setVerticalScrollBarEnabled(false);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray array = context.obtainStyledAttributes(attrs, NaviStyleables.SlideUpLayout, defStyle, 0);
        try {
            // Values 0, 1 and 2 mean bottom, middle and top; any other value keeps BOTTOM. The
            // offsets are still zero here, so no listener is called.
            final int position = array.getInt(0, -1);
            if (position == 0) {
                setPosition(SlidePosition.BOTTOM);
            } else if (position == 1) {
                setPosition(SlidePosition.MIDDLE);
            } else if (position == 2) {
                setPosition(SlidePosition.TOP);
            }

            final int headerId = array.getResourceId(1, 0);
            if (headerId != 0) {
                inflate(context, headerId, headerFrame);
            }

            final int bodyId = array.getResourceId(2, 0);
            if (bodyId != 0) {
                inflate(context, bodyId, bodyFrame);
            }

            offsetY = array.getDimensionPixelSize(3, 0);
            snapPixel = array.getDimensionPixelSize(4, 0);

            middleRatio = array.getFloat(5, 0);

        } finally {
            array.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shortens the spacer by offsetY, so at scroll 0 the panel starts offsetY pixels above
        // this view's bottom edge.
        transparentView.setHeight(heightMeasureSpec - offsetY);
        bodyFrame.setWidth(widthMeasureSpec);
        if (bodyFrame.getHeight() < (heightMeasureSpec - offsetY)) {
            // トップポジションまでスライドアップさせるためにスクロールが効くようにする.
            View innerView = new View(getContext());
            innerView.setMinimumHeight(heightMeasureSpec - offsetY);
            bodyFrame.addView(innerView);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        final int paddingHeight = transparentView.getHeight();
        // The top offset adds the shadow height, so at TOP the panel scrolls that far past this
        // view's top edge.
        topScrollY = paddingHeight + getResources().getDimensionPixelSize(R.dimen.top_shadow_height);
        // Example: spacer 1000, view height 1100 and middleRatio 0.4 give 1000 - 660 = 340. The
        // panel top then sits 660 px down, so it covers 440 px, which is 40% of the view.
        middleScrollY = (int) (paddingHeight - (getHeight() * (1 - middleRatio)));
        bottomScrollY = 0;

        // Every layout scrolls back to currentPosition, so a position that was set or restored
        // before layout takes effect here. Setting lastScrollY to the target first means the jump
        // raises no SlideEvent.
        lastScrollY = positionToScrollY(currentPosition);
        setScrollY(lastScrollY);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The raw Y is compared with the spacer's bottom edge on screen, so any touch on screen
        // above that edge counts as a spacer touch.
        transparentView.getLocationOnScreen(screenLocation);
        final float rect = screenLocation[1] + transparentView.getHeight();
        touchInTransparentView = 0 <= event.getRawY() && event.getRawY() <= rect;

        // Only a down event outside the spacer notifies the listeners, so they are told once per
        // gesture.
        if (!touchInTransparentView && event.getAction() == MotionEvent.ACTION_DOWN) {
            if (slideListener != null) {
                slideListener.onTouchOutside(this, currentPosition);
            }

            if (innerSlideListener != null) {
                innerSlideListener.onTouchOutside(this, currentPosition);
            }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 下のレイヤーにタッチイベントを渡す必要があるため
        return touchInTransparentView ? true : super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Spacer touches are not consumed, so they fall through. A move that arrives here after an
        // outside drag snaps the panel and ends the drag.
        if (touchInTransparentView) {
            if (ev.getAction() == MotionEvent.ACTION_MOVE && moved) {
                snapToNearestPosition();
            }

            moved = false;
            return false;
        } else {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchY = ev.getY();
                    moved = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    final float y = ev.getY();
                    // Compares only with the previous event, so the last small movement before
                    // release decides which way the panel snaps.
                    swipeDirection = (lastTouchY > y) ? SwipeDirection.UP : SwipeDirection.DOWN;
                    lastTouchY = y;
                    moved = true;
                    break;
                case MotionEvent.ACTION_CANCEL: // 親がタッチを取り上げた場合
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    // Every gesture end snaps, including a second finger lifting.
                    moved = false;
                    snapToNearestPosition();
                    break;
                default:
                    moved = false;
                    break;
            }

            // The ScrollView still scrolls for all these events; snapping only picks the resting
            // point.
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        if (currentPosition == SlidePosition.TOP && velocityY < 0) {

        }
    }

    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        // Each test compares lastScrollY from the previous callback with t. Example with top 1000:
        // moving 980 to 1010 raises TOP_OVER, then 1010 to 990 raises MIDDLE, and going on from
        // 340 to 0 raises BOTTOM.
        if (lastScrollY <= topScrollY && t > topScrollY) {
            if (positionChangeListener != null) {
                positionChangeListener.onSlideEvent(SlideEvent.TOP_OVER);
            }
        } else if (!(lastScrollY > bottomScrollY && topScrollY >= lastScrollY) && bottomScrollY < t && t <= topScrollY) {
            if (positionChangeListener != null) {
                positionChangeListener.onSlideEvent(SlideEvent.MIDDLE);
            }
        } else if (lastScrollY > bottomScrollY && t == bottomScrollY) {
            if (positionChangeListener != null) {
                positionChangeListener.onSlideEvent(SlideEvent.BOTTOM);
            }
        }
        // Updated after the tests, so the next callback compares against this offset.
        lastScrollY = t;

        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOnSlideListener(OnSlideListener listener) {
        slideListener = listener;
    }

    public void setOnSlidePositionChangeListener(OnSlidePositionChangeListener listener) {
        positionChangeListener = listener;
    }

    public void setOffsetY(int y) {
        // Negative values are ignored; requestLayout reruns measure and layout, so the spacer and
        // offsets follow the new value.
        if (0 <= y) {
            offsetY = y;
            requestLayout();
        }
    }

    /**
     * Takes effect at the next layout, because only onLayout reads it.
     */
    public void setMiddlePosition(float ratio) {
        middleRatio = ratio;
    }

    public void setSnapPixel(int pixel) {
        snapPixel = pixel;
    }

    /**
     * Replaces any existing header; getHeaderView returns only child 0.
     */
    public void setHeaderView(View view) {
        if (headerFrame.getChildCount() > 0) {
            headerFrame.removeAllViews();
        }
        headerFrame.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public View getHeaderView() {
        return headerFrame.getChildCount() > 0 ? headerFrame.getChildAt(0) : null;
    }

    public void setBodyView(View view) {
        if (bodyFrame.getChildCount() > 0) {
            bodyFrame.removeAllViews();
        }
        bodyFrame.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public View getBodyView() {
        return bodyFrame.getChildCount() > 0 ? bodyFrame.getChildAt(0) : null;
    }

    public SlidePosition getCurrentPosition() {
        return currentPosition;
    }

    /**
     * currentPosition and the listeners update at once, while the scroll is posted to run after
     * pending layout.
     */
    public void setPosition(SlidePosition position) {
        setInnerPositionState(position);
        post(new PositionRunnable(this, position));
    }

    public int getRawScrollY() {
        return getScrollY();
    }

    public void setRawScrollY(int y) {
        setScrollY(y);
    }

    /**
     * Listeners are skipped while all three offsets are zero, i.e. before the first layout has
     * computed them.
     */
    private void setInnerPositionState(SlidePosition position) {
        currentPosition = position;
        if (topScrollY != 0 || middleScrollY != 0 || bottomScrollY != 0) {
            if (slideListener != null) {
                slideListener.onPositionChanged(this, currentPosition);
            }

            if (innerSlideListener != null) {
                innerSlideListener.onPositionChanged(this, currentPosition);
            }
        }
    }

    private void snapToNearestPosition() {
        // Example with top 1000, middle 340 and snapPixel 50: y 970 lies in the top band and gives
        // TOP, and y 300 lies in the middle band (290, 390] and gives MIDDLE. y 600 misses every
        // band and, lying between middle and top, gives TOP after an upward swipe and MIDDLE
        // otherwise.
        final float y = getScrollY();
        if (snapPixel > 0) {
            if (topScrollY - snapPixel <= y && y <= topScrollY) {
                setPosition(SlidePosition.TOP);
                return;
            }
            if (middleScrollY - snapPixel < y && y <= middleScrollY + snapPixel) {
                setPosition(SlidePosition.MIDDLE);
                return;
            }

            if (bottomScrollY <= y && y <= bottomScrollY + snapPixel) {
                setPosition(SlidePosition.BOTTOM);
                return;
            }
        }

        // トップ位置より上ではスナップしない.
        if (topScrollY <= y) {
            return;
        }

        if (middleScrollY < y && y < topScrollY) {
            if (swipeDirection == SwipeDirection.UP) {
                setPosition(SlidePosition.TOP);
            } else {
                setPosition(SlidePosition.MIDDLE);
            }
            return;
        }

        // A y exactly on middle, or at or below bottom, matches no branch and leaves the position
        // unchanged.
        if (bottomScrollY < y && y < middleScrollY) {
            if (swipeDirection == SwipeDirection.UP) {
                setPosition(SlidePosition.MIDDLE);
            } else {
                setPosition(SlidePosition.BOTTOM);
            }
            return;
        }
    }

    /*package*/final int positionToScrollY(SlidePosition position) {
        // NONE, like any unmatched value, maps to the bottom offset.
        return (position == SlidePosition.BOTTOM) ? bottomScrollY
                : (position == SlidePosition.MIDDLE) ? middleScrollY
                        : (position == SlidePosition.TOP) ? topScrollY : bottomScrollY;
    }

    /*package*/void setPositionImmediate(SlidePosition position) {
        // Unlike setPosition, this scrolls at once without posting and tells only slideListener.
        // Setting lastScrollY before the scroll stops onScrollChanged from reporting the jump as a
        // crossing.
        currentPosition = position;
        lastScrollY = positionToScrollY(currentPosition);
        setScrollY(lastScrollY);

        if (slideListener != null) {
            slideListener.onPositionSetImmediately(this, currentPosition);
        }
    }

    /*package*/void setInnerSlideListener(OnSlideListener slideListener) {
        this.innerSlideListener = slideListener;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable parent = super.onSaveInstanceState();
        final SavedState ss = new SavedState(parent);
        // Saves only the position; the offsets are recomputed at layout.
        ss.position = currentPosition;
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Restored without listener calls; the next onLayout scrolls to it.
        currentPosition = ss.position;
    }
}
