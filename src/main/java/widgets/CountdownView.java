/*
 * Circular countdown widget that stacks a ProgressArcView under a centred single-line TextView
 * showing whole seconds left. Callers pass elapsed and total counts to updateProgress, which
 * rewrites the text and forwards the same pair to the arc. The text size follows the view's
 * height, scaled by a factor chosen once from maxSeconds, and is recomputed in onSizeChanged.
 */
package widgets;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import ad.controller.AdViewUtils;
import ad.controller.ErrorReporter;

import ads.model.Renderable;

import app.layout.CustomLayoutObjectCountCircle;

import java.util.Locale;

public final class CountdownView extends FrameLayout implements Renderable {
    /**
     * Fraction of the view height used as the text size in pixels; fixed in the constructor.
     */
    public final float textScale;

    public final ProgressArcView progressView;
    public final TextView countdownText;

    @NonNull
    public final Intrinsics logger;

    public CountdownView(Context context, CustomLayoutObjectCountCircle progressSpec, int maxSeconds, @NonNull Intrinsics logger) {
        super(context);
        this.logger = logger;

        // init views
        progressView = new ProgressArcView(context, progressSpec, logger);

        addView(progressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        countdownText = new TextView(context);

        FrameLayout.LayoutParams countdownTextLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

        countdownText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getHeight() * 0.8f);
        countdownText.setTextColor(AdViewUtils.parseColorSafe(progressSpec.countTextColorArgb));
        countdownText.setSingleLine();

        addView(countdownText, countdownTextLayout);

        // Smaller text for larger maximum values
        if (maxSeconds >= 100000) {
            // Example: maxSeconds 15000 fails the first test and passes the second, giving 0.65.
            textScale = 0.5f;
        } else if (maxSeconds >= 10000) {
            textScale = 0.65f;
        } else {
            textScale = 0.8f;
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        try {
            // Example: a height of 100 px with scale 0.8 gives 80 px text; any failure is reported
            // instead of thrown.
            countdownText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getHeight() * textScale);
        } catch (Throwable throwable) {
            logger.getClass();
            ErrorReporter.reportError(throwable);
        }
    }

    @Override
    public final void updateProgress(int count, int maxCount) {
        // Integer division truncates: maxCount 15000 and count 4200 leave 10800, shown as "10";
        // Locale.ENGLISH keeps ASCII digits.
        countdownText.setText(String.format(Locale.ENGLISH, "%d", (maxCount - count) / 1_000));
        progressView.updateProgress(count, maxCount);
        invalidate();
    }
}
