/*
 * A FrameLayout that slides vertically by changing its translationY, resting at top (0), a middle
 * anchor, or a bottom offset that leaves only the header visible. onInterceptTouchEvent takes over
 * a gesture once it passes the touch slop, and onTouchEvent then either drags the layout through
 * shouldDragBody and moveBy or forwards events, with a replayed down event, to the children
 * through dispatchToChildren. A finished drag goes to settleSlide, which animates to a resting
 * offset, and resting offsets are reported to the SlidingUpListener through notifyPosition when
 * the position changes. Offsets are recomputed in onMeasure, where a position stored before the
 * first measure after attach is applied without animation.
 */
package com.sysazo.ui.widget.slideup;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sysazo.util.Preferences;
import com.sysazo.local.sysazo.AppResources;
import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.widget.slideup.observablescrollview.ObservableScrollView;
import com.sysazo.ui.widget.slideup.observablescrollview.ObservableScrollViewCallbacks;
import com.sysazo.ui.widget.slideup.observablescrollview.ScrollState;

/**
 * スライドアップ&ダウンさせることのできるレイアウト
 *
 */
public class SlidingUpLayout extends FrameLayout implements ObservableScrollViewCallbacks {

    /**
     * Distance in pixels a finger must move before a gesture gets an axis.
     */
    protected int touchSlop;
    /**
     * Measured height; the 32 dp drag distance that separates a large drag from a small one in
     * settleSlide; and the header height in pixels that stays visible at the bottom position.
     */
    private int layoutHeight, flingThreshold, headerHeight;
    /**
     * anchorRatio is the share of the height shown at the middle position; middleOffset and
     * bottomOffset are the translationY values of the middle and bottom positions; dragDelta is
     * how far the current drag has moved the layout (positive is down) from downTranslationY, the
     * translation when it began.
     */
    private float anchorRatio, middleOffset, bottomOffset, dragDelta, downTranslationY;
    /**
     * Gesture axis, chosen once the finger passes touchSlop and reset to NONE on each down event.
     */
    private Direction direction;
    private PointF touchDownPoint;
    /**
     * Copy of the last down event, kept so it can be replayed to children when the gesture is
     * handed back to them.
     */
    private MotionEvent downEvent;
    /**
     * scrolling means the current move drags the layout; wasScrolling means the drag start has
     * already been rebased; downPending means children need the stored down before the next
     * forwarded event; touchDispatched means children already got a cancel or the final event for
     * this gesture.
     */
    private boolean scrolling, wasScrolling, downPending, touchDispatched;
    /**
     * When false the layout never rises above middleOffset, so TOP cannot be reached.
     */
    private boolean fullScreenTop = true;
    protected boolean dragging = false;//false : not calls moveBy
    /**
     * True from attach until the end of the next onMeasure; while true, positions are stored
     * instead of animated, and applyTranslation reports the position.
     */
    boolean needsLayout = true;

    protected View headerView = null;
    protected ObservableScrollView bodyView = null;
    protected SlidingUpListener listener;
    /**
     * Last requested position; null until one is set, which getSlidePosition reports as OUTSIDE.
     */
    protected SlidePosition slidePosition = null;
    protected boolean initialized = false;

    private enum Direction {NONE, VERTICAL, HORIZONTAL}

    public enum SlidePosition {TOP, MIDDLE, BOTTOM, OUTSIDE}

    public SlidingUpLayout(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public SlidingUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SlidingUpLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    void initAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by index: 0 is the anchor ratio (default 0), 1 the full-screen top
        // flag (default true), 2 the header height (default 100 px). With the default ratio 0,
        // middleOffset later equals the full height, so positionOf reports the middle offset as
        // OUTSIDE.
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.NaviStyleables.SlidingUpLayout, 0, 0);
        try {
            anchorRatio = a.getFloat(0, 0f);
            fullScreenTop = a.getBoolean(1, true);
            headerHeight = (int) a.getDimensionPixelSize(2, 100);
        } finally {
            a.recycle();
        }
        // 32 dp in pixels, e.g. 64 px at density 2.
        flingThreshold = (int) (context.getResources().getDisplayMetrics().density * 32);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // The help dialog appears only while the stored flag is still true and the context is a
        // BaseActivity; the flag is then stored as false, so later instances skip it.
        final boolean contentsHelpDialogShow = Preferences.getBoolean(context, "pref_map_contents_help", true);
        if (contentsHelpDialogShow && (context instanceof BaseActivity)) {
            final FragmentManager fragmentManager = ((BaseActivity) context).getSupportFragmentManager();
            MapContentsHelpDialog.newInstance().show(fragmentManager, "dialog");
            Preferences.putBoolean(context, "pref_map_contents_help", false);
        }
    }

    /**
     * ヘッダビューのセッター
     *
     * @param view new HeaderView
     */
    public void setHeaderView(View view) {
        // A null view is ignored and the previous header stays. The header gets a click listener
        // bound to this layout, and shouldDragBody hit-tests it, so a header must be set before a
        // downward drag.
        if (view != null) {
            headerView = view;
            headerView.setOnClickListener(new HeaderClickListener(this));
        }
    }

    /**
     * ボディビューのセッター
     *
     * @param scrollView new BodyView
     */
    public void setScrollableBodyView(ObservableScrollView scrollView) {
        // A null view is ignored. The body reports scrolling to onScrollChanged and routes touch
        // interception to this layout; shouldDragBody reads its scroll position on downward moves,
        // so it must be set first.
        if (scrollView != null) {
            bodyView = scrollView;
            bodyView.setScrollViewCallbacks(this);
            bodyView.setTouchInterceptionViewGroup(this);
        }
    }

    /**
     * Set this Layout's Callback Listener
     *
     * @param listener this class's callback listener
     */
    public void setSlidingUpLayoutListener(SlidingUpListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Example: height 1000 px, header 100 px and anchor ratio 0.4 give bottomOffset 900 and
        // middleOffset 600. A ratio outside 0..1 leaves middleOffset at its previous value, 0 on
        // the first pass.
        layoutHeight = getMeasuredHeight();
        // slideLayout heights
        bottomOffset = layoutHeight - headerHeight;
        // middle offset
        if (0 <= anchorRatio && anchorRatio <= 1) {
            middleOffset = (int) (layoutHeight - (layoutHeight * anchorRatio));
        }

        // Bottom padding equal to middleOffset shortens the children's area by the amount the
        // layout is pushed down at its highest position.
        if (!fullScreenTop) {
            setPadding(0, 0, 0, (int) middleOffset);
        }

        // Only the first measure after attach places the layout, at the stored position or else at
        // the bottom, without animation; applyTranslation reports it because needsLayout is still
        // true. Clearing the flag afterwards keeps later measures from resetting the translation.
        if (SlidingUpLayout.this.needsLayout) {
            if (SlidingUpLayout.this.slidePosition != null) {
                applyTranslation(offsetOf(SlidingUpLayout.this.slidePosition));
            } else {
                applyTranslation(bottomOffset);
            }
        }
        SlidingUpLayout.this.needsLayout = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Re-applies the stored position so it follows the offsets recomputed for the new size;
        // setSlidePosition animates only once needsLayout has been cleared.
        if (slidePosition != null) {
            setSlidePosition(slidePosition);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Makes the next onMeasure place the layout again and report its position.
        needsLayout = true;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        boolean consumed = false;
        switch (event.getActionMasked()) {
            // The down is never intercepted, so children receive it; a copy is kept for replay and
            // the drag state is reset. wasScrolling becomes false because scrolling was just
            // cleared.
            case MotionEvent.ACTION_DOWN:
                touchDownPoint = new PointF((float) event.getX(), (float) event.getY());
                direction = Direction.NONE;
                scrolling = false;

                downEvent = MotionEvent.obtainNoHistory(event);
                downPending = true;
                downTranslationY = getTranslationY();
                wasScrolling = scrolling;
                touchDispatched = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Covers a gesture whose down was not seen here.
                if (touchDownPoint == null) {
                    touchDownPoint = new PointF((float) event.getX(), (float) event.getY());
                    direction = Direction.NONE;
                    scrolling = false;
                }
                // Interception starts once an axis is chosen; a horizontal gesture stays with the
                // children only when isHorizontalScrollAllowed returns true. Example: with a 16 px
                // slop, a 20 px vertical move intercepts and a 10 px move does not.
                detectDirection(event.getX(), event.getY());
                consumed = (direction != Direction.NONE)
                        && (!isHorizontalScrollAllowed() || direction != Direction.HORIZONTAL);
                break;
            default:
                break;
        }
        return consumed;
    }

    /**
     * 今後 左右スクロールとの干渉があり得る場合、このメソッドをOverrideする<br/>
     * SlidingUpPagerLayout
     */
    public boolean isHorizontalScrollAllowed() {
        return false;
    }

    /**
     * The first move past touchSlop fixes the axis until the next down; horizontal is checked
     * first, so a diagonal move past the slop on both axes counts as horizontal.
     */
    private void detectDirection(float currentX, float currentY) {
        if (direction == Direction.NONE) {
            if (Math.abs(currentX - touchDownPoint.x) > touchSlop) {
                direction = Direction.HORIZONTAL;
            } else if (Math.abs(currentY - touchDownPoint.y) > touchSlop) {
                direction = Direction.VERTICAL;
            }
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE: {
                if (touchDownPoint == null) {
                    touchDownPoint = new PointF((float) event.getX(), (float) event.getY());
                }
                // dx and dy are measured from the down point, or from the rebased point once a
                // drag has begun.
                float dx = (float) event.getX() - touchDownPoint.x;
                float dy = (float) event.getY() - touchDownPoint.y;
                scrolling = shouldDragBody(event, true, dx, dy);
                if (scrolling) {
                    dragging = true;
                    // At the start of each drag the reference point and translation are rebased on
                    // the current event and dx, dy are zeroed, so the layout does not jump by the
                    // distance already moved inside the slop.
                    if (!wasScrolling) {
                        wasScrolling = true;
                        MotionEvent e = MotionEvent.obtainNoHistory(downEvent);
                        e.setLocation((float) event.getX(), (float) event.getY());
                        downTranslationY = getTranslationY();
                        dx = (float) event.getX();
                        dy = (float) event.getY();
                        touchDownPoint = new PointF(dx, dy);
                        dx = dy = 0;
                    }
                    // Children get one ACTION_CANCEL per drag so they drop the gesture they were
                    // tracking.
                    if (!touchDispatched) {
                        touchDispatched = true;
                        MotionEvent e = obtainWithAction(event, MotionEvent.ACTION_CANCEL);
                        dispatchToChildren(e);
                    }
                    moveBy(event, dx, dy);
                    // Set so that if the finger stops dragging the layout, children first get the
                    // stored down again before further moves.
                    downPending = true;
                    return true;
                }
                // Not dragging: events go to the children, preceded by the stored down moved to
                // the current point while downPending is set. Clearing wasScrolling and
                // touchDispatched makes the next drag rebase and cancel again.
                if (downPending) {
                    downPending = false;
                    MotionEvent e = MotionEvent.obtainNoHistory(downEvent);
                    e.setLocation((float) event.getX(), (float) event.getY());
                    dispatchToChildren(event, e);
                } else {
                    dispatchToChildren(event);
                }
                wasScrolling = false;
                touchDispatched = false;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // A drag is settled; otherwise the current Y is reported. Children then get the up
                // or cancel, with the stored down first when pending, unless a cancel already went
                // to them during a drag. The event is always consumed.
                wasScrolling = false;
                if (scrolling) {
                    endDrag(event);
                } else {
                    notifyPosition(getY());
                }
                if (!touchDispatched) {
                    touchDispatched = true;
                    if (downPending) {
                        downPending = false;
                        MotionEvent e = MotionEvent.obtainNoHistory(downEvent);
                        e.setLocation((float) event.getX(), (float) event.getY());
                        dispatchToChildren(event, e);
                    } else {
                        dispatchToChildren(event);
                    }
                }
                return true;
            }
            default:
                break;
        }

        // ACTION_DOWN and other actions fall through to FrameLayout's handling.
        return super.onTouchEvent(event);
    }

    private MotionEvent obtainWithAction(MotionEvent ev, int action) {
        // Copies without history and replaces the action, leaving the caller's event unchanged.
        MotionEvent copy = MotionEvent.obtainNoHistory(ev);
        copy.setAction(action);
        return copy;
    }

    /**
     * 先に motionEvents を、続けて event を該当する子ビューへ渡す
     */
    private void dispatchToChildren(MotionEvent event, MotionEvent... motionEvents) {
        // Children are tried from last to first, topmost first in a FrameLayout, and only those
        // whose hit rect contains the event point in this layout's coordinates. Each event is
        // shifted by the child's left and top into child coordinates. Dispatch stops at the first
        // child that handles any of the events, or on an IllegalArgumentException from the child.
        if (event == null) {
            return;
        }
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }

            Rect rect = new Rect();
            child.getHitRect(rect);
            MotionEvent ev = MotionEvent.obtainNoHistory(event);
            if (rect.contains((int) ev.getX(), (int) ev.getY())) {
                boolean handled = false;
                float offsetX = -child.getLeft();
                float offsetY = -child.getTop();
                if (motionEvents != null) {
                    for (MotionEvent e : motionEvents) {
                        if (e == null) {
                            continue;
                        }
                        MotionEvent offsetEvent = MotionEvent.obtainNoHistory(e);
                        offsetEvent.offsetLocation(offsetX, offsetY);
                        handled |= child.dispatchTouchEvent(offsetEvent);
                    }
                }
                ev.offsetLocation(offsetX, offsetY);
                try {
                    handled |= child.dispatchTouchEvent(ev);
                    if (handled) {
                        return;
                    }
                } catch (IllegalArgumentException e) {
                    return;
                }
            }
        }
    }

    /**
     * レイアウト自体をドラッグするかどうかを判定するメソッド
     *
     * @return true = SlideLayoutMove false = bodyScroll
     */
    protected boolean shouldDragBody(MotionEvent evCurrent, boolean isDirectionLocked, float dx, float dy) {
        // False unless the direction is locked and dy is non-zero. Moving up drags while Y is
        // below the highest allowed top: with top 600, Y 700 drags and Y 600 lets the body scroll.
        // Moving down drags when the point is on the header or the body is at its scroll top.
        if (isDirectionLocked) {
            float topOffset = fullScreenTop ? 0f : middleOffset;
            // dy = -1 = 1px up なので Y座標は -1(D-1px)
            if (dy < 0) {
                // slideLayoutが 0, middleOffset のとき
                return topOffset < getY();
            } else if (0 < dy) {
                // headerViewとMotionEventが重なるときはスライドする
                Rect headerRect = new Rect();
                headerView.getHitRect(headerRect);
                boolean isInRange = headerRect.contains((int) evCurrent.getX(), (int) evCurrent.getY());
                // ボディが最上部までスクロールされていればスライドする
                return isInRange || bodyView.getCurrentScrollY() <= 0;
            }
        }
        return false;
    }

    private void moveBy(MotionEvent ev, float dx, float dy) {
        // Clamped between the top (0 or middleOffset) and bottomOffset. Example: translation 650,
        // dy -100 and top 600 give 600. dragDelta then holds the total move since the drag began.
        float y = getTranslationY() + dy;
        float top = fullScreenTop ? 0 : middleOffset;
        if (y < top) {
            y = top;
        } else if (layoutHeight - headerHeight < y) {
            y = layoutHeight - headerHeight;
        }
        applyTranslation(y);
        dragDelta = getTranslationY() - downTranslationY;
    }

    /**
     * ドラッグ処理が終わった時
     */
    private void endDrag(MotionEvent ev) {
        // Settles only when a move actually dragged the layout; the flag is cleared either way.
        if (this.dragging) {
            settleSlide();
        }
        this.dragging = false;
    }

    private void applyTranslation(float y) {
        setTranslationY(y);
        // A negative translation lifts the layout above its area, so the height grows by the same
        // amount to keep the bottom edge in place, e.g. y -50 with height 1000 gives 1050. The
        // layout params must be FrameLayout.LayoutParams.
        if (y < 0) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
            lp.height = (int) (-y) + layoutHeight;
            requestLayout();
        }
        // After initial placement, positions are reported by animateTo and onTouchEvent instead.
        if (SlidingUpLayout.this.needsLayout) {
            notifyPosition(y);
        }
    }

    /**
     * Flips between bottom and middle by exact comparison of getY with the offsets, and drops from
     * the full-screen top to the middle; any other Y, such as one mid-animation, is settled. If
     * the bottom and middle offsets are equal, the bottom branch wins.
     */
    final void toggleSlide() {
        float position = getY();
        if (position == bottomOffset) {
            animateTo(middleOffset);
        } else if (position == middleOffset) {
            animateTo(bottomOffset);
        } else if (fullScreenTop && position == 0) {
            animateTo(middleOffset);
        } else {
            this.settleSlide();
        }
    }

    /**
     * タッチ終了時のアニメーション
     */
    private void settleSlide() {
        // Example with middle 600, bottom 900 and threshold 64: a downward drag from 600 to 700
        // (delta 100) ends at bottom, a small one to 640 returns to middle, and a small downward
        // drag above the middle returns to top when fullScreenTop. A large upward drag ends at
        // middle from below it and at top (or middle) from above; a small one goes to bottom from
        // below the middle and to middle from above.
        if (0 < this.dragDelta) {
            if (this.flingThreshold < this.dragDelta) {
                if (middleOffset < getTranslationY()) {
                    animateTo(bottomOffset);
                } else {
                    animateTo(middleOffset);
                }
            } else if (middleOffset < getTranslationY()) {    //真ん中のY座標 < getTranslationY()
                animateTo(middleOffset);
            } else if (fullScreenTop) {
                animateTo(0);
            } else {
                animateTo(middleOffset);
            }
        } else if (dragDelta <= 0) {
            if (dragDelta < -this.flingThreshold) {
                if (middleOffset < getTranslationY()) {
                    animateTo(middleOffset);
                } else if (fullScreenTop) {
                    animateTo(0);
                } else {
                    animateTo(middleOffset);
                }
            } else if (middleOffset < getTranslationY()) {
                animateTo(bottomOffset);
            } else {
                animateTo(middleOffset);
            }
        }
    }

    private void animateTo(float y) {
        // Runs a 200 ms animation from the current translation, with SlideAnimatorListener
        // receiving updates, and is skipped when already there.
        if (getTranslationY() != y) {
            ValueAnimator viewBoundTranslation = ValueAnimator.ofFloat(getTranslationY(), y);
            viewBoundTranslation.setDuration(200)
                    .addUpdateListener(new SlideAnimatorListener(this));
            viewBoundTranslation.start();
        }
        // The target position is reported at once, before the animation finishes.
        notifyPosition(y);
    }

    /**
     * ObservableCallback
     */
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Reports true while the body is scrolled below its top, false at zero or negative scroll.
        if (scrollY <= 0) {
            // header隠し・表 切り替え(スクロール量)
            if (this.listener != null) {
                this.listener.onScrollTopChanged(false);
            }
        } else {
            if (this.listener != null) {
                this.listener.onScrollTopChanged(true);
            }
        }
    }

    @Override
    public void onDownMotionEvent() {
        // ない
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        // ない
    }

    public void setSlidePosition(SlidePosition pos) {
        if (pos != null) {
            // While needsLayout is set the position is only stored, and onMeasure applies it
            // without animation. TOP without fullScreenTop moves nothing but is still stored;
            // OUTSIDE animates to the full height, leaving nothing visible.
            if (!SlidingUpLayout.this.needsLayout) {
                switch (pos) {
                    case TOP:
                        if (fullScreenTop) {
                            animateTo(0);
                        }
                        break;
                    case MIDDLE:
                        animateTo(middleOffset);
                        break;
                    case BOTTOM:
                        animateTo(bottomOffset);
                        break;
                    case OUTSIDE:
                        animateTo(layoutHeight);
                        break;
                }
            }
            SlidingUpLayout.this.slidePosition = pos;
        }
    }

    public SlidePosition getSlidePosition() {
        // An unset position reads as OUTSIDE.
        if (this.slidePosition == null) {
            return SlidePosition.OUTSIDE;
        }
        return slidePosition;
    }

    private void notifyPosition(final float y) {
        if (listener != null) {
            // Only exact resting offsets produce a position; Y values in between are not reported.
            // A callback is built when the position differs from the stored one or during initial
            // placement, with slideOffset the visible height, e.g. 1000 - 600 = 400.
            SlidePosition pos = positionOf(y);
            if (pos != null && (SlidingUpLayout.this.needsLayout || SlidingUpLayout.this.slidePosition != pos)) {
                float slideOffset = layoutHeight - y;
                SlidePositionRunnable rebuildRunnable = new SlidePositionRunnable(this, pos, slideOffset);

                // Runs at once on the view's looper thread and is posted otherwise.
                if (getHandler() != null
                        && getHandler().getLooper() != null
                        && Thread.currentThread() == getHandler().getLooper().getThread()) {
                    rebuildRunnable.run();
                } else {
                    post(rebuildRunnable);
                }
            }
        }
    }

    private SlidePosition positionOf(float y) {
        // Checks run in order and by exact equality, so overlapping offsets take the first match:
        // with ratio 0, middleOffset equals the height and reads as OUTSIDE; with ratio 1 it is 0
        // and reads as MIDDLE rather than TOP. OUTSIDE needs a measured height.
        SlidePosition pos = null;
        if (layoutHeight != 0 && layoutHeight <= y) {
            pos = SlidePosition.OUTSIDE;
        } else if (y == bottomOffset) {
            pos = SlidePosition.BOTTOM;
        } else if (y == middleOffset) {
            pos = SlidePosition.MIDDLE;
        } else if (y == 0) {
            pos = SlidePosition.TOP;
        }
        return pos;
    }

    private float offsetOf(SlidePosition pos) {
        // Inverse of positionOf; OUTSIDE and anything else map to the full height, placing the
        // layout wholly below its area.
        float offset;
        switch (pos) {
            case TOP:
                offset = 0;
                break;
            case MIDDLE:
                offset = middleOffset;
                break;
            case BOTTOM:
                offset = bottomOffset;
                break;
            case OUTSIDE:
            default:
                offset = layoutHeight;
        }
        return offset;
    }

    /**
     * @return visible, visible Vertical space
     */
    public float getVisibleLayoutHeight() {
        // Example: height 1000 with MIDDLE at 600 gives 400; an unset position gives 0.
        return layoutHeight - offsetOf(getSlidePosition());
    }

    /**
     * Receives position and body-scroll changes from this layout.
     */
    public interface SlidingUpListener {
        /**
         * @param isDragging ドラッグ中かどうか
         */
        void onDraggingChanged(boolean isDragging);

        /**
         * Change Visible Vertical
         *
         * @param position   slide position
         * @param slideTopPx px
         */
        void onSlidePositionChanged(SlidePosition position, float slideTopPx);

        /**
         * BodyView of ScrollY = 0 ?
         *
         * @param isScrollTop true...scrollY>0
         */
        void onScrollTopChanged(boolean isScrollTop);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The listener is told OUTSIDE with 0 px directly, whatever the current position, without
        // going through notifyPosition.
        if (listener != null) {
            listener.onSlidePositionChanged(SlidePosition.OUTSIDE, 0F);
        }
    }

    /**
     * Shows the help image as the whole dialog content on a transparent window; the click listener
     * is given the fragment.
     */
    public static class MapContentsHelpDialog extends DialogFragment {

        /**
         * ヘルプダイアログのインスタンスを取得する.
         *
         * @return ヘルプダイアログのインスタンス
         */
        public static MapContentsHelpDialog newInstance() {
            final MapContentsHelpDialog instance = new MapContentsHelpDialog();
            return instance;
        }

        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                final Bundle savedInstanceState) {
            final ImageView imageView = new ImageView(getActivity());
            imageView.setImageResource(R.drawable.map_contents_help);

            imageView.setOnClickListener(new HelpDialogClickListener(this));

            // 透明
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

            return imageView;
        }
    }
}
