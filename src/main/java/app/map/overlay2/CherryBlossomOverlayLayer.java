/*
 * Builds a cherry blossom render condition on first use and toggles its visible flag. The
 * condition bundles two seven-entry icon sets (flat and 3D marker drawables) and seven 3D model
 * files, matched by position. show marks it visible and may select the train route palette. Only
 * when moveCamera is true does show hand the condition to the engine's cherry blossom manager and
 * animate the camera to the ZOOM_0 scale. hide and isVisible work on the condition's own flag, so
 * calling either before show still builds the condition.
 */
package app.map.overlay2;

import android.content.Context;

import com.sysazo.components.map3.render.manager.cherryblossoms.NTCherryBlossom3DModelResource;
import com.sysazo.components.map3.render.manager.cherryblossoms.NTCherryBlossom3DModelResources;
import com.sysazo.components.map3.render.manager.cherryblossoms.NTCherryBlossom3DModelSettings;
import com.sysazo.components.map3.render.manager.cherryblossoms.NTCherryBlossomCondition;
import com.sysazo.components.map3.render.manager.cherryblossoms.NTCherryBlossomIconResources;
import com.sysazo.components.map3.render.manager.cherryblossoms.NTCherryBlossomIconSettings;
import com.sysazo.components.map3.render.manager.cherryblossoms.NTCherryBlossomManager;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.map.MapCustomPaletteType;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import app.animation.InterpolatorSpec;
import app.map3.GeoFix;
import app.common.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import app.brasatec.MapViewFacade;
import kotlin.jvm.internal.Lambda;
import app.map4.ZoomLevel;
import kotlin.jvm.internal.Intrinsics;

public final class CherryBlossomOverlayLayer extends OverlayLayer {

    public static final Companion Companion = new Companion();

    public final MapViewFacade mapHost;

    public final Context context;

    public CherryBlossomOverlayLayer(final Context context, final MapViewFacade mapHost) {
        super(MapOverlayLayerType.CHERRY_BLOSSOM);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.mapHost = mapHost;
        // Kotlin Function0 written as a local class; super(0) gives the lambda arity zero, and
        // invoke builds the condition when the lazy value is first read.
        final class ConditionFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Seven drawables per set, one per bloom stage from buds to end; the large set
                // below lists the same stages in the same order, since entries are matched by
                // position.
                final NTCherryBlossomIconResources smallResources = new NTCherryBlossomIconResources(
                        Integer.valueOf(R.drawable.map_marker_cherry_blossom_buds),
                        Integer.valueOf(R.drawable.map_marker_cherry_blossom_beginning),
                        Integer.valueOf(R.drawable.map_marker_cherry_blossom_half),
                        Integer.valueOf(R.drawable.map_marker_cherry_blossom_3quarter),
                        Integer.valueOf(R.drawable.map_marker_cherry_blossom_full),
                        Integer.valueOf(R.drawable.map_marker_cherry_blossom_fall),
                        Integer.valueOf(R.drawable.map_marker_cherry_blossom_end));
                final NTCherryBlossomIconResources largeResources = new NTCherryBlossomIconResources(
                        Integer.valueOf(R.drawable.map_marker_cherry_blossom_buds_3d),
                        Integer.valueOf(R.drawable.map_marker_cherry_blossom_beginning_3d),
                        Integer.valueOf(R.drawable.map_marker_cherry_blossom_half_3d),
                        Integer.valueOf(R.drawable.map_marker_cherry_blossom_3quarter_3d),
                        Integer.valueOf(R.drawable.map_marker_cherry_blossom_full_3d),
                        Integer.valueOf(R.drawable.map_marker_cherry_blossom_fall_3d),
                        Integer.valueOf(R.drawable.map_marker_cherry_blossom_end_3d));

                final NTCherryBlossomIconSettings cherryBlossomIcon =
                        new NTCherryBlossomIconSettings(smallResources, largeResources, 30.0F);

                // Seven models in the same stage order as the icons; the empty model serves the
                // first and last stage, and cherry_5bu.glb is reused for the second and third.
                final NTCherryBlossom3DModelResources cherryBlossom3DModelResources = new NTCherryBlossom3DModelResources(
                        new NTCherryBlossom3DModelResource("cherryBlossom/cherry_empty.glb"),
                        new NTCherryBlossom3DModelResource("cherryBlossom/cherry_5bu.glb"),
                        new NTCherryBlossom3DModelResource("cherryBlossom/cherry_5bu.glb"),
                        new NTCherryBlossom3DModelResource("cherryBlossom/cherry_7bu.glb"),
                        new NTCherryBlossom3DModelResource("cherryBlossom/cherry_mankai.glb"),
                        new NTCherryBlossom3DModelResource("cherryBlossom/cherry_blossom_7.glb"),
                        new NTCherryBlossom3DModelResource("cherryBlossom/cherry_empty.glb"));

                final NTCherryBlossom3DModelSettings cherryBlossom3DModelSettings =
                        new NTCherryBlossom3DModelSettings(cherryBlossom3DModelResources);

                final NTCherryBlossomCondition cherryBlossomCondition = new NTCherryBlossomCondition(
                        CherryBlossomOverlayLayer.this.context, null,
                        cherryBlossomIcon, cherryBlossom3DModelSettings, null, 18, null);
                return cherryBlossomCondition;
            }

            ConditionFactory() {
                super(0);
            }
        }
        // The condition is built by ConditionFactory on the first getCondition call, not here, so
        // the context captured above must still be usable at that point.
        this.condition = AppUtils.unsynchronizedLazy(new ConditionFactory());
    }

    @Override
    public void show(boolean moveCamera, boolean selectPallet) {
        getCondition().setVisible(true);
        // The train route palette is selected only when selectPallet is false.
        if (!selectPallet) {
            mapHost.selectLayer(MapCustomPaletteType.TRAIN_ROUTE.getPaletteName());
        }
        if (moveCamera) {
            final NTCherryBlossomCondition cherryBlossomCondition = getCondition();
            // The manager is fetched from the engine's manager map by its class-name key and cast;
            // if it is absent the condition is not handed over, but the camera still moves.
            final NTCherryBlossomManager manager = (NTCherryBlossomManager) mapHost.mapView.mapState.engine.managers.get("NTCherryBlossomManager");
            if (manager != null) {
                manager.setCondition(cherryBlossomCondition);
            }
            // Null position with the remaining values zeroed, so the animated update targets the
            // ZOOM_0 scale, with a 1000 duration value passed to InterpolatorSpec.
            float ZOOM_LEVEL = ZoomLevel.ZOOM_0.scale;
            GeoFix cameraPosition = new GeoFix(null, ZOOM_LEVEL, 0.0f, 0.0f, 0.0f);
            mapHost.applyCameraUpdate(cameraPosition, new InterpolatorSpec(1000L, 4), null);
        }
    }

    @Override
    public void hide(final boolean moveCamera) {
        getCondition().setVisible(false);
    }

    @Override
    public boolean isVisible() {
        return getCondition().isVisible();
    }

    public static final class Companion {
    }

    /**
     * Holds the ConditionFactory result; read it through getCondition, which casts the value.
     */
    public final Lazy condition;

    public final NTCherryBlossomCondition getCondition() {
        return (NTCherryBlossomCondition) condition.getValue();
    }
}
