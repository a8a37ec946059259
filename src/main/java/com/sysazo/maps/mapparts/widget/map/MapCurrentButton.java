/*
 * Icon button for current-location tracking that sets its picture from the tracking state and its
 * background from its place in a stacked button group. In the tracking state it first asks
 * SyviNexManager for a bitmap and falls back to a bundled drawable when none comes back. The
 * non-tracking icon always comes from resources.
 */
package com.sysazo.maps.mapparts.widget.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.sysazo.local.sysazo.R;
import com.sysazo.maps.mapparts.MapPartsContext.ButtonPosition;
import com.sysazo.ui.syvinex.manager.SyviNexManager;
import com.sysazo.ui.syvinex.manager.SyviNexManager.SyviNexItem;

/**
 * 現在地追尾ボタン.
 */
public final class MapCurrentButton extends ImageButton {

    public MapCurrentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ボタンの表示状態を設定する
     *
     * @param isOn ON/OFF状態（true: 追尾状態、false: 非追尾状態）
     */
    public void setButtonState(boolean isOn) {
        if (isOn) {
            // The bitmap is fetched again on each call; a null result selects the bundled tracking
            // drawable instead.
            final Bitmap icon = SyviNexManager.getInstance().getBitmap(getContext(), SyviNexItem.MAP_PARTS_CURRENT_TRACKING);
            if (icon != null) {
                setImageBitmap(icon);
            } else {
                setImageResource(R.drawable.map_parts_current_tracking);
            }
        } else {
            setImageResource(R.drawable.map_parts_current_scroll);
        }
    }

    /**
     * ボタンに表示する背景の位置を設定する
     */
    public void setButtonVisiblePos(ButtonPosition pos) {
        // TOP and BOTTOM get their own selectors, while SINGLE and any other enum value share the
        // single selector; a null position throws a NullPointerException at the switch.
        switch (pos) {
            case TOP:
                this.setBackgroundResource(R.drawable.map_parts_bgbtn_top_selector);
                break;
            case SINGLE:
                this.setBackgroundResource(R.drawable.map_parts_bgbtn_single_selector);
                break;
            case BOTTOM:
                this.setBackgroundResource(R.drawable.map_parts_bgbtn_bottom_selector);
                break;
            default:
                this.setBackgroundResource(R.drawable.map_parts_bgbtn_single_selector);
                break;
        }
    }
}
