/*
 * Value holder for the section goal header, with a required name and an optional arrival time
 * text. It is compared, hashed and printed by value.
 */
package app.route.contents;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;
import app.text.UiText;

public final class DraveTiaGoalHeaderItemUiModel {

    public static final Companion Companion = new Companion();

    public final String name;

    /**
     * Nullable in type, though both branches in DraveTiaSectionGoalHeaderItem pass a non-null
     * text.
     */
    public final UiText arrivalTime;

    public DraveTiaGoalHeaderItemUiModel(@NonNull String name, @Nullable UiText arrivalTime) {
        this.name = name;
        this.arrivalTime = arrivalTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DraveTiaGoalHeaderItemUiModel)) {
            return false;
        }
        DraveTiaGoalHeaderItemUiModel other = (DraveTiaGoalHeaderItemUiModel) o;
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(arrivalTime, other.arrivalTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 times hash(name), plus hash(arrivalTime), where a null arrival time adds 0. name must
        // be non-null because it is dereferenced.
        int result = name.hashCode() * 31;
        UiText arrivalTime = this.arrivalTime;
        return result + (arrivalTime == null ? 0 : arrivalTime.hashCode());
    }

    @Override
    public final String toString() {
        return "DraveTiaGoalHeaderItemUiModel(name=" + name + ", arrivalTime=" + arrivalTime + ")";
    }

    public static final class Companion {}
}
