/*
 * A button for moving the map to the current location, whose icon shows the tracking state and,
 * through LocationHelper, the lack of location permission. The constructor sets the scroll icon.
 * setButtonState chooses between the tracking, scroll and no-permission icons, and
 * setButtonVisiblePos picks a background for the button's place in a stack of buttons.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.sysazo.local.sysazo.R;
import com.sysazo.view.syvinex.core.SyviNex;

import lib.component.common.util.LocationHelper;
import lib.component.maps.parts.core.view.MapPartsRootView;

/**
 * 現在位置へ移動する為のボタンを表現するクラスです.<br>
 */
public final class MapCurrentButton extends ImageButton {

    public MapCurrentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.map_parts_current_scroll);
    }

    public void setButtonState (boolean isTracking) {

        // A new helper is made on each call; the first lambda picks the tracking or scroll icon
        // and the second shows the no-permission icon, and LocationHelper decides which one runs
        // for FOREGROUND execution. Each lambda returns null.
        LocationHelper locationHelper = new LocationHelper(getContext());
        locationHelper.executeWithPermission(() -> {
                if (isTracking) {
                    // For tracking, an image from SyviNex takes precedence; when it returns null
                    // the bundled tracking drawable is used.
                    Bitmap syvinexImage = SyviNex.getInstance().getImage(getContext(), SyviNex.SyviNexKey.MAP_PARTS_CURRENT_TRACKING);
                    if (syvinexImage != null) {
                        setImageBitmap(syvinexImage);
                    } else {
                        setImageResource(R.drawable.map_parts_current_tracking);
                    }
                } else {
                    setImageResource(R.drawable.map_parts_current_scroll);
                }
            return null;
        }, noPermissionsDialog -> {
            setImageResource(R.drawable.map_parts_current_no_permission);
            return null;
        }, LocationHelper.ExecutionType.FOREGROUND);
    }

    /**
     * TOP, SINGLE and BOTTOM each select a matching background; any other value falls back to the
     * single background.
     */
    public void setButtonVisiblePos(MapPartsRootView.ButtonPosition position) {
        switch (position) {
            case TOP:
                setBackgroundResource(R.drawable.map_parts_bgbtn_top_selector);
                break;

            case SINGLE:
                setBackgroundResource(R.drawable.map_parts_bgbtn_single_selector);
                break;

            case BOTTOM:
                setBackgroundResource(R.drawable.map_parts_bgbtn_bottom_selector);
                break;

            default:
                setBackgroundResource(R.drawable.map_parts_bgbtn_single_selector);
                break;
        }
    }
}
