/*
 * Holds a timetable pin reply and converts it to and from any kotlinx.serialization format: a
 * required list of timetable operations, plus optional rail info, direction, link type and link.
 * The nested $serializer reads elements by index into local variables and records each one in a
 * bit mask. It then hands the values and the mask to the mask-taking constructor, which rejects a
 * missing operations list and sets each absent optional field to null. Serializing walks the same
 * indices 0 to 4, always writing operations and leaving out null optionals unless the format asks
 * for defaults. The descriptor's element order, the mask bits and the childSerializers array must
 * stay aligned with each other.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serializers.TimetableOperationSerializer;
import serializers.TransportLinkTypeSerializer;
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
public final class TimetablePinResponse {

    /**
     * Companion exposes serializer() to Java callers; it returns the shared $serializer singleton.
     */
    public static final Companion Companion = new Companion();

    /**
     * Element 0 and the only required element; mask bit 1 marks it as read during decoding.
     */
    public final List<TimetableOperation> operations;

    /**
     * The optional elements 1 to 4 (railInfo, direction, linkType, link) map to mask bits 2, 4, 8
     * and 16, and each stays null when its element was absent.
     */
    public final TimetableRailInfo railInfo;

    public final TimetableDirection direction;

    public final TransportLinkType linkType;

    public final TimetableLink link;

    /**
     * Used by deserialize. Bit n is set in seen when element n was decoded, so input holding only
     * operations and direction gives seen = 1 | 4 = 5, which leaves railInfo, linkType and link
     * null.
     */
    public TimetablePinResponse(int seen, List list, TimetableRailInfo timetableRailInfo, TimetableDirection timetableDirection, TransportLinkType transportLinkType, TimetableLink timetableLink) {
        // Bit 1 is the operations element; without it the input is rejected rather than built into
        // an instance with no list.
        if (1 != (seen & 1)) {
            // throwMissingFieldException raises MissingFieldException naming the absent elements
            // taken from the descriptor, so the throw below is never reached and only satisfies
            // Java's flow rules for the final fields.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.operations = list;
        // Each optional element is tested against its own bit, so an element that is absent and
        // one decoded as an explicit null both end up null.
        if ((seen & 2) == 0) {
            this.railInfo = null;
        } else {
            this.railInfo = timetableRailInfo;
        }
        if ((seen & 4) == 0) {
            this.direction = null;
        } else {
            this.direction = timetableDirection;
        }
        if ((seen & 8) == 0) {
            this.linkType = null;
        } else {
            this.linkType = transportLinkType;
        }
        if ((seen & 16) == 0) {
            this.link = null;
        } else {
            this.link = timetableLink;
        }
    }

    /**
     * Direct construction from code. It accepts a list of any operation subtype and stores that
     * same reference, viewed as List<TimetableOperation> through an unchecked cast.
     */
    public TimetablePinResponse(List<? extends TimetableOperation> operations, TimetableRailInfo railInfo, TimetableDirection direction, TransportLinkType linkType, TimetableLink link) {
        this.operations = (List<TimetableOperation>) operations;
        this.railInfo = railInfo;
        this.direction = direction;
        this.linkType = linkType;
        this.link = link;
    }

    /**
     * Two replies are equal when all five fields match; Intrinsics.areEqual treats two nulls as
     * equal, so absent optionals compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetablePinResponse)) {
            return false;
        }
        TimetablePinResponse timetablePinResponse = (TimetablePinResponse) obj;
        if (!Intrinsics.areEqual(this.operations, timetablePinResponse.operations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.railInfo, timetablePinResponse.railInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.direction, timetablePinResponse.direction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkType, timetablePinResponse.linkType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, timetablePinResponse.link)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and each null optional adds 0:
     * hash = (((o*31 + r)*31 + d)*31 + t)*31 + l. With all four optionals null, the result is o *
     * 923521, wrapping on int overflow.
     */
    @Override
    public final int hashCode() {
        // operations is dereferenced without a null check, so hashing requires a non-null list.
        int hashCode = this.operations.hashCode() * 31;
        int linkHash = 0;
        int railInfoHash;
        int directionHash;
        int linkTypeHash;
        TimetableRailInfo timetableRailInfo = this.railInfo;
        if (timetableRailInfo == null) {
            railInfoHash = 0;
        } else {
            railInfoHash = timetableRailInfo.hashCode();
        }
        int afterRailInfo = (hashCode + railInfoHash) * 31;
        TimetableDirection timetableDirection = this.direction;
        if (timetableDirection == null) {
            directionHash = 0;
        } else {
            directionHash = timetableDirection.hashCode();
        }
        int afterDirection = (afterRailInfo + directionHash) * 31;
        TransportLinkType transportLinkType = this.linkType;
        if (transportLinkType == null) {
            linkTypeHash = 0;
        } else {
            linkTypeHash = transportLinkType.hashCode();
        }
        int afterLinkType = (afterDirection + linkTypeHash) * 31;
        TimetableLink timetableLink = this.link;
        if (timetableLink != null) {
            linkHash = timetableLink.hashCode();
        }
        return afterLinkType + linkHash;
    }

    /**
     * Produces text such as TimetablePinResponse(operations=[...], railInfo=null, ...), with
     * StringBuilder printing null for absent optionals.
     */
    @Override
    public final String toString() {
        List list = this.operations;
        TimetableRailInfo timetableRailInfo = this.railInfo;
        TimetableDirection timetableDirection = this.direction;
        TransportLinkType transportLinkType = this.linkType;
        TimetableLink timetableLink = this.link;
        StringBuilder sb = new StringBuilder("TimetablePinResponse(operations=");
        sb.append(list);
        sb.append(", railInfo=");
        sb.append(timetableRailInfo);
        sb.append(", direction=");
        sb.append(timetableDirection);
        sb.append(", linkType=");
        sb.append(transportLinkType);
        sb.append(", link=");
        sb.append(timetableLink);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {

        public final KSerializer<TimetablePinResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton serializer; the static block builds the one descriptor that deserialize,
     * serialize and getDescriptor all share.
     */
    public static final class $serializer implements GeneratedSerializer<TimetablePinResponse> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, and 5 fixes the element count;
            // the addElement calls below assign indices 0 to 4 in call order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetablePinResponse", serializer, 5);
            // The second argument marks an element as optional: only operations is required, which
            // matches the bit-1 check in the mask constructor.
            pluginGeneratedSerialDescriptor.addElement("operations", false);
            pluginGeneratedSerialDescriptor.addElement("railInfo", true);
            pluginGeneratedSerialDescriptor.addElement("direction", true);
            pluginGeneratedSerialDescriptor.addElement("linkType", true);
            pluginGeneratedSerialDescriptor.addElement("link", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final TimetablePinResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            // beginStructure opens the object for element-wise reading, and endStructure after the
            // loop lets the format finish reading it.
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            TimetableLink link = null;
            TimetableRailInfo railInfo = null;
            TimetableDirection direction = null;
            TransportLinkType linkType = null;
            List operations = null;
            boolean decoding = true;
            int seen = 0;
            // Elements may arrive in any order. decodeElementIndex returns the next element's
            // index, or -1 when the structure ends, which stops the loop.
            while (decoding) {
                int index = input.decodeElementIndex(descriptor2);
                if (index != -1) {
                    if (index == 0) {
                        // The ArrayListSerializer wraps TimetableOperationSerializer, so each list
                        // item is decoded by that serializer and the list itself comes back as an
                        // ArrayList.
                        operations = input.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer(TimetableOperationSerializer.INSTANCE), operations);
                        seen |= 1;
                    } else if (index == 1) {
                        // Optional elements go through the nullable decode path, so an explicit
                        // null in the input sets the bit but leaves the value null.
                        railInfo = input.decodeNullableSerializableElement(descriptor2, 1, TimetableRailInfo.$serializer.INSTANCE, railInfo);
                        seen |= 2;
                    } else if (index == 2) {
                        direction = input.decodeNullableSerializableElement(descriptor2, 2, TimetableDirection.$serializer.INSTANCE, direction);
                        seen |= 4;
                    } else if (index == 3) {
                        linkType = input.decodeNullableSerializableElement(descriptor2, 3, TransportLinkTypeSerializer.INSTANCE, linkType);
                        seen |= 8;
                    } else if (index == 4) {
                        link = input.decodeNullableSerializableElement(descriptor2, 4, TimetableLink.Companion.serializer(), link);
                        seen |= 16;
                    } else {
                        // Any index outside 0 to 4 is reported as UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    decoding = false;
                }
            }
            input.endStructure(descriptor2);
            // The mask is passed along with the values so the constructor can tell absent elements
            // from decoded ones.
            return new TimetablePinResponse(seen, operations, railInfo, direction, linkType, link);
        }

        @Override
        public final void serialize(Encoder encoder, TimetablePinResponse timetablePinResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(timetablePinResponse, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // Operations is always written, matching its required flag in the descriptor.
            output.encodeSerializableElement(descriptor2, 0, new ArrayListSerializer(TimetableOperationSerializer.INSTANCE), timetablePinResponse.operations);
            // An optional element is written when it is non-null, or when the format's
            // shouldEncodeElementDefault asks for defaults. Otherwise a null is left out, and
            // decoding sets it back to null, so the round trip keeps the value.
            if (output.shouldEncodeElementDefault(descriptor2, 1) || timetablePinResponse.railInfo != null) {
                output.encodeNullableSerializableElement(descriptor2, 1, TimetableRailInfo.$serializer.INSTANCE, timetablePinResponse.railInfo);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 2) || timetablePinResponse.direction != null) {
                output.encodeNullableSerializableElement(descriptor2, 2, TimetableDirection.$serializer.INSTANCE, timetablePinResponse.direction);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 3) || timetablePinResponse.linkType != null) {
                output.encodeNullableSerializableElement(descriptor2, 3, TransportLinkTypeSerializer.INSTANCE, timetablePinResponse.linkType);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 4) || timetablePinResponse.link != null) {
                output.encodeNullableSerializableElement(descriptor2, 4, TimetableLink.Companion.serializer(), timetablePinResponse.link);
            }
            output.endStructure(descriptor2);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Must list one serializer per element in index order; the optional elements are
            // wrapped with getNullable so they can carry null.
            return new KSerializer[]{new ArrayListSerializer(TimetableOperationSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TimetableRailInfo.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(TimetableDirection.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(TransportLinkTypeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TimetableLink.Companion.serializer())};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Empty because the class has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
