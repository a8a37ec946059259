/*
 * Keeps a list of rectangles, each with an optional tag, and treats them as taken areas. The try
 * methods add a rectangle only when it overlaps none already stored. isAreaFree tests a rectangle
 * without adding it. addSpacesTo passes every stored bounds to an NTNvPolygonReductor. Every
 * method synchronizes on the instance, so a check and the add after it run without another thread
 * changing the list in between.
 */
package app.cache;

import android.graphics.RectF;

import com.sysazo.components.map3.render.ndk.NTNvPolygonReductor;

import java.util.ArrayList;
import java.util.Iterator;

public final class RectIndex {
    /**
     * Holds Entry objects in insertion order.
     */
    public final ArrayList rects;

    public final class Entry {
        public Object tag;
        public RectF bounds;

        public Entry(Object obj, RectF rectF) {
            this.tag = obj;
            this.bounds = rectF;
        }
    }

    public final synchronized void addSpacesTo(NTNvPolygonReductor nTNvPolygonReductor) {
        Iterator iterator = this.rects.iterator();
        while (iterator.hasNext()) {
            nTNvPolygonReductor.addSpace(((Entry) iterator.next()).bounds);
        }
    }

    public final synchronized void addRect(float left, float top, float right, float bottom) {
        this.rects.add(new Entry(null, new RectF(left, top, right, bottom)));
    }

    /**
     * The RectF is stored by reference, so later changes to it move the stored area.
     */
    public final synchronized void addRectWithTag(RectF rectF, Object obj) {
        this.rects.add(new Entry(obj, rectF));
    }

    public final synchronized boolean isAreaFree(RectF rectF) {
        Iterator iterator = this.rects.iterator();
        while (iterator.hasNext()) {
            // RectF.intersects uses strict comparisons, so rectangles that only share an edge do
            // not count as overlapping.
            if (RectF.intersects(((Entry) iterator.next()).bounds, rectF)) {
                return false;
            }
        }
        return true;
    }

    public final synchronized void clear() {
        this.rects.clear();
    }

    public final synchronized boolean tryAddRect(float left, float top, float right, float bottom) {
        Iterator iterator = this.rects.iterator();
        while (iterator.hasNext()) {
            if (((Entry) iterator.next()).bounds.intersects(left, top, right, bottom)) {
                return false;
            }
        }
        // addRect takes the same monitor again, which Java allows because monitors are reentrant.
        addRect(left, top, right, bottom);
        return true;
    }

    public final synchronized boolean tryAddRectWithTag(RectF rectF, Object obj) {
        if (isAreaFree(rectF)) {
            addRectWithTag(rectF, obj);
            return true;
        }
        return false;
    }

    /**
     * The argument only sets the list's starting capacity; it does not cap the number of
     * rectangles.
     */
    public RectIndex(int i) {
        this.rects = new ArrayList(i);
    }
}
