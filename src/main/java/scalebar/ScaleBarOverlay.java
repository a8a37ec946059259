/*
 * Draws a map scale bar: a horizontal line with an end tick on each side and a text label, placed
 * at one of nine screen anchors. A fixed list of scale steps is sorted largest first, and each
 * step gets a label texture. On every frame, drawContent switches the camera to a 2D projection
 * and picks the first step whose bar length fits between the style's minimum and maximum width,
 * then draws it through drawItem. When no step fits, pickItem derives a rounded value, and that
 * value's item and texture are kept in lastItem. The items list serves as the lock for items,
 * pendingRemovals and lastItem.
 */
package scalebar;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import app.common.RenderLayer;
import app.map.layer2.BaseLayer;
import app.map3.ScaledOffset;
import app.map3.ScaledValue;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;
import app.util3.AppUtils;

import com.sysazo.components.common.location.NTGeoLocation;

import render.gl.GraphicContext;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class ScaleBarOverlay extends BaseLayer {
    public final Context context;
    public Paint fillPaint = null;
    public Paint strokePaint = null;
    /**
     * Holds the rounded fallback item from the latest frame in which no step fitted. Its texture
     * is disposed and rebuilt on every such frame.
     */
    public ScaleItem lastItem;
    public final ScaleComparator comparator = new ScaleComparator();
    public final ScaleBarStyle style;
    public final ArrayList items;
    /**
     * Items whose textures still have to be disposed. refreshItems disposes them inside
     * drawContent, where a GraphicContext is at hand.
     */
    public final ArrayList pendingRemovals;
    /**
     * Candidate bar values. roundedItem treats unit 2 as 1000 times unit 1.
     */
    public static final ScaledValue[] scaleSteps = {
            new ScaledValue(new BigDecimal(2000), 2), new ScaledValue(new BigDecimal(1000), 2),
            new ScaledValue(new BigDecimal(500), 2), new ScaledValue(new BigDecimal(200), 2),
            new ScaledValue(new BigDecimal(100), 2), new ScaledValue(new BigDecimal(50), 2),
            new ScaledValue(new BigDecimal(20), 2), new ScaledValue(new BigDecimal(10), 2),
            new ScaledValue(new BigDecimal(5), 2), new ScaledValue(new BigDecimal(2), 2),
            new ScaledValue(new BigDecimal(1), 2), new ScaledValue(new BigDecimal(500), 1),
            new ScaledValue(new BigDecimal(200), 1), new ScaledValue(new BigDecimal(100), 1),
            new ScaledValue(new BigDecimal(50), 1), new ScaledValue(new BigDecimal(20), 1),
            new ScaledValue(new BigDecimal(10), 1), new ScaledValue(new BigDecimal(5), 1),
            new ScaledValue(new BigDecimal(1), 1)};

    public ScaleBarOverlay(Context context, MapContext nvContext) {
        super(nvContext);
        this.context = context;
        this.style = new ScaleBarStyle(context);
        this.items = new ArrayList();
        this.pendingRemovals = new ArrayList();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(this.style.fillColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(this.style.textSize);
        this.fillPaint = paint;
        // The stroke paint is copied from the fill paint, so it keeps anti-aliasing and text size
        // and changes only colour, style and width.
        paint = new Paint(paint);
        paint.setColor(this.style.strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.style.strokeWidth);
        this.strokePaint = paint;
        ScaledValue[] scaledValues = scaleSteps;
        ArrayList list = this.items;
        // Under the items lock, any current items are queued for texture disposal and the list is
        // rebuilt from scaleSteps. In the constructor the list is still empty, so nothing is
        // queued.
        synchronized (list) {
            this.pendingRemovals.addAll(list);
            this.items.clear();
            for (ScaledValue add : scaledValues) {
                this.items.add(new ScaleItem(add));
            }
            try {
                // Descending order by value makes the first fitting step found in drawContent the
                // largest one that fits.
                Collections.sort(this.items, this.comparator);
            } catch (IllegalArgumentException ignored) {
            }
        }
        requestRedraw();
    }

    @Override
    public final void prepare(GraphicContext gc) {

    }

    @Override
    public final void drawContent(GraphicContext gc, MapContext nvContext) {
        NTNvProjectionCamera mapCamera = ((MapRenderer) nvContext).camera;
        // Bar and label are laid out in screen pixels, so the orthographic projection holds for
        // the whole draw, and the perspective projection is restored at the end.
        mapCamera.setProjectionOrtho2D();
        synchronized (this.items) {
            // Textures have to exist before drawing, because drawItem sizes the layout box from
            // the label texture height.
            refreshItems(gc);
            // The bar length in pixels of a value is that value divided by this resolution, as
            // computed in fitRatio.
            float groundResolution = AppUtils.getGroundResolution(mapCamera.getLocation(), mapCamera.getTileZoomLevel(), mapCamera.getTileSize());
            ScaleItem mappedItem = null;
            float mappedDistance = 0.0f;
            for (ScaleItem item : (ArrayList<ScaleItem>) this.items) {
                mappedDistance = this.style.fitRatio(groundResolution, item);
                // -2 and -1 are the too-short and too-long markers from fitRatio. Any other result
                // is a usable bar length.
                if (mappedDistance != -2.0f && mappedDistance != -1.0f) {
                    mappedItem = item;
                    break;
                }
            }
            if (mappedItem != null) {
                drawItem(gc, mapCamera, mappedItem, mappedDistance);
            } else {
                // No predefined step fits the bar limits, so a rounded value is drawn instead
                ScaledOffset scaledOffset = pickItem(mapCamera.getLocation(), mapCamera.getTileZoomLevel(), mapCamera.getTileSize());
                // pickItem returns null only when items is empty, and in that case nothing is
                // drawn.
                if (scaledOffset != null) {
                    ScaleItem previousItem = this.lastItem;
                    // The previous fallback texture is disposed before it is replaced, so fallback
                    // frames do not keep allocating textures.
                    if (!(previousItem == null || previousItem.texture == null)) {
                        this.lastItem.texture.dispose();
                        this.lastItem.texture = null;
                    }
                    this.lastItem = new ScaleItem(scaledOffset.value);
                    if (!this.lastItem.isReady()) {
                        this.lastItem.createTexture(gc, this.fillPaint, this.strokePaint);
                    }
                    drawItem(gc, mapCamera, this.lastItem, scaledOffset.distance);
                }
            }
        }
        mapCamera.setProjectionPerspective();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        requestRedraw();
    }

    /**
     * Call this with the items lock held, as drawContent does. It first disposes queued textures,
     * then creates label textures for every item that lacks one, which includes items whose
     * textures onUnload cleared.
     */
    public final void refreshItems(GraphicContext gc) {
        if (this.pendingRemovals.size() > 0) {
            Iterator it = this.pendingRemovals.iterator();
            while (it.hasNext()) {
                ScaleItem item = (ScaleItem) it.next();
                if (item.isReady() && item.texture != null) {
                    item.texture.dispose();
                    item.texture = null;
                }
            }
            this.pendingRemovals.clear();
        }
        for (ScaleItem item : (ArrayList<ScaleItem>) this.items) {
            if (!item.isReady()) {
                item.createTexture(gc, this.fillPaint, this.strokePaint);
            }
        }
    }

    /**
     * Works in three steps. A box maxWidth wide and as tall as the label plus offset.y is placed
     * at the anchor, the bar of length drawLenght is aligned inside that box, and the label is
     * drawn at the box top.
     */
    public final void drawItem(GraphicContext gc, NTNvProjectionCamera mapCamera, ScaleItem item, float drawLenght) {
        ScaleBarStyle scaleBarStyle = this.style;
        float clientWidth = mapCamera.getClientWidth();
        float clientHeight = mapCamera.getClientHeight();
        PointF scaledSize = new PointF(scaleBarStyle.maxWidth, scaleBarStyle.offset.y);
        if (item.texture != null) {
            scaledSize.y = ((float) item.texture.height) + scaleBarStyle.offset.y;
        }
        RectF textBounds = new RectF(0.0f, 0.0f, scaledSize.x, scaledSize.y);
        PointF startPos = null;
        // Edge anchors are inset by padding. A centred axis uses half the client size and ignores
        // padding. shift moves every anchor. For example, with BOTTOM_RIGHT, client width 1080,
        // box width 240, padding 14 and no shift, x = 1080 - 240 - 14 = 826.
        switch (scaleBarStyle.position) {
            case TOP_LEFT:
                startPos = new PointF(scaleBarStyle.shift.x + scaleBarStyle.padding, scaleBarStyle.shift.y + scaleBarStyle.padding);
                break;
            case TOP:
                startPos = new PointF(((clientWidth / 2.0f) - (textBounds.width() / 2.0f)) + scaleBarStyle.shift.x, scaleBarStyle.shift.y + scaleBarStyle.padding);
                break;
            case TOP_RIGHT:
                startPos = new PointF(((clientWidth - textBounds.width()) + scaleBarStyle.shift.x) - scaleBarStyle.padding, scaleBarStyle.shift.y + scaleBarStyle.padding);
                break;
            case LEFT:
                startPos = new PointF(scaleBarStyle.shift.x + scaleBarStyle.padding, ((clientHeight / 2.0f) - (textBounds.height() / 2.0f)) + scaleBarStyle.shift.y);
                break;
            case CENTER:
                startPos = new PointF(((clientWidth / 2.0f) - (textBounds.width() / 2.0f)) + scaleBarStyle.shift.x, ((clientHeight / 2.0f) - (textBounds.height() / 2.0f)) + scaleBarStyle.shift.y);
                break;
            case RIGHT:
                startPos = new PointF(((clientWidth - textBounds.width()) + scaleBarStyle.shift.x) - scaleBarStyle.padding, ((clientHeight / 2.0f) - (textBounds.height() / 2.0f)) + scaleBarStyle.shift.y);
                break;
            case BOTTOM_LEFT:
                startPos = new PointF(scaleBarStyle.shift.x + scaleBarStyle.padding, ((clientHeight - textBounds.height()) + scaleBarStyle.shift.y) - scaleBarStyle.padding);
                break;
            case BOTTOM:
                startPos = new PointF(((clientWidth / 2.0f) - (textBounds.width() / 2.0f)) + scaleBarStyle.shift.x, ((clientHeight - textBounds.height()) + scaleBarStyle.shift.y) - scaleBarStyle.padding);
                break;
            case BOTTOM_RIGHT:
                startPos = new PointF(((clientWidth - textBounds.width()) + scaleBarStyle.shift.x) - scaleBarStyle.padding, ((clientHeight - textBounds.height()) + scaleBarStyle.shift.y) - scaleBarStyle.padding);
                break;
            default:
                startPos = new PointF(0.0f, 0.0f);
                break;
        }
        RectF barRectF = new RectF(startPos.x, startPos.y, startPos.x + textBounds.width(), startPos.y + textBounds.height());
        ScaleBarStyle scaleBarStyle2 = this.style;
        float barLeft = barRectF.left;
        // Left anchors keep the box left edge. Centred anchors centre the bar in the box. Right
        // anchors end the bar at the box right edge, so a box from 826 to 1066 with a 160-pixel
        // bar starts the bar at 906.
        switch (scaleBarStyle2.position) {
            case TOP_LEFT:
                break;
            case TOP:
                barLeft = barRectF.left;
                barLeft = (barLeft + (barRectF.width() / 2.0f)) - (drawLenght / 2.0f);
                break;
            case TOP_RIGHT:
                barLeft = barRectF.right - drawLenght;
                break;
            case LEFT:
                break;
            case CENTER:
                barLeft = barRectF.left;
                barLeft = (barLeft + (barRectF.width() / 2.0f)) - (drawLenght / 2.0f);
                break;
            case RIGHT:
                barLeft = barRectF.right - drawLenght;
                break;
            case BOTTOM_LEFT:
                break;
            case BOTTOM:
                barLeft = barRectF.left;
                barLeft = (barLeft + (barRectF.width() / 2.0f)) - (drawLenght / 2.0f);
                break;
            case BOTTOM_RIGHT:
                barLeft = barRectF.right - drawLenght;
                break;
        }
        // The bar area rises tickHeight pixels from the box bottom, so the ticks end on the same
        // line as the base line.
        RectF rect = new RectF(barLeft, barRectF.bottom - scaleBarStyle2.tickHeight, drawLenght + barLeft, barRectF.bottom);
        float segments = scaleBarStyle.segments;
        int i = 0;
        while (segments > 0.0f) {
            i++;
            segments -= i % 2 != 0 ? 1.0f : 1.0f;
        }
        // The line thickness is split around the bar edges, the odd pixel going inwards
        float innerHalf = ((float) (scaleBarStyle.segments / 2)) + (scaleBarStyle.segments % 2);
        float outerHalf = (float) (scaleBarStyle.segments / 2);
        RectF leftTick = new RectF(rect.left - outerHalf, rect.top, rect.left + innerHalf, rect.bottom);
        RectF rightTick = new RectF(rect.right - innerHalf, rect.top, rect.right + outerHalf, rect.bottom);
        // With segments 3, innerHalf is 2 and outerHalf is 1. Each tick is 3 pixels wide, and the
        // base line runs from 2 pixels above the bar bottom to 1 pixel below it.
        RectF baseLine = new RectF(rect.left - outerHalf, rect.bottom - innerHalf, rect.right + outerHalf, rect.bottom + outerHalf);

        // The outline rectangles, grown by outlineWidth on every side in the stroke colour, are
        // drawn first. The fill rectangles drawn after them cover their middle and leave a border
        // around the bar.
        scaleBarStyle.drawRect(gc, mapCamera, new RectF(leftTick.left - ((float) scaleBarStyle.outlineWidth), leftTick.top - ((float) scaleBarStyle.outlineWidth), leftTick.right + ((float) scaleBarStyle.outlineWidth), leftTick.bottom + ((float) scaleBarStyle.outlineWidth)), scaleBarStyle.strokeColor);
        scaleBarStyle.drawRect(gc, mapCamera, new RectF(rightTick.left - ((float) scaleBarStyle.outlineWidth), rightTick.top - ((float) scaleBarStyle.outlineWidth), rightTick.right + ((float) scaleBarStyle.outlineWidth), rightTick.bottom + ((float) scaleBarStyle.outlineWidth)), scaleBarStyle.strokeColor);
        scaleBarStyle.drawRect(gc, mapCamera, new RectF(baseLine.left - ((float) scaleBarStyle.outlineWidth), baseLine.top - ((float) scaleBarStyle.outlineWidth), baseLine.right + ((float) scaleBarStyle.outlineWidth), baseLine.bottom + ((float) scaleBarStyle.outlineWidth)), scaleBarStyle.strokeColor);
        scaleBarStyle.drawRect(gc, mapCamera, leftTick, scaleBarStyle.fillColor);
        scaleBarStyle.drawRect(gc, mapCamera, rightTick, scaleBarStyle.fillColor);
        scaleBarStyle.drawRect(gc, mapCamera, baseLine, scaleBarStyle.fillColor);
        ScaleBarStyle scaleBarStyle3 = this.style;
        float textX = barRectF.left;
        float textY = barRectF.top;
        float centerX = barRectF.width() / 2.0f;
        // The label is drawn at the box top. Left anchors indent it by offset.x, centred anchors
        // centre the texture width over the box, and right anchors right-align it.
        switch (scaleBarStyle3.position) {
            case TOP_LEFT:
            case LEFT:
            case BOTTOM_LEFT:
                textX = barRectF.left + scaleBarStyle3.offset.x;
                textY = barRectF.top;
                break;
            case TOP:
            case CENTER:
            case BOTTOM:
                textX = barRectF.left + centerX;
                centerX = textX - ((item.texture == null ? 0.0f : (float) item.texture.width) / 2.0f);
                textX = centerX;
                textY = barRectF.top;
                break;
            case TOP_RIGHT:
            case RIGHT:
            case BOTTOM_RIGHT:
                textX = barRectF.right;
                textX -= item.texture == null ? 0.0f : (float) item.texture.width;
                // Right anchors also subtract the line thickness and both outline widths, so the
                // label ends inside the outlined right tick.
                textX = (textX - scaleBarStyle3.offset.x) - ((float) (scaleBarStyle3.segments + (scaleBarStyle3.outlineWidth * 2)));
                textY = barRectF.top;
                break;
        }
        PointF textPos = new PointF(textX, textY);
        if (item.texture != null) {
            item.texture.drawAt(gc, mapCamera, textPos.x, textPos.y, false);
        }
    }

    /**
     * Walks the sorted steps. A too-long step is skipped unless it is the last one, in which case
     * the value is rounded from it. A too-short step makes the value round from the step before
     * it, which was too long. A fitting step is returned unchanged with its length. Every
     * non-empty list ends in one of these returns.
     */
    public final ScaledOffset pickItem(NTGeoLocation location, float zoom, float tileSize) {
        float groundResolution = AppUtils.getGroundResolution(location, zoom, tileSize);
        synchronized (this.items) {
            float mappedDistance = 0.0f;
            ScaleItem mappedItem = null;
            for (ScaleItem item : (ArrayList<ScaleItem>) this.items) {
                int currIndex = this.items.indexOf(item);
                mappedDistance = this.style.fitRatio(groundResolution, item);
                if (mappedDistance == -1.0f) {
                    if (currIndex == this.items.size() - 1) {
                        return this.style.roundedItem(groundResolution, item);
                    }
                } else if (mappedDistance == -2.0f) {
                    // The previous, larger step is the base for rounding. For the first item there
                    // is no previous step, so the item itself is used.
                    if (currIndex >= 1) {
                        currIndex--;
                        item = (ScaleItem) this.items.get(currIndex);
                    }
                    return this.style.roundedItem(groundResolution, item);
                } else {
                    mappedItem = item;
                    break;
                }
            }
            if (mappedItem != null) {
                return new ScaledOffset(mappedItem.scale, mappedDistance);
            }
            // Reached only when items is empty.
            return null;
        }
    }

    @Override
    public final boolean handleTap(RenderLayer renderLayer) {
        return false;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onUnload() {
        // Only the texture references are dropped, so isReady turns false and refreshItems
        // rebuilds the labels on the next draw. Queued removals and the fallback item are
        // discarded as well.
        synchronized (this.items) {
            this.pendingRemovals.clear();
            for (ScaleItem item : (ArrayList<ScaleItem>) this.items) {
                item.texture = null;
            }
            if (this.lastItem != null) {
                this.lastItem.texture = null;
                this.lastItem = null;
            }
        }
    }
}
