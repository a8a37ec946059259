package com.sysazo.local.sysazo.domainmodel.route.history;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.constant.ViaOrder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.threeten.bp.LocalDateTime;

import serializers.LocalDateTimeSerializer;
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
import kotlin.jvm.internal.Intrinsics;

/**
 * Saved route search. Every field except via is required when decoding. The key is held as a
 * String but is encoded through the RouteHistoryKey serializer.
 */
@Serializable
public final class RouteHistory {

    public static final Companion Companion = new Companion();

    public final RouteHistoryPoiInput departure;

    public final RouteHistoryPoiInput arrival;

    public final List<RouteHistoryPoiInput> via;
    public final LocalDateTime searchTime;
    public final RouteTimeBasis routeTimeBasis;

    public final String key;
    public final RouteHistoryType historyType;
    public final RouteSearchMode searchMode;
    public final ViaOrder viaOrder;

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof RouteHistory)) return false;
        RouteHistory other = (RouteHistory) object;
        if (!Intrinsics.areEqual(this.departure, other.departure)) return false;
        if (!Intrinsics.areEqual(this.arrival, other.arrival)) return false;
        if (!Intrinsics.areEqual(this.via, other.via)) return false;
        if (!Intrinsics.areEqual(this.searchTime, other.searchTime)) return false;
        if (this.routeTimeBasis != other.routeTimeBasis) return false;
        if (!Intrinsics.areEqual(this.key, other.key)) return false;
        if (this.historyType != other.historyType) return false;
        if (this.searchMode != other.searchMode) return false;
        if (this.viaOrder != other.viaOrder) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // departure, arrival, routeTimeBasis, historyType, searchMode and viaOrder are
        // dereferenced without null checks, so a null in any of them throws here. Only via is
        // treated as nullable.
        int hash = this.departure.hashCode() * 31;
        hash = (arrival.hashCode() + hash) * 31;
        hash = (hash + (via == null ? 0 : via.hashCode())) * 31;
        hash = (hash + searchTime.hashCode()) * 31;
        hash = (routeTimeBasis.hashCode() + hash) * 31;
        hash = (hash + key.hashCode()) * 31;
        hash = (historyType.hashCode() + hash) * 31;
        hash = (searchMode.hashCode() + hash) * 31;
        return viaOrder.hashCode() + hash;
    }

    // Used by the generated serializer; "via" is the only optional field.
    public RouteHistory(int i2, RouteHistoryPoiInput routeHistoryPoiInput, RouteHistoryPoiInput routeHistoryPoiInput2, List list, LocalDateTime localDateTime, RouteTimeBasis routeTimeBasis, String str, RouteHistoryType routeHistoryType, RouteSearchMode routeSearchMode, ViaOrder viaOrder) {
        // 507 is binary 111111011, which requires the bits for indices 0, 1 and 3 to 8. Bit 4
        // (index 2, via) is left out, so via alone may be absent.
        if (507 == (i2 & 507)) {
            this.departure = routeHistoryPoiInput;
            this.arrival = routeHistoryPoiInput2;
            // An absent via becomes null rather than the passed list, so a decoder need not supply
            // a value for it.
            if ((i2 & 4) == 0) {
                this.via = null;
            } else {
                this.via = list;
            }
            this.searchTime = localDateTime;
            this.routeTimeBasis = routeTimeBasis;
            this.key = str;
            this.historyType = routeHistoryType;
            this.searchMode = routeSearchMode;
            this.viaOrder = viaOrder;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i2, 507, RouteHistory.$serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final String toString() {
        RouteHistoryPoiInput routeHistoryPoiInput = this.departure;
        RouteHistoryPoiInput routeHistoryPoiInput2 = this.arrival;
        List list = this.via;
        LocalDateTime localDateTime = this.searchTime;
        RouteTimeBasis routeTimeBasis = this.routeTimeBasis;
        // The key is printed through RouteHistoryKey.toDebugString, so it appears as
        // RouteHistoryKey(value=...) rather than as the bare string.
        String debugString = RouteHistoryKey.toDebugString(key);
        RouteHistoryType routeHistoryType = this.historyType;
        RouteSearchMode routeSearchMode = this.searchMode;
        ViaOrder viaOrder = this.viaOrder;
        StringBuilder sb = new StringBuilder();
        sb.append("RouteHistory(departure=");
        sb.append(routeHistoryPoiInput);
        sb.append(", arrival=");
        sb.append(routeHistoryPoiInput2);
        sb.append(", via=");
        sb.append(list);
        sb.append(", searchTime=");
        sb.append(localDateTime);
        sb.append(", routeTimeBasis=");
        sb.append(routeTimeBasis);
        sb.append(", key=");
        sb.append(debugString);
        sb.append(", historyType=");
        sb.append(routeHistoryType);
        sb.append(", searchMode=");
        sb.append(routeSearchMode);
        sb.append(", viaOrder=");
        sb.append(viaOrder);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer<RouteHistory> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<RouteHistory> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            RouteHistoryPoiInput.$serializer aVar = RouteHistoryPoiInput.$serializer.INSTANCE;
            // The order must match the descriptor indices: 0 departure, 1 arrival, 2 nullable list
            // of via points, 3 searchTime, 4 routeTimeBasis, 5 key, 6 historyType, 7 searchMode, 8
            // viaOrder.
            return new KSerializer[]{aVar, aVar, BuiltinSerializersKt.getNullable(new ArrayListSerializer(aVar)), LocalDateTimeSerializer.INSTANCE, RouteTimeBasis.$serializer.INSTANCE, RouteHistoryKey.$serializer.INSTANCE, RouteHistoryType.$serializer.INSTANCE, RouteSearchMode.$serializer.INSTANCE, ViaOrder.$serializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            RouteHistory.$serializer aVar = new RouteHistory.$serializer();
            INSTANCE = aVar;
            PluginGeneratedSerialDescriptor dVar = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory", aVar, 9);
            dVar.addElement("departure", false);
            dVar.addElement("arrival", false);
            // The true flag marks via as optional. This pairs with the missing bit 4 in the
            // constructor mask and with the conditional write in serialize.
            dVar.addElement("via", true);
            dVar.addElement("searchTime", false);
            dVar.addElement("routeTimeBasis", false);
            dVar.addElement("key", false);
            dVar.addElement("historyType", false);
            dVar.addElement("searchMode", false);
            dVar.addElement("viaOrder", false);
            descriptor = dVar;
        }

        @Override
        public final void serialize(Encoder encoder, RouteHistory routeHistory) {
            CompositeEncoder c3;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(routeHistory, "value");
            SerialDescriptor dVar = descriptor;
            c3 = encoder.beginStructure(dVar);
            RouteHistoryPoiInput.$serializer aVar = RouteHistoryPoiInput.$serializer.INSTANCE;
            c3.encodeSerializableElement(dVar, 0, aVar, routeHistory.departure);
            c3.encodeSerializableElement(dVar, 1, aVar, routeHistory.arrival);
            // A null via is skipped unless the format asks for defaults to be written. Decoding
            // gives null in both cases, so the round trip keeps the value.
            if (c3.shouldEncodeElementDefault(dVar, 2) || routeHistory.via != null) {
                c3.encodeNullableSerializableElement(dVar, 2, new ArrayListSerializer(aVar), routeHistory.via);
            }
            c3.encodeSerializableElement(dVar, 3, LocalDateTimeSerializer.INSTANCE, routeHistory.searchTime);
            c3.encodeSerializableElement(dVar, 4, RouteTimeBasis.$serializer.INSTANCE, routeHistory.routeTimeBasis);
            String str = routeHistory.key;
            // The key is wrapped so it goes through the RouteHistoryKey serializer, which rejects
            // a null value. A RouteHistory with a null key therefore cannot be encoded.
            c3.encodeSerializableElement(dVar, 5, RouteHistoryKey.$serializer.INSTANCE, new RouteHistoryKey(str != null ? str : null));
            c3.encodeSerializableElement(dVar, 6, RouteHistoryType.$serializer.INSTANCE, routeHistory.historyType);
            c3.encodeSerializableElement(dVar, 7, RouteSearchMode.$serializer.INSTANCE, routeHistory.searchMode);
            c3.encodeSerializableElement(dVar, 8, ViaOrder.$serializer.INSTANCE, routeHistory.viaOrder);
            c3.endStructure(dVar);
        }

        @Override
        public final RouteHistory deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor dVar = descriptor;
            CompositeDecoder c3 = decoder.beginStructure(dVar);
            c3.decodeSequentially();
            boolean z2 = true;
            Object departure = null;
            Object arrival = null;
            Object via = null;
            Object searchTime = null;
            Object routeTimeBasis = null;
            Object key = null;
            Object historyType = null;
            Object searchMode = null;
            Object viaOrder = null;
            int i2 = 0;
            while (z2) {
                int decodeElementIndex = c3.decodeElementIndex(dVar);
                switch (decodeElementIndex) {
                    // -1 marks the end of the structure. The collected mask is checked in the
                    // constructor, not here.
                    case -1:
                        z2 = false;
                        break;
                    case 0:
                        departure = c3.decodeSerializableElement(dVar, 0, RouteHistoryPoiInput.$serializer.INSTANCE, departure);
                        // Index n sets bit 1 << n, and these bits must line up with the 507 mask.
                        // Reordering or adding elements means recomputing that constant.
                        i2 |= 1;
                        break;
                    case 1:
                        arrival = c3.decodeSerializableElement(dVar, 1, RouteHistoryPoiInput.$serializer.INSTANCE, arrival);
                        i2 |= 2;
                        break;
                    case 2:
                        via = c3.decodeNullableSerializableElement(dVar, 2, new ArrayListSerializer(RouteHistoryPoiInput.$serializer.INSTANCE), via);
                        i2 |= 4;
                        break;
                    case 3:
                        searchTime = c3.decodeSerializableElement(dVar, 3, LocalDateTimeSerializer.INSTANCE, searchTime);
                        i2 |= 8;
                        break;
                    case 4:
                        routeTimeBasis = c3.decodeSerializableElement(dVar, 4, RouteTimeBasis.$serializer.INSTANCE, routeTimeBasis);
                        i2 |= 16;
                        break;
                    case 5:
                        key = c3.decodeSerializableElement(dVar, 5, RouteHistoryKey.$serializer.INSTANCE, key);
                        i2 |= 32;
                        break;
                    case 6:
                        historyType = c3.decodeSerializableElement(dVar, 6, RouteHistoryType.$serializer.INSTANCE, historyType);
                        i2 |= 64;
                        break;
                    case 7:
                        searchMode = c3.decodeSerializableElement(dVar, 7, RouteSearchMode.$serializer.INSTANCE, searchMode);
                        i2 |= 128;
                        break;
                    case 8:
                        viaOrder = c3.decodeSerializableElement(dVar, 8, ViaOrder.$serializer.INSTANCE, viaOrder);
                        i2 |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            c3.endStructure(dVar);
            RouteHistoryKey routeHistoryKey = (RouteHistoryKey) key;
            // The decoded RouteHistoryKey is unwrapped back to its String. A key that never
            // arrived stays null here and is then caught by the mask check.
            return new RouteHistory(i2, (RouteHistoryPoiInput) departure, (RouteHistoryPoiInput) arrival, (List) via,
                    (LocalDateTime) searchTime, (RouteTimeBasis) routeTimeBasis, routeHistoryKey != null ? routeHistoryKey.value : null,
                    (RouteHistoryType) historyType, (RouteSearchMode) searchMode, (ViaOrder) viaOrder);
        }
    }
}
