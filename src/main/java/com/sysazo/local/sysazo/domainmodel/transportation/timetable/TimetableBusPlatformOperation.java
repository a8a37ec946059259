/*
 * Holds one bus departure from a platform (departure time, delay and delay update time, names,
 * colours, destination, operator, link, direction and flags) and moves it through
 * kotlinx.serialization. The nested $serializer reads elements by index into locals and ORs one
 * bit per element into a mask. It passes that mask to the constructor, which rejects input lacking
 * a required element and fills defaults for absent optional ones. Serializing writes required
 * elements always, and writes optional ones only when they differ from those same defaults.
 * equals, hashCode and toString cover all sixteen fields in serial index order.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.transport.Company;
import com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.threeten.bp.ZonedDateTime;

import serializers.IsoZonedDateTimeSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Marks the class for kotlinx.serialization; the serializer actually used is the nested
 * $serializer, which Companion hands out.
 */
@Serializable
public final class TimetableBusPlatformOperation {
    /**
     * Static access point through which formats obtain the serializer; its serializer() always
     * returns the single $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    /**
     * Optional, serial index 11; null when the input has no destination element.
     */
    public final BaseNodeImpl destination;

    /**
     * Required, serial index 3, read and written as an ISO zoned date-time through
     * IsoZonedDateTimeSerializer.
     */
    public final ZonedDateTime departureTime;

    /**
     * Optional, index 1; a boxed Integer, so a missing or explicit null delay stays null rather
     * than becoming zero.
     */
    public final Integer delayMinute;

    /**
     * Required, index 5, read as a plain string.
     */
    public final String name;

    /**
     * Optional, index 6; whether it is shown is carried separately by showLongName.
     */
    public final String longName;

    /**
     * Optional, index 8, kept as the raw string from the input; null when absent.
     */
    public final String color;

    /**
     * Required boolean, index 10.
     */
    public final boolean isFirstDeparture;

    /**
     * Optional, index 2, an ISO zoned date-time or null.
     */
    public final ZonedDateTime delayUpdateTime;

    /**
     * Optional, index 0; on the wire this element is named congestionRate, not congestionLevel.
     */
    public final TransportCongestionLevel congestionLevel;

    /**
     * Optional, index 13.
     */
    public final Company company;

    /**
     * Optional, index 14, decoded through TimetableLink.Companion.serializer().
     */
    public final TimetableLink link;

    /**
     * Optional, index 15.
     */
    public final TimetableDirection direction;

    /**
     * Optional, index 12, named hasBuslocation on the wire; false when absent, and written out
     * only when true unless defaults are encoded.
     */
    public final boolean hasBusLocation;

    /**
     * Required, index 4.
     */
    public final String id;

    /**
     * Required boolean, index 7.
     */
    public final boolean showLongName;

    /**
     * Optional, index 9, decoded with a non-nullable serializer unlike most other optional fields;
     * an absent element yields WHITE.
     */
    public final RecommendedTextColorType recommendedTextColor;

    // seen is a bit mask of the fields present in the decoded input
    public TimetableBusPlatformOperation(int seen, TransportCongestionLevel congestionLevel, Integer delayMinute, ZonedDateTime delayUpdateTime, ZonedDateTime departureTime, String id, String name, String longName, boolean showLongName, String color, RecommendedTextColorType recommendedTextColor, boolean isFirstDeparture, BaseNodeImpl destination, boolean hasBusLocation, Company company, TimetableLink link, TimetableDirection direction) {
        // 1208 is the sum of the bits of the required elements: 8 departureTime, 16 id, 32 name,
        // 128 showLongName and 1024 isFirstDeparture. For example, input carrying all of these
        // plus color gives seen = 1464, and 1464 & 1208 = 1208, so construction goes on. Drop name
        // and seen & 1208 = 1176, so the check fails.
        if (1208 != (seen & 1208)) {
            // The helper throws a missing-field exception that names the absent elements by
            // comparing seen with 1208 against the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 1208, $serializer.INSTANCE.getDescriptor());
            // Never reached because the helper throws; the throw ends this path for the Java
            // compiler, so the final fields need no assignment on it.
            throw null;
        }
        // Each optional field takes its argument only when its bit is set; otherwise the default
        // is stored and the argument, which the decoder left at null or false, is ignored.
        if ((seen & 1) == 0) {
            this.congestionLevel = null;
        } else {
            this.congestionLevel = congestionLevel;
        }
        if ((seen & 2) == 0) {
            this.delayMinute = null;
        } else {
            this.delayMinute = delayMinute;
        }
        if ((seen & 4) == 0) {
            this.delayUpdateTime = null;
        } else {
            this.delayUpdateTime = delayUpdateTime;
        }
        // Required fields are assigned without a bit test because the check above already
        // guaranteed their bits.
        this.departureTime = departureTime;
        this.id = id;
        this.name = name;
        if ((seen & 64) == 0) {
            this.longName = null;
        } else {
            this.longName = longName;
        }
        this.showLongName = showLongName;
        if ((seen & 256) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
        if ((seen & 512) == 0) {
            // WHITE is the default for an absent recommendedTextColor; serialize uses the same
            // constant to decide whether to skip the element, so a round trip keeps the value.
            this.recommendedTextColor = RecommendedTextColorType.WHITE;
        } else {
            this.recommendedTextColor = recommendedTextColor;
        }
        this.isFirstDeparture = isFirstDeparture;
        if ((seen & 2048) == 0) {
            this.destination = null;
        } else {
            this.destination = destination;
        }
        if ((seen & 4096) == 0) {
            // false matches the condition in serialize that writes hasBusLocation only when it is
            // true.
            this.hasBusLocation = false;
        } else {
            this.hasBusLocation = hasBusLocation;
        }
        if ((seen & 8192) == 0) {
            this.company = null;
        } else {
            this.company = company;
        }
        if ((seen & 16384) == 0) {
            this.link = null;
        } else {
            this.link = link;
        }
        if ((seen & 32768) == 0) {
            this.direction = null;
        } else {
            this.direction = direction;
        }
    }

    /**
     * Folds the fields in serial index order, multiplying by 31 before each addition; a null field
     * adds 0 and a boolean adds 1 or 0. It reads the same sixteen fields that equals compares, so
     * equal objects give equal hashes.
     */
    @Override
    public final int hashCode() {
        TransportCongestionLevel transportCongestionLevel = this.congestionLevel;
        int hashCode = (transportCongestionLevel == null ? 0 : transportCongestionLevel.hashCode()) * 31;
        Integer num = this.delayMinute;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        ZonedDateTime zonedDateTime = this.delayUpdateTime;
        // departureTime, id and name are required elements decoded with non-nullable calls, so
        // they are dereferenced without a null check.
        int hashUpToDepartureTime = ((hashCode2 + (zonedDateTime == null ? 0 : zonedDateTime.hashCode())) * 31 + this.departureTime.hashCode()) * 31;
        int combineHash = ((hashUpToDepartureTime + this.id.hashCode()) * 31 + this.name.hashCode()) * 31;
        String longName = this.longName;
        int hashCode3 = (combineHash + (longName == null ? 0 : longName.hashCode())) * 31;
        int hashCode4 = (hashCode3 + (this.showLongName ? 1 : 0)) * 31;
        String color = this.color;
        // The color term is folded first and recommendedTextColor is added after it, keeping the
        // order of element indices 8 and 9.
        int hashCode5 = (this.recommendedTextColor.hashCode() + ((hashCode4 + (color == null ? 0 : color.hashCode())) * 31)) * 31;
        int hashCode6 = (hashCode5 + (this.isFirstDeparture ? 1 : 0)) * 31;
        BaseNodeImpl baseNodeImpl = this.destination;
        int hashCode7 = (hashCode6 + (baseNodeImpl == null ? 0 : baseNodeImpl.hashCode())) * 31;
        int hashCode8 = (hashCode7 + (this.hasBusLocation ? 1 : 0)) * 31;
        Company company = this.company;
        int hashCode9 = (hashCode8 + (company == null ? 0 : company.hashCode())) * 31;
        TimetableLink timetableLink = this.link;
        int hashCode10 = (hashCode9 + (timetableLink == null ? 0 : timetableLink.hashCode())) * 31;
        TimetableDirection timetableDirection = this.direction;
        return hashCode10 + (timetableDirection == null ? 0 : timetableDirection.hashCode());
    }

    /**
     * Produces data-class style text, ClassName(field=value, ...), in serial index order; null
     * fields print as null through StringBuilder.append.
     */
    @Override
    public final String toString() {
        TransportCongestionLevel transportCongestionLevel = this.congestionLevel;
        Integer num = this.delayMinute;
        ZonedDateTime delayUpdateTime = this.delayUpdateTime;
        ZonedDateTime departureTime = this.departureTime;
        String id = this.id;
        String name = this.name;
        String longName = this.longName;
        boolean showLongName = this.showLongName;
        String color = this.color;
        RecommendedTextColorType recommendedTextColorType = this.recommendedTextColor;
        boolean isFirstDeparture = this.isFirstDeparture;
        BaseNodeImpl baseNodeImpl = this.destination;
        boolean hasBusLocation = this.hasBusLocation;
        Company company = this.company;
        TimetableLink timetableLink = this.link;
        TimetableDirection timetableDirection = this.direction;
        StringBuilder sb2 = new StringBuilder("TimetableBusPlatformOperation(congestionLevel=");
        sb2.append(transportCongestionLevel);
        sb2.append(", delayMinute=");
        sb2.append(num);
        sb2.append(", delayUpdateTime=");
        sb2.append(delayUpdateTime);
        sb2.append(", departureTime=");
        sb2.append(departureTime);
        sb2.append(", id=");
        sb2.append(id).append(", name=").append(name).append(", longName=");
        sb2.append(longName).append(", showLongName=").append(showLongName).append(", color=");
        sb2.append(color);
        sb2.append(", recommendedTextColor=");
        sb2.append(recommendedTextColorType);
        sb2.append(", isFirstDeparture=");
        sb2.append(isFirstDeparture);
        sb2.append(", destination=");
        sb2.append(baseNodeImpl);
        sb2.append(", hasBusLocation=");
        sb2.append(hasBusLocation);
        sb2.append(", company=");
        sb2.append(company);
        sb2.append(", link=");
        sb2.append(timetableLink);
        sb2.append(", direction=");
        sb2.append(timetableDirection);
        sb2.append(")");
        return sb2.toString();
    }

    /**
     * Compares every field in serial index order and returns at the first difference.
     * congestionLevel and recommendedTextColor are compared by identity, the other objects through
     * the null-safe Intrinsics.areEqual, and booleans directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableBusPlatformOperation)) {
            return false;
        }
        TimetableBusPlatformOperation timetableBusPlatformOperation = (TimetableBusPlatformOperation) obj;
        if (this.congestionLevel != timetableBusPlatformOperation.congestionLevel) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delayMinute, timetableBusPlatformOperation.delayMinute)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delayUpdateTime, timetableBusPlatformOperation.delayUpdateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureTime, timetableBusPlatformOperation.departureTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, timetableBusPlatformOperation.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, timetableBusPlatformOperation.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longName, timetableBusPlatformOperation.longName)) {
            return false;
        }
        if (this.showLongName != timetableBusPlatformOperation.showLongName) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, timetableBusPlatformOperation.color)) {
            return false;
        }
        if (this.recommendedTextColor != timetableBusPlatformOperation.recommendedTextColor) {
            return false;
        }
        if (this.isFirstDeparture != timetableBusPlatformOperation.isFirstDeparture) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destination, timetableBusPlatformOperation.destination)) {
            return false;
        }
        if (this.hasBusLocation != timetableBusPlatformOperation.hasBusLocation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.company, timetableBusPlatformOperation.company)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, timetableBusPlatformOperation.link)) {
            return false;
        }
        if (Intrinsics.areEqual(this.direction, timetableBusPlatformOperation.direction)) {
            return true;
        }
        return false;
    }

    /**
     * Entry point that formats use to obtain this class's serializer.
     */
    public static final class Companion {
        public final KSerializer<TimetableBusPlatformOperation> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton serializer; the only shared data is the static descriptor built once in
     * the static block.
     */
    public static final class $serializer implements GeneratedSerializer<TimetableBusPlatformOperation> {
        /**
         * Declared before the static block, so INSTANCE already exists when the descriptor
         * constructor receives it.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Sixteen elements; the order of the addElement calls fixes each element's index,
            // which deserialize, serialize, childSerializers and the constructor's bit values all
            // rely on. The boolean argument marks an element optional, and the elements marked
            // false are exactly those whose bits make up the 1208 required mask.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableBusPlatformOperation",
                    INSTANCE, 16);
            // The wire name is congestionRate while the field is congestionLevel, so an input key
            // named congestionLevel does not match this element.
            serialDescriptor.addElement("congestionRate", true);
            serialDescriptor.addElement("delayMinute", true);
            serialDescriptor.addElement("delayUpdateTime", true);
            serialDescriptor.addElement("departureTime", false);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("longName", true);
            serialDescriptor.addElement("showLongName", false);
            serialDescriptor.addElement("color", true);
            serialDescriptor.addElement("recommendedTextColor", true);
            serialDescriptor.addElement("isFirstDeparture", false);
            serialDescriptor.addElement("destination", true);
            // The wire name is hasBuslocation with a lower-case l, so input keys must use that
            // spelling.
            serialDescriptor.addElement("hasBuslocation", true);
            serialDescriptor.addElement("company", true);
            serialDescriptor.addElement("link", true);
            serialDescriptor.addElement("direction", true);
            descriptor = serialDescriptor;
        }

        /**
         * Reads elements in whatever order the decoder reports them, storing each in a local and
         * setting its bit in seen, then builds the object through the mask constructor once the
         * decoder reports the end.
         */
        @Override
        public TimetableBusPlatformOperation deserialize(Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // Object-typed locals start null, so absent elements reach the constructor as null;
            // their bits stay clear, so the constructor substitutes its defaults.
            Object congestionLevel = null;
            Object departureTime = null;
            Object delayUpdateTime = null;
            Object company = null;
            Object color = null;
            Object delayMinute = null;
            Object link = null;
            Object recommendedTextColor = null;
            Object direction = null;
            Object longName = null;
            String id = null;
            Object destination = null;
            String name = null;
            // One bit per element index: index i sets 1 << i, so for example index 11,
            // destination, sets 2048.
            int seen = 0;
            boolean decoding = true;
            boolean showLongName = false;
            boolean isFirstDeparture = false;
            boolean hasBusLocation = false;
            while (decoding) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's end-of-structure marker and ends the loop.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        congestionLevel = input.decodeNullableSerializableElement(descriptor, 0, TransportCongestionLevel.$serializer.INSTANCE, congestionLevel);
                        seen |= 1;
                        break;
                    case 1:
                        delayMinute = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, delayMinute);
                        seen |= 2;
                        break;
                    case 2:
                        delayUpdateTime = input.decodeNullableSerializableElement(descriptor, 2, IsoZonedDateTimeSerializer.INSTANCE, delayUpdateTime);
                        seen |= 4;
                        break;
                    case 3:
                        departureTime = input.decodeSerializableElement(descriptor, 3, IsoZonedDateTimeSerializer.INSTANCE, departureTime);
                        seen |= 8;
                        break;
                    case 4:
                        id = input.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        name = input.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        longName = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, longName);
                        seen |= 64;
                        break;
                    case 7:
                        showLongName = input.decodeBooleanElement(descriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        color = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, color);
                        seen |= 256;
                        break;
                    case 9:
                        // Uses the non-nullable decode call, matching the unwrapped entry 9 in
                        // childSerializers.
                        recommendedTextColor = input.decodeSerializableElement(descriptor, 9, RecommendedTextColorType.$serializer.INSTANCE, recommendedTextColor);
                        seen |= 512;
                        break;
                    case 10:
                        isFirstDeparture = input.decodeBooleanElement(descriptor, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        destination = input.decodeNullableSerializableElement(descriptor, 11, BaseNodeImpl.Companion.serializer(), destination);
                        seen |= 2048;
                        break;
                    case 12:
                        hasBusLocation = input.decodeBooleanElement(descriptor, 12);
                        seen |= 4096;
                        break;
                    case 13:
                        company = input.decodeNullableSerializableElement(descriptor, 13, Company.$serializer.INSTANCE, company);
                        seen |= 8192;
                        break;
                    case 14:
                        link = input.decodeNullableSerializableElement(descriptor, 14, TimetableLink.Companion.serializer(), link);
                        seen |= 16384;
                        break;
                    case 15:
                        direction = input.decodeNullableSerializableElement(descriptor, 15, TimetableDirection.$serializer.INSTANCE, direction);
                        seen |= 32768;
                        break;
                    default:
                        // An index outside 0 to 15 cannot belong to this descriptor and aborts
                        // decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the constructor runs, so a missing required element
            // is reported only after the whole object has been read.
            input.endStructure(descriptor);
            // Each cast matches the serializer used for that index; locals of absent elements are
            // still null or false, and the constructor replaces them with defaults because their
            // bits are clear.
            return new TimetableBusPlatformOperation(seen, (TransportCongestionLevel) congestionLevel, (Integer) delayMinute,
                    (ZonedDateTime) delayUpdateTime, (ZonedDateTime) departureTime, id, name, (String) longName, showLongName,
                    (String) color, (RecommendedTextColorType) recommendedTextColor, isFirstDeparture,
                    (BaseNodeImpl) destination, hasBusLocation, (Company) company, (TimetableLink) link,
                    (TimetableDirection) direction);
        }

        /**
         * Writes the elements in index order; the required ones are written unconditionally.
         */
        @Override
        public void serialize(Encoder encoder, TimetableBusPlatformOperation value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // optional fields are written only when they differ from their defaults or when defaults are encoded
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.congestionLevel != null) {
                output.encodeNullableSerializableElement(descriptor, 0, TransportCongestionLevel.$serializer.INSTANCE, value.congestionLevel);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.delayMinute != null) {
                output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.delayMinute);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.delayUpdateTime != null) {
                output.encodeNullableSerializableElement(descriptor, 2, IsoZonedDateTimeSerializer.INSTANCE, value.delayUpdateTime);
            }
            // Written without a condition because decoding rejects input that lacks this element.
            output.encodeSerializableElement(descriptor, 3, IsoZonedDateTimeSerializer.INSTANCE, value.departureTime);
            output.encodeStringElement(descriptor, 4, value.id);
            output.encodeStringElement(descriptor, 5, value.name);
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.longName != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.longName);
            }
            output.encodeBooleanElement(descriptor, 7, value.showLongName);
            if (output.shouldEncodeElementDefault(descriptor, 8) || value.color != null) {
                output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.color);
            }
            // The default compared here is WHITE rather than null, matching the constructor's
            // default.
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.recommendedTextColor != RecommendedTextColorType.WHITE) {
                output.encodeSerializableElement(descriptor, 9, RecommendedTextColorType.$serializer.INSTANCE, value.recommendedTextColor);
            }
            output.encodeBooleanElement(descriptor, 10, value.isFirstDeparture);
            if (output.shouldEncodeElementDefault(descriptor, 11) || value.destination != null) {
                output.encodeNullableSerializableElement(descriptor, 11, BaseNodeImpl.Companion.serializer(), value.destination);
            }
            // hasBusLocation is skipped when false, its constructor default.
            if (output.shouldEncodeElementDefault(descriptor, 12) || value.hasBusLocation) {
                output.encodeBooleanElement(descriptor, 12, value.hasBusLocation);
            }
            if (output.shouldEncodeElementDefault(descriptor, 13) || value.company != null) {
                output.encodeNullableSerializableElement(descriptor, 13, Company.$serializer.INSTANCE, value.company);
            }
            if (output.shouldEncodeElementDefault(descriptor, 14) || value.link != null) {
                output.encodeNullableSerializableElement(descriptor, 14, TimetableLink.Companion.serializer(), value.link);
            }
            if (output.shouldEncodeElementDefault(descriptor, 15) || value.direction != null) {
                output.encodeNullableSerializableElement(descriptor, 15, TimetableDirection.$serializer.INSTANCE, value.direction);
            }
            output.endStructure(descriptor);
        }

        /**
         * Private, so INSTANCE is the only instance.
         */
        private $serializer() {}

        /**
         * Gives the serializer for each element in index order. Nullable wrappers mark the
         * elements that may hold null, and the array must stay aligned with the addElement order.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[16];
            serializers[0] = BuiltinSerializersKt.getNullable(TransportCongestionLevel.$serializer.INSTANCE);
            serializers[1] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            IsoZonedDateTimeSerializer zonedDateTimeSerializer = IsoZonedDateTimeSerializer.INSTANCE;
            serializers[2] = BuiltinSerializersKt.getNullable(zonedDateTimeSerializer);
            // Index 3 reuses the same ISO serializer without the nullable wrapper because
            // departureTime is required and non-null.
            serializers[3] = zonedDateTimeSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[7] = booleanSerializer;
            serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[9] = RecommendedTextColorType.$serializer.INSTANCE;
            serializers[10] = booleanSerializer;
            serializers[11] = BuiltinSerializersKt.getNullable(BaseNodeImpl.Companion.serializer());
            serializers[12] = booleanSerializer;
            serializers[13] = BuiltinSerializersKt.getNullable(Company.$serializer.INSTANCE);
            serializers[14] = BuiltinSerializersKt.getNullable(TimetableLink.Companion.serializer());
            serializers[15] = BuiltinSerializersKt.getNullable(TimetableDirection.$serializer.INSTANCE);
            return serializers;
        }

        /**
         * Returns the descriptor built once in the static block.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
