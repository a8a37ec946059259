package com.sysazo.local.sysazo.map.parts.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.sysazo.local.sysazo.R;

/**
 * Compass button of the map parts: the needle image turned against the map bearing, so it keeps
 * pointing north. A click resets the bearing (bound by the map parts binding).
 */
public final class MapCompassButton extends AppCompatImageView {
    /** The image rotation in degrees: the negated map bearing. */
    private float angle;

    public MapCompassButton(Context context) {
        this(context, null);
    }

    public MapCompassButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.map_parts_compass_on);
    }

    public final float getAngle() {
        return this.angle;
    }

    /**
     * Turns the needle for the given map bearing (degrees clockwise from north).
     */
    public final void setAngle(float bearing) {
        this.angle = bearing == 0.0f ? 0.0f : -bearing;
        setRotation(this.angle);
    }
}
