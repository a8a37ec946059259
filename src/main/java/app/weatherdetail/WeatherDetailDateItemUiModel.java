/*
 * An immutable value holding the formatted date text for a date header row. Its equality, hash and
 * string form depend only on that text.
 */
package app.weatherdetail;

import app.core.ConstantMappers;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherDetailDateItemUiModel {
    public static final Companion Companion = new Companion();
    public final String date;

    public WeatherDetailDateItemUiModel(String date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return ConstantMappers.concatThree("WeatherDetailDateItemUiModel(date=", date, ")");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeatherDetailDateItemUiModel)) return false;
        WeatherDetailDateItemUiModel that = (WeatherDetailDateItemUiModel) other;
        // Intrinsics.areEqual tolerates nulls, so it counts two null dates as equal.
        if (!Intrinsics.areEqual(date, that.date)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This matches equals, because equal date strings always give equal hashes.
        return date.hashCode();
    }

    public static final class Companion {}
}
