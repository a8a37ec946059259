/*
 * Builds every icon bitmap in the static initializer, in field order, and shares those instances
 * with all callers. Play and pause are drawn only at LARGE_SIZE, while replay and both sound
 * states are drawn at both sizes. Shapes are placed by fractions of size, so each large icon is
 * the normal one scaled by two. fill() and stroke() return a new Paint on each call.
 */
package widgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * White control icons for the ad player, drawn once when the class loads: play, pause, replay,
 * sound on and sound off, in a normal (48 px) and a large (96 px) size.
 */
public final class ButtonIcons {
    private static final int SIZE = 48;
    private static final int LARGE_SIZE = 96;

    public static final Bitmap replay = drawReplay(SIZE);
    public static final Bitmap soundOn = drawSound(SIZE, true);
    public static final Bitmap soundOff = drawSound(SIZE, false);

    public static final Bitmap largePlay = drawPlay(LARGE_SIZE);
    public static final Bitmap largePause = drawPause(LARGE_SIZE);
    public static final Bitmap largeReplay = drawReplay(LARGE_SIZE);
    public static final Bitmap largeSoundOn = drawSound(LARGE_SIZE, true);
    public static final Bitmap largeSoundOff = drawSound(LARGE_SIZE, false);

    private ButtonIcons() {
    }

    private static Paint fill() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /**
     * The stroke width is a twelfth of size: 4 px at 48 and 8 px at 96. Round caps finish the open
     * arcs and the cross lines.
     */
    private static Paint stroke(int size) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 12f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        return paint;
    }

    private static Bitmap drawPlay(int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Path path = new Path();
        // A right-pointing triangle with its flat side at x 0.3 and its tip at (0.8, 0.5). At 96
        // px the tip lands on (76.8, 48).
        path.moveTo(size * 0.3f, size * 0.2f);
        path.lineTo(size * 0.8f, size * 0.5f);
        path.lineTo(size * 0.3f, size * 0.8f);
        path.close();
        canvas.drawPath(path, fill());
        return bitmap;
    }

    private static Bitmap drawPause(int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = fill();
        // The bars run from 0.25 to 0.42 and from 0.58 to 0.75, mirrored around the centre. At 96
        // px they span 24 to 40.32 and 55.68 to 72.
        canvas.drawRect(size * 0.25f, size * 0.2f, size * 0.42f, size * 0.8f, paint);
        canvas.drawRect(size * 0.58f, size * 0.2f, size * 0.75f, size * 0.8f, paint);
        return bitmap;
    }

    private static Bitmap drawReplay(int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // An open circle with an arrow head at its upper end.
        RectF oval = new RectF(size * 0.2f, size * 0.2f, size * 0.8f, size * 0.8f);
        // Starting at -60 degrees and sweeping 300 clockwise leaves a 60-degree gap at the top,
        // between -120 and -60.
        canvas.drawArc(oval, -60f, 300f, false, stroke(size));
        Path head = new Path();
        // The head covers the arc's start point, about (0.65, 0.24) of size on the 0.3-radius
        // circle.
        head.moveTo(size * 0.62f, size * 0.08f);
        head.lineTo(size * 0.8f, size * 0.26f);
        head.lineTo(size * 0.56f, size * 0.32f);
        head.close();
        canvas.drawPath(head, fill());
        return bitmap;
    }

    private static Bitmap drawSound(int size, boolean on) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Speaker: a small box with a cone.
        Path speaker = new Path();
        speaker.moveTo(size * 0.15f, size * 0.38f);
        speaker.lineTo(size * 0.3f, size * 0.38f);
        speaker.lineTo(size * 0.5f, size * 0.2f);
        speaker.lineTo(size * 0.5f, size * 0.8f);
        speaker.lineTo(size * 0.3f, size * 0.62f);
        speaker.lineTo(size * 0.15f, size * 0.62f);
        speaker.close();
        canvas.drawPath(speaker, fill());
        Paint paint = stroke(size);
        // The waves are a circle of radius 0.15 centred at (0.55, 0.5) and an ellipse 0.5 wide and
        // 0.6 tall centred at (0.6, 0.5), each from -50 to 50 degrees. The cross spans x 0.6 to
        // 0.84 over the box's 0.38 to 0.62 height.
        if (on) {
            // Two sound waves.
            canvas.drawArc(new RectF(size * 0.4f, size * 0.35f, size * 0.7f, size * 0.65f), -50f, 100f, false, paint);
            canvas.drawArc(new RectF(size * 0.35f, size * 0.2f, size * 0.85f, size * 0.8f), -50f, 100f, false, paint);
        } else {
            // A cross beside the speaker.
            canvas.drawLine(size * 0.6f, size * 0.38f, size * 0.84f, size * 0.62f, paint);
            canvas.drawLine(size * 0.84f, size * 0.38f, size * 0.6f, size * 0.62f, paint);
        }
        return bitmap;
    }
}
