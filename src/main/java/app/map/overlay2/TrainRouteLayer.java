/*
 * Drives the train route overlay through a lazily built NTTrainRouteCondition that carries
 * visibility. show can select the train route palette, attach the condition to the engine's train
 * route manager, animate the camera and register createLineInfo as that manager's callback.
 * createLineInfo turns each NTTrainRouteData it receives into stroke styles sized by the current
 * map scale and screen density. It marks ids known to PriorityLineChecker as priority and records
 * each result in lineInfoCache. hide clears visibility and, unless told to keep the palette,
 * clears any custom palette.
 */
package app.map.overlay2;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.sysazo.components.map3.render.manager.trainroute.NTTrainRouteCondition;
import com.sysazo.components.map3.render.manager.trainroute.NTTrainRouteData;
import com.sysazo.components.map3.render.manager.trainroute.NTTrainRouteLineInfo;
import com.sysazo.components.map3.render.manager.trainroute.NTTrainRouteManager;
import com.sysazo.local.sysazo.domainmodel.map.MapCustomPaletteType;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.animation.InterpolatorSpec;
import app.brasatec.MapViewFacade;
import app.map.overlay3.PaletteSwitcher;
import app.map3.GeoFix;
import app.map4.ZoomLevel;
import map.stroke.ColorStrokeStyle;
import map.stroke.SolidStrokeStyle;
import map.stroke.StrokeStyle;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;
import kotlin.Lazy;

public final class TrainRouteLayer extends OverlayLayer {

    static {
        Companion = new PriorityLineChecker();
    }

    public final Context context;
    public final MapViewFacade mapController;
    /**
     * Keyed by the NTTrainRouteData passed to createLineInfo. A repeated key has its entry
     * replaced, and nothing in this class removes entries.
     */
    public final LinkedHashMap lineInfoCache;
    public final Lazy conditionHolder;
    public float scale;
    public static final PriorityLineChecker Companion;

    public TrainRouteLayer(Context context, MapViewFacade mapViewFacade) {
        super(MapOverlayLayerType.TRAIN_ROUTE);

        this.context = context;
        this.mapController = mapViewFacade;
        this.lineInfoCache = new LinkedHashMap();
        this.conditionHolder = LazyKt.lazy(TrainRouteConditionFactory.instance);
    }

    @Override
    public final void hide(boolean keepPalette) {
        this.getCondition().setVisible(false);
        // The palette switcher is only notified when a non-empty custom palette was actually
        // cleared, so a repeated hide sends no extra change event.
        if (!keepPalette) {

            PaletteSwitcher switcher = this.mapController.mapView.mapState.engine.getPaletteSwitcher();
            boolean hasCustomPalette = !TextUtils.isEmpty(switcher.paletteManager.getCustomPalette());
            if (hasCustomPalette) {
                switcher.paletteManager.clearCustomPalette();
                switcher.sendPaletteFileChanged();
            }
        }
    }

    @Override
    public final void show(boolean setCamera, boolean keepLayer) {
        getCondition().setVisible(true);
        // With keepLayer false the map switches to the train route palette by name. With true the
        // current layer stays selected.
        if (!keepLayer) {
            mapController.selectLayer(MapCustomPaletteType.TRAIN_ROUTE.getPaletteName());
        }

        if (setCamera) {
            MapViewFacade controller = this.mapController;
            NTTrainRouteCondition condition = getCondition();
            // A null manager skips attaching the condition, but the camera still moves.
            NTTrainRouteManager manager = controller.mapView.mapState.engine.getTrainRouteManager();
            if (manager != null) {
                manager.setCondition(condition);
            }
            this.mapController.applyCameraUpdate(
                    new GeoFix(
                            null,
                            ZoomLevel.ZOOM_3.scale,
                            0.0f,
                            0.0f,
                            0f),
                    new InterpolatorSpec(
                            1000L,
                            4
                    ),
                    null
            );
            // The manager is fetched again after the camera call and given createLineInfo as its
            // callback. A null manager leaves no callback registered.
            NTTrainRouteManager callbackManager = this.mapController.mapView.mapState.engine.getTrainRouteManager();
            if (callbackManager != null) {
                callbackManager.setTrainRouteCallback(this::createLineInfo);
            }
        }
    }

    @Override
    public final boolean isVisible() {
        return this.getCondition().isVisible();
    }

    public final NTTrainRouteCondition getCondition() {
        return (NTTrainRouteCondition) conditionHolder.getValue();
    }

    public final NTTrainRouteLineInfo createLineInfo(NTTrainRouteData info) {
        float zoomScale = 0.0f;
        NTTrainRouteLineInfo line;
        String lineId = info.getRellineId();
        String lineColor = info.getRellineColor();
        // Priority lines get three strokes: a white outline at 2x zoomScale, the line colour at
        // 1.5x, and a dashed white stroke at 1x. Other lines get only the white outline at 2x and
        // the colour at 1x. For example, density 2 below scale 10 gives zoomScale 4, so the widths
        // are 8, 6 and 4.
        if (Companion.isPriorityLine(lineId)) {

            final float density = context.getResources().getDisplayMetrics().density;

            zoomScale = getZoomScale(density);
            final float fillWidth = 1.5f * zoomScale;
            final float outlineWidth = 2 * zoomScale;
            final ArrayList<StrokeStyle> strokes = new ArrayList<>();
            // A null colour string uses 0x777777. A non-null string must be in a format
            // Color.parseColor accepts, or the call throws IllegalArgumentException.
            final int fillColor = (lineColor != null) ? Color.parseColor(lineColor) : 0x777777;
            strokes.add(new SolidStrokeStyle(outlineWidth, Color.WHITE, true));
            strokes.add(new SolidStrokeStyle(fillWidth, fillColor, true));

            // Dash length of the white centre stroke grows with the map scale
            float scale = 12f;

            // These thresholds match getZoomScale's: below 10 gives 10, below 15 gives 12, below
            // 17 gives 13, and anything else gives 15. The dash and the gap each equal that value
            // times density; for example, scale 16 with density 3 gives 39 and 39.
            if(mapController.getCurrentScale() < 10){
                scale = 10f;
            } else if(mapController.getCurrentScale() < 15){
                scale = 12f;
            } else if(mapController.getCurrentScale() < 17){
                scale = 13f;
            } else {
                scale = 15f;
            }

            float[] intervals = {scale * density, scale * density};
            strokes.add(new ColorStrokeStyle(zoomScale, Color.WHITE, intervals));
            line = new NTTrainRouteLineInfo(strokes);

        } else {

            zoomScale = getZoomScale(context.getResources().getDisplayMetrics().density);

            final ArrayList<StrokeStyle> strokes = new ArrayList<>();
            final int fillColor = (lineColor != null) ? Color.parseColor(lineColor) : 0x777777;
            strokes.add(new SolidStrokeStyle(zoomScale * 2, Color.WHITE, true));
            strokes.add(new SolidStrokeStyle(zoomScale, fillColor, true));
            line = new NTTrainRouteLineInfo(strokes);
        }
        // Priority is 1 for listed ids and 0 otherwise. The id set is rebuilt on every call.
        line.setPriority(Companion.isPriorityLine(lineId) ? 1 : 0);
        line.setVisible(true);
        lineInfoCache.put(info, line);
        return line;
    }

    /**
     * Multiplies density by a factor that steps with the current map scale: 2.0 below 10, 2.5
     * below 15, 2.7 below 17, and 3.0 from 17 up. For example, scale 16 with density 2 returns
     * 5.4.
     */
    public final float getZoomScale(float density){
        if(mapController.getCurrentScale() < 10){
            density *= 2.0f;
        } else if(mapController.getCurrentScale() < 15){
            density *= 2.5f;
        } else if(mapController.getCurrentScale() < 17){
            density *= 2.7f;
        } else {
            density *= 3.0f;
        }
        return density;
    }

    /**
     * Matches a line id exactly against a fixed list of ids. A null id, or any id not in the list,
     * returns false.
     */
    public static final class PriorityLineChecker {
        public final boolean isPriorityLine(String lineId) {
            String[] lineIds = new String[]{"00000069", "00000110", "00000140", "00000146", "00000148", "00000149", "00000177", "00000185", "00001017", "00001229", "00001242", "00001278"};
            return SetsKt.setOf(lineIds).contains(lineId);
        }
    }
}
