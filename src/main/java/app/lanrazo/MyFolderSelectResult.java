/*
 * Carries a chosen folder's id and name as a Parcelable value so it can cross Android component
 * boundaries. writeToParcel and the creator must keep the same field order.
 */
package app.lanrazo;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;


import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId;


public final class MyFolderSelectResult implements Parcelable {
    /**
     * Android finds the Parcelable.Creator by this exact field name when it rebuilds instances.
     */
    public static final Parcelable.Creator<MyFolderSelectResult> CREATOR = new MyFolderSelectResultCreator();
    public final String folderId;
    public final String folderName;

    public static final class MyFolderSelectResultCreator implements Parcelable.Creator<MyFolderSelectResult> {
        @Override
        public final MyFolderSelectResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads folderId first, through MyFolderId's creator and its value, then folderName
            // with readString, matching the order writeToParcel writes them.
            return new MyFolderSelectResult(MyFolderId.CREATOR.createFromParcel(parcel).value, parcel.readString());
        }

        @Override
        public final MyFolderSelectResult[] newArray(int i) {
            // Returns an array of nulls of the requested length, as the Creator contract expects.
            return new MyFolderSelectResult[i];
        }
    }

    public MyFolderSelectResult(String folderId, String folderName) {
        this.folderId = folderId;
        this.folderName = folderName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyFolderSelectResult)) {
            return false;
        }
        MyFolderSelectResult myFolderSelectResult = (MyFolderSelectResult) obj;
        if (!Intrinsics.areEqual(this.folderId, myFolderSelectResult.folderId) || !Intrinsics.areEqual(this.folderName, myFolderSelectResult.folderName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: folderId "a" (hash 97) and folderName "b" (hash 98) give 97 * 31 + 98 = 3105.
        // Both fields are dereferenced, so neither may be null here.
        return this.folderName.hashCode() + (this.folderId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MyFolderSelectResult(folderId=" + MyFolderId.formatValue(this.folderId) + ", folderName=" + this.folderName + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.folderId);
        out.writeString(this.folderName);
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}
