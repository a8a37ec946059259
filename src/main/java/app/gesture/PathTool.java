/*
 * Map layer that keeps a point list, a pen style and a state flag behind a lock. It draws nothing
 * and returns false for every touch and tap. onDestroy, under the lock, empties the points,
 * restores the shared default style and sets state back to 1.
 */
package app.gesture;

import android.graphics.PointF;
import android.view.MotionEvent;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import app.map5.MapContext;

import java.util.LinkedList;
import java.util.concurrent.locks.ReentrantLock;

import render.gl.GraphicContext;

public final class PathTool extends BaseLayer {
    public final ReentrantLock lock = new ReentrantLock();
    public LinkedList<PointF> points = new LinkedList<>();
    public int state = 1;
    public static final PenStyle DEFAULT_STYLE = new PenStyle();
    public PenStyle style = DEFAULT_STYLE;

    public PathTool(MapContext mapContext) {
        super(mapContext);
    }

    @Override
    public final void prepare(GraphicContext graphicContext) {
        return;
    }

    @Override
    public final boolean handleTouch(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean handleTap(RenderLayer renderLayer) {
        return false;
    }

    @Override
    public final void onUnload() {
        return;
    }

    @Override
    public final void onDestroy() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            clearPoints();
            style = DEFAULT_STYLE;
            this.state = 1;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Takes no lock itself; onDestroy calls it while holding the lock. Only state 2 is moved back
     * to 1, and a redraw is requested even when the list was already empty.
     */
    public final void clearPoints() {
        this.points.clear();
        int state = this.state;
        if (state == 2) {
            this.state = 1;
        }
        requestRedraw();
    }

    @Override
    public final void drawContent(GraphicContext graphicContext, MapContext mapContext) {
        return;
    }
}
