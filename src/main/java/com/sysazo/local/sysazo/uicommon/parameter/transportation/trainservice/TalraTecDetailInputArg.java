/*
 * Defines two Parcelable argument types under one interface: SearchLink, built around a list of
 * link ids, and SearchNode, built around one node id. Both also carry an optional link name and
 * navigation id, exposed through the interface getters, and both implement value equality,
 * hashCode and toString over all their fields. Parcel layout is positional: each writeToParcel
 * writes fields in a fixed order, with an int flag of 0 or 1 ahead of each nullable Integer or
 * list. The matching creator reads them back in exactly that order, so the writer and the reader
 * must change together.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice;



import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Keep
public interface TalraTecDetailInputArg extends Parcelable {

    /**
     * Holds a list of link ids plus an optional link name, navigation id and list of
     * RouteUnUseSection values; only linkIdList is checked for null.
     */
    public final class SearchLink implements TalraTecDetailInputArg {

        public static final Parcelable.Creator<SearchLink> CREATOR = new SearchLinkCreator();

        public final List<String> linkIdList;
        public final String linkName;
        /**
         * Boxed so that null can mean absent; in a parcel, null becomes a 0 flag with no value
         * after it.
         */
        public final Integer receiveNavigationId;
        /**
         * Null and an empty list stay distinct: null writes flag 0, while an empty list writes
         * flag 1 and a count of 0, and each comes back the same way.
         */
        public final List<RouteUnUseSection> unUseSectionList;

        /**
         * Bit 2 of i turns linkName into null. The call passes mask 4, so the five-argument
         * constructor sets receiveNavigationId to null, and unUseSectionList is null because null
         * is passed. For example, i = 2 gives SearchLink([id], null, null, null).
         */
        public SearchLink(String linkId, String linkName, int i) {
            this(linkIdListOf(linkId), (i & 2) != 0 ? null : linkName, null, null, 4);
        }

        // Checks the link id before wrapping it, since nothing may run ahead of this(...).
        private static List<String> linkIdListOf(String linkId) {
            Intrinsics.checkNotNullParameter(linkId, "linkId");
            // Each SearchLink built through this path holds exactly one id.
            return CollectionsKt.listOf(linkId);
        }

        /**
         * Compares all four fields with the null-safe areEqual; the lists are compared element by
         * element through List.equals.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchLink)) {
                return false;
            }
            SearchLink searchLink = (SearchLink) obj;
            if (!Intrinsics.areEqual(this.linkIdList, searchLink.linkIdList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.linkName, searchLink.linkName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.receiveNavigationId, searchLink.receiveNavigationId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.unUseSectionList, searchLink.unUseSectionList)) {
                return false;
            }
            return true;
        }

        /**
         * Computes ((h(linkIdList)*31 + h(name))*31 + h(navId))*31 + h(sections), counting null as
         * 0, which matches equals. With the last three fields null, the result is
         * h(linkIdList)*29791 (31 cubed). Overflow wraps silently.
         */
        @Override
        public final int hashCode() {
            int hashCode = this.linkIdList.hashCode() * 31;
            String name = this.linkName;
            int sectionsHash = 0;
            int nameHash;
            if (name == null) {
                nameHash = 0;
            } else {
                nameHash = name.hashCode();
            }
            int withName = (hashCode + nameHash) * 31;
            Integer navigationId = this.receiveNavigationId;
            int navigationIdHash;
            if (navigationId == null) {
                navigationIdHash = 0;
            } else {
                navigationIdHash = navigationId.hashCode();
            }
            int withNavigationId = (withName + navigationIdHash) * 31;
            List<RouteUnUseSection> sections = this.unUseSectionList;
            if (sections != null) {
                sectionsHash = sections.hashCode();
            }
            return withNavigationId + sectionsHash;
        }

        @Override
        public final String toString() {
            return "SearchLink(linkIdList=" + this.linkIdList + ", linkName=" + this.linkName + ", receiveNavigationId="
                    + this.receiveNavigationId + ", unUseSectionList=" + this.unUseSectionList + ")";
        }

        /**
         * Bits 2, 4 and 8 of i replace the name, the navigation id and the sections with null,
         * whatever values are passed. No bit affects linkIds. For example, i = 6 keeps only
         * linkIds and sections.
         */
        public SearchLink(List linkIds, String name, Integer navigationId, List sections, int i) {
            Intrinsics.checkNotNullParameter(linkIds, "linkIdList");
            String resolvedName = (i & 2) != 0 ? null : name;
            Integer resolvedNavigationId = (i & 4) != 0 ? null : navigationId;
            List resolvedSections = (i & 8) != 0 ? null : sections;
            this.linkIdList = linkIds;
            this.linkName = resolvedName;
            this.receiveNavigationId = resolvedNavigationId;
            this.unUseSectionList = resolvedSections;
        }

        /**
         * The creator uses this constructor, so parcelled values are restored without any mask.
         */
        public SearchLink(List<String> linkIdList, String linkName, Integer receiveNavigationId,
                List<RouteUnUseSection> unUseSectionList) {
            Intrinsics.checkNotNullParameter(linkIdList, "linkIdList");
            this.linkIdList = linkIdList;
            this.linkName = linkName;
            this.receiveNavigationId = receiveNavigationId;
            this.unUseSectionList = unUseSectionList;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final String getLinkName() {
            return this.linkName;
        }

        @Override
        public final Integer getReceiveNavigationId() {
            return this.receiveNavigationId;
        }

        /**
         * Layout: the string list, the name, a navigation flag (followed by the value when it is
         * 1), then a sections flag, and when that flag is 1, a count followed by each element.
         */
        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeStringList(this.linkIdList);
            out.writeString(this.linkName);
            Integer navigationId = this.receiveNavigationId;
            // The flag lets the reader tell null apart from any int, including 0.
            if (navigationId == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(navigationId);
            }
            List<RouteUnUseSection> sections = this.unUseSectionList;
            if (sections == null) {
                out.writeInt(0);
                // Nothing follows the 0 flag, and the creator also stops reading there.
                return;
            }
            out.writeInt(1);
            out.writeInt(sections.size());
            Iterator iterator = sections.iterator();
            while (iterator.hasNext()) {
                // The cast requires each element to be Parcelable; writeParcelable also stores the
                // class name so that readParcelable can find its CREATOR.
                out.writeParcelable((Parcelable) iterator.next(), flags);
            }
        }

        public static final class SearchLinkCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                ArrayList<RouteUnUseSection> sections = null;
                // A null list would come back as null and make the constructor throw, but
                // writeToParcel never writes one because linkIdList is checked for null.
                ArrayList<String> linkIds = parcel.createStringArrayList();
                String name = parcel.readString();
                int index = 0;
                Integer navigationId;
                if (parcel.readInt() == 0) {
                    navigationId = null;
                } else {
                    navigationId = Integer.valueOf(parcel.readInt());
                }
                // Reads the count, then exactly that many elements. For example, flag 1 and count
                // 2 read two parcelables, while flag 0 leaves sections null.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    sections = new ArrayList<>(count);
                    while (index != count) {
                        // The class loader of SearchLink resolves each element class from the name
                        // that writeParcelable stored.
                        sections.add(parcel.readParcelable(SearchLink.class.getClassLoader()));
                        index++;
                    }
                }
                return new SearchLink(linkIds, name, navigationId, sections);
            }

            @Override
            public final Object[] newArray(int i) {
                return new SearchLink[i];
            }
        }
    }

    /**
     * Holds a required node id plus the same optional link name and navigation id as SearchLink,
     * with no section list.
     */
    public final class SearchNode implements TalraTecDetailInputArg {
        public static final Parcelable.Creator<SearchNode> CREATOR = new SearchNodeCreator();

        public final String nodeId;
        public final String linkName;
        public final Integer receiveNavigationId;

        /**
         * The one-argument form leaves linkName and receiveNavigationId null.
         */
        public SearchNode(String nodeId) {
            Intrinsics.checkNotNullParameter(nodeId, "nodeId");
            this.nodeId = nodeId;
            this.linkName = null;
            this.receiveNavigationId = null;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchNode)) {
                return false;
            }
            SearchNode searchNode = (SearchNode) obj;
            if (!Intrinsics.areEqual(this.nodeId, searchNode.nodeId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.linkName, searchNode.linkName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.receiveNavigationId, searchNode.receiveNavigationId)) {
                return false;
            }
            return true;
        }

        /**
         * Computes (h(nodeId)*31 + h(name))*31 + h(navId), counting null as 0. For example, nodeId
         * "a" (hash 97), a null name and navId 5 give 97*31*31 + 5 = 93222.
         */
        @Override
        public final int hashCode() {
            int hashCode = this.nodeId.hashCode() * 31;
            String name = this.linkName;
            int navigationIdHash = 0;
            int nameHash;
            if (name == null) {
                nameHash = 0;
            } else {
                nameHash = name.hashCode();
            }
            int withName = (hashCode + nameHash) * 31;
            Integer navigationId = this.receiveNavigationId;
            if (navigationId != null) {
                navigationIdHash = navigationId.hashCode();
            }
            return withName + navigationIdHash;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("SearchNode(nodeId=").append(this.nodeId).append(", linkName=").append(this.linkName).append(", receiveNavigationId=");
            builder.append(this.receiveNavigationId);
            builder.append(")");
            return builder.toString();
        }

        public SearchNode(String nodeId, String linkName, Integer receiveNavigationId) {
            Intrinsics.checkNotNullParameter(nodeId, "nodeId");
            this.nodeId = nodeId;
            this.linkName = linkName;
            this.receiveNavigationId = receiveNavigationId;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final String getLinkName() {
            return this.linkName;
        }

        @Override
        public final Integer getReceiveNavigationId() {
            return this.receiveNavigationId;
        }

        /**
         * Layout: nodeId, linkName, a flag, and the navigation id only when the flag is 1.
         */
        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.nodeId);
            out.writeString(this.linkName);
            if (this.receiveNavigationId == null) {
                out.writeInt(0);
                return;
            }
            out.writeInt(1);
            out.writeInt(this.receiveNavigationId.intValue());
        }

        public static final class SearchNodeCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Integer navigationId;
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The reads follow the write order exactly; reading out of order would shift every
                // later field.
                String nodeId = parcel.readString();
                String linkName = parcel.readString();
                if (parcel.readInt() == 0) {
                    navigationId = null;
                } else {
                    navigationId = Integer.valueOf(parcel.readInt());
                }
                return new SearchNode(nodeId, linkName, navigationId);
            }

            @Override
            public final Object[] newArray(int i) {
                return new SearchNode[i];
            }
        }
    }

    /**
     * Both argument classes implement these getters, so callers can read the shared optional
     * fields without checking which kind they hold.
     */
    public String getLinkName();
    public Integer getReceiveNavigationId();
}
