/*
 * A button that shows whether the electronic compass is on or off. setCompassState sets its
 * visibility, its icon and its accessibility description together. setButtonVisiblePos picks the
 * background for the button's place in a stack of buttons.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.sysazo.local.sysazo.R;
import com.sysazo.view.syvinex.core.SyviNex;

import lib.component.maps.parts.core.view.MapPartsRootView;

/**
 * 電子コンパスのオン/オフのボタンを表現するクラスです.<br>
 */
public class MapCurrentCompassButton extends ImageButton {

    public MapCurrentCompassButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 電子コンパスの設定状態と画像を設定状態と同一にするメソッドです.<br>
     */
    public void setCompassState(boolean isOff, boolean isVisible) {
        // Visibility and image are set independently, so a hidden button still gets the icon
        // matching isOff and shows it correctly once it is made visible.
        if (isVisible) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }

        // The flag means off: true selects the off icon and description.
        if (isOff) {
            setImageResource(R.drawable.map_parts_compass_off);
            setContentDescription(getContext().getString(R.string.tb_map_electronic_compass_off));
        } else {
            // The on icon can be replaced by a SyviNex image, while the off state always uses the
            // bundled drawable; when SyviNex returns null, the bundled on drawable is used.
            Bitmap syvinexImage = SyviNex.getInstance().getImage(getContext(), SyviNex.SyviNexKey.MAP_PARTS_COMPASS_ON);
            if (syvinexImage != null) {
                setImageBitmap(syvinexImage);
            } else {
                setImageResource(R.drawable.map_parts_compass_on);
            }
            setContentDescription(getContext().getString(R.string.tb_map_electronic_compass_on));
        }
    }

    /**
     * Any position other than TOP, SINGLE or BOTTOM uses the single background.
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
