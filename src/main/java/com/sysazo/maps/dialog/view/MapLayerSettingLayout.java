/*
 * Shows the current map layer as a checked radio button. bind stores the MapSettings and passes
 * its navigation state to applyLayerSelection. That method attaches MapLayerChangeListener before
 * calling check, so the initial check can reach the listener. The layer it reads is kept in
 * mMapLayer, which getSelectedMapLayer returns.
 */
package com.sysazo.maps.dialog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.sysazo.local.sysazo.R;
import com.sysazo.maps.MapSettings;
import com.sysazo.maps.state.NavigationState;
import com.sysazo.maps.type.MapLayer;

public class MapLayerSettingLayout extends LinearLayout {

    private MapSettings mMapSettings;
    /**
     * Holds the layer read from the navigation state during bind; stays null until bind runs.
     */
    MapLayer mMapLayer;

    public MapLayerSettingLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call this only after the layout's children exist, because applyLayerSelection looks up the
     * radio group by id.
     */
    public void bind(final MapSettings mapSettings) {
        mMapSettings = mapSettings;
        applyLayerSelection(mMapSettings.getNavigationState());
    }

    private void applyLayerSelection(final NavigationState state) {
        // Default button: any layer value the switch below does not list leaves the normal button
        // checked.
        int id = R.id.map_layer_normal;
        final RadioGroup group = (RadioGroup) findViewById(R.id.map_layer_group);
        group.setOnCheckedChangeListener(new MapLayerChangeListener(this));
        mMapLayer = state.getMapLayer();
        switch (mMapLayer) {
            case TRAFFIC:
                id = R.id.map_layer_traffic;
                break;
            case RAINFALL:
                id = R.id.map_layer_rainfall;
                break;
            case TYPHOON:
                id = R.id.map_layer_typhoon;
                break;
        }
        group.check(id);
    }

    public MapLayer getSelectedMapLayer() {
        return mMapLayer;
    }
}
