/*
 * Parcelable argument for the folder selection screen: it either creates a new folder or edits an
 * existing one, and both variants expose the target country through getCountryType. NewFolder
 * parcels only the country type's name. EditFolder first writes the folder id wrapped in a
 * MyFolderId parcelable and then the country name, and its createFromParcel reads them back in
 * that same order. Both variants define value equality over all their fields, with hashCode built
 * from the same fields.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType;

import kotlin.jvm.internal.Intrinsics;

@Keep
public interface MyFolderSelectInputArg extends Parcelable {

    /**
     * 新規フォルダ作成
     *
     * @param countryType 配置国区分
     */
    final class NewFolder implements MyFolderSelectInputArg {
        @NonNull
        public final LanraZoCountryType countryType;

        public NewFolder(@NonNull LanraZoCountryType countryType) {
            Intrinsics.checkNotNullParameter(countryType, "countryType");
            this.countryType = countryType;
        }

        public static final Creator<NewFolder> CREATOR = new Creator<>() {
            @Override
            @NonNull
            public NewFolder createFromParcel(@NonNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Rebuilds the country type from the name written in writeToParcel; the string
                // must be one that valueOf accepts.
                return new NewFolder(LanraZoCountryType.valueOf(parcel.readString()));
            }

            @Override
            @NonNull
            public NewFolder[] newArray(int size) {
                return new NewFolder[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @NonNull
        @Override
        public LanraZoCountryType getCountryType() {
            return countryType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NewFolder)) return false;
            NewFolder o = (NewFolder) other;
            // Country types are compared with ==, so equality means both hold the same instance.
            return countryType == o.countryType;
        }

        @Override
        public int hashCode() {
            return countryType.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "New(countryType=" + countryType + ")";
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(countryType.name());
        }
    }

    /**
     * フォルダ編集
     *
     * @param folderId    フォルダーID
     * @param countryType 配置国区分
     */
    final class EditFolder implements MyFolderSelectInputArg {
        @NonNull
        public final String folderId;
        @NonNull
        public final LanraZoCountryType countryType;

        public EditFolder(
                @NonNull String folderId,
                @NonNull LanraZoCountryType countryType
        ) {
            this.folderId = folderId;
            this.countryType = countryType;
        }

        public static final Creator<EditFolder> CREATOR = new Creator<>() {
            @Override
            @NonNull
            public EditFolder createFromParcel(@NonNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the MyFolderId first and keeps only its raw value, then reads the country
                // name. This order must mirror writeToParcel, or the parcel would be read out of
                // step.
                return new EditFolder(((MyFolderId) parcel.readParcelable(EditFolder.class.getClassLoader())).value, LanraZoCountryType.valueOf(parcel.readString()));
            }

            @Override
            @NonNull
            public EditFolder[] newArray(int size) {
                return new EditFolder[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @NonNull
        @Override
        public LanraZoCountryType getCountryType() {
            return countryType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EditFolder)) return false;
            EditFolder o = (EditFolder) other;
            // The folder ids are compared as strings with areEqual, and the country types by
            // identity.
            if (!Intrinsics.areEqual(folderId, o.folderId)) return false;
            return countryType == o.countryType;
        }

        @Override
        public int hashCode() {
            int result = folderId.hashCode();
            // Standard 31-multiplier combination: a folderId hash of 2 and a countryType hash of 5
            // give 2 * 31 + 5 = 67.
            result = result * 31 + countryType.hashCode();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            // The id is shown through MyFolderId.formatValue rather than as the bare string.
            return "Edit(folderId=" + MyFolderId.formatValue(folderId) + ", countryType=" + countryType + ")";
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The raw id is wrapped in a MyFolderId so the parcel carries that type, which
            // createFromParcel casts back to.
            out.writeParcelable(new MyFolderId(folderId), flags);
            out.writeString(countryType.name());
        }
    }

    /**
     * Implemented by both variants, so callers can read the country without checking which variant
     * they hold.
     */
    @NonNull
    LanraZoCountryType getCountryType();
}
