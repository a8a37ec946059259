/*
 * Parcelable argument for the customer registration and editing screen, in two variants.
 * NewCustomer carries all the POI details needed to register a customer, while UpdateCustomer
 * carries only the customer's key. NewCustomer writes seven values in a fixed order (the poi type
 * name, five strings, then the location parcelable), and createFromParcel reads them back in
 * exactly that order. Values read back pass through the constructor again, so its null checks also
 * apply to data coming from a parcel. Both variants define equality consistent with their
 * hashCode.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey;

import kotlin.jvm.internal.Intrinsics;

/**
 * 顧客登録・編集の入力引数
 */
@Keep
public interface SydaTraCustomerEditInputArg extends Parcelable {

    final class NewCustomer implements SydaTraCustomerEditInputArg {
        @NonNull
        public final BasePoiType poiType;
        @NonNull
        public final String poiCode;
        /**
         * One of the two nullable fields, along with tel. writeString accepts null and readString
         * gives it back, and a missing value adds 0 to hashCode.
         */
        @Nullable
        public final String categoryCode;
        @NonNull
        public final String name;
        @NonNull
        public final String address;
        @Nullable
        public final String tel;
        @NonNull
        public final NTGeoLocation location;

        /**
         * Checks the five non-null arguments and throws if any of them is null. categoryCode and
         * tel are stored unchecked because they may be null.
         */
        public NewCustomer(
                @NonNull BasePoiType poiType,
                @NonNull String poiCode,
                @Nullable String categoryCode,
                @NonNull String name,
                @NonNull String address,
                @Nullable String tel,
                @NonNull NTGeoLocation location
        ) {
            Intrinsics.checkNotNullParameter(poiType, "poiType");
            Intrinsics.checkNotNullParameter(poiCode, "poiCode");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(address, "address");
            Intrinsics.checkNotNullParameter(location, "location");
            this.poiType = poiType;
            this.poiCode = poiCode;
            this.categoryCode = categoryCode;
            this.name = name;
            this.address = address;
            this.tel = tel;
            this.location = location;
        }

        public static final Creator<NewCustomer> CREATOR = new Creator<>() {
            @Override
            @NonNull
            public NewCustomer createFromParcel(@NonNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in the order writeToParcel writes: poi type name, poiCode, categoryCode,
                // name, address, tel, then location. A null read for poiCode, name or address is
                // rejected by the constructor checks, and the type name must be one that
                // BasePoiType.valueOf accepts.
                return new NewCustomer(
                        BasePoiType.valueOf(parcel.readString()),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readParcelable(NewCustomer.class.getClassLoader())
                );
            }

            @Override
            @NonNull
            public NewCustomer[] newArray(int size) {
                return new NewCustomer[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NewCustomer)) return false;
            NewCustomer o = (NewCustomer) other;
            // The poi type is compared by identity and the other six fields with areEqual, which
            // treats two nulls as equal, so two missing tel or categoryCode values match.
            if (poiType != o.poiType) return false;
            if (!Intrinsics.areEqual(poiCode, o.poiCode)) return false;
            if (!Intrinsics.areEqual(categoryCode, o.categoryCode)) return false;
            if (!Intrinsics.areEqual(name, o.name)) return false;
            if (!Intrinsics.areEqual(address, o.address)) return false;
            if (!Intrinsics.areEqual(tel, o.tel)) return false;
            if (!Intrinsics.areEqual(location, o.location)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = poiType.hashCode();
            result = result * 31 + poiCode.hashCode();
            // A null optional field adds 0 instead of being dereferenced. Each step multiplies the
            // running result by 31 before adding, so hashes 1 then 2 give 1 * 31 + 2 = 33.
            result = result * 31 + ((categoryCode != null) ? categoryCode.hashCode() : 0);
            result = result * 31 + name.hashCode();
            result = result * 31 + address.hashCode();
            result = result * 31 + ((tel != null) ? tel.hashCode() : 0);
            result = result * 31 + location.hashCode();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            // Prints every field, including name, address and tel, in the order they are declared.
            return "New(poiType=" + poiType + ", poiCode=" + poiCode + ", categoryCode=" + categoryCode + ", name=" + name + ", address=" + address + ", tel=" + tel + ", location=" + location + ")";
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The poi type is written by name so that createFromParcel can restore it through
            // valueOf.
            out.writeString(poiType.name());
            out.writeString(poiCode);
            out.writeString(categoryCode);
            out.writeString(name);
            out.writeString(address);
            out.writeString(tel);
            // The location goes last as a nested parcelable, which createFromParcel reads with
            // this class's class loader.
            out.writeParcelable(location, flags);
        }
    }

    /**
     * @param key キー
     */
    final class UpdateCustomer implements SydaTraCustomerEditInputArg {
        /**
         * Holds the key as a raw string; it is boxed into a SydaTraCustomerKey only for parceling.
         */
        @NonNull
        public final String key;

        public UpdateCustomer(@NonNull String key) {
            this.key = key;
        }

        public static final Creator<UpdateCustomer> CREATOR = new Creator<>() {
            @Override
            @NonNull
            public UpdateCustomer createFromParcel(@NonNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Unwraps the parceled SydaTraCustomerKey back to the raw key string that the
                // field holds.
                return new UpdateCustomer(((SydaTraCustomerKey) parcel.readParcelable(UpdateCustomer.class.getClassLoader())).unbox_impl());
            }

            @Override
            @NonNull
            public UpdateCustomer[] newArray(int size) {
                return new UpdateCustomer[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof UpdateCustomer)) return false;
            UpdateCustomer o = (UpdateCustomer) other;
            // Equality, hashing and toString go through SydaTraCustomerKey's helpers. That way
            // they follow the key type's own rules rather than plain String behaviour.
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
            return "Update(key=" + SydaTraCustomerKey.toString_impl(key) + ")";
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Boxes the raw key so the parcel carries a SydaTraCustomerKey. This matches the cast
            // in createFromParcel.
            out.writeParcelable(SydaTraCustomerKey.box_impl(key), flags);
        }
    }
}
