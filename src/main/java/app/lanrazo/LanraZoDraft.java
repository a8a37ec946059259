/*
 * Holds the fields of a POI draft tied to a folder id, as two classes with final fields under one
 * abstract base. NewLanraZoDraft is built directly or from a Poi through its companion's fromPoi,
 * which copies the POI's fields and keeps phone and category code only for spots. Each subclass
 * defines its own equals, hashCode and toString over all of its fields. The base's abstract
 * getters let callers read the shared fields without knowing which kind of draft they hold.
 */
package app.lanrazo;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoKey;


import kotlin.jvm.internal.Intrinsics;

/**
 * Two draft shapes behind one set of getters. EditLanraZoDraft adds spotKey and note, which it
 * alone stores.
 */
public abstract class LanraZoDraft {

    /**
     * Holds every shared field plus spotKey and note. All are final and set only by the
     * constructor.
     */
    public static final class EditLanraZoDraft extends LanraZoDraft {
        public static final EditLanraZoDraftCompanion Companion = new EditLanraZoDraftCompanion();
        public final String addressName;
        public final String categoryCode;
        public final String code;
        public final CountryCode countryCode;
        public final String folderId;
        public final NTGeoLocation location;
        public final String name;
        public final String note;
        public final String phone;
        public final String spotKey;
        public final BasePoiType type;

        public static final class EditLanraZoDraftCompanion {
        }

        /**
         * Stores the arguments as given, with no null checks. hashCode later dereferences
         * folderId, addressName, location, code, type, countryCode and spotKey, so those are
         * expected to be non-null.
         */
        public EditLanraZoDraft(String name, String phone, String folderId, String addressName, String categoryCode, NTGeoLocation location, String code, BasePoiType type, CountryCode countryCode, String spotKey, String note) {
            this.name = name;
            this.phone = phone;
            this.folderId = folderId;
            this.addressName = addressName;
            this.categoryCode = categoryCode;
            this.location = location;
            this.code = code;
            this.type = type;
            this.countryCode = countryCode;
            this.spotKey = spotKey;
            this.note = note;
        }

        @Override
        public final boolean equals(Object obj) {
            // The identity check skips comparing all eleven fields when both references point to
            // the same object.
            if (this == obj) {
                return true;
            }
            // instanceof also rejects null and any NewLanraZoDraft, even one whose shared fields
            // all match.
            if (!(obj instanceof EditLanraZoDraft)) {
                return false;
            }
            EditLanraZoDraft editLanraZoDraft = (EditLanraZoDraft) obj;
            // Intrinsics.areEqual is null-safe, so two drafts with null phones compare equal. The
            // checks stop at the first field that differs.
            if (!Intrinsics.areEqual(this.name, editLanraZoDraft.name) || !Intrinsics.areEqual(this.phone, editLanraZoDraft.phone) || !Intrinsics.areEqual(this.folderId, editLanraZoDraft.folderId) || !Intrinsics.areEqual(this.addressName, editLanraZoDraft.addressName) || !Intrinsics.areEqual(this.categoryCode, editLanraZoDraft.categoryCode) || !Intrinsics.areEqual(this.location, editLanraZoDraft.location) || !Intrinsics.areEqual(this.code, editLanraZoDraft.code) || this.type != editLanraZoDraft.type || this.countryCode != editLanraZoDraft.countryCode || !Intrinsics.areEqual(this.spotKey, editLanraZoDraft.spotKey) || !Intrinsics.areEqual(this.note, editLanraZoDraft.note)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Builds the hash as a base-31 polynomial over the eleven fields in constructor order.
            // name, phone, categoryCode and note each add 0 when null, and int overflow simply
            // wraps.
            String name = this.name;
            // A null name contributes 0 here, while NewLanraZoDraft dereferences name directly.
            int result = (name == null ? 0 : name.hashCode()) * 31;
            String phone = this.phone;
            // Worked step: with name and phone both null, result is 0 going into this line, so it
            // leaves as folderId.hashCode() * 31.
            result = ((result + (phone == null ? 0 : phone.hashCode())) * 31 + this.folderId.hashCode()) * 31;
            result = (result + this.addressName.hashCode()) * 31;
            String categoryCode = this.categoryCode;
            result = (result + (categoryCode == null ? 0 : categoryCode.hashCode())) * 31;
            result = (this.location.hashCode() + result) * 31;
            result = (result + this.code.hashCode()) * 31;
            result = (this.type.hashCode() + result) * 31;
            result = (this.countryCode.hashCode() + result) * 31;
            result = (result + this.spotKey.hashCode()) * 31;
            String note = this.note;
            // note is the last term, so it is added without a further multiply by 31.
            return result + (note != null ? note.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Joins every field in constructor order after the prefix Edit(. folderId goes through
            // MyFolderId.formatValue and spotKey through LanraZoKey.toString, while every other
            // field uses its own string form, and null prints as null.
            String name = this.name;
            String phone = this.phone;
            // spotKey is shown via LanraZoKey.toDisplayString and folderId via
            // MyFolderId.toStringImpl, not as raw strings.
            return "Edit(name=" + name + ", phone=" + phone + ", folderId=" + MyFolderId.formatValue(this.folderId) + ", addressName=" + this.addressName + ", categoryCode=" + this.categoryCode + ", location=" + this.location + ", code=" + this.code + ", type=" + this.type + ", countryCode=" + this.countryCode + ", spotKey=" + LanraZoKey.toString(this.spotKey) + ", note=" + this.note + ")";
        }

        /**
         * The getters below return the stored fields directly, with no copying or defaults.
         */
        @Override
        public final String getAddressName() {
            return this.addressName;
        }

        @Override
        public final String getCategoryCode() {
            return this.categoryCode;
        }

        @Override
        public final String getCode() {
            return this.code;
        }

        @Override
        public final CountryCode getCountryCode() {
            return this.countryCode;
        }

        @Override
        public final String getFolderId() {
            return this.folderId;
        }

        @Override
        public final NTGeoLocation getLocation() {
            return this.location;
        }

        @Override
        public final String getName() {
            return this.name;
        }

        @Override
        public final String getPhone() {
            return this.phone;
        }

        @Override
        public final BasePoiType getType() {
            return this.type;
        }
    }

    /**
     * Has the same fields as EditLanraZoDraft minus spotKey and note. Each equals checks its own
     * class, so a New draft and an Edit draft are never equal.
     */
    public static final class NewLanraZoDraft extends LanraZoDraft {
        /**
         * Shared factory instance; callers reach fromPoi through NewLanraZoDraft.Companion.
         */
        public static final NewLanraZoDraftFactory Companion = new NewLanraZoDraftFactory();
        public final String addressName;
        public final String categoryCode;
        public final String code;
        public final CountryCode countryCode;
        public final String folderId;
        public final NTGeoLocation location;
        public final String name;
        public final String phone;
        public final BasePoiType type;

        public static final class NewLanraZoDraftFactory {
            // Phone and category code are only available when the POI is a spot
            public final NewLanraZoDraft fromPoi(String folderId, Poi poi) {
                // Only folderId is checked here. A null poi fails with a NullPointerException at
                // the first getName call.
                Intrinsics.checkNotNullParameter(folderId, "folderId");
                String name = poi.getName();
                // isSpot is computed once and both casts below use it. Any other Poi kind yields
                // null, so phone and categoryCode end up null.
                boolean isSpot = poi instanceof Poi.Spot;
                Poi.Spot spot = (Poi.Spot) (!isSpot ? null : poi);
                String phone = spot != null ? spot.phone : null;
                String addressName = poi.getAddressName();
                Poi.Spot spot2 = (Poi.Spot) (!isSpot ? null : poi);
                String categoryCode = spot2 != null ? spot2.categoryCode : null;
                NTGeoLocation location = poi.getLocation();
                // A POI without a location cannot become a draft: the missing value throws
                // IllegalArgumentException instead of being stored as null.
                if (location == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String code = poi.getCode();
                BasePoiType type = poi.getType();
                CountryCode country = poi.getCountry();
                // Name, address, code, type and country are copied unchanged. For a spot whose
                // phone is "x" the draft's phone is "x"; for any non-spot it is null.
                return new NewLanraZoDraft(name, phone, folderId, addressName, categoryCode, location, code, type, country);
            }
        }

        /**
         * Like the Edit constructor, it accepts any values. hashCode, however, dereferences
         * folderId, addressName, location, code, type and countryCode as well as name.
         */
        public NewLanraZoDraft(String name, String phone, String folderId, String addressName, String categoryCode, NTGeoLocation location, String code, BasePoiType type, CountryCode countryCode) {
            this.name = name;
            this.phone = phone;
            this.folderId = folderId;
            this.addressName = addressName;
            this.categoryCode = categoryCode;
            this.location = location;
            this.code = code;
            this.type = type;
            this.countryCode = countryCode;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A draft built directly and one built by fromPoi are equal when all nine fields
            // match, because equality ignores how the object was made.
            if (!(obj instanceof NewLanraZoDraft)) {
                return false;
            }
            NewLanraZoDraft newLanraZoDraft = (NewLanraZoDraft) obj;
            // type and countryCode are compared by identity, as in EditLanraZoDraft.
            if (!Intrinsics.areEqual(this.name, newLanraZoDraft.name) || !Intrinsics.areEqual(this.phone, newLanraZoDraft.phone) || !Intrinsics.areEqual(this.folderId, newLanraZoDraft.folderId) || !Intrinsics.areEqual(this.addressName, newLanraZoDraft.addressName) || !Intrinsics.areEqual(this.categoryCode, newLanraZoDraft.categoryCode) || !Intrinsics.areEqual(this.location, newLanraZoDraft.location) || !Intrinsics.areEqual(this.code, newLanraZoDraft.code) || this.type != newLanraZoDraft.type || this.countryCode != newLanraZoDraft.countryCode) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // name is dereferenced directly, so a null name makes hashCode throw, unlike
            // EditLanraZoDraft.
            int result = this.name.hashCode() * 31;
            // Uses the same base-31 polynomial as the Edit draft, over nine fields, with phone and
            // categoryCode adding 0 when null.
            String phone = this.phone;
            result = ((result + (phone == null ? 0 : phone.hashCode())) * 31 + this.folderId.hashCode()) * 31;
            result = (result + this.addressName.hashCode()) * 31;
            String categoryCode = this.categoryCode;
            result = (result + (categoryCode != null ? categoryCode.hashCode() : 0)) * 31;
            result = (this.location.hashCode() + result) * 31;
            result = (result + this.code.hashCode()) * 31;
            result = (this.type.hashCode() + result) * 31;
            // countryCode is the last term, so it is added without a further multiply by 31.
            return this.countryCode.hashCode() + result;
        }

        @Override
        public final String toString() {
            // Builds New(...) with the nine fields in constructor order, rendering folderId
            // through MyFolderId.formatValue. spotKey and note never appear because this class has
            // neither.
            String name = this.name;
            String phone = this.phone;
            String folderIdText = MyFolderId.formatValue(this.folderId);
            String addressName = this.addressName;
            String categoryCode = this.categoryCode;
            NTGeoLocation location = this.location;
            String code = this.code;
            BasePoiType type = this.type;
            CountryCode countryCode = this.countryCode;
            // StringBuilder.append writes a null phone or categoryCode as the text null instead of
            // failing.
            StringBuilder builder = new StringBuilder("New(name=").append(name).append(", phone=").append(phone).append(", folderId=");
            builder.append(folderIdText).append(", addressName=").append(addressName).append(", categoryCode=");
            builder.append(categoryCode);
            builder.append(", location=");
            builder.append(location);
            builder.append(", code=");
            builder.append(code);
            builder.append(", type=");
            builder.append(type);
            builder.append(", countryCode=");
            builder.append(countryCode);
            builder.append(")");
            return builder.toString();
        }

        @Override
        public final String getAddressName() {
            return this.addressName;
        }

        @Override
        public final String getCategoryCode() {
            return this.categoryCode;
        }

        @Override
        public final String getCode() {
            return this.code;
        }

        @Override
        public final CountryCode getCountryCode() {
            return this.countryCode;
        }

        @Override
        public final String getFolderId() {
            return this.folderId;
        }

        @Override
        public final NTGeoLocation getLocation() {
            return this.location;
        }

        @Override
        public final String getName() {
            return this.name;
        }

        @Override
        public final String getPhone() {
            return this.phone;
        }

        @Override
        public final BasePoiType getType() {
            return this.type;
        }
    }

    /**
     * spotKey and note have no abstract getter, so reading them needs a cast to EditLanraZoDraft.
     */
    public abstract String getAddressName();

    /**
     * getCategoryCode and getPhone return null for a draft that fromPoi built from a non-spot POI.
     */
    public abstract String getCategoryCode();

    public abstract String getCode();

    public abstract CountryCode getCountryCode();

    /**
     * getFolderId returns the raw id string, not the formatted text that toString shows.
     */
    public abstract String getFolderId();

    /**
     * getLocation is never null for drafts made by fromPoi, which rejects a missing location.
     */
    public abstract NTGeoLocation getLocation();

    public abstract String getName();

    public abstract String getPhone();

    public abstract BasePoiType getType();
}
