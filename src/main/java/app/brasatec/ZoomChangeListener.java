/*
 * Applies each animated zoom value to the controller. The double is narrowed to float and set
 * under lockMap with the stored district name and no further animation, so a value of 12.5 sets
 * zoom 12.5 at once.
 */
package app.brasatec;

import app.animation.DoubleAnimation;

import geo.DistrictName;

public final class ZoomChangeListener implements DoubleAnimation.OnValueChangedListener {
    public final MapController owner;
    public final DistrictName locale;

    public ZoomChangeListener(MapController owner, DistrictName districtName) {
        this.owner = owner;
        this.locale = districtName;
    }

    @Override
    public final void onValueChanged(double current) {
        owner.lockMap();
        owner.setZoomLevel((float) current, locale, false);
        owner.unlockMap();
    }
}
