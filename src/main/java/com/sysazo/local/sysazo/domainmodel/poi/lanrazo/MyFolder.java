/*
 * Holds a folder of LanraZo spots: an id string, a display name, an integer order and an optional
 * spot list, with value equality and a kotlinx.serialization serializer. The id is stored as a raw
 * string but is serialized through MyFolderId's inline serializer and printed through its
 * formatter. Deserialization collects a seen-field bit mask and passes it to the mask-taking
 * constructor. That constructor demands the first three elements and leaves the list null when it
 * was absent. withSpotList builds a copy with a different list through the marker constructor,
 * which does no mask check.
 */
package com.sysazo.local.sysazo.domainmodel.poi.lanrazo;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class MyFolder {

    public static final Companion Companion = new Companion();
    public final String folderId;
    public final String folderName;
    /**
     * Serialized under the element name dispList at index 2, not under its field name.
     */
    public final int folderOrder;
    /**
     * May be null when the list was absent from input, was decoded as an explicit null, or was
     * passed as null to withSpotList.
     */
    public final List<LanraZo> spotList;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyFolder)) {
            return false;
        }
        MyFolder folder = (MyFolder) other;
        if (!Intrinsics.areEqual(this.folderId, folder.folderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folderName, folder.folderName)) {
            return false;
        }
        if (this.folderOrder != folder.folderOrder) {
            return false;
        }
        return Intrinsics.areEqual(this.spotList, folder.spotList);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, giving id*31^3 + name*31^2 +
        // order*31 + list, with int arithmetic wrapping on overflow.
        int hashCodeM = ((this.folderId.hashCode() * 31 + this.folderName.hashCode()) * 31 + Integer.hashCode(this.folderOrder)) * 31;
        List<LanraZo> list = this.spotList;
        // A null list adds 0 to the hash.
        return hashCodeM + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        String formatValue = MyFolderId.formatValue(this.folderId);
        String folderName = this.folderName;
        int folderOrder = this.folderOrder;
        List<LanraZo> spotList = this.spotList;
        // The id is shown as MyFolderId(value=...), the same way the id type prints itself.
        StringBuilder builder = new StringBuilder("MyFolder(folderId=").append(formatValue).append(", folderName=").append(folderName).append(", folderOrder=");
        builder.append(folderOrder);
        builder.append(", spotList=");
        builder.append(spotList);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Direct constructor: the marker argument is ignored and only tells this signature apart from
     * the mask-taking one, and no checks run here.
     */
    public MyFolder(String folderId, String folderName, int folderOrder, List spotList, DefaultConstructorMarker marker) {
        this.folderId = folderId;
        this.folderName = folderName;
        this.folderOrder = folderOrder;
        this.spotList = spotList;
    }

    /**
     * Bits 0 to 2 stand for folderId, folderName and folderOrder, and bit 3 for spotList. For
     * example, a mask of 7 builds a folder with a null list and 15 keeps the decoded list. A mask
     * of 6 fails because 6 & 7 is not 7, and folderId is reported missing.
     */
    public MyFolder(int seenMask, String folderId, String folderName, int folderOrder, List spotList) {
        // the first three fields are required, the spot list is optional
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.folderId = folderId;
        this.folderName = folderName;
        this.folderOrder = folderOrder;
        // Bit 3 clear means the list was never read, so null is used as its default.
        if ((seenMask & 8) == 0) {
            this.spotList = null;
        } else {
            this.spotList = spotList;
        }
    }

    /**
     * Copies id, name and order from myFolder and replaces only the list; the id and name must be
     * non-null or the checks throw.
     */
    public static MyFolder withSpotList(MyFolder myFolder, List list) {
        String folderId = myFolder.folderId;
        String folderName = myFolder.folderName;
        int folderOrder = myFolder.folderOrder;
        Intrinsics.checkNotNullParameter(folderId, "folderId");
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        return new MyFolder(folderId, folderName, folderOrder, list, (DefaultConstructorMarker) null);
    }

    public static final class Companion {
        public final KSerializer<MyFolder> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<MyFolder> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Four elements, of which only spotList is optional, matching the 7 required bits
            // checked in the constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolder", INSTANCE, 4);
            pluginDescriptor.addElement("folderId", false);
            pluginDescriptor.addElement("folderName", false);
            pluginDescriptor.addElement("dispList", false);
            pluginDescriptor.addElement("spotList", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public MyFolder deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String missingId = null;
            int reading = 1;
            Object spotListValue = null;
            Object folderIdValue = null;
            String folderName = null;
            int seenMask = 0;
            // The primitive order starts at 0 but is accepted only when bit 2 was set.
            int folderOrder = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                // Nullable decoding lets an explicit null still set bit 3 while
                                // the list stays null; a new list serializer is built each time
                                // this element is read.
                                spotListValue = input.decodeNullableSerializableElement(descriptor, 3, new ArrayListSerializer(LanraZo.Companion.serializer()), spotListValue);
                                seenMask |= 8;
                                continue;
                            }
                            folderOrder = input.decodeIntElement(descriptor, 2);
                            seenMask |= 4;
                            continue;
                        }
                        folderName = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    // The id arrives wrapped in MyFolderId and is unwrapped below.
                    folderIdValue = input.decodeSerializableElement(descriptor, 0, MyFolderId.$serializer.INSTANCE, folderIdValue);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            MyFolderId id;
            MyFolder folder;
            // A missing id passes null here, but the constructor then throws because bit 0 is
            // clear.
            folder = new MyFolder(seenMask, (id = (MyFolderId) folderIdValue) != null ? id.value : missingId, folderName, folderOrder, (List) spotListValue);
            return folder;
        }

        @Override
        public void serialize(Encoder encoder, MyFolder value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            MyFolderId.$serializer idSerializer = MyFolderId.$serializer.INSTANCE;
            String folderId = value.folderId;
            // Wraps the raw id again so index 0 is written in the inline form that deserialize
            // expects.
            output.encodeSerializableElement(descriptor, 0, idSerializer, new MyFolderId(folderId));
            output.encodeStringElement(descriptor, 1, value.folderName);
            output.encodeIntElement(descriptor, 2, value.folderOrder);
            // the optional spot list is skipped when it is null and defaults are not written
            if ((!output.shouldEncodeElementDefault(descriptor, 3) && value.spotList == null ? 0 : 1) != 0) {
                // When written, a null list goes out as an explicit null through the nullable
                // element call.
                output.encodeNullableSerializableElement(descriptor, 3, new ArrayListSerializer(LanraZo.Companion.serializer()), value.spotList);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // The list serializer is made nullable, matching the nullable encode and decode calls
            // at index 3.
            return new KSerializer[]{MyFolderId.$serializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(new ArrayListSerializer(LanraZo.Companion.serializer()))};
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
}
