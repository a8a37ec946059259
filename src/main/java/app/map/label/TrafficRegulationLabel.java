/*
 * Map label for a traffic regulation entry: it is placed at the regulation's location with high
 * priority, drawn from a pin bitmap sized by display density, and forwards clicks to an optional
 * listener. update, clearLabel and draw only delegate to MapLabel.
 */
package app.map.label;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import icons.PinIconDrawer;

import app.map5.MapContext;

import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficRegulationData;

import render.gl.GraphicContext;

public final class TrafficRegulationLabel extends MapLabel {
    /**
     * May stay null, in which case clicks do nothing.
     */
    public TrafficRegulationLabel.RegulationLabelListener regulationListener;
    public final NTTrafficRegulationData regulationData;

    public TrafficRegulationLabel(Context context, NTTrafficRegulationData regulationData) {
        super(context);
        this.regulationData = regulationData;
        this.setLocation(regulationData.getLocation());
        this.setPriorityHigh();
    }

    @Override
    public final synchronized void update(GraphicContext graphicContext) {
        super.update(graphicContext);
    }

    @Override
    public final void onClick() {
        TrafficRegulationLabel.RegulationLabelListener l = this.regulationListener;
        // Reading the field once into a local means the null check and the call see the same
        // listener, even if the field is reassigned in between.
        if (l != null) {
            l.onClickRegulationLabel(this);
        }

    }

    @Override
    public final Bitmap createBitmap() {
        Resources resources = this.context.getResources();
        float density = resources.getDisplayMetrics().density;
        return PinIconDrawer.createPinBitmap(density);
    }

    @Override
    public final void clearLabel() {
        super.clearLabel();
    }

    @Override
    public final boolean draw(GraphicContext graphicContext, MapContext mapContext) {
        return super.draw(graphicContext, mapContext);
    }

    public interface RegulationLabelListener {
        void onClickRegulationLabel(TrafficRegulationLabel label);
    }
}
