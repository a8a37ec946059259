/*
 * Compass toggle button that sets its visibility and its icon in one call and picks its background
 * from its place in a stacked button group. The ON icon is taken from SyviNexManager when it
 * returns a bitmap and otherwise from a bundled drawable. The OFF icon always comes from
 * resources.
 */
package com.sysazo.maps.mapparts.widget.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.sysazo.local.sysazo.R;
import com.sysazo.maps.mapparts.MapPartsContext.ButtonPosition;
import com.sysazo.ui.syvinex.manager.SyviNexManager;
import com.sysazo.ui.syvinex.manager.SyviNexManager.SyviNexItem;

/**
 * コンパスボタン.
 */
public class MapCurrentCompassButton extends ImageButton {

    public MapCurrentCompassButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ボタンの表示状態を設定する
     *
     * @param isOff ON/OFF状態（true: コンパスOFF表示、false: コンパスON表示）
     * @param isVisible 表示/非表示（true: 表示状態、false: 非表示状態）
     */
    public void setCompassState(boolean isOff, boolean isVisible) {
        // GONE rather than INVISIBLE means the hidden button gives up its layout space, so the
        // buttons around it close the gap.
        if (isVisible) {
            this.setVisibility(View.VISIBLE);
        } else {
            this.setVisibility(View.GONE);
        }

        // The icon is updated even while the button is hidden, so it is already right when the
        // button is shown again.
        if (isOff) {
            setImageResource(R.drawable.map_parts_compass_off);
        } else {
            // A null bitmap from the manager falls back to the bundled ON drawable.
            final Bitmap icon = SyviNexManager.getInstance().getBitmap(getContext(), SyviNexItem.MAP_PARTS_COMPASS_ON);
            if (icon != null) {
                setImageBitmap(icon);
            } else {
                setImageResource(R.drawable.map_parts_compass_on);
            }
        }
    }

    /**
     * ボタンに表示する背景の位置を設定する
     */
    public void setButtonVisiblePos(ButtonPosition pos) {
        // TOP and BOTTOM get matching selectors, and SINGLE and any other value use the single
        // selector; a null position throws at the switch.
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
