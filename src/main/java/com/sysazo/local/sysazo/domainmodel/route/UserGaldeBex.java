/*
 * Represents one route section of a pass with its boarding and alighting stations, an optional
 * link and an optional direction, and carries a kotlinx.serialization serializer for it. The
 * Companion hands out the single $serializer instance, whose static block builds a nine-element
 * descriptor that marks the first six elements required and the last three optional. Decoding
 * reads elements in any order, records each one seen in a bit mask, and passes that mask to the
 * constructor, which rejects missing required fields and sets unseen optional ones to null.
 * Encoding always writes the six required strings and writes an optional one only when it is
 * non-null or the encoder asks for defaults.
 */
package com.sysazo.local.sysazo.domainmodel.route;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class UserGaldeBex {
    public static final Companion Companion = new Companion();
    // 定期券番号
    public final String passNumber;
    // 区間番号
    public final String sectionNumber;
    // 乗車駅ID
    public final String departureNodeId;
    // 乗車駅名
    public final String departureNodeName;
    // 降車駅ID
    public final String torveRaId;
    // 降車駅名
    public final String torveRaName;
    // リンクID
    public final String linkId;
    // リンク名
    public final String linkName;
    // 方向タイプ
    public final TransportDirectionType direction;

    public static final class Companion {
        /**
         * Returns the singleton created in the static block of $serializer, so every caller shares
         * one serializer and one descriptor.
         */
        public final KSerializer<UserGaldeBex> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Element indices 0 to 8 follow the order of the descriptor built in the static block, and
     * childSerializers, deserialize and serialize must all keep that same order.
     */
    public static final class $serializer implements GeneratedSerializer<UserGaldeBex> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Gives one serializer per element in descriptor order; indices 6 to 8 are wrapped
            // with getNullable because those fields may hold null.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(TransportDirectionType.$serializer.INSTANCE)};
        }

        @Override
        public final UserGaldeBex deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Its result is not used, so every format goes through the decodeElementIndex loop
            // below.
            input.decodeSequentially();
            Object direction = null;
            // Stays 1 until decodeElementIndex reports that no elements remain.
            int decoding = 1;
            Object linkId = null;
            Object linkName = null;
            String passNumber = null;
            String sectionNumber = null;
            String departureNodeId = null;
            String departureNodeName = null;
            String torveRaId = null;
            String torveRaName = null;
            // Bit i is set once element i is read; for example, reading only elements 0 to 5 gives
            // 1+2+4+8+16+32 = 63.
            int seenMask = 0;
            while (decoding != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 means the structure has no more elements, which ends the loop.
                    case -1:
                        decoding = 0;
                        break;
                    case 0:
                        passNumber = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        sectionNumber = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        departureNodeId = input.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        departureNodeName = input.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        torveRaId = input.decodeStringElement(descriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        torveRaName = input.decodeStringElement(descriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        // Passes the current value in as the previous one; unlike the six required
                        // string elements, this element may decode to null.
                        linkId = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, linkId);
                        seenMask |= 64;
                        break;
                    case 7:
                        linkName = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, linkName);
                        seenMask |= 128;
                        break;
                    case 8:
                        direction = input.decodeNullableSerializableElement(descriptor, 8, TransportDirectionType.$serializer.INSTANCE, direction);
                        seenMask |= 256;
                        break;
                    // Any index other than -1 and 0 to 8 names an element this descriptor does not
                    // define, and decoding fails.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built, so a missing-field error is
            // raised only after the whole input has been read.
            input.endStructure(descriptor);
            // The mask goes to the constructor, which checks the required bits; the Object locals
            // are cast back to their element types.
            return new UserGaldeBex(seenMask, passNumber, sectionNumber, departureNodeId, departureNodeName, torveRaId, torveRaName, (String) linkId, (String) linkName, (TransportDirectionType) direction);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // UserGaldeBex has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, UserGaldeBex value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Each element is written under its descriptor index, which is the same index
            // deserialize maps back to the field.
            output.encodeStringElement(descriptor, 0, value.passNumber);
            output.encodeStringElement(descriptor, 1, value.sectionNumber);
            output.encodeStringElement(descriptor, 2, value.departureNodeId);
            output.encodeStringElement(descriptor, 3, value.departureNodeName);
            output.encodeStringElement(descriptor, 4, value.torveRaId);
            output.encodeStringElement(descriptor, 5, value.torveRaName);
            // Required fields are always written. Each optional one is skipped when null unless
            // output.shouldEncodeElementDefault(descriptor, index) holds.
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.linkId != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.linkId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.linkName != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.linkName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || value.direction != null) {
                output.encodeNullableSerializableElement(descriptor, 8, TransportDirectionType.$serializer.INSTANCE, value.direction);
            }
            output.endStructure(descriptor);
        }

        static {
            // The instance has to exist before the descriptor, because the descriptor constructor
            // takes it as its serializer.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // 9 is the element count; it must match the addElement calls below and the indices 0
            // to 8 used in both directions.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.UserGaldeBex", serializer, 9);
            // The boolean is the optional flag: false means decoding fails if the element is
            // absent.
            serialDescriptor.addElement("passNumber", false);
            serialDescriptor.addElement("sectionNumber", false);
            serialDescriptor.addElement("departureNodeId", false);
            serialDescriptor.addElement("departureNodeName", false);
            serialDescriptor.addElement("torveRaId", false);
            serialDescriptor.addElement("torveRaName", false);
            // true marks the last three elements optional, in step with the nullable serializers
            // in childSerializers.
            serialDescriptor.addElement("linkId", true);
            serialDescriptor.addElement("linkName", true);
            serialDescriptor.addElement("direction", true);
            descriptor = serialDescriptor;
        }
    }

    /**
     * Called from deserialize; seenMask tells which elements appeared in the input, using the bits
     * set in the decoding loop.
     */
    public UserGaldeBex(int seenMask, String passNumber, String sectionNumber, String departureNodeId, String departureNodeName, String torveRaId, String torveRaName, String linkId, String linkName, TransportDirectionType direction) {
        // the first six properties are required
        if (63 != (seenMask & 63)) {
            // For example, a mask of 61 lacks the value-2 bit (sectionNumber), so 61 & 63 = 61
            // differs from 63 and the missing field is reported against the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.passNumber = passNumber;
        this.sectionNumber = sectionNumber;
        this.departureNodeId = departureNodeId;
        this.departureNodeName = departureNodeName;
        this.torveRaId = torveRaId;
        this.torveRaName = torveRaName;
        // An optional element absent from the input becomes null whatever argument was passed, so
        // null is the default for all three.
        if ((seenMask & 64) == 0) {
            this.linkId = null;
        } else {
            this.linkId = linkId;
        }
        if ((seenMask & 128) == 0) {
            this.linkName = null;
        } else {
            this.linkName = linkName;
        }
        if ((seenMask & 256) == 0) {
            this.direction = null;
        } else {
            this.direction = direction;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserGaldeBex)) {
            return false;
        }
        UserGaldeBex userGaldeBex = (UserGaldeBex) obj;
        // Fields are compared in declaration order; Intrinsics.areEqual treats two nulls as equal,
        // which matters for linkId and linkName.
        if (!Intrinsics.areEqual(this.passNumber, userGaldeBex.passNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionNumber, userGaldeBex.sectionNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureNodeId, userGaldeBex.departureNodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureNodeName, userGaldeBex.departureNodeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.torveRaId, userGaldeBex.torveRaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.torveRaName, userGaldeBex.torveRaName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkId, userGaldeBex.linkId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkName, userGaldeBex.linkName)) {
            return false;
        }
        // direction is compared by reference, which also covers null on either side.
        return this.direction == userGaldeBex.direction;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, with result = result * 31 +
        // next hash.
        int n = (((((this.passNumber.hashCode() * 31 + this.sectionNumber.hashCode()) * 31 + this.departureNodeId.hashCode()) * 31 + this.departureNodeName.hashCode()) * 31 + this.torveRaId.hashCode()) * 31 + this.torveRaName.hashCode()) * 31;
        String linkId = this.linkId;
        int directionHash = 0;
        // A null optional field adds 0; for example, a null linkId leaves n unchanged before the
        // next multiplication by 31.
        int linkIdResult = (n + (linkId == null ? 0 : linkId.hashCode())) * 31;
        String linkName = this.linkName;
        int linkNameResult = (linkIdResult + (linkName == null ? 0 : linkName.hashCode())) * 31;
        TransportDirectionType direction = this.direction;
        // direction is added last with no multiplication after it, and it adds 0 when null.
        if (direction != null) {
            directionHash = direction.hashCode();
        }
        return linkNameResult + directionHash;
    }

    @Override
    public final String toString() {
        String passNumber = this.passNumber;
        String sectionNumber = this.sectionNumber;
        String departureNodeId = this.departureNodeId;
        String departureNodeName = this.departureNodeName;
        String torveRaId = this.torveRaId;
        String torveRaName = this.torveRaName;
        String linkId = this.linkId;
        String linkName = this.linkName;
        TransportDirectionType direction = this.direction;
        // Prints every field in declaration order as name=value; StringBuilder.append writes a
        // null optional field as the text null.
        StringBuilder s = new StringBuilder("UserGaldeBex(passNumber=").append(passNumber).append(", sectionNumber=").append(sectionNumber).append(", departureNodeId=");
        s.append(departureNodeId).append(", departureNodeName=").append(departureNodeName).append(", torveRaId=");
        s.append(torveRaId).append(", torveRaName=").append(torveRaName).append(", linkId=");
        s.append(linkId).append(", linkName=").append(linkName).append(", direction=");
        s.append(direction);
        s.append(")");
        return s.toString();
    }
}
