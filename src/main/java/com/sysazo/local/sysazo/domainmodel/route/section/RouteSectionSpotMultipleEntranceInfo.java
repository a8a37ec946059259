package com.sysazo.local.sysazo.domainmodel.route.section;

import androidx.fragment.app.v0_2;

import com.sysazo.components.common.location.NTGeoLocation;

import collections.CollectionUtils;

import coroutines.d0_2;

import i20.q_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import n30.k_2;
import n30.o_2;

import serialization.a0;
import serialization.e_2;
import serialization.x0_2;

import serializers.GeoLocationSerializer;

import app.util.UtilsKt;
import app.util3.AppUtils;
import support.EmptySerializers;

/**
 * A spot with its entrances. Both properties are required, and the seenFields constructor is the
 * only one, so every instance passes the bit check below.
 */
@k_2
public final class RouteSectionSpotMultipleEntranceInfo {

    public static final Companion Companion = new Companion();
    public final List<SpotEntrance> entrances;
    public final NTGeoLocation spotLocation;

    public static final class Companion {
        public final KSerializer<RouteSectionSpotMultipleEntranceInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements a0<RouteSectionSpotMultipleEntranceInfo> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Registration order gives entrances index 0 and spotLocation index 1, matching bits 1
            // and 2 in seenFields.
            x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionSpotMultipleEntranceInfo", serializer, 2);
            pluginGeneratedSerialDescriptor.k("entrances", false);
            pluginGeneratedSerialDescriptor.k("spotLocation", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{new e_2(SpotEntrance.$serializer.INSTANCE, 0), GeoLocationSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public RouteSectionSpotMultipleEntranceInfo deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            p30.a_2 input = decoder.b_6(serialDesc);
            input.t();
            Object location = null;
            boolean reading = true;
            int seenFields = 0;
            Object entranceList = null;
            // Only indices 0 and 1 are accepted; -1 ends the loop, anything else throws.
            while (reading) {
                int index = input.s(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    entranceList = input.y(serialDesc, 0, new e_2(SpotEntrance.$serializer.INSTANCE, 0), entranceList);
                    seenFields |= 1;
                } else if (index == 1) {
                    location = input.y(serialDesc, 1, GeoLocationSerializer.INSTANCE, location);
                    seenFields |= 2;
                } else {
                    throw new o_2(index);
                }
            }
            input.c(serialDesc);
            return new RouteSectionSpotMultipleEntranceInfo(seenFields, (List) entranceList, (NTGeoLocation) location);
        }

        @Override
        public void serialize(Encoder encoder, RouteSectionSpotMultipleEntranceInfo routeSectionSpotMultipleEntranceInfo) {
            d0_2.S(encoder, "encoder");
            d0_2.S(routeSectionSpotMultipleEntranceInfo, "value");
            SerialDescriptor serialDesc = getDescriptor();
            p30.b_2 output = v0_2.w(encoder, serialDesc, "output", serialDesc, "serialDesc");
            output.P(serialDesc, 0, new e_2(SpotEntrance.$serializer.INSTANCE, 0), routeSectionSpotMultipleEntranceInfo.entrances);
            output.P(serialDesc, 1, GeoLocationSerializer.INSTANCE, routeSectionSpotMultipleEntranceInfo.spotLocation);
            output.c(serialDesc);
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
        return d0_2.z(this.entrances, other.entrances) && d0_2.z(this.spotLocation, other.spotLocation);
    }

    @Override
    public final int hashCode() {
        // Same as 31 * entrances hash + spotLocation hash, over the two fields equals compares.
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
        Collection locations = new ArrayList(CollectionUtils.R0(iterable, 10));
        // The loop keeps the order of entrances.
        for (SpotEntrance spotEntrance : iterable) {
            locations.add(spotEntrance.location);
        }
        return q_2.E1(locations, UtilsKt.singletonListOf(this.spotLocation));
    }

    // Used by the serializer; the bits of seenFields mark which properties were decoded
    public RouteSectionSpotMultipleEntranceInfo(int seenFields, List entrances, NTGeoLocation spotLocation) {
        // Mask 3 covers bits 1 and 2, and both must be set. Example: seenFields 1 (entrances only)
        // fails and goes to throwMissingField with mask 3.
        if (3 == (seenFields & 3)) {
            this.entrances = entrances;
            this.spotLocation = spotLocation;
            return;
        }
        AppUtils.throwMissingField(seenFields, 3, $serializer.INSTANCE.getDescriptor());
        // Ends this path for the compiler, leaving the final fields unassigned; if reached, it
        // throws NullPointerException.
        throw null;
    }
}
