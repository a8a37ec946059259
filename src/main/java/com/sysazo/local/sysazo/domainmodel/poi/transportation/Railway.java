/*
 * Holds one rail line's id and name, an optional color, link type and list of directions as an
 * immutable value that can be copied through an Android Parcel and encoded with
 * kotlinx.serialization. writeToParcel writes the fields in a fixed order, and
 * RailwayParcelCreator reads them back in that same order, with each direction handled by
 * RailwayDirection's own parcel code. The nested $serializer decodes elements by index and records
 * which ones it saw in a bitmask. It then hands that mask to the mask-taking constructor, which
 * throws when id or name is missing and sets absent optional fields to null. equals, hashCode and
 * toString all cover the same five fields.
 */
package com.sysazo.local.sysazo.domainmodel.poi.transportation;

import app.core.ConstantMappers;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serializers.TransportLinkTypeSerializer;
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


@Serializable
public final class Railway implements Parcelable {

    /**
     * Gives kotlinx.serialization lookups access to the shared serializer singleton through
     * serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Android looks up this static CREATOR to rebuild instances from the parcels that
     * writeToParcel produces.
     */
    public static final Parcelable.Creator<Railway> CREATOR = new RailwayParcelCreator();

    public final String id;
    public final String name;
    /**
     * May be null; serialize leaves it out of the output when it is null, unless the encoder asks
     * for default values.
     */
    public final String color;
    public final TransportLinkType linkType;
    /**
     * Null is kept distinct from an empty list, both in parcels (through a flag int) and in
     * serialized form (by omission).
     */
    public final List<RailwayDirection> directions;

    // Used by the serializer; each bit of seen marks a field that was present.
    public Railway(int seen, String id, String name, String color, TransportLinkType linkType, List directions) {
        // Bits 1 (id) and 2 (name) must both be set. For example, seen = 5 (id and color) gives 5
        // & 3 = 1, so the missing-field exception is raised with the descriptor naming what is
        // absent.
        if (3 == (seen & 3)) {
            this.id = id;
            this.name = name;
            // Bits 4, 8 and 16 mark color, linkType and directions; a clear bit stores null. For
            // example, seen = 11 keeps linkType and nulls both color and directions.
            if ((seen & 4) == 0) {
                this.color = null;
            } else {
                this.color = color;
            }
            if ((seen & 8) == 0) {
                this.linkType = null;
            } else {
                this.linkType = linkType;
            }
            if ((seen & 16) == 0) {
                this.directions = null;
            } else {
                this.directions = directions;
            }
        } else {
            // throwMissingFieldException always throws; the following throw only ends the branch,
            // so Java accepts the final fields as unassigned here.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order with multiplier 31 and lets int overflow wrap; null
        // optionals add 0. With all three optionals null, the result is (id.hashCode()*31 +
        // name.hashCode())*31*31*31.
        int idPart = this.id.hashCode() * 31;
        int namePart = (idPart + this.name.hashCode()) * 31;
        String color = this.color;
        int colorPart = (namePart + (color == null ? 0 : color.hashCode())) * 31;
        TransportLinkType linkType = this.linkType;
        int linkTypePart = (colorPart + (linkType == null ? 0 : linkType.hashCode())) * 31;
        List<RailwayDirection> directions = this.directions;
        return linkTypePart + (directions != null ? directions.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        String color = this.color;
        TransportLinkType linkType = this.linkType;
        List<RailwayDirection> directions = this.directions;
        // StringBuilder.append renders null optionals as the text "null".
        StringBuilder concatFive = ConstantMappers.concatFive("Railway(id=", id, ", name=", name, ", color=");
        concatFive.append(color);
        concatFive.append(", linkType=");
        concatFive.append(linkType);
        concatFive.append(", directions=");
        return concatFive.append(directions).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel fails at once, and the reported parameter name is "out".
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.color);
        // Written with writeParcelable, so the reader must supply a class loader that can load
        // TransportLinkType; createFromParcel passes Railway's.
        parcel.writeParcelable(this.linkType, i);
        List<RailwayDirection> directions = this.directions;
        // A leading int of 0 means null; 1 is followed by the size and then each element. An empty
        // list therefore comes back empty rather than null, and two directions write 1, 2 and then
        // two records.
        if (directions == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(directions.size());
        Iterator iterator = directions.iterator();
        // Each element writes its fields inline rather than through writeParcelable, so the reader
        // must call RailwayDirection.CREATOR directly once per element, in the same order.
        while (iterator.hasNext()) {
            ((RailwayDirection) iterator.next()).writeToParcel(parcel, i);
        }
    }

    /**
     * Throws when id or name is null; the other three values are stored as given and may be null.
     */
    public Railway(String id, String name, String color, TransportLinkType linkType, List<RailwayDirection> directions) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.color = color;
        this.linkType = linkType;
        this.directions = directions;
    }

    /**
     * 0 means the flattened form carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the fields with Intrinsics.areEqual, which treats two nulls as equal.
        // directions goes through List.equals, so element order matters.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Railway)) {
            return false;
        }
        Railway railway = (Railway) obj;
        if (!Intrinsics.areEqual(this.id, railway.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, railway.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, railway.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkType, railway.linkType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.directions, railway.directions)) {
            return false;
        }
        return true;
    }

    public static final class RailwayParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads in exactly the order writeToParcel wrote: three strings, the link type, then
            // the list flag.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            String color = parcel.readString();
            TransportLinkType linkType = (TransportLinkType) parcel.readParcelable(Railway.class.getClassLoader());
            ArrayList<RailwayDirection> arrayList = null;
            // A flag of 0 leaves the list null. Otherwise it reads the count and then exactly that
            // many direction records into a list presized to that count.
            if (parcel.readInt() != 0) {
                int readInt = parcel.readInt();
                arrayList = new ArrayList<>(readInt);
                int i = 0;
                while (i != readInt) {
                    arrayList.add(RailwayDirection.CREATOR.createFromParcel(parcel)); i++;
                }
            }
            // Goes through the checking constructor, so a parcel whose id or name reads as null
            // throws here.
            return new Railway(id, name, color, linkType, arrayList);
        }

        @Override
        public final Object[] newArray(int i) {
            // Android uses this to size arrays of parceled instances.
            return new Railway[i];
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<Railway> serializer() {
            // Always returns the same shared instance.
            return $serializer.INSTANCE;
        }
    }

    /**
     * Keeps a single shared instance and one descriptor, whose element indices 0 to 4 must match
     * the index branches in deserialize and the encode calls in serialize.
     */
    public static final class $serializer implements GeneratedSerializer<Railway> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer railwaySerializer = new $serializer();
            INSTANCE = railwaySerializer;
            // The serial name is the fully qualified class name. The count of 5 must equal the
            // number of addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.transportation.Railway", railwaySerializer, 5);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            // true marks an element as optional, so color, linkType and directions may be missing
            // from input without failing.
            pluginGeneratedSerialDescriptor.addElement("color", true);
            pluginGeneratedSerialDescriptor.addElement("linkType", true);
            pluginGeneratedSerialDescriptor.addElement("directions", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order matches the element indices. The optional elements are wrapped as
            // nullable, and directions goes through an ArrayListSerializer of RailwayDirection's
            // serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(TransportLinkTypeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(RailwayDirection.$serializer.INSTANCE))};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Railway has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public Railway deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            Object directions = null;
            boolean reading = true;
            String id = null;
            String name = null;
            int seen = 0;
            Object color = null;
            Object linkType = null;
            // Each pass asks which element comes next, so fields may arrive in any order, and -1
            // ends the structure. A repeated index overwrites the earlier value, and an index
            // outside 0 to 4 throws UnknownFieldException.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // The value read so far is passed in as the previous value for this element.
                    color = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, color);
                    seen |= 4;
                } else if (index == 3) {
                    linkType = composite.decodeNullableSerializableElement(descriptor, 3, TransportLinkTypeSerializer.INSTANCE, linkType);
                    seen |= 8;
                } else if (index == 4) {
                    directions = composite.decodeNullableSerializableElement(descriptor, 4, new ArrayListSerializer(RailwayDirection.$serializer.INSTANCE), directions);
                    seen |= 16;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before building, and the constructor then checks the mask.
            // For example, input with only id and name gives seen = 3 and a Railway whose three
            // optional fields are null.
            composite.endStructure(descriptor);
            return new Railway(seen, id, name, (String) color, (TransportLinkType) linkType, (List) directions);
        }

        @Override
        public void serialize(Encoder encoder, Railway value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.name);
            // id and name are always written. Each optional element is written only when it is
            // non-null or when shouldEncodeElementDefault says defaults must appear, so a null
            // color is normally omitted and still decodes back to null.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.color != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.color);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.linkType != null) {
                output.encodeNullableSerializableElement(descriptor, 3, TransportLinkTypeSerializer.INSTANCE, value.linkType);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.directions != null) {
                output.encodeNullableSerializableElement(descriptor, 4, new ArrayListSerializer(RailwayDirection.$serializer.INSTANCE), value.directions);
            }
            output.endStructure(descriptor);
        }
    }
}
