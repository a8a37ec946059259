package com.sysazo.local.sysazo.domainmodel.route.section;

import androidx.fragment.app.v0_2;

import com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider;

import common.CoroutineLauncher;

import coroutines.d0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import n30.k_2;
import n30.o_2;

import serialization.a0;
import serialization.j1_2;
import serialization.x0_2;

import app.util3.AppUtils;
import support.EmptySerializers;

/**
 * Route section data for a share-cycle provider. When built by the serializer only provider is
 * required; the four strings may be null.
 */
@k_2
public final class RouteSectionShareCycleInfo {

    public static final Companion Companion = new Companion();
    public final String available;
    public final String openingHours;
    public final ShareCycleProvider provider;
    public final String returnable;
    public final String updateTime;

    public static final class Companion {
        public final KSerializer<RouteSectionShareCycleInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Serializer keyed by descriptor index: updateTime 0, providerId 1, openingHours 2, returnable
     * 3, available 4.
     */
    public static final class $serializer implements a0<RouteSectionShareCycleInfo> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionShareCycleInfo", serializer, 5);
            // The order of these registrations sets each property's index. deserialize, serialize,
            // childSerializers and the seenFields bits all depend on it, so reorder them together
            // or not at all.
            pluginGeneratedSerialDescriptor.k("updateTime", true);
            // The registered name is providerId while the field is provider; this string, not the
            // field name, is what the descriptor holds.
            pluginGeneratedSerialDescriptor.k("providerId", false);
            pluginGeneratedSerialDescriptor.k("openingHours", true);
            pluginGeneratedSerialDescriptor.k("returnable", true);
            pluginGeneratedSerialDescriptor.k("available", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            j1_2 stringSerializer = j1_2.a;
            // One entry per index, in the same order as the registrations; only the provider entry
            // is passed unwrapped.
            return new KSerializer[]{CoroutineLauncher.Y(stringSerializer), ShareCycleProvider.$serializer.INSTANCE, CoroutineLauncher.Y(stringSerializer), CoroutineLauncher.Y(stringSerializer), CoroutineLauncher.Y(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public RouteSectionShareCycleInfo deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            p30.a_2 input = decoder.b_6(serialDesc);
            input.t();
            boolean reading = true;
            Object updateTime = null;
            Object provider = null;
            Object openingHours = null;
            Object returnable = null;
            Object available = null;
            int seenFields = 0;
            // Reads indices until -1. Each property sets bit 1 << index in seenFields, so a
            // repeated property only sets the same bit again.
            while (reading) {
                int index = input.s(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    updateTime = input.j(serialDesc, 0, j1_2.a, updateTime);
                    seenFields |= 1;
                } else if (index == 1) {
                    provider = input.y(serialDesc, 1, ShareCycleProvider.$serializer.INSTANCE, provider);
                    seenFields |= 2;
                } else if (index == 2) {
                    openingHours = input.j(serialDesc, 2, j1_2.a, openingHours);
                    seenFields |= 4;
                } else if (index == 3) {
                    returnable = input.j(serialDesc, 3, j1_2.a, returnable);
                    seenFields |= 8;
                } else {
                    // Any index other than -1 or 0 to 4 throws.
                    if (index != 4) {
                        throw new o_2(index);
                    }
                    available = input.j(serialDesc, 4, j1_2.a, available);
                    seenFields |= 16;
                }
            }
            input.c(serialDesc);
            // Example: if only providerId and available arrived, seenFields is 2 | 16 = 18 and the
            // other three strings come out null.
            return new RouteSectionShareCycleInfo(seenFields, (String) updateTime, (ShareCycleProvider) provider, (String) openingHours, (String) returnable, (String) available);
        }

        @Override
        public void serialize(Encoder encoder, RouteSectionShareCycleInfo routeSectionShareCycleInfo) {
            d0_2.S(encoder, "encoder");
            d0_2.S(routeSectionShareCycleInfo, "value");
            SerialDescriptor serialDesc = getDescriptor();
            p30.b_2 output = v0_2.w(encoder, serialDesc, "output", serialDesc, "serialDesc");
            // Optional properties are written only when they differ from the null default, unless defaults are forced
            if (output.B(serialDesc) || routeSectionShareCycleInfo.updateTime != null) {
                output.K(serialDesc, 0, j1_2.a, routeSectionShareCycleInfo.updateTime);
            }
            // Written unconditionally, since providerId is the one property the decode path
            // requires.
            output.P(serialDesc, 1, ShareCycleProvider.$serializer.INSTANCE, routeSectionShareCycleInfo.provider);
            if (output.B(serialDesc) || routeSectionShareCycleInfo.openingHours != null) {
                output.K(serialDesc, 2, j1_2.a, routeSectionShareCycleInfo.openingHours);
            }
            if (output.B(serialDesc) || routeSectionShareCycleInfo.returnable != null) {
                output.K(serialDesc, 3, j1_2.a, routeSectionShareCycleInfo.returnable);
            }
            if (output.B(serialDesc) || routeSectionShareCycleInfo.available != null) {
                output.K(serialDesc, 4, j1_2.a, routeSectionShareCycleInfo.available);
            }
            output.c(serialDesc);
        }
    }

    /**
     * Takes every value as given, null included; no seenFields check applies on this path.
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
        // Strings go through d0_2.z, provider is compared by reference; hashCode must cover
        // exactly these five fields.
        return d0_2.z(this.updateTime, other.updateTime) && this.provider == other.provider && d0_2.z(this.openingHours, other.openingHours) && d0_2.z(this.returnable, other.returnable) && d0_2.z(this.available, other.available);
    }

    @Override
    public final int hashCode() {
        String time = this.updateTime;
        int availableHash = 0;
        // A 31-based fold over the same five fields equals uses, with null strings counting as 0.
        // Example: with every string null the result is provider.hashCode() * 29791 (31 cubed).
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
        return "RouteSectionShareCycleInfo(updateTime=" + time + ", provider=" + cycleProvider + ", openingHours=" + hours + ", returnable=" + returnableText + ", available=" + availableText + ")";
    }

    // Used by the serializer; the bits of seenFields mark which properties were decoded
    public RouteSectionShareCycleInfo(int seenFields, String updateTime, ShareCycleProvider provider, String openingHours, String returnable, String available) {
        // providerId (bit 2) is the only required property; without it the call goes to
        // throwMissingField with mask 2.
        if (2 != (seenFields & 2)) {
            AppUtils.throwMissingField(seenFields, 2, $serializer.INSTANCE.getDescriptor());
            // Ends this path for the compiler, so the final fields need no assignment here; if
            // reached, it throws NullPointerException.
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
