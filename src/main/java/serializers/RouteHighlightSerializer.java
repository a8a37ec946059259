package serializers;

import com.sysazo.local.sysazo.domainmodel.route.RouteHighlight;



import kotlinx.serialization.DeserializationStrategy;


import kotlinx.serialization.json.JsonElement;

import kotlin.jvm.internal.Reflection;

import serialization.PolymorphicJsonSerializer;
import kotlin.jvm.internal.Intrinsics;
import jsonutil.CoroutineLauncher;

/**
 * Picks the concrete RouteHighlight subtype from the JSON "type" field before the object is
 * decoded.
 */
public final class RouteHighlightSerializer extends PolymorphicJsonSerializer<RouteHighlight> {

    public static final RouteHighlightSerializer INSTANCE = new RouteHighlightSerializer();

    public RouteHighlightSerializer() {
        super(Reflection.getOrCreateKotlinClass(RouteHighlight.class));
    }

    @Override
    public DeserializationStrategy<? extends RouteHighlight> selectDeserializer(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        JsonElement typeElement = (JsonElement) CoroutineLauncher.asJsonObject(element).get("type");

        final String string;
        if (typeElement != null) {
            string = CoroutineLauncher.asJsonPrimitive(typeElement).getContent();
        } else {
            string = null;
        }

        // Only "point" and "move" are accepted. A missing "type" key and an unknown value fail
        // with different messages, and only the second one names the value.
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
}
