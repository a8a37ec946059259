/*
 * Value holder that pairs a station exit name with an optional text about its surroundings.
 * Equality, hash and string form all cover both fields.
 */
package app.route.contents;

import kotlin.jvm.internal.Intrinsics;

public final class StationExitItemUiModel {
    public static final Companion Companion = new Companion();
    public final String aroundText;
    public final String name;

    public static final class Companion {
    }

    public StationExitItemUiModel(String name, String aroundText) {
        this.name = name;
        this.aroundText = aroundText;
    }

    @Override
    public final String toString() {
        return "DraveTiaStationExitItemUiModel(name=" + name + ", aroundText=" + aroundText + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StationExitItemUiModel)) {
            return false;
        }
        StationExitItemUiModel stationExitItemUiModel = (StationExitItemUiModel) obj;
        if (!Intrinsics.areEqual(this.name, stationExitItemUiModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aroundText, stationExitItemUiModel.aroundText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced without a null check, so it must be non-null here, while a null
        // aroundText counts as 0. For example, name "A" with a null aroundText hashes to 65 * 31 +
        // 0 = 2015.
        int hashCode = this.name.hashCode() * 31;
        String str = this.aroundText;
        return hashCode + (str == null ? 0 : str.hashCode());
    }
}
