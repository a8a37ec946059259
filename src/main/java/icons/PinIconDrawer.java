/*
 * Draws a map pin into a new bitmap of 28 by 50 units scaled by screen density: a bordered
 * downward triangle forms the point, and a bordered disc with a smaller center dot forms the head.
 * Shapes are painted in order, so each later fill covers earlier ones where they overlap.
 */
package icons;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import app.map.sprite.BitmapUtils;

public final class PinIconDrawer {
    public static Bitmap createPinBitmap(float density) {
        // The casts truncate, so a density of 2.75 gives 77 by 137 pixels.
        Bitmap bitmapPinIcon = Bitmap.createBitmap(
                (int) ((float) 28 * density),
                (int) ((float) 50 * density),
                BitmapUtils.bitmapConfig
        );

        Canvas graphics = new Canvas(bitmapPinIcon);
        graphics.drawColor(0);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        // Integer division on a width of 77 puts the triangle's top corners at x 15 and 61 and at
        // y 38, the height of the circle's center, so the head disc hides the triangle's flat top.
        Point topLeftCornerPoint = new Point(bitmapPinIcon.getWidth() / 5, bitmapPinIcon.getWidth() / 2);
        Point topRightCornerPoint = new Point(bitmapPinIcon.getWidth() * 4 / 5, bitmapPinIcon.getWidth() / 2);
        Point bottomCentralPoint = new Point(bitmapPinIcon.getWidth() / 2, bitmapPinIcon.getHeight());

        paint.setColor(-7592405);
        Path pathOuterTriangle = new Path();
        pathOuterTriangle.moveTo(topLeftCornerPoint.x, topLeftCornerPoint.y);
        pathOuterTriangle.lineTo(topRightCornerPoint.x, topRightCornerPoint.y);
        pathOuterTriangle.lineTo(bottomCentralPoint.x, bottomCentralPoint.y);
        pathOuterTriangle.close();
        graphics.drawPath(pathOuterTriangle, paint);

        paint.setColor(-2015179);
        // Moving the top corners inward and the tip upward by 2 density units leaves a band of the
        // first color around the inner triangle as its border.
        Path pathInnerTriangle = new Path();
        pathInnerTriangle.moveTo(topLeftCornerPoint.x + 2.0f * density, topLeftCornerPoint.y);
        pathInnerTriangle.lineTo(topRightCornerPoint.x - 2.0f * density, topRightCornerPoint.y);
        pathInnerTriangle.lineTo(bottomCentralPoint.x, bottomCentralPoint.y - 2.0f * density);
        pathInnerTriangle.close();
        graphics.drawPath(pathInnerTriangle, paint);

        paint.setColor(-7592405);
        graphics.drawCircle(
                bitmapPinIcon.getWidth() / 2,
                bitmapPinIcon.getWidth() / 2,
                bitmapPinIcon.getWidth() / 2,
                paint
        );
        paint.setColor(-2015179);
        // Shrinking the radius by 1 density unit leaves a thin ring of the outer color around the
        // head.
        graphics.drawCircle(
                bitmapPinIcon.getWidth() / 2,
                bitmapPinIcon.getWidth() / 2,
                bitmapPinIcon.getWidth() / 2 - 1.0f * density,
                paint
        );
        paint.setColor(-1427247635);
        graphics.drawCircle(
                bitmapPinIcon.getWidth() / 2,
                bitmapPinIcon.getWidth() / 2,
                bitmapPinIcon.getWidth() / 4,
                paint
        );

        return bitmapPinIcon;
    }
}
