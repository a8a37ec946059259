/*
 * Draws a circular progress ring: a filled disc in the background colour, a remaining arc and a 5
 * px progress arc, all in an oval inset 5 px from the edges. updateProgress stores progress and
 * total and requests a redraw; onSizeChanged rebuilds the oval from the new size.
 */
package widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ad.controller.AdViewUtils;
import ad.controller.ErrorReporter;

import ads.model.Renderable;

import app.layout.CustomLayoutObjectCountCircle;

public final class ProgressArcView extends View implements Renderable {
    public final Paint trackPaint;
    public final Paint progressPaint;
    public final Paint borderPaint;

    /**
     * Both start at 1, so a draw before any update shows a full progress circle; total must not be
     * zero, as onDraw divides by it.
     */
    public int progress = 1;
    public int total = 1;

    public RectF bounds;

    @NonNull
    public final Intrinsics logger;

    public ProgressArcView(Context context, CustomLayoutObjectCountCircle progressSpec, @NonNull Intrinsics logger) {
        super(context);
        this.logger = logger;

        trackPaint = new Paint();
        trackPaint.setColor(AdViewUtils.parseColorSafe(progressSpec.circleRemainingColorArgb));
        trackPaint.setStyle(Paint.Style.STROKE);

        progressPaint = new Paint();
        progressPaint.setColor(AdViewUtils.parseColorSafe(progressSpec.circleProgressColorArgb));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(5.0f);

        borderPaint = new Paint();
        borderPaint.setColor(AdViewUtils.parseColorSafe(progressSpec.circleBackgroundColorArgb));

        // Width and height are zero before layout, so this oval holds until onSizeChanged supplies
        // the measured size.
        bounds = new RectF(5.0f, 5.0f, getWidth() - 5.0f, getHeight() - 5.0f);
    }

    @Override
    public final void updateProgress(int count, int maxCount) {
        progress = count;
        total = maxCount;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(bounds, borderPaint);
        // Integer degrees: progress 1 of total 4 gives 90, so the track sweeps -270 from the top
        // and the progress arc +90 from the top, since 270 and -90 name the same point.
        canvas.drawArc(bounds, 270, -(360 - (360 * progress / total)), false, trackPaint);
        canvas.drawArc(bounds, -90, (360 * progress / total), false, progressPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        try {
            bounds = new RectF(5.0f, 5.0f, w - 5.0f, h - 5.0f);
            invalidate();
        } catch (Throwable throwable) {
            logger.getClass();
            ErrorReporter.reportError(throwable);
        }
    }
}
