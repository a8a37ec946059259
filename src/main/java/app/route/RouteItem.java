/*
 * Defines two Parcelable list items: a bus platform with an optional name and its BusLinkItem
 * list, and a wrapper around one TransportationLink. Each item writes its fields to a Parcel in a
 * fixed order, and its nested Creator reads them back in that order, so writeToParcel and
 * createFromParcel must change together. Equality and hashing cover every field.
 */
package app.route;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.EnumHelpers;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusLinkItem;
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public interface RouteItem extends Parcelable {

    public static final class BusPlatformItem implements RouteItem {
        public static final Parcelable.Creator<BusPlatformItem> CREATOR = new BusPlatformItemCreator();
        public final String platformName;
        public final List<BusLinkItem> links;

        /**
         * platformName may be null but links may not, and the constructor keeps the given list
         * reference.
         */
        public BusPlatformItem(String platformName, List<BusLinkItem> links) {
            Intrinsics.checkNotNullParameter(links, "links");
            this.platformName = platformName;
            this.links = links;
        }

        @Override // java.lang.Object
        public String toString() {
            String platformName = this.platformName;
            return "BusPlatform(platformName=" + platformName + ", links=" + this.links + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.platformName);
            // createFromParcel reads a count and then that many BusLinkItem records, so the list
            // size must come first, followed by each item inline.
            Iterator writeSizeAndIterate = EnumHelpers.writeSizeAndIterate(this.links, parcel);
            while (writeSizeAndIterate.hasNext()) {
                ((BusLinkItem) writeSizeAndIterate.next()).writeToParcel(parcel, i);
            }
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BusPlatformItem)) {
                return false;
            }
            BusPlatformItem busPlatformItem = (BusPlatformItem) obj;
            // platformName is compared null-safely, and links uses List.equals, so item order
            // matters.
            return Intrinsics.areEqual(this.platformName, busPlatformItem.platformName) && Intrinsics.areEqual(this.links, busPlatformItem.links);
        }

        public int hashCode() {
            String platformName = this.platformName;
            // A null name adds 0. For example, a null name with an empty list gives 0*31 + 1 = 1,
            // since an empty list hashes to 1.
            return this.links.hashCode() + ((platformName == null ? 0 : platformName.hashCode()) * 31);
        }

        public static final class BusPlatformItemCreator implements Parcelable.Creator<BusPlatformItem> {
            @Override // android.os.Parcelable.Creator
            public BusPlatformItem createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString = parcel.readString();
                // A count of zero yields an empty list, and a negative count makes new ArrayList
                // throw IllegalArgumentException.
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    arrayList.add(BusLinkItem.CREATOR.createFromParcel(parcel));
                }
                return new BusPlatformItem(readString, arrayList);
            }

            @Override // android.os.Parcelable.Creator
            public BusPlatformItem[] newArray(int i) {
                return new BusPlatformItem[i];
            }
        }
    }

    public static final class LinkItem implements RouteItem {
        public static final Parcelable.Creator<LinkItem> CREATOR = new LinkItemCreator();
        public final TransportationLink link;

        public LinkItem(TransportationLink transportationLink) {
            Intrinsics.checkNotNullParameter(transportationLink, "link");
            this.link = transportationLink;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LinkItem)) {
                return false;
            }
            return Intrinsics.areEqual(this.link, ((LinkItem) obj).link);
        }

        public int hashCode() {
            return this.link.hashCode();
        }

        public String toString() {
            return "Link(link=" + this.link + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Writes the link's fields inline with no class name or null marker, so the reading
            // side always rebuilds it through TransportationLink.CREATOR.
            this.link.writeToParcel(parcel, i);
        }

        public static final class LinkItemCreator implements Parcelable.Creator<LinkItem> {
            @Override // android.os.Parcelable.Creator
            public LinkItem createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // This must read exactly what TransportationLink.writeToParcel wrote, because
                // nothing else is stored for a LinkItem.
                return new LinkItem(TransportationLink.CREATOR.createFromParcel(parcel));
            }

            @Override // android.os.Parcelable.Creator
            public LinkItem[] newArray(int i) {
                return new LinkItem[i];
            }
        }
    }
}
