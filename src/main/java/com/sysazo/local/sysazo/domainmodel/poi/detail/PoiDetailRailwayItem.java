/*
 * Describes one transportation entry of a point-of-interest detail: a PoiDetailTransportationType,
 * a flag enableShowSearchWindow and an optional list of Railway values. It can travel two ways.
 * With kotlinx.serialization it goes through the nested $serializer, where only type is required
 * and the other two fall back to false and null. As an Android Parcel it goes through CREATOR and
 * writeToParcel, which must write and read the fields in the same order. The public constructor
 * rejects a null type, while the seen-mask constructor is the path that decoding uses.
 */
package com.sysazo.local.sysazo.domainmodel.poi.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.Railway;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class PoiDetailRailwayItem implements Parcelable {

    public static final Companion Companion = new Companion();
    /**
     * Required element 0; hashCode dereferences it, so it must be non-null.
     */
    public final PoiDetailTransportationType type;
    /**
     * Optional element 1; it is false when absent from decoded input.
     */
    public final boolean enableShowSearchWindow;
    /**
     * Optional element 2; it is null when absent, and a null list is written to a parcel as a 0
     * flag rather than as an empty list.
     */
    public final List<Railway> railways;

    // Used by the generated serializer; seen is the bitmask of decoded fields.
    public PoiDetailRailwayItem(int seen, PoiDetailTransportationType type, boolean enableShowSearchWindow, List railways) {
        // In seen, 1 marks type, 2 marks enableShowSearchWindow and 4 marks railways, and only
        // type is required. Example: seen = 6 has the 1 bit clear, so the missing-field exception
        // is raised.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        // Absent optional fields take their defaults regardless of the argument passed in.
        if ((seen & 2) == 0) {
            this.enableShowSearchWindow = false;
        } else {
            this.enableShowSearchWindow = enableShowSearchWindow;
        }
        if ((seen & 4) == 0) {
            this.railways = null;
        } else {
            this.railways = railways;
        }
    }

    public PoiDetailRailwayItem(PoiDetailTransportationType type, boolean enableShowSearchWindow, List<Railway> railways) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.enableShowSearchWindow = enableShowSearchWindow;
        this.railways = railways;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "PoiDetailRailwayItem(type=" + this.type + ", enableShowSearchWindow=" + this.enableShowSearchWindow + ", railways=" + this.railways + ")";
    }

    @Override
    public final int hashCode() {
        // Combines type, the flag as 1 or 0, and the list (0 when null) with the multiplier 31.
        // Example: flag true and railways null gives (type.hashCode() * 31 + 1) * 31.
        int typeHash = this.type.hashCode() * 31;
        int flag = this.enableShowSearchWindow ? 1 : 0;
        int flagHash = flag;
        if (flag != 0) {
            flagHash = 1;
        }
        int partial = (typeHash + flagHash) * 31;
        List<Railway> list = this.railways;
        return partial + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PoiDetailRailwayItem)) {
            return false;
        }

        final PoiDetailRailwayItem that = (PoiDetailRailwayItem) other;
        // Enum constants are single instances, so comparing references is enough for type.
        if (this.type != that.type) {
            return false;
        }

        if (this.enableShowSearchWindow != that.enableShowSearchWindow) {
            return false;
        }

        return Intrinsics.areEqual(this.railways, that.railways);
    }

    public static final class Companion {

        public final KSerializer<PoiDetailRailwayItem> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<PoiDetailRailwayItem> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetailRailwayItem", INSTANCE, 3);
            // type is flagged non-optional and the other two optional, matching the masks checked
            // in the seen-mask constructor.
            serialDesc.addElement("type", false);
            serialDesc.addElement("enableShowSearchWindow", true);
            serialDesc.addElement("railways", true);
            descriptor = serialDesc;
        }

        @Override
        public PoiDetailRailwayItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            PoiDetailTransportationType type = null;
            int reading = 1;
            Object railways = null;
            int seen = 0;
            boolean enableShowSearchWindow = false;
            while (reading != 0) {
                // Dispatches on the element index: 2 reads the railway list, 1 the boolean and 0
                // the type, while -1 ends the loop and any other index throws
                // UnknownFieldException; each branch ORs its own value into seen.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            railways = input.decodeNullableSerializableElement(descriptor, 2,
                                    new ArrayListSerializer(Railway.$serializer.INSTANCE), railways);
                            seen |= 4;
                            continue;
                        }
                        enableShowSearchWindow = input.decodeBooleanElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    type = input.decodeSerializableElement(descriptor, 0,
                            PoiDetailTransportationType.$serializer.INSTANCE, type);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The constructor, not this loop, decides whether type was missing and which defaults
            // apply.
            return new PoiDetailRailwayItem(seen, type, enableShowSearchWindow, (List) railways);
        }

        @Override
        public void serialize(Encoder encoder, PoiDetailRailwayItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // type is always written because it is required.
            output.encodeSerializableElement(descriptor, 0, PoiDetailTransportationType.$serializer.INSTANCE, value.type);
            boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 1);
            int present = 1;
            // The flag is written when it is true or when the encoder asks for defaults; otherwise
            // false is omitted, since decoding restores it as the default.
            if ((encodeDefaults || value.enableShowSearchWindow ? 1 : 0) != 0) {
                output.encodeBooleanElement(descriptor, 1, value.enableShowSearchWindow);
            }
            // Applies the same test to railways: the list is written if it is non-null or defaults
            // are requested, so a null list with no defaults requested writes nothing.
            if ((!output.shouldEncodeElementDefault(descriptor, 2) && value.railways == null ? 0 : present) != 0) {
                output.encodeNullableSerializableElement(descriptor, 2, new ArrayListSerializer(Railway.$serializer.INSTANCE),
                        value.railways);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Gives one serializer per element in index order, with the list wrapped as nullable
            // to match the nullable reads and writes.
            return new KSerializer[]{PoiDetailTransportationType.$serializer.INSTANCE, BooleanSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(new ArrayListSerializer(Railway.$serializer.INSTANCE))};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class RailwayItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the exact order writeToParcel writes: the type name, the flag as an int,
            // the list presence int, then the size and each Railway. valueOf throws
            // IllegalArgumentException for a name that is not a constant.
            final PoiDetailTransportationType valueOf = PoiDetailTransportationType.valueOf(parcel.readString());
            final boolean enableShowSearchWindow = parcel.readInt() != 0;
            ArrayList arrayList = null;
            // A presence int of 0 restores railways as null; otherwise the next int sets the list
            // capacity and that many Railway records follow.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                arrayList = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    arrayList.add(Railway.CREATOR.createFromParcel(parcel));
                }
            }
            return new PoiDetailRailwayItem(valueOf, enableShowSearchWindow, arrayList);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PoiDetailRailwayItem[size];
        }
    }

    public static final Parcelable.Creator<PoiDetailRailwayItem> CREATOR = new RailwayItemCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Stores the enum by name, which createFromParcel turns back into a constant with valueOf,
        // so both sides must share the same constant names.
        parcel.writeString(this.type.name());
        parcel.writeInt(this.enableShowSearchWindow ? 1 : 0);
        final List<Railway> list = this.railways;
        // A null list is written as a single 0 and nothing else, which the creator reads back as
        // null.
        if (list == null) {
            parcel.writeInt(0);
            return;
        }

        // Writes the presence flag and the list size, then returns an iterator over the list.
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        final Iterator iterator = list.iterator();
        // Each Railway writes itself with the same flags, in list order, matching the creator's
        // read loop.
        while (iterator.hasNext()) {
            ((Railway) iterator.next()).writeToParcel(parcel, flags);
        }
    }
}
