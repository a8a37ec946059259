/*
 * Bundles a title, an optional text, a MoveType, a URL and an external flag into an immutable
 * value with field-wise equality and its own kotlinx.serialization serializer. Decoding reads
 * elements in whatever order the input gives, records each one in a bit mask, and passes that mask
 * to the constructor. The constructor checks that every required element arrived before it stores
 * any value. Encoding writes the five elements in index order and leaves out text when it is null,
 * unless the format asks for defaults.
 */
package com.sysazo.local.sysazo.domainmodel.route;

import app.core.ConstantMappers;

import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serializers.MoveTypeSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class RouteReservation {
    public static final Companion Companion = new Companion();
    public final String title;
    public final String text;
    /**
     * Encoded through MoveTypeSerializer, not through a serializer taken from MoveType itself.
     */
    public final MoveType move;
    public final String url;
    public final boolean isExternal;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteReservation)) {
            return false;
        }
        RouteReservation routeReservation = (RouteReservation) obj;
        // move is compared by reference with !=, while the strings go through areEqual, which
        // accepts a null text on either side.
        if (!Intrinsics.areEqual(this.title, routeReservation.title) || !Intrinsics.areEqual(this.text, routeReservation.text) || this.move != routeReservation.move || !Intrinsics.areEqual(this.url, routeReservation.url) || this.isExternal != routeReservation.isExternal) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only text is null-checked, so title, move and url are expected to be non-null here. Each
        // step multiplies the running sum by 31 before adding the next field, and isExternal adds
        // 1 or 0 at the end.
        int hashCode = this.title.hashCode() * 31;
        String str = this.text;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        return ((this.move.hashCode() + hashCode2) * 31 + this.url.hashCode()) * 31 + (this.isExternal ? 1 : 0);
    }

    @Override
    public final String toString() {
        String title = this.title;
        String text = this.text;
        MoveType moveType = this.move;
        String url = this.url;
        boolean z = this.isExternal;
        StringBuilder m = ConstantMappers.concatFive("RouteReservation(title=", title, ", text=", text, ", move=");
        m.append(moveType);
        m.append(", url=");
        m.append(url);
        m.append(", isExternal=");
        return m.append(z).append(")").toString();
    }

    /**
     * Used by the deserializer. i is the mask of elements actually read, with bit value 2^n
     * standing for element index n: 1 for title, 2 for text, 4 for move, 8 for url and 16 for
     * isExternal.
     */
    public RouteReservation(int i, String title, String text, MoveType moveType, String url, boolean z) {
        // every field except the optional text (bit 2) must be present
        if (29 != (i & 29)) {
            // For example, input without move gives mask 27, and 27 & 29 is 25 rather than 29, so
            // this helper throws a missing-field error for the absent element. The helper always
            // throws, so the throw null that follows is never reached.
            PluginExceptionsKt.throwMissingFieldException(i, 29, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        // When text is absent from the input, bit 2 stays clear and the field becomes null instead
        // of taking whatever value the local held.
        if ((i & 2) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        this.move = moveType;
        this.url = url;
        this.isExternal = z;
    }

    public static final class Companion {
        public final KSerializer<RouteReservation> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<RouteReservation> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Declares five elements in index order. Only text is marked optional, which is what
            // lets the constructor accept a mask without bit 2.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.RouteReservation", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("text", true);
            pluginGeneratedSerialDescriptor.addElement("move", false);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("isExternal", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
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
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Element serializers in index order. text is wrapped as nullable so that an explicit
            // null in the input decodes without error.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), MoveTypeSerializer.INSTANCE, stringSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public RouteReservation deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            boolean reading = true;
            MoveType move = null;
            String text = null;
            String url = null;
            String title = null;
            int seen = 0;
            boolean isExternal = false;
            while (reading) {
                // Indices arrive in input order, not declaration order. -1 marks the end of the
                // structure, and any index above 4 is rejected as unknown.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    title = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    text = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, text);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    move = beginStructure.decodeSerializableElement(serialDescriptor, 2, MoveTypeSerializer.INSTANCE, move);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    url = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                } else if (decodeElementIndex == 4) {
                    isExternal = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                    seen |= 16;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is closed before the constructor runs, so mask validation happens only
            // after the whole object has been consumed.
            beginStructure.endStructure(serialDescriptor);
            return new RouteReservation(seen, title, text, move, url, isExternal);
        }

        @Override
        public void serialize(Encoder encoder, RouteReservation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, value.title);
            // the optional text is written when defaults are encoded or it is set
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.text != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.text);
            }
            // The remaining three elements are always written, matching their required status in
            // the descriptor.
            beginStructure.encodeSerializableElement(serialDescriptor, 2, MoveTypeSerializer.INSTANCE, value.move);
            beginStructure.encodeStringElement(serialDescriptor, 3, value.url);
            beginStructure.encodeBooleanElement(serialDescriptor, 4, value.isExternal);
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
