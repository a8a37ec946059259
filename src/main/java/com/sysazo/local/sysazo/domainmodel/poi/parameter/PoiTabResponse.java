/*
 * Holds POI search results split into spot, station, address, bus-stop and building lists, each a
 * nullable CountItems, plus a required estimationType. selectItemsByType picks one of these lists
 * from a PoiResultType by its ordinal. Serialization goes through $serializer: encoding skips null
 * lists unless the format asks for defaults. Decoding records every element it reads in a bitmask,
 * and the mask constructor uses that mask to require estimationType and to null out lists that
 * were not read. The other constructors and the static copy also take bitmasks, using the same bit
 * positions 1, 2, 4, 8, 16 and 32 in serial element order, to choose which values are used.
 */
package com.sysazo.local.sysazo.domainmodel.poi.parameter;

import com.sysazo.local.sysazo.domainmodel.common.CountItems;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class PoiTabResponse {
    public static final Companion Companion = new Companion();
    /**
     * The fields are declared alphabetically here, but the serial element order is spotList,
     * stationList, addressList, busStopList, estimationType, buildingList, and that order fixes
     * the mask bits 1, 2, 4, 8, 16 and 32.
     */
    public final CountItems<Poi.Address> addressList;
    public final CountItems<Poi.Address> buildingList;
    public final CountItems<Poi.Node> busStopList;
    /**
     * This is the one field without a nullable serializer. The mask constructor refuses a decoded
     * object that lacks it, and hashCode dereferences it.
     */
    public final PoiResultType estimationType;
    public final CountItems<Poi.Spot> spotList;
    public final CountItems<Poi.Node> stationList;

    /**
     * For example, seen = 17 (16 | 1) passes the check and keeps spotList, while stationList,
     * addressList, busStopList and buildingList become null even if non-null arguments were
     * passed. Seen = 1 throws because bit 16 is clear.
     */
    public PoiTabResponse(int seen, CountItems spotList, CountItems stationList, CountItems addressList, CountItems busStopList, PoiResultType estimationType, CountItems buildingList) {
        // only estimationType is required; missing optional fields become null
        if (16 != (seen & 16)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 16, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.spotList = null;
        } else {
            this.spotList = spotList;
        }
        if ((seen & 2) == 0) {
            this.stationList = null;
        } else {
            this.stationList = stationList;
        }
        if ((seen & 4) == 0) {
            this.addressList = null;
        } else {
            this.addressList = addressList;
        }
        if ((seen & 8) == 0) {
            this.busStopList = null;
        } else {
            this.busStopList = busStopList;
        }
        // Assigned without a bit test, because reaching this line already means bit 16 was set.
        this.estimationType = estimationType;
        if ((seen & 32) == 0) {
            this.buildingList = null;
        } else {
            this.buildingList = buildingList;
        }
    }

    /**
     * Maps by ordinal rather than by constant: ordinals 0 and 1 both return stationList, 2 returns
     * busStopList, 3 spotList, 4 addressList and 5 buildingList. Any other ordinal throws
     * NoWhenBranchMatchedException, and a null type is rejected by checkNotNullParameter. The
     * result is null whenever the chosen list is absent, so callers must handle null.
     */
    public final CountItems<? extends Poi> selectItemsByType(PoiResultType poiResultType) {
        Intrinsics.checkNotNullParameter(poiResultType, "type");
        int ordinal = poiResultType.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal == 5) {
                            return this.buildingList;
                        }
                        throw new NoWhenBranchMatchedException();
                    }
                    return this.addressList;
                }
                return this.spotList;
            }
            return this.busStopList;
        }
        return this.stationList;
    }

    /**
     * Stores all six values as given without any checks. Every other constructor and copy end up
     * here after resolving their masks.
     */
    public PoiTabResponse(CountItems<Poi.Spot> spotList, CountItems<Poi.Node> stationList, CountItems<Poi.Address> addressList, CountItems<Poi.Node> busStopList, PoiResultType estimationType, CountItems<Poi.Address> buildingList) {
        this.spotList = spotList;
        this.stationList = stationList;
        this.addressList = addressList;
        this.busStopList = busStopList;
        this.estimationType = estimationType;
        this.buildingList = buildingList;
    }

    // each set bit of defaults replaces the matching list with null; buildingList is always null
    public PoiTabResponse(CountItems spotList, CountItems stationList, CountItems addressList, CountItems busStopList, PoiResultType estimationType, int defaults) {
        // For example, defaults = 5 (1 | 4) passes null for spotList and addressList and keeps
        // stationList and busStopList as given.
        this((defaults & 1) != 0 ? null : spotList, (defaults & 2) != 0 ? null : stationList, (defaults & 4) != 0 ? null : addressList, (defaults & 8) != 0 ? null : busStopList, estimationType, null);
    }

    // each set bit of mask keeps the value from response instead of the given one
    public static PoiTabResponse copy(PoiTabResponse response, CountItems spotList, CountItems stationList, CountItems addressList, CountItems busStopList, PoiResultType estimationType, CountItems buildingList, int mask) {
        // For example, mask = 16 takes estimationType from response and the other five values from
        // the arguments, while mask = 0 uses only the arguments.
        CountItems newSpotList = (mask & 1) != 0 ? response.spotList : spotList;
        CountItems newStationList = (mask & 2) != 0 ? response.stationList : stationList;
        CountItems newAddressList = (mask & 4) != 0 ? response.addressList : addressList;
        CountItems newBusStopList = (mask & 8) != 0 ? response.busStopList : busStopList;
        PoiResultType newEstimationType = (mask & 16) != 0 ? response.estimationType : estimationType;
        CountItems newBuildingList = (mask & 32) != 0 ? response.buildingList : buildingList;
        Objects.requireNonNull(response);
        // The null check runs on the resolved value, so a null estimationType argument is accepted
        // when bit 16 takes the value from response instead.
        Intrinsics.checkNotNullParameter(newEstimationType, "estimationType");
        return new PoiTabResponse(newSpotList, newStationList, newAddressList, newBusStopList, newEstimationType, newBuildingList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiTabResponse)) {
            return false;
        }
        PoiTabResponse poiTabResponse = (PoiTabResponse) obj;
        if (!Intrinsics.areEqual(this.spotList, poiTabResponse.spotList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stationList, poiTabResponse.stationList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressList, poiTabResponse.addressList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.busStopList, poiTabResponse.busStopList)) {
            return false;
        }
        // The enum is compared by identity, which is enough because enum constants are singletons;
        // the lists use null-tolerant areEqual.
        if (this.estimationType != poiTabResponse.estimationType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingList, poiTabResponse.buildingList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes with the multiplier 31 in serial element order, and a null list
        // contributes 0. For example, with every list null and an estimationType hash of h, the
        // result is ((0 * 31 + h) * 31) + 0 = 31h.
        int spotHash;
        CountItems<Poi.Spot> spots = this.spotList;
        int buildingHash = 0;
        if (spots == null) {
            spotHash = 0;
        } else {
            spotHash = spots.hashCode();
        }
        int stationResult = spotHash * 31;
        CountItems<Poi.Node> stations = this.stationList;
        if (stations != null) {
            stationResult += stations.hashCode();
        }
        int addressResult = stationResult * 31;
        CountItems<Poi.Address> addresses = this.addressList;
        if (addresses != null) {
            addressResult += addresses.hashCode();
        }
        int busStopResult = addressResult * 31;
        CountItems<Poi.Node> busStops = this.busStopList;
        if (busStops != null) {
            busStopResult += busStops.hashCode();
        }
        int hashCode = (this.estimationType.hashCode() + (busStopResult * 31)) * 31;
        CountItems<Poi.Address> buildings = this.buildingList;
        if (buildings != null) {
            buildingHash = buildings.hashCode();
        }
        return hashCode + buildingHash;
    }

    @Override
    public final String toString() {
        // A null list is appended as the text "null", so absent and present-but-empty lists can be
        // told apart in the output.
        CountItems<Poi.Spot> spots = this.spotList;
        CountItems<Poi.Node> stations = this.stationList;
        CountItems<Poi.Address> addresses = this.addressList;
        CountItems<Poi.Node> busStops = this.busStopList;
        PoiResultType poiResultType = this.estimationType;
        CountItems<Poi.Address> buildings = this.buildingList;
        StringBuilder sb = new StringBuilder("PoiTabResponse(spotList=");
        sb.append(spots);
        sb.append(", stationList=");
        sb.append(stations);
        sb.append(", addressList=");
        sb.append(addresses);
        sb.append(", busStopList=");
        sb.append(busStops);
        sb.append(", estimationType=");
        sb.append(poiResultType);
        sb.append(", buildingList=");
        sb.append(buildings);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer<PoiTabResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Shared, stateless serializer whose descriptor marks every list as optional and
     * estimationType as required.
     */
    public static final class $serializer implements GeneratedSerializer<PoiTabResponse> {
        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Each list serializer is wrapped with getNullable so null can be written and read,
            // while estimationType is not. The array order matches descriptor indices 0 to 5.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(CountItems.Companion.serializer(Poi.Spot.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(CountItems.Companion.serializer(Poi.Node.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(CountItems.Companion.serializer(Poi.Address.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(CountItems.Companion.serializer(Poi.Node.$serializer.INSTANCE)), PoiResultType.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(CountItems.Companion.serializer(Poi.Address.$serializer.INSTANCE))};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, PoiTabResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // optional lists are written only when set or when defaults are encoded
            boolean encodeSpots = false;
            // shouldEncodeElementDefault lets the format force a null list out; when it does, the
            // null itself is written through the nullable encoder.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.spotList != null) {
                encodeSpots = true;
            }
            if (encodeSpots) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, CountItems.Companion.serializer(Poi.Spot.$serializer.INSTANCE), value.spotList);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.stationList != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, CountItems.Companion.serializer(Poi.Node.$serializer.INSTANCE), value.stationList);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.addressList != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, CountItems.Companion.serializer(Poi.Address.$serializer.INSTANCE), value.addressList);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.busStopList != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, CountItems.Companion.serializer(Poi.Node.$serializer.INSTANCE), value.busStopList);
            }
            // Written unconditionally, since it is the one required element and is never null on a
            // decoded object.
            output.encodeSerializableElement(serialDescriptor, 4, PoiResultType.$serializer.INSTANCE, value.estimationType);
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.buildingList != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, CountItems.Companion.serializer(Poi.Address.$serializer.INSTANCE), value.buildingList);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // INSTANCE is set before the descriptor is built because the descriptor holds the
            // serializer. The optional flags (true for the lists, false for estimationType) match
            // the mask constructor's requirement of bit 16 only.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiTabResponse", serializer, 6);
            pluginGeneratedSerialDescriptor.addElement("spotList", true);
            pluginGeneratedSerialDescriptor.addElement("stationList", true);
            pluginGeneratedSerialDescriptor.addElement("addressList", true);
            pluginGeneratedSerialDescriptor.addElement("busStopList", true);
            pluginGeneratedSerialDescriptor.addElement("estimationType", false);
            pluginGeneratedSerialDescriptor.addElement("buildingList", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public PoiTabResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            int seenFields = 0;
            Object spots = null;
            Object stations = null;
            Object addresses = null;
            Object busStops = null;
            Object estimationType = null;
            Object buildings = null;
            while (reading) {
                // The format chooses the element order, and -1 ends the loop. Each case sets the
                // bit for its index, so a list that is present but explicitly null still counts as
                // seen and is kept as null.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The previously decoded value is passed as the old value, so a repeated
                        // element is decoded again and replaces it.
                        spots = input.decodeNullableSerializableElement(serialDescriptor, 0, CountItems.Companion.serializer(Poi.Spot.$serializer.INSTANCE), spots);
                        seenFields |= 1;
                        break;
                    case 1:
                        stations = input.decodeNullableSerializableElement(serialDescriptor, 1, CountItems.Companion.serializer(Poi.Node.$serializer.INSTANCE), stations);
                        seenFields |= 2;
                        break;
                    case 2:
                        addresses = input.decodeNullableSerializableElement(serialDescriptor, 2, CountItems.Companion.serializer(Poi.Address.$serializer.INSTANCE), addresses);
                        seenFields |= 4;
                        break;
                    case 3:
                        busStops = input.decodeNullableSerializableElement(serialDescriptor, 3, CountItems.Companion.serializer(Poi.Node.$serializer.INSTANCE), busStops);
                        seenFields |= 8;
                        break;
                    case 4:
                        estimationType = input.decodeSerializableElement(serialDescriptor, 4, PoiResultType.$serializer.INSTANCE, estimationType);
                        seenFields |= 16;
                        break;
                    case 5:
                        buildings = input.decodeNullableSerializableElement(serialDescriptor, 5, CountItems.Companion.serializer(Poi.Address.$serializer.INSTANCE), buildings);
                        seenFields |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 stops decoding with UnknownFieldException,
                        // before endStructure is reached.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The mask constructor turns this mask into the final object: it throws if
            // estimationType was never read and nulls every list whose bit is clear.
            return new PoiTabResponse(seenFields, (CountItems) spots, (CountItems) stations, (CountItems) addresses, (CountItems) busStops, (PoiResultType) estimationType, (CountItems) buildings);
        }
    }
}
