/*
 * FrameLayout base for image and video ad views. A factory picks the subclass from the creative
 * type, an inner overlay container holds the content, and each measure pass rescales that content
 * to the current layout spec. Window focus changes arrive through a listener registered while
 * attached, are stored under the shared lock and then trigger the subclass's refresh.
 * visibleFraction combines focus, screen state, keyguard, ancestor alpha and the on-screen
 * rectangle of the inner container, trimmed by overlapping siblings, into a viewable fraction.
 */
package ad.controller;

import static ad.controller.AdViewUtils.area;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

import ad.data.AdSize;
import ads.cache2.CacheTask;
import ads.exception.AdException;
import app.layout.ActionSpec;
import app.session.SessionList;
import widgets.OverlayContainer;

public abstract class AdContainerView2 extends FrameLayout {
    private final static String TAG = AdContainerView2.class.toString();
    /**
     * Optional scaling spec; null means the content fills the measured size. It is changed through
     * setAdLayout, which also sets layoutDirty.
     */
    @Nullable
    public ActionSpec adLayout;
    /**
     * Forces onMeasure to rebuild child layout params even when the measure specs are unchanged;
     * onMeasure clears it.
     */
    public boolean layoutDirty;
    /**
     * Starts true, so a view that has had no focus callback yet still counts as possibly visible;
     * visibleFraction returns 0 while it is false.
     */
    public boolean windowFocused;
    @NonNull
    public final Context context;
    @NonNull
    public final CacheTask creative;
    @NonNull
    public final Handler handler;
    /**
     * Guards windowFocused, adLayout together with layoutDirty, and the blocker snapshot taken in
     * visibleFraction.
     */
    @NonNull
    public final Object lock;
    /**
     * One instance per view, so the same object that is added on attach can be removed on detach.
     */
    public final WindowFocusListener focusListener;

    /**
     * Holds the creative content; its children receive the params built in onMeasure, and it is
     * the view whose visible area is measured.
     */
    @NonNull
    public final OverlayContainer innerContainer;
    /**
     * Supplies the views left out of the obstruction check in visibleFraction, through
     * collectBlockers.
     */
    @NonNull
    public final SessionList viewabilityTracker;

    /**
     * Last specs seen by onMeasure; a change in either one triggers a layout rebuild.
     */
    public int lastWidthSpec;
    public int lastHeightSpec;

    /**
     * Ordinal 1 yields a VideoAdView and ordinal 2 an ImageAdView; any other creative type throws
     * a RuntimeException naming its value. playerFactory and fullScreen are passed only to the
     * video view.
     */
    public static AdContainerView2 create(@NonNull Context context, @NonNull PlayerFactory playerFactory,
            @NonNull CacheTask creative, AdViewListener listener, boolean fullScreen) throws AdException {
        CreativeType type = creative.creative.type;
        int ordinal = type.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw new RuntimeException("Unknown CreativeType: " + type.value);
            }
            return new ImageAdView(context, creative, listener);
        }
        return new VideoAdView(context, playerFactory, creative, listener, fullScreen);
    }

    public abstract boolean isCompleted();

    public abstract boolean isPlaying();

    public abstract boolean isMuted();

    public abstract int getAdDuration();

    public abstract int getAdState();

    public abstract void release();

    public abstract void pause();

    public abstract void resume();

    public abstract void refresh();

    public abstract void showControls();

    public abstract void hideControls();

    public abstract void onVisibilityChanged2(boolean isVisible);

    public abstract void onAdPrepared();

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnWindowFocusChangeListener(focusListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusListener);
    }

    /**
     * The flag is written under the lock because visibleFraction reads it there; refresh runs
     * after the lock is released.
     */
    public void onWindowFocus(boolean isVisible) {
        synchronized (lock) {
            windowFocused = isVisible;
        }
        refresh();
    }

    // marks the layout for a new measure pass when the spec changes
    public final void setAdLayout(@Nullable ActionSpec adLayout) {
        synchronized (lock) {
            // Updates only on a real change: both null is skipped, null replacing a spec counts as
            // a change, and a spec equal to the current one is ignored, so no extra measure pass
            // is forced.
            if ((adLayout != null || this.adLayout != null) && (adLayout == null || !adLayout.equals(this.adLayout))) {
                layoutDirty = true;
                this.adLayout = adLayout;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Errors from building params are reported and swallowed so that super.onMeasure below
        // still runs; Android requires onMeasure to set a measured dimension.
        try {
            //check if the size or layout params has been change
            if ((lastWidthSpec != widthMeasureSpec) || (lastHeightSpec != heightMeasureSpec) || layoutDirty) {
                lastWidthSpec = widthMeasureSpec;
                lastHeightSpec = heightMeasureSpec;

                layoutDirty = false;

                final int w = MeasureSpec.getSize(widthMeasureSpec);
                final int h = MeasureSpec.getSize(heightMeasureSpec);

                // Sizes come from MeasureSpec.getSize, so in UNSPECIFIED mode they can be 0.
                LayoutParams layoutParams = buildLayoutParams(w, h);

                // Stored on the container so children added later get the same params, and applied
                // to the existing children now.
                innerContainer.childLayoutParams = layoutParams;
                for (int i = 0; i < innerContainer.getChildCount(); i++) {
                    innerContainer.getChildAt(i).setLayoutParams(layoutParams);
                }
            }
        } catch (final Throwable err) {
            ErrorReporter.reportError(err);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Without a spec the content fills w by h with no margins. With a spec the creative size is
     * scaled by w over the spec's baseWidth and h over its baseHeight. Example: creative 640x360,
     * spec base 320x180, w 320 and h 180 give 640x360; w 640 gives a width of 1280.
     */
    public final LayoutParams buildLayoutParams(final int w, final int h) {
        final LayoutParams layoutParams = new LayoutParams(0, 0);
        if (adLayout == null) {
            layoutParams.width = w;
            layoutParams.height = h;
            layoutParams.topMargin = 0;
            layoutParams.leftMargin = 0;
        } else {
            // apply scale ratio
            AdSize size = creative.creative.size;
            final int baseWidth = size.width;
            final int baseHeight = size.height;

            int width = layoutParams.width = baseWidth * w / adLayout.baseWidth;
            int height = layoutParams.height = baseHeight * h / adLayout.baseHeight;

            // apply offset ratio
            layoutParams.topMargin = -height * adLayout.offsetY / baseHeight;
            // Offsets are scaled by the same factor as the size and become negative margins that
            // shift the content left and up; e.g. width 1280 from base 640 with offsetX 100 gives
            // leftMargin -200. Integer division truncates.
            layoutParams.leftMargin = -width * adLayout.offsetX / baseWidth;
        }
        return layoutParams;
    }

    public AdContainerView2(@NonNull Context context, @NonNull CacheTask creative) {
        super(context);
        this.lock = new Object();
        this.adLayout = null;
        this.windowFocused = true;
        this.context = context;
        this.creative = creative;
        // Bound to the main looper, so work posted to it runs on the UI thread whatever thread
        // builds the view.
        this.handler = new Handler(Looper.getMainLooper());
        this.viewabilityTracker = new SessionList(0);

        final LayoutParams baseParams = new LayoutParams(0, 0);
        // Children start with zero-size params until the first onMeasure replaces them, while the
        // container itself fills this view.
        innerContainer = new OverlayContainer(context, baseParams);
        addView(innerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        focusListener = new WindowFocusListener(AdContainerView2.this);
    }

    /**
     * Returns 0 when the window is unfocused, the view is not shown, the screen is off, the
     * keyguard is up, the window is not visible or an ancestor is fully transparent; otherwise the
     * visible area of innerContainer over its size, with the bonus rule at the end.
     */
    public final double visibleFraction() {
        final boolean isFocused;
        final SessionList viewability;
        final Set<View> blockers;

        // Focus and the blocker set are copied under the lock; the rest of the work uses the
        // copies without holding it.
        synchronized (lock) {
            isFocused = windowFocused;
            if (!isFocused) {
                return 0d;
            }

            viewability = viewabilityTracker;
            blockers = new HashSet<>();
            viewability.collectBlockers(blockers);
        }

        double fTemp4;

        final PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        final KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);

        final boolean isVisible = (isShown() && pm.isScreenOn() && !km.inKeyguardRestrictedInputMode()
                && getWindowVisibility() == View.VISIBLE);

        if (!isVisible) {
            return 0d;
        }

        // a fully transparent ancestor hides the ad
        ViewParent ancestor = this;
        // Walks from this view up the tree; the top-level parent is not a View, which ends the
        // loop.
        while (ancestor instanceof View) {
            final View ancestorView = (View) ancestor;
            if (ancestorView.getAlpha() <= 0f) {
                return 0d;
            }
            ancestor = ancestorView.getParent();
        }

        View track = innerContainer;

        { // viewportVisibility
            Rect window;

            // Area mode uses only the clipped global rectangle; the other mode also subtracts
            // siblings drawn on top.
            final boolean areaMode = creative.adData.viewabilityAreaBased;

            double fTemp3 = 0;

            window = new Rect();
            // Unscaled size of the container; the non-area branch multiplies it by the accumulated
            // scale before dividing.
            double surfaceArea = track.getHeight() * track.getWidth();

            // If no part of the container is on screen the fraction stays 0.
            if (track.getGlobalVisibleRect(window)) {
                if (areaMode) {
                    fTemp3 = area(window) / surfaceArea;
                } else {
                    // subtract the parts covered by siblings drawn above each view up the tree
                    boolean foundSelf = false;

                    double fTemp5 = 1.0d;

                    final View root = track;
                    {
                        ViewParent viewParent = root;

                        // At each level, siblings of v that draw above it trim window to the
                        // largest uncovered strip; then v's scale is folded in and the walk moves
                        // on to v's parent.
                        while (viewParent != null) {
                            final View v = (View) viewParent;
                            {
                                final ViewParent container = v.getParent();
                                Rect scratch;
                                View vChild;

                                foundSelf = false;
                                // A parent in the blocker set is not examined, so none of its
                                // children trim the window.
                                if (container != null && container instanceof ViewGroup && !blockers.contains(container)) {
                                    for (int i = 0; i < ((ViewGroup) container).getChildCount(); i++) {
                                        vChild = ((ViewGroup) container).getChildAt(i);

                                        // Children after v at the same Z draw on top of it, so
                                        // same-Z siblings count only once v itself has been
                                        // passed.
                                        if (vChild == v) {
                                            //
                                            // mark that we've found ourselves
                                            //
                                            foundSelf = true;
                                            continue;
                                        }

                                        // skip items that are not shown
                                        if (!vChild.isShown() || vChild.getAlpha() <= 0) {
                                            continue;
                                        }

                                        // ignore containers with no children
                                        if (vChild instanceof ViewGroup && ((ViewGroup) vChild).getChildCount() == 0) {
                                            continue;
                                        }

                                        // ignore siblings below us: lower Z, or the same Z and drawn before us
                                        if (v.getZ() > vChild.getZ()) {
                                            continue;
                                        }

                                        // Same Z and v not yet seen means the sibling is drawn
                                        // first, underneath v.
                                        if (v.getZ() == vChild.getZ() && !foundSelf) {
                                            continue;
                                        }

                                        if (blockers.contains(vChild)) {
                                            continue;
                                        }

                                        // skip siblings that are not on screen
                                        scratch = new Rect();
                                        if (!vChild.getGlobalVisibleRect(scratch)) {
                                            continue;
                                        }

                                        // now we know the view is probably obstructing us -- determine the largest remaining rectangle
                                        // intersect in all dimensions
                                        if (window.right > scratch.left &&
                                                window.bottom > scratch.top &&
                                                scratch.right > window.left &&
                                                scratch.bottom > window.top) {
                                            // Keeps whichever strip of window beside the sibling
                                            // is largest, left, right, bottom or top; if none
                                            // exists window becomes empty. Example: window
                                            // (0,0,100,100) with a sibling over (0,50,100,100)
                                            // leaves only the top strip (0,0,100,50), area 5000.
                                            Rect largest = new Rect(0, 0, 0, 0);

                                            if (window.left < scratch.left) {
                                                largest = new Rect(window.left, window.top, scratch.left, window.bottom);
                                            }

                                            if (scratch.right < window.right) {
                                                final Rect proposed = new Rect(scratch.right, window.top, window.right, window.bottom);
                                                if (area(largest) < area(proposed)) {
                                                    largest = proposed;
                                                }
                                            }

                                            if (scratch.bottom < window.bottom) {
                                                final Rect proposed = new Rect(window.left, scratch.bottom, window.right, window.bottom);
                                                if (area(largest) < area(proposed)) {
                                                    largest = proposed;
                                                }
                                            }

                                            if (window.top < scratch.top) {
                                                window = new Rect(window.left, window.top, window.right, scratch.top);
                                                if (area(largest) < area(window)) {
                                                    largest = window;
                                                }
                                            }

                                            window = largest;
                                        }
                                    }

                                }

                                // Global rectangles include ancestor scaling while getWidth and
                                // getHeight do not, so the product of scale factors up the tree
                                // rescales surfaceArea to match.
                                fTemp5 *= (double) (v.getScaleX() * v.getScaleY());
                                ViewParent container2 = v.getParent();

                                if (container2 instanceof View) {
                                    viewParent = container2;
                                } else {
                                    viewParent = null;
                                }
                            }
                        }
                    }

                    if ((surfaceArea *= (double) fTemp5) > 0) { // avoid divide-by-zero
                        fTemp3 = area(window) / surfaceArea;
                    } else {
                        fTemp3 = 0d;
                    }
                }
            }

            double fTemp1 = fTemp3;
            // The bonus decides only whether the result snaps to 1; below that the unadjusted
            // fraction is returned. Example: 0.8 with bonus 0.25 returns 1, while 0.5 with bonus
            // 0.25 returns 0.5.
            fTemp1 += creative.viewabilityConfig.bonusViewability;
            if (fTemp1 >= 1) {
                fTemp4 = 1;
                return fTemp4;
            } else {
                return fTemp3;
            }
        }
    }
}
