/*
 * Picks a RouteSection subtype serializer from the JSON content. Type "point" goes straight to
 * PointSection. Type "move" needs a second field, move, whose code becomes a MoveType and is
 * mapped by ordinal to the Transport, Car, Walk or Bicycle section. Decoding and encoding go
 * through a content-based polymorphic delegate that calls back into selectDeserializer.
 * getDescriptor, however, returns this class's own descriptor rather than the delegate's.
 */
package serializers;

import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElementKt;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;



import kotlinx.serialization.DeserializationStrategy;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSectionSerializer implements KSerializer<RouteSection> {

    public static final RouteSectionSerializer INSTANCE = new RouteSectionSerializer();
    /**
     * A descriptor with the RouteSection serial name and no elements; this is what getDescriptor
     * reports.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.RouteSection", null, 0);

    private final JsonContentPolymorphicSerializer<RouteSection> delegate = new JsonContentPolymorphicSerializer<RouteSection>(Reflection.getOrCreateKotlinClass(RouteSection.class)) {
        @Override
        protected DeserializationStrategy<RouteSection> selectDeserializer(JsonElement element) {
            return (DeserializationStrategy<RouteSection>) RouteSectionSerializer.this.selectDeserializer(element);
        }
    };

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Error cases: a missing type gives "MoveSection type is null", and an unknown type such as
     * "stay" gives "MoveSection is not match stay". Type move without a move field gives "Route
     * section type is null". The element must be a JSON object.
     */
    public DeserializationStrategy<? extends RouteSection> selectDeserializer(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        JsonElement typeElement = JsonElementKt.getJsonObject(element).get("type");
        final String string;
        if (typeElement != null) {
            string = JsonElementKt.getJsonPrimitive(typeElement).getContent();
        } else {
            string = null;
        }

        if (Intrinsics.areEqual(string, "point")) {
            return RouteSection.PointSection.Companion.serializer();
        } else if (Intrinsics.areEqual(string, "move")) {
            // Read from the same object as type, so a move section must carry both fields.
            JsonElement moveElement = JsonElementKt.getJsonObject(element).get("move");
            if (moveElement != null) {
                String content = JsonElementKt.getJsonPrimitive(moveElement).getContent();
                if (content != null) {
                    // The mapping rests on MoveType's declaration order, so inserting or
                    // reordering constants shifts these ordinals and sends codes to other
                    // subtypes. Ordinals 0 to 9 and 12 to 18 go to Transport, 10 and 11 to Car, 19
                    // and 20 to Walk, and 21 to Bicycle. For example, a code whose constant has
                    // ordinal 11 decodes as Car.
                    switch (MoveType.Companion.fromCode(content).ordinal()) {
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
                            return RouteSection.MoveSection.Transport.Companion.serializer();
                        case 10:
                        case 11:
                            return RouteSection.MoveSection.Car.Companion.serializer();
                        case 19:
                        case 20:
                            return RouteSection.MoveSection.Walk.Companion.serializer();
                        case 21:
                            return RouteSection.MoveSection.Bicycle.Companion.serializer();
                        // Any ordinal above 21 ends here, with the raw code in the message. What
                        // fromCode does with a code it does not know depends on MoveType.
                        default:
                           throw new IllegalArgumentException("received the unknown move type:" + content);
                    }
                }
            }
            throw new IllegalArgumentException("Route section type is null");
        } else {
            if (string == null) {
                throw new IllegalArgumentException("MoveSection type is null");
            }
            throw new IllegalArgumentException("MoveSection is not match " + string);
        }
    }

    @Override
    public RouteSection deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, RouteSection value) {
        // Encoding picks the serializer from the value's runtime class.
        delegate.serialize(encoder, value);
    }
}
