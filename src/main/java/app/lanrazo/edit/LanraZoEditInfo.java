/*
 * Holds the editable fields of a saved place. Name, address, phone and note are MutableLiveData
 * holders that a screen can observe and write, and the folder id and folder name are plain
 * strings. Equality, hashing and the text form are each built field by field over all six values.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

/**
 * 名前、住所、電話番号、フォルダ、メモをまとめたデータクラス
 */
public final class LanraZoEditInfo {
    public static final Companion Companion = new Companion();
    public final MutableLiveData<String> name;
    public final MutableLiveData<String> addressName;
    public final MutableLiveData<String> phone;
    /**
     * Plain String, not observable, so the folder cannot change through this object after
     * construction.
     */
    public final String folderId;
    public final String folderName;
    public final MutableLiveData<String> note;

    /**
     * The marker argument is ignored; it only gives this constructor its own signature.
     */
    public LanraZoEditInfo(MutableLiveData<String> name, MutableLiveData<String> addressName, MutableLiveData<String> phone, String folderId, String folderName, MutableLiveData<String> note, DefaultConstructorMarker marker) {
        this.name = name;
        this.addressName = addressName;
        this.phone = phone;
        this.folderId = folderId;
        this.folderName = folderName;
        this.note = note;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanraZoEditInfo)) {
            return false;
        }
        LanraZoEditInfo lanraZoEditInfo = (LanraZoEditInfo) obj;
        // Compares the LiveData holder objects themselves, not the strings they currently hold.
        if (!Intrinsics.areEqual(this.name, lanraZoEditInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressName, lanraZoEditInfo.addressName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, lanraZoEditInfo.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folderId, lanraZoEditInfo.folderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folderName, lanraZoEditInfo.folderName)) {
            return false;
        }
        return Intrinsics.areEqual(this.note, lanraZoEditInfo.note);
    }

    @Override
    public final int hashCode() {
        // Folds the fields as
        // ((((name*31+addressName)*31+phone)*31+folderId)*31+folderName)*31+note. Unlike equals, a
        // null field makes this throw NullPointerException.
        return this.note.hashCode() + (((this.phone.hashCode() + ((this.addressName.hashCode() + (this.name.hashCode() * 31)) * 31)) * 31 + this.folderId.hashCode()) * 31 + this.folderName.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // folderId is shown through MyFolderId.formatValue rather than as the raw string.
        return "LanraZoEditInfo(name=" + this.name + ", addressName=" + this.addressName + ", phone=" + this.phone + ", folderId=" + MyFolderId.formatValue(this.folderId) + ", folderName=" + this.folderName + ", note=" + this.note + ")";
    }

    public static final class Companion {
    }
}
