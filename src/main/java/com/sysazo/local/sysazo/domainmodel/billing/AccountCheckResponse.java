/*
 * Holds one optional string, webviewUrl, and converts it to and from kotlinx.serialization formats
 * through the nested $serializer singleton, which the Companion hands out. Decoding reads elements
 * by index into locals and records each element seen in a bit mask. It then passes both to the
 * mask-taking constructor, which fills any unread field with null. Encoding writes the field under
 * the name "webviewUrl" and may leave it out when it is null. Equality and hashing depend on
 * webviewUrl alone.
 */
package com.sysazo.local.sysazo.domainmodel.billing;


import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AccountCheckResponse {
    public static final Companion Companion = new Companion();
    /**
     * Null when the field was absent from decoded input or the no-argument constructor was used;
     * equals and hashCode both accept null.
     */
    public final String webviewUrl;

    /**
     * Yields an instance with a null URL, the same state decoding produces when the field is
     * absent.
     */
    public AccountCheckResponse() {
        this.webviewUrl = null;
    }

    @Override
    public final String toString() {
        return "AccountCheckResponse(backUrl=" + this.webviewUrl + ")";
    }

    // Used by the generated serializer; the bits of seen mark the decoded fields.
    public AccountCheckResponse(int seen, String webviewUrl) {
        // The required-field mask is 0 because the descriptor marks webviewUrl optional, so this
        // test never throws and any seen value passes.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 is set only when element 0 was decoded; without it the null default is stored and
        // the webviewUrl argument is ignored.
        if ((seen & 1) == 0) {
            this.webviewUrl = null;
        } else {
            this.webviewUrl = webviewUrl;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountCheckResponse)) {
            return false;
        }
        AccountCheckResponse response = (AccountCheckResponse) other;
        // Intrinsics.areEqual treats two nulls as equal, so two instances without a URL compare
        // equal.
        if (!Intrinsics.areEqual(this.webviewUrl, response.webviewUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.webviewUrl;
        // A missing URL hashes to 0, so all URL-less instances share one hash, consistent with
        // equals.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public static final class Companion {
        public final KSerializer<AccountCheckResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<AccountCheckResponse> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.billing.AccountCheckResponse", instance, 1);
            // The true flag marks the only element optional, which is why decoding succeeds when
            // it is absent.
            generatedDescriptor.addElement("webviewUrl", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final AccountCheckResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // The result is not used; elements are always read by index.
            compositeDecoder.decodeSequentially();
            String webviewUrl = null;
            int seen = 0;
            boolean reading = true;
            while(reading) {
                // decodeElementIndex returns the next element's index, or -1 once the structure
                // has no more; input {"webviewUrl":"x"} gives 0 then -1, leaving seen equal to 1.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        continue;
                    }
                    case 0: {
                        // The value read so far is passed as previousValue and is null on the
                        // first read. The nullable read accepts an explicit null, and seen still
                        // records the field as present.
                        webviewUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, webviewUrl);
                        seen |= 1;
                        break;
                    }
                    default: {
                        // Any index other than 0 is rejected, since the descriptor lists one
                        // element.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure opened by beginStructure and must follow the loop.
            compositeDecoder.endStructure(serialDescriptor);
            return new AccountCheckResponse(seen, webviewUrl);
        }

        @Override
        public final void serialize(Encoder encoder, AccountCheckResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // A non-null URL is always written. A null one is written only when the shouldEncodeElementDefault check
            // passes, so null may be left out of the output.
            if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.webviewUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.webviewUrl);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One entry per descriptor element; the nullable wrapper matches the nullable reads
            // and writes of element 0.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

}
