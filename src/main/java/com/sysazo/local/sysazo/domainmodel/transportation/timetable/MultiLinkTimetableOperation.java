/*
 * Holds one timetable operation as an immutable value of 23 public final fields and converts it to
 * and from kotlinx-serialization formats. The nested $serializer singleton, reached through
 * Companion.serializer(), walks a 23-element descriptor whose element order fixes the index used
 * in childSerializers, deserialize and serialize, and the bit position in the seenFields mask.
 * Decoding gathers elements into locals and records each one read as bit 1 << index. It then hands
 * the mask to the seenFields constructor, which rejects input lacking a required element and fills
 * absent optional ones with defaults. Encoding skips optional elements still at their default
 * unless the format asks for defaults. The plain constructor and copyWithoutCongestionLevel build
 * instances directly, while equals, hashCode and toString cover every field.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.transport.Company;
import com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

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
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.threeten.bp.ZonedDateTime;

import serializers.IsoZonedDateTimeSerializer;
import serializers.TransportLinkTypeSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;


/**
 * The class is final, so the instanceof test in equals only ever admits instances of exactly this
 * class, which keeps equals symmetric.
 */
@Serializable
public final class MultiLinkTimetableOperation {

    /**
     * Required element 0. hashCode calls its hashCode directly, so it must be non-null even when
     * the object is built through the plain constructor.
     */
    @NotNull
    public final ZonedDateTime departureTime;

    /**
     * Required element 1, read and written through IsoZonedDateTimeSerializer like departureTime.
     */
    @NotNull
    public final ZonedDateTime arrivalTime;

    /**
     * Optional element 2, null when absent from the input. hashCode uses only its value field, not
     * Minutes.hashCode.
     */
    @Nullable
    public final Minutes timeMinute;

    /**
     * Required elements 3 and 4 (id and name) are decoded as plain strings and are dereferenced by
     * hashCode.
     */
    @NotNull
    public final String id;

    @NotNull
    public final String name;

    /**
     * Optional element 5, null when absent. The separate showLongName flag is required element 6
     * and is always written.
     */
    @Nullable
    public final String longName;

    public final boolean showLongName;

    /**
     * Optional element 7, null when absent.
     */
    @Nullable
    public final String color;

    /**
     * Optional element 8, whose default is WHITE rather than null. The seenFields constructor
     * substitutes WHITE when it is absent, and serialize omits it when it equals WHITE, unless the
     * format encodes defaults.
     */
    @NotNull
    public final RecommendedTextColorType recommendedTextColor;

    /**
     * Required element 9, so the input must carry it even when false.
     */
    public final boolean canSpecifySearch;

    /**
     * Optional element 10, encoded through TransportLinkTypeSerializer rather than a generated
     * serializer.
     */
    @Nullable
    public final TransportLinkType railType;

    @Nullable
    public final TimetableLink link;

    @Nullable
    public final TimetableDirection direction;

    /**
     * Element 13, read and written under the serial name congestionRate, not the field name.
     * copyWithoutCongestionLevel yields a copy with this set to null.
     */
    @Nullable
    public final TransportCongestionLevel congestionLevel;

    @Nullable
    public final Minutes delayMinute;

    /**
     * Optional element 15, encoded with the same ISO serializer as the two required times.
     */
    @Nullable
    public final ZonedDateTime delayUpdateTime;

    /**
     * Elements 16 and 17 (departure and destination) both use BaseNodeImpl.Companion.serializer()
     * and default to null.
     */
    @Nullable
    public final BaseNodeImpl departure;

    @Nullable
    public final BaseNodeImpl destination;

    @Nullable
    public final TimetablePlatformInfo platformInfo;

    @Nullable
    public final String ticketUrl;

    /**
     * Required element 20, always written.
     */
    public final boolean isFirstDeparture;

    /**
     * Required element 21, read and written under the serial name hasBuslocation.
     */
    public final boolean hasBusLocation;

    /**
     * Optional element 22, the highest index, guarded by bit 0x400000.
     */
    @Nullable
    public final Company company;

    // Used by the generated serializer; optional fields missing from the input fall back to their defaults.
    public MultiLinkTimetableOperation(int seenFields, ZonedDateTime departureTime, ZonedDateTime arrivalTime, Minutes timeMinute, String id, String name, String longName, boolean showLongName, String color, RecommendedTextColorType recommendedTextColor, boolean canSpecifySearch, TransportLinkType railType, TimetableLink link, TimetableDirection direction, TransportCongestionLevel congestionLevel, Minutes delayMinute, ZonedDateTime delayUpdateTime, BaseNodeImpl departure, BaseNodeImpl destination, TimetablePlatformInfo platformInfo, String ticketUrl, boolean isFirstDeparture, boolean hasBusLocation, Company company) {
        // The mask 0x30025b sets bits 0, 1, 3, 4, 6, 9, 20 and 21, exactly the elements added with
        // isOptional false in the descriptor. Unless all of them are set in seenFields, the helper
        // reports the missing ones. For example, seenFields 0x10025b lacks bit 21 (hasBusLocation)
        // and fails this test.
        if (3146331 != (seenFields & 0x30025b)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3146331, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Required elements are assigned unconditionally, because the mask check above guarantees
        // that each one was read.
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        // Each optional element is taken from its argument only if its bit (1 << element index) is
        // set. Bit 2 is 4 here, so an input without timeMinute leaves the field null.
        this.timeMinute = (seenFields & 4) == 0 ? null : timeMinute;
        this.id = id;
        this.name = name;
        this.longName = (seenFields & 0x20) == 0 ? null : longName;
        this.showLongName = showLongName;
        this.color = (seenFields & 0x80) == 0 ? null : color;
        // Bit 8 (0x100) guards the one optional element whose default is non-null.
        this.recommendedTextColor = (seenFields & 0x100) == 0 ? RecommendedTextColorType.WHITE : recommendedTextColor;
        this.canSpecifySearch = canSpecifySearch;
        this.railType = (seenFields & 0x400) == 0 ? null : railType;
        this.link = (seenFields & 0x800) == 0 ? null : link;
        this.direction = (seenFields & 0x1000) == 0 ? null : direction;
        this.congestionLevel = (seenFields & 0x2000) == 0 ? null : congestionLevel;
        this.delayMinute = (seenFields & 0x4000) == 0 ? null : delayMinute;
        this.delayUpdateTime = (seenFields & 0x8000) == 0 ? null : delayUpdateTime;
        this.departure = (seenFields & 0x10000) == 0 ? null : departure;
        this.destination = (seenFields & 0x20000) == 0 ? null : destination;
        this.platformInfo = (seenFields & 0x40000) == 0 ? null : platformInfo;
        this.ticketUrl = (seenFields & 0x80000) == 0 ? null : ticketUrl;
        this.isFirstDeparture = isFirstDeparture;
        this.hasBusLocation = hasBusLocation;
        // Bit 22 is the last of the 23 element bits, so the mask fits easily in an int.
        this.company = (seenFields & 0x400000) == 0 ? null : company;
    }

    /**
     * Stores every argument as given, with no default substitution and no missing-field check, so
     * a null passed here stays null. departureTime, arrivalTime, id, name and recommendedTextColor
     * must be non-null because hashCode dereferences them. The parameter time fills timeMinute.
     */
    public MultiLinkTimetableOperation(ZonedDateTime departureTime, ZonedDateTime arrivalTime, Minutes time, String id, String name, String longName, boolean showLongName, String color, RecommendedTextColorType recommendedTextColor, boolean canSpecifySearch, TransportLinkType railType, TimetableLink link, TimetableDirection direction, TransportCongestionLevel congestionLevel, Minutes delayMinute, ZonedDateTime delayUpdateTime, BaseNodeImpl departure, BaseNodeImpl destination, TimetablePlatformInfo platformInfo, String ticketUrl, boolean isFirstDeparture, boolean hasBusLocation, Company company) {
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.timeMinute = time;
        this.id = id;
        this.name = name;
        this.longName = longName;
        this.showLongName = showLongName;
        this.color = color;
        this.recommendedTextColor = recommendedTextColor;
        this.canSpecifySearch = canSpecifySearch;
        this.railType = railType;
        this.link = link;
        this.direction = direction;
        this.congestionLevel = congestionLevel;
        this.delayMinute = delayMinute;
        this.delayUpdateTime = delayUpdateTime;
        this.departure = departure;
        this.destination = destination;
        this.platformInfo = platformInfo;
        this.ticketUrl = ticketUrl;
        this.isFirstDeparture = isFirstDeparture;
        this.hasBusLocation = hasBusLocation;
        this.company = company;
    }

    /**
     * Builds a new instance through the plain constructor, passing every field over unchanged
     * except congestionLevel, which becomes null. Referenced objects such as departure, link and
     * company are shared with the original, not cloned. The copy equals the original exactly when
     * the original congestionLevel was already null, since equals compares all fields.
     */
    public static MultiLinkTimetableOperation copyWithoutCongestionLevel(
            @NotNull final MultiLinkTimetableOperation operation
    ) {
        return new MultiLinkTimetableOperation(
                operation.departureTime,
                operation.arrivalTime,
                operation.timeMinute,
                operation.id,
                operation.name,
                operation.longName,
                operation.showLongName,
                operation.color,
                operation.recommendedTextColor,
                operation.canSpecifySearch,
                operation.railType,
                operation.link,
                operation.direction,
                null, // 混雑度を切る
                operation.delayMinute,
                operation.delayUpdateTime,
                operation.departure,
                operation.destination,
                operation.platformInfo,
                operation.ticketUrl,
                operation.isFirstDeparture,
                operation.hasBusLocation,
                operation.company
        );
    }

    @Override
    public final int hashCode() {
        // Combines fields in declaration order using the usual multiply-by-31 scheme, with int
        // overflow wrapping. A null contributes 0 and true contributes 1. For example, a
        // departureTime hash of 1 and an arrivalTime hash of 2 give (1 * 31 + 2) * 31 = 1023
        // before timeMinute is added.
        int result = (departureTime.hashCode() * 31 + arrivalTime.hashCode()) * 31;
        // Minutes values add Integer.hashCode of their value field, and a null Minutes adds 0.
        result = (result + (timeMinute == null ? 0 : Integer.hashCode(timeMinute.value))) * 31;
        result = (result + id.hashCode()) * 31;
        result = (result + name.hashCode()) * 31;
        result = (result + (longName == null ? 0 : longName.hashCode())) * 31;
        result = (result + (showLongName ? 1 : 0)) * 31;
        result = (result + (color == null ? 0 : color.hashCode())) * 31;
        // recommendedTextColor is dereferenced without a null check, like the other required
        // references.
        result = (recommendedTextColor.hashCode() + result) * 31;
        result = (result + (canSpecifySearch ? 1 : 0)) * 31;
        result = (result + (railType == null ? 0 : railType.hashCode())) * 31;
        result = (result + (link == null ? 0 : link.hashCode())) * 31;
        result = (result + (direction == null ? 0 : direction.hashCode())) * 31;
        result = (result + (congestionLevel == null ? 0 : congestionLevel.hashCode())) * 31;
        result = (result + (delayMinute == null ? 0 : Integer.hashCode(delayMinute.value))) * 31;
        result = (result + (delayUpdateTime == null ? 0 : delayUpdateTime.hashCode())) * 31;
        result = (result + (departure == null ? 0 : departure.hashCode())) * 31;
        result = (result + (destination == null ? 0 : destination.hashCode())) * 31;
        result = (result + (platformInfo == null ? 0 : platformInfo.hashCode())) * 31;
        result = (result + (ticketUrl == null ? 0 : ticketUrl.hashCode())) * 31;
        result = (result + (isFirstDeparture ? 1 : 0)) * 31;
        result = (result + (hasBusLocation ? 1 : 0)) * 31;
        // The last field is added without a trailing multiply, ending the chain.
        return result + (company == null ? 0 : company.hashCode());
    }

    @Override
    public final String toString() {
        // Produces MultiLinkTimetableOperation(field=value, ...) in declaration order.
        // StringBuilder.append writes a null reference as the text null, so absent optional fields
        // print as field=null.
        StringBuilder builder = new StringBuilder();
        builder.append("MultiLinkTimetableOperation(departureTime=");
        builder.append(departureTime);
        builder.append(", arrivalTime=");
        builder.append(arrivalTime);
        builder.append(", timeMinute=");
        builder.append(timeMinute);
        builder.append(", id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name).append(", longName=").append(longName).append(", showLongName=");
        builder.append(showLongName);
        builder.append(", color=");
        builder.append(color);
        builder.append(", recommendedTextColor=");
        builder.append(recommendedTextColor);
        builder.append(", canSpecifySearch=");
        builder.append(canSpecifySearch);
        builder.append(", railType=");
        builder.append(railType);
        builder.append(", link=");
        builder.append(link);
        builder.append(", direction=");
        builder.append(direction);
        builder.append(", congestionLevel=");
        builder.append(congestionLevel);
        builder.append(", delayMinute=");
        builder.append(delayMinute);
        builder.append(", delayUpdateTime=");
        builder.append(delayUpdateTime);
        builder.append(", departure=");
        builder.append(departure);
        builder.append(", destination=");
        builder.append(destination);
        builder.append(", platformInfo=");
        builder.append(platformInfo);
        builder.append(", ticketUrl=");
        builder.append(ticketUrl);
        builder.append(", isFirstDeparture=");
        builder.append(isFirstDeparture).append(", hasBusLocation=").append(hasBusLocation).append(", company=");
        return builder.append(company).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        // The identity shortcut skips the field-by-field comparison when an object is compared
        // with itself.
        if (this == o) {
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false.
        if (!(o instanceof MultiLinkTimetableOperation)) {
            return false;
        }
        MultiLinkTimetableOperation operation = (MultiLinkTimetableOperation) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // argument, so nullable fields compare without a null check.
        if (!Intrinsics.areEqual(departureTime, operation.departureTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(arrivalTime, operation.arrivalTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(timeMinute, operation.timeMinute)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, operation.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, operation.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(longName, operation.longName)) {
            return false;
        }
        if (showLongName != operation.showLongName) {
            return false;
        }
        if (!Intrinsics.areEqual(color, operation.color)) {
            return false;
        }
        // recommendedTextColor here, and congestionLevel below, are compared by identity rather
        // than through equals.
        if (recommendedTextColor != operation.recommendedTextColor) {
            return false;
        }
        if (canSpecifySearch != operation.canSpecifySearch) {
            return false;
        }
        if (!Intrinsics.areEqual(railType, operation.railType)) {
            return false;
        }
        if (!Intrinsics.areEqual(link, operation.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(direction, operation.direction)) {
            return false;
        }
        if (congestionLevel != operation.congestionLevel) {
            return false;
        }
        if (!Intrinsics.areEqual(delayMinute, operation.delayMinute)) {
            return false;
        }
        if (!Intrinsics.areEqual(delayUpdateTime, operation.delayUpdateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(departure, operation.departure)) {
            return false;
        }
        if (!Intrinsics.areEqual(destination, operation.destination)) {
            return false;
        }
        if (!Intrinsics.areEqual(platformInfo, operation.platformInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(ticketUrl, operation.ticketUrl)) {
            return false;
        }
        if (isFirstDeparture != operation.isFirstDeparture) {
            return false;
        }
        if (hasBusLocation != operation.hasBusLocation) {
            return false;
        }
        if (!Intrinsics.areEqual(company, operation.company)) {
            return false;
        }
        return true;
    }

    public static final Companion Companion = new Companion();

    /**
     * Gives formats the entry point to this class's serializer. It always returns the single
     * $serializer instance.
     */
    public final static class Companion {
        @NotNull
        public final KSerializer<MultiLinkTimetableOperation> serializer() {
            return MultiLinkTimetableOperation.$serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton implementing the plugin's GeneratedSerializer contract. All the
     * per-element knowledge lives in the index-aligned descriptor, childSerializers array and
     * switch.
     */
    public final static class $serializer implements GeneratedSerializer<MultiLinkTimetableOperation> {

        @NotNull
        public final static $serializer INSTANCE = new $serializer();

        @NotNull
        public final static SerialDescriptor descriptor;

        @Override
        public @NotNull
        SerialDescriptor getDescriptor() {
            // Returns the shared static descriptor, so the repeated getDescriptor calls in
            // serialize cost nothing beyond a field read.
            return descriptor;
        }

        @Override
        public @NotNull
        KSerializer<?>[] childSerializers() {
            // Entries line up with descriptor indices 0 to 22. Nullable elements are wrapped with
            // getNullable, while element 8, optional but never null, uses the plain
            // RecommendedTextColorType serializer. Reordering this array without the descriptor
            // would pair elements with the wrong serializers.
            return new KSerializer[]{
                    IsoZonedDateTimeSerializer.INSTANCE,
                    IsoZonedDateTimeSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(Minutes.$serializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BooleanSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    RecommendedTextColorType.$serializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(TransportLinkTypeSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(TimetableLink.Companion.serializer()),
                    BuiltinSerializersKt.getNullable(TimetableDirection.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(TransportCongestionLevel.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(Minutes.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IsoZonedDateTimeSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BaseNodeImpl.Companion.serializer()),
                    BuiltinSerializersKt.getNullable(BaseNodeImpl.Companion.serializer()),
                    BuiltinSerializersKt.getNullable(TimetablePlatformInfo.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(Company.$serializer.INSTANCE)
            };
        }

        @Override
        public @NotNull
        KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public @NotNull
        MultiLinkTimetableOperation deserialize(@NotNull final Decoder decoder) {
            final SerialDescriptor descriptor = getDescriptor();
            // Opens the structure with this class's descriptor. Every beginStructure call must be
            // matched by the endStructure call after the loop.
            final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // The result is not used; elements are always read by index below.
            compositeDecoder.decodeSequentially();
            // Locals start at null or false. The seenFields constructor tells a value that never
            // appeared from one read as null or false by its bit, not by the value.
            Object departureTime = null;
            Object arrivalTime = null;
            Object timeMinute = null;
            String id = null;
            String name = null;
            Object longName = null;
            boolean showLongName = false;
            Object color = null;
            Object recommendedTextColor = null;
            boolean canSpecifySearch = false;
            Object railType = null;
            Object link = null;
            Object direction = null;
            Object congestionLevel = null;
            Object delayMinute = null;
            Object delayUpdateTime = null;
            Object departure = null;
            Object destination = null;
            Object platformInfo = null;
            Object ticketUrl = null;
            boolean isFirstDeparture = false;
            boolean hasBusLocation = false;
            Object company = null;
            // Bit n is set when element n is read. A repeated element overwrites its local and
            // sets the same bit again.
            int seenFields = 0;
            boolean reading = true;
            while (reading) {
                // Indices come from the format in input order, so elements may arrive in any
                // order. The value -1 signals the end of the structure and stops the loop.
                final int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The current local is passed as previousValue, the library's hook for a
                        // repeated element, so a later occurrence replaces or merges with an
                        // earlier one.
                        departureTime = compositeDecoder.decodeSerializableElement(descriptor, 0, IsoZonedDateTimeSerializer.INSTANCE, departureTime);
                        seenFields |= 1;
                        continue;
                    case 1:
                        arrivalTime = compositeDecoder.decodeSerializableElement(descriptor, 1, IsoZonedDateTimeSerializer.INSTANCE, arrivalTime);
                        seenFields |= 2;
                        continue;
                    case 2:
                        // Nullable decoding accepts an explicit null, which still sets bit 4. An
                        // explicit null and a missing element therefore both leave timeMinute
                        // null.
                        timeMinute = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, Minutes.$serializer.INSTANCE, timeMinute);
                        seenFields |= 4;
                        continue;
                    case 3:
                        // id and name use direct string decoding because their descriptor slots
                        // are required and non-null.
                        id = compositeDecoder.decodeStringElement(descriptor, 3);
                        seenFields |= 8;
                        continue;
                    case 4:
                        name = compositeDecoder.decodeStringElement(descriptor, 4);
                        seenFields |= 16;
                        continue;
                    case 5:
                        longName = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, longName);
                        seenFields |= 32;
                        continue;
                    case 6:
                        showLongName = compositeDecoder.decodeBooleanElement(descriptor, 6);
                        seenFields |= 64;
                        continue;
                    case 7:
                        color = compositeDecoder.decodeNullableSerializableElement(descriptor, 7,
                                StringSerializer.INSTANCE, color);
                        seenFields |= 128;
                        continue;
                    case 8:
                        // Unlike the other optional elements, this one is decoded without a
                        // nullable wrapper, matching its non-null WHITE default.
                        recommendedTextColor = compositeDecoder.decodeSerializableElement(descriptor, 8, RecommendedTextColorType.$serializer.INSTANCE, recommendedTextColor);
                        seenFields |= 256;
                        continue;
                    case 9:
                        canSpecifySearch = compositeDecoder.decodeBooleanElement(descriptor, 9);
                        seenFields |= 512;
                        continue;
                    case 10:
                        railType = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, TransportLinkTypeSerializer.INSTANCE, railType);
                        seenFields |= 1024;
                        continue;
                    case 11:
                        link = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, TimetableLink.Companion.serializer(), link);
                        seenFields |= 2048;
                        continue;
                    case 12:
                        direction = compositeDecoder.decodeNullableSerializableElement(descriptor, 12,
                                TimetableDirection.$serializer.INSTANCE, direction);
                        seenFields |= 4096;
                        continue;
                    case 13:
                        // Index 13 corresponds to the key congestionRate in the descriptor, yet
                        // fills the congestionLevel field.
                        congestionLevel = compositeDecoder.decodeNullableSerializableElement(descriptor, 13,
                                TransportCongestionLevel.$serializer.INSTANCE, congestionLevel);
                        seenFields |= 8192;
                        continue;
                    case 14:
                        delayMinute = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, Minutes.$serializer.INSTANCE, delayMinute);
                        seenFields |= 16384;
                        continue;
                    case 15:
                        delayUpdateTime = compositeDecoder.decodeNullableSerializableElement(descriptor, 15,
                                IsoZonedDateTimeSerializer.INSTANCE, delayUpdateTime);
                        seenFields |= 32768;
                        continue;
                    case 16:
                        departure = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, BaseNodeImpl.Companion.serializer(), departure);
                        seenFields |= 65536;
                        continue;
                    case 17:
                        destination = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, BaseNodeImpl.Companion.serializer(), destination);
                        seenFields |= 131072;
                        continue;
                    case 18:
                        platformInfo = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, TimetablePlatformInfo.$serializer.INSTANCE, platformInfo);
                        seenFields |= 262144;
                        continue;
                    case 19:
                        ticketUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, ticketUrl);
                        seenFields |= 524288;
                        continue;
                    case 20:
                        isFirstDeparture = compositeDecoder.decodeBooleanElement(descriptor, 20);
                        seenFields |= 1048576;
                        continue;
                    case 21:
                        // Index 21 corresponds to the key hasBuslocation in the descriptor.
                        hasBusLocation = compositeDecoder.decodeBooleanElement(descriptor, 21);
                        seenFields |= 2097152;
                        continue;
                    case 22:
                        company = compositeDecoder.decodeNullableSerializableElement(descriptor, 22, Company.$serializer.INSTANCE, company);
                        seenFields |= 4194304;
                        continue;
                    default:
                        // Any index other than -1 and 0 to 22 ends decoding with
                        // UnknownFieldException before an instance is built.
                        throw new UnknownFieldException(index);
                }
            }
            // Closing the structure comes before construction, so the required-field check runs
            // only after the whole structure has been consumed.
            compositeDecoder.endStructure(descriptor);
            // The casts restore static types for the Object locals. The seenFields constructor
            // then enforces required elements and applies defaults, so a missing id or name fails
            // there instead of reaching the instance as null.
            return new MultiLinkTimetableOperation(seenFields, (ZonedDateTime) departureTime, (ZonedDateTime) arrivalTime, (Minutes) timeMinute, id, name, (String) longName, showLongName, (String) color, (RecommendedTextColorType) recommendedTextColor, canSpecifySearch, (TransportLinkType) railType, (TimetableLink) link, (TimetableDirection) direction, (TransportCongestionLevel) congestionLevel, (Minutes) delayMinute, (ZonedDateTime) delayUpdateTime, (BaseNodeImpl) departure, (BaseNodeImpl) destination, (TimetablePlatformInfo) platformInfo, (String) ticketUrl, isFirstDeparture, hasBusLocation, (Company) company);
        }

        @Override
        public void serialize(@NotNull final Encoder encoder, @NotNull final MultiLinkTimetableOperation value) {
            // Writes elements in index order. Required elements are always written, and each
            // optional one is written when the format asks for defaults or the value differs from
            // its default.
            final CompositeEncoder output = encoder.beginStructure(getDescriptor());
            output.encodeSerializableElement(getDescriptor(), 0, IsoZonedDateTimeSerializer.INSTANCE, value.departureTime);
            output.encodeSerializableElement(getDescriptor(), 1, IsoZonedDateTimeSerializer.INSTANCE, value.arrivalTime);
            // For example, with a format that omits defaults, a null timeMinute writes no element
            // 2. Decoding that output leaves bit 4 clear, so the constructor restores null and the
            // round trip yields an equal object.
            if (output.shouldEncodeElementDefault(getDescriptor(), 2) || value.timeMinute != null) {
                output.encodeNullableSerializableElement(getDescriptor(), 2, Minutes.$serializer.INSTANCE, value.timeMinute);
            }
            output.encodeStringElement(getDescriptor(), 3, value.id);
            output.encodeStringElement(getDescriptor(), 4, value.name);
            if (output.shouldEncodeElementDefault(getDescriptor(), 5) || value.longName != null) {
                output.encodeNullableSerializableElement(getDescriptor(), 5, StringSerializer.INSTANCE, value.longName);
            }
            output.encodeBooleanElement(getDescriptor(), 6, value.showLongName);
            if (output.shouldEncodeElementDefault(getDescriptor(), 7) || value.color != null) {
                output.encodeNullableSerializableElement(getDescriptor(), 7, StringSerializer.INSTANCE, value.color);
            }
            // The default compared here is WHITE and must stay in step with the WHITE substituted
            // by the seenFields constructor. Otherwise a value left out of the output would come
            // back different.
            if (output.shouldEncodeElementDefault(getDescriptor(), 8) || value.recommendedTextColor != RecommendedTextColorType.WHITE) {
                output.encodeSerializableElement(getDescriptor(), 8, RecommendedTextColorType.$serializer.INSTANCE, value.recommendedTextColor);
            }
            output.encodeBooleanElement(getDescriptor(), 9, value.canSpecifySearch);
            if (output.shouldEncodeElementDefault(getDescriptor(), 10) || value.railType != null) {
                output.encodeNullableSerializableElement(getDescriptor(), 10, TransportLinkTypeSerializer.INSTANCE, value.railType);
            }
            if (output.shouldEncodeElementDefault(getDescriptor(), 11) || value.link != null) {
                output.encodeNullableSerializableElement(getDescriptor(), 11, TimetableLink.Companion.serializer(), value.link);
            }
            if (output.shouldEncodeElementDefault(getDescriptor(), 12) || value.direction != null) {
                output.encodeNullableSerializableElement(getDescriptor(), 12, TimetableDirection.$serializer.INSTANCE, value.direction);
            }
            // Written under the key congestionRate, as the descriptor names element 13.
            if (output.shouldEncodeElementDefault(getDescriptor(), 13) || value.congestionLevel != null) {
                output.encodeNullableSerializableElement(getDescriptor(), 13, TransportCongestionLevel.$serializer.INSTANCE, value.congestionLevel);
            }
            if (output.shouldEncodeElementDefault(getDescriptor(), 14) || value.delayMinute != null) {
                output.encodeNullableSerializableElement(getDescriptor(), 14, Minutes.$serializer.INSTANCE, value.delayMinute);
            }
            if (output.shouldEncodeElementDefault(getDescriptor(), 15) || value.delayUpdateTime != null) {
                output.encodeNullableSerializableElement(getDescriptor(), 15, IsoZonedDateTimeSerializer.INSTANCE, value.delayUpdateTime);
            }
            if (output.shouldEncodeElementDefault(getDescriptor(), 16) || value.departure != null) {
                output.encodeNullableSerializableElement(getDescriptor(), 16, BaseNodeImpl.Companion.serializer(), value.departure);
            }
            if (output.shouldEncodeElementDefault(getDescriptor(), 17) || value.destination != null) {
                output.encodeNullableSerializableElement(getDescriptor(), 17, BaseNodeImpl.Companion.serializer(), value.destination);
            }
            if (output.shouldEncodeElementDefault(getDescriptor(), 18) || value.platformInfo != null) {
                output.encodeNullableSerializableElement(getDescriptor(), 18, TimetablePlatformInfo.$serializer.INSTANCE, value.platformInfo);
            }
            if (output.shouldEncodeElementDefault(getDescriptor(), 19) || value.ticketUrl != null) {
                output.encodeNullableSerializableElement(getDescriptor(), 19, StringSerializer.INSTANCE, value.ticketUrl);
            }
            // Both booleans are required, so they are written even when false.
            output.encodeBooleanElement(getDescriptor(), 20, value.isFirstDeparture);
            output.encodeBooleanElement(getDescriptor(), 21, value.hasBusLocation);
            if (output.shouldEncodeElementDefault(getDescriptor(), 22) || value.company != null) {
                output.encodeNullableSerializableElement(getDescriptor(), 22, Company.$serializer.INSTANCE, value.company);
            }
            // Closes the structure opened at the start, after element 22.
            output.endStructure(getDescriptor());
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        static {
            // Builds the descriptor under the class's fully qualified name with room for 23
            // elements. Each addElement call takes the next index, and its second argument marks
            // the element optional.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableOperation", INSTANCE, 23);
            pluginGeneratedSerialDescriptor.addElement("departureTime", false);
            pluginGeneratedSerialDescriptor.addElement("arrivalTime", false);
            pluginGeneratedSerialDescriptor.addElement("timeMinute", true);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("longName", true);
            pluginGeneratedSerialDescriptor.addElement("showLongName", false);
            pluginGeneratedSerialDescriptor.addElement("color", true);
            pluginGeneratedSerialDescriptor.addElement("recommendedTextColor", true);
            pluginGeneratedSerialDescriptor.addElement("canSpecifySearch", false);
            pluginGeneratedSerialDescriptor.addElement("railType", true);
            pluginGeneratedSerialDescriptor.addElement("link", true);
            pluginGeneratedSerialDescriptor.addElement("direction", true);
            // The serial name congestionRate differs from the field congestionLevel it maps to,
            // and formats read and write the serial name.
            pluginGeneratedSerialDescriptor.addElement("congestionRate", true);
            pluginGeneratedSerialDescriptor.addElement("delayMinute", true);
            pluginGeneratedSerialDescriptor.addElement("delayUpdateTime", true);
            pluginGeneratedSerialDescriptor.addElement("departure", true);
            pluginGeneratedSerialDescriptor.addElement("destination", true);
            pluginGeneratedSerialDescriptor.addElement("platformInfo", true);
            pluginGeneratedSerialDescriptor.addElement("ticketUrl", true);
            pluginGeneratedSerialDescriptor.addElement("isFirstDeparture", false);
            // The serial name hasBuslocation differs in case from the field hasBusLocation, and
            // the serial name is what formats see.
            pluginGeneratedSerialDescriptor.addElement("hasBuslocation", false);
            pluginGeneratedSerialDescriptor.addElement("company", true);
            // Publishing the descriptor last means the static field is assigned only once, after
            // all 23 elements have been added.
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
