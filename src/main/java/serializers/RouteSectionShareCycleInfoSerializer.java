/*
 * Decodes share-cycle section info from a JSON object by hand, resolving the provider code to a
 * ShareCycleProvider and reading four optional text fields. A hand-built class descriptor lists
 * the five element names and their kinds. deserialize needs a JSON decoder and returns null when
 * the provider code matches no constant; serialize hands a non-null value to the model's own
 * generated serializer.
 */
package serializers;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.ClassReference;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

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

public final class RouteSectionShareCycleInfoSerializer implements KSerializer<RouteSectionShareCycleInfo> {
    public static final RouteSectionShareCycleInfoSerializer INSTANCE = new RouteSectionShareCycleInfoSerializer();
    /**
     * Built once at class load with DescriptorBuilder as the block that adds the elements.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("RouteSectionShareCycleInfo", new SerialDescriptor[0], DescriptorBuilder.INSTANCE);

    // Declares the elements of the class descriptor.
    public static final class DescriptorBuilder extends Lambda implements Function1 {
        public static final DescriptorBuilder INSTANCE = new DescriptorBuilder();

        public DescriptorBuilder() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            // The builder arrives untyped because this class implements the raw Function1, and the
            // cast restores the receiver type.
            ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) o;
            Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
            List emptyList = CollectionsKt.emptyList();
            // Every element is registered as non-optional with no annotations; only providerId has
            // a non-null type, which matches the one field deserialize requires.
            builder.element("updateTime", SerializersKt.serializer(Reflection.nullableTypeOf(String.class)).getDescriptor(), emptyList, false);
            builder.element("providerId", SerializersKt.serializer(Reflection.typeOf(ShareCycleProvider.class)).getDescriptor(), emptyList, false);
            builder.element("openingHours", SerializersKt.serializer(Reflection.nullableTypeOf(String.class)).getDescriptor(), emptyList, false);
            builder.element("returnable", SerializersKt.serializer(Reflection.nullableTypeOf(String.class)).getDescriptor(), emptyList, false);
            builder.element("available", SerializersKt.serializer(Reflection.nullableTypeOf(String.class)).getDescriptor(), emptyList, false);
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
        JsonDecoder jsonDecoder = (JsonDecoder) (!(decoder instanceof JsonDecoder) ? null : decoder);
        if (jsonDecoder != null) {
            // getJsonObject throws for a non-object element.
            JsonObject jsonObject = JsonElementKt.getJsonObject(jsonDecoder.decodeJsonElement());
            ShareCycleProvider shareCycleProvider = null;
            // Map.getValue throws NoSuchElementException when providerId is absent, so a missing
            // key fails; only an unmatched code yields null.
            String providerId = JsonElementKt.getJsonPrimitive(MapsKt.getValue(jsonObject, "providerId")).getContent();
            ShareCycleProvider[] values = ShareCycleProvider.values();
            int length = values.length;
            int i = 0;
            // Stops at the first constant whose code equals the string; an id carried by no
            // constant leaves shareCycleProvider null.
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
            if (shareCycleProvider == null) {
                // Returning here drops the whole section info, even when the other fields are
                // present.
                return null;
            }
            JsonElement updateTime = jsonObject.get("updateTime");
            // getContentOrNull maps JSON null to a Java null, so an absent key and an explicit
            // null both give null text.
            String updateTimeText = updateTime != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(updateTime)) : null;
            JsonElement openingHours = jsonObject.get("openingHours");
            String openingHoursText = openingHours != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(openingHours)) : null;
            JsonElement returnable = jsonObject.get("returnable");
            String returnableText = returnable != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(returnable)) : null;
            JsonElement available = jsonObject.get("available");
            String availableText = available != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(available)) : null;
            return new RouteSectionShareCycleInfo(updateTimeText, shareCycleProvider, openingHoursText, returnableText, availableText);
        } else {
            // Decoders for formats other than JSON are rejected here.
            throw new IllegalArgumentException(("Cast failed " + ((ClassReference) Reflection.getOrCreateKotlinClass(decoder.getClass())).getSimpleName() + " to " + Reflection.getOrCreateKotlinClass(JsonDecoder.class)).toString());
        }
    }

    @Override
    public void serialize(Encoder encoder, RouteSectionShareCycleInfo routeSectionShareCycleInfo) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // A null value writes nothing at all.
        if (routeSectionShareCycleInfo != null) {
            // The written shape follows the model's generated serializer.
            encoder.encodeSerializableValue(RouteSectionShareCycleInfo.Companion.serializer(), routeSectionShareCycleInfo);
        }
    }
}
