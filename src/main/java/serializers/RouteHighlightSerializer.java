/*
 * Chooses how to decode a RouteHighlight from the type field of its JSON object, either "point" or
 * "move". All encoding and decoding is delegated to a content-based polymorphic serializer that
 * calls back into selectDeserializer. Failures throw IllegalArgumentException, with separate
 * messages for a missing type and an unknown one.
 */
package serializers;

import com.sysazo.local.sysazo.domainmodel.route.RouteHighlight;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElementKt;



import kotlinx.serialization.DeserializationStrategy;


import kotlinx.serialization.json.JsonElement;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class RouteHighlightSerializer implements KSerializer<RouteHighlight> {

    public static final RouteHighlightSerializer INSTANCE = new RouteHighlightSerializer();

    private final JsonContentPolymorphicSerializer<RouteHighlight> delegate = new JsonContentPolymorphicSerializer<RouteHighlight>(Reflection.getOrCreateKotlinClass(RouteHighlight.class)) {
        @Override
        protected DeserializationStrategy<RouteHighlight> selectDeserializer(JsonElement element) {
            return (DeserializationStrategy<RouteHighlight>) RouteHighlightSerializer.this.selectDeserializer(element);
        }
    };

    /**
     * Worked cases: {"type":"move"} yields the Move serializer, and a missing type field throws
     * "RouteHighlight type is null". {"type":"line"} throws "RouteHighlight is not match line".
     * The element must be a JSON object.
     */
    public DeserializationStrategy<? extends RouteHighlight> selectDeserializer(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        JsonElement typeElement = JsonElementKt.getJsonObject(element).get("type");

        final String string;
        if (typeElement != null) {
            string = JsonElementKt.getJsonPrimitive(typeElement).getContent();
        } else {
            string = null;
        }

        if (Intrinsics.areEqual(string, "point")) {
            return RouteHighlight.Point.Companion.serializer();
        } else if (Intrinsics.areEqual(string, "move")) {
            return RouteHighlight.Move.Companion.serializer();
        } else if (string == null) {
            throw new IllegalArgumentException("RouteHighlight type is null");
        } else {
            throw new IllegalArgumentException("RouteHighlight is not match " + string);
        }
    }

    @Override
    public RouteHighlight deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, RouteHighlight value) {
        // Encoding takes the serializer from the value's runtime class, not from
        // selectDeserializer.
        delegate.serialize(encoder, value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }
}
