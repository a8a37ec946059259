package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import app.core.CodeMappings;
import app.core.ConstantMappers;

import androidx.activity.e_2;
import androidx.fragment.app.v0_2;

import coroutines.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.util3.b_2;

import n30.Serializable;
import n30.UnknownFieldException;

import p30.CompositeDecoder;
import p30.CompositeEncoder;

import serialization.GeneratedSerializer;
import serialization.StringSerializer;
import serialization.PluginGeneratedSerialDescriptor;

import b9.a_2;

@Serializable
public final class TimetableTransportMessage {

    public static final Companion Companion = new Companion();

    public final String title;

    public final String message;

    public final String html;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableTransportMessage)) {
            return false;
        }
        TimetableTransportMessage timetableTransportMessage = (TimetableTransportMessage) obj;
        if (!Intrinsics.areEqual(this.title, timetableTransportMessage.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, timetableTransportMessage.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.html, timetableTransportMessage.html)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads all three fields, so it agrees with equals. title and html are dereferenced
        // directly and throw NullPointerException if null.
        return this.html.hashCode() + CodeMappings.accumulateHash(this.message, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String title = this.title;
        String message = this.message;
        String html = this.html;
        StringBuilder builder = ConstantMappers.builderOf("TimetableTransportMessage(title=", title, ", message=", message, ", html=");
        return e_2.r(builder, html, ")");
    }

    public static final class Companion {
        public final KSerializer<TimetableTransportMessage> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TimetableTransportMessage> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The serial name is the full class name, and the element count 3 matches the
            // addElement calls below.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableTransportMessage", $serializer, 3);
            // false marks each element required. The order fixes indices 0, 1, 2 and the seen bits
            // 1, 2, 4.
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("message", false);
            generatedDescriptor.addElement("html", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return a_2.g0;
        }

        @Override
        public final TimetableTransportMessage deserialize(Decoder decoder) {
            Intrinsics.S(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Result unused; the index loop handles every field.
            compositeDecoder.decodeSequentially();
            int reading = 1;
            int seenFields = 0;
            String title = null;
            String message = null;
            String html = null;
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 marks the end of the structure.
                if (index != -1) {
                    if (index == 0) {
                        title = compositeDecoder.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                    } else if (index == 1) {
                        message = compositeDecoder.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                    } else if (index == 2) {
                        html = compositeDecoder.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                    } else {
                        // Only indices 0 to 2 exist in this descriptor.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = 0;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Presence is checked in the constructor, not here.
            return new TimetableTransportMessage(seenFields, title, message, html);
        }

        @Override
        public final void serialize(Encoder encoder, TimetableTransportMessage timetableTransportMessage) {
            Intrinsics.S(encoder, "encoder");
            Intrinsics.S(timetableTransportMessage, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = v0_2.w(encoder, descriptor, "output", descriptor, "serialDesc");
            // Every field is written unconditionally, since none is optional.
            compositeEncoder.encodeStringElement(descriptor, 0, timetableTransportMessage.title);
            compositeEncoder.encodeStringElement(descriptor, 1, timetableTransportMessage.message);
            compositeEncoder.encodeStringElement(descriptor, 2, timetableTransportMessage.html);
            compositeEncoder.endStructure(descriptor);
        }
    }

    // Bit mask of decoded fields; all three are required.
    public TimetableTransportMessage(int seenFields, String title, String message, String html) {
        // 7 is bits 1, 2 and 4. Example: a missing html gives seenFields 3, and 3 & 7 = 3, so
        // decoding fails here. This is the only constructor, so other callers must also pass all
        // three bits.
        if (7 != (seenFields & 7)) {
            b_2.R(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            // Construction can never complete with a missing field, even if the call above
            // returns.
            throw null;
        }
        this.title = title;
        this.message = message;
        this.html = html;
    }
}
