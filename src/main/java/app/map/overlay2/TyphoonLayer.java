/*
 * Controls the typhoon overlay through one NTTyphoonCondition, built on first access with an icon
 * for each of four typhoon categories, a three-day forecast and a zoom range. show makes the
 * condition visible. When asked to set the camera, show also hands the condition to the engine's
 * typhoon manager and animates to a wide view. hide only clears visibility, and isVisible reads it
 * back.
 */
package app.map.overlay2;

import android.content.Context;

import com.sysazo.components.map3.render.manager.typhoon.NTTyphoonCondition;
import com.sysazo.components.map3.render.manager.typhoon.NTTyphoonManager;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import app.animation.InterpolatorSpec;
import app.brasatec.MapViewFacade;
import app.map.constant.ForecastRange;
import app.map.constant.TyphoonCategory;
import app.map3.FloatPair;
import app.map3.GeoFix;
import app.map4.ZoomLevel;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Lazy;

public final class TyphoonLayer extends OverlayLayer {

    public static final class TyphoonLayerCompanion {
    }

    public final Context context;
    public final Lazy conditionHolder;
    public final MapViewFacade mapController;
    public static final TyphoonLayerCompanion Companion = new TyphoonLayerCompanion();

    public TyphoonLayer(Context context, MapViewFacade mapViewFacade) {
        super(MapOverlayLayerType.TYPHOON);

        this.context = context;
        this.mapController = mapViewFacade;


        // This local factory captures the constructor's context. The lazy holder only calls it on
        // the first getCondition, so the condition is built with that context no earlier than the
        // first show, hide or isVisible call.
        final class TyphoonConditionFactory extends Lambda implements Function0 {
            @Override
            public final NTTyphoonCondition invoke() {
                Pair[] pairs = new Pair[4];
                TyphoonCategory tyCateG = TyphoonCategory.TYPHOON;
                pairs[0] = new Pair<>(tyCateG, R.drawable.map_typhoon_class_typhoon);
                tyCateG = TyphoonCategory.HURRICANE;
                pairs[1] = new Pair<>(tyCateG, R.drawable.map_typhoon_class_hurricane);
                tyCateG = TyphoonCategory.TROPICAL_DEPRESSION;
                pairs[2] = new Pair<>(tyCateG, R.drawable.map_typhoon_class_tropical_depression);

                tyCateG = TyphoonCategory.EXTRA_TROPICAL_CYCLONE;
                pairs[3] = new Pair<>(tyCateG, R.drawable.map_typhoon_class_extra_tropical_cyclone);

                // Each category maps to its drawable resource id, and the four keys are distinct,
                // so every category has exactly one icon entry.
                java.util.Map icons = kotlin.collections.MapsKt.mapOf(pairs);
                NTTyphoonCondition typhoonCondition = new NTTyphoonCondition(context, icons);
                typhoonCondition.setForecastType(ForecastRange.THREE_DAYS);
                typhoonCondition.setZoomRange(new FloatPair(4.0f, 13.0f));
                return typhoonCondition;
            }

            TyphoonConditionFactory() {
                super(0);
            }


        }
        conditionHolder = LazyKt.lazy(new TyphoonConditionFactory());
    }

    @Override
    public final void show(boolean setCamera, boolean keepLayer) {

        NTTyphoonCondition cond = this.getCondition();
        cond.setVisible(true);

        // Visibility is set before this branch, so with setCamera false the overlay still turns
        // visible while the manager and camera are left untouched.
        if (setCamera) {

            NTTyphoonCondition condition2 = this.getCondition();

            // If the engine has no typhoon manager, the condition is not attached. The camera
            // still animates over 1000 ms to ZOOM_0's scale with the other GeoFix values at zero.
            NTTyphoonManager mgr = this.mapController.mapView.mapState.engine.getTyphoonManager();
            if (mgr != null) {
                mgr.setTyphoonCondition(condition2);
            }

            this.mapController.applyCameraUpdate(
                    new GeoFix(
                            null,
                            ZoomLevel.ZOOM_0.scale,
                            0f,
                            0f,
                            0f
                    ),
                    new InterpolatorSpec(
                            1000L,
                            4
                    ),
                    null
            );
        }
    }

    @Override
    public final void hide(boolean keepLayer) {

        NTTyphoonCondition cond = this.getCondition();
        cond.setVisible(false);
    }

    @Override
    public final boolean isVisible() {
        return this.getCondition().isVisible();
    }

    /**
     * Every call returns the same lazily created instance, so changes made by show and hide
     * persist between calls.
     */
    public final NTTyphoonCondition getCondition() {
        return (NTTyphoonCondition) conditionHolder.getValue();
    }
}
