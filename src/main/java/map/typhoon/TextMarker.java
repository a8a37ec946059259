/*
 * Marker that renders its text into a bitmap: first a rounded background, then a stroked outline,
 * then the filled text on top. The constructor sets density-scaled defaults for the paints and
 * sizes. Callers may change the public paints and sizes, but a change reaches the screen only
 * after dirty is set or invalidate is called, because draw reuses the existing image until then.
 */
package map.typhoon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.sysazo.components.common.location.NTGeoLocation;

import app.map.sprite.BitmapUtils;

public final class TextMarker extends BitmapMarker {
    public String text;
    public Paint textPaint;
    public Paint strokePaint;
    public Paint backgroundPaint;
    public float padding;
    public float cornerRadius;
    public boolean bold;

    public TextMarker(Context context, NTGeoLocation location, String text) {
        super(context, location);

        this.text = text;

        // Sizes are given in dp and multiplied by density; at density 2 this gives 24 px text, a 4
        // px stroke, 4 px padding and a 6 px corner radius.
        final float density = context.getResources().getDisplayMetrics().density;

        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(12 * density);

        strokePaint = new Paint(textPaint);
        strokePaint.setColor(Color.TRANSPARENT);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2 * density);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.TRANSPARENT);
        backgroundPaint.setStyle(Paint.Style.FILL);

        padding = 2 * density;
        cornerRadius = 3 * density;

        bold = false;
    }

    @Override
    public final Bitmap createBitmap(Context context) {
        // Null or empty text yields no bitmap, so BitmapMarker.draw draws nothing for this marker.
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        if (bold) {
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            strokePaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        Paint.FontMetrics fontMetrics = strokePaint.getFontMetrics();
        float ascent = Math.abs(fontMetrics.ascent);

        int textWidth = (int)strokePaint.measureText(text);
        int textHeight = (int)Math.ceil(fontMetrics.bottom - fontMetrics.top);

        Paint.FontMetrics textFontMetrics = textPaint.getFontMetrics();
        // Padding is added on both sides, and the text paint's bottom metric is taken off the
        // height. For example, text 50 px wide and 30 px tall, with padding 4 and a bottom of 6,
        // gives 58 by 32 before evenSize.
        int width = textWidth + (int)(padding * 2 + 0.5f);
        int height = textHeight + (int)(padding * 2 + 0.5f) - (int)(textFontMetrics.bottom + 0.5f);

        width = BitmapUtils.evenSize(width);
        height = BitmapUtils.evenSize(height);

        Bitmap bitmap = Bitmap.createBitmap(width, height, BitmapUtils.bitmapConfig);
        Canvas canvas = new Canvas(bitmap);

        RectF rect = new RectF(0, 0, width, height);

        // 背景の描画
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint);

        // テキストの縁取りの描画
        canvas.drawText(text, padding, padding + ascent, strokePaint);
        // テキストの描画
        canvas.drawText(text, padding, padding + ascent, textPaint);

        return bitmap;
    }

    /*
     * テキスト色と縁取り色を設定する
     */
    public final void setColors(int textColor, int borderColor)  {

        textPaint.setColor(textColor);
        strokePaint.setColor(borderColor);

        // Makes the next draw dispose the current image and rebuild it with the new colors.
        this.dirty = true;
    }
}
