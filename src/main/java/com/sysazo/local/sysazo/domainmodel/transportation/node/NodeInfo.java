/*
 * Holds a node record with an id, a name, a ruby string, an optional list of connected NodeLink
 * entries, a geo location and a list of links. It converts the record to and from an Android
 * Parcel and kotlinx.serialization. writeToParcel and NodeInfoCreator share one layout: three
 * strings; a presence flag, count and entries for connectedNodes; the location as a Parcelable;
 * then a count and the link entries. The singleton $serializer fixes six element indices, which
 * childSerializers, serialize and deserialize use, as does the bit mask checked by the second
 * constructor. Each NodeLink is handed to NodeLink's own CREATOR or $serializer.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.node;

import app.core.EnumHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serializers.GeoLocationSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * connectedNodes may hold null, and equals, hashCode and both wire forms keep that null apart from
 * an empty list.
 */
@Serializable
public final class NodeInfo implements Parcelable {

    public final String nodeId;

    public final String nodeName;

    public final String nodeRuby;

    public final List<NodeLink> connectedNodes;

    public final NTGeoLocation location;

    public final List<NodeLink> links;

    /**
     * The three strings and location are checked for null before assignment; connectedNodes is
     * accepted as null.
     */
    public NodeInfo(String nodeId, String nodeName, String nodeRuby, List<NodeLink> connectedNodes, NTGeoLocation location, List<NodeLink> links) {
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        Intrinsics.checkNotNullParameter(nodeName, "nodeName");
        Intrinsics.checkNotNullParameter(nodeRuby, "nodeRuby");
        Intrinsics.checkNotNullParameter(location, "location");
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.nodeRuby = nodeRuby;
        this.connectedNodes = connectedNodes;
        this.location = location;
        this.links = links;
    }

    // Used by the generated serializer; fails when a required field was not read.
    public NodeInfo(int seenMask, String nodeId, String nodeName, String nodeRuby, List connectedNodes, NTGeoLocation location, List links) {
        // 63 sets one bit per element index 0 to 5. connectedNodes sets bit 8 even when its value
        // decodes as null, so its key must still be present. A payload with everything except
        // connectedNodes gives 1|2|4|16|32 = 55, which is not 63, so decoding fails.
        if (63 != (seenMask & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.nodeRuby = nodeRuby;
        this.connectedNodes = connectedNodes;
        this.location = location;
        this.links = links;
    }

    public static final class Companion {
        public final KSerializer<NodeInfo> serializer() {
            return NodeInfo.$serializer.INSTANCE;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class NodeInfoCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String nodeId = parcel.readString();
            String nodeName = parcel.readString();
            String nodeRuby = parcel.readString();
            // This int is the presence flag from writeToParcel. A value of 0 restores null; any
            // other value is followed by a count and that many NodeLink entries.
            int hasConnectedNodes = parcel.readInt();
            int index = 0;
            ArrayList<NodeLink> connectedNodes;
            if (hasConnectedNodes == 0) {
                connectedNodes = null;
            } else {
                int connectedCount = parcel.readInt();
                connectedNodes = new ArrayList<>(connectedCount);
                // The loop body sits in the update clause: each pass reads one NodeLink from the
                // parcel and then advances the counter. A negative count throws at the ArrayList
                // constructor before the loop starts.
                for (int connectedIndex = 0; connectedIndex != connectedCount; connectedNodes.add(NodeLink.CREATOR.createFromParcel(parcel)), connectedIndex++) {}
            }
            // The location must be read after connectedNodes and before links, the same order in
            // which it was written. The NodeInfo class loader is used to create the Parcelable.
            NTGeoLocation location = (NTGeoLocation) parcel.readParcelable(NodeInfo.class.getClassLoader());
            // links has no presence flag, so the count is read directly. index is still 0 here
            // because the connectedNodes loop used its own counter.
            int linkCount = parcel.readInt();
            ArrayList<NodeLink> links = new ArrayList<>(linkCount);
            for (; index != linkCount; links.add(NodeLink.CREATOR.createFromParcel(parcel)), index++) {}
            return new NodeInfo(nodeId, nodeName, nodeRuby, connectedNodes, location, links);
        }

        @Override
        public final NodeInfo[] newArray(int size) {
            return new NodeInfo[size];
        }
    }

    @Override
    public int hashCode() {
        // Computes h = ((nodeId*31 + nodeName)*31 + nodeRuby)*31, then (h + connectedNodes hash or
        // 0)*31 + location, then *31 + links. A null connectedNodes adds 0 while an empty list
        // adds 1, so the two hash differently.
        int combineHash = ((this.nodeId.hashCode() * 31 + this.nodeName.hashCode()) * 31 + this.nodeRuby.hashCode()) * 31;
        List<NodeLink> list = this.connectedNodes;
        return this.links.hashCode() + ((this.location.hashCode() + ((combineHash + (list == null ? 0 : list.hashCode())) * 31)) * 31);
    }

    @Override
    public String toString() {
        return new StringBuilder("NodeInfo(nodeId=").append(this.nodeId).append(", nodeName=").append(this.nodeName).append(", nodeRuby=").append(this.nodeRuby)
                .append(", connectedNodes=").append(this.connectedNodes).append(", location=").append(this.location)
                .append(", links=").append(this.links).append(")").toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the six fields in declaration order. areEqual treats two nulls as equal, so two
        // instances whose connectedNodes are both null can still match.
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NodeInfo)) {
            return false;
        } else {
            NodeInfo nodeInfo = (NodeInfo) obj;
            if (!Intrinsics.areEqual(this.nodeId, nodeInfo.nodeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nodeName, nodeInfo.nodeName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nodeRuby, nodeInfo.nodeRuby)) {
                return false;
            } else if (!Intrinsics.areEqual(this.connectedNodes, nodeInfo.connectedNodes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.location, nodeInfo.location)) {
                return false;
            } else if (!Intrinsics.areEqual(this.links, nodeInfo.links)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.nodeId);
        parcel.writeString(this.nodeName);
        parcel.writeString(this.nodeRuby);
        // A null list writes only 0. Otherwise the method writes 1, the size and each entry, which
        // is the shape NodeInfoCreator reads back.
        List<NodeLink> list = this.connectedNodes;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ((NodeLink) iterator.next()).writeToParcel(parcel, i);
            }
        }
        parcel.writeParcelable(this.location, i);
        // At this point the creator reads an int count followed by that many NodeLink entries, so
        // this helper's output must take that shape.
        Iterator linkIterator = EnumHelpers.writeSizeAndIterate(this.links, parcel);
        while (linkIterator.hasNext()) {
            ((NodeLink) linkIterator.next()).writeToParcel(parcel, i);
        }
    }

    public static final Companion Companion = new Companion();
    public static final Creator<NodeInfo> CREATOR = new NodeInfoCreator();

    public static final class $serializer implements GeneratedSerializer<NodeInfo> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Declares six elements, none optional. connectedNodes may hold null as a value, but
            // its key is still required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.transportation.node.NodeInfo", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("nodeId", false);
            pluginGeneratedSerialDescriptor.addElement("nodeName", false);
            pluginGeneratedSerialDescriptor.addElement("nodeRuby", false);
            pluginGeneratedSerialDescriptor.addElement("connectedNodes", false);
            pluginGeneratedSerialDescriptor.addElement("location", false);
            pluginGeneratedSerialDescriptor.addElement("links", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot 3 wraps the NodeLink list serializer with getNullable so it accepts null; slot
            // 5 uses the plain list serializer, and slot 4 uses GeoLocationSerializer for the
            // location.
            KSerializer[] serializers = new KSerializer[6];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            NodeLink.$serializer nodeLinkSerializer = NodeLink.$serializer.INSTANCE;
            serializers[3] = BuiltinSerializersKt.getNullable(new ArrayListSerializer(nodeLinkSerializer));
            serializers[4] = GeoLocationSerializer.INSTANCE;
            serializers[5] = new ArrayListSerializer(nodeLinkSerializer);
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, NodeInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeStringElement(serialDesc, 0, value.nodeId);
            output.encodeStringElement(serialDesc, 1, value.nodeName);
            output.encodeStringElement(serialDesc, 2, value.nodeRuby);
            NodeLink.$serializer nodeLinkSerializer = NodeLink.$serializer.INSTANCE;
            // Only connectedNodes goes through the nullable encode call, which matches slot 3 of
            // childSerializers. location and links are written as non-null elements.
            output.encodeNullableSerializableElement(serialDesc, 3, new ArrayListSerializer(nodeLinkSerializer), value.connectedNodes);
            output.encodeSerializableElement(serialDesc, 4, GeoLocationSerializer.INSTANCE, value.location);
            output.encodeSerializableElement(serialDesc, 5, new ArrayListSerializer(nodeLinkSerializer), value.links);
            output.endStructure(serialDesc);
        }

        @Override
        public NodeInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            Object connectedNodes = null;
            boolean reading = true;
            Object location = null;
            Object links = null;
            String nodeId = null;
            String nodeName = null;
            String nodeRuby = null;
            int seenMask = 0;
            while (reading) {
                // Elements may arrive in any order, and each index sets its own mask bit. -1 ends
                // the loop, and an index outside 0 to 5 throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    nodeId = input.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    nodeName = input.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    nodeRuby = input.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    connectedNodes = input.decodeNullableSerializableElement(serialDescriptor, 3, new ArrayListSerializer(NodeLink.$serializer.INSTANCE), connectedNodes);
                    seenMask |= 8;
                } else if (index == 4) {
                    location = input.decodeSerializableElement(serialDescriptor, 4, GeoLocationSerializer.INSTANCE, location);
                    seenMask |= 16;
                } else if (index == 5) {
                    links = input.decodeSerializableElement(serialDescriptor, 5, new ArrayListSerializer(NodeLink.$serializer.INSTANCE), links);
                    seenMask |= 32;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The Object values are cast to their field types here. The required-field check runs
            // inside the constructor, after endStructure.
            return new NodeInfo(seenMask, nodeId, nodeName, nodeRuby, (List) connectedNodes, (NTGeoLocation) location, (List) links);
        }
    }
}
