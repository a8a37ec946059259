/*
 * Immutable value holding a time text and whether the VICS icon is shown. Equality compares both
 * fields. The hash is timeText's hash times 31 plus 1 when the icon flag is true. For example, a
 * text hash of 10 with the icon gives 311, and without it gives 310.
 */
package app.trafficinfo.highway;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficInformationHighwaySummaryTimeUiModel {
    public static final Companion Companion = new Companion();
    public final String timeText;
    public final boolean showVicsIcon;

    public static final class Companion {
    }

    @Override 
    public final String toString() {
        return "TrafficInformationHighwaySummaryTimeUiModel(timeText=" + this.timeText + ", showVicsIcon=" + this.showVicsIcon + ")";
    }

    public TrafficInformationHighwaySummaryTimeUiModel(String timeText, boolean showVicsIcon) {
        this.timeText = timeText;
        this.showVicsIcon = showVicsIcon;
    }

    @Override 
    public final int hashCode() {
        // This dereferences timeText, so a null timeText makes hashCode throw.
        return (this.showVicsIcon ? 1 : 0) + (this.timeText.hashCode() * 31);
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficInformationHighwaySummaryTimeUiModel)) {
            return false;
        }
        TrafficInformationHighwaySummaryTimeUiModel trafficInformationHighwaySummaryTimeUiModel = (TrafficInformationHighwaySummaryTimeUiModel) obj;
        return Intrinsics.areEqual(this.timeText, trafficInformationHighwaySummaryTimeUiModel.timeText) && this.showVicsIcon == trafficInformationHighwaySummaryTimeUiModel.showVicsIcon;
    }
}
