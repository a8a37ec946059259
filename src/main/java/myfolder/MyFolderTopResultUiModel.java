/*
 * Immutable result for the folder top screen: the folders already in display order, the sort type
 * used, and the selected country. UiModelBinder passes each one to the fragment's item rebuild,
 * and the tap actions read its country.
 */
package myfolder;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolder;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MyFolderTopResultUiModel {
    public static final class Companion {
    }

    public static final Companion Companion;
    public final LanraZoCountryType countryType;
    public final List<MyFolder> sortedFolderList;
    public final LanraZoSortType sortType;

    static {
        Companion = new Companion();
    }

    public MyFolderTopResultUiModel(List<MyFolder> sortedFolderList, LanraZoSortType sortType, LanraZoCountryType countryType) {
        this.sortedFolderList = sortedFolderList;
        this.sortType = sortType;
        this.countryType = countryType;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // The folder list is compared by value through its equals, and the two types by
            // identity.
            return other instanceof MyFolderTopResultUiModel && Intrinsics.areEqual(this.sortedFolderList, ((MyFolderTopResultUiModel) other).sortedFolderList) && this.sortType == ((MyFolderTopResultUiModel) other).sortType && this.countryType == ((MyFolderTopResultUiModel) other).countryType;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int v = this.sortType.hashCode();
        // The hash is ((list hash × 31 + sort hash) × 31) + country hash, so all three fields must
        // be non-null.
        return this.countryType.hashCode() + (v + this.sortedFolderList.hashCode() * 0x1F) * 0x1F;
    }

    @Override
    public String toString() {
        return "MyFolderTopResultUiModel(sortedFolderList=" + this.sortedFolderList + ", sortType=" + this.sortType + ", countryType=" + this.countryType + ")";
    }
}
