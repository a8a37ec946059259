/*
 * Describes a spot with several entrances: a list of SpotEntrance values plus the spot's own
 * location, both required. The nested $serializer reads and writes these two elements by index.
 * The entrance list goes through an ArrayListSerializer of SpotEntrance, and the location goes
 * through GeoLocationSerializer. Decoding hands the collected values and a seenFields bitmask to
 * the only constructor, which rejects input missing either element. Two accessors turn the
 * entrances into plain location lists, one without and one with the spot location appended.
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serializers.GeoLocationSerializer;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class RouteSectionSpotMultipleEntranceInfo {

    /**
     * Companion.serializer() returns the single $serializer.INSTANCE used by serialization
     * formats.
     */
    public static final Companion Companion = new Companion();
    public final List<SpotEntrance> entrances;
    public final NTGeoLocation spotLocation;

    public static final class Companion {
        public final KSerializer<RouteSectionSpotMultipleEntranceInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<RouteSectionSpotMultipleEntranceInfo> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element 0 is entrances and element 1 is spotLocation, and both are marked
            // non-optional. The count 2 must match the addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionSpotMultipleEntranceInfo", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("entrances", false);
            pluginGeneratedSerialDescriptor.addElement("spotLocation", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Positions line up with descriptor indices: the entrance list serializer first, then
            // GeoLocationSerializer for the location.
            return new KSerializer[]{new ArrayListSerializer(SpotEntrance.$serializer.INSTANCE), GeoLocationSerializer.INSTANCE};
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
        public RouteSectionSpotMultipleEntranceInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            Object location = null;
            boolean reading = true;
            int seenFields = 0;
            Object entranceList = null;
            while (reading) {
                // -1 ends the loop. Index 0 sets bit 1, index 1 sets bit 2, and any other index
                // throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    entranceList = input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer(SpotEntrance.$serializer.INSTANCE), entranceList);
                    seenFields |= 1;
                } else if (index == 1) {
                    location = input.decodeSerializableElement(serialDesc, 1, GeoLocationSerializer.INSTANCE, location);
                    seenFields |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            return new RouteSectionSpotMultipleEntranceInfo(seenFields, (List) entranceList, (NTGeoLocation) location);
        }

        @Override
        public void serialize(Encoder encoder, RouteSectionSpotMultipleEntranceInfo routeSectionSpotMultipleEntranceInfo) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(routeSectionSpotMultipleEntranceInfo, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Both elements are always written, in index order, because neither has a default.
            output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer(SpotEntrance.$serializer.INSTANCE), routeSectionSpotMultipleEntranceInfo.entrances);
            output.encodeSerializableElement(serialDesc, 1, GeoLocationSerializer.INSTANCE, routeSectionSpotMultipleEntranceInfo.spotLocation);
            output.endStructure(serialDesc);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteSectionSpotMultipleEntranceInfo)) {
            return false;
        }
        RouteSectionSpotMultipleEntranceInfo other = (RouteSectionSpotMultipleEntranceInfo) obj;
        // List equality on entrances makes the order of entrances matter for equals and hashCode.
        return Intrinsics.areEqual(this.entrances, other.entrances) && Intrinsics.areEqual(this.spotLocation, other.spotLocation);
    }

    /**
     * The location of every entrance, in list order.
     */
    public final List<NTGeoLocation> getLocations() {
        // Sized to the entrance count up front. An empty entrance list yields an empty result, and
        // the spot location is not added here.
        ArrayList<NTGeoLocation> locations = new ArrayList<>(entrances.size());
        for (SpotEntrance entrance : entrances) {
            locations.add(entrance.location);
        }
        return locations;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the entrances hash plus the spotLocation hash, using the same two fields
        // that equals compares.
        return this.spotLocation.hashCode() + (this.entrances.hashCode() * 31);
    }

    @Override
    public final String toString() {
        List<SpotEntrance> list = this.entrances;
        NTGeoLocation location = this.spotLocation;
        return "RouteSectionSpotMultipleEntranceInfo(entrances=" + list + ", spotLocation=" + location + ")";
    }

    // Locations of all entrances, followed by the location of the spot itself
    public final List<NTGeoLocation> getEntranceLocations() {
        Iterable<SpotEntrance> iterable = this.entrances;
        // Since entrances is a Collection, collectionSizeOrDefault returns its size. The fallback
        // 10 applies only to an iterable that is not a Collection.
        Collection locations = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SpotEntrance spotEntrance : iterable) {
            locations.add(spotEntrance.location);
        }
        // plus builds a new list of n + 1 entries. Two entrances give [first, second, spot], and
        // no entrances give just [spot].
        return CollectionsKt.plus(locations, CollectionsKt.listOf(this.spotLocation));
    }

    // Used by the serializer; the bits of seenFields mark which properties were decoded
    public RouteSectionSpotMultipleEntranceInfo(int seenFields, List entrances, NTGeoLocation spotLocation) {
        // Mask 3 needs both bits. For example, seenFields 1 (only entrances) gives 1 & 3 = 1, so
        // the missing element is reported through the descriptor by throwing.
        if (3 == (seenFields & 3)) {
            this.entrances = entrances;
            this.spotLocation = spotLocation;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
        throw null;
    }
}
