/*
 * Label for a road-width feature: it wraps the feature's properties in NTRoadWidthData and places
 * itself and a companion PlainLabel at the feature's coordinate, both with high priority. update
 * and clearLabel also reach the companion. When this label draws successfully, the companion is
 * drawn at the same screen point. Clicks are passed to an optional listener.
 */
package app.map.label;

import android.content.Context;
import android.graphics.Bitmap;

import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.parse.NTRoadWidthMultiPointFeature;
import com.sysazo.components.map3.render.manager.roadwidth.NTRoadWidthData;

import icons.PinIconDrawer;

import app.map5.MapContext;

import render.gl.GraphicContext;

public final class RoadWidthLabel extends MapLabel {
    /**
     * May be null, in which case clicks are ignored.
     */
    public OnRoadWidthLabelClickListener clickListener;
    public final PlainLabel plainLabel;
    public final NTRoadWidthData roadWidthData;

    public interface OnRoadWidthLabelClickListener {
        void onRoadWidthLabelClick(RoadWidthLabel roadWidthLabel);
    }

    public RoadWidthLabel(Context context, NTRoadWidthMultiPointFeature feature) {
        super(context);
        this.roadWidthData = new NTRoadWidthData(feature.getProperty());
        // The companion is not registered with a layer, so it gets no redraw listener; only this
        // label's methods update and draw it.
        this.plainLabel = new PlainLabel(this.context);
        // Disables the companion's anchor without animation.
        this.plainLabel.setAnimated(false);
        setLocation(feature.getCoordinate());
        this.plainLabel.setLocation(feature.getCoordinate());
        setPriorityHigh();
        this.plainLabel.setPriorityHigh();
    }

    @Override
    public final synchronized void update(GraphicContext gc) {
        super.update(gc);
        this.plainLabel.update(gc);
    }

    @Override
    public final void onClick() {
        OnRoadWidthLabelClickListener onRoadWidthLabelClickListener = this.clickListener;
        if (onRoadWidthLabelClickListener != null) {
            onRoadWidthLabelClickListener.onRoadWidthLabelClick(this);
        }
    }

    @Override
    public final void clearLabel() {
        // The companion is cleared first, then this label's own images are dropped.
        this.plainLabel.clearLabel();
        super.clearLabel();
    }

    @Override
    public final boolean draw(GraphicContext gc, MapContext mapContext) {
        // The companion is skipped when this label's anchor is disabled, because the base draw
        // then returns false.
        boolean drawn = super.draw(gc, mapContext);
        if (drawn) {
            // Places the companion at the screen point the layer just gave this label.
            this.plainLabel.setPosition(getExtent());
            this.plainLabel.draw(gc, mapContext);
        }
        return drawn;
    }

    @Override
    public final Bitmap createBitmap() {
        Context context = this.context;
        return PinIconDrawer.createPinBitmap(context.getResources().getDisplayMetrics().density);
    }
}
