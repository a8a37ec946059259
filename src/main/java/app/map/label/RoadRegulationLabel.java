/*
 * Label for one road regulation that is drawn together with a companion PlainLabel. Both are
 * placed at the regulation's location with high priority. Updates and clears are passed to the
 * companion, and whenever this label draws, the companion is drawn at the same screen point on top
 * of it. Clicks are ignored.
 */
package app.map.label;

import android.content.Context;
import android.graphics.Bitmap;

import com.sysazo.components.map3.render.manager.roadregulation.NTRoadRegulationData;

import icons.PinIconDrawer;

import app.map5.MapContext;

import render.gl.GraphicContext;

public final class RoadRegulationLabel extends MapLabel {
    public final PlainLabel plainLabel;
    public final NTRoadRegulationData regulation;

    public RoadRegulationLabel(Context context, NTRoadRegulationData regulation) {
        super(context);
        this.regulation = regulation;
        // The companion is never added to a layer; it is driven only from this label's update,
        // clear and draw calls.
        this.plainLabel = new PlainLabel(this.context);
        // Disables the companion's anchor without animation.
        this.plainLabel.setAnimated(false);
        setLocation(regulation.getLocation());
        this.plainLabel.setLocation(regulation.getLocation());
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

    }

    @Override
    public final Bitmap createBitmap() {
        Context context = this.context;
        return PinIconDrawer.createPinBitmap(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final void clearLabel() {
        this.plainLabel.clearLabel();
        super.clearLabel();
    }

    @Override
    public final boolean draw(GraphicContext gc, MapContext mapContext) {
        boolean drawn = super.draw(gc, mapContext);
        if (drawn) {
            // The companion uses this label's projected screen point, which is set just before
            // drawing, so both pins line up.
            this.plainLabel.setPosition(getExtent());
            this.plainLabel.draw(gc, mapContext);
        }
        return drawn;
    }
}
