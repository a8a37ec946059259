/*
 * Contract for a map overlay: draw per frame, tap and touch hooks that return true when the event
 * is consumed, prepare before drawing, and unload and destroy hooks for releasing resources.
 */
package app.map.layer2;

import android.view.MotionEvent;

import app.common.RenderLayer;

import app.map5.MapContext;

import render.gl.GraphicContext;

public interface OverlayLayer {
    void draw(GraphicContext graphicContext, MapContext mapContext);

    boolean onTag(RenderLayer renderLayer);

    boolean onTouchEvent(MotionEvent motionEvent);

    void onUnload();

    void prepare(GraphicContext graphicContext);

    void onDestroy();
}
