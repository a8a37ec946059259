/*
 * Holds a decoded response made of stop-location items, two required permission flags, an optional
 * reserve corporation and an optional move type, plus a station list that is computed lazily. The
 * nested `$serializer` reads elements by index and sets one bit per element seen in an int mask.
 * It passes that mask to the constructor, which rejects missing required elements and nulls out
 * absent optional ones. Serialization always writes the three required elements in order, and
 * writes the optional ones only when they are non-null or the encoder asks for defaults. `equals`,
 * `hashCode` and `toString` cover the five data fields but never the lazy station list.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import app.route.StationListProvider;

import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serializers.MoveTypeSerializer;
import serializers.SydeLiaItemSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class SydeLiaOrBusLocationResponse {
    /**
     * Singleton through which callers reach the serializer for this class.
     */
    public static final Companion Companion = new Companion();
    public final List<StopLocationResult> items;
    public final boolean canView;
    public final boolean canSpecifySearch;
    public final TransportationCorporation reserveCorporation;
    public final MoveType move;
    /**
     * Created in the constructor around a `StationListProvider` that receives this instance. The
     * `Lazy` runs it on first access and caches the result. It takes no part in `equals` or
     * `hashCode`.
     */
    public final Lazy stations;

    /**
     * The first call runs the provider. Later calls return the cached value, cast unchecked to a
     * list of `Station`.
     */
    public final List<StopLocationResult.Station> getStations() {
        return (List<StopLocationResult.Station>) stations.getValue();
    }

    /**
     * `seenFields` is a bit mask in which element index i sets bit 1 << i: 1 items, 2 `canView`, 4
     * `canSpecifySearch`, 8 `reserveCorporation`, 16 `move`. For example, a mask of 11 gives 11 &
     * 7 = 3, not 7, so `canSpecifySearch` is reported missing. A mask of 7 passes and leaves both
     * optional fields null.
     */
    public SydeLiaOrBusLocationResponse(int seenFields, List list, boolean canView, boolean canSpecifySearch, TransportationCorporation transportationCorporation, MoveType moveType) {
        // items, canView and canSpecifySearch must all be present
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            // Reached only if the helper above returns instead of throwing. It stops the
            // constructor from going on to assign fields.
            throw null;
        }
        this.items = list;
        this.canView = canView;
        this.canSpecifySearch = canSpecifySearch;
        // An optional argument is kept only when its bit is set. Otherwise the field is null,
        // whatever value was passed.
        if ((seenFields & 8) == 0) {
            this.reserveCorporation = null;
        } else {
            this.reserveCorporation = transportationCorporation;
        }
        if ((seenFields & 16) == 0) {
            this.move = null;
        } else {
            this.move = moveType;
        }
        // The provider gets `this` during construction but runs only on the first `getStations`
        // call. By then every data field above has been assigned.
        this.stations = LazyKt.lazy(new StationListProvider(this));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydeLiaOrBusLocationResponse)) {
            return false;
        }
        SydeLiaOrBusLocationResponse sydeLiaOrBusLocationResponse = (SydeLiaOrBusLocationResponse) obj;
        // `reserveCorporation` and `items` are compared null-safely with `areEqual`, `move` by
        // reference, and the flags by value. `stations` is ignored, so two responses with equal
        // data are equal even if only one has computed its stations.
        if (!Intrinsics.areEqual(this.items, sydeLiaOrBusLocationResponse.items) || this.canView != sydeLiaOrBusLocationResponse.canView || this.canSpecifySearch != sydeLiaOrBusLocationResponse.canSpecifySearch || !Intrinsics.areEqual(this.reserveCorporation, sydeLiaOrBusLocationResponse.reserveCorporation) || this.move != sydeLiaOrBusLocationResponse.move) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31, each boolean adding 1 or 0, and a null
        // optional field adding 0. Example: with an items hash of 5, `canView` true,
        // `canSpecifySearch` false and both optional fields null, the steps are (155+1)*31 = 4836,
        // then 4836*31 = 149916, then 149916*31 = 4647396, which is the result.
        int hashCode = this.items.hashCode() * 31;
        boolean viewFlag = this.canView;
        // Starts at 1 and is reset to 0 only when `canSpecifySearch` is false, so it ends up as 1
        // for true and 0 for false.
        int specifyHash = 1;
        if (viewFlag) {
            viewFlag = true;
        }
        int withView = (hashCode + (viewFlag ? 1 : 0)) * 31;
        boolean specifyFlag = this.canSpecifySearch;
        if (!specifyFlag) {
            specifyHash = specifyFlag ? 1 : 0;
        }
        int withSpecify = (withView + specifyHash) * 31;
        TransportationCorporation transportationCorporation = this.reserveCorporation;
        int withCorporation = (withSpecify + (transportationCorporation == null ? 0 : transportationCorporation.hashCode())) * 31;
        MoveType moveType = this.move;
        return withCorporation + (moveType != null ? moveType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        List<StopLocationResult> list = this.items;
        boolean viewFlag = this.canView;
        boolean specifyFlag = this.canSpecifySearch;
        TransportationCorporation transportationCorporation = this.reserveCorporation;
        MoveType moveType = this.move;
        // Prints the five data fields in declaration order and leaves out the station list.
        return "SydeLiaOrBusLocationResponse(items=" + list + ", canView=" + viewFlag + ", canSpecifySearch=" + specifyFlag + ", reserveCorporation=" + transportationCorporation + ", move=" + moveType + ")";
    }

    public static final class Companion {

        public final KSerializer<SydeLiaOrBusLocationResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that maps this class to and from the five-element descriptor below.
     */
    public static final class $serializer implements GeneratedSerializer<SydeLiaOrBusLocationResponse> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The order of the `addElement` calls fixes the element indices used in `deserialize`,
            // `serialize` and `childSerializers`. The boolean marks an element as optional, which
            // matches the constructor's required mask of 7.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.SydeLiaOrBusLocationResponse", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("items", false);
            pluginGeneratedSerialDescriptor.addElement("canView", false);
            pluginGeneratedSerialDescriptor.addElement("canSpecifySearch", false);
            pluginGeneratedSerialDescriptor.addElement("reserveCorporation", true);
            pluginGeneratedSerialDescriptor.addElement("move", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SydeLiaOrBusLocationResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            Object reserveCorporation = null;
            boolean reading = true;
            Object items = null;
            Object move = null;
            int seenFields = 0;
            boolean canView = false;
            boolean canSpecifySearch = false;
            // `decodeElementIndex` returns the next element's index, or -1 when the structure
            // ends. Any other index throws `UnknownFieldException`.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Decodes the list with `SydeLiaItemSerializer` for each item. The
                        // previous value is passed back in case the element appears again.
                        items = compositeDecoder.decodeSerializableElement(descriptor, 0, new ArrayListSerializer(SydeLiaItemSerializer.INSTANCE), items);
                        seenFields |= 1;
                        break;
                    case 1:
                        canView = compositeDecoder.decodeBooleanElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        canSpecifySearch = compositeDecoder.decodeBooleanElement(descriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        // The bit is set even when the decoded value is an explicit null, so a
                        // null counts as present.
                        reserveCorporation = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, TransportationCorporation.$serializer.INSTANCE, reserveCorporation);
                        seenFields |= 8;
                        break;
                    case 4:
                        move = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, MoveTypeSerializer.INSTANCE, move);
                        seenFields |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Absent elements reach the constructor as null or false. The constructor then uses
            // the mask to throw for required ones and to null out optional ones.
            return new SydeLiaOrBusLocationResponse(seenFields, (List) items, canView, canSpecifySearch, (TransportationCorporation) reserveCorporation, (MoveType) move);
        }

        @Override
        public void serialize(Encoder encoder, SydeLiaOrBusLocationResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Required elements are written unconditionally, in descriptor order.
            compositeEncoder.encodeSerializableElement(descriptor, 0, new ArrayListSerializer(SydeLiaItemSerializer.INSTANCE), value.items);
            compositeEncoder.encodeBooleanElement(descriptor, 1, value.canView);
            compositeEncoder.encodeBooleanElement(descriptor, 2, value.canSpecifySearch);
            // optional fields are written when set or when defaults are to be encoded
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.reserveCorporation != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, TransportationCorporation.$serializer.INSTANCE, value.reserveCorporation);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.move != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, MoveTypeSerializer.INSTANCE, value.move);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per descriptor index. The optional elements are wrapped as nullable,
            // matching how `deserialize` reads them.
            return new KSerializer[]{new ArrayListSerializer(SydeLiaItemSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(TransportationCorporation.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(MoveTypeSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
