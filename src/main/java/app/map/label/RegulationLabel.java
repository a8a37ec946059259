/*
 * Label for one defined regulation: it draws the default pin at the given location and reports
 * clicks to an optional listener. It is created in high-priority display mode, so it is hidden
 * when it is not on the current floor.
 */
package app.map.label;

import android.content.Context;
import android.graphics.Bitmap;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.definedregulation.NTDefinedRegulationData;

import icons.PinIconDrawer;

import app.map5.MapContext;

import render.gl.GraphicContext;

public final class RegulationLabel extends MapLabel {
    /**
     * May be null, in which case clicks are ignored.
     */
    public OnRegulationLabelClickListener clickListener;
    public final NTDefinedRegulationData regulation;

    public interface OnRegulationLabelClickListener {
        void onClickRegulationLabel(RegulationLabel label);
    }

    public RegulationLabel(Context context, NTGeoLocation location, NTDefinedRegulationData regulation) {
        super(context);
        this.regulation = regulation;
        // Runs before any layer listener exists, so the notifyChanged calls made here do nothing.
        setLocation(location);
        // Switches to display mode 2, so LabelLayer hides the label off the current floor.
        setPriorityHigh();
    }

    @Override
    public final synchronized void update(GraphicContext gc) {
        super.update(gc);
    }

    @Override
    public final void onClick() {
        OnRegulationLabelClickListener onRegulationLabelClickListener = this.clickListener;
        if (onRegulationLabelClickListener != null) {
            onRegulationLabelClickListener.onClickRegulationLabel(this);
        }
    }

    @Override
    public final Bitmap createBitmap() {
        Context context = this.context;
        return PinIconDrawer.createPinBitmap(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final void clearLabel() {
        super.clearLabel();
    }

    @Override
    public final boolean draw(GraphicContext gc, MapContext mapContext) {
        return super.draw(gc, mapContext);
    }
}
