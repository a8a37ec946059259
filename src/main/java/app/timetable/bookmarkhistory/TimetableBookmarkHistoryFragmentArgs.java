/*
 * Navigation arguments for the bookmark history screen, holding the tab to show first. fromBundle
 * reads the tab from a Bundle and falls back to BOOKMARK when the key is absent. The no-argument
 * constructor uses the same default. Equality, hashing and toString depend only on the tab type.
 */
package app.timetable.bookmarkhistory;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableBookmarkHistoryTabType;

import java.io.Serializable;
import java.util.Objects;
import androidx.navigation.NavArgs;

public final class TimetableBookmarkHistoryFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final TimetableBookmarkHistoryTabType defaultTabType;

    public static final class Companion {
    }

    public TimetableBookmarkHistoryFragmentArgs(TimetableBookmarkHistoryTabType timetableBookmarkHistoryTabType) {
        Intrinsics.checkNotNullParameter(timetableBookmarkHistoryTabType, "defaultTabType");
        this.defaultTabType = timetableBookmarkHistoryTabType;
    }

    /**
     * A null bundle is rejected first. The class loader is set so the stored tab value can be
     * rebuilt from the bundle.
     */
    public static final TimetableBookmarkHistoryFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(TimetableBookmarkHistoryFragmentArgs.class.getClassLoader());
        TimetableBookmarkHistoryTabType timetableBookmarkHistoryTabType;
        if (bundle.containsKey("defaultTabType")) {
            // Throws UnsupportedOperationException, before any read, if the tab type class
            // implements neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(TimetableBookmarkHistoryTabType.class)
                    && !Serializable.class.isAssignableFrom(TimetableBookmarkHistoryTabType.class)) {
                throw new UnsupportedOperationException((TimetableBookmarkHistoryTabType.class
                        .getName()) + " must implement Parcelable or Serializable or must be an Enum.");
            }
            timetableBookmarkHistoryTabType = (TimetableBookmarkHistoryTabType) bundle.get("defaultTabType");
            // A key that is present but holds null is an error, unlike a missing key, which takes
            // the default.
            if (timetableBookmarkHistoryTabType == null) {
                throw new IllegalArgumentException("Argument \"defaultTabType\" is marked as non-null but was passed a null value.");
            }
        } else {
            timetableBookmarkHistoryTabType = TimetableBookmarkHistoryTabType.BOOKMARK;
        }

        return new TimetableBookmarkHistoryFragmentArgs(timetableBookmarkHistoryTabType);
    }

    /**
     * Uses the same default as fromBundle, so an empty bundle and this constructor give equal
     * instances.
     */
    public TimetableBookmarkHistoryFragmentArgs() {
        TimetableBookmarkHistoryTabType defaultType = TimetableBookmarkHistoryTabType.BOOKMARK;
        Intrinsics.checkNotNullParameter(defaultType, "defaultTabType");
        this.defaultTabType = defaultType;
    }

    @Override
    public final int hashCode() {
        return this.defaultTabType.hashCode();
    }

    @Override
    public final String toString() {
        return "TimetableBookmarkHistoryFragmentArgs(defaultTabType=" + this.defaultTabType + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimetableBookmarkHistoryFragmentArgs)) {
            return false;
        } else {
            TimetableBookmarkHistoryFragmentArgs args = (TimetableBookmarkHistoryFragmentArgs) other;
            // Compared with ==, so two instances are equal only when they hold the very same tab
            // type object.
            return this.defaultTabType == args.defaultTabType;
        }
    }
}
