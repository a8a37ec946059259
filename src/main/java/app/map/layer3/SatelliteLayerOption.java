/*
 * Map-layer option tagged as the satellite type; both of its selection callbacks pass the chosen
 * style to the map view facade.
 */
package app.map.layer3;

import app.brasatec.MapViewFacade;

import app.map.constant.MapStyle;

import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;

/**
 * 衛星地図モードを選択する.
 */
public final class SatelliteLayerOption extends MapLayerOption {
    
    public final MapViewFacade mapController;
    
    /**
     * @param mapController 地図モードを変更するために地図を制御するコントローラー.
     */
    public SatelliteLayerOption(MapViewFacade mapController) {
        // The layer type is fixed to satellite even when the normal style is later selected
        // through the controller.
        super(MapBaseLayerType.SATELLITE);
        this.mapController = mapController;
    }
    
    @Override
    public final void selectNormal() {
        mapController.setLorvaNoMapMode(MapStyle.NORMAL);
    }
    
    @Override
    public final void selectSatellite() {
        mapController.setLorvaNoMapMode(MapStyle.SATELLITE);
    }
}
