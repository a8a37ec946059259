/*
 * Shows a caution label while the heading or direction it receives falls in the range that
 * CautionUtils.shouldShowCaution accepts, and hides it otherwise. showCaution picks the message
 * and the angle, updateVisibility switches the label between shown and INVISIBLE, and vibrate
 * buzzes once each time the label becomes visible, if the settings allow vibration. vibrate reads
 * the settings given through setSettings, so setSettings must be called before a caution can first
 * appear.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.view.navi.parts;

import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.sysazo.local.sysazo.R;

import lib.component.maps.parts.core.view.MapPartsRootView;
import lib.component.maps.parts.core.util.CautionUtils;

public class NaviPartsMapCautionView extends AppCompatTextView {

    private MapPartsRootView settings;

    public NaviPartsMapCautionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Acts only on a change of state, so the vibration fires when the label goes from hidden to
     * shown, not on every update while the caution stays up; hiding uses INVISIBLE, so the label
     * keeps its layout space.
     */
    private void updateVisibility(float direction, float rangeDegree) {
        if (getVisibility() == GONE || getVisibility() == INVISIBLE) {
            if (CautionUtils.shouldShowCaution(direction, rangeDegree)) {
                setVisibility(VISIBLE);
                vibrate();
            }
        } else if (getVisibility() == VISIBLE) {
            if (!CautionUtils.shouldShowCaution(direction, rangeDegree)) {
                setVisibility(INVISIBLE);
            }
        }
    }

    private void vibrate() {
        if (!settings.isVibrationEnabled()) {
            return;
        }

        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // The pattern waits 100 ms and then vibrates for 500 ms; a repeat index of -1 plays it
        // once.
        long[] pattern = {100L, 500L};
        vibrator.vibrate(pattern, -1);
    }

    public void setSettings(MapPartsRootView settings) {
        this.settings = settings;
    }

    /**
     * A null directionDegree means no target direction is given, so the device orientation is
     * tested instead and the orientation message is shown.
     */
    public void showCaution(Float directionDegree, float orientation, float rangeDegree) {
        if (directionDegree == null) {
            setText(R.string.navi_orientation_caution_message);
            updateVisibility(orientation, rangeDegree);
        } else {
            setText(R.string.navi_direction_caution_message);
            updateVisibility(directionDegree, rangeDegree);
        }
    }

    public void reset() {
    }
}
