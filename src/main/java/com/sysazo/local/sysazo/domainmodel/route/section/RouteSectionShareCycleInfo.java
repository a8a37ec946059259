/*
 * Holds share-cycle details for a route section and converts them to and from
 * kotlinx.serialization formats. The nested $serializer singleton defines five elements in a fixed
 * index order: updateTime, providerId, openingHours, returnable and available. childSerializers,
 * deserialize, serialize and the seenFields constructor all depend on that order. Decoding
 * collects each element into a local, records its index as a bit in seenFields, and hands both to
 * the seenFields constructor, which demands the provider and sets any absent text element to null.
 * Encoding always writes the provider, and writes the four text elements only when they are
 * non-null or the format asks for defaults.
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class RouteSectionShareCycleInfo {

    /**
     * Companion.serializer() hands out the single $serializer.INSTANCE, which is what
     * serialization formats use for this class.
     */
    public static final Companion Companion = new Companion();
    /**
     * The four String fields may be null, and null is also what they hold when their element is
     * absent from decoded input.
     */
    public final String available;
    public final String openingHours;
    /**
     * Travels under the serial name providerId rather than provider, so input must use that key.
     * It is the only element without a default, so decoding fails without it.
     */
    public final ShareCycleProvider provider;
    public final String returnable;
    public final String updateTime;

    public static final class Companion {
        public final KSerializer<RouteSectionShareCycleInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<RouteSectionShareCycleInfo> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned first because the descriptor is handed this serializer. The
            // count 5 passed to the descriptor must match the five addElement calls below.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionShareCycleInfo", serializer, 5);
            // Element indices follow the addElement order, 0 to 4, and every index-based call in
            // this class relies on it. The flag true marks an element as optional.
            pluginGeneratedSerialDescriptor.addElement("updateTime", true);
            pluginGeneratedSerialDescriptor.addElement("providerId", false);
            pluginGeneratedSerialDescriptor.addElement("openingHours", true);
            pluginGeneratedSerialDescriptor.addElement("returnable", true);
            pluginGeneratedSerialDescriptor.addElement("available", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Array positions line up with descriptor indices: position 1 is the non-nullable
            // provider serializer, and the other four wrap the string serializer as nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), ShareCycleProvider.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
        public RouteSectionShareCycleInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            boolean reading = true;
            Object updateTime = null;
            Object provider = null;
            Object openingHours = null;
            Object returnable = null;
            Object available = null;
            int seenFields = 0;
            // decodeElementIndex returns -1 when the structure has no more elements, which ends
            // the loop. Each other index decodes one element and sets its bit in seenFields: 1, 2,
            // 4, 8 and 16 for indices 0 to 4.
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    updateTime = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, updateTime);
                    seenFields |= 1;
                } else if (index == 1) {
                    provider = input.decodeSerializableElement(serialDesc, 1, ShareCycleProvider.$serializer.INSTANCE, provider);
                    seenFields |= 2;
                } else if (index == 2) {
                    openingHours = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, openingHours);
                    seenFields |= 4;
                } else if (index == 3) {
                    returnable = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, returnable);
                    seenFields |= 8;
                } else {
                    if (index != 4) {
                        // An index outside 0 to 4 fails the whole decode instead of being skipped.
                        throw new UnknownFieldException(index);
                    }
                    available = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, available);
                    seenFields |= 16;
                }
            }
            // The structure is closed before the object is built, so the decoder finishes reading
            // this value before construction.
            input.endStructure(serialDesc);
            // Example: input with only providerId and returnable gives seenFields 2 | 8 = 10, so
            // the constructor keeps those two values and sets the other three to null.
            return new RouteSectionShareCycleInfo(seenFields, (String) updateTime, (ShareCycleProvider) provider, (String) openingHours, (String) returnable, (String) available);
        }

        @Override
        public void serialize(Encoder encoder, RouteSectionShareCycleInfo routeSectionShareCycleInfo) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(routeSectionShareCycleInfo, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Optional properties are written only when they differ from the null default, unless defaults are forced
            if (output.shouldEncodeElementDefault(serialDesc, 0) || routeSectionShareCycleInfo.updateTime != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, routeSectionShareCycleInfo.updateTime);
            }
            // The provider has no default, so it is written every time.
            output.encodeSerializableElement(serialDesc, 1, ShareCycleProvider.$serializer.INSTANCE, routeSectionShareCycleInfo.provider);
            if (output.shouldEncodeElementDefault(serialDesc, 2) || routeSectionShareCycleInfo.openingHours != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, routeSectionShareCycleInfo.openingHours);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || routeSectionShareCycleInfo.returnable != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, routeSectionShareCycleInfo.returnable);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || routeSectionShareCycleInfo.available != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, routeSectionShareCycleInfo.available);
            }
            output.endStructure(serialDesc);
        }
    }

    /**
     * Takes values as given, without the required-element check that decoded input goes through.
     */
    public RouteSectionShareCycleInfo(String updateTime, ShareCycleProvider provider, String openingHours, String returnable, String available) {
        this.updateTime = updateTime;
        this.provider = provider;
        this.openingHours = openingHours;
        this.returnable = returnable;
        this.available = available;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteSectionShareCycleInfo)) {
            return false;
        }
        RouteSectionShareCycleInfo other = (RouteSectionShareCycleInfo) obj;
        // The provider is compared with ==, by reference, while the text fields use null-aware
        // equality.
        return Intrinsics.areEqual(this.updateTime, other.updateTime) && this.provider == other.provider && Intrinsics.areEqual(this.openingHours, other.openingHours) && Intrinsics.areEqual(this.returnable, other.returnable) && Intrinsics.areEqual(this.available, other.available);
    }

    @Override
    public final int hashCode() {
        String time = this.updateTime;
        int availableHash = 0;
        // Folds updateTime, provider, openingHours, returnable and available in that order with
        // multiplier 31, counting a null string as 0. It covers the same fields as equals, so
        // equal objects hash alike.
        int hash = (((time == null ? 0 : time.hashCode()) * 31) + this.provider.hashCode()) * 31;
        String hours = this.openingHours;
        int hashWithHours = (hash + (hours == null ? 0 : hours.hashCode())) * 31;
        String returnableText = this.returnable;
        int hashWithReturnable = (hashWithHours + (returnableText == null ? 0 : returnableText.hashCode())) * 31;
        String availableText = this.available;
        if (availableText != null) {
            availableHash = availableText.hashCode();
        }
        return hashWithReturnable + availableHash;
    }

    @Override
    public final String toString() {
        String time = this.updateTime;
        ShareCycleProvider cycleProvider = this.provider;
        String hours = this.openingHours;
        String returnableText = this.returnable;
        String availableText = this.available;
        // Uses the Java field names, so the provider is shown as provider even though its serial
        // name is providerId.
        return "RouteSectionShareCycleInfo(updateTime=" + time + ", provider=" + cycleProvider + ", openingHours=" + hours + ", returnable=" + returnableText + ", available=" + availableText + ")";
    }

    // Used by the serializer; the bits of seenFields mark which properties were decoded
    public RouteSectionShareCycleInfo(int seenFields, String updateTime, ShareCycleProvider provider, String openingHours, String returnable, String available) {
        // Bit 2 belongs to the provider. Without it, the missing element is reported through the
        // descriptor by throwing, so the throw null line is not reached.
        if (2 != (seenFields & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else if ((seenFields & 1) == 0) {
            this.updateTime = null;
        } else {
            this.updateTime = updateTime;
        }
        this.provider = provider;
        if ((seenFields & 4) == 0) {
            this.openingHours = null;
        } else {
            this.openingHours = openingHours;
        }
        if ((seenFields & 8) == 0) {
            this.returnable = null;
        } else {
            this.returnable = returnable;
        }
        if ((seenFields & 16) == 0) {
            this.available = null;
        } else {
            this.available = available;
        }
    }
}
