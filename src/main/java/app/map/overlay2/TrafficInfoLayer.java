/*
 * Runs the road traffic overlay with a lazily built traffic info condition and the renderer's
 * traffic info manager, which this layer starts, configures and stops. show always makes the
 * condition visible and starts traffic info. When moving the camera it also registers the
 * condition, installs a click listener that opens a callout for a tapped regulation, installs a
 * traffic info callback and animates to the ZOOM_5 scale. hide stops the manager, removes the
 * callout, hides the condition and reports null through the caller's callback. The callout field
 * is the state shared between the click listener and hide.
 */
package app.map.overlay2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficInfoCondition;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficInfoManager;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficRegulationData;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import app.animation.InterpolatorSpec;
import app.activity.CallbackAdapter;
import app.map.constant.MapFitMode;
import app.map.constant.TrafficInfoDataType;
import app.map.constant.UpdateInterval;
import binding.TrafficRegulationCalloutBindingBase;
import kotlin.LazyKt;
import app.map3.GeoFix;
import app.brasatec.MapViewFacade;
import app.overlay2.DraggableMarker;
import app.map4.ZoomLevel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

public final class TrafficInfoLayer extends OverlayLayer {
    public static final Companion Companion = new Companion();
    /**
     * Static, so all traffic layers share one icon map, built by RegulationIconMapFactory the
     * first time any layer builds its condition.
     */
    public static final Lazy iconMapLazy = LazyKt.lazy(RegulationIconMapFactory.instance);
    /**
     * Receives a Date; hide always calls it with null.
     */
    public final Function1<Date, Unit> callback;
    public final Lazy conditionLazy;
    public final Context context;
    /**
     * Last callout marker added by a regulation tap; null until the first tap.
     */
    public DraggableMarker callout;
    public final MapViewFacade mapView;

    public TrafficInfoLayer(Context context, MapViewFacade mapView, Function1<? super Date, Unit> callback) {
        super(MapOverlayLayerType.ROAD_TRAFFIC);
        this.context = context;
        this.mapView = mapView;
        this.callback = (Function1<Date, Unit>) callback;
        // Local factory for the condition. It reads the layer's context and the shared icon map
        // when invoke runs, which happens on the first getCondition, after the constructor has set
        // the context.
        final class ConditionFactory extends Lambda implements Function0 {
            public ConditionFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Context layerContext = TrafficInfoLayer.this.context;
                java.util.Map iconMap = (java.util.Map) TrafficInfoLayer.iconMapLazy.getValue();
                NTTrafficInfoCondition condition = new NTTrafficInfoCondition(layerContext, iconMap);
                // New conditions refresh every five minutes, request every traffic data type and
                // use the FIT line info mode.
                condition.setUpdateInterval(UpdateInterval.INTERVAL_5_MIN);
                condition.setTrafficInfoDataType(TrafficInfoDataType.ALL);
                condition.setTrafficLineInfoMode(MapFitMode.FIT);
                return condition;
            }
        }
        this.conditionLazy = LazyKt.lazy(new ConditionFactory());
    }

    public final NTTrafficInfoCondition getCondition() {
        return (NTTrafficInfoCondition) this.conditionLazy.getValue();
    }

    @Override
    public void show(boolean moveCamera, boolean animation) {
        getCondition().setVisible(true);
        // Traffic info starts on every show, even without a camera move, and each manager lookup
        // below is fetched and null-checked on its own.
        NTTrafficInfoManager manager = this.mapView.mapView.mapState.engine.getTrafficInfoManager();
        if (manager != null) {
            manager.startTrafficInfo();
        }
        if (moveCamera) {
            NTTrafficInfoCondition trafficInfoCondition = getCondition();
            NTTrafficInfoManager conditionManager = this.mapView.mapView.mapState.engine.getTrafficInfoManager();
            if (conditionManager != null) {
                conditionManager.setCondition(trafficInfoCondition);
            }
            // A congestion tap is ignored, so an existing callout stays until the next tap or hide.
            MapViewFacade.OnTrafficInfoClickListener listener = new MapViewFacade.OnTrafficInfoClickListener() {
                @Override
                public final void onCongestionClick() {
                }

                @Override
                public final void onRegulationClick(NTTrafficRegulationData data) {
                    // Replace the previous callout with one for the tapped regulation.
                    TrafficInfoLayer.this.clearCallout();
                    TrafficInfoLayer layer = TrafficInfoLayer.this;
                    DraggableMarker marker = new DraggableMarker(layer.context);
                    marker.setIconResId(R.drawable.ic_traffic_regulation_icon_transparent);
                    // Each field read is guarded, so null data gives null values here instead of
                    // throwing.
                    marker.setLocation(data != null ? data.getLocation() : null);
                    LayoutInflater inflater = LayoutInflater.from(layer.context);
                    // Inflated with no parent and not attached, so the root view belongs only to
                    // the marker it is given to.
                    TrafficRegulationCalloutBindingBase binding = (TrafficRegulationCalloutBindingBase) DataBindingUtil.inflate(inflater,
                            R.layout.map_traffic_regulation_item, null, false);
                    binding.causeText.setText(layer.context.getString(R.string.map_traffic_regulation_icon_callout_cause,
                            data != null ? data.getCause() : null));
                    binding.roadNameText.setText(data != null ? data.getRoadName() : null);
                    // Without a destination name the section shows the origin name alone; with
                    // both names they are formatted into the road section string, so an origin and
                    // a destination appear together on one line.
                    if ((data != null ? data.getToName() : null) == null) {
                        binding.roadSectionText.setText(data != null ? data.getFromName() : null);
                    } else {
                        binding.roadSectionText.setText(layer.context.getString(R.string.map_traffic_regulation_icon_callout_road_section,
                                data.getFromName(), data.getToName()));
                    }
                    View root = binding.getRoot();
                    marker.setCalloutView(root);
                    marker.invalidate();
                    // Stored before the marker is added, so the next tap or hide can remove this
                    // marker.
                    TrafficInfoLayer.this.callout = marker;
                    TrafficInfoLayer.this.mapView.addOverlay(marker);
                }
            };
            NTTrafficInfoManager clickManager = this.mapView.mapView.mapState.engine.getTrafficInfoManager();
            if (clickManager != null) {
                clickManager.setOnTrafficInfoClickListener(listener);
            }
            // Registered only on the camera-moving path, like the click listener above.
            CallbackAdapter trafficInfoCallback = new CallbackAdapter(this, 23);
            NTTrafficInfoManager callbackManager = this.mapView.mapView.mapState.engine.getTrafficInfoManager();
            if (callbackManager != null) {
                callbackManager.setTrafficInfoCallback(trafficInfoCallback);
            }
            this.mapView.applyCameraUpdate(new GeoFix(null, ZoomLevel.ZOOM_5.scale, 0.0f, 0.0f, 0.0f), new InterpolatorSpec(1000L, 4), null);
        }
    }

    @Override
    public void hide(boolean animation) {
        // Updates stop before the condition is hidden, and the callback then gets null rather than
        // a Date.
        NTTrafficInfoManager manager = this.mapView.mapView.mapState.engine.getTrafficInfoManager();
        if (manager != null) {
            manager.stopTrafficInfo();
        }
        clearCallout();
        getCondition().setVisible(false);
        this.callback.invoke(null);
    }

    @Override
    public boolean isVisible() {
        return getCondition().isVisible();
    }

    /**
     * Passes the stored callout, which is null before any regulation tap.
     */
    public final void clearCallout() {
        this.mapView.removeOverlay(this.callout);
    }

    public static final class Companion {
    }
}
