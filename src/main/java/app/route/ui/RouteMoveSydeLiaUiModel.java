package app.route.ui;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class RouteMoveSydeLiaUiModel {

    public static final Companion Companion = new Companion();

    public final UiText stationCountText;
    public final ColorValue strokeColor;

    public static final class Companion {
        /**
         * index is zero-based and the shown count is one-based. For example, index 0 gives 1 and
         * index 2 gives 3.
         */
        public final RouteMoveSydeLiaUiModel create(int index, ColorValue strokeColor) {
            return new RouteMoveSydeLiaUiModel(UiText.Companion.format(R.string.stations, index + 1), strokeColor);
        }
    }

    public RouteMoveSydeLiaUiModel(UiText stationCountText, ColorValue strokeColor) {
        this.stationCountText = stationCountText;
        this.strokeColor = strokeColor;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RouteMoveSydeLiaUiModel)) return false;
        RouteMoveSydeLiaUiModel routeMoveSydeLiaUiModel = (RouteMoveSydeLiaUiModel) obj;
        if (!Intrinsics.areEqual(this.stationCountText, routeMoveSydeLiaUiModel.stationCountText)) return false;
        return Intrinsics.areEqual(this.strokeColor, routeMoveSydeLiaUiModel.strokeColor);
    }

    public int hashCode() {
        // Both fields are dereferenced, so neither may be null. The hash is stationCountText * 31
        // + strokeColor.
        return this.strokeColor.hashCode() + (this.stationCountText.hashCode() * 31);
    }

    public String toString() {
        UiText uiText = this.stationCountText;
        ColorValue colorValue = this.strokeColor;
        StringBuilder sb = new StringBuilder();
        sb.append("RouteMoveSydeLiaUiModel(stationCountText=");
        sb.append(uiText);
        sb.append(", strokeColor=");
        sb.append(colorValue);
        sb.append(")");
        return sb.toString();
    }
}
