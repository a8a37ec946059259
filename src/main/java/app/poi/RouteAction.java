/*
 * Parcelable route commands. AddVia carries a via count, and ReSearchFromHere carries a location
 * and an arrival POI parameter. ResetAction and ClearAction carry nothing and are shared as
 * INSTANCE singletons. Each writeToParcel is mirrored by its CREATOR reading the same values in
 * the same order, so the two must be edited together. Value-carrying types compare and hash by
 * their fields, while the two singletons rely on identity.
 */
package app.poi;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;

import java.util.Objects;

/**
 * Extends Parcelable, so any action can be handed around and written with writeParcelable without
 * the caller knowing its concrete class.
 */
public interface RouteAction extends Parcelable {

    public static final class AddVia implements RouteAction {

        public final int viaCount;

        public AddVia(final int viaCount) {
            this.viaCount = viaCount;
        }

        @Override
        public String toString() {
            return "AddVia(currentViaCount=" + viaCount + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddVia)) {
                return false;
            }
            AddVia other = (AddVia) o;
            return viaCount == other.viaCount;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns viaCount itself, so 3 hashes to 3, consistent with equals
            // on the same field.
            return Integer.hashCode(viaCount);
        }

        @Override
        public void writeToParcel(@NonNull final Parcel out, final int flags) {
            out.writeInt(viaCount);
        }

        @NonNull
        public static final Creator<AddVia> CREATOR = new Creator<AddVia>() {
            @NonNull
            @Override
            public AddVia createFromParcel(@NonNull final Parcel parcel) {
                return new AddVia(parcel.readInt());
            }

            @NonNull
            @Override
            public AddVia[] newArray(final int size) {
                return new AddVia[size];
            }
        };
    }

    public static final class ResetAction implements RouteAction {

        /**
         * Shared instance. equals is not overridden, so code comparing actions relies on getting
         * this same object back.
         */
        @NonNull
        public static final ResetAction INSTANCE = new ResetAction();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull final Parcel out, final int flags) {
            // This is a placeholder int that createFromParcel reads and discards. Both sides must
            // stay paired, or any value read after this action from the same Parcel shifts.
            out.writeInt(1);
        }

        @NonNull
        public static final Creator<ResetAction> CREATOR = new Creator<ResetAction>() {
            @NonNull
            @Override
            public ResetAction createFromParcel(@NonNull final Parcel parcel) {
                parcel.readInt();
                // Returns the singleton instead of a new object, so identity checks against
                // INSTANCE still hold after unparcelling.
                return INSTANCE;
            }

            @NonNull
            @Override
            public ResetAction[] newArray(final int size) {
                return new ResetAction[size];
            }
        };
    }

    public static final class ClearAction implements RouteAction {

        /**
         * Uses the same singleton and placeholder-int scheme as ResetAction.
         */
        @NonNull
        public static final ClearAction INSTANCE = new ClearAction();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull final Parcel out, final int flags) {
            out.writeInt(1);
        }

        @NonNull
        public static final Creator<ClearAction> CREATOR = new Creator<ClearAction>() {
            @NonNull
            @Override
            public ClearAction createFromParcel(@NonNull final Parcel parcel) {
                parcel.readInt();
                return INSTANCE;
            }

            @NonNull
            @Override
            public ClearAction[] newArray(final int size) {
                return new ClearAction[size];
            }
        };
    }

    public static final class ReSearchFromHere implements RouteAction {

        public final NTGeoLocation location;
        public final RouteSearchPoiParameter arrivalPoiParameter;

        public ReSearchFromHere(final NTGeoLocation location,
                                final RouteSearchPoiParameter arrivalPoiParameter) {
            this.location = location;
            this.arrivalPoiParameter = arrivalPoiParameter;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReSearchFromHere)) {
                return false;
            }
            ReSearchFromHere other = (ReSearchFromHere) o;
            // Objects.equals accepts null fields, so two actions with null locations still compare
            // equal if their arrival parameters match.
            if (!Objects.equals(location, other.location)) {
                return false;
            }
            if (!Objects.equals(arrivalPoiParameter, other.arrivalPoiParameter)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two field hashes as 31 * location + arrivalPoiParameter; hashes 2 and 5
            // give 67.
            int result = location.hashCode() * 31;
            return arrivalPoiParameter.hashCode() + result;
        }

        @Override
        public String toString() {
            return "ReSearchFromHere(location=" + location + ", arrivalPoiParameter=" + arrivalPoiParameter + ")";
        }

        @Override
        public void writeToParcel(@NonNull final Parcel dest, final int flags) {
            dest.writeParcelable(location, flags);
            // Location is written first and arrivalPoiParameter second, and createFromParcel must
            // read them in that same order.
            dest.writeParcelable(arrivalPoiParameter, flags);
        }

        @NonNull
        public static final Creator<ReSearchFromHere> CREATOR = new Creator<ReSearchFromHere>() {
            @NonNull
            @Override
            public ReSearchFromHere createFromParcel(@NonNull final Parcel parcel) {
                // Java evaluates constructor arguments left to right, so the first readParcelable
                // yields location and the second yields arrivalPoiParameter, matching
                // writeToParcel. Both resolve stored class names with this class's loader.
                return new ReSearchFromHere(
                        parcel.readParcelable(ReSearchFromHere.class.getClassLoader()),
                        parcel.readParcelable(ReSearchFromHere.class.getClassLoader())
                );
            }

            @NonNull
            @Override
            public ReSearchFromHere[] newArray(final int size) {
                return new ReSearchFromHere[size];
            }
        };
    }
}
