/*
 * Pairs a subject string and a message string in an immutable value with field-wise equality and a
 * kotlinx.serialization serializer. Deserialization accepts the two elements in either order, sets
 * bit 1 for subject and bit 2 for message, and hands that mask to the constructor. The constructor
 * throws a missing-field error unless both bits are set. Serialization always writes subject and
 * then message, and since neither element is optional, both appear in every encoded form.
 */
package com.sysazo.local.sysazo.domainmodel.route;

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
public final class ShareInformation {
    public static final Companion Companion = new Companion();
    public final String subject;
    public final String message;

    /**
     * i is the mask of elements read, and 3 means both subject and message arrived. With only
     * subject present the mask is 1, and 1 & 3 is 1, so the missing-field error is raised for
     * message.
     */
    public ShareInformation(int i, String subject, String message) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            // The helper call above always throws, so this statement only closes the branch.
            throw null;
        }
        this.subject = subject;
        this.message = message;
    }

    public static final class Companion {
        public final KSerializer<ShareInformation> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareInformation)) {
            return false;
        }
        ShareInformation shareInformation = (ShareInformation) obj;
        if (!Intrinsics.areEqual(this.subject, shareInformation.subject) || !Intrinsics.areEqual(this.message, shareInformation.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the subject hash plus the message hash; for example, hashes of 2 and 5
        // give 67. Both fields are dereferenced directly.
        return this.message.hashCode() + (this.subject.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShareInformation(subject=" + this.subject + ", message=" + this.message + ")";
    }

    public static final class $serializer implements GeneratedSerializer<ShareInformation> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Two required elements named like the fields. Positions 0 and 1 are the indices that
            // both deserialize and serialize use.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.ShareInformation", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("subject", false);
            pluginGeneratedSerialDescriptor.addElement("message", false);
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
            // Element serializers in index order; both are plain non-nullable strings.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public ShareInformation deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            beginStructure.decodeSequentially();
            String subject = null;
            String message = null;
            boolean z = true;
            int i = 0;
            while (z) {
                // Elements may arrive in either order. -1 ends the loop, and any index other than
                // 0 or 1 raises UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    subject = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    message = beginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            // Validation is left to the constructor after the structure is closed, so an input
            // holding only one of the two elements fails there, not inside the loop.
            return new ShareInformation(i, subject, message);
        }

        @Override
        public void serialize(Encoder encoder, ShareInformation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Written in descriptor index order, subject first, with no optional handling because
            // both elements are required.
            beginStructure.encodeStringElement(descriptor2, 0, value.subject);
            beginStructure.encodeStringElement(descriptor2, 1, value.message);
            beginStructure.endStructure(descriptor2);
        }
    }
}
