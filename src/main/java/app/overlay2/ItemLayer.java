/*
 * A map view that keeps MarkerState entries in a synchronized list and skips its whole draw while
 * its blink timer's on flag is set. The timer callback invalidates the view so that draw runs
 * again and re-checks the gate. The lifecycle, alignment, callout and update hooks do nothing.
 */
package app.overlay2;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.map.constant.ScreenAnchor;
import app.map.overlay3.BlinkTimer;
import app.map3.MeshColors;
import app.map5.MapContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import render.gl.GraphicContext;

public class ItemLayer extends AbstractMapView {
    public BlinkTimer updateGate;
    /**
     * Collections.synchronizedList makes single calls atomic, but code that iterates the list has
     * to lock it.
     */
    public final List<MarkerState> items = Collections.synchronizedList(new LinkedList());

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onAlignmentChanged(ScreenAnchor screenAnchor) {
    }

    @Override
    public final void onCalloutShown() {
    }

    @Override
    public final void onCalloutHidden() {
    }

    @Override
    public final void onInvalidate() {
    }

    @Override
    public final void onUpdate() {
    }

    @Override
    public final void draw(GraphicContext graphicContext, MapContext mapContext) {
        // When the gate's on flag is true, nothing is drawn for that frame.
        if (!this.updateGate.on) {
            super.draw(graphicContext, mapContext);
        }
    }

    public ItemLayer(Context context) {
        super(context);
        // The callback ignores its argument and returns Unit. Its only effect is to invalidate
        // this view, so that draw checks the gate again.
        this.updateGate = new BlinkTimer(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                ItemLayer.this.invalidate();
                return Unit.INSTANCE;
            }
        });
        int i = MeshColors.FILL_COLOR;
        int i2 = MeshColors.FILL_COLOR;
        int i3 = MeshColors.FILL_COLOR_ALT;
        int i4 = MeshColors.STROKE_COLOR;
        int i5 = MeshColors.FILL_COLOR;
    }
}
