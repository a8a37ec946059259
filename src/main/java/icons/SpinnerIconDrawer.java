/*
 * Draws a density-scaled 128-unit square bitmap holding one anti-aliased ring, 8 units wide, whose
 * color sweeps around the bitmap's center.
 */
package icons;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.SweepGradient;

import app.map.sprite.BitmapUtils;

public final class SpinnerIconDrawer {
    public static Bitmap createSpinnerBitmap(float density) {
        Bitmap bitmapSpinnerIcon = Bitmap.createBitmap(
                (int) ((float) 128 * density),
                (int) ((float) 128 * density),
                BitmapUtils.bitmapConfig
        );

        Canvas graphics = new Canvas(bitmapSpinnerIcon);
        graphics.drawColor(0);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8.0f * density);
        paint.setAntiAlias(true);

        paint.setShader(new SweepGradient(
                bitmapSpinnerIcon.getWidth() / 2,
                bitmapSpinnerIcon.getWidth() / 2,
                new int[]{0x4444ff, 0xff4444ff, 0xff3333ff},
                new float[]{0, 0.75f, 1.0f}
        ));

        // Rotating 270 degrees clockwise moves the gradient's start from three o'clock to twelve;
        // it must precede drawCircle, since rotation only affects later draws.
        graphics.rotate(270.0f, bitmapSpinnerIcon.getWidth() / 2, bitmapSpinnerIcon.getWidth() / 2);
        graphics.drawCircle(
                bitmapSpinnerIcon.getWidth() / 2,
                bitmapSpinnerIcon.getWidth() / 2,
                bitmapSpinnerIcon.getWidth() / 4,
                paint
        );

        return bitmapSpinnerIcon;
    }
}
