/*
 * Chooses the concrete OriginalRouteSection subtype from the content of a JSON object and forwards
 * all reading and writing to a JsonContentPolymorphicSerializer. That delegate decodes the current
 * value as a JsonElement, asks selectDeserializer which serializer fits, and then decodes the
 * element with it. selectDeserializer checks the type field first; for move sections it also reads
 * the move field and maps it through MoveType. Because both directions go through the one
 * delegate, the selection rules live only in selectDeserializer.
 */
package serializers;

import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElementKt;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.DeserializationStrategy;

public final class OriginalRouteSectionSerializer implements KSerializer<OriginalRouteSection> {
    public static final OriginalRouteSectionSerializer INSTANCE = new OriginalRouteSectionSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection", null, 0);

    /**
     * The anonymous subclass only forwards to the outer selectDeserializer, so the selection rules
     * can also be called directly on this class.
     */
    private final JsonContentPolymorphicSerializer<OriginalRouteSection> delegate = new JsonContentPolymorphicSerializer<OriginalRouteSection>(Reflection.getOrCreateKotlinClass(OriginalRouteSection.class)) {
        @Override
        protected DeserializationStrategy<OriginalRouteSection> selectDeserializer(JsonElement element) {
            return (DeserializationStrategy<OriginalRouteSection>) OriginalRouteSectionSerializer.this.selectDeserializer(element);
        }
    };

    public DeserializationStrategy<? extends OriginalRouteSection> selectDeserializer(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // getJsonObject throws when the element is not an object, and getJsonPrimitive throws when
        // type holds an object or array.
        JsonElement jsonElement = JsonElementKt.getJsonObject(element).get("type");
        String content = jsonElement != null ? JsonElementKt.getJsonPrimitive(jsonElement).getContent() : null;
        // For example, {"type":"point"} selects PointSection's serializer without the move field
        // being read.
        if (Intrinsics.areEqual(content, "point")) {
            return OriginalRouteSection.PointSection.Companion.serializer();
        }
        // Any type other than point or move, or a missing type, is rejected here, before the move
        // field is read.
        if (!Intrinsics.areEqual(content, "move")) {
            if (content == null) {
                throw new IllegalArgumentException("MoveSection type is null");
            }
            throw new IllegalArgumentException("MoveSection is not match " + content);
        }
        JsonElement jsonElement2 = JsonElementKt.getJsonObject(element).get("move");
        String content2 = jsonElement2 != null ? JsonElementKt.getJsonPrimitive(jsonElement2).getContent() : null;
        if (content2 == null) {
            throw new IllegalArgumentException("Route section type is null");
        }
        // Branches on the declaration position of the MoveType that fromCode returns, so inserting
        // or reordering MoveType constants changes which subtype a code selects. Positions 10 and
        // 11 give Car, 19 and 20 give Walk, 21 gives Bicycle, and the other positions 0 to 18 give
        // Transport. Any position above 21 falls to the default.
        switch ((MoveType.Companion.fromCode(content2)).ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                return OriginalRouteSection.MoveSection.Transport.Companion.serializer();
            case 10:
            case 11:
                return OriginalRouteSection.MoveSection.Car.Companion.serializer();
            case 19:
            case 20:
                return OriginalRouteSection.MoveSection.Walk.Companion.serializer();
            case 21:
                return OriginalRouteSection.MoveSection.Bicycle.Companion.serializer();
            default:
                throw new IllegalArgumentException("received the unknown move type:" + content2);
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public OriginalRouteSection deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, OriginalRouteSection value) {
        delegate.serialize(encoder, value);
    }
}
