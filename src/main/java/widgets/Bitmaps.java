/*
 * Draws the spinner bitmap once, when the class loads, and every caller shares that single
 * instance.
 */
package widgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Images drawn in code for the ad views. loadingSpinner is a white three-quarter ring that
 * LoadingView rotates.
 */
public final class Bitmaps {
    public static final Bitmap loadingSpinner = drawSpinner(105);

    private Bitmaps() {
    }

    private static Bitmap drawSpinner(int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        float strokeWidth = size / 10f;
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Half the stroke plus one pixel keeps the round-capped stroke inside the bitmap. At 105
        // px the stroke is 10.5, the inset 6.25 and the oval 6.25 to 98.75. Sweeping 270 degrees
        // clockwise from 0 leaves the upper-right quarter open.
        float inset = strokeWidth / 2f + 1f;
        canvas.drawArc(new RectF(inset, inset, size - inset, size - inset), 0f, 270f, false, paint);
        return bitmap;
    }
}
