/*
 * Turns one of seven hazard overlay layer types into a matching addition-tile type when
 * constructed, and rejects any other type with an IllegalArgumentException. show registers that
 * tile type's named condition on the map host. hide clears the same name from the engine's
 * addition tile manager when one exists. Visibility is tracked by the local enabled flag, not read
 * back from the engine.
 */
package app.map.overlay2;

import com.sysazo.components.map3.render.manager.additiontile.NTAdditionTileManager;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import kotlin.jvm.internal.Intrinsics;
import app.brasatec.MapViewFacade;
import app.map.bridge.AdditionTileType;

/**
 * NTAdditionTileManager 系
 */
public final class AdditionTileOverlayLayer extends OverlayLayer {

    public final MapViewFacade mapHost;

    /**
     * Fixed at construction; its conditionName is the key used both to set the condition in show
     * and to clear it in hide, so the two stay paired.
     */
    public final AdditionTileType tileType;

    public AdditionTileOverlayLayer(
            final MapViewFacade mapHost,
            final MapOverlayLayerType overlayLayerType) {
        super(overlayLayerType);
        Intrinsics.checkNotNullParameter(overlayLayerType, "overlayLayerType");

        this.mapHost = mapHost;
        final AdditionTileType type;
        switch (overlayLayerType) {
            case FLOOD_AND_INUNDATION:
                type = AdditionTileType.FLOOD_AND_INUNDATION;
                break;
            case TSUNAMI:
                type = AdditionTileType.TSUNAMI;
                break;
            case HIGH_TIDE:
                type = AdditionTileType.HIGH_TIDE;
                break;
            case STEEP_SLOPE_COLLAPSE:
                type = AdditionTileType.STEEP_SLOPE_COLLAPSE;
                break;
            case LANDSLIDE:
                type = AdditionTileType.LANDSLIDE;
                break;
            case DEBRIS_FLOW:
                type = AdditionTileType.DEBRIS_FLOW;
                break;
            case AVALANCHE:
                type = AdditionTileType.AVALANCHE;
                break;
            default:
                throw new IllegalArgumentException("AdditionTile\u3092\u4f7f\u3046MapOverlayLayer\u306e\u307f\u5bfe\u5fdc");
        }
        this.tileType = type;
    }

    /**
     * Reflects only the last show or hide call on this object; isVisible returns it without asking
     * the engine.
     */
    public boolean enabled = false;

    @Override
    public void show(boolean moveCamera, boolean selectPallet) {
        // moveCamera and selectPallet are not used here; the camera and palette stay as they are.
        enabled = true;
        // 表示
        mapHost.setAdditionTileCondition(tileType.conditionName, tileType.condition());
    }

    @Override
    public void hide(final boolean moveCamera) {
        enabled = false;
        // 非表示
        final String conditionName = tileType.conditionName;
        final NTAdditionTileManager manager = mapHost.mapView.mapState.engine.getAdditionTileManager();
        // With no addition tile manager nothing is cleared, yet enabled has already been set to
        // false.
        if (manager != null) {
            manager.clearCondition(conditionName);
        }
    }

    @Override
    public boolean isVisible() {
        return enabled;
    }
}
