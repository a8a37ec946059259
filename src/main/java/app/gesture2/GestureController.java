/*
 * Turns callbacks from a GestureDetector and a ScaleGestureDetector, both created with this object
 * as listener, into one integer state, and forwards the results to a GestureCallbacks listener.
 * The callbacks fire only when MotionEvents are passed to those detectors, which nothing here
 * does. From idle state 1, the first scroll moves to 6 (7 if canScroll refuses), later scrolls in
 * 6 pan, and a fling in 6 moves to 8 and starts the Scroller. A single tap in idle reports a press
 * (state 5) after 300 ms unless a double-tap down first sets 10. A long press sets 9, and pinches
 * are reported only in states 15 and 17.
 */
package app.gesture2;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;


/**
 * ジェスチャー入力をまとめて処理する。
 */
public final class GestureController
        implements GestureDetector.OnGestureListener,
                   GestureDetector.OnDoubleTapListener,
                   ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Sentinel for "no position recorded". Float.MIN_VALUE is the smallest positive float, not the
     * most negative one, so the sentinel sits just above zero.
     */
    public static final PointF UNSET_POINT =
            new PointF(Float.MIN_VALUE, Float.MIN_VALUE);

    public interface GestureCallbacks {
        boolean canScroll();
        void onPan(float dxPx, float dyPx);
        void onFlingStart(float startX, float startY);
        void onFlingEnd();
        void onFlingCancel();
        void onScrollDelta(float downX, float downY, float velocityXPxPerSec, float velocityYPxPerSec);
        void onScroll(float dx, float dy);
        void onTouchMove(float touchX, float touchY);
        void onTouchEnd();
        void onDragEnd(float dragX, float dragY);
        void onTouchDown(float touchX, float touchY);
        void onDoubleTapDrag(float touchX, float touchY);
        void onTapStart(float touchX, float touchY);
        void onTapConfirmed();
        void onLongPress(float touchX, float touchY);
        void onPinch(float focusX, float focusY);
        void onScaleStep(float focusX, float focusY, float scaleStepFactor);
        void onScaleChange(float focusX, float focusY, float scaleFactor);
        void onScaleEnd(float focusX, float focusY);
        void onZoomLevel(float zoomLevelDelta);
    }

    public Context context;

    public final Scroller scroller;
    public final GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;
    /**
     * Every callback call checks this for null except canScroll in onScroll, so it must be set
     * before the first scroll from idle.
     */
    public GestureCallbacks listener;

    public float touchSlop;
    public float doubleTapSlop;
    public float longPressSlop;
    public float minSwipeDistance;
    public float maxFlingVelocity;
    public float pinchVelocityLimit;

    public boolean panEnabled = true;
    public boolean tapEnabled = true;
    public boolean flingEnabled = true;
    public boolean scaleEnabled = true;

    /** ジェスチャーの状態値（1 は待機中）。 */
    public int state;

    public boolean inertiaActive = false;

    public boolean suppressTap = false;

    /**
     * new Handler() binds to the Looper of the constructing thread, so construction needs a Looper
     * and the delayed press runs on that thread.
     */
    public final Handler handler = new Handler();

    public PointF downPoint;
    public PointF flingPoint;
    public PointF doubleTapPoint;
    public PointF zeroPoint;
    public PointF scrollPoint;
    public PointF lastPoint;
    public PointF startPoint;
    public PointF endPoint;
    public PointF focusPoint;
    public PointF scalePoint;
    public PointF tapPoint = new PointF();
    /**
     * Posted 300 ms after a single tap up in idle and removed on a double-tap down, so only a lone
     * tap reaches notifyPressed this way.
     */
    public final Runnable tapRunnable = new Runnable() {
        @Override public final void run() {
            notifyPressed(tapPoint.x, tapPoint.y);
        }
    };

    public long lastDownTime;
    public int touchDownX, touchDownY;
    public int lastScrollKey;
    public long lastScrollTime, lastFlingTime, lastScaleTime;
    public float scrollVelocityX, scaleVelocity, previousSpan;

    /* ---------------------------------------------------------------------
     * コンストラクタ
     * ------------------------------------------------------------------- */
    public GestureController(Context context) {
        this.context = context;

        scroller         = new Scroller(context, new DecelerateInterpolator());
        gestureDetector  = new GestureDetector(context, this);
        scaleDetector    = new ScaleGestureDetector(context, this);

        // Thresholds are given in dp and multiplied by density to get pixels; with density 2.0,
        // touchSlop is 24 px and maxFlingVelocity 12000 px/s.
        float density    = context.getResources().getDisplayMetrics().density;
        touchSlop        = 12.0f * density;
        doubleTapSlop    = 30.0f * density;
        longPressSlop    = 10.0f * density;
        minSwipeDistance = 4.0f * density;
        maxFlingVelocity = 6000.0f * density;
        pinchVelocityLimit = density * 2000.0f;

        state            = 1;
        suppressTap      = false;

        // Each point copies UNSET_POINT's coordinates into a new PointF, so later set calls never
        // alter the shared constant; zeroPoint and scalePoint start at the origin instead.
        downPoint        = new PointF(UNSET_POINT.x, UNSET_POINT.y);
        flingPoint       = new PointF(UNSET_POINT.x, UNSET_POINT.y);
        doubleTapPoint   = new PointF(UNSET_POINT.x, UNSET_POINT.y);
        zeroPoint        = new PointF(0f, 0f);
        scrollPoint      = new PointF(UNSET_POINT.x, UNSET_POINT.y);
        lastPoint        = new PointF(UNSET_POINT.x, UNSET_POINT.y);
        startPoint       = new PointF(UNSET_POINT.x, UNSET_POINT.y);
        endPoint         = new PointF(UNSET_POINT.x, UNSET_POINT.y);
        focusPoint       = new PointF(UNSET_POINT.x, UNSET_POINT.y);
        scalePoint       = new PointF(0f, 0f);

        // Integer.MIN_VALUE marks times, coordinates and the previous span as not yet recorded;
        // onScale compares previousSpan and lastScaleTime against it.
        lastDownTime     = Integer.MIN_VALUE;
        lastFlingTime    = Integer.MIN_VALUE;
        touchDownX       = Integer.MIN_VALUE;
        touchDownY       = Integer.MIN_VALUE;
        lastScrollKey    = Integer.MIN_VALUE;
        lastScrollTime   = Integer.MIN_VALUE;
        scrollVelocityX  = 0f;
        previousSpan     = Integer.MIN_VALUE;
        lastScaleTime    = Integer.MIN_VALUE;
        scaleVelocity    = 0f;
    }

    /* ---------------------------------------------------------------------
     * ヘルパ
     * ------------------------------------------------------------------- */

    /** 古いジェスチャー余韻を確実に止める。 */
    public final void cancelFling() {
        if (inertiaActive) {
            inertiaActive = false;
            state         = 1;
        }
        // forceFinished(true) stops the scroller where it is; the listener hears onFlingCancel
        // only when a fling was still running.
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
            if (listener != null) listener.onFlingCancel();
            state = 1;
        }
    }

    /**
     * Caps the length of the velocity vector at maxVel while keeping its direction, then starts an
     * unbounded Scroller fling from the event position.
     */
    public final void startFling(MotionEvent e, float vx, float vy, float maxVel) {
        float v2   = vx * vx + vy * vy;
        float max2 = maxVel * maxVel;
        // Comparing squared lengths skips the square root when no cap is needed. Example: maxVel
        // 6000, vx 8000, vy 6000 gives s = sqrt(1e8 / 3.6e7) ≈ 1.667, so the velocity becomes
        // (4800, 3600), length 6000.
        if (v2 > max2) {
            float s = (float) Math.sqrt(v2 / max2);
            vx /= s;
            vy /= s;
        }
        synchronized (scroller) {
            flingPoint.set(e.getX(), e.getY());
            // The int casts truncate position and velocity toward zero; the MIN/MAX bounds let the
            // fling travel without limit.
            scroller.fling(
                    (int) flingPoint.x, (int) flingPoint.y,
                    (int) vx, (int) vy,
                    Integer.MIN_VALUE, Integer.MAX_VALUE,
                    Integer.MIN_VALUE, Integer.MAX_VALUE
            );
        }
    }

    public final void notifyScrollDelta(float dx, float dy, float vx, float vy) {
        if (!flingEnabled) return;
        if (listener != null) {
            listener.onScrollDelta(dx, dy, vx, vy);
        }
    }

    /**
     * The state check makes this report once. Whichever of tapRunnable or onSingleTapConfirmed
     * arrives first sets state 5, and the later one then does nothing.
     */
    public final synchronized void notifyPressed(float x, float y) {
        if (state != 5) {
            state = 5;
            if (listener != null) listener.onTapStart(x, y);
        }
    }

    /* ---------------------------------------------------------------------
     * DoubleTap系
     * ------------------------------------------------------------------- */

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        return true;
    }

    /** ダブルタップ状態へ遷移。 */
    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        // Only the second tap's down acts: it cancels the pending single-tap press and enters
        // state 10. Move and up events of the double tap are consumed with no effect.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(tapRunnable);
            state = 10;
            doubleTapPoint.set(x, y);
        }
        return true;
    }

    /* ---------------------------------------------------------------------
     * Down系
     * ------------------------------------------------------------------- */

    @Override
    public final boolean onDown(MotionEvent e) {
        // Returning true makes the detector's onTouchEvent report the down as handled, which a
        // View needs in order to receive the rest of the gesture.
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent e) {}

    /* ---------------------------------------------------------------------
     * Fling系
     * ------------------------------------------------------------------- */

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
        // Flings count only after a pan has started (state 6). From idle, from 7 where canScroll
        // refused, or from any other state, they are ignored and return false.
        if (state != 6) {
            return false;
        } else {
            state = 8;
            flingWithDefaultVelocity(e2, vx, vy);
            if (listener != null) listener.onFlingStart(flingPoint.x, flingPoint.y);
            return true;
        }
    }

    public final void flingWithDefaultVelocity(MotionEvent e, float vx, float vy) {
        startFling(e, vx, vy, maxFlingVelocity);
    }

    /* ---------------------------------------------------------------------
     * LongPress系
     * ------------------------------------------------------------------- */

    @Override
    public final void onLongPress(MotionEvent e) {
        // Skipped when the state's ordinal (state - 1) is 9 or 10, or when isGestureActive reports an
        // ongoing gesture.
        int kind = state - 1;
        // Example: right after a double-tap down the state is 10, so kind is 9 and no long press
        // is reported; from idle, kind is 0 and the state becomes 9.
        if (kind != 9 && kind != 10 && !isGestureActive()) {
            state = 9;
            if (listener != null) listener.onLongPress(e.getX(), e.getY());
        }
    }

    /** 状態の序数が 12〜17 のジェスチャー中かどうか。 */
    public final boolean isGestureActive() {
        // Ordinals 12 to 17 are states 13 to 18, which include the pinch states 15 and 17 used by
        // onScale.
        switch (state - 1) {
            case 12: case 13:
            case 14: case 15:
            case 16: case 17:
                return true;
            default:
                return false;
        }
    }

    /* ---------------------------------------------------------------------
     * ScaleGesture
     * ------------------------------------------------------------------- */

    /** ピンチ操作開始を許可する。 */
    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    /** ピンチ拡大縮小をリスナーへ通知する。 */
    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // Outside states 15 and 17 this returns false, so the detector keeps accumulating the span
        // change until an event is accepted.
        if (state == 15 || state == 17) {
            // The first call of a pinch only seeds previousSpan and reports nothing.
            if (previousSpan == Integer.MIN_VALUE) {
                previousSpan = detector.getCurrentSpan();
            } else {
                float span = detector.getCurrentSpan();
                // The factor is relative to the previous event, not to the pinch start: span 200
                // then 220 gives 1.1, and 242 after that gives 1.1 again.
                float scaleFactor = (span / previousSpan);
                // Velocity is span change per second; 20 px in 50 ms gives 400 px/s. Until a time
                // has been recorded, scaleVelocity stays unchanged.
                if (lastScaleTime != Integer.MIN_VALUE) {
                    float elapsed = elapsedSeconds(lastScaleTime);
                    scaleVelocity = (span - previousSpan) / elapsed;
                }
                lastScaleTime = System.currentTimeMillis();
                focusPoint.set(detector.getFocusX(), detector.getFocusY());
                if (listener != null) {
                    listener.onScaleChange(detector.getFocusX(), detector.getFocusY(), scaleFactor);
                }
                previousSpan = span;
                return true;
            }
        }
        return false;
    }

    /** ピンチ操作終了を通知する。 */
    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        if (state == 15 || state == 17) {
            if (listener != null) {
                listener.onScaleEnd(detector.getFocusX(), detector.getFocusY());
            }
            // Resetting the sentinel makes the next pinch seed a fresh span instead of comparing
            // against this pinch's last one.
            previousSpan = Integer.MIN_VALUE;
        }
    }

    /* ---------------------------------------------------------------------
     * Scroll系
     * ------------------------------------------------------------------- */

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        if ((state == 1) || (state == 6)) {
            if (state == 1) {
                state = 6;
                // The first scroll only changes state and does not pan; state 7 then blocks both
                // panning and flings.
                if (!listener.canScroll()) {
                    state = 7;
                }
            } else {
                if (listener != null) {
                    listener.onPan(dx, dy);
                }
            }
        }
        return true;
    }

    /** タップ確定時の後処理。 */
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        // In idle this reports the press at once; if tapRunnable already fired, the state is 5 and
        // nothing more happens.
        if (state == 2) {
            if (listener != null) {
                listener.onTapConfirmed();
            }
        } else if (state == 1) {
            notifyPressed(e.getX(), e.getY());
        }
        return true;
    }

    /** タップ位置を記録し、遅延して押下を通知する。 */
    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        // Records the position for tapRunnable; the 300 ms delay leaves time for a double-tap down
        // to cancel it.
        if (state == 1) {
            tapPoint.set(e.getX(), e.getY());
            handler.postDelayed(tapRunnable, 300L);
        }
        return true;
    }

    /* ---------------------------------------------------------------------
     * 計算系
     * ------------------------------------------------------------------- */
    public final int angleDegrees(float x, float y, float cx, float cy) {
        // atan2 takes the x offset first, so the angle toward (cx, cy) is measured from the +y
        // axis turning toward +x. A centre 10 px right gives 90, 10 px above gives 180, and 10 px
        // left gives -90, wrapped to 270. Truncation keeps results in 0 to 359.
        int a = (int) (Math.atan2(cx - x, cy - y) * 180.0 / Math.PI);
        return a < 0 ? a + 360 : a;
    }

    public final float elapsedSeconds(long since) {
        long diff = System.currentTimeMillis() - since;
        // A zero interval becomes half a millisecond so callers can divide by it; 250 ms gives
        // 0.25.
        return (diff == 0) ? 0.0005f : (diff / 1000f);
    }

}
