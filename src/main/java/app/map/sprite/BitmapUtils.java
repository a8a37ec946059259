/*
 * Static helpers that draw ARGB_8888 bitmaps on a Canvas, namely a dashed grid tile and a text
 * label sized from font metrics, plus integer rounding helpers for sizes.
 */
package app.map.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.SparseArray;

public final class BitmapUtils {

    public static final BitmapUtils INSTANCE;
    public static final SparseArray<SparseArray<Bitmap>> bitmapCache;
    /**
     * Both bitmap builders below create their bitmaps with this config.
     */
    public static final Bitmap.Config bitmapConfig;

    static {
        INSTANCE = new BitmapUtils();
        bitmapConfig = Bitmap.Config.ARGB_8888;
        bitmapCache = new SparseArray<>();
    }

    /**
     * Smallest power of two that is at least value, never below 2: 100 gives 128, 128 gives 128, 1
     * gives 2.
     */
    public static int nextPowerOfTwo(int value) {
        int i = 2;
        while (i < value) {
            i <<= 1;
        }
        return i;
    }

    /**
     * Builds a width by width square split into 16 cells of width/16 pixels; with 256 each cell is
     * 16 pixels and gets dashed lines on its first and last row and column (0 and 15, 16 and 31,
     * and so on). Lines run from -1 to width+1 so the dashes reach past the edges, and any
     * remainder left by the integer division gets no lines.
     */
    public static Bitmap createGridBitmap(int width) {
        final Bitmap bitmap = Bitmap.createBitmap(width, width, bitmapConfig);
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFFDED7D6);

        final Paint paint = new Paint();
        paint.setPathEffect(new DashPathEffect(new float[]{2F, 2F}, 0F));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1F);
        paint.setColor(0xFFC6BEBD);

        final int split = 16;
        final int h = width / split;
        for (int i = 0; i < split; i++) {
            canvas.drawLine(-1, i * h, width + 1, i * h, paint);
            canvas.drawLine(-1, (i + 1) * h - 1, width + 1, (i + 1) * h - 1, paint);
            canvas.drawLine(i * h, -1, i * h, width + 1, paint);
            canvas.drawLine((i + 1) * h - 1, -1, (i + 1) * h - 1, width + 1, paint);
        }
        return bitmap;
    }

    public static Bitmap createTextBitmap(final String text, final Paint paint, final Paint outlinePaint) {

        float centerY;
        int bitmapWidth;
        int bitmapHeight;

        // With an outline, the outline paint sets the size and its stroke width, truncated, is
        // added on each side: text 37.6 wide with stroke 2.5 gives 37 + 4 = 41, which evenSize
        // turns into 42.
        if (outlinePaint != null) {
            final Paint.FontMetrics fm = outlinePaint.getFontMetrics();
            // The baseline sits at the ascent's magnitude below the top, so the tallest glyphs
            // start at row 0.
            centerY = Math.abs(fm.ascent);
            bitmapWidth = (int) outlinePaint.measureText(text);
            bitmapWidth += ((int) outlinePaint.getStrokeWidth()) * 2;
            bitmapHeight = (int) Math.ceil(fm.bottom - fm.top);
            bitmapHeight += ((int) outlinePaint.getStrokeWidth()) * 2;
        } else {
            final Paint.FontMetrics fm = paint.getFontMetrics();
            centerY = Math.abs(fm.ascent);
            bitmapWidth = (int) paint.measureText(text);
            bitmapHeight = (int) Math.ceil(fm.bottom - fm.top);
        }

        final Bitmap bitmap = Bitmap.createBitmap(evenSize(bitmapWidth), evenSize(bitmapHeight), bitmapConfig);
        final Canvas canvas = new Canvas(bitmap);
        // The outline is drawn first so the fill paint covers its inner part.
        if (outlinePaint != null) {
            canvas.drawText(text, 0, centerY, outlinePaint);
        }
        canvas.drawText(text, 0, centerY, paint);
        return bitmap;
    }

    /**
     * Rounds odd sizes up by one: 41 becomes 42, and 42 stays.
     */
    public static int evenSize(final int size) {
        if (size % 2 != 0) {
            return size + 1;
        } else {
            return size;
        }
    }
}
