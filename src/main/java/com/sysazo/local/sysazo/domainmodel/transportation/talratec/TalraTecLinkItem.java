/*
 * Holds an item with a required id, a required name and a required nested TalraTecLinkCompany, and
 * converts it to and from kotlinx.serialization formats. The $serializer descriptor lists id, name
 * and company at indices 0 to 2. The company element is delegated to
 * TalraTecLinkCompany.$serializer both when encoding and when decoding, so the company's own
 * required-field rules apply inside the item. Decoding collects a three-bit mask of the elements
 * it has seen. The constructor accepts the result only when all three bits are set. equals and
 * hashCode include the nested company through its own equals and hashCode.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.talratec;

import app.core.ConstantMappers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class TalraTecLinkItem {

    public static final Companion Companion = new Companion();

    public final String id;

    public final String name;

    public final TalraTecLinkCompany company;

    /**
     * Constructor called by the deserializer, with bits 1, 2 and 4 standing for id, name and
     * company. For example, a payload with id and company but no name gives mask 5, and 5 & 7 is
     * 5, not 7, so the missing name is reported through throwMissingFieldException.
     */
    public TalraTecLinkItem(int seenFields, String id, String name, TalraTecLinkCompany company) {
        // Each required field sets one bit; all three must have been decoded
        if (7 == (seenFields & 7)) {
            this.id = id;
            this.name = name;
            this.company = company;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final int hashCode() {
        // Computes ((31 * id.hashCode()) + name.hashCode()) * 31 + company.hashCode(), delegating
        // the last term to TalraTecLinkCompany.hashCode. All three fields are dereferenced, so it
        // relies on them being non-null.
        return this.company.hashCode() + (this.id.hashCode() * 31 + this.name.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        TalraTecLinkCompany company = this.company;
        // StringBuilder.append(Object) calls company.toString(), so the output nests
        // TalraTecLinkCompany(...) inside the item text.
        StringBuilder builder = ConstantMappers.concatFive("TalraTecLinkItem(id=", id, ", name=", name, ", company=");
        builder.append(company);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TalraTecLinkItem)) {
            return false;
        }
        TalraTecLinkItem talraTecLinkItem = (TalraTecLinkItem) obj;
        if (!Intrinsics.areEqual(this.id, talraTecLinkItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, talraTecLinkItem.name)) {
            return false;
        }
        // Delegates to TalraTecLinkCompany.equals, so two items holding separate but equal company
        // objects compare equal.
        return Intrinsics.areEqual(this.company, talraTecLinkItem.company);
    }

    public static final class Companion {
        public final KSerializer<TalraTecLinkItem> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer for the item. It reuses the company serializer's INSTANCE rather than
     * holding its own copy.
     */
    public static final class $serializer implements GeneratedSerializer<TalraTecLinkItem> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTecLinkItem",
                    INSTANCE, 3);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("name", false);
            // Index 2 is the nested company; like the two strings, it is marked as required.
            pluginDescriptor.addElement("company", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public TalraTecLinkItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String name = null;
            int reading = 1;
            String id = null;
            // Held as Object because decodeSerializableElement returns the decoded value untyped;
            // it is cast back to TalraTecLinkCompany when the item is built.
            Object company = null;
            int seenFields = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // -1 signals that no more elements follow
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            // Runs TalraTecLinkCompany's deserializer on the nested structure and
                            // passes the current value as the previous one. A company missing its
                            // name therefore fails inside this call, before the item's own mask
                            // check.
                            company = input.decodeSerializableElement(descriptor, 2, TalraTecLinkCompany.$serializer.INSTANCE, company);
                            // Bit 4 records that company was seen; with bits 1 and 2, a complete
                            // item gives 7.
                            seenFields |= 4;
                            continue;
                        }
                        name = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    }
                    id = input.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The constructor throws unless the mask reached 7, so a missing company can never
            // leave a null company in a built item.
            return new TalraTecLinkItem(seenFields, id, name, (TalraTecLinkCompany) company);
        }

        @Override
        public void serialize(Encoder encoder, TalraTecLinkItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.name);
            // The nested company is written through its own serializer, in the same index order
            // the decoder expects.
            output.encodeSerializableElement(descriptor, 2, TalraTecLinkCompany.$serializer.INSTANCE, value.company);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            // Index 2 uses the company serializer, matching the element added at that index in the
            // descriptor.
            serializers[2] = TalraTecLinkCompany.$serializer.INSTANCE;
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
