/*
 * Hosts an embeddable map whose setup and teardown follow an Android lifecycle, with each
 * DefaultLifecycleObserver callback driving a MapContainer. onCreate must run first, since it
 * creates mapBaseLayout and map. Every other callback throws UninitializedPropertyAccessException
 * while mapBaseLayout is still null. onResume and onPause resume or pause drawing and fade the
 * container in or out, onStop suspends it, and onDestroy releases the map. The constructor
 * prepares a house addition-tile condition that onCreate attaches to the map.
 */
package com.sysazo.local.sysazo.ntmapdomain.core;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.os.Build;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.sysazo.components.map3.render.manager.additiontile.NTAdditionTileCondition;

import app.callbacks.DispatchingCallback;
import app.brasatec.MapViewFacade;
import app.map.bridge.AdditionTileType;
import app.map.bridge.MapOptionsFactory;
import app.map.constant.MapRenderType;
import kotlin.jvm.internal.Intrinsics;
import map.state.MarkerWriter;
import map.view.MapContainer;
import map.view.MapView;

public final class EmbeddableMapViewCore implements DefaultLifecycleObserver {

    public static final Companion Companion = new Companion();

    public final MarkerWriter markerRepository;
    public final Context context;
    public final MapOptionsFactory mapOptions;
    public final NTAdditionTileCondition houseTileCondition;
    /**
     * Assigned only in onCreate and null until then, which each later callback checks before use.
     */
    public MapContainer mapBaseLayout;
    /**
     * Assigned in onCreate when the container returns a map, at the same time as that map's
     * tracking callback is wired to this object.
     */
    public MapViewFacade map;
    public boolean layerControlEnabled;

    public EmbeddableMapViewCore(Context context, MapOptionsFactory mapOptions, MarkerWriter markerRepositoryInput) {
        Intrinsics.checkNotNullParameter(markerRepositoryInput, "markerRepositoryInput");
        this.context = context;
        this.mapOptions = mapOptions;
        this.markerRepository = markerRepositoryInput;
        final NTAdditionTileCondition condition = AdditionTileType.HOUSE.createCondition();
        // identity 4x5 colour matrix: 1 on the diagonal, 0 elsewhere
        final float[] values = new float[20];
        for (int i = 0; i < 20; ++i) {
            int n;
            // Index i in the 4x5 matrix is row i/5, column i%5, so the diagonal sits at 5r+r = 6r.
            // Indices 0, 6, 12 and 18 get 1, leaving colour and alpha unchanged and the offset
            // column at 0.
            if (i % 6 == 0) {
                n = 1;
            }
            else {
                n = 0;
            }
            values[i] = (float)n;
        }
        condition.setColorMatrix(new ColorMatrix(values));
        this.houseTileCondition = condition;
    }

    public final void animateAlpha(final View view, final float fromAlpha, final float toAlpha) {
        // ObjectAnimator.ofFloat with a single value animates from the property's current value,
        // so the start alpha is set here first. Without it, the fade would begin from whatever
        // alpha the view already had.
        view.setAlpha(fromAlpha);
        final ObjectAnimator duration = ObjectAnimator.ofFloat(view, "alpha", new float[] { toAlpha });
        duration.setDuration(300L);
        duration.start();
    }

    @Override
    public final void onCreate(final LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        final MapContainer mapBaseLayout = new MapContainer(this.context);
        final MapOptionsFactory mapOptions = this.mapOptions;
        MapRenderType mapRenderType;
        // SURFACE rendering is chosen on API 26 and later, TEXTURE on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mapRenderType = MapRenderType.SURFACE;
        }
        else {
            mapRenderType = MapRenderType.TEXTURE;
        }
        mapBaseLayout.initMap(MapOptionsFactory.createMapOptions$default(mapOptions, mapRenderType, null, 2));
        this.mapBaseLayout = mapBaseLayout;
        final MapViewFacade map = mapBaseLayout.getMap();
        // When getMap returns null the field keeps its previous value; on a first call that is
        // null and the check below throws.
        if (map != null) {
            map.mapView.trackingCallback = new DispatchingCallback(map, this, 10);
            this.map = map;
        }
        final MapViewFacade currentMap = this.map;
        if (currentMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        // Attached once the map exists, keyed by the house tile type, so house tiles go through
        // the identity matrix built in the constructor.
        currentMap.setAdditionTileCondition(AdditionTileType.HOUSE.key, this.houseTileCondition);
    }

    @Override
    public final void onResume(final LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        final MapContainer mapBaseLayout = this.mapBaseLayout;
        if (mapBaseLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapBaseLayout");
            throw null;
        }
        final MapView mapView = mapBaseLayout.mapView;
        // Skips the resume when the view is absent or keeps drawing in the background.
        if (mapView != null && !mapView.backGroundDraw) {
            mapView.resume();
        }
        // deferredStart is set even when the resume above was skipped; onPause clears it again.
        mapBaseLayout.deferredStart = true;
        final MapContainer mapContainer = this.mapBaseLayout;
        if (mapContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapBaseLayout");
            throw null;
        }
        // Fades the whole container from transparent to opaque on each resume; onPause runs the
        // reverse fade.
        this.animateAlpha(mapContainer, 0.0f, 1.0f);
    }

    @Override
    public final void onPause(final LifecycleOwner owner) {
        // The outer and inner null checks read the same field. Either one fails with an exception
        // if onCreate has not created the container.
        MapContainer mapContainer = this.mapBaseLayout;
        if (mapContainer != null) {
            mapContainer.deferredStart = false;
            final MapView mapView = mapContainer.mapView;
            if (mapView != null && !mapView.backGroundDraw) {
                mapView.pause();
            }
            final MapContainer mapBaseLayout = this.mapBaseLayout;
            if (mapBaseLayout != null) {
                mapContainer = mapBaseLayout;
                this.animateAlpha(mapContainer, 1.0f, 0.0f);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mapBaseLayout");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mapBaseLayout");
        throw null;
    }

    @Override
    public final void onStop(final LifecycleOwner owner) {
        final MapContainer mapBaseLayout = this.mapBaseLayout;
        if (mapBaseLayout != null) {
            mapBaseLayout.suspend();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mapBaseLayout");
        throw null;
    }

    @Override
    public final void onDestroy(final LifecycleOwner owner) {
        final MapContainer mapBaseLayout = this.mapBaseLayout;
        if (mapBaseLayout != null) {
            // The fields are not cleared after release, so later callbacks still reach the same
            // container.
            mapBaseLayout.releaseMap();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mapBaseLayout");
        throw null;
    }

    @Override
    public final void onStart(final LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        final MapContainer mapBaseLayout = this.mapBaseLayout;
        if (mapBaseLayout != null) {
            final MapView mapView = mapBaseLayout.mapView;
            if (mapView != null) {
                mapView.onStop();
            }
            mapBaseLayout.resumed = true;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mapBaseLayout");
        throw null;
    }

    public static final class Companion
    {
    }
}
