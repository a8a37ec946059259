/*
 * Static helpers for ad views: detaching views, building overlay views from content models,
 * fade-in and delayed fade-out animations, layout params and gravity from codes, rectangle area,
 * lenient color parsing and a viewability threshold test. The animation helpers cancel any running
 * animation first, and the fade-out detaches the view through a main-looper handler.
 */
package ad.controller;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Collection;
import java.util.Map;

import ad.data.AdTrack;
import ad.overlay.AboutTransportCongestionViewModel;
import ad.overlay.AmountFareUiModel;
import ad.overlay.DetailUiModel;
import ad.overlay.RoutePoiInputViaUiModel;
import ad.overlay.SizeSpec;
import app.image.ImageLoader;

public final class AdViewUtils {

    /**
     * Does nothing for null, for a view without a parent, or for a parent that is not a ViewGroup.
     */
    public static void removeFromParent(@Nullable View view) {
        if (view == null) {
            return;
        }

        final ViewParent parent = view.getParent();
        if (parent == null) {
            return;
        }

        if (!(parent instanceof ViewGroup)) {
            return;
        }

        final ViewGroup parentGroup = (ViewGroup) parent;
        parentGroup.removeView(view);
    }

    @Nullable
    public static View createView(final Context context, final ImageLoader imageLoader, final DetailUiModel managedContent) {
        // kind 2 builds an image-loader view from the track and kind 1 a bordered TextView from
        // amountFare; missing data or any other kind returns null.
        switch (managedContent.kind - 1) {
            case 1: {
                AdTrack track = managedContent.track;
                if (track == null) {
                    return null;
                }

                return imageLoader.createView(context, track);
            }
            case 0: {
                AmountFareUiModel land = managedContent.amountFare;
                if (land == null) {
                    return null;
                }

                TextView textView = new TextView(context);
                textView.setText(land.text);
                // The text color also draws the 1-pixel stroke; an unparseable color string yields
                // black.
                textView.setTextColor(parseColorSafe(land.textColor));

                final int backgroundColor = parseColorSafe(land.backgroundColor);
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(backgroundColor);
                bg.setCornerRadius(5f);
                bg.setStroke(1, parseColorSafe(land.textColor));
                textView.setBackground(bg);
                textView.setGravity(Gravity.CENTER);
                return textView;
            }
        }

        return null;
    }

    /**
     * Cancels the current animation with its listener cleared so its end callback cannot fire,
     * then fades from opaque to transparent over 100 ms and detaches the view on the main thread
     * once the fade ends. With delay 0 the fade starts right away on the calling thread; otherwise
     * it starts after delay milliseconds on the main thread.
     */
    public static void fadeOutAndRemove(final View view, final int delay) {
        final Handler handler = new Handler(Looper.getMainLooper());
        {
            final Animation animation = view.getAnimation();
            if (animation != null) {
                animation.setAnimationListener(null);
                animation.cancel();
            }

            view.clearAnimation();
        }

        final Animation fadeOut = new AlphaAnimation(1.0f, 0f);
        fadeOut.setDuration(100);
        fadeOut.setAnimationListener(
                new Animation.AnimationListener() {
                    @Override
                    public final void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public final void onAnimationEnd(Animation animation) {
                        handler.post(new AdTask() {
                            @Override
                            public final void onCallbackAction() {
                                removeFromParent(view);
                            }
                        });
                    }

                    @Override
                    public final void onAnimationRepeat(Animation animation) {
                    }
                }
        );

        if (delay == 0) {
            view.startAnimation(fadeOut);
        } else {
            handler.postDelayed(new AdTask() {
                @Override
                public final void onCallbackAction() {
                    view.startAnimation(fadeOut);
                }
            }, delay);
        }
    }

    /**
     * Each view loses its animation and its parent; the collection is emptied afterwards, so it
     * must support clear.
     */
    public static void removeAllViews(final Collection<View> views) {
        for (View view : views) {
            // Cancel any current animation, if needed
            Animation animation = view.getAnimation();
            if (animation != null) {
                animation.setAnimationListener(null);
                animation.cancel();
            }

            view.clearAnimation();
            removeFromParent(view);
        }

        views.clear();
    }

    public static void fadeInView(
            final Map<View, AboutTransportCongestionViewModel> viewStatuses,
            final View view,
            final FrameLayout layout,
            final RoutePoiInputViaUiModel via) {

        if (view == null) {
            return;
        }

        // Cancel any current animation, if needed
        {
            Animation animation = view.getAnimation();
            if (animation != null) {
                animation.setAnimationListener(null);
                animation.cancel();
            }

            view.clearAnimation();
        }

        // A view with no recorded status keeps only the cancellation above; only status ordinal 1
        // adds and shows the view.
        AboutTransportCongestionViewModel status = viewStatuses.get(view);
        if (status == null) {
            return;
        }

        if (status.ordinal() == 1) {
            // A view that already has a parent is neither re-added nor faded in again; fillAfter
            // keeps it at full alpha once the animation ends.
            if (view.getParent() == null) {
                layout.addView(view);
                final Animation fadeIn = new AlphaAnimation(0f, 1f);
                fadeIn.setDuration(100);
                fadeIn.setFillAfter(true);
                view.startAnimation(fadeIn);
            }

            // A delay from the via model schedules fadeOutAndRemove for this view.
            if (via != null) {
                Integer delay = via.delay;
                if (delay != null) {
                    fadeOutAndRemove(view, delay);
                }
            }
        }
    }

    public static int area(final @NonNull Rect rect) {
        return rect.height() * rect.width();
    }

    /**
     * Accepts colors with or without the leading '#'; any failure, including a null string,
     * returns Color.BLACK.
     */
    public static int parseColorSafe(final String color) {
        try {
            return Color.parseColor(color.startsWith("#") ? color : ("#" + color));
        } catch (Throwable err) {
            return Color.BLACK;
        }
    }

    /**
     * Any 4 wins; otherwise the first value other than 1; with only 1s or no values, 1. Example:
     * (1, 3, 4) gives 4 and (1, 3, 2) gives 3.
     */
    public static int firstNonDefault(int... values) {
        for (int value : values) {
            if (value == 4) {
                return 4;
            }
        }

        for (int value : values) {
            if (value == 1) {
                continue;
            }

            return value;
        }

        return 1;
    }

    /**
     * State 1 uses widthRatio and heightRatio, any other state the alt ratios; height derives from
     * the computed width, not from w. Example: w 1000 with ratios 0.5 and 0.5625 gives 500 by 281
     * after truncation.
     */
    public static FrameLayout.LayoutParams layoutParamsFor(int state, SizeSpec creativeSize, int w) {
        int r;
        int k;
        switch (state) {
            case 1: {
                r = (int) (creativeSize.widthRatio * w);
                k = (int) (creativeSize.heightRatio * r);
                break;
            }
            default: {
                r = (int) (creativeSize.altWidthRatio * w);
                k = (int) (creativeSize.altHeightRatio * r);
                break;
            }
        }
        return new FrameLayout.LayoutParams(r, k);
    }

    /**
     * Positions 2 to 10 map to nine gravities, position 1 and values above 10 leave params
     * unchanged, and position 0 throws a NullPointerException.
     */
    public static void applyGravity(FrameLayout.LayoutParams params, int position) {
        // 0 stands for no position
        if (position == 0) {
            throw null;
        }
        int gravity;
        switch (position - 1) {
            case 1:
                gravity = Gravity.LEFT | Gravity.TOP;
                break;
            case 2:
                gravity = Gravity.RIGHT | Gravity.TOP;
                break;
            case 3:
                gravity = Gravity.LEFT | Gravity.BOTTOM;
                break;
            case 4:
                gravity = Gravity.RIGHT | Gravity.BOTTOM;
                break;
            case 5:
                gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                break;
            case 6:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case 7:
                gravity = Gravity.CENTER;
                break;
            case 8:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
            case 9:
                gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                break;
            default:
                return;
        }
        params.gravity = gravity;
    }

    /**
     * A non-positive threshold lets any visibility pass; otherwise the threshold is capped at
     * 0.99, so a threshold of 1 is met at 0.99.
     */
    public static boolean isVisibleEnough(double viewability, double threshold) {
        if (threshold <= 0) {
            return viewability > 0;
        }

        return viewability >= Math.min(threshold, 0.99);
    }
}
