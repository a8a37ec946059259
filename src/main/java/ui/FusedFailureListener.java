/*
 * Reacts to a failed fused update request: if the source still holds a sink, the provider behind
 * that sink's controller is told updates stopped, and the source is stopped so it no longer counts
 * as running.
 */
package ui;

import com.google.android.gms.tasks.OnFailureListener;
import com.sysazo.components.positioning2.location.LocationManager2;
import com.sysazo.components.positioning2.location.PositionProvider;

public final class FusedFailureListener implements OnFailureListener
{
    public final FusedLocationSource tracker;

    public FusedFailureListener(FusedLocationSource tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onFailure(Exception e)
    {
        FusedLocationSource.LocationSink sink = this.tracker.listener;
        if (sink != null) {
            // The sink is cast to the controller's update listener to reach the provider it
            // reports to.
            PositionProvider provider = ((LocationController.LocationUpdateListener) sink).getController().listener;
            if (provider != null) {
                ((LocationManager2) provider).dispatchStop();
            }
            this.tracker.stop();
        }
    }
}
