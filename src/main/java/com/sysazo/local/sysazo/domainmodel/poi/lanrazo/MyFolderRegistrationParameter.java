/*
 * Carries the input for registering a folder, either to edit an existing folder by id or to create
 * a new one for a LanraZoCountryType, and supplies a navigation route key through
 * RouteKeyProvider. Each of the two nested subclasses writes its fields to a Parcel as strings in
 * a fixed order, and its Creator reads them back in that same order. The key is computed once in
 * the base constructor from the base class rather than the runtime subclass, so both kinds report
 * the same key. The subclasses supply getFolderName.
 */
package com.sysazo.local.sysazo.domainmodel.poi.lanrazo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.navigation.model.RouteKeyProvider;

@Keep
public abstract class MyFolderRegistrationParameter implements RouteKeyProvider {
    /**
     * Simple name of MyFolderRegistrationParameter itself, set once in the private constructor.
     */
    private final String key;

    public static final class EditFolderParameter extends MyFolderRegistrationParameter {

        public static final Parcelable.Creator<EditFolderParameter> CREATOR = new EditFolderParameterCreator();
        public final String folderName;
        /**
         * Raw folder id string, wrapped in MyFolderId only for printing and when read from a
         * Parcel.
         */
        public final String folderId;

        public EditFolderParameter(String folderName, String folderId) {
            // Both strings are stored as given, with no null checks in this constructor.
            super(null);
            this.folderName = folderName;
            this.folderId = folderId;
        }

        public static final class EditFolderParameterCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads folderName first, then the id through MyFolderId's Creator, which reads
                // one string and throws on null; this matches the write order in writeToParcel.
                return new EditFolderParameter(parcel.readString(), MyFolderId.CREATOR.createFromParcel(parcel).value);
            }

            @Override
            public final Object[] newArray(int size) {
                return new EditFolderParameter[size];
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditFolderParameter)) {
                return false;
            }
            EditFolderParameter editFolderParameter = (EditFolderParameter) other;
            if (!Intrinsics.areEqual(this.folderName, editFolderParameter.folderName)) {
                return false;
            }
            return Intrinsics.areEqual(this.folderId, editFolderParameter.folderId);
        }

        @Override
        public final int hashCode() {
            // Computes folderName * 31 + folderId over the same two fields that equals compares.
            return this.folderId.hashCode() + (this.folderName.hashCode() * 31);
        }

        @Override
        public final String toString() {
            // Prints the id through MyFolderId's formatter.
            return "Edit(folderName=" + this.folderName + ", folderId=" + MyFolderId.formatValue(this.folderId) + ")";
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final String getFolderName() {
            return this.folderName;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.folderName);
            // Written as a plain string, which MyFolderId.CREATOR can read back because MyFolderId
            // parcels itself as a single string as well.
            out.writeString(this.folderId);
        }
    }

    public static final class NewFolderParameter extends MyFolderRegistrationParameter {

        public static final Parcelable.Creator<NewFolderParameter> CREATOR = new NewFolderParameterCreator();
        public final LanraZoCountryType countryType;
        public final String folderName;

        public NewFolderParameter(String folderName, LanraZoCountryType countryType) {
            super(null);
            // Both arguments are rejected if null, including values that came from a Parcel.
            Intrinsics.checkNotNullParameter(folderName, "folderName");
            Intrinsics.checkNotNullParameter(countryType, "countryType");
            this.folderName = folderName;
            this.countryType = countryType;
        }

        public static final class NewFolderParameterCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The country type travels as its enum constant name; valueOf turns it back and
                // throws IllegalArgumentException for a name that matches no constant.
                return new NewFolderParameter(parcel.readString(), LanraZoCountryType.valueOf(parcel.readString()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new NewFolderParameter[size];
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NewFolderParameter)) {
                return false;
            }
            NewFolderParameter newFolderParameter = (NewFolderParameter) other;
            if (!Intrinsics.areEqual(this.folderName, newFolderParameter.folderName)) {
                return false;
            }
            // Enum constants are singletons, so comparing identity is enough.
            return this.countryType == newFolderParameter.countryType;
        }

        @Override
        public final int hashCode() {
            return this.countryType.hashCode() + (this.folderName.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "New(folderName=" + this.folderName + ", countryType=" + this.countryType + ")";
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final String getFolderName() {
            return this.folderName;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.folderName);
            // name() produces exactly the string that valueOf expects in the Creator.
            out.writeString(this.countryType.name());
        }
    }

    /**
     * Both subclasses call this with null; the marker is ignored, and the call forwards to the
     * private constructor that sets key.
     */
    public MyFolderRegistrationParameter(DefaultConstructorMarker marker) {
        this();
    }

    public abstract String getFolderName();

    @Override
    public String getKey() {
        return this.key;
    }

    private MyFolderRegistrationParameter() {
        // Uses the base class literal, so getKey returns the same simple name for every subclass
        // instance.
        this.key = ((ClassReference) Reflection.getOrCreateKotlinClass(MyFolderRegistrationParameter.class)).getSimpleName();
    }
}
