package app.solmeza;

import app.text.DimensionValue;
import kotlin.jvm.internal.Intrinsics;

/**
 * Display state of one point row of a clipped route (the goal row): its time text, its name and
 * the height of the fare background beside it. A null time hides the time views; a null
 * background leaves the background view's height as laid out.
 */
public final class RoutePointUiModel {
    public final String time;
    public final String pointName;
    public final DimensionValue background;

    public RoutePointUiModel(String time, String pointName, DimensionValue background) {
        this.time = time;
        this.pointName = pointName;
        this.background = background;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoutePointUiModel)) {
            return false;
        }
        RoutePointUiModel model = (RoutePointUiModel) other;
        return Intrinsics.areEqual(this.time, model.time) && Intrinsics.areEqual(this.pointName, model.pointName)
                && Intrinsics.areEqual(this.background, model.background);
    }

    @Override
    public final int hashCode() {
        int result = this.time == null ? 0 : this.time.hashCode();
        result = (result * 31) + (this.pointName == null ? 0 : this.pointName.hashCode());
        return (result * 31) + (this.background == null ? 0 : this.background.hashCode());
    }

    @Override
    public final String toString() {
        return "RoutePointUiModel(time=" + this.time + ", pointName=" + this.pointName + ", background=" + this.background + ")";
    }
}
