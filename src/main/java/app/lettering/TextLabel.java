/*
 * Renders a possibly multi-line string, with an outline stroke, into a bitmap texture and draws it
 * as a screen quad placed around a position according to an anchor and margins. The texture is
 * built lazily on the first visible draw and kept until release disposes it. Bounds are cached and
 * recomputed only when the dirty flag is set, which happens on a position or anchor change and
 * when a new texture is made. Line alignment inside the texture uses the anchor in force when the
 * texture is built. setAnchor only marks the bounds dirty and does not rebuild the texture.
 */
package app.lettering;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;

import kotlin.text.StringsKt;

import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfoModifier;

import java.util.ArrayList;
import java.util.Iterator;

import app.map3.Margin;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import app.map.sprite.BitmapUtils;
import app.map.sprite.TextureSprite;
import app.map.constant.ScreenAnchorCode;
import app.geometry.Vector2;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import render.gl.GraphicContext;

public final class TextLabel extends LetteringItem
{
    public TextureSprite texture;
    public final Paint textPaint;
    public final Paint strokePaint;
    public final String text;
    public final RectF bounds;
    public float textureHeight;
    public float textureWidth;
    public boolean dirty;
    public Margin margin;

    public TextLabel(Context context, String text, float textSize, int textColor, int strokeColor, float strokeWidth,
    boolean bold)
    {
        super();
        this.margin = new Margin();
        this.textPaint = new Paint();
        this.strokePaint = new Paint();
        this.dirty = true;
        this.bounds = new RectF();
        this.text = text;
        Resources resources = context.getResources();
        float density = resources.getDisplayMetrics().density;
        this.textPaint.setColor(textColor);
        this.textPaint.setTextSize(textSize);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setAntiAlias(true);
        if (bold)
        {
            this.textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        }
        else
        {
            this.textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        }
        // The stroke paint copies the fill paint's size, typeface and anti-aliasing first and only
        // then overrides its colour, style and width. The fill paint must therefore be fully set
        // up before this copy.
        this.strokePaint.set(this.textPaint);
        this.strokePaint.setColor(strokeColor);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public final void release(GraphicContext gc)
    {
        TextureSprite tex = this.texture;
        if (tex != null)
        {
            tex.dispose();
        }
        this.texture = null;
    }

    /**
     * Before the first draw, textureWidth and textureHeight are 0, so the returned rectangle is
     * empty and sits at the anchored position plus any margin offset.
     */
    @Override
    public final RectF getBounds()
    {
        updateBounds();
        return bounds;
    }

    @Override
    public final void draw(GraphicContext gc, MapContext env, NTMapSpotLetteringStyleInfoModifier styleInfo)
    {
        if (gc == null)
        {
            return;
        }
        if(env == null)
        {
            return;
        }
        if (!this.visible)
        {
            return;
        }
        // Nothing is drawn, and no texture is built, while the context or environment is missing,
        // the label is hidden or the text is null or empty.
        if(this.text == null || this.text.length() == 0)
        {
            return;
        }
        if (this.texture == null)
        {
            String charSequence = this.text;
            // All measuring uses the stroke paint, so widths match the outlined glyphs. The
            // absolute ascent is later used as the baseline offset of the first line.
            Paint.FontMetrics fontMetrics = this.strokePaint.getFontMetrics();
            float abs = Math.abs(fontMetrics.ascent);
            Iterable lines = StringsKt.lines(charSequence);
            int lineCount = CollectionsKt.collectionSizeOrDefault(lines, 10);
            ArrayList<Pair<String, Float>> strings2 = new ArrayList<>(lineCount);
            for (String value : (Iterable<String>) lines) {
                strings2.add(new Pair<>(value, Float.valueOf(this.strokePaint.measureText(value))));
            }
            // Each line gets the full font height from top to bottom, so the lines stack with no
            // extra spacing.
            float height = (fontMetrics.bottom - fontMetrics.top);
            // widest line; the first one wins on ties
            Iterator<Pair<String, Float>> iterator = strings2.iterator();
            Pair<String, Float> maxLength;
            if (!iterator.hasNext())
            {
                maxLength = null;
            }
            else
            {
                maxLength = iterator.next();
                if (iterator.hasNext())
                {
                    float maxValue = maxLength.getSecond();
                    do
                    {
                        Pair<String, Float> next = iterator.next();
                        float value = next.getSecond();
                        if (Float.compare(maxValue, value) < 0)
                        {
                            maxLength = next;
                            maxValue = value;
                        }
                    } while (iterator.hasNext());
                }
            }
            // Stays 0 when there are no lines. Otherwise it holds the width of the widest line.
            float maxWidth = 0f;
            if (maxLength != null && maxLength.getSecond() != null)
            {
                maxWidth = maxLength.getSecond();
            }
            float totalHeight = (((float) strings2.size()) * height);
            float strokeWidth = this.strokePaint.getStrokeWidth();
            float strokeHalf = strokeWidth / 2.0f;
            // The stroke width is added once, half for each side. For example, a widest line of
            // 50.3 with stroke 2 gives ceil(50.3) + 2 = 53 before evenSize is applied.
            int textPadWidth = (int) (((float) java.lang.Math.ceil(maxWidth)) + strokeWidth);
            float y = (float) java.lang.Math.ceil(totalHeight);
            Paint paint = this.textPaint;
            // The text paint's bottom descent plus 0.5 is taken off the stacked height plus
            // stroke, and the result is truncated to an int before evenSize is applied.
            int textPadHeight = (int) (((y + strokeWidth) - (paint.getFontMetrics().bottom + 0.5f)));

            int width = BitmapUtils.evenSize(textPadWidth);
            int height1 = BitmapUtils.evenSize(textPadHeight);
            Bitmap bmp = Bitmap.createBitmap(width, height1, BitmapUtils.bitmapConfig);
            Canvas canvas = new Canvas(bmp);
            float yOfs = 0.f;
            for(Pair<String, Float> str : strings2)
            {
                float left = 0f;
                float lineWidth = str.getSecond();
                // Ordinals 0, 3 and 6 right-align shorter lines, and 1, 4 and 7 centre them. For
                // example, with maxWidth 100 and a 60-wide line, left is 40 or 20. Any other
                // ordinal, or a null anchor, keeps the line at the left edge.
                if (lineWidth != maxWidth) {
                    // shorter lines are aligned toward the anchor side
                    switch (this.anchor != null ? this.anchor.ordinal() : -1) {
                        case 0:
                        case 3:
                        case 6:
                            left = (maxWidth - lineWidth);
                            break;
                        case 1:
                        case 4:
                        case 7:
                            left = (maxWidth - lineWidth) / 2.0f;
                            break;
                        default:
                            break;
                    }
                }
                // The half-stroke offset on both axes keeps the outline's left and top edges
                // inside the bitmap.
                left += strokeHalf;
                float bottom = abs + yOfs + strokeHalf;
                // The stroke is drawn first and the fill on top, so the outline shows only around
                // the glyph edges.
                canvas.drawText(str.getFirst(), left, bottom, this.strokePaint);
                canvas.drawText(str.getFirst(), left, bottom, this.textPaint);
                yOfs += height;
            }

            TextureSprite sprite = new TextureSprite(gc, bmp);
            this.texture = sprite;
            this.textureWidth = sprite.width;
            this.textureHeight = sprite.height;
            // A new texture changes the size, so the bounds must be recomputed even if the
            // position is unchanged.
            this.dirty = true;
        }
        updateBounds();
        // Opacity is applied on every draw, so opacity changes show without rebuilding the
        // texture.
        this.texture.setAlpha(this.opacity);

        NTNvProjectionCamera camera = ((MapRenderer) env).camera;
        float w = this.textureWidth;
        float h = this.textureHeight;
        // The whole texture, from (0,0) at its own size, is copied one-to-one to the bounds'
        // top-left corner.
        texture.drawQuad(gc, camera, 0.f, 0.f, w, h, this.bounds.left, this.bounds.top, w, h, false);
    }

    @Override
    public final void setPosition(Vector2 pos)
    {
        this.dirty = true;
        this.position = pos;
    }

    public final void setAnchor(ScreenAnchorCode a)
    {
        this.dirty = true;
        this.anchor = a;
    }

    /**
     * Returns at once unless dirty, so repeated getBounds and draw calls reuse the cached
     * rectangle until a position, anchor or texture change.
     */
    public final void updateBounds()
    {
        if (!this.dirty)
        {
            return;
        }
        float textWidth = this.textureWidth;
        float textHeight = this.textureHeight;
        PointF ofs;
        // Ordinals 0–2 put the label above the position using margin.bottom, 3–5 centre it
        // vertically, and 6–8 put it below using margin.top. The same pattern sets the horizontal
        // side, using margin.right or margin.left. A null or unknown anchor puts the top-left
        // corner at the position.
        switch (this.anchor != null ? this.anchor.ordinal() : -1)
        {
            case 0:
                ofs = new PointF(-textWidth - this.margin.right, -textHeight - this.margin.bottom);
                break;
            case 1:
                ofs = new PointF(-textWidth / 2.f, -textHeight - this.margin.bottom);
                break;
            case 2:
                ofs = new PointF(0f + (this.margin.left), -textHeight - this.margin.bottom);
                break;
            case 3:
                ofs = new PointF(-textWidth - this.margin.right, -textHeight / 2.f);
                break;
            case 4:
                ofs = new PointF(-textWidth / 2.f, -textHeight / 2.f);
                break;
            case 5:
                ofs = new PointF(0f + this.margin.left, -textHeight / 2.f);
                break;
            case 6:
                ofs = new PointF(-textWidth - this.margin.right, 0f + this.margin.top);
                break;
            case 7:
                ofs = new PointF(-textWidth / 2.f, 0f + this.margin.top);
                break;
            case 8:
                ofs = new PointF(0f + this.margin.left, 0f + this.margin.top);
                break;
            default:
                ofs = new PointF(0f, 0f);
                break;
        }
        // For example, ordinal 4 with a 64×32 texture at position (100,200) gives bounds
        // (68,184)–(132,216).
        float left = position.x + ofs.x;
        float top = position.y + ofs.y;
        this.bounds.set(left, top, this.textureWidth + left, this.textureHeight + top);
        this.dirty = false;
    }
}
