/*
 * Display state for one timetable row, built by TimetablePinItem: formatted times, name and
 * colors, platform, destination, congestion icon, pin state, link color and remarks. The
 * constructor also works out two flags from the inputs: hasName and hasDetails.
 */
package app.ui.listitem;

import app.text.ColorValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableUiModel {
    public static final Companion Companion = new Companion();
    public final ColorValue nameTextColor;
    public final String platformName;
    public final Integer congestionLevel;
    public final ColorValue transportColor;
    public final String name;
    public final boolean isActive;
    public final boolean hasName;
    public final boolean hasDetails;
    public final UiText arrivalTime;
    public final UiText destination;
    public final String departureTime;
    public final boolean isPinned;
    public final ColorValue linkColor;
    public final String remarks;

    public TimetableUiModel(String departureTime, UiText arrivalTime, String name, ColorValue nameTextColor, ColorValue transportColor, boolean isActive, String platformName, UiText destination, Integer congestionLevel, boolean isPinned, ColorValue linkColor, String remarks) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.name = name;
        this.nameTextColor = nameTextColor;
        this.transportColor = transportColor;
        this.isActive = isActive;
        this.platformName = platformName;
        this.destination = destination;
        this.congestionLevel = congestionLevel;
        this.isPinned = isPinned;
        this.linkColor = linkColor;
        this.remarks = remarks;
        // name must be non-null, and hasName is false only for an empty name.
        this.hasName = name.length() > 0;
        // hasDetails is false only when destination is null, platformName is null or empty, and
        // congestionLevel is null. For example, a null destination with platform 3 gives true,
        // while all three absent gives false. A non-null destination alone makes it true.
        boolean hasDetails = true;
        boolean platformEmpty = true;
        if (destination == null) {
            if (platformName != null && platformName.length() != 0) {
                platformEmpty = false;
            }
            if (platformEmpty && congestionLevel == null) {
                hasDetails = false;
            }
        }
        this.hasDetails = hasDetails;
    }

    public static final class Companion {
    }
}
