/*
 * Parcelable argument for the visit registration and editing screen: it either adds a visit for a
 * customer or updates an existing visit. Both variants hold the customer key as a raw string, box
 * it as SydaTraCustomerKey only when parceling and unbox it again when it is read back.
 * UpdateVisiting also carries the visit id, which is parceled as a SydaTraVisitingId ahead of the
 * key. In both variants, equality, hashing and text output for the key go through
 * SydaTraCustomerKey's helpers.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingId;

import kotlin.jvm.internal.Intrinsics;

@Keep
public interface SydaTraVisitingEditInputArg extends Parcelable {
    /**
     * Both variants return the customer key through this accessor. The raw String is the unboxed
     * SydaTraCustomerKey value.
     */
    @NonNull
    String getKey_dPDPhI8();

    /**
     * Adding a visit needs only the customer key. It is parceled boxed as SydaTraCustomerKey.
     */
    final class NewVisiting implements SydaTraVisitingEditInputArg {
        @NonNull
        public final String key;

        public NewVisiting(@NonNull String key) {
            this.key = key;
        }

        public static final Creator<NewVisiting> CREATOR = new Creator<>() {
            @Override
            @NonNull
            public NewVisiting createFromParcel(@NonNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the boxed key written by writeToParcel and unwraps it into the raw string
                // stored in key.
                return new NewVisiting(((SydaTraCustomerKey) parcel.readParcelable(NewVisiting.class.getClassLoader())).unbox_impl());
            }

            @Override
            @NonNull
            public NewVisiting[] newArray(int size) {
                return new NewVisiting[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @NonNull
        @Override
        public String getKey_dPDPhI8() {
            return key;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NewVisiting)) return false;
            NewVisiting o = (NewVisiting) other;
            // Equality depends only on the key, compared through the key type's helper; hashCode
            // uses the matching helper so that equal values hash alike.
            if (!SydaTraCustomerKey.equals_impl0(key, o.key)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return SydaTraCustomerKey.hashCode_impl(key);
        }

        @NonNull
        @Override
        public String toString() {
            return "New(key=" + SydaTraCustomerKey.toString_impl(key) + ")";
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(SydaTraCustomerKey.box_impl(key), flags);
        }
    }

    /**
     * Targets an existing visit and carries its id alongside the customer key that getKey_dPDPhI8
     * returns.
     */
    final class UpdateVisiting implements SydaTraVisitingEditInputArg {
        @NonNull
        public final String visitingId;
        @NonNull
        public final String key;

        public UpdateVisiting(
                @NonNull String visitingId,
                @NonNull String key
        ) {
            this.visitingId = visitingId;
            this.key = key;
        }

        public static final Creator<UpdateVisiting> CREATOR = new Creator<>() {
            @Override
            @NonNull
            public UpdateVisiting createFromParcel(@NonNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the SydaTraVisitingId first and keeps its value, then unboxes the customer
                // key. This is the order writeToParcel uses, and changing it on only one side
                // would give each cast the wrong type.
                return new UpdateVisiting(((SydaTraVisitingId) parcel.readParcelable(UpdateVisiting.class.getClassLoader())).value, ((SydaTraCustomerKey) parcel.readParcelable(UpdateVisiting.class.getClassLoader())).unbox_impl());
            }

            @Override
            @NonNull
            public UpdateVisiting[] newArray(int size) {
                return new UpdateVisiting[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @NonNull
        @Override
        public String getKey_dPDPhI8() {
            return key;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof UpdateVisiting)) return false;
            UpdateVisiting o = (UpdateVisiting) other;
            // The visit id is compared as a plain string and the key through its type's helper;
            // both must match.
            if (!Intrinsics.areEqual(visitingId, o.visitingId)) return false;
            if (!SydaTraCustomerKey.equals_impl0(key, o.key)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = visitingId.hashCode();
            // Combines the two hashes with a 31 multiplier: a visitingId hash of 3 and a key hash
            // of 4 give 3 * 31 + 4 = 97.
            result = result * 31 + SydaTraCustomerKey.hashCode_impl(key);
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            // The id is rendered through SydaTraVisitingId.formatValue and the key through its
            // own toString helper.
            return "Update(visitingId=" + SydaTraVisitingId.formatValue(visitingId) + ", key=" + SydaTraCustomerKey.toString_impl(key) + ")";
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // This is the wire format: the id is wrapped as SydaTraVisitingId, then the key is
            // boxed. createFromParcel depends on this order.
            out.writeParcelable(new SydaTraVisitingId(visitingId), flags);
            out.writeParcelable(SydaTraCustomerKey.box_impl(key), flags);
        }
    }
}
