/*
 * Moves a geographic location between two points over duration, blending latitude and longitude
 * separately, and passes each step to listener3.
 */
package app.animation;

import com.sysazo.components.common.location.NTGeoLocation;

public final class LocationAnimation extends Animation {

    public NTGeoLocation from;
    public NTGeoLocation to;

    public OnLocationChangedListener listener3 = null;

    /**
     * 位置変化リスナー。
     */
    public interface OnLocationChangedListener {
        void onLocationChanged(NTGeoLocation newLoc);
    }

    /**
     *  位置（緯度・経度）の開始値から終了値への補間アニメーションを行う
     */
    public LocationAnimation(NTGeoLocation from, NTGeoLocation to) {
        this.from = new NTGeoLocation(from);
        this.to = new NTGeoLocation(to);
    }


    @Override
    public final boolean evaluate(long time) {
        // A new location object is built on each call, so a listener can keep the one it receives
        // without later ticks changing it.
        final NTGeoLocation newLocation = new NTGeoLocation();
        boolean isFinish;

        if (time >= duration) {
            newLocation.set(to);
            isFinish = true;
        } else {
            if (interpolator != null) {
                double progress = interpolator.convert(time, duration);

                // Straight-line blend in degrees: latitude 35.0 to 36.0 at progress 0.5 gives
                // 35.5; no great-circle path or longitude wrap is applied.
                double latTerm = from.getLatitude() + (to.getLatitude() - from.getLatitude()) * progress;
                double lonTerm = from.getLongitude() + (to.getLongitude() - from.getLongitude()) * progress;
                newLocation.set(latTerm, lonTerm);
            } else {
                // Without an interpolator the progress is time/duration; this branch only runs
                // when time < duration, so duration is positive here.
                newLocation.set(from.getLatitude() + (to.getLatitude() - from.getLatitude()) * time / duration,
                        from.getLongitude() + (to.getLongitude() - from.getLongitude()) * time / duration);
            }
            isFinish = false;
        }

        if (listener3 != null) {
            listener3.onLocationChanged(newLocation);
        }

        return isFinish;
    }
}
