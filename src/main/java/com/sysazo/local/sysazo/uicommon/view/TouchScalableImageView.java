/*
 * Keeps its own Matrix as the one image transform. fitImage resets it to a centred fit at scale 1
 * whenever the size or drawable changes, pinching scales it around the focus point between 1 and
 * 5, and scrolling translates it. Every change goes through applyMatrix, which pushes the matrix
 * to the view and requests a layout so the layout-change listener runs. currentScale tracks the
 * zoom relative to the fit and decides whether a fling dismisses.
 */
package com.sysazo.local.sysazo.uicommon.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import congestion.ui.ImageLayoutChangeListener;

/**
 * Image view that the user can pinch to scale and drag. A single tap is reported to the tap
 * listener, a fling of the unscaled image to the dismiss listener, and an image dragged out of
 * the view to the move-outside listener (checked on the next layout pass).
 */
public class TouchScalableImageView extends AppCompatImageView {
    public static final Companion Companion = new Companion();

    private static final float MIN_SCALE = 1.0f;
    private static final float MAX_SCALE = 5.0f;

    public OnTapListener onTapListener;
    public OnDismissListener onDismissListener;
    public OnMoveOutsideListener moveOutsideListener;

    private final Matrix imageMatrix = new Matrix();
    /**
     * Relative to the fitted image, not the raw drawable: 1.0 is the fit made by fitImage.
     */
    private float currentScale = MIN_SCALE;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public interface OnTapListener {
        void dismissDialog();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnMoveOutsideListener {
        void onMoveOutside();
    }

    public static final class Companion {
        private Companion() {
        }

        /** The drawn bounds of the image in view coordinates, or null when there is no image. */
        public static RectF imageBounds(Companion companion, TouchScalableImageView view) {
            // Maps the drawable's intrinsic rectangle through the image matrix: a 100x50 drawable
            // fitted into a 200x200 view is scaled by 2 and shifted down by 50, giving
            // 0,50,200,150.
            Drawable drawable = view.getDrawable();
            if (drawable == null) {
                return null;
            }
            RectF rect = new RectF(0f, 0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            view.getImageMatrix().mapRect(rect);
            return rect;
        }
    }

    public TouchScalableImageView(Context context) {
        this(context, null);
    }

    public TouchScalableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchScalableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamps the product, then recomputes the factor actually applied: at scale 4 with
                // a pinch factor of 1.5, the product 6 clamps to 5, so the matrix is scaled by
                // 1.25.
                float next = Math.max(MIN_SCALE, Math.min(MAX_SCALE, currentScale * factor));
                factor = next / currentScale;
                currentScale = next;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onTapListener != null) {
                    onTapListener.dismissDialog();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                imageMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only a fling at the fitted scale dismisses; once zoomed in, a fling returns
                // false and leaves the image as it is.
                if (currentScale <= MIN_SCALE && onDismissListener != null) {
                    onDismissListener.onDismiss();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        // The gesture detector call comes before the || so it still sees every event when the
        // scale detector has already handled it.
        handled = gestureDetector.onTouchEvent(event) || handled;
        return handled || super.onTouchEvent(event);
    }

    /** Centres the image and scales it to fit the view. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        // Skipped until there is a drawable and a measured size; the imageMatrix check covers
        // calls made from the superclass constructor, before this class's field initialisers have
        // run.
        if (drawable == null || getWidth() == 0 || getHeight() == 0 || imageMatrix == null) {
            return;
        }
        RectF source = new RectF(0f, 0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF target = new RectF(0f, 0f, getWidth(), getHeight());
        imageMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        currentScale = MIN_SCALE;
        applyMatrix();
    }

    private void applyMatrix() {
        setImageMatrix(imageMatrix);
        // A listener built on this view is added on each matrix change, and a layout is requested
        // so that it runs on the next layout pass.
        addOnLayoutChangeListener(new ImageLayoutChangeListener(this));
        requestLayout();
    }
}
