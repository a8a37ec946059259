/*
 * Describes a requested change to the map's overlay layer as an Android Parcelable value. Reset
 * stands for clearing the overlay and is a shared singleton. Update carries one
 * MapOverlayLayerType. Reset writes a single int marker, and its creator reads that int, discards
 * it and returns the shared instance, so writes and reads stay aligned. Update hands the parcel
 * content to the enum, which writes its constant name, and Update's creator rebuilds the enum from
 * the same position. The parcel holds no tag naming the subtype, so the reader must use the
 * CREATOR that matches the subtype that was written.
 */
package com.sysazo.local.sysazo.domainmodel.map;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public interface ChangeMapOverlayLayerParameter extends Parcelable {
    final class Reset implements ChangeMapOverlayLayerParameter {
        /**
         * Shared instance. The creator always returns it, so every parceled Reset comes back as
         * the same object.
         */
        public static final ChangeMapOverlayLayerParameter.Reset instance;

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The written int is a marker only. Its value is not checked on read, but it must be
            // consumed to keep the parcel position aligned.
            out.writeInt(1);
        }

        public static final class ResetCreator implements Parcelable.Creator<ChangeMapOverlayLayerParameter.Reset> {
            @Override
            public final ChangeMapOverlayLayerParameter.Reset createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads past the marker written by writeToParcel and ignores its value.
                parcel.readInt();
                return ChangeMapOverlayLayerParameter.Reset.instance;
            }

            @Override
            public final ChangeMapOverlayLayerParameter.Reset[] newArray(final int size) {
                return new ChangeMapOverlayLayerParameter.Reset[size];
            }
        }

        static {
            // Assigned before CREATOR, so the creator can return an instance that already exists.
            instance = new ChangeMapOverlayLayerParameter.Reset();
            CREATOR = (new ChangeMapOverlayLayerParameter.Reset.ResetCreator());
        }

        public static final Parcelable.Creator<ChangeMapOverlayLayerParameter.Reset> CREATOR;
    }

    final class Update implements ChangeMapOverlayLayerParameter {
        public final MapOverlayLayerType mapOverlayLayerType;

        public Update(final MapOverlayLayerType mapOverlayLayerType) {
            // A null layer type is rejected at construction, so writeToParcel, hashCode and
            // toString can use the field without checks.
            Intrinsics.checkNotNullParameter(mapOverlayLayerType, "mapOverlayLayerType");
            this.mapOverlayLayerType = mapOverlayLayerType;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes only the enum's constant name, through MapOverlayLayerType.writeToParcel.
            this.mapOverlayLayerType.writeToParcel(out, flags);
        }

        @Override
        public final String toString() {
            return "Update(mapOverlayLayerType=" + this.mapOverlayLayerType + ")";
        }

        @Override
        public final int hashCode() {
            return this.mapOverlayLayerType.hashCode();
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ChangeMapOverlayLayerParameter.Update)) {
                return false;
            } else {
                ChangeMapOverlayLayerParameter.Update update = (ChangeMapOverlayLayerParameter.Update) other;
                // Reference comparison is enough because each enum constant exists once.
                return this.mapOverlayLayerType == update.mapOverlayLayerType;
            }
        }

        public static final class UpdateCreator implements Parcelable.Creator<ChangeMapOverlayLayerParameter.Update> {
            @Override
            public final ChangeMapOverlayLayerParameter.Update createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the name string written by writeToParcel above and resolves it to the enum
                // constant.
                return new ChangeMapOverlayLayerParameter.Update(MapOverlayLayerType.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final ChangeMapOverlayLayerParameter.Update[] newArray(final int size) {
                return new ChangeMapOverlayLayerParameter.Update[size];
            }
        }

        public static final Parcelable.Creator<ChangeMapOverlayLayerParameter.Update> CREATOR = new ChangeMapOverlayLayerParameter.Update.UpdateCreator();
    }
}
