package serializers;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionShareCycleInfo;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.SerializersKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.JsonElementKt;

/**
 * Reads share-cycle info by hand. The provider is matched by its code, and an unmatched provider
 * drops the whole object.
 */
public final class RouteSectionShareCycleInfoSerializer implements KSerializer<RouteSectionShareCycleInfo> {
    public static final RouteSectionShareCycleInfoSerializer INSTANCE = new RouteSectionShareCycleInfoSerializer();
    /**
     * Built once from DescriptorBuilder, so the element list there defines this descriptor.
     */
    public static final o30.e_2 descriptor = (o30.e_2) b9.a_2.d("RouteSectionShareCycleInfo", new SerialDescriptor[0], DescriptorBuilder.INSTANCE);

    // Declares the elements of the class descriptor.
    public static final class DescriptorBuilder extends Lambda implements Function1 {
        public static final DescriptorBuilder INSTANCE = new DescriptorBuilder();

        public DescriptorBuilder() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            // Elements are declared in this order with isOptional false. Keep the order aligned
            // with the fields read in deserialize.
            o30.a_2 builder = (o30.a_2) o;
            Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
            i20.s_2 emptyList = i20.s_2.b;
            builder.a("updateTime", SerializersKt.serializer(t20.z_2.b(String.class)).getDescriptor(), emptyList, false);
            builder.a("providerId", SerializersKt.serializer(t20.z_2.c(ShareCycleProvider.class)).getDescriptor(), emptyList, false);
            builder.a("openingHours", SerializersKt.serializer(t20.z_2.b(String.class)).getDescriptor(), emptyList, false);
            builder.a("returnable", SerializersKt.serializer(t20.z_2.b(String.class)).getDescriptor(), emptyList, false);
            builder.a("available", SerializersKt.serializer(t20.z_2.b(String.class)).getDescriptor(), emptyList, false);
            return Unit.INSTANCE;
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public RouteSectionShareCycleInfo deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        r30.f jsonDecoder = (r30.f) (!(decoder instanceof r30.f) ? null : decoder);
        if (jsonDecoder != null) {
            JsonObject jsonObject = JsonElementKt.getJsonObject(jsonDecoder.k());
            ShareCycleProvider shareCycleProvider = null;
            // providerId is read before anything else, and the rest are read only once a provider
            // matches.
            String providerId = JsonElementKt.getJsonPrimitive((JsonElement) i20.c0_2.C0(jsonObject, "providerId")).a();
            ShareCycleProvider[] values = ShareCycleProvider.values();
            int length = values.length;
            int i = 0;
            // This is a linear scan over the enum constants, and the first constant whose code
            // equals providerId wins.
            while (true) {
                if (i >= length) {
                    break;
                }
                ShareCycleProvider candidate = values[i];
                if (Intrinsics.areEqual(candidate.code, providerId)) {
                    shareCycleProvider = candidate;
                    break;
                }
                i++;
            }
            // An unknown providerId makes the whole result null, not a partly filled object.
            if (shareCycleProvider == null) {
                return null;
            }
            // The four text fields are optional. A missing key yields null for that field only.
            JsonElement updateTime = (JsonElement) jsonObject.get("updateTime");
            String updateTimeText = updateTime != null ? JsonElementKt.getJsonPrimitive(updateTime).a() : null;
            JsonElement openingHours = (JsonElement) jsonObject.get("openingHours");
            String openingHoursText = openingHours != null ? JsonElementKt.getJsonPrimitive(openingHours).a() : null;
            JsonElement returnable = (JsonElement) jsonObject.get("returnable");
            String returnableText = returnable != null ? JsonElementKt.getJsonPrimitive(returnable).a() : null;
            JsonElement available = (JsonElement) jsonObject.get("available");
            String availableText = available != null ? JsonElementKt.getJsonPrimitive(available).a() : null;
            return new RouteSectionShareCycleInfo(updateTimeText, shareCycleProvider, openingHoursText, returnableText, availableText);
        } else {
            throw new IllegalArgumentException(("Cast failed " + ((t20.e_2) Reflection.getOrCreateKotlinClass(decoder.getClass())).f() + " to " + Reflection.getOrCreateKotlinClass(r30.f.class)).toString());
        }
    }

    @Override
    public void serialize(Encoder encoder, RouteSectionShareCycleInfo routeSectionShareCycleInfo) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        if (routeSectionShareCycleInfo != null) {
            encoder.L(RouteSectionShareCycleInfo.Companion.serializer(), routeSectionShareCycleInfo);
        }
    }
}
