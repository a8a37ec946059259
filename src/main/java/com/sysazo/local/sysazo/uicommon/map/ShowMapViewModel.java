/*
 * Backs a map screen by holding the use cases for markers, the map host, routes and settings, and
 * by exposing the host's center pixel as routeState. It offers layerEvents, a shared event flow
 * for layer changes such as the Event types. changeBaseLayer always pushes the chosen base layer
 * to the map controller. When a search result type is given, it also passes the choice to the
 * layer renderer; otherwise it records the choice in selectedBaseLayer.
 */
package com.sysazo.local.sysazo.uicommon.map;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import app.maplayer.MapSearchResultType;

import app.map2.MapHost;
import app.map2.MapMarkerUseCase;
import app.map2.RouteMapController;
import app.map2.MapSettingUseCase;

import measure.Pixel;

import app.usecase.MemberStateUseCase;

import viewmodel.init.MultiAdapter;

public final class ShowMapViewModel extends ViewModel {
    public final MapMarkerUseCase dataSource;
    public MapBaseLayerType selectedBaseLayer;
    public MapOverlayLayerType selectedOverlayLayer;
    public final Flow<Pixel> routeState;
    public final MapSettingUseCase mapSettingUseCase;
    public final MultiAdapter layerRenderer;
    public final RouteMapController mapRouteUseCase;
    public final MapHost mapUseCase;
    public final MemberStateUseCase layerProvider;
    /**
     * mutableLayerEvents and layerEvents are the same flow with no replay and no buffer, so an
     * emit waits for current collectors and is lost when none collect.
     */
    public final MutableSharedFlow mutableLayerEvents;
    public final MutableSharedFlow layerEvents;

    /**
     * Overlay layer changes sent to the map screen. updateCache says whether the choice is also
     * saved for the layer store group.
     */
    public abstract static class Event {

        public static final class ChangeMapLayer extends Event {
            public final MapOverlayLayerType layer;
            public final boolean updateCache;

            public ChangeMapLayer(MapOverlayLayerType layer, boolean updateCache) {
                this.layer = layer;
                this.updateCache = updateCache;
            }
        }

        /**
         * Carries the same fields as ChangeMapLayer, holding the overlay value as layerSetting.
         */
        public static final class ChangeCustomMapLayer extends Event {
            public final MapOverlayLayerType layerSetting;
            public final boolean updateCache;

            public ChangeCustomMapLayer(MapOverlayLayerType layerSetting, boolean updateCache) {
                this.layerSetting = layerSetting;
                this.updateCache = updateCache;
            }
        }

        /**
         * Asks the screen to switch the base layer back to NORMAL.
         */
        public static final class ResetBaseLayer extends Event {
            /**
             * A single shared instance, since this event carries no data.
             */
            public static final ResetBaseLayer INSTANCE = new ResetBaseLayer();
        }
    }

    public interface Callback {

        /**
         * A shared instance of Callback, which declares no methods.
         */
        final class Default implements Callback {
            public static final ShowMapViewModel.Callback.Default INSTANCE = new ShowMapViewModel.Callback.Default();
        }
    }

    public ShowMapViewModel(MapMarkerUseCase mapMarkerUseCase, MapHost mapHost, RouteMapController mapRouteUseCase2, MapSettingUseCase mapSettingUseCase2, MemberStateUseCase memberStateUseCase, MultiAdapter multiAdapter) {
        this.dataSource = mapMarkerUseCase;
        this.mapUseCase = mapHost;
        this.mapRouteUseCase = mapRouteUseCase2;
        this.mapSettingUseCase = mapSettingUseCase2;
        this.layerProvider = memberStateUseCase;
        this.layerRenderer = multiAdapter;
        this.routeState = mapHost.getMapState().getCenterPixel();
        MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.mutableLayerEvents = flow;
        this.layerEvents = flow;
    }

    /**
     * The map controller is updated first in every case, so the map changes whether the choice
     * goes to the renderer or to selectedBaseLayer.
     */
    public final void changeBaseLayer(MapSearchResultType mapSearchResultType, MapBaseLayerType mapBaseLayerType) {
        this.mapUseCase.getMapController().setBaseLayer(mapBaseLayerType);
        if (mapSearchResultType != null) {
            this.layerRenderer.setBaseLayerType(mapSearchResultType, mapBaseLayerType);
        } else {
            this.selectedBaseLayer = mapBaseLayerType;
        }
    }
}
