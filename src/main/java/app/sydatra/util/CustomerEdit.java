/*
 * Models the two kinds of customer edit a caller can submit. One is a full creation record with
 * coordinates, place type, codes and contact details. The other is an update that names an
 * existing customer by key and carries its name, address, phone and memo. Both variants are
 * immutable value objects whose equals, hashCode and toString cover every field. Both expose name
 * and address through the shared interface, so code can read those without knowing which variant
 * it holds.
 */
package app.sydatra.util;

import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey;


import app.core.ConstantMappers;
import kotlin.jvm.internal.Intrinsics;


public interface CustomerEdit {

    String getAddress();

    String getName();

    /**
     * Creation record. categoryCode is the only reference field the constructor lets be null, and
     * equals, hashCode and toString all treat it as nullable.
     */
    public static final class CreateCustomerEdit implements CustomerEdit {
        public final double latitude;
        public final double longitude;
        public final BasePoiType type;
        public final String code;
        public final String categoryCode;
        public final String name;
        public final String address;
        public final String tel;
        public final String memo;

        public CreateCustomerEdit(double latitude, double longitude, BasePoiType type, String code, String categoryCode, String name, String address, String tel, String memo) {
            // Each check throws a NullPointerException naming the parameter. That is what lets
            // hashCode call hashCode on these fields without null tests.
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(address, "address");
            Intrinsics.checkNotNullParameter(tel, "tel");
            Intrinsics.checkNotNullParameter(memo, "memo");
            this.latitude = latitude;
            this.longitude = longitude;
            this.type = type;
            this.code = code;
            this.categoryCode = categoryCode;
            this.name = name;
            this.address = address;
            this.tel = tel;
            this.memo = memo;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreateCustomerEdit)) {
                return false;
            }
            CreateCustomerEdit createCustomerEdit = (CreateCustomerEdit) obj;
            // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from
            // -0.0. This matches Double.hashCode in hashCode.
            if (Double.compare(this.latitude, createCustomerEdit.latitude) != 0) {
                return false;
            }
            if (Double.compare(this.longitude, createCustomerEdit.longitude) != 0) {
                return false;
            }
            // type is compared by identity, not by equals.
            if (this.type != createCustomerEdit.type) {
                return false;
            }
            if (!Intrinsics.areEqual(this.code, createCustomerEdit.code)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.categoryCode, createCustomerEdit.categoryCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, createCustomerEdit.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.address, createCustomerEdit.address)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tel, createCustomerEdit.tel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.memo, createCustomerEdit.memo)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // A 31-multiplier chain over the fields in declaration order, with categoryCode
            // counting as 0 when null. For example, if latitude, longitude and type each hash to
            // 1, this line gives ((1*31+1)*31+1)*31 = 30783.
            int hash = (this.type.hashCode() + ((Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31)) * 31)) * 31;
            return this.memo.hashCode() + (((((((hash + this.code.hashCode()) * 31) + (this.categoryCode == null ? 0 : this.categoryCode.hashCode())) * 31 + this.name.hashCode()) * 31 + this.address.hashCode()) * 31 + this.tel.hashCode()) * 31);
        }

        public final String toString() {
            double latitude = this.latitude;
            double longitude = this.longitude;
            BasePoiType baseLandType = this.type;
            String code = this.code;
            String categoryCode = this.categoryCode;
            String name = this.name;
            String address = this.address;
            String tel = this.tel;
            String memo = this.memo;
            // Output starts with "New(" rather than the class name and prints every field in full,
            // including tel and memo.
            StringBuilder builder = new StringBuilder("New(lat=");
            builder.append(latitude);
            builder.append(", lon=");
            builder.append(longitude);
            builder.append(", type=");
            builder.append(baseLandType);
            builder.append(", code=");
            builder.append(code);
            builder.append(", categoryCode=");
            builder.append(categoryCode);
            builder.append(", name=");
            builder.append(name).append(", address=").append(address).append(", tel=");
            builder.append(tel);
            builder.append(", memo=");
            builder.append(memo);
            builder.append(")");
            return builder.toString();
        }

        public final String getAddress() {
            return this.address;
        }

        public final String getName() {
            return this.name;
        }
    }

    /**
     * Update record identified by key. Its constructor performs no null checks, but hashCode calls
     * hashCode on name, address, tel and memo directly, so callers must pass non-null values for
     * those.
     */
    public static final class UpdateCustomerEdit implements CustomerEdit {
        /**
         * Raw string form of a SydaTraCustomerKey. Equality, hashing and printing go through that
         * type's static helpers rather than String methods.
         */
        public final String key;
        public final String name;
        public final String address;
        public final String tel;
        public final String memo;

        public UpdateCustomerEdit(String key, String name, String address, String tel, String memo) {
            this.key = key;
            this.name = name;
            this.address = address;
            this.tel = tel;
            this.memo = memo;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateCustomerEdit)) {
                return false;
            }
            UpdateCustomerEdit updateCustomerEdit = (UpdateCustomerEdit) obj;
            // The key is compared with SydaTraCustomerKey.equals_impl0 and hashed with
            // hashCode_impl; change both together to keep equals and hashCode consistent.
            if (!SydaTraCustomerKey.equals_impl0(this.key, updateCustomerEdit.key)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, updateCustomerEdit.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.address, updateCustomerEdit.address)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tel, updateCustomerEdit.tel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.memo, updateCustomerEdit.memo)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Hash chain over key, name, address, tel and memo, in that order. For example, if all
            // five parts hash to 1, the result is (((1*31+1)*31+1)*31+1)*31+1 = 954305.
            return this.memo.hashCode() + ((((SydaTraCustomerKey.hashCode_impl(this.key) * 31 + this.name.hashCode()) * 31 + this.address.hashCode()) * 31 + this.tel.hashCode()) * 31);
        }

        public final String toString() {
            String keyString = SydaTraCustomerKey.toString_impl(this.key);
            String name = this.name;
            String address = this.address;
            String tel = this.tel;
            String memo = this.memo;
            // Produces "Update(key=..., name=..., address=..., tel=..., memo=...)", with the key
            // rendered by SydaTraCustomerKey.toString_impl.
            StringBuilder concatFive = ConstantMappers.concatFive("Update(key=", keyString, ", name=", name, ", address=");
            concatFive.append(address).append(", tel=").append(tel).append(", memo=");
            return concatFive.append(memo).append(")").toString();
        }

        public final String getAddress() {
            return this.address;
        }

        public final String getName() {
            return this.name;
        }
    }
}
