package com.sysazo.local.sysazo.infra.net.response;

import bb.n_2;

import coroutines.d0_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.util3.b_2;

import n30.k_2;
import n30.o_2;

import p30.a_2;

import serialization.a0;
import serialization.e_2;
import serialization.x0_2;

import enums.RouteEnumUtils;

/**
 * Wraps an optional list of T. The list is null when "items" is absent from the input or when no
 * list is passed in.
 */
@k_2
public final class Items<T> {

    public final List<T> items;

    public static final Companion Companion = new Companion();

    // i is the bitmask of the elements present in the decoded input
    public Items(int i, List list) {
        if ((i & 0) != 0) {
            b_2.R(i, 0, descriptor);
            throw null;
        }
        // Bit 0 marks "items" as present. With i = 1, the decoded list is stored; with i = 0, list
        // is ignored and items is null.
        if ((i & 1) == 0) {
            this.items = null;
        } else {
            this.items = list;
        }
    }

    @Override
    public final String toString() {
        return RouteEnumUtils.concatWithList("Items(items=", this.items, ")");
    }

    public Items(List<? extends T> items) {
        // Only the reference is stored. Later changes the caller makes to the list show through
        // here.
        this.items = (List<T>) items;
    }

    public Items() {
        // Passes null, so toString, equals and hashCode must all accept a null list; hashCode
        // returns 0 for it.
        this(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Items)) {
            return false;
        }
        Items this$0 = (Items) obj;
        if (!d0_2.z(this.items, this$0.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<T> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    static {
        // One element, "items", flagged optional (true), so input without it decodes to a null
        // list.
        x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.sysazo.local.sysazo.infra.net.response.Items", null, 1);
        pluginGeneratedSerialDescriptor.k("items", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public static final x0_2 descriptor;

    public static final class Companion {
        /**
         * The caller supplies the serializer for each element; it is wrapped per call with e_2 for
         * the list.
         */
        public final <T> KSerializer<Items<T>> serializer(KSerializer<T> typeSerial0) {
            d0_2.S(typeSerial0, "typeSerial0");
            return new $serializer<>(typeSerial0);
        }
    }

    public static final class $serializer<T> implements a0<Items<T>> {

        public final SerialDescriptor descriptor;
        private KSerializer<T> typeSerial0;

        public $serializer(KSerializer typeSerial0) {
            this();
            d0_2.S(typeSerial0, "typeSerial0");
            this.typeSerial0 = typeSerial0;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{n_2.Y(new e_2(this.typeSerial0, 0))};
        }

        @Override
        public final Items<T> deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            final a_2 beginStructure = decoder.b_6(descriptor);
            beginStructure.t();
            boolean z = true;
            int i2 = 0;
            Object obj = null;
            while (z) {
                // -1 ends the object. Any index other than 0 throws o_2 rather than being skipped.
                int decodeElementIndex = beginStructure.s(descriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    throw new o_2(decodeElementIndex);
                } else {
                    // A repeated "items" key passes the earlier list back in; bit 0 stays set.
                    obj = beginStructure.j(descriptor, 0, new e_2(this.typeSerial0, 0), obj);
                    i2 |= 1;
                }
            }
            beginStructure.c(descriptor);
            return new Items(i2, (List) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }

        @Override
        public final void serialize(Encoder encoder, Items<T> value) {
            d0_2.S(encoder, "encoder");
            d0_2.S(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            p30.b_2 output = encoder.b(descriptor);
            KSerializer<T> typeSerial0 = this.typeSerial0;
            Companion companion = Companion;
            d0_2.S(output, "output");
            d0_2.S(descriptor, "serialDesc");
            d0_2.S(typeSerial0, "typeSerial0");
            // When output.B(descriptor) is false, a null list is not written at all. An empty list
            // is not null, so it is always written.
            if (output.B(descriptor) || value.items != null) {
                output.K(descriptor, 0, new e_2(typeSerial0, 0), value.items);
            }
            output.c(descriptor);
        }

        private $serializer() {
            x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.sysazo.local.sysazo.infra.net.response.Items", this, 1);
            pluginGeneratedSerialDescriptor.k("items", true);
            this.descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
