/*
 * Builds a radio group of map layers and tracks which one the user picks. applySettings passes the
 * host's controller into populateLayers. populateLayers inflates one button per layer offered by
 * the provider for the seasonal-map feature setting, installs a listener that turns checked button
 * ids into layers, then checks the button for the controller's current layer. getSelectedMapLayer
 * returns the layer last recorded by that listener, so the owner can read the choice.
 */
package com.sysazo.infrastructure.ntcomponent.maps.dialog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sysazo.local.sysazo.R;

import lib.common.component.config.FeatureConfig;
import lib.common.component.maps.core.MapHost;
import lib.common.component.maps.core.MapLayer;
import lib.common.component.maps.core.MapLayerProvider;
import lib.common.component.maps.core.control.MapController;

/**
 * マップのレイヤー設定を行うビューグループ
 */
public class MapLayerSettingLayout extends LinearLayout {
    public MapLayerSettingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null until applySettings runs; after that it holds the controller's layer, then each layer
     * the user checks.
     */
    private MapLayer mSelectedLayer;

    /**
     * The map_layer_group child must already be inflated, because findViewById returns null
     * otherwise and the cast result is used at once.
     */
    private void populateLayers(MapController settings) {
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.map_layer_group);

        for (MapLayer mapLayer : MapLayerProvider.of(FeatureConfig.get("key_seasonal_map")).getLayers()) {
            // Inflating without a parent drops the root layout params from the button XML, which
            // is why full-width params are set after addView.
            RadioButton radioButton = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.map_layer_radio_btn, null);
            radioButton.setId(mapLayer.buttonId);
            radioButton.setText(mapLayer.label);
            radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, mapLayer.iconResId, 0);
            radioGroup.addView(radioButton);

            radioButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
        }

        // Any id without its own case falls back to NORMAL, including the normal button and the -1
        // a cleared group reports.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.map_layer_traffic:
                    mSelectedLayer = MapLayer.TRAFFIC;
                    break;
                case R.id.map_layer_rainfall:
                    mSelectedLayer = MapLayer.RAINFALL;
                    break;
                case R.id.map_layer_thunder:
                    mSelectedLayer = MapLayer.THUNDER;
                    break;
                case R.id.map_layer_snow_cover:
                    mSelectedLayer = MapLayer.SNOW_COVER;
                    break;
                case R.id.map_layer_typhoon:
                    mSelectedLayer = MapLayer.TYPHOON;
                    break;
                case R.id.map_layer_pollen:
                    mSelectedLayer = MapLayer.POLLEN;
                    break;
                case R.id.map_layer_congestion:
                    mSelectedLayer = MapLayer.CONGESTION;
                    break;
                case R.id.map_layer_train_route:
                    mSelectedLayer = MapLayer.TRAIN_ROUTE;
                    break;
                case R.id.map_layer_snow_fall:
                    mSelectedLayer = MapLayer.SNOW_FALL;
                    break;
                default:
                    mSelectedLayer = MapLayer.NORMAL;
            }
        });

        // Seeds the field from the controller; the check below goes through the listener
        // registered above, and for RAINFALL the id map_layer_rainfall maps straight back to
        // RAINFALL, so the value is unchanged.
        mSelectedLayer = settings.getMapLayer();

        int buttonId;
        switch (mSelectedLayer) {
            case TRAFFIC:
                buttonId = R.id.map_layer_traffic;
                break;
            case RAINFALL:
                buttonId = R.id.map_layer_rainfall;
                break;
            case THUNDER:
                buttonId = R.id.map_layer_thunder;
                break;
            case SNOW_COVER:
                buttonId = R.id.map_layer_snow_cover;
                break;
            case TYPHOON:
                buttonId = R.id.map_layer_typhoon;
                break;
            case POLLEN:
                buttonId = R.id.map_layer_pollen;
                break;
            case CONGESTION:
                buttonId = R.id.map_layer_congestion;
                break;
            case TRAIN_ROUTE:
                buttonId = R.id.map_layer_train_route;
                break;
            case SNOW_FALL:
                buttonId = R.id.map_layer_snow_fall;
                break;
            // Any layer without its own case, NORMAL included, checks the normal button.
            default:
                buttonId = R.id.map_layer_normal;
                break;
        }
        radioGroup.check(buttonId);
    }

    /**
     * Entry point for the owner: reads the current layer from the host's controller and builds the
     * choices from it.
     */
    public void applySettings(MapHost mapHost) {
        populateLayers(mapHost.getMapController());
    }

    public MapLayer getSelectedMapLayer() {
        return mSelectedLayer;
    }
}
