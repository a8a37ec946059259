/*
 * Builds a congestion (BrasaTec) render condition on first use, coloring each CongestionLevel with
 * a translucent legend color and stamping it with the time it was built. The constructor also
 * replaces the map controller's event listener with a CallbackDispatcher. When the engine has a
 * BrasaTec manager, the constructor attaches a timestamp listener to it. show marks the condition
 * visible and, only with moveCamera, hands it to the manager and animates the camera to the ZOOM_5
 * scale. hide and isVisible use the condition's own flag.
 */
package app.map.overlay2;

import android.content.Context;

import com.sysazo.components.map3.render.manager.brasatec.NTBrasaTecCondition;
import com.sysazo.components.map3.render.manager.brasatec.NTBrasaTecManager;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import app.animation.InterpolatorSpec;
import app.callback.CallbackDispatcher;
import app.map3.GeoFix;
import kotlin.collections.MapsKt;
import app.common.AppUtils;
import congestion.CongestionLevel;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import androidx.core.graphics.ColorUtils;
import kotlin.jvm.internal.Lambda;
import app.brasatec.BrasaTecTimeStampListener;
import app.brasatec.MapController;
import app.brasatec.MapViewFacade;
import app.map4.ZoomLevel;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class CongestionOverlayLayer extends OverlayLayer {

    public static final Companion Companion = new Companion();

    public final MapViewFacade mapHost;

    public final Context context;

    public CongestionOverlayLayer(final Context context, final MapViewFacade mapHost) {
        super(MapOverlayLayerType.CONGESTION);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.mapHost = mapHost;
        final class ConditionFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                final NTBrasaTecCondition brasaTecCondition = new NTBrasaTecCondition();

                final CongestionLevel[] levels = CongestionLevel.values();
                // Capacity comes from the level count and is never below 16; for example ten
                // levels give mapCapacity 14, raised here to 16.
                final int capacity = MapsKt.mapCapacity(levels.length);
                final Map<CongestionLevel, Integer> levelColorIds = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (CongestionLevel level : levels) {
                    final int id;
                    // Colors are chosen by ordinal, 0 as the no-congestion color and 1 to 9 as
                    // legend levels 1 to 9; a level with any other ordinal throws
                    // NoWhenBranchMatchedException while the condition is built, so new levels
                    // need a case here.
                    switch (level.ordinal()) {
                        case 0:
                            id = R.color.map_congestion_legend_level_none;
                            break;
                        case 1:
                            id = R.color.map_congestion_legend_level_1;
                            break;
                        case 2:
                            id = R.color.map_congestion_legend_level_2;
                            break;
                        case 3:
                            id = R.color.map_congestion_legend_level_3;
                            break;
                        case 4:
                            id = R.color.map_congestion_legend_level_4;
                            break;
                        case 5:
                            id = R.color.map_congestion_legend_level_5;
                            break;
                        case 6:
                            id = R.color.map_congestion_legend_level_6;
                            break;
                        case 7:
                            id = R.color.map_congestion_legend_level_7;
                            break;
                        case 8:
                            id = R.color.map_congestion_legend_level_8;
                            break;
                        case 9:
                            id = R.color.map_congestion_legend_level_9;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    final int color = ContextCompat.getColor(CongestionOverlayLayer.this.context, id);
                    // Alpha 120 of 255 leaves about 47 percent opacity: an opaque 0xFF2196F3
                    // becomes 0x782196F3.
                    final int translucentColor = ColorUtils.setAlphaComponent(color, 120);
                    levelColorIds.put(level, translucentColor);
                }

                brasaTecCondition.setColorMap(levelColorIds);
                brasaTecCondition.setRange(1);

                // Because the condition is lazy, this is the time of the first getCondition call,
                // not of construction.
                final Date now = new Date(); // 現在時刻をセット
                brasaTecCondition.setTimeStamp(now);
                return brasaTecCondition;
            }

            ConditionFactory() {
                super(0);
            }
        }
        this.condition = AppUtils.unsynchronizedLazy(new ConditionFactory());

        final CallbackDispatcher listener = new CallbackDispatcher(this, 15);

        final MapController mapController = mapHost.mapView;
        // Overwrites the controller's current event listener with this layer's dispatcher.
        mapController.mapEventListener = listener;

        // Without a BrasaTec manager no timestamp listener is attached, and show later skips
        // handing over the condition.
        final NTBrasaTecManager brasaTecManager = mapController.mapState.engine.getBrasaTecManager();
        if (brasaTecManager != null) {
            brasaTecManager.setBrasaTecTimeStampListener(new BrasaTecTimeStampListener(mapController));
        }
    }

    @Override
    public void show(boolean moveCamera, boolean selectPallet) {
        getCondition().setIsVisible(true);
        if (moveCamera) {
            // The condition reaches the manager only on this camera-moving path; show without
            // moveCamera only flips the flag.
            final NTBrasaTecCondition brasaTecCondition = getCondition();
            final NTBrasaTecManager manager = mapHost.mapView.mapState.engine.getBrasaTecManager();
            if (manager != null) {
                manager.setCondition(brasaTecCondition);
            }
            float ZOOM_LEVEL = ZoomLevel.ZOOM_5.scale;
            // Null position with the remaining values zeroed, so the animated update targets the
            // ZOOM_5 scale.
            GeoFix cameraPosition = new GeoFix(null, ZOOM_LEVEL, 0.0f, 0.0f, 0.0f);
            mapHost.applyCameraUpdate(cameraPosition, new InterpolatorSpec(1000L, 4), null);
        }
    }

    @Override
    public void hide(final boolean moveCamera) {
        getCondition().setIsVisible(false);
    }

    @Override
    public boolean isVisible() {
        return getCondition().isVisible();
    }

    public static final class Companion {}

    public final Lazy condition;

    /**
     * Casts the lazily built value; the first call runs ConditionFactory.
     */
    public final NTBrasaTecCondition getCondition() {
        return (NTBrasaTecCondition) condition.getValue();
    }
}
