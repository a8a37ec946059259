/*
 * Represents a selected DirectTorveRa node together with what the selection is for, as three
 * Parcelable variants that each expose the node through getSelectedNode. NormalSelection carries
 * only the node, UpdateTimetableBookmark adds an integer bookmark key, and
 * RegisterMultiLinkBookmark adds a list of TimetableLink values. Each variant writes its fields to
 * a Parcel in a fixed order, and its nested Creator must read them back in that same order. Every
 * variant returns the same route key from KeyResolver.
 */
package torvera;

import app.core.EnumHelpers;

import android.os.Parcel;
import android.os.Parcelable;



import app.navigation.model.RouteKeyProvider;

import com.sysazo.local.sysazo.domainmodel.transportation.common.DirectTorveRa;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public interface TorveRaSelection extends RouteKeyProvider {

    /**
     * Each variant returns the node passed to its constructor.
     */
    DirectTorveRa getSelectedNode();

    static final class NormalSelection implements TorveRaSelection {
        /**
         * CREATOR is the static field Android looks up to rebuild instances of this class from a
         * Parcel.
         */
        public static final Parcelable.Creator<NormalSelection> CREATOR = new NormalSelectionCreator();
        public final DirectTorveRa selectedNode;

        public NormalSelection(DirectTorveRa directTorveRa) {
            this.selectedNode = directTorveRa;
        }

        @Override // torvera.TorveRaSelection
        public DirectTorveRa getSelectedNode() {
            return this.selectedNode;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            // Zero declares that the contents hold no file descriptors; the same holds for the
            // other variants.
            return 0;
        }

        @Override // app.navigation.model.RouteKeyProvider
        public String getKey() {
            // Gives the same key as the other variants, so the key does not tell them apart.
            return TorveRaSelection.KeyResolver.resolveKey();
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Only the node is written, matching the single readParcelable in createFromParcel.
            out.writeParcelable(this.selectedNode, flags);
        }

        public static final class NormalSelectionCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The node is read with this class's loader so the DirectTorveRa type can be
                // resolved.
                return new NormalSelection((DirectTorveRa) parcel.readParcelable(TorveRaSelection.NormalSelection.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int size) {
                // Returns a typed array of the requested size with every slot null.
                return new NormalSelection[size];
            }
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NormalSelection)) {
                return false;
            }
            NormalSelection normalSelection = (NormalSelection) obj;
            return Intrinsics.areEqual(this.selectedNode, normalSelection.selectedNode);
        }

        public int hashCode() {
            // Hashes the node only, in line with equals, which compares only the node.
            return this.selectedNode.hashCode();
        }

        public String toString() {
            return "Normal(selectedNode=" + this.selectedNode + ")";
        }
    }

    static final class UpdateTimetableBookmark implements TorveRaSelection {
        public static final Parcelable.Creator<UpdateTimetableBookmark> CREATOR = new UpdateTimetableBookmarkCreator();
        public final int bookmarkKey;
        public final DirectTorveRa selectedNode;

        public UpdateTimetableBookmark(DirectTorveRa directTorveRa, int i) {
            this.selectedNode = directTorveRa;
            this.bookmarkKey = i;
        }

        @Override // torvera.TorveRaSelection
        public DirectTorveRa getSelectedNode() {
            return this.selectedNode;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // app.navigation.model.RouteKeyProvider
        public String getKey() {
            return TorveRaSelection.KeyResolver.resolveKey();
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.selectedNode, flags);
            // The node is written before the int; createFromParcel must read them in this order.
            out.writeInt(this.bookmarkKey);
        }

        public static final class UpdateTimetableBookmarkCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the node is read before the int, as
                // writeToParcel wrote them.
                return new UpdateTimetableBookmark((DirectTorveRa) parcel.readParcelable(TorveRaSelection.UpdateTimetableBookmark.class.getClassLoader()), parcel.readInt());
            }

            @Override
            public final Object[] newArray(int size) {
                return new UpdateTimetableBookmark[size];
            }
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateTimetableBookmark)) {
                return false;
            }
            UpdateTimetableBookmark updateTimetableBookmark = (UpdateTimetableBookmark) obj;
            return Intrinsics.areEqual(this.selectedNode, updateTimetableBookmark.selectedNode) && this.bookmarkKey == updateTimetableBookmark.bookmarkKey;
        }

        public int hashCode() {
            // Combines the two as 31 times the node hash plus the key hash. For example, node hash
            // 2 and key 5 give 67.
            return Integer.hashCode(this.bookmarkKey) + (this.selectedNode.hashCode() * 31);
        }

        public String toString() {
            DirectTorveRa directTorveRa = this.selectedNode;
            int i = this.bookmarkKey;
            return "UpdateTimetableBookmarkTorveRa(selectedNode=" + directTorveRa + ", bookmarkKey=" + i + ")";
        }
    }

    static final class RegisterMultiLinkBookmark implements TorveRaSelection {
        public static final Parcelable.Creator<RegisterMultiLinkBookmark> CREATOR = new RegisterMultiLinkBookmarkCreator();
        public final List<TimetableLink> availableLinks;
        public final DirectTorveRa selectedNode;

        public RegisterMultiLinkBookmark(DirectTorveRa directTorveRa, List<TimetableLink> list) {
            this.selectedNode = directTorveRa;
            this.availableLinks = list;
        }

        @Override // torvera.TorveRaSelection
        public DirectTorveRa getSelectedNode() {
            return this.selectedNode;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // app.navigation.model.RouteKeyProvider
        public String getKey() {
            return TorveRaSelection.KeyResolver.resolveKey();
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.selectedNode, flags);
            // The creator reads an int count right after the node and then that many links, so
            // what this helper writes must line up with that layout.
            Iterator it = EnumHelpers.writeSizeAndIterate(this.availableLinks, out);
            while (it.hasNext()) {
                // Each link is written as its own Parcelable with the caller's flags.
                out.writeParcelable((Parcelable) it.next(), flags);
            }
        }

        public static final class RegisterMultiLinkBookmarkCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                DirectTorveRa directTorveRa = (DirectTorveRa) parcel.readParcelable(TorveRaSelection.RegisterMultiLinkBookmark.class.getClassLoader());
                // The count read here sets how many links follow; for example, 3 reads three
                // links. A negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                int size = parcel.readInt();
                ArrayList<TimetableLink> links = new ArrayList<>(size);
                // each step reads one link into the list and returns the next index
                for (int i = 0; i != size; i++) {
                    links.add(parcel.readParcelable(TorveRaSelection.RegisterMultiLinkBookmark.class.getClassLoader()));
                }
                return new RegisterMultiLinkBookmark(directTorveRa, links);
            }

            @Override
            public final Object[] newArray(int size) {
                return new RegisterMultiLinkBookmark[size];
            }
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RegisterMultiLinkBookmark)) {
                return false;
            }
            RegisterMultiLinkBookmark registerMultiLinkBookmark = (RegisterMultiLinkBookmark) obj;
            // Both the node and the whole link list must be equal, with the list compared element
            // by element through its own equals.
            return Intrinsics.areEqual(this.selectedNode, registerMultiLinkBookmark.selectedNode) && Intrinsics.areEqual(this.availableLinks, registerMultiLinkBookmark.availableLinks);
        }

        public int hashCode() {
            // Uses the same 31-times-node-hash scheme as UpdateTimetableBookmark, with the list
            // hash taking the place of the key.
            return this.availableLinks.hashCode() + (this.selectedNode.hashCode() * 31);
        }

        public String toString() {
            DirectTorveRa directTorveRa = this.selectedNode;
            List list = this.availableLinks;
            return "RegisterMultiLinkBookmark(selectedNode=" + directTorveRa + ", availableLinks=" + list + ")";
        }
    }

    public final class KeyResolver {
        /**
         * Resolves the simple name of the TorveRaSelection interface through Kotlin reflection on
         * every call, without caching it.
         */
        public static String resolveKey() {
            // The same string for every variant, taken from the TorveRaSelection interface
            // itself.
            return ((ClassReference) Reflection.getOrCreateKotlinClass(TorveRaSelection.class)).getSimpleName();
        }
    }
}
