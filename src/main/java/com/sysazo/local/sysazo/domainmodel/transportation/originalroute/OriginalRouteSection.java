/*
 * Models one route as a chain of sections: PointSection holds a stop with its times, location,
 * country and codes, while the MoveSection subclasses Transport, Car, Walk, Bicycle and Other hold
 * the legs between stops, each with a move type, display name, optional distance and update time.
 * Every concrete section has two wire forms: a kotlinx.serialization $serializer that maps fields
 * to named descriptor elements, and an Android Parcelable writeToParcel method paired with a
 * CREATOR that reads the same values back in the same order. Deserialization collects elements in
 * any order and records each one in a bit mask, where bit i stands for element i. It hands that
 * mask to a constructor that rejects input lacking a required element and sets every absent
 * optional field to null or false, and the copy helpers and masked convenience constructors reuse
 * the same bit layout. Transport and Car also attach a lazily computed value whose supplier
 * depends on which constructor built the object.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.originalroute;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.common.Country;
import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;

import app.route2.TaxiFare;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.threeten.bp.ZonedDateTime;

import serializers.CustomZonedDateTimeSerializer;
import serializers.IsoZonedDateTimeSerializer;
import serializers.MoveTypeSerializer;
import serializers.NTGeoLocationSerializer;
import serializers.OriginalRouteSectionSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

@Serializable(with = OriginalRouteSectionSerializer.class)
public abstract class OriginalRouteSection implements Parcelable {
    public static final Companion Companion = new Companion();

    /**
     * Plain constructor for the abstract base; it holds no state, since every field lives in the
     * concrete subclasses.
     */
    public OriginalRouteSection() {
    }

    /**
     * The marker argument is never read; passing null only chooses this overload, and every
     * subclass constructor in this file reaches the base through super(null).
     */
    public OriginalRouteSection(DefaultConstructorMarker marker) {
    }

    /**
     * Each concrete section answers from its own final memo field. The value can be null: it may
     * be absent from serialized input, it is always null from the masked PointSection and
     * Transport constructors, and copy replaces it with the caller's argument when the memo bit is
     * clear.
     */
    public abstract String getMemo();

    /**
     * Stop on the route. Its descriptor has eleven elements, of which only type, name and country
     * are required; the other eight are optional and fall back to null, or to false for isThrough,
     * when missing from the input.
     */
    @Serializable
    public static final class PointSection extends OriginalRouteSection {
        public static final PointSection.Companion Companion = new PointSection.Companion();
        /**
         * Rebuilds a PointSection from a Parcel by reading the eleven values writeToParcel wrote,
         * in the same order, and passing them to the all-fields constructor.
         */
        public static final Parcelable.Creator<PointSection> CREATOR = new PointSection.PointSectionCreator();
        /**
         * Element 0 and required in serialized input. hashCode calls type.hashCode() directly, so
         * any instance that gets hashed needs a non-null type.
         */
        public final String type;
        public final String memo;
        /**
         * Element 2, but read and written under the serial name fromTime rather than its field
         * name, and encoded with IsoZonedDateTimeSerializer. In a Parcel it goes through Java
         * serialization instead.
         */
        public final ZonedDateTime arrivalTime;
        /**
         * Element 3, serialized under the name toTime with the same ISO serializer as arrivalTime.
         */
        public final ZonedDateTime departureTime;
        /**
         * Element 4, optional. The Parcel form writes it with writeParcelable, and the creator
         * reads it back with PointSection's class loader.
         */
        public final NTGeoLocation location;
        /**
         * Element 5 and required; hashCode dereferences it without a null check.
         */
        public final String name;
        /**
         * Element 6 and required. writeToParcel stores it by name() and the creator restores it
         * with Country.valueOf, so a null country cannot be parcelled and a name that is not a
         * constant cannot be read back.
         */
        public final Country country;
        /**
         * Element 7, optional and null by default; the masked constructor can also clear it with
         * bit 0x80.
         */
        public final String nodeId;
        /**
         * Element 8. Being a primitive, its absent value is false, and the serializer skips
         * writing it while it is false unless the format forces defaults.
         */
        public final boolean isThrough;
        /**
         * This and addressCode, elements 9 and 10, are optional strings with no argument in copy:
         * a copy keeps them only when their bit is set and otherwise sets them to null.
         */
        public final String spotCode;
        public final String addressCode;

        // Used by the deserializer; the bits of seen tell which fields were present in the input
        public PointSection(int seen, String type, String memo, ZonedDateTime arrivalTime, ZonedDateTime departureTime,
                NTGeoLocation location, String name, Country country, String nodeId, boolean isThrough,
                String spotCode, String addressCode) {
            // Goes to the base through the marker overload; the seen mask is checked here, in the
            // subclass, before any field is assigned.
            super(null);
            // 0x61 (97) is bits 0, 5 and 6, the required type, name and country. For example seen
            // 0x23 (type, memo, name) gives 0x23 & 0x61 = 0x21, which differs from 0x61, so
            // construction fails; seen 0x61 alone passes and every optional field takes its
            // default.
            if (97 != (seen & 0x61)) {
                // Builds the error from the descriptor's element names and the bits that are
                // missing, and throws; the throw null after it is never reached.
                PluginExceptionsKt.throwMissingFieldException(seen, 97, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            // type, name and country need no bit test here because the check above has already
            // proved all three were read.
            this.type = type;
            // memo is element 1, so bit 2 decides it. When the bit is clear the default null is
            // stored regardless of the argument, which keeps each optional field tied to its own
            // bit.
            if ((seen & 2) == 0) {
                this.memo = null;
            } else {
                this.memo = memo;
            }
            if ((seen & 4) == 0) {
                this.arrivalTime = null;
            } else {
                this.arrivalTime = arrivalTime;
            }
            if ((seen & 8) == 0) {
                this.departureTime = null;
            } else {
                this.departureTime = departureTime;
            }
            // location is element 4 and bit 0x10. A location decoded as an explicit null also sets
            // the bit, so present-but-null and absent both end up null.
            if ((seen & 0x10) == 0) {
                this.location = null;
            } else {
                this.location = location;
            }
            this.name = name;
            this.country = country;
            if ((seen & 0x80) == 0) {
                this.nodeId = null;
            } else {
                this.nodeId = nodeId;
            }
            // isThrough is element 8 and bit 0x100; absent means false, the same value the
            // serializer treats as its default when deciding whether to write the element.
            if ((seen & 0x100) == 0) {
                this.isThrough = false;
            } else {
                this.isThrough = isThrough;
            }
            if ((seen & 0x200) == 0) {
                this.spotCode = null;
            } else {
                this.spotCode = spotCode;
            }
            if ((seen & 0x400) == 0) {
                this.addressCode = null;
            } else {
                this.addressCode = addressCode;
            }
        }

        /**
         * All-fields constructor that stores each argument as given, with no null or mask checks.
         * The parcel creator, copy and the masked constructor below all end here, so required
         * fields are only enforced on the deserializing path.
         */
        public PointSection(String type, String memo, ZonedDateTime arrivalTime, ZonedDateTime departureTime,
                NTGeoLocation location, String name, Country country, String nodeId,
                boolean isThrough, String spotCode, String addressCode) {
            super(null);
            this.type = type;
            this.memo = memo;
            this.arrivalTime = arrivalTime;
            this.departureTime = departureTime;
            this.location = location;
            this.name = name;
            this.country = country;
            this.nodeId = nodeId;
            this.isThrough = isThrough;
            this.spotCode = spotCode;
            this.addressCode = addressCode;
        }

        // A set bit in mask drops the given argument and uses the default value instead
        public PointSection(String type, ZonedDateTime arrivalTime, ZonedDateTime departureTime, String name,
                String nodeId, boolean isThrough, int mask) {
            // Only four arguments are maskable: bit 4 arrivalTime, 8 departureTime, 0x80 nodeId
            // and 0x100 isThrough. For example mask 0x180 keeps both times but gives nodeId null
            // and isThrough false. Whatever the mask, memo, location, spotCode and addressCode are
            // null and country is Country.JAPAN, while type and name are always passed through.
            this(type, null, (mask & 4) != 0 ? null : arrivalTime, (mask & 8) != 0 ? null : departureTime, null, name,
                    Country.JAPAN, (mask & 0x80) != 0 ? null : nodeId, (mask & 0x100) != 0 ? false : isThrough, null,
                    null);
        }

        // A set bit in mask keeps the value of section for that field
        public static PointSection copy(PointSection section, String memo, ZonedDateTime arrivalTime,
                ZonedDateTime departureTime, NTGeoLocation location, String name, String nodeId, int mask) {
            // Bit i keeps field i of section, matching the descriptor indexes. For example mask
            // 0x7FF keeps all eleven fields, and 0x7FD keeps all but memo, which then comes from
            // the memo argument. type has no argument of its own, so a clear bit 0 leaves it null.
            String type = (mask & 1) != 0 ? section.type : null;
            // memo, the two times, location, name and nodeId are the six fields that take the
            // caller's argument when their bit is clear.
            memo = (mask & 2) != 0 ? section.memo : memo;
            arrivalTime = (mask & 4) != 0 ? section.arrivalTime : arrivalTime;
            departureTime = (mask & 8) != 0 ? section.departureTime : departureTime;
            location = (mask & 0x10) != 0 ? section.location : location;
            name = (mask & 0x20) != 0 ? section.name : name;
            // country, isThrough, spotCode and addressCode have no argument either: a clear bit
            // gives null, or false for isThrough.
            Country country = (mask & 0x40) != 0 ? section.country : null;
            nodeId = (mask & 0x80) != 0 ? section.nodeId : nodeId;
            boolean isThrough = (mask & 0x100) != 0 ? section.isThrough : false;
            String spotCode = (mask & 0x200) != 0 ? section.spotCode : null;
            String addressCode = (mask & 0x400) != 0 ? section.addressCode : null;
            // The new section shares object references, such as the location, with the source
            // rather than duplicating them.
            return new PointSection(type, memo, arrivalTime, departureTime, location, name, country, nodeId,
                    isThrough, spotCode, addressCode);
        }

        @Override
        public final String getMemo() {
            return memo;
        }

        @Override
        public final int describeContents() {
            // Returns 0, declaring no special contents such as file descriptors in the written
            // Parcel.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            // The write order is the Parcel format. PointSectionCreator reads the eleven values
            // back by position in exactly this order, so any reordering or added write must be
            // mirrored there or every later value is misread.
            out.writeString(type);
            out.writeString(memo);
            // The ZonedDateTime values go through Java serialization; a null time is written as
            // null and comes back null from readSerializable.
            out.writeSerializable(arrivalTime);
            out.writeSerializable(departureTime);
            // Passing flags through lets the nested Parcelable see the same write flags as this
            // call.
            out.writeParcelable(location, flags);
            out.writeString(name);
            // country is stored by its constant name, so it must be non-null here; the creator
            // maps the string back with Country.valueOf.
            out.writeString(country.name());
            // nodeId, spotCode and addressCode are plain nullable strings written straight with
            // writeString, which carries null as well.
            out.writeString(nodeId);
            // Stored as an int, 1 for true and 0 for false; the creator treats any non-zero int as
            // true.
            out.writeInt(isThrough ? 1 : 0);
            out.writeString(spotCode);
            out.writeString(addressCode);
        }

        @Override
        public final boolean equals(Object other) {
            // Same-reference check first, so comparing an object with itself skips the field walk.
            if (this == other) {
                return true;
            } else if (!(other instanceof PointSection)) {
                return false;
            } else {
                PointSection section = (PointSection) other;
                // Fields are compared in declaration order with Intrinsics.areEqual, which treats
                // two nulls as equal and otherwise calls equals; country is compared by reference
                // and isThrough as a primitive. The first difference ends the walk.
                if (!Intrinsics.areEqual(type, section.type)) {
                    return false;
                } else if (!Intrinsics.areEqual(memo, section.memo)) {
                    return false;
                } else if (!Intrinsics.areEqual(arrivalTime, section.arrivalTime)) {
                    return false;
                } else if (!Intrinsics.areEqual(departureTime, section.departureTime)) {
                    return false;
                } else if (!Intrinsics.areEqual(location, section.location)) {
                    return false;
                } else if (!Intrinsics.areEqual(name, section.name)) {
                    return false;
                } else if (country != section.country) {
                    return false;
                } else if (!Intrinsics.areEqual(nodeId, section.nodeId)) {
                    return false;
                } else if (isThrough != section.isThrough) {
                    return false;
                } else if (!Intrinsics.areEqual(spotCode, section.spotCode)) {
                    return false;
                } else return Intrinsics.areEqual(addressCode, section.addressCode);
            }
        }

        @Override
        public final int hashCode() {
            // Folds the eleven fields in the order equals compares them, multiplying by 31 before
            // each addition, so equal sections hash alike. Null optional fields add 0; for example
            // with memo null the second step is result = result * 31 + 0.
            int result = type.hashCode();
            result = result * 31 + (memo == null ? 0 : memo.hashCode());
            result = result * 31 + (arrivalTime == null ? 0 : arrivalTime.hashCode());
            result = result * 31 + (departureTime == null ? 0 : departureTime.hashCode());
            result = result * 31 + (location == null ? 0 : location.hashCode());
            // name and, two lines below, country are dereferenced directly like type, so hashing
            // needs all three set.
            result = result * 31 + name.hashCode();
            result = result * 31 + country.hashCode();
            result = result * 31 + (nodeId == null ? 0 : nodeId.hashCode());
            // isThrough adds 1 when true and 0 when false.
            result = result * 31 + (isThrough ? 1 : 0);
            result = result * 31 + (spotCode == null ? 0 : spotCode.hashCode());
            result = result * 31 + (addressCode == null ? 0 : addressCode.hashCode());
            return result;
        }

        @Override
        public final String toString() {
            // Lists every field in declaration order but labels memo as memoId, so a log search
            // for the field name memo will not match this text.
            return "PointSection(type=" + type + ", memoId=" + memo + ", arrivalTime=" + arrivalTime +
                    ", departureTime=" + departureTime + ", location=" + location + ", name=" + name + ", country=" + country +
                    ", nodeId=" + nodeId + ", isThrough=" + isThrough + ", spotCode=" + spotCode + ", addressCode=" + addressCode + ")";
        }

        /**
         * Serializer for PointSection. The order of its descriptor elements sets the bit layout
         * shared by the deserializing constructor and copy: element i pairs with bit 1 << i.
         */
        public static final class $serializer implements GeneratedSerializer<PointSection> {
            /**
             * Single shared instance. The static block below passes it to the descriptor, and the
             * Companion and the deserializing constructor both reach it.
             */
            public static final $serializer INSTANCE = new $serializer();
            /**
             * Filled once in the static block and returned by getDescriptor.
             */
            public static final SerialDescriptor descriptor;

            static {
                // The third argument, 11, is the element count and must match the number of
                // addElement calls and the length of the childSerializers array.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection.PointSection", INSTANCE, 11);
                // The boolean marks an element optional. The three elements added with false
                // (type, name, country) are exactly the ones in the 0x61 required mask.
                serialDescriptor.addElement("type", false);
                serialDescriptor.addElement("memo", true);
                // arrivalTime travels under this name, fromTime; changing it here changes the wire
                // name the decoder accepts.
                serialDescriptor.addElement("fromTime", true);
                // departureTime travels as toTime, paired with element index 3.
                serialDescriptor.addElement("toTime", true);
                serialDescriptor.addElement("location", true);
                serialDescriptor.addElement("name", false);
                serialDescriptor.addElement("country", false);
                serialDescriptor.addElement("nodeId", true);
                serialDescriptor.addElement("isThrough", true);
                serialDescriptor.addElement("spotCode", true);
                serialDescriptor.addElement("addressCode", true);
                descriptor = serialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public PointSection deserialize(Decoder decoder) {
                // Elements can arrive in any order and any may be missing, so each value is held
                // in a local and a bit in mask records that it was seen; validation is left to the
                // constructor.
                SerialDescriptor descriptor = this.getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                // Its result is not used; the index loop below does all of the decoding.
                input.decodeSequentially();
                // Required string elements are kept as String, while the nullable and object-typed
                // ones are held as Object and cast once after the loop.
                String type = null;
                Object memo = null;
                Object arrivalTime = null;
                Object departureTime = null;
                Object location = null;
                String name = null;
                Object country = null;
                Object nodeId = null;
                boolean isThrough = false;
                Object spotCode = null;
                Object addressCode = null;
                // Bit i is set when element i is decoded; the final mask becomes the constructor's
                // seen argument.
                int mask = 0;
                boolean readMore = true;

                // Runs until decodeElementIndex returns -1, the value kotlinx.serialization
                // defines as CompositeDecoder.DECODE_DONE for the end of the structure.
                while (readMore) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            readMore = false;
                            break;
                        case 0:
                            // Required strings are read with decodeStringElement, which yields a
                            // non-null String.
                            type = input.decodeStringElement(descriptor, 0);
                            // Index 0 sets bit 1; each later case sets 1 << its index, so case 5
                            // sets 32 and case 10 sets 1024.
                            mask |= 1;
                            break;
                        case 1:
                            // The current local is passed as the previous value for this element,
                            // and the decoded result, null included, replaces it.
                            memo = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, memo);
                            mask |= 2;
                            break;
                        case 2:
                            // Both PointSection times use IsoZonedDateTimeSerializer, whereas the
                            // move sections encode updateTime with CustomZonedDateTimeSerializer.
                            arrivalTime = input.decodeNullableSerializableElement(descriptor, 2, IsoZonedDateTimeSerializer.INSTANCE, arrivalTime);
                            mask |= 4;
                            break;
                        case 3:
                            departureTime = input.decodeNullableSerializableElement(descriptor, 3, IsoZonedDateTimeSerializer.INSTANCE, departureTime);
                            mask |= 8;
                            break;
                        case 4:
                            // The location uses NTGeoLocationSerializer; a present null still sets
                            // bit 16.
                            location = input.decodeNullableSerializableElement(descriptor, 4, NTGeoLocationSerializer.INSTANCE, location);
                            mask |= 16;
                            break;
                        case 5:
                            name = input.decodeStringElement(descriptor, 5);
                            mask |= 32;
                            break;
                        case 6:
                            // country is required and non-nullable, so the plain
                            // decodeSerializableElement with Country's own serializer is used.
                            country = input.decodeSerializableElement(descriptor, 6, Country.$serializer.INSTANCE, country);
                            mask |= 64;
                            break;
                        case 7:
                            nodeId = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, nodeId);
                            mask |= 128;
                            break;
                        case 8:
                            // A present isThrough sets bit 256 even when its value is false.
                            isThrough = input.decodeBooleanElement(descriptor, 8);
                            mask |= 256;
                            break;
                        case 9:
                            spotCode = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, spotCode);
                            mask |= 512;
                            break;
                        case 10:
                            addressCode = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, addressCode);
                            mask |= 1024;
                            break;
                        // Any index outside 0 to 10 and other than -1 is an element the descriptor
                        // does not declare, and decoding stops with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                // The structure is closed before validation, so a missing required element is only
                // reported once the whole object has been read.
                input.endStructure(descriptor);
                // For example input carrying just type, name and country gives mask 0x61, which
                // passes the check and leaves all eight optional fields at their defaults.
                return new PointSection(mask, type, (String) memo, (ZonedDateTime) arrivalTime,
                        (ZonedDateTime) departureTime, (NTGeoLocation) location, name, (Country) country,
                        (String) nodeId, isThrough, (String) spotCode, (String) addressCode);
            }

            @Override
            public void serialize(Encoder encoder, PointSection value) {
                // type, name and country are written unconditionally. Each optional element is
                // written when the format asks for defaults or the value differs from its default
                // of null, or false for isThrough.
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                output.encodeStringElement(serialDesc, 0, value.type);
                boolean shouldEncode;
                // shouldEncodeElementDefault reports whether the format wants default values
                // written, as Json does with encodeDefaults enabled; otherwise a null memo is
                // simply left out.
                if (output.shouldEncodeElementDefault(serialDesc, 1) || value.memo != null) {
                    shouldEncode = true;
                } else {
                    shouldEncode = false;
                }

                if (shouldEncode) {
                    output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.memo);
                }

                // A missing element decodes back to null, so leaving out a null time here loses
                // nothing on a round trip.
                if (output.shouldEncodeElementDefault(serialDesc, 2) || value.arrivalTime != null) {
                    shouldEncode = true;
                } else {
                    shouldEncode = false;
                }

                if (shouldEncode) {
                    output.encodeNullableSerializableElement(serialDesc, 2, IsoZonedDateTimeSerializer.INSTANCE, value.arrivalTime);
                }

                if (output.shouldEncodeElementDefault(serialDesc, 3) || value.departureTime != null) {
                    shouldEncode = true;
                } else {
                    shouldEncode = false;
                }

                if (shouldEncode) {
                    output.encodeNullableSerializableElement(serialDesc, 3, IsoZonedDateTimeSerializer.INSTANCE, value.departureTime);
                }

                if (output.shouldEncodeElementDefault(serialDesc, 4) || value.location != null) {
                    shouldEncode = true;
                } else {
                    shouldEncode = false;
                }

                if (shouldEncode) {
                    output.encodeNullableSerializableElement(serialDesc, 4, NTGeoLocationSerializer.INSTANCE, value.location);
                }

                // name and country are required and always written, name as a plain string and
                // country through its own serializer.
                output.encodeStringElement(serialDesc, 5, value.name);
                output.encodeSerializableElement(serialDesc, 6, Country.$serializer.INSTANCE, value.country);
                if (output.shouldEncodeElementDefault(serialDesc, 7) || value.nodeId != null) {
                    shouldEncode = true;
                } else {
                    shouldEncode = false;
                }

                if (shouldEncode) {
                    output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, value.nodeId);
                }

                // isThrough defaults to false, so true is always written and false only when the
                // format forces defaults.
                if (output.shouldEncodeElementDefault(serialDesc, 8) || value.isThrough) {
                    shouldEncode = true;
                } else {
                    shouldEncode = false;
                }

                if (shouldEncode) {
                    output.encodeBooleanElement(serialDesc, 8, value.isThrough);
                }

                if (output.shouldEncodeElementDefault(serialDesc, 9) || value.spotCode != null) {
                    shouldEncode = true;
                } else {
                    shouldEncode = false;
                }

                if (shouldEncode) {
                    output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, value.spotCode);
                }

                if (output.shouldEncodeElementDefault(serialDesc, 10) || value.addressCode != null) {
                    shouldEncode = true;
                } else {
                    shouldEncode = false;
                }

                if (shouldEncode) {
                    output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, value.addressCode);
                }

                // Closes the structure after the last optional element; elements were written in
                // descriptor index order.
                output.endStructure(serialDesc);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // One serializer per element, indexed like the descriptor. Optional elements are
                // wrapped with getNullable, while type and name stay plain strings, country uses
                // Country's serializer and isThrough a plain boolean serializer.
                KSerializer[] serializers = new KSerializer[11];
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                serializers[0] = stringSerializer;
                serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
                // One ISO time serializer instance serves both arrivalTime and departureTime.
                IsoZonedDateTimeSerializer timeSerializer = IsoZonedDateTimeSerializer.INSTANCE;
                serializers[2] = BuiltinSerializersKt.getNullable(timeSerializer);
                serializers[3] = BuiltinSerializersKt.getNullable(timeSerializer);
                serializers[4] = BuiltinSerializersKt.getNullable(NTGeoLocationSerializer.INSTANCE);
                serializers[5] = stringSerializer;
                serializers[6] = Country.$serializer.INSTANCE;
                serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
                serializers[8] = BooleanSerializer.INSTANCE;
                serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
                serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
                return serializers;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                // PointSection has no type parameters, so the shared empty array is returned.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        public static final class Companion {
            /**
             * Returns the single $serializer instance, the same object the descriptor and the
             * deserializing constructor use.
             */
            public final KSerializer<PointSection> serializer() {
                return PointSection.$serializer.INSTANCE;
            }
        }

        public static final class PointSectionCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Arguments are evaluated left to right, which is exactly writeToParcel's order:
                // type, memo, the two times, location, name, country's name, nodeId, the isThrough
                // int, spotCode and addressCode. Country.valueOf fails on a name that is not one
                // of its constants.
                return new PointSection(parcel.readString(), parcel.readString(), (ZonedDateTime) parcel.readSerializable(), (ZonedDateTime) parcel.readSerializable(), (NTGeoLocation) parcel.readParcelable(PointSection.class.getClassLoader()), parcel.readString(), Country.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                // Returns a typed PointSection array so Parcel can hand back arrays of this class.
                return new PointSection[size];
            }
        }
    }

    /**
     * Abstract base for the legs between stops. Each subclass holds its own move field and answers
     * getMove from it; the serializer for this level comes from serializerLazy.
     */
    @Serializable
    public abstract static class MoveSection extends OriginalRouteSection {
        public static final MoveSection.Companion Companion = new MoveSection.Companion();
        /**
         * Built once on first access. PUBLICATION mode lets several threads run
         * MoveSectionSerializerSupplier at the same time on a first race, but only one result is
         * stored and returned to all of them.
         */
        public static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, MoveSectionSerializerSupplier.INSTANCE);

        /**
         * Entry for the deserializing subclass constructors. seen is not read here; each subclass
         * validates its own mask against its own required bits.
         */
        public MoveSection(int seen, SerializationConstructorMarker marker) {
            super(null);
        }

        /**
         * Plain constructor for subclasses; like the others it reaches the base through
         * super(null).
         */
        public MoveSection() {
            super(null);
        }

        /**
         * The marker only selects this overload; the base is reached through super(null) as in the
         * other two.
         */
        public MoveSection(DefaultConstructorMarker marker) {
            super(null);
        }

        /**
         * Each subclass returns its move field, which is element 2 in every leg's descriptor and
         * required there.
         */
        public abstract MoveType getMove();

        /**
         * The leg with the most data: 25 elements, of which type, move, displayName, updateTime
         * and isFirstDeparture are required and the other 20 optional. Beside its serialized
         * fields it holds a lazily computed value.
         */
        @Serializable
        public static final class Transport extends OriginalRouteSection.MoveSection {
            public static final Transport.Companion Companion = new Transport.Companion();
            /**
             * Reads the Parcel layout that writeToParcel produces, field by field in the same
             * order.
             */
            public static final Parcelable.Creator<Transport> CREATOR = new Transport.TransportCreator();
            public final String type;
            public final String memo;
            /**
             * Element 2, required, decoded with MoveTypeSerializer. Parcels store it by name, so
             * it must be non-null when written.
             */
            public final MoveType move;
            /**
             * Element 3 and required; hashCode dereferences it.
             */
            public final String displayName;
            /**
             * Element 4, optional. equals compares the Distance objects, while hashCode and the
             * Parcel path go through the static Distance helpers with the unboxed value.
             */
            public final Distance distance;
            /**
             * Element 5 and required, serialized with CustomZonedDateTimeSerializer and parcelled
             * through Java serialization; hashCode dereferences it.
             */
            public final ZonedDateTime updateTime;
            public final String linkName;
            public final String self;
            public final String shortName;
            public final String longName;
            public final String operationColor;
            public final OriginalRoutePlatformInfo startPlatform;
            public final OriginalRoutePlatformInfo goalPlatform;
            /**
             * Element 13 and required, so a decoded false always means the input said false.
             */
            public final boolean isFirstDeparture;
            public final OriginalRouteDirection direction;
            public final OriginalRouteLink link;
            /**
             * Element 16. A null list and an empty list stay distinct in both forms: serialization
             * omits null unless defaults are forced, and the Parcel writes a 0 flag for null but 1
             * and a size of 0 for an empty list.
             */
            public final List<OriginalRouteLinks> links;
            public final BaseNodeImpl destination;
            public final String carComposition;
            public final String doorDirection;
            /**
             * Element 20, read and written under the serial name getoff rather than its field
             * name.
             */
            public final String recommendedGetOffPosition;
            public final OriginalRouteRailCongestion railCongestionInfo;
            /**
             * Element 22, a list of OriginalRouteFare serialized through an ArrayListSerializer
             * and parcelled as flag, size and items in the same way as links.
             */
            public final List<OriginalRouteFare> fares;
            public final String paymentTiming;
            /**
             * Element 24, the last one, serialized with IntSerializer.
             */
            public final Integer sydeLiaCount;
            /**
             * Per-instance lazy value. The deserializing constructor wires
             * TransportTrainChargeFallbackSupplier and the all-fields constructor
             * TransportTrainChargeSupplier. It is left out of equals, hashCode, toString and the
             * Parcel, so two equal transports can carry different suppliers.
             */
            public final Lazy lazyData;

            // Used by the deserializer; the bits of seen tell which fields were present in the input
            public Transport(int seen, String type, String memo, MoveType move, String displayName, Distance distance,
                    ZonedDateTime updateTime, String linkName, String self, String shortName, String longName,
                    String operationColor, OriginalRoutePlatformInfo startPlatform,
                    OriginalRoutePlatformInfo goalPlatform, boolean isFirstDeparture, OriginalRouteDirection direction,
                    OriginalRouteLink link, List links, BaseNodeImpl destination, String carComposition,
                    String doorDirection, String recommendedGetOffPosition,
                    OriginalRouteRailCongestion railCongestionInfo, List fares, String paymentTiming,
                    Integer sydeLiaCount) {
                // The MoveSection overload ignores seen; the check happens right after.
                super(seen, null);
                // 0x202d (8237) is bits 0, 2, 3, 5 and 13: type, move, displayName, updateTime and
                // isFirstDeparture. For example input with every element except isFirstDeparture
                // gives seen & 0x202d = 0x2d, not 0x202d, so construction fails.
                if (8237 != (seen & 0x202d)) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 8237, $serializer.INSTANCE.getDescriptor());
                    throw null;
                }
                this.type = type;
                // Optional fields take the decoded value only when their bit (1 << element index)
                // is set. For example, sydeLiaCount is element 24, bit 0x1000000.
                if ((seen & 2) == 0) {
                    this.memo = null;
                } else {
                    this.memo = memo;
                }
                // move and displayName are required, so they skip the bit test; the check above
                // proved bits 4 and 8 are set.
                this.move = move;
                this.displayName = displayName;
                if ((seen & 0x10) == 0) {
                    this.distance = null;
                } else {
                    this.distance = distance;
                }
                // updateTime is required through bit 0x20 and assigned directly.
                this.updateTime = updateTime;
                if ((seen & 0x40) == 0) {
                    this.linkName = null;
                } else {
                    this.linkName = linkName;
                }
                if ((seen & 0x80) == 0) {
                    this.self = null;
                } else {
                    this.self = self;
                }
                if ((seen & 0x100) == 0) {
                    this.shortName = null;
                } else {
                    this.shortName = shortName;
                }
                if ((seen & 0x200) == 0) {
                    this.longName = null;
                } else {
                    this.longName = longName;
                }
                if ((seen & 0x400) == 0) {
                    this.operationColor = null;
                } else {
                    this.operationColor = operationColor;
                }
                if ((seen & 0x800) == 0) {
                    this.startPlatform = null;
                } else {
                    this.startPlatform = startPlatform;
                }
                if ((seen & 0x1000) == 0) {
                    this.goalPlatform = null;
                } else {
                    this.goalPlatform = goalPlatform;
                }
                // isFirstDeparture is required through bit 0x2000 and assigned without a test.
                this.isFirstDeparture = isFirstDeparture;
                if ((seen & 0x4000) == 0) {
                    this.direction = null;
                } else {
                    this.direction = direction;
                }
                if ((0x8000 & seen) == 0) {
                    this.link = null;
                } else {
                    this.link = link;
                }
                if ((0x10000 & seen) == 0) {
                    this.links = null;
                } else {
                    this.links = links;
                }
                if ((0x20000 & seen) == 0) {
                    this.destination = null;
                } else {
                    this.destination = destination;
                }
                if ((0x40000 & seen) == 0) {
                    this.carComposition = null;
                } else {
                    this.carComposition = carComposition;
                }
                if ((0x80000 & seen) == 0) {
                    this.doorDirection = null;
                } else {
                    this.doorDirection = doorDirection;
                }
                if ((0x100000 & seen) == 0) {
                    this.recommendedGetOffPosition = null;
                } else {
                    this.recommendedGetOffPosition = recommendedGetOffPosition;
                }
                if ((0x200000 & seen) == 0) {
                    this.railCongestionInfo = null;
                } else {
                    this.railCongestionInfo = railCongestionInfo;
                }
                if ((0x400000 & seen) == 0) {
                    this.fares = null;
                } else {
                    this.fares = fares;
                }
                if ((0x800000 & seen) == 0) {
                    this.paymentTiming = null;
                } else {
                    this.paymentTiming = paymentTiming;
                }
                if ((seen & 0x1000000) == 0) {
                    this.sydeLiaCount = null;
                } else {
                    this.sydeLiaCount = sydeLiaCount;
                }
                // The lazy wrapper is created here, but its supplier runs only when the value is
                // first read.
                this.lazyData = LazyKt.lazy(new TransportTrainChargeFallbackSupplier(this));
            }

            // A set bit in mask drops the given argument and uses the default value instead
            public Transport(String type, MoveType move, String displayName, Distance distance, ZonedDateTime updateTime,
                    String linkName, String self, String shortName, String longName, String operationColor,
                    OriginalRoutePlatformInfo startPlatform, OriginalRoutePlatformInfo goalPlatform,
                    boolean isFirstDeparture, OriginalRouteDirection direction, OriginalRouteLink link, List links,
                    BaseNodeImpl destination, String carComposition, String doorDirection,
                    String recommendedGetOffPosition, OriginalRouteRailCongestion railCongestionInfo, List fares,
                    String paymentTiming, Integer sydeLiaCount, int mask) {
                // Fields from distance (0x10) up to sydeLiaCount (0x1000000) can be dropped to
                // null. type, move, displayName, updateTime and isFirstDeparture are always taken
                // as given, and memo is always null. For example, mask 0x10040 nulls linkName and
                // links and keeps everything else. The trailing null is the constructor marker.
                this(type, null, move, displayName, (mask & 0x10) != 0 ? null : distance, updateTime,
                        (mask & 0x40) != 0 ? null : linkName, (mask & 0x80) != 0 ? null : self,
                        (mask & 0x100) != 0 ? null : shortName, (mask & 0x200) != 0 ? null : longName,
                        (mask & 0x400) != 0 ? null : operationColor, (mask & 0x800) != 0 ? null : startPlatform,
                        (mask & 0x1000) != 0 ? null : goalPlatform, isFirstDeparture,
                        (mask & 0x4000) != 0 ? null : direction, (0x8000 & mask) != 0 ? null : link,
                        (0x10000 & mask) != 0 ? null : links, (0x20000 & mask) != 0 ? null : destination,
                        (0x40000 & mask) != 0 ? null : carComposition, (0x80000 & mask) != 0 ? null : doorDirection,
                        (0x100000 & mask) != 0 ? null : recommendedGetOffPosition,
                        (0x200000 & mask) != 0 ? null : railCongestionInfo, (0x400000 & mask) != 0 ? null : fares,
                        (0x800000 & mask) != 0 ? null : paymentTiming,
                        (mask & 0x1000000) != 0 ? null : sydeLiaCount, null);
            }

            /**
             * All-fields constructor used by TransportCreator, copy and the masked constructor. It
             * stores arguments as given; required fields are enforced only on the deserializing
             * path, so callers here supply type, move, displayName and updateTime for hashCode and
             * writeToParcel to work.
             */
            public Transport(String type, String memo, MoveType move, String displayName, Distance distance,
                    ZonedDateTime updateTime, String linkName, String self, String shortName, String longName,
                    String operationColor, OriginalRoutePlatformInfo startPlatform,
                    OriginalRoutePlatformInfo goalPlatform, boolean isFirstDeparture, OriginalRouteDirection direction,
                    OriginalRouteLink link, List links, BaseNodeImpl destination, String carComposition,
                    String doorDirection, String recommendedGetOffPosition,
                    OriginalRouteRailCongestion railCongestionInfo, List fares, String paymentTiming,
                    Integer sydeLiaCount, DefaultConstructorMarker marker) {
                super(null);
                this.type = type;
                this.memo = memo;
                this.move = move;
                this.displayName = displayName;
                this.distance = distance;
                this.updateTime = updateTime;
                this.linkName = linkName;
                this.self = self;
                this.shortName = shortName;
                this.longName = longName;
                this.operationColor = operationColor;
                this.startPlatform = startPlatform;
                this.goalPlatform = goalPlatform;
                this.isFirstDeparture = isFirstDeparture;
                this.direction = direction;
                this.link = link;
                this.links = links;
                this.destination = destination;
                this.carComposition = carComposition;
                this.doorDirection = doorDirection;
                this.recommendedGetOffPosition = recommendedGetOffPosition;
                this.railCongestionInfo = railCongestionInfo;
                this.fares = fares;
                this.paymentTiming = paymentTiming;
                this.sydeLiaCount = sydeLiaCount;
                // Wires TransportTrainChargeSupplier, not the Fallback supplier chosen by the
                // deserializing constructor, so the way an instance was built decides which one
                // computes lazyData.
                this.lazyData = LazyKt.lazy(new TransportTrainChargeSupplier(this));
            }

            // A set bit in mask keeps the value of transport for that field
            public static Transport copy(Transport transport, String memo, Integer sydeLiaCount, int mask) {
                // Bit i keeps field i of transport. Only memo (0x2) and sydeLiaCount
                // (0x1000000) take an argument when their bit is clear. Every other field becomes
                // null, or false for isFirstDeparture. For example, 0x1FFFFFF keeps all 25 fields,
                // 0x1FFFFFD replaces only memo, and 0x0FFFFFF replaces only sydeLiaCount.
                String type = (mask & 1) != 0 ? transport.type : null;
                memo = (mask & 2) != 0 ? transport.memo : memo;
                MoveType move = (mask & 4) != 0 ? transport.move : null;
                String displayName = (mask & 8) != 0 ? transport.displayName : null;
                Distance distance = (mask & 0x10) != 0 ? transport.distance : null;
                ZonedDateTime updateTime = (mask & 0x20) != 0 ? transport.updateTime : null;
                String linkName = (mask & 0x40) != 0 ? transport.linkName : null;
                String self = (mask & 0x80) != 0 ? transport.self : null;
                String shortName = (mask & 0x100) != 0 ? transport.shortName : null;
                String longName = (mask & 0x200) != 0 ? transport.longName : null;
                String operationColor = (mask & 0x400) != 0 ? transport.operationColor : null;
                OriginalRoutePlatformInfo startPlatform = (mask & 0x800) != 0 ? transport.startPlatform : null;
                OriginalRoutePlatformInfo goalPlatform = (mask & 0x1000) != 0 ? transport.goalPlatform : null;
                boolean isFirstDeparture = (mask & 0x2000) != 0 ? transport.isFirstDeparture : false;
                OriginalRouteDirection direction = (mask & 0x4000) != 0 ? transport.direction : null;
                OriginalRouteLink link = (0x8000 & mask) != 0 ? transport.link : null;
                List links = (0x10000 & mask) != 0 ? transport.links : null;
                BaseNodeImpl destination = (0x20000 & mask) != 0 ? transport.destination : null;
                String carComposition = (0x40000 & mask) != 0 ? transport.carComposition : null;
                String doorDirection = (0x80000 & mask) != 0 ? transport.doorDirection : null;
                String recommendedGetOffPosition = (0x100000 & mask) != 0 ? transport.recommendedGetOffPosition : null;
                OriginalRouteRailCongestion railCongestionInfo = (0x200000 & mask) != 0 ? transport.railCongestionInfo : null;
                List fares = (0x400000 & mask) != 0 ? transport.fares : null;
                String paymentTiming = (0x800000 & mask) != 0 ? transport.paymentTiming : null;
                sydeLiaCount = (mask & 0x1000000) != 0 ? transport.sydeLiaCount : sydeLiaCount;
                // The copy shares references, including the links and fares lists, with the source
                // transport.
                return new Transport(type, memo, move, displayName, distance, updateTime, linkName, self, shortName,
                        longName, operationColor, startPlatform, goalPlatform, isFirstDeparture, direction, link, links,
                        destination, carComposition, doorDirection, recommendedGetOffPosition, railCongestionInfo,
                        fares, paymentTiming, sydeLiaCount, null);
            }

            @Override
            public final String getMemo() {
                return memo;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final MoveType getMove() {
                return move;
            }

            @Override
            public final boolean equals(Object other) {
                // Compares all 25 fields in declaration order and stops at the first difference:
                // move by reference, isFirstDeparture as a primitive, everything else with
                // null-safe Intrinsics.areEqual. lazyData takes no part.
                if (this == other) {
                    return true;
                } else if (!(other instanceof Transport)) {
                    return false;
                } else {
                    Transport transport = (Transport) other;
                    if (!Intrinsics.areEqual(type, transport.type)) {
                        return false;
                    } else if (!Intrinsics.areEqual(memo, transport.memo)) {
                        return false;
                    } else if (move != transport.move) {
                        return false;
                    } else if (!Intrinsics.areEqual(displayName, transport.displayName)) {
                        return false;
                    } else if (!Intrinsics.areEqual(distance, transport.distance)) {
                        return false;
                    } else if (!Intrinsics.areEqual(updateTime, transport.updateTime)) {
                        return false;
                    } else if (!Intrinsics.areEqual(linkName, transport.linkName)) {
                        return false;
                    } else if (!Intrinsics.areEqual(self, transport.self)) {
                        return false;
                    } else if (!Intrinsics.areEqual(shortName, transport.shortName)) {
                        return false;
                    } else if (!Intrinsics.areEqual(longName, transport.longName)) {
                        return false;
                    } else if (!Intrinsics.areEqual(operationColor, transport.operationColor)) {
                        return false;
                    } else if (!Intrinsics.areEqual(startPlatform, transport.startPlatform)) {
                        return false;
                    } else if (!Intrinsics.areEqual(goalPlatform, transport.goalPlatform)) {
                        return false;
                    } else if (isFirstDeparture != transport.isFirstDeparture) {
                        return false;
                    } else if (!Intrinsics.areEqual(direction, transport.direction)) {
                        return false;
                    } else if (!Intrinsics.areEqual(link, transport.link)) {
                        return false;
                    } else if (!Intrinsics.areEqual(links, transport.links)) {
                        return false;
                    } else if (!Intrinsics.areEqual(destination, transport.destination)) {
                        return false;
                    } else if (!Intrinsics.areEqual(carComposition, transport.carComposition)) {
                        return false;
                    } else if (!Intrinsics.areEqual(doorDirection, transport.doorDirection)) {
                        return false;
                    } else if (!Intrinsics.areEqual(recommendedGetOffPosition, transport.recommendedGetOffPosition)) {
                        return false;
                    } else if (!Intrinsics.areEqual(railCongestionInfo, transport.railCongestionInfo)) {
                        return false;
                    } else if (!Intrinsics.areEqual(fares, transport.fares)) {
                        return false;
                    } else if (!Intrinsics.areEqual(paymentTiming, transport.paymentTiming)) {
                        return false;
                    } else return Intrinsics.areEqual(sydeLiaCount, transport.sydeLiaCount);
                }
            }

            @Override
            public final int hashCode() {
                // Same 31-multiplier fold as the other sections over all 25 fields, in equals
                // order. type, move, displayName and updateTime are dereferenced without null
                // checks, and nullable fields add 0 when null.
                int result = type.hashCode();
                result = result * 31 + (memo == null ? 0 : memo.hashCode());
                result = result * 31 + move.hashCode();
                result = result * 31 + displayName.hashCode();
                // Distance contributes through its static hash of the unboxed value rather than an
                // instance call.
                result = result * 31 + (distance == null ? 0 : Distance.hashCode_impl(distance.unbox_impl()));
                result = result * 31 + updateTime.hashCode();
                result = result * 31 + (linkName == null ? 0 : linkName.hashCode());
                result = result * 31 + (self == null ? 0 : self.hashCode());
                result = result * 31 + (shortName == null ? 0 : shortName.hashCode());
                result = result * 31 + (longName == null ? 0 : longName.hashCode());
                result = result * 31 + (operationColor == null ? 0 : operationColor.hashCode());
                result = result * 31 + (startPlatform == null ? 0 : startPlatform.hashCode());
                result = result * 31 + (goalPlatform == null ? 0 : goalPlatform.hashCode());
                // isFirstDeparture adds 1 or 0.
                result = result * 31 + (isFirstDeparture ? 1 : 0);
                result = result * 31 + (direction == null ? 0 : direction.hashCode());
                result = result * 31 + (link == null ? 0 : link.hashCode());
                result = result * 31 + (links == null ? 0 : links.hashCode());
                result = result * 31 + (destination == null ? 0 : destination.hashCode());
                result = result * 31 + (carComposition == null ? 0 : carComposition.hashCode());
                result = result * 31 + (doorDirection == null ? 0 : doorDirection.hashCode());
                result = result * 31 + (recommendedGetOffPosition == null ? 0 : recommendedGetOffPosition.hashCode());
                result = result * 31 + (railCongestionInfo == null ? 0 : railCongestionInfo.hashCode());
                result = result * 31 + (fares == null ? 0 : fares.hashCode());
                result = result * 31 + (paymentTiming == null ? 0 : paymentTiming.hashCode());
                result = result * 31 + (sydeLiaCount == null ? 0 : sydeLiaCount.hashCode());
                return result;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                // Parcel layout: strings are written directly, each nullable object as an int flag
                // (0 absent, 1 present) followed by its own contents, and each list as the flag,
                // the size and then its items. TransportCreator must mirror every step in the same
                // order.
                out.writeString(type);
                out.writeString(memo);
                // move is stored by constant name and restored with MoveType.valueOf, so it must
                // be non-null here.
                out.writeString(move.name());
                out.writeString(displayName);
                if (distance == null) {
                    // The 0 flag alone stands for a null distance; nothing else is written for it.
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    // A present distance is written from its unboxed value through the static
                    // Distance helper; TransportCreator reads it back with Distance.CREATOR.
                    Distance.writeToParcel_impl(distance.unbox_impl(), out, flags);
                }
                out.writeSerializable(updateTime);
                out.writeString(linkName);
                out.writeString(self);
                out.writeString(shortName);
                out.writeString(longName);
                out.writeString(operationColor);
                // startPlatform and goalPlatform each get their own flag, so either can be null
                // independently of the other.
                if (startPlatform == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    startPlatform.writeToParcel(out, flags);
                }
                if (goalPlatform == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    goalPlatform.writeToParcel(out, flags);
                }
                out.writeInt(isFirstDeparture ? 1 : 0);
                if (direction == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    direction.writeToParcel(out, flags);
                }
                if (link == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    link.writeToParcel(out, flags);
                }
                // For example a two-item links list is written as 1, 2 and then both items; an
                // empty list as 1, 0; a null list as the single int 0.
                if (links == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    out.writeInt(links.size());
                    Iterator iterator = links.iterator();
                    while (iterator.hasNext()) {
                        // Items are cast to OriginalRouteLinks, the type the creator reads back
                        // for this list.
                        OriginalRouteLinks item = (OriginalRouteLinks) iterator.next();
                        item.writeToParcel(out, flags);
                    }
                }
                if (destination == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    destination.writeToParcel(out, flags);
                }
                // These three strings sit between the destination block and the congestion flag,
                // and the creator reads them in the same slot.
                out.writeString(carComposition);
                out.writeString(doorDirection);
                out.writeString(recommendedGetOffPosition);
                if (railCongestionInfo == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    railCongestionInfo.writeToParcel(out, flags);
                }
                if (fares == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    out.writeInt(fares.size());
                    Iterator iterator = fares.iterator();
                    while (iterator.hasNext()) {
                        OriginalRouteFare fare = (OriginalRouteFare) iterator.next();
                        fare.writeToParcel(out, flags);
                    }
                }
                // paymentTiming is a plain nullable string just before the sydeLiaCount block,
                // which is the last value in the Parcel.
                out.writeString(paymentTiming);
                // The flag keeps a null sydeLiaCount apart from a count of 0.
                if (sydeLiaCount == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    out.writeInt(sydeLiaCount);
                }
            }

            @Override
            public final String toString() {
                // Lists all 25 fields but labels memo as memoId; lazyData is not printed.
                return "Transport(type=" + type + ", memoId=" + memo + ", move=" + move + ", displayName=" + displayName +
                        ", distance=" + distance + ", updateTime=" + updateTime + ", linkName=" + linkName + ", self=" + self +
                        ", shortName=" + shortName + ", longName=" + longName + ", operationColor=" + operationColor +
                        ", startPlatform=" + startPlatform + ", goalPlatform=" + goalPlatform + ", isFirstDeparture=" + isFirstDeparture +
                        ", direction=" + direction + ", link=" + link + ", links=" + links + ", destination=" + destination +
                        ", carComposition=" + carComposition + ", doorDirection=" + doorDirection + ", recommendedGetOffPosition=" + recommendedGetOffPosition +
                        ", railCongestionInfo=" + railCongestionInfo + ", fares=" + fares + ", paymentTiming=" + paymentTiming +
                        ", sydeLiaCount=" + sydeLiaCount + ")";
            }

            /**
             * Serializer for Transport. As with PointSection's, descriptor element i pairs with
             * bit 1 << i in the deserializing constructor, the masked constructor and copy.
             */
            public static final class $serializer implements GeneratedSerializer<Transport> {
                public static final Transport.$serializer INSTANCE = new Transport.$serializer();
                public static final SerialDescriptor descriptor;

                static {
                    // 25 elements; this count must match the addElement calls and the length of
                    // the childSerializers array.
                    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection.MoveSection.Transport", INSTANCE, 25);
                    // Elements added with false are required: type, move, displayName, updateTime
                    // and isFirstDeparture, which together make up the 0x202d mask.
                    serialDescriptor.addElement("type", false);
                    serialDescriptor.addElement("memo", true);
                    serialDescriptor.addElement("move", false);
                    serialDescriptor.addElement("displayName", false);
                    serialDescriptor.addElement("distance", true);
                    serialDescriptor.addElement("updateTime", false);
                    serialDescriptor.addElement("linkName", true);
                    serialDescriptor.addElement("self", true);
                    serialDescriptor.addElement("shortName", true);
                    serialDescriptor.addElement("longName", true);
                    serialDescriptor.addElement("operationColor", true);
                    serialDescriptor.addElement("startPlatform", true);
                    serialDescriptor.addElement("goalPlatform", true);
                    // isFirstDeparture is the one required boolean in this descriptor, so it is
                    // always written.
                    serialDescriptor.addElement("isFirstDeparture", false);
                    serialDescriptor.addElement("direction", true);
                    serialDescriptor.addElement("link", true);
                    serialDescriptor.addElement("links", true);
                    serialDescriptor.addElement("destination", true);
                    serialDescriptor.addElement("carComposition", true);
                    serialDescriptor.addElement("doorDirection", true);
                    // recommendedGetOffPosition travels under this shorter name; changing it
                    // changes the wire name the decoder accepts.
                    serialDescriptor.addElement("getoff", true);
                    serialDescriptor.addElement("railCongestionInfo", true);
                    serialDescriptor.addElement("fares", true);
                    serialDescriptor.addElement("paymentTiming", true);
                    // Index 24, the last element, paired with bit 0x1000000.
                    serialDescriptor.addElement("sydeLiaCount", true);
                    descriptor = serialDescriptor;
                }

                private $serializer() {
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public Transport deserialize(Decoder decoder) {
                    // Same collect-then-validate pattern as PointSection: each case stores the
                    // value and sets bit 1 << index, and the constructor rejects input missing any
                    // of the 0x202d bits.
                    SerialDescriptor descriptor = this.getDescriptor();
                    CompositeDecoder input = decoder.beginStructure(descriptor);
                    // Its result is not used; every element is read through decodeElementIndex
                    // below.
                    input.decodeSequentially();
                    String type = null;
                    String displayName = null;
                    boolean isFirstDeparture = false;
                    int mask = 0;
                    boolean readMore = true;
                    Object memo = null;
                    Object move = null;
                    Object distance = null;
                    Object updateTime = null;
                    Object linkName = null;
                    Object self = null;
                    Object shortName = null;
                    Object longName = null;
                    Object operationColor = null;
                    Object startPlatform = null;
                    Object goalPlatform = null;
                    Object direction = null;
                    Object link = null;
                    Object links = null;
                    Object destination = null;
                    Object carComposition = null;
                    Object doorDirection = null;
                    Object recommendedGetOffPosition = null;
                    Object railCongestionInfo = null;
                    Object fares = null;
                    Object paymentTiming = null;
                    Object sydeLiaCount = null;

                    while (readMore) {
                        int index = input.decodeElementIndex(descriptor);
                        switch (index) {
                            case -1:
                                readMore = false;
                                break;
                            case 0:
                                type = input.decodeStringElement(descriptor, 0);
                                mask |= 1;
                                break;
                            case 1:
                                memo = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, memo);
                                mask |= 2;
                                break;
                            case 2:
                                // move is required and non-nullable, so it uses the plain
                                // decodeSerializableElement with MoveTypeSerializer.
                                move = input.decodeSerializableElement(descriptor, 2, MoveTypeSerializer.INSTANCE, move);
                                mask |= 4;
                                break;
                            case 3:
                                displayName = input.decodeStringElement(descriptor, 3);
                                mask |= 8;
                                break;
                            case 4:
                                // Distance uses its own serializer; a present null still sets bit
                                // 16.
                                distance = input.decodeNullableSerializableElement(descriptor, 4, Distance.$serializer.INSTANCE, distance);
                                mask |= 16;
                                break;
                            case 5:
                                // updateTime uses CustomZonedDateTimeSerializer, unlike the ISO
                                // serializer on PointSection's times.
                                updateTime = input.decodeSerializableElement(descriptor, 5, CustomZonedDateTimeSerializer.INSTANCE, updateTime);
                                mask |= 32;
                                break;
                            case 6:
                                linkName = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, linkName);
                                mask |= 64;
                                break;
                            case 7:
                                self = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, self);
                                mask |= 128;
                                break;
                            case 8:
                                shortName = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, shortName);
                                mask |= 256;
                                break;
                            case 9:
                                longName = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, longName);
                                mask |= 512;
                                break;
                            case 10:
                                operationColor = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, operationColor);
                                mask |= 1024;
                                break;
                            case 11:
                                startPlatform = input.decodeNullableSerializableElement(descriptor, 11, OriginalRoutePlatformInfo.$serializer.INSTANCE, startPlatform);
                                mask |= 2048;
                                break;
                            case 12:
                                goalPlatform = input.decodeNullableSerializableElement(descriptor, 12, OriginalRoutePlatformInfo.$serializer.INSTANCE, goalPlatform);
                                mask |= 4096;
                                break;
                            case 13:
                                // Required boolean; reading it sets bit 8192 whatever its value.
                                isFirstDeparture = input.decodeBooleanElement(descriptor, 13);
                                mask |= 8192;
                                break;
                            case 14:
                                direction = input.decodeNullableSerializableElement(descriptor, 14, OriginalRouteDirection.$serializer.INSTANCE, direction);
                                mask |= 16384;
                                break;
                            case 15:
                                // OriginalRouteLink's serializer is fetched through its Companion
                                // rather than a $serializer instance.
                                link = input.decodeNullableSerializableElement(descriptor, 15, OriginalRouteLink.Companion.serializer(), link);
                                mask |= 32768;
                                break;
                            case 16:
                                // The list serializer wraps OriginalRouteLinks' companion
                                // serializer; a fresh ArrayListSerializer is built each time this
                                // element appears.
                                links = input.decodeNullableSerializableElement(descriptor, 16, new ArrayListSerializer(OriginalRouteLinks.Companion.serializer()), links);
                                mask |= 65536;
                                break;
                            case 17:
                                // destination uses BaseNodeImpl's companion serializer.
                                destination = input.decodeNullableSerializableElement(descriptor, 17, BaseNodeImpl.Companion.serializer(), destination);
                                mask |= 131072;
                                break;
                            case 18:
                                carComposition = input.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, carComposition);
                                mask |= 262144;
                                break;
                            case 19:
                                doorDirection = input.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, doorDirection);
                                mask |= 524288;
                                break;
                            case 20:
                                // The element named getoff lands in recommendedGetOffPosition.
                                recommendedGetOffPosition = input.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, recommendedGetOffPosition);
                                mask |= 1048576;
                                break;
                            case 21:
                                railCongestionInfo = input.decodeNullableSerializableElement(descriptor, 21, OriginalRouteRailCongestion.$serializer.INSTANCE, railCongestionInfo);
                                mask |= 2097152;
                                break;
                            case 22:
                                // Same list handling as links at index 16, with OriginalRouteFare
                                // items.
                                fares = input.decodeNullableSerializableElement(descriptor, 22, new ArrayListSerializer(OriginalRouteFare.Companion.serializer()), fares);
                                mask |= 4194304;
                                break;
                            case 23:
                                paymentTiming = input.decodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, paymentTiming);
                                mask |= 8388608;
                                break;
                            case 24:
                                // A present value is boxed as an Integer; an explicit null keeps
                                // the local null while still setting bit 0x1000000.
                                sydeLiaCount = input.decodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, sydeLiaCount);
                                mask |= 16777216;
                                break;
                            // Any index other than -1 and 0 to 24 ends decoding with
                            // UnknownFieldException.
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }

                    // Closing the structure before construction means a missing required element
                    // is reported after the whole object has been consumed.
                    input.endStructure(descriptor);
                    // Each Object local was filled only by the serializer registered for its
                    // index, so these casts match what that serializer produced; locals never seen
                    // stay null.
                    return new Transport(mask, type, (String) memo, (MoveType) move, displayName,
                            (Distance) distance, (ZonedDateTime) updateTime, (String) linkName, (String) self,
                            (String) shortName, (String) longName, (String) operationColor,
                            (OriginalRoutePlatformInfo) startPlatform, (OriginalRoutePlatformInfo) goalPlatform,
                            isFirstDeparture, (OriginalRouteDirection) direction, (OriginalRouteLink) link,
                            (List) links, (BaseNodeImpl) destination, (String) carComposition,
                            (String) doorDirection, (String) recommendedGetOffPosition,
                            (OriginalRouteRailCongestion) railCongestionInfo, (List) fares, (String) paymentTiming,
                            (Integer) sydeLiaCount);
                }

                @Override
                public void serialize(Encoder encoder, Transport value) {
                    // Elements 0, 2, 3, 5 and 13 are written unconditionally. Each of the other 20
                    // is written only when the format forces defaults or the value is non-null.
                    SerialDescriptor descriptor = this.getDescriptor();
                    CompositeEncoder output = encoder.beginStructure(descriptor);
                    Transport.Companion companion = Transport.Companion;
                    output.encodeStringElement(descriptor, 0, value.type);
                    boolean shouldEncode;
                    // Written in negated form: memo is skipped only when defaults are not forced
                    // and it is null, the same outcome as the positive tests used for the other
                    // elements.
                    if (!output.shouldEncodeElementDefault(descriptor, 1) && value.memo == null) {
                        shouldEncode = false;
                    } else {
                        shouldEncode = true;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.memo);
                    }

                    // move and displayName are required and always written.
                    output.encodeSerializableElement(descriptor, 2, MoveTypeSerializer.INSTANCE, value.move);
                    output.encodeStringElement(descriptor, 3, value.displayName);
                    if (output.shouldEncodeElementDefault(descriptor, 4) || value.distance != null) {
                        shouldEncode = true;
                    } else {
                        shouldEncode = false;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 4, Distance.$serializer.INSTANCE, value.distance);
                    }

                    // updateTime is required and always written with
                    // CustomZonedDateTimeSerializer.
                    output.encodeSerializableElement(descriptor, 5, CustomZonedDateTimeSerializer.INSTANCE, value.updateTime);
                    if (!output.shouldEncodeElementDefault(descriptor, 6) && value.linkName == null) {
                        shouldEncode = false;
                    } else {
                        shouldEncode = true;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.linkName);
                    }

                    if (output.shouldEncodeElementDefault(descriptor, 7) || value.self != null) {
                        shouldEncode = true;
                    } else {
                        shouldEncode = false;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.self);
                    }

                    if (!output.shouldEncodeElementDefault(descriptor, 8) && value.shortName == null) {
                        shouldEncode = false;
                    } else {
                        shouldEncode = true;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.shortName);
                    }

                    if (!output.shouldEncodeElementDefault(descriptor, 9) && value.longName == null) {
                        shouldEncode = false;
                    } else {
                        shouldEncode = true;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.longName);
                    }

                    if (output.shouldEncodeElementDefault(descriptor, 10) || value.operationColor != null) {
                        shouldEncode = true;
                    } else {
                        shouldEncode = false;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.operationColor);
                    }

                    if (output.shouldEncodeElementDefault(descriptor, 11) || value.startPlatform != null) {
                        shouldEncode = true;
                    } else {
                        shouldEncode = false;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 11, OriginalRoutePlatformInfo.$serializer.INSTANCE, value.startPlatform);
                    }

                    if (output.shouldEncodeElementDefault(descriptor, 12) || value.goalPlatform != null) {
                        shouldEncode = true;
                    } else {
                        shouldEncode = false;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 12, OriginalRoutePlatformInfo.$serializer.INSTANCE, value.goalPlatform);
                    }

                    // isFirstDeparture is required, so unlike PointSection's isThrough it is
                    // written even when false.
                    output.encodeBooleanElement(descriptor, 13, value.isFirstDeparture);
                    if (output.shouldEncodeElementDefault(descriptor, 14) || value.direction != null) {
                        shouldEncode = true;
                    } else {
                        shouldEncode = false;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 14, OriginalRouteDirection.$serializer.INSTANCE, value.direction);
                    }

                    if (output.shouldEncodeElementDefault(descriptor, 15) || value.link != null) {
                        shouldEncode = true;
                    } else {
                        shouldEncode = false;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 15, OriginalRouteLink.Companion.serializer(), value.link);
                    }

                    if (output.shouldEncodeElementDefault(descriptor, 16) || value.links != null) {
                        shouldEncode = true;
                    } else {
                        shouldEncode = false;
                    }

                    if (shouldEncode) {
                        // Must wrap the same element serializer as deserialize uses at index 16,
                        // so the list reads back as written.
                        output.encodeNullableSerializableElement(descriptor, 16, new ArrayListSerializer(OriginalRouteLinks.Companion.serializer()), value.links);
                    }

                    if (output.shouldEncodeElementDefault(descriptor, 17) || value.destination != null) {
                        shouldEncode = true;
                    } else {
                        shouldEncode = false;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 17, BaseNodeImpl.Companion.serializer(), value.destination);
                    }

                    if (output.shouldEncodeElementDefault(descriptor, 18) || value.carComposition != null) {
                        shouldEncode = true;
                    } else {
                        shouldEncode = false;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, value.carComposition);
                    }

                    if (output.shouldEncodeElementDefault(descriptor, 19) || value.doorDirection != null) {
                        shouldEncode = true;
                    } else {
                        shouldEncode = false;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, value.doorDirection);
                    }

                    if (output.shouldEncodeElementDefault(descriptor, 20) || value.recommendedGetOffPosition != null) {
                        shouldEncode = true;
                    } else {
                        shouldEncode = false;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, value.recommendedGetOffPosition);
                    }

                    if (output.shouldEncodeElementDefault(descriptor, 21) || value.railCongestionInfo != null) {
                        shouldEncode = true;
                    } else {
                        shouldEncode = false;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 21, OriginalRouteRailCongestion.$serializer.INSTANCE, value.railCongestionInfo);
                    }

                    if (output.shouldEncodeElementDefault(descriptor, 22) || value.fares != null) {
                        shouldEncode = true;
                    } else {
                        shouldEncode = false;
                    }

                    if (shouldEncode) {
                        // Fares use the same ArrayListSerializer pattern that deserialize uses at
                        // index 22.
                        output.encodeNullableSerializableElement(descriptor, 22, new ArrayListSerializer(OriginalRouteFare.Companion.serializer()), value.fares);
                    }

                    if (output.shouldEncodeElementDefault(descriptor, 23) || value.paymentTiming != null) {
                        shouldEncode = true;
                    } else {
                        shouldEncode = false;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, value.paymentTiming);
                    }

                    if (output.shouldEncodeElementDefault(descriptor, 24) || value.sydeLiaCount != null) {
                        shouldEncode = true;
                    } else {
                        shouldEncode = false;
                    }

                    if (shouldEncode) {
                        // sydeLiaCount is written through IntSerializer when non-null or when
                        // defaults are forced.
                        output.encodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, value.sydeLiaCount);
                    }

                    // Closes after index 24; elements were written in descriptor order.
                    output.endStructure(descriptor);
                }

                @Override
                public KSerializer<?>[] childSerializers() {
                    // Indexed like the descriptor. Required elements keep plain serializers:
                    // strings at 0 and 3, MoveTypeSerializer at 2, CustomZonedDateTimeSerializer
                    // at 5 and BooleanSerializer at 13. Every optional element is wrapped with
                    // getNullable.
                    KSerializer[] serializers = new KSerializer[25];
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    serializers[0] = stringSerializer;
                    serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
                    serializers[2] = MoveTypeSerializer.INSTANCE;
                    serializers[3] = stringSerializer;
                    serializers[4] = BuiltinSerializersKt.getNullable(Distance.$serializer.INSTANCE);
                    serializers[5] = CustomZonedDateTimeSerializer.INSTANCE;
                    serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
                    serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
                    serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
                    serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
                    serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
                    // One platform serializer instance serves both startPlatform and goalPlatform.
                    OriginalRoutePlatformInfo.$serializer platformSerializer = OriginalRoutePlatformInfo.$serializer.INSTANCE;
                    serializers[11] = BuiltinSerializersKt.getNullable(platformSerializer);
                    serializers[12] = BuiltinSerializersKt.getNullable(platformSerializer);
                    serializers[13] = BooleanSerializer.INSTANCE;
                    serializers[14] = BuiltinSerializersKt.getNullable(OriginalRouteDirection.$serializer.INSTANCE);
                    serializers[15] = BuiltinSerializersKt.getNullable(OriginalRouteLink.Companion.serializer());
                    serializers[16] = BuiltinSerializersKt.getNullable(new ArrayListSerializer(OriginalRouteLinks.Companion.serializer()));
                    serializers[17] = BuiltinSerializersKt.getNullable(BaseNodeImpl.Companion.serializer());
                    serializers[18] = BuiltinSerializersKt.getNullable(stringSerializer);
                    serializers[19] = BuiltinSerializersKt.getNullable(stringSerializer);
                    serializers[20] = BuiltinSerializersKt.getNullable(stringSerializer);
                    serializers[21] = BuiltinSerializersKt.getNullable(OriginalRouteRailCongestion.$serializer.INSTANCE);
                    serializers[22] = BuiltinSerializersKt.getNullable(new ArrayListSerializer(OriginalRouteFare.Companion.serializer()));
                    serializers[23] = BuiltinSerializersKt.getNullable(stringSerializer);
                    serializers[24] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
                    return serializers;
                }

                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    // Transport has no type parameters, so the shared empty array is returned.
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }
            }

            public static final class Companion {
                public final KSerializer<Transport> serializer() {
                    // Returns the single Transport $serializer instance.
                    return OriginalRouteSection.MoveSection.Transport.$serializer.INSTANCE;
                }
            }

            public static final class TransportCreator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    // Reads by position in writeToParcel's order; every nullable object first
                    // reads its 0/1 flag and only then, if non-zero, its contents.
                    String type = parcel.readString();
                    String memo = parcel.readString();
                    // MoveType.valueOf fails if the stored name is not one of the current
                    // constants.
                    MoveType move = MoveType.valueOf(parcel.readString());
                    String displayName = parcel.readString();
                    // A non-zero flag means a Distance follows, read through Distance.CREATOR.
                    Distance distance = (parcel.readInt() == 0 ? null
                            : Distance.CREATOR.createFromParcel(parcel));
                    // updateTime comes back through Java deserialization.
                    ZonedDateTime updateTime = (ZonedDateTime) parcel.readSerializable();
                    String linkName = parcel.readString();
                    String self = parcel.readString();
                    String shortName = parcel.readString();
                    String longName = parcel.readString();
                    String operationColor = parcel.readString();
                    OriginalRoutePlatformInfo startPlatform = (parcel.readInt() == 0 ? null
                            : OriginalRoutePlatformInfo.CREATOR.createFromParcel(parcel));
                    OriginalRoutePlatformInfo goalPlatform = (parcel.readInt() == 0 ? null
                            : OriginalRoutePlatformInfo.CREATOR.createFromParcel(parcel));
                    // Any non-zero int is read as true.
                    boolean isFirstDeparture = parcel.readInt() != 0;
                    OriginalRouteDirection direction = (parcel.readInt() == 0 ? null
                            : OriginalRouteDirection.CREATOR.createFromParcel(parcel));
                    OriginalRouteLink link = (parcel.readInt() == 0 ? null
                            : OriginalRouteLink.CREATOR.createFromParcel(parcel));
                    ArrayList links;
                    // Zero means null. Otherwise a count follows and that many OriginalRouteLinks
                    // are read, so a count of 0 gives an empty list, distinct from null.
                    if (parcel.readInt() == 0) {
                        links = null;
                    } else {
                        int count = parcel.readInt();
                        // The list is presized to the stored count before the items are read.
                        links = new ArrayList<>(count);
                        for (int index = 0; index != count; index++) {
                            links.add(OriginalRouteLinks.CREATOR.createFromParcel(parcel));
                        }
                    }
                    // destination's flag follows the links block, as in writeToParcel.
                    BaseNodeImpl destination = (parcel.readInt() == 0 ? null
                            : BaseNodeImpl.CREATOR.createFromParcel(parcel));
                    String carComposition = parcel.readString();
                    String doorDirection = parcel.readString();
                    String recommendedGetOffPosition = parcel.readString();
                    // Congestion info comes after the three plain strings, matching the write
                    // order.
                    OriginalRouteRailCongestion railCongestionInfo = (parcel.readInt() == 0 ? null
                            : OriginalRouteRailCongestion.CREATOR.createFromParcel(parcel));
                    ArrayList fares;
                    if (parcel.readInt() == 0) {
                        fares = null;
                    } else {
                        // The fares count follows its flag, just as for links.
                        int count = parcel.readInt();
                        fares = new ArrayList<>(count);
                        for (int index = 0; index != count; index++) {
                            fares.add(OriginalRouteFare.CREATOR.createFromParcel(parcel));
                        }
                    }
                    String paymentTiming = parcel.readString();
                    // Reads the presence flag, then the int only when the flag is non-zero, boxing
                    // it with Integer.valueOf.
                    Integer sydeLiaCount = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                    // The trailing null selects the all-fields constructor, which wires
                    // TransportTrainChargeSupplier for lazyData.
                    return new Transport(type, memo, move, displayName, distance, updateTime, linkName, self,
                            shortName, longName, operationColor, startPlatform, goalPlatform, isFirstDeparture,
                            direction, link, links, destination, carComposition, doorDirection,
                            recommendedGetOffPosition, railCongestionInfo, fares, paymentTiming, sydeLiaCount,
                            null);
                }

                @Override
                public final Object[] newArray(int size) {
                    // Typed Transport array for Parcel.
                    return new Transport[size];
                }
            }
        }

        /**
         * Car leg with seven elements: type, move, displayName and updateTime required; memo,
         * distance and fares optional. Of the legs it alone exposes its lazy value, through
         * getResolvedValue.
         */
        @Serializable
        public static final class Car extends OriginalRouteSection.MoveSection {
            public static final Car.Companion Companion = new Car.Companion();
            /**
             * Rebuilds a Car with CarCreator in writeToParcel's order.
             */
            public static final Parcelable.Creator<Car> CREATOR = new Car.CarCreator();
            public final String type;
            public final String memo;
            public final MoveType move;
            public final String displayName;
            public final Distance distance;
            public final ZonedDateTime updateTime;
            /**
             * Element 6, a nullable list of OriginalRouteFare handled like Transport's fares in
             * both forms.
             */
            public final List<OriginalRouteFare> fares;
            /**
             * Computed on the first getResolvedValue call and cached; it is not part of equals,
             * hashCode, toString or the Parcel, and its supplier depends on the constructor used.
             */
            public final Lazy lazyData;

            // Used by the deserializer; the bits of seen tell which fields were present in the input
            public Car(int seen, String type, String memo, MoveType move, String displayName, Distance distance,
                    ZonedDateTime updateTime, List fares) {
                // The MoveSection overload ignores seen; the check follows.
                super(seen, null);
                // 0x2d (45) is bits 0, 2, 3 and 5: type, move, displayName and updateTime. For
                // example seen 0x6F (everything but distance) passes and leaves distance null,
                // while seen 0x0F, lacking updateTime, gives 0x0D and fails.
                if (45 != (seen & 0x2d)) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 45, $serializer.INSTANCE.getDescriptor());
                    throw null;
                }
                this.type = type;
                if ((seen & 2) == 0) {
                    this.memo = null;
                } else {
                    this.memo = memo;
                }
                this.move = move;
                this.displayName = displayName;
                if ((seen & 0x10) == 0) {
                    this.distance = null;
                } else {
                    this.distance = distance;
                }
                this.updateTime = updateTime;
                // fares is element 6, so bit 0x40 decides it.
                if ((seen & 0x40) == 0) {
                    this.fares = null;
                } else {
                    this.fares = fares;
                }
                // The deserializing path wires CarTaxiFareSupplier.
                this.lazyData = LazyKt.lazy(new CarTaxiFareSupplier(this));
            }

            /**
             * All-fields constructor used by copy and CarCreator; it stores arguments as given and
             * does not check required fields.
             */
            public Car(String type, String memo, MoveType move, String displayName, Distance distance,
                    ZonedDateTime updateTime, List fares, DefaultConstructorMarker marker) {
                super(null);
                this.type = type;
                this.memo = memo;
                this.move = move;
                this.displayName = displayName;
                this.distance = distance;
                this.updateTime = updateTime;
                this.fares = fares;
                // This path wires CarTaxiFareFallbackSupplier, so a Car built here or read from a
                // Parcel computes its value with the Fallback supplier.
                this.lazyData = LazyKt.lazy(new CarTaxiFareFallbackSupplier(this));
            }

            // A set bit in mask keeps the value of car for that field
            public static Car copy(Car car, String memo, int mask) {
                // Bit i keeps field i of car. Only memo falls back to the argument when its bit is
                // clear; the other six become null. For example 0x7F keeps every field, and 0x7D
                // keeps all but memo, which takes the new value.
                String type = (mask & 1) != 0 ? car.type : null;
                memo = (mask & 2) != 0 ? car.memo : memo;
                MoveType move = (mask & 4) != 0 ? car.move : null;
                String displayName = (mask & 8) != 0 ? car.displayName : null;
                Distance distance = (mask & 0x10) != 0 ? car.distance : null;
                ZonedDateTime updateTime = (mask & 0x20) != 0 ? car.updateTime : null;
                List fares = (mask & 0x40) != 0 ? car.fares : null;
                // The copy shares references, including the fares list, with the source.
                return new Car(type, memo, move, displayName, distance, updateTime, fares, null);
            }

            @Override
            public final String getMemo() {
                return memo;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final MoveType getMove() {
                return move;
            }

            /**
             * Runs the supplier on the first call and returns the cached result after that, cast
             * to TaxiFare. Which supplier runs depends on the constructor that built this Car.
             */
            public final TaxiFare getResolvedValue() {
                return (TaxiFare) lazyData.getValue();
            }

            @Override
            public final boolean equals(Object other) {
                // Compares the seven fields in declaration order, move by reference and the rest
                // with null-safe equality; lazyData takes no part.
                if (this == other) {
                    return true;
                } else if (!(other instanceof Car)) {
                    return false;
                } else {
                    Car car = (Car) other;
                    if (!Intrinsics.areEqual(type, car.type)) {
                        return false;
                    } else if (!Intrinsics.areEqual(memo, car.memo)) {
                        return false;
                    } else if (move != car.move) {
                        return false;
                    } else if (!Intrinsics.areEqual(displayName, car.displayName)) {
                        return false;
                    } else if (!Intrinsics.areEqual(distance, car.distance)) {
                        return false;
                    } else if (!Intrinsics.areEqual(updateTime, car.updateTime)) {
                        return false;
                    } else return Intrinsics.areEqual(fares, car.fares);
                }
            }

            @Override
            public final int hashCode() {
                // Same 31-multiplier fold; type, move, displayName and updateTime are dereferenced
                // directly and must be set, while null optional fields add 0.
                int result = type.hashCode();
                result = result * 31 + (memo == null ? 0 : memo.hashCode());
                result = result * 31 + move.hashCode();
                result = result * 31 + displayName.hashCode();
                result = result * 31 + (distance == null ? 0 : Distance.hashCode_impl(distance.unbox_impl()));
                result = result * 31 + updateTime.hashCode();
                result = result * 31 + (fares == null ? 0 : fares.hashCode());
                return result;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                // Same layout as Transport's opening fields (type, memo, move name, displayName,
                // distance flag and value, updateTime), then the fares flag, size and items.
                // CarCreator mirrors it.
                out.writeString(type);
                out.writeString(memo);
                out.writeString(move.name());
                out.writeString(displayName);
                if (distance == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    Distance.writeToParcel_impl(distance.unbox_impl(), out, flags);
                }
                out.writeSerializable(updateTime);
                if (fares == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    out.writeInt(fares.size());
                    Iterator iterator = fares.iterator();
                    while (iterator.hasNext()) {
                        OriginalRouteFare fare = (OriginalRouteFare) iterator.next();
                        fare.writeToParcel(out, flags);
                    }
                }
            }

            @Override
            public final String toString() {
                // memo is printed as memoId; lazyData is left out.
                return "Car(type=" + type + ", memoId=" + memo + ", move=" + move + ", displayName=" + displayName +
                        ", distance=" + distance + ", updateTime=" + updateTime + ", fares=" + fares + ")";
            }

            /**
             * Serializer for Car; element i pairs with bit 1 << i in the deserializing constructor
             * and copy.
             */
            public static final class $serializer implements GeneratedSerializer<Car> {
                public static final Car.$serializer INSTANCE = new Car.$serializer();
                public static final SerialDescriptor descriptor;

                static {
                    // Seven elements; the last, fares, is index 6 and bit 0x40.
                    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection.MoveSection.Car", INSTANCE, 7);
                    // type, move, displayName and updateTime, added with false, form the 0x2d
                    // required mask.
                    serialDescriptor.addElement("type", false);
                    serialDescriptor.addElement("memo", true);
                    serialDescriptor.addElement("move", false);
                    serialDescriptor.addElement("displayName", false);
                    serialDescriptor.addElement("distance", true);
                    serialDescriptor.addElement("updateTime", false);
                    serialDescriptor.addElement("fares", true);
                    descriptor = serialDescriptor;
                }

                private $serializer() {
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public Car deserialize(Decoder decoder) {
                    // Same collect-then-validate loop as the other sections, against the 0x2d
                    // required mask.
                    SerialDescriptor descriptor = this.getDescriptor();
                    CompositeDecoder input = decoder.beginStructure(descriptor);
                    input.decodeSequentially();
                    int mask = 0;
                    boolean readMore = true;
                    Object memo = null;
                    Object move = null;
                    Object distance = null;
                    Object updateTime = null;
                    String type = null;
                    String displayName = null;
                    Object fares = null;

                    while (readMore) {
                        int index = input.decodeElementIndex(descriptor);
                        switch (index) {
                            case -1:
                                readMore = false;
                                break;
                            case 0:
                                type = input.decodeStringElement(descriptor, 0);
                                mask |= 1;
                                break;
                            case 1:
                                memo = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, memo);
                                mask |= 2;
                                break;
                            case 2:
                                move = input.decodeSerializableElement(descriptor, 2, MoveTypeSerializer.INSTANCE, move);
                                mask |= 4;
                                break;
                            case 3:
                                displayName = input.decodeStringElement(descriptor, 3);
                                mask |= 8;
                                break;
                            case 4:
                                distance = input.decodeNullableSerializableElement(descriptor, 4, Distance.$serializer.INSTANCE, distance);
                                mask |= 16;
                                break;
                            case 5:
                                updateTime = input.decodeSerializableElement(descriptor, 5, CustomZonedDateTimeSerializer.INSTANCE, updateTime);
                                mask |= 32;
                                break;
                            case 6:
                                // A fresh ArrayListSerializer wraps OriginalRouteFare's
                                // serializer; the list may decode as null.
                                fares = input.decodeNullableSerializableElement(descriptor, 6, new ArrayListSerializer(OriginalRouteFare.Companion.serializer()), fares);
                                mask |= 64;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }

                    input.endStructure(descriptor);
                    // Unseen locals stay null, and the constructor sets the optional ones to null
                    // again by mask.
                    return new Car(mask, type, (String) memo, (MoveType) move, displayName, (Distance) distance,
                            (ZonedDateTime) updateTime, (List) fares);
                }

                @Override
                public void serialize(Encoder encoder, Car value) {
                    // Required type, move, displayName and updateTime are always written; memo,
                    // distance and fares only when non-null or when defaults are forced.
                    SerialDescriptor descriptor = this.getDescriptor();
                    CompositeEncoder output = encoder.beginStructure(descriptor);
                    Car.Companion companion = Car.Companion;
                    output.encodeStringElement(descriptor, 0, value.type);
                    boolean shouldEncode;
                    if (!output.shouldEncodeElementDefault(descriptor, 1) && value.memo == null) {
                        shouldEncode = false;
                    } else {
                        shouldEncode = true;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.memo);
                    }

                    output.encodeSerializableElement(descriptor, 2, MoveTypeSerializer.INSTANCE, value.move);
                    output.encodeStringElement(descriptor, 3, value.displayName);
                    if (output.shouldEncodeElementDefault(descriptor, 4) || value.distance != null) {
                        shouldEncode = true;
                    } else {
                        shouldEncode = false;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 4, Distance.$serializer.INSTANCE, value.distance);
                    }

                    output.encodeSerializableElement(descriptor, 5, CustomZonedDateTimeSerializer.INSTANCE, value.updateTime);
                    if (!output.shouldEncodeElementDefault(descriptor, 6) && value.fares == null) {
                        shouldEncode = false;
                    } else {
                        shouldEncode = true;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 6, new ArrayListSerializer(OriginalRouteFare.Companion.serializer()), value.fares);
                    }

                    output.endStructure(descriptor);
                }

                @Override
                public KSerializer<?>[] childSerializers() {
                    // Indexed like the descriptor; optional memo, distance and fares are wrapped
                    // with getNullable.
                    KSerializer[] serializers = new KSerializer[7];
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    serializers[0] = stringSerializer;
                    serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
                    serializers[2] = MoveTypeSerializer.INSTANCE;
                    serializers[3] = stringSerializer;
                    serializers[4] = BuiltinSerializersKt.getNullable(Distance.$serializer.INSTANCE);
                    serializers[5] = CustomZonedDateTimeSerializer.INSTANCE;
                    serializers[6] = BuiltinSerializersKt.getNullable(new ArrayListSerializer(OriginalRouteFare.Companion.serializer()));
                    return serializers;
                }

                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }
            }

            public static final class Companion {
                public final KSerializer<Car> serializer() {
                    // Returns the single Car $serializer instance.
                    return Car.$serializer.INSTANCE;
                }
            }

            public static final class CarCreator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    // Reads in writeToParcel's order: four strings, the distance flag and value,
                    // updateTime, then the fares block.
                    String type = parcel.readString();
                    String memo = parcel.readString();
                    MoveType move = MoveType.valueOf(parcel.readString());
                    String displayName = parcel.readString();
                    // The distance flag is read into a local first and the Distance, if any, right
                    // after it, before updateTime.
                    int hasDistance = parcel.readInt();
                    ArrayList fares = null;
                    Distance distance = hasDistance == 0 ? null : Distance.CREATOR.createFromParcel(parcel);
                    ZonedDateTime updateTime = (ZonedDateTime) parcel.readSerializable();
                    // A non-zero flag is followed by a count and that many fares; a zero flag
                    // leaves fares null, and a count of 0 gives an empty list.
                    if (parcel.readInt() != 0) {
                        int count = parcel.readInt();
                        fares = new ArrayList<>(count);
                        for (int index = 0; index != count; index++) {
                            fares.add(OriginalRouteFare.CREATOR.createFromParcel(parcel));
                        }
                    }
                    // The trailing null picks the all-fields constructor, so a Car read from a
                    // Parcel uses CarTaxiFareFallbackSupplier.
                    return new Car(type, memo, move, displayName, distance, updateTime, fares, null);
                }

                @Override
                public final Object[] newArray(int size) {
                    // Typed Car array for Parcel.
                    return new Car[size];
                }
            }
        }

        /**
         * Walking leg with six elements: type, move, displayName and updateTime required, memo and
         * distance optional; it has no lazy value.
         */
        @Serializable
        public static final class Walk extends OriginalRouteSection.MoveSection {
            public static final Walk.Companion Companion = new Walk.Companion();
            public static final Parcelable.Creator<Walk> CREATOR = new Walk.WalkCreator();
            public final String type;
            public final String memo;
            public final MoveType move;
            public final String displayName;
            public final Distance distance;
            public final ZonedDateTime updateTime;

            // Used by the deserializer; the bits of seen tell which fields were present in the input
            public Walk(int seen, String type, String memo, MoveType move, String displayName, Distance distance,
                    ZonedDateTime updateTime) {
                super(seen, null);
                // Same 0x2d requirement as Car and Other, bits 0, 2, 3 and 5. For example seen
                // 0x3D passes with memo left null, while seen 0x25 lacks displayName and fails.
                if (45 != (seen & 0x2d)) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 45, $serializer.INSTANCE.getDescriptor());
                    throw null;
                }
                this.type = type;
                if ((seen & 2) == 0) {
                    this.memo = null;
                } else {
                    this.memo = memo;
                }
                this.move = move;
                this.displayName = displayName;
                if ((seen & 0x10) == 0) {
                    this.distance = null;
                } else {
                    this.distance = distance;
                }
                this.updateTime = updateTime;
            }

            /**
             * All-fields constructor used by WalkCreator and the short constructor; it stores
             * arguments without checks.
             */
            public Walk(String type, String memo, MoveType move, String displayName, Distance distance, ZonedDateTime updateTime) {
                super(null);
                this.type = type;
                this.memo = memo;
                this.move = move;
                this.displayName = displayName;
                this.distance = distance;
                this.updateTime = updateTime;
            }

            /**
             * Short form: memo and distance are null and displayName is a fixed label, so only
             * type, move and updateTime come from the caller.
             */
            public Walk(String type, MoveType move, ZonedDateTime updateTime) {
                this(type, null, move, "徒歩", null, updateTime);
            }

            @Override
            public final String getMemo() {
                return memo;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final MoveType getMove() {
                return move;
            }

            @Override
            public final boolean equals(Object other) {
                // Compares six fields in declaration order, move by reference and the rest with
                // null-safe equality.
                if (this == other) {
                    return true;
                } else if (!(other instanceof Walk)) {
                    return false;
                } else {
                    Walk walk = (Walk) other;
                    if (!Intrinsics.areEqual(type, walk.type)) {
                        return false;
                    } else if (!Intrinsics.areEqual(memo, walk.memo)) {
                        return false;
                    } else if (move != walk.move) {
                        return false;
                    } else if (!Intrinsics.areEqual(displayName, walk.displayName)) {
                        return false;
                    } else if (!Intrinsics.areEqual(distance, walk.distance)) {
                        return false;
                    } else return Intrinsics.areEqual(updateTime, walk.updateTime);
                }
            }

            @Override
            public final int hashCode() {
                // Same fold over six fields; type, move, displayName and updateTime must be set.
                int result = type.hashCode();
                result = result * 31 + (memo == null ? 0 : memo.hashCode());
                result = result * 31 + move.hashCode();
                result = result * 31 + displayName.hashCode();
                result = result * 31 + (distance != null ? Distance.hashCode_impl(distance.unbox_impl()) : 0);
                result = result * 31 + updateTime.hashCode();
                return result;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                // Parcel layout: type, memo, move name, displayName, distance flag with optional
                // value, updateTime. WalkCreator reads them in the same order.
                out.writeString(type);
                out.writeString(memo);
                out.writeString(move.name());
                out.writeString(displayName);
                if (distance == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    Distance.writeToParcel_impl(distance.unbox_impl(), out, flags);
                }
                out.writeSerializable(updateTime);
            }

            @Override
            public final String toString() {
                // memo is printed as memoId.
                return "Walk(type=" + type + ", memoId=" + memo + ", move=" + move + ", displayName=" + displayName +
                        ", distance=" + distance + ", updateTime=" + updateTime + ")";
            }

            /**
             * Serializer for Walk; element i pairs with bit 1 << i in the deserializing
             * constructor.
             */
            public static final class $serializer implements GeneratedSerializer<Walk> {
                public static final Walk.$serializer INSTANCE = new Walk.$serializer();
                public static final SerialDescriptor descriptor;

                static {
                    // Six elements; the count matches the addElement calls and the
                    // childSerializers length.
                    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection.MoveSection.Walk", INSTANCE, 6);
                    serialDescriptor.addElement("type", false);
                    serialDescriptor.addElement("memo", true);
                    serialDescriptor.addElement("move", false);
                    serialDescriptor.addElement("displayName", false);
                    serialDescriptor.addElement("distance", true);
                    serialDescriptor.addElement("updateTime", false);
                    descriptor = serialDescriptor;
                }

                private $serializer() {
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public Walk deserialize(Decoder decoder) {
                    // Same collect-then-validate loop, checked against 0x2d by the constructor.
                    SerialDescriptor descriptor = this.getDescriptor();
                    CompositeDecoder input = decoder.beginStructure(descriptor);
                    input.decodeSequentially();
                    String type = null;
                    String displayName = null;
                    int mask = 0;
                    boolean readMore = true;
                    Object memo = null;
                    Object move = null;
                    Object distance = null;
                    Object updateTime = null;

                    while (readMore) {
                        int index = input.decodeElementIndex(descriptor);
                        switch (index) {
                            case -1:
                                readMore = false;
                                break;
                            case 0:
                                type = input.decodeStringElement(descriptor, 0);
                                mask |= 1;
                                break;
                            case 1:
                                memo = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, memo);
                                mask |= 2;
                                break;
                            case 2:
                                move = input.decodeSerializableElement(descriptor, 2, MoveTypeSerializer.INSTANCE, move);
                                mask |= 4;
                                break;
                            case 3:
                                displayName = input.decodeStringElement(descriptor, 3);
                                mask |= 8;
                                break;
                            case 4:
                                distance = input.decodeNullableSerializableElement(descriptor, 4, Distance.$serializer.INSTANCE, distance);
                                mask |= 16;
                                break;
                            case 5:
                                updateTime = input.decodeSerializableElement(descriptor, 5, CustomZonedDateTimeSerializer.INSTANCE, updateTime);
                                mask |= 32;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }

                    input.endStructure(descriptor);
                    return new Walk(mask, type, (String) memo, (MoveType) move, displayName, (Distance) distance,
                            (ZonedDateTime) updateTime);
                }

                @Override
                public void serialize(Encoder encoder, Walk value) {
                    // Required elements are always written; memo and distance only when non-null
                    // or when defaults are forced.
                    SerialDescriptor descriptor = this.getDescriptor();
                    CompositeEncoder output = encoder.beginStructure(descriptor);
                    Walk.Companion companion = Walk.Companion;
                    output.encodeStringElement(descriptor, 0, value.type);
                    boolean shouldEncode;
                    if (!output.shouldEncodeElementDefault(descriptor, 1) && value.memo == null) {
                        shouldEncode = false;
                    } else {
                        shouldEncode = true;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.memo);
                    }

                    output.encodeSerializableElement(descriptor, 2, MoveTypeSerializer.INSTANCE, value.move);
                    output.encodeStringElement(descriptor, 3, value.displayName);
                    if (output.shouldEncodeElementDefault(descriptor, 4) || value.distance != null) {
                        shouldEncode = true;
                    } else {
                        shouldEncode = false;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 4, Distance.$serializer.INSTANCE, value.distance);
                    }

                    output.encodeSerializableElement(descriptor, 5, CustomZonedDateTimeSerializer.INSTANCE, value.updateTime);
                    output.endStructure(descriptor);
                }

                @Override
                public KSerializer<?>[] childSerializers() {
                    // Indexed like the descriptor; memo and distance are wrapped nullable.
                    KSerializer[] result = new KSerializer[6];
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    result[0] = stringSerializer;
                    result[1] = BuiltinSerializersKt.getNullable(stringSerializer);
                    result[2] = MoveTypeSerializer.INSTANCE;
                    result[3] = stringSerializer;
                    result[4] = BuiltinSerializersKt.getNullable(Distance.$serializer.INSTANCE);
                    result[5] = CustomZonedDateTimeSerializer.INSTANCE;

                    return result;
                }

                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }
            }

            public static final class Companion {
                public final KSerializer<Walk> serializer() {
                    // Returns the single Walk $serializer instance.
                    return Walk.$serializer.INSTANCE;
                }
            }

            public static final class WalkCreator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    // Arguments are evaluated left to right, giving writeToParcel's order: four
                    // strings with move's name third, then the distance flag and optional value,
                    // then updateTime.
                    return new Walk(
                            parcel.readString(),
                            parcel.readString(),
                            MoveType.valueOf(parcel.readString()),
                            parcel.readString(),
                            parcel.readInt() == 0 ? null : Distance.CREATOR.createFromParcel(parcel),
                            (ZonedDateTime) parcel.readSerializable()
                    );
                }

                @Override
                public final Object[] newArray(int size) {
                    // Typed Walk array for Parcel.
                    return new Walk[size];
                }
            }
        }

        /**
         * Bicycle leg: like Walk plus an optional longName at index 4, which moves distance to
         * index 5 and updateTime to index 6, so its bits differ from the other legs.
         */
        @Serializable
        public static final class Bicycle extends OriginalRouteSection.MoveSection {
            public static final Bicycle.Companion Companion = new Bicycle.Companion();
            public static final Parcelable.Creator<Bicycle> CREATOR = new Bicycle.BicycleCreator();
            public final String type;
            public final String memo;
            public final MoveType move;
            public final String displayName;
            public final String longName;
            public final Distance distance;
            public final ZonedDateTime updateTime;

            // Used by the deserializer; the bits of seen tell which fields were present in the input
            public Bicycle(int seen, String type, String memo, MoveType move, String displayName, String longName,
                    Distance distance, ZonedDateTime updateTime) {
                super(seen, null);
                // 0x4d (77) is bits 0, 2, 3 and 6: type, move, displayName and updateTime. For
                // example seen 0x2D, Walk's full required mask, gives 0x0D here and fails because
                // bit 6 is missing.
                if (77 != (seen & 0x4d)) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 77, $serializer.INSTANCE.getDescriptor());
                    throw null;
                }
                this.type = type;
                if ((seen & 2) == 0) {
                    this.memo = null;
                } else {
                    this.memo = memo;
                }
                this.move = move;
                this.displayName = displayName;
                // longName is element 4, so bit 0x10 belongs to it here, not to distance.
                if ((seen & 0x10) == 0) {
                    this.longName = null;
                } else {
                    this.longName = longName;
                }
                // distance is element 5, bit 0x20.
                if ((seen & 0x20) == 0) {
                    this.distance = null;
                } else {
                    this.distance = distance;
                }
                // updateTime is required through bit 0x40.
                this.updateTime = updateTime;
            }

            /**
             * All-fields constructor used by BicycleCreator; it stores arguments without checks.
             */
            public Bicycle(String type, String memo, MoveType move, String displayName, String longName, Distance distance, ZonedDateTime updateTime) {
                super(null);
                this.type = type;
                this.memo = memo;
                this.move = move;
                this.displayName = displayName;
                this.longName = longName;
                this.distance = distance;
                this.updateTime = updateTime;
            }

            @Override
            public final String getMemo() {
                return memo;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final MoveType getMove() {
                return move;
            }

            @Override
            public final boolean equals(Object other) {
                // Compares seven fields in declaration order, move by reference and the rest with
                // null-safe equality.
                if (this == other) {
                    return true;
                } else if (!(other instanceof Bicycle)) {
                    return false;
                } else {
                    Bicycle bicycle = (Bicycle) other;
                    if (!Intrinsics.areEqual(type, bicycle.type)) {
                        return false;
                    } else if (!Intrinsics.areEqual(memo, bicycle.memo)) {
                        return false;
                    } else if (move != bicycle.move) {
                        return false;
                    } else if (!Intrinsics.areEqual(displayName, bicycle.displayName)) {
                        return false;
                    } else if (!Intrinsics.areEqual(longName, bicycle.longName)) {
                        return false;
                    } else if (!Intrinsics.areEqual(distance, bicycle.distance)) {
                        return false;
                    } else return Intrinsics.areEqual(updateTime, bicycle.updateTime);
                }
            }

            @Override
            public final int hashCode() {
                // Same fold over seven fields; type, move, displayName and updateTime must be set.
                int result = type.hashCode();
                result = result * 31 + (memo == null ? 0 : memo.hashCode());
                result = result * 31 + move.hashCode();
                result = result * 31 + displayName.hashCode();
                result = result * 31 + (longName == null ? 0 : longName.hashCode());
                result = result * 31 + (distance != null ? Distance.hashCode_impl(distance.unbox_impl()) : 0);
                result = result * 31 + updateTime.hashCode();
                return result;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                // Parcel layout: type, memo, move name, displayName, longName, distance flag with
                // optional value, updateTime. BicycleCreator reads the same order.
                out.writeString(type);
                out.writeString(memo);
                out.writeString(move.name());
                out.writeString(displayName);
                out.writeString(longName);
                if (distance == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    Distance.writeToParcel_impl(distance.unbox_impl(), out, flags);
                }
                out.writeSerializable(updateTime);
            }

            @Override
            public final String toString() {
                // memo is printed as memoId.
                return "Bicycle(type=" + type + ", memoId=" + memo + ", move=" + move + ", displayName=" + displayName +
                        ", longName=" + longName + ", distance=" + distance + ", updateTime=" + updateTime + ")";
            }

            /**
             * Serializer for Bicycle; element i pairs with bit 1 << i in the deserializing
             * constructor.
             */
            public static final class $serializer implements GeneratedSerializer<Bicycle> {
                public static final Bicycle.$serializer INSTANCE = new Bicycle.$serializer();
                public static final SerialDescriptor descriptor;

                static {
                    // Seven elements, with longName inserted at index 4.
                    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection.MoveSection.Bicycle", INSTANCE, 7);
                    serialDescriptor.addElement("type", false);
                    serialDescriptor.addElement("memo", true);
                    serialDescriptor.addElement("move", false);
                    serialDescriptor.addElement("displayName", false);
                    serialDescriptor.addElement("longName", true);
                    serialDescriptor.addElement("distance", true);
                    serialDescriptor.addElement("updateTime", false);
                    descriptor = serialDescriptor;
                }

                private $serializer() {
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public Bicycle deserialize(Decoder decoder) {
                    // Collect-then-validate loop against the 0x4d mask.
                    SerialDescriptor descriptor = this.getDescriptor();
                    CompositeDecoder input = decoder.beginStructure(descriptor);
                    input.decodeSequentially();
                    String type = null;
                    String displayName = null;
                    int mask = 0;
                    boolean readMore = true;
                    Object memo = null;
                    Object move = null;
                    Object longName = null;
                    Object distance = null;
                    Object updateTime = null;

                    while (readMore) {
                        int index = input.decodeElementIndex(descriptor);
                        switch (index) {
                            case -1:
                                readMore = false;
                                break;
                            case 0:
                                type = input.decodeStringElement(descriptor, 0);
                                mask |= 1;
                                break;
                            case 1:
                                memo = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, memo);
                                mask |= 2;
                                break;
                            case 2:
                                move = input.decodeSerializableElement(descriptor, 2, MoveTypeSerializer.INSTANCE, move);
                                mask |= 4;
                                break;
                            case 3:
                                displayName = input.decodeStringElement(descriptor, 3);
                                mask |= 8;
                                break;
                            case 4:
                                // longName at index 4 sets bit 16.
                                longName = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, longName);
                                mask |= 16;
                                break;
                            case 5:
                                // distance at index 5 sets bit 32, whereas in Walk distance sets
                                // bit 16.
                                distance = input.decodeNullableSerializableElement(descriptor, 5, Distance.$serializer.INSTANCE, distance);
                                mask |= 32;
                                break;
                            case 6:
                                // updateTime at index 6 sets bit 64.
                                updateTime = input.decodeSerializableElement(descriptor, 6, CustomZonedDateTimeSerializer.INSTANCE, updateTime);
                                mask |= 64;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }

                    input.endStructure(descriptor);
                    return new Bicycle(mask, type, (String) memo, (MoveType) move, displayName, (String) longName,
                            (Distance) distance, (ZonedDateTime) updateTime);
                }

                @Override
                public void serialize(Encoder encoder, Bicycle value) {
                    SerialDescriptor descriptor = this.getDescriptor();
                    // Required elements are always written; longName and distance, like memo, only
                    // when non-null or when defaults are forced.
                    CompositeEncoder output = encoder.beginStructure(descriptor);
                    Bicycle.Companion companion = Bicycle.Companion;
                    output.encodeStringElement(descriptor, 0, value.type);
                    boolean shouldEncode;
                    if (!output.shouldEncodeElementDefault(descriptor, 1) && value.memo == null) {
                        shouldEncode = false;
                    } else {
                        shouldEncode = true;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.memo);
                    }

                    output.encodeSerializableElement(descriptor, 2, MoveTypeSerializer.INSTANCE, value.move);
                    output.encodeStringElement(descriptor, 3, value.displayName);
                    if (!output.shouldEncodeElementDefault(descriptor, 4) && value.longName == null) {
                        shouldEncode = false;
                    } else {
                        shouldEncode = true;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.longName);
                    }

                    if (!output.shouldEncodeElementDefault(descriptor, 5) && value.distance == null) {
                        shouldEncode = false;
                    } else {
                        shouldEncode = true;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 5, Distance.$serializer.INSTANCE, value.distance);
                    }

                    output.encodeSerializableElement(descriptor, 6, CustomZonedDateTimeSerializer.INSTANCE, value.updateTime);
                    output.endStructure(descriptor);
                }

                @Override
                public KSerializer<?>[] childSerializers() {
                    // Indexed like the descriptor; memo, longName and distance are wrapped
                    // nullable.
                    KSerializer[] result = new KSerializer[7];
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    result[0] = stringSerializer;
                    result[1] = BuiltinSerializersKt.getNullable(stringSerializer);
                    result[2] = MoveTypeSerializer.INSTANCE;
                    result[3] = stringSerializer;
                    result[4] = BuiltinSerializersKt.getNullable(stringSerializer);
                    result[5] = BuiltinSerializersKt.getNullable(Distance.$serializer.INSTANCE);
                    result[6] = CustomZonedDateTimeSerializer.INSTANCE;

                    return result;
                }

                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }
            }

            public static final class Companion {
                public final KSerializer<Bicycle> serializer() {
                    return Bicycle.$serializer.INSTANCE;
                }
            }

            public static final class BicycleCreator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    // Left-to-right evaluation gives writeToParcel's order, with longName read
                    // after displayName and before the distance flag.
                    return new Bicycle(
                            parcel.readString(),
                            parcel.readString(),
                            MoveType.valueOf(parcel.readString()),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt() == 0 ? null : Distance.CREATOR.createFromParcel(parcel),
                            (ZonedDateTime) parcel.readSerializable()
                    );
                }

                @Override
                public final Object[] newArray(int size) {
                    // Typed Bicycle array for Parcel.
                    return new Bicycle[size];
                }
            }
        }

        /**
         * Leg with the same shape as Walk: six elements, the same 0x2d required mask and a short
         * constructor with its own fixed label.
         */
        @Serializable
        public static final class Other extends OriginalRouteSection.MoveSection {
            public static final Other.Companion Companion = new Other.Companion();
            public static final Parcelable.Creator<Other> CREATOR = new Other.OtherCreator();
            public final String type;
            public final String memo;
            public final MoveType move;
            public final String displayName;
            public final Distance distance;
            public final ZonedDateTime updateTime;

            // Used by the deserializer; the bits of seen tell which fields were present in the input
            public Other(int seen, String type, String memo, MoveType move, String displayName, Distance distance,
                    ZonedDateTime updateTime) {
                super(seen, null);
                // 0x2d is bits 0, 2, 3 and 5, as in Walk and Car.
                if (45 != (seen & 0x2d)) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 45, $serializer.INSTANCE.getDescriptor());
                    throw null;
                }
                this.type = type;
                if ((seen & 2) == 0) {
                    this.memo = null;
                } else {
                    this.memo = memo;
                }
                this.move = move;
                this.displayName = displayName;
                if ((seen & 0x10) == 0) {
                    this.distance = null;
                } else {
                    this.distance = distance;
                }
                this.updateTime = updateTime;
            }

            /**
             * All-fields constructor used by OtherCreator and the short constructor; it stores
             * arguments without checks.
             */
            public Other(String type, String memo, MoveType move, String displayName, Distance distance, ZonedDateTime updateTime) {
                super(null);
                this.type = type;
                this.memo = memo;
                this.move = move;
                this.displayName = displayName;
                this.distance = distance;
                this.updateTime = updateTime;
            }

            /**
             * Short form: memo and distance are null and displayName is a fixed label distinct
             * from Walk's.
             */
            public Other(String type, MoveType move, ZonedDateTime updateTime) {
                this(type, null, move, "その他", null, updateTime);
            }

            @Override
            public final String getMemo() {
                return memo;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final MoveType getMove() {
                return move;
            }

            @Override
            public final boolean equals(Object other) {
                // Compares six fields in declaration order, move by reference and the rest with
                // null-safe equality.
                if (this == other) {
                    return true;
                } else if (!(other instanceof Other)) {
                    return false;
                } else {
                    Other section = (Other) other;
                    if (!Intrinsics.areEqual(type, section.type)) {
                        return false;
                    } else if (!Intrinsics.areEqual(memo, section.memo)) {
                        return false;
                    } else if (move != section.move) {
                        return false;
                    } else if (!Intrinsics.areEqual(displayName, section.displayName)) {
                        return false;
                    } else if (!Intrinsics.areEqual(distance, section.distance)) {
                        return false;
                    } else return Intrinsics.areEqual(updateTime, section.updateTime);
                }
            }

            @Override
            public final int hashCode() {
                // Same fold over six fields; type, move, displayName and updateTime must be set.
                int result = type.hashCode();
                result = result * 31 + (memo == null ? 0 : memo.hashCode());
                result = result * 31 + move.hashCode();
                result = result * 31 + displayName.hashCode();
                result = result * 31 + (distance != null ? Distance.hashCode_impl(distance.unbox_impl()) : 0);
                result = result * 31 + updateTime.hashCode();
                return result;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                // Same Parcel layout as Walk; OtherCreator reads it in that order.
                out.writeString(type);
                out.writeString(memo);
                out.writeString(move.name());
                out.writeString(displayName);
                if (distance == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    Distance.writeToParcel_impl(distance.unbox_impl(), out, flags);
                }
                out.writeSerializable(updateTime);
            }

            @Override
            public final String toString() {
                return "Other(type=" + type + ", memoId=" + memo + ", move=" + move + ", displayName=" + displayName +
                        ", distance=" + distance + ", updateTime=" + updateTime + ")";
            }

            public static final class $serializer implements GeneratedSerializer<Other> {
                public static final Other.$serializer INSTANCE = new Other.$serializer();
                public static final SerialDescriptor descriptor;

                static {
                    // Six elements with the same names and order as Walk.
                    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection.MoveSection.Other", INSTANCE, 6);
                    serialDescriptor.addElement("type", false);
                    serialDescriptor.addElement("memo", true);
                    serialDescriptor.addElement("move", false);
                    serialDescriptor.addElement("displayName", false);
                    serialDescriptor.addElement("distance", true);
                    serialDescriptor.addElement("updateTime", false);
                    descriptor = serialDescriptor;
                }

                private $serializer() {
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public Other deserialize(Decoder decoder) {
                    // Collect-then-validate loop against the 0x2d mask.
                    SerialDescriptor descriptor = this.getDescriptor();
                    CompositeDecoder input = decoder.beginStructure(descriptor);
                    input.decodeSequentially();
                    int mask = 0;
                    boolean readMore = true;
                    String type = null;
                    String displayName = null;
                    Object memo = null;
                    Object move = null;
                    Object distance = null;
                    Object updateTime = null;

                    while (readMore) {
                        int index = input.decodeElementIndex(descriptor);
                        switch (index) {
                            case -1:
                                readMore = false;
                                break;
                            case 0:
                                type = input.decodeStringElement(descriptor, 0);
                                mask |= 1;
                                break;
                            case 1:
                                memo = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, memo);
                                mask |= 2;
                                break;
                            case 2:
                                move = input.decodeSerializableElement(descriptor, 2, MoveTypeSerializer.INSTANCE, move);
                                mask |= 4;
                                break;
                            case 3:
                                displayName = input.decodeStringElement(descriptor, 3);
                                mask |= 8;
                                break;
                            case 4:
                                distance = input.decodeNullableSerializableElement(descriptor, 4, Distance.$serializer.INSTANCE, distance);
                                mask |= 16;
                                break;
                            case 5:
                                updateTime = input.decodeSerializableElement(descriptor, 5, CustomZonedDateTimeSerializer.INSTANCE, updateTime);
                                mask |= 32;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }

                    input.endStructure(descriptor);
                    return new Other(mask, type, (String) memo, (MoveType) move, displayName, (Distance) distance,
                            (ZonedDateTime) updateTime);
                }

                @Override
                public void serialize(Encoder encoder, Other value) {
                    // Required elements are always written; memo and distance only when non-null
                    // or when defaults are forced.
                    SerialDescriptor descriptor = this.getDescriptor();
                    CompositeEncoder output = encoder.beginStructure(descriptor);
                    Other.Companion companion = Other.Companion;
                    output.encodeStringElement(descriptor, 0, value.type);
                    boolean shouldEncode;
                    if (!output.shouldEncodeElementDefault(descriptor, 1) && value.memo == null) {
                        shouldEncode = false;
                    } else {
                        shouldEncode = true;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.memo);
                    }

                    output.encodeSerializableElement(descriptor, 2, MoveTypeSerializer.INSTANCE, value.move);
                    output.encodeStringElement(descriptor, 3, value.displayName);
                    if (output.shouldEncodeElementDefault(descriptor, 4) || value.distance != null) {
                        shouldEncode = true;
                    } else {
                        shouldEncode = false;
                    }

                    if (shouldEncode) {
                        output.encodeNullableSerializableElement(descriptor, 4, Distance.$serializer.INSTANCE, value.distance);
                    }

                    output.encodeSerializableElement(descriptor, 5, CustomZonedDateTimeSerializer.INSTANCE, value.updateTime);
                    output.endStructure(descriptor);
                }

                @Override
                public KSerializer<?>[] childSerializers() {
                    // Indexed like the descriptor; memo and distance are wrapped nullable.
                    KSerializer[] result = new KSerializer[6];
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    result[0] = stringSerializer;
                    result[1] = BuiltinSerializersKt.getNullable(stringSerializer);
                    result[2] = MoveTypeSerializer.INSTANCE;
                    result[3] = stringSerializer;
                    result[4] = BuiltinSerializersKt.getNullable(Distance.$serializer.INSTANCE);
                    result[5] = CustomZonedDateTimeSerializer.INSTANCE;

                    return result;
                }

                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }
            }

            public static final class Companion {
                public final KSerializer<Other> serializer() {
                    return Other.$serializer.INSTANCE;
                }
            }

            public static final class OtherCreator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    // Left-to-right evaluation gives writeToParcel's order, as for Walk.
                    return new Other(
                            parcel.readString(),
                            parcel.readString(),
                            MoveType.valueOf(parcel.readString()),
                            parcel.readString(),
                            parcel.readInt() == 0 ? null : Distance.CREATOR.createFromParcel(parcel),
                            (ZonedDateTime) parcel.readSerializable()
                    );
                }

                @Override
                public final Object[] newArray(int size) {
                    return new Other[size];
                }
            }
        }

        /**
         * Companion for MoveSection; callers get the lazily built serializer rather than one of
         * the per-class $serializer objects.
         */
        public static final class Companion {
            public final KSerializer<MoveSection> serializer() {
                // Reads serializerLazy, building the serializer on the first call, and casts it to
                // KSerializer<MoveSection>. The cast is unchecked, so the supplier must produce a
                // serializer for MoveSection values.
                return (KSerializer<MoveSection>) (KSerializer) OriginalRouteSection.MoveSection.serializerLazy.getValue();
            }
        }
    }

    public static final class Companion {
        /**
         * Returns OriginalRouteSectionSerializer, the serializer named in the class annotation, so
         * both ways of asking for the hierarchy's serializer agree.
         */
        public final KSerializer<OriginalRouteSection> serializer() {
            return OriginalRouteSectionSerializer.INSTANCE;
        }
    }
}
