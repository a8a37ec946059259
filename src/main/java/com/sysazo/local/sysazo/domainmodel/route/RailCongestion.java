/*
 * Wraps one required integer congestion level so it can be serialized and compared by value. The
 * nested $serializer writes the level as the element "level". On input it flags the element's
 * presence in a bit set, and the int-first constructor checks that set before accepting the
 * object. The other constructor is for direct use in code.
 */
package com.sysazo.local.sysazo.domainmodel.route;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Congestion of a train section. Levels 1 to 6 have an icon and a text.
 */
@Serializable
public final class RailCongestion {
    public static final Companion Companion = new Companion();
    public final int level;

    // Used by the serializer; the bits of seen mark which elements were present.
    public RailCongestion(int seen, int level) {
        // Mask 1 is the level bit. Without this check, a missing level would silently become the
        // decoder's starting value of 0; instead, absence throws a missing-field exception.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.level = level;
    }

    /**
     * level is stored as given; neither constructor limits its range.
     */
    public RailCongestion(int level) {
        this.level = level;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RailCongestion)) {
            return false;
        }
        RailCongestion other = (RailCongestion) obj;
        // level is the only state, so it alone decides equality.
        if (this.level != other.level) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches the boxed Integer hash, which for an int is the value itself; for example, level
        // 3 hashes to 3.
        return Integer.hashCode(this.level);
    }

    @Override
    public final String toString() {
        return "RailCongestion(level=" + this.level + ")";
    }

    public static final class Companion {
        public final KSerializer<RailCongestion> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<RailCongestion> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.RailCongestion", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("level", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final RailCongestion deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // The 0 is only a placeholder until element 0 is decoded. The seen check keeps this
            // placeholder from ever reaching an object.
            int level = 0;
            int seen = 0;
            boolean reading = true;
            // Any index other than -1 or 0 throws UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        level = input.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new RailCongestion(seen, level);
        }

        @Override
        public final void serialize(Encoder encoder, RailCongestion value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // level is a primitive int, so it is always present in the output.
            output.encodeIntElement(serialDescriptor, 0, value.level);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // IntSerializer for the single level element.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
