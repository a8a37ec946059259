package camera;

import app.animation.Animation;
import app.map.constant.FollowMode;
import app.map3.GeoOffset;

/**
 * The tracking side of one map's camera: the follow mode, the last tracked position and the two
 * animation sets that move the camera (locationAnimation) and the location marker
 * (markerAnimation) towards it. duration is the length in ms of an animated tracking update.
 */
public final class TrackingState {
    public FollowMode followMode = FollowMode.NONE;
    public int duration;
    public Animation locationAnimation;
    public Animation markerAnimation;
    // No position yet: GeoOffset.EMPTY, with heading and bearing unset.
    private GeoOffset position = new GeoOffset(GeoOffset.EMPTY, Float.MIN_VALUE, Float.MIN_VALUE);

    public GeoOffset getPosition() {
        return position;
    }

    public void setPosition(GeoOffset position) {
        this.position = position;
    }
}
