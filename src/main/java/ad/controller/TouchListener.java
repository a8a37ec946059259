/*
 * Handles taps and drag-to-dismiss for one ad view. A down records the raw start point and, when a
 * swipe listener exists, starts velocity tracking. A move past the touch slop begins a swipe that
 * translates and fades the view. An up then either flings the view away and collapses it, snaps it
 * back and resumes the containers, or reports a tap. A cancel snaps back, and per-gesture fields
 * are reset when each tracked gesture ends.
 */
package ad.controller;

import ad.content.ContentEntry;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public final class TouchListener implements View.OnTouchListener {

    /**
     * When null, no velocity tracking starts, so moves are ignored and an up only tests for a tap;
     * when set, it is cast to AdViewController.SwipeHandler to reach the containers.
     */
    @Nullable
    public final SwipeListener swipeListener;

    /**
     * When null, taps are never reported; when set, it is cast to AdController.TapHandler.
     */
    @Nullable
    public final TapListener tapListener;

    /**
     * The platform short animation time in milliseconds, shared by the fling-out, snap-back and
     * collapse animations.
     */
    public final long animationDuration;

    public final View view;

    /**
     * Bound to the main looper, so container resume and view removal run as separately posted
     * tasks on the UI thread.
     */
    public final Handler handler;

    /**
     * Pixels a move must travel on either axis before a swipe starts; it also widens the tap area
     * on every side.
     */
    public final int touchSlop;

    /**
     * Sixteen times the platform minimum, in pixels per second to match
     * computeCurrentVelocity(1000).
     */
    public final int minFlingVelocity;

    public final int maxFlingVelocity;

    /**
     * True from the first move past the slop until the gesture ends; only a swipe can dismiss or
     * snap back.
     */
    public boolean swiping;

    public float downX;

    public float downY;

    /**
     * The latest drag offset, added to each incoming event's local coordinates so that hit
     * positions make up for the view's translation.
     */
    public float dragX;

    public float dragY;

    /**
     * Non-null only between a tracked down and the following up or cancel, where it is recycled.
     */
    public VelocityTracker velocityTracker;

    /**
     * Plus or minus touchSlop in the drag direction; it is subtracted from the translation so the
     * view does not jump by the slop when a swipe begins.
     */
    public int slopX;

    public int slopY;

    public interface SwipeListener {
    }

    public interface TapListener {
    }

    public TouchListener(View view, @Nullable TapListener tapListener, @Nullable SwipeListener swipeListener) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(view.getContext());
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity() * 16;
        this.maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        this.animationDuration = (long) view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.tapListener = tapListener;
        this.swipeListener = swipeListener;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Shrinks the view's height from its current value to 1 pixel over animationDuration and hands
     * the layout params and starting height to the listeners; it does nothing without a swipe
     * listener.
     */
    public static void animateCollapse(TouchListener touchListener) {
        if (touchListener.swipeListener != null) {
            ViewGroup.LayoutParams layoutParams = touchListener.view.getLayoutParams();
            int height = touchListener.view.getHeight();
            ValueAnimator duration = ValueAnimator.ofInt(height, 1).setDuration(touchListener.animationDuration);
            duration.addListener(new CollapseEndListener(touchListener, layoutParams, height));
            duration.addUpdateListener(new CollapseUpdateListener(touchListener, layoutParams));
            duration.start();
        }
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z;
        try {
            motionEvent.offsetLocation(this.dragX, this.dragY);
            // Clamped to at least 1 so that the alpha formula never divides by zero for an
            // unmeasured view.
            int max = Math.max(this.view.getWidth(), 1);
            int max2 = Math.max(this.view.getHeight(), 1);
            int actionMasked = motionEvent.getActionMasked();
            // ACTION_DOWN; returning false leaves the press to the view's own onTouchEvent.
            if (actionMasked == 0) {
                this.downX = motionEvent.getRawX();
                this.downY = motionEvent.getRawY();
                if (this.swipeListener != null) {
                    VelocityTracker obtain = VelocityTracker.obtain();
                    this.velocityTracker = obtain;
                    obtain.addMovement(motionEvent);
                }
                return false;
            } else if (actionMasked == 1) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // Without tracking no swipe outcome is possible, and the up goes straight to the
                // tap test.
                if (this.swipeListener == null || this.velocityTracker == null) {
                    z = false;
                } else {
                    float rawX = motionEvent.getRawX() - this.downX;
                    float rawY = motionEvent.getRawY() - this.downY;
                    this.velocityTracker.addMovement(motionEvent);
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = this.velocityTracker.getXVelocity();
                    float yVelocity = this.velocityTracker.getYVelocity();
                    float abs = Math.abs(xVelocity);
                    float abs2 = Math.abs(yVelocity);
                    // Distance dismissal: a swipe dragged past half the width or half the height.
                    // Example: with width 300, a 160-pixel horizontal drag dismisses, since 160 >
                    // 150.
                    boolean z2 = (Math.abs(rawX) > ((float) (max / 2)) && this.swiping) || (Math.abs(rawY) > ((float) (max2 / 2)) && this.swiping);
                    if (!z2) {
                        int i = this.minFlingVelocity;
                        // Fling dismissal needs both axis speeds within [minFlingVelocity,
                        // maxFlingVelocity] and an active swipe, so a fling that is fast on one
                        // axis but slow on the other does not count.
                        if (((float) i) <= abs && abs <= ((float) this.maxFlingVelocity) && ((float) i) <= abs2) {
                            float f = (float) this.maxFlingVelocity;
                            if (abs2 <= f && this.swiping) {
                                // a fling dismisses unless it points back against the drag on both axes
                                if ((xVelocity < 0.0f) != (rawX < 0.0f) && (yVelocity < 0.0f) != (rawY < 0.0f)) {
                                    z2 = false;
                                } else {
                                    z2 = true;
                                }
                            }
                        }
                    }
                    if (z2) {
                        // Dismiss: slide to twice the drag offset while fading out, then collapse
                        // the view; the gesture is consumed.
                        this.view.animate().translationX(2.0f * rawX).translationY(2.0f * rawY).alpha(0.0f).setDuration(this.animationDuration).setListener(new AnimatorListenerAdapter() {

                            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                            public final void onAnimationEnd(Animator animator) {
                                try {
                                	TouchListener.animateCollapse(TouchListener.this);
                                } catch (Throwable th) {
                                    ErrorReporter.reportError(th);
                                }
                            }
                        });
                        z = true;
                    } else if (this.swiping) {
                        // A swipe that did not dismiss returns to rest at full opacity, then posts
                        // a task that resumes whichever containers exist.
                        this.view.animate().translationX(0.0f).translationY(0.0f).alpha(1.0f).setDuration(this.animationDuration).setListener(new AnimatorListenerAdapter() {

                            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                            public final void onAnimationEnd(Animator animator) {
                                TouchListener.this.handler.post(new AdTask() {

                                    @Override // ad.controller.AdTask
                                    public final void execute() {
                                        AdViewController.SwipeHandler swipeHandler = (AdViewController.SwipeHandler) TouchListener.this.swipeListener;
                                        if (swipeHandler.outer.adContainer != null) {
                                            swipeHandler.outer.adContainer.resume();
                                        }
                                        if (swipeHandler.outer.secondaryContainer != null) {
                                            swipeHandler.outer.secondaryContainer.resume();
                                        }
                                    }
                                });
                            }
                        });
                        z = true;
                    } else {
                        z = false;
                    }
                    this.velocityTracker.recycle();
                }
                this.velocityTracker = null;
                // Tap test, only when no swipe consumed the event: the up point must lie inside
                // the view bounds widened by touchSlop. Example: slop 8 and width 300 accept x
                // from -8 to 308.
                if (!z && this.tapListener != null && (-this.touchSlop) <= x && x <= ((float) (this.touchSlop + max)) && (-this.touchSlop) <= y && y <= ((float) (this.touchSlop + max2))) {
                    AdController.TapHandler tapHandler = (AdController.TapHandler) this.tapListener;
                    // Without ad info or a session the tap is consumed but ignored. Otherwise the
                    // entry at the tap point for the current position is reported, and a miss
                    // falls back to the container's click handling.
                    if (tapHandler.outer.adInfo != null && tapHandler.outer.session != null) {
                        int position = tapHandler.outer.session.getPosition();
                        AdController controller = tapHandler.outer;
                        ContentEntry entry = controller.findEntryAt(position, controller.adInfo.entries, x, y);
                        if (entry == null) {
                            if (tapHandler.outer.container != null) {
                                tapHandler.outer.container.handleClick();
                            }
                        } else {
                        	tapHandler.callback.onEntryClicked(entry, position);
                        }
                    }
                    z = true;
                }
                // Resetting here keeps a stale offset from being added to the next gesture's
                // events.
                this.dragX = 0.0f;
                this.dragY = 0.0f;
                this.downX = 0.0f;
                this.downY = 0.0f;
                this.swiping = false;
                return z;
            } else if (actionMasked != 2) {
                if (actionMasked != 3) {
                    return false;
                }
                // ACTION_CANCEL snaps back and resumes the containers like an unfinished swipe,
                // but always returns false; state is reset only when tracking was active.
                if (this.swipeListener != null && this.velocityTracker != null) {
                    this.view.animate().translationX(0.0f).translationY(0.0f).alpha(1.0f).setDuration(this.animationDuration).setListener(new AnimatorListenerAdapter() {

                        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                        public final void onAnimationEnd(Animator animator) {
                            TouchListener.this.handler.post(new AdTask() {

                                @Override // ad.controller.AdTask
                                public final void execute() {
                                    AdViewController.SwipeHandler swipeHandler = (AdViewController.SwipeHandler) TouchListener.this.swipeListener;
                                    if (swipeHandler.outer.adContainer != null) {
                                        swipeHandler.outer.adContainer.resume();
                                    }
                                    if (swipeHandler.outer.secondaryContainer != null) {
                                        swipeHandler.outer.secondaryContainer.resume();
                                    }
                                }
                            });
                        }
                    });
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    this.dragX = 0.0f;
                    this.dragY = 0.0f;
                    this.downX = 0.0f;
                    this.downY = 0.0f;
                    this.swiping = false;
                }
                return false;
            } else if (this.swipeListener == null || this.velocityTracker == null) {
                return false;
            } else {
                // Records whether the swipe had already begun before this move, so that the
                // view-removal task below is posted once per gesture.
                boolean z3 = this.swiping;
                this.velocityTracker.addMovement(motionEvent);
                float rawX2 = motionEvent.getRawX() - this.downX;
                float rawY2 = motionEvent.getRawY() - this.downY;
                if (Math.abs(rawX2) > ((float) this.touchSlop) || Math.abs(rawY2) > ((float) this.touchSlop)) {
                    this.swiping = true;
                    // A zero displacement on an axis yields a negative slop for that axis.
                    this.slopX = rawX2 > 0.0f ? this.touchSlop : -this.touchSlop;
                    this.slopY = rawY2 > 0.0f ? this.touchSlop : -this.touchSlop;
                    // Stops the parent from intercepting the rest of this gesture.
                    this.view.getParent().requestDisallowInterceptTouchEvent(true);
                    // cancel the view's own touch handling once a drag has started
                    MotionEvent obtain2 = MotionEvent.obtain(motionEvent);
                    // The action index, shifted into the pointer-index bits and combined with 3
                    // (ACTION_CANCEL), forms the cancel event.
                    obtain2.setAction((motionEvent.getActionIndex() << 8) | 3);
                    this.view.onTouchEvent(obtain2);
                    obtain2.recycle();
                }
                if (!this.swiping) {
                    return false;
                }
                this.dragX = rawX2;
                this.dragY = rawY2;
                // The translation lags the finger by the slop: with slop 8, a 20-pixel drag moves
                // the view 12 pixels.
                this.view.setTranslationX(rawX2 - ((float) this.slopX));
                this.view.setTranslationY(rawY2 - ((float) this.slopY));
                // Alpha is the product of per-axis factors, each falling by half the dragged
                // fraction of that dimension and clamped to [0, 1]. Example: width 200, dx 100 and
                // dy 0 give 1 - 50/200 = 0.75.
                this.view.setAlpha(Math.max(0.0f, Math.min(1.0f, 1.0f - ((Math.abs(rawX2) * 0.5f) / ((float) max)))) * Math.max(0.0f, Math.min(1.0f, 1.0f - ((0.5f * Math.abs(rawY2)) / ((float) max2)))));
                if (z3) {
                    return true;
                }
                // On the first swiping move only, a task passes each existing container's
                // viewTypes keys to AdViewUtils.removeAllViews.
                this.handler.post(new AdTask() {

                    @Override // ad.controller.AdTask
                    public final void execute() {
                        AdViewController.SwipeHandler swipeHandler = (AdViewController.SwipeHandler) TouchListener.this.swipeListener;
                        if (swipeHandler.outer.adContainer != null) {
                            AdViewUtils.removeAllViews(swipeHandler.outer.adContainer.viewTypes.keySet());
                        }
                        if (swipeHandler.outer.secondaryContainer != null) {
                            AdViewUtils.removeAllViews(swipeHandler.outer.secondaryContainer.viewTypes.keySet());
                        }
                    }
                });
                return true;
            }
        } catch (Throwable th) {
            // Any failure is reported, and the event is left unhandled.
            ErrorReporter.reportError(th);
            return false;
        }
    }
}
