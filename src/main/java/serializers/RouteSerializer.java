/*
 * Decodes routes polymorphically by reading the routeType nested in a JSON object's summary object
 * and choosing the serializer for that concrete route kind. A JsonContentPolymorphicSerializer
 * delegate parses the input and calls back into selectDeserializer; deserialize and serialize
 * forward to it, while the descriptor comes from a static field. A missing routeType or one with
 * no matching case throws.
 */
package serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;

import com.sysazo.local.sysazo.domainmodel.route.Route;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.JsonElementKt;

public final class RouteSerializer implements KSerializer<Route> {
    public static final RouteSerializer INSTANCE = new RouteSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.Route", null, 0);

    // Chooses the concrete route serializer from "summary.routeType".
    public final DeserializationStrategy<? extends Route> selectDeserializer(JsonElement jsonElement) {
        JsonElement routeTypeElement;
        Intrinsics.checkNotNullParameter(jsonElement, "element");
        // getJsonObject throws when the top element or summary is not a JSON object.
        JsonElement jsonElement2 = JsonElementKt.getJsonObject(jsonElement).get("summary");
        if (jsonElement2 == null) {
            routeTypeElement = null;
        } else {
            routeTypeElement = JsonElementKt.getJsonObject(jsonElement2).get("routeType");
        }
        String routeType = routeTypeElement == null ? null : JsonElementKt.getJsonPrimitive(routeTypeElement).getContent();
        // Reached when summary or its routeType key is absent; there is no default route type.
        if (routeType == null) {
            throw new IllegalArgumentException("routeType type is null");
        }
        // Matching is exact and case-sensitive, e.g. "walk" yields WalkRoute's serializer while
        // "Walk" reaches the throw below.
        switch (routeType) {
            case "shareCycle":
                return Route.Bicycle.ShareCycleRoute.Companion.serializer();
            case "totalNavi":
                return Route.PublicTransport.TotalNaviRoute.Companion.serializer();
            case "bicycle":
                return Route.Bicycle.BicycleRoute.Companion.serializer();
            case "bus":
                return Route.PublicTransport.BusRoute.Companion.serializer();
            case "car":
                return Route.Car.CarRoute.Companion.serializer();
            case "taxi":
                return Route.Car.TaxiRoute.Companion.serializer();
            case "walk":
                return Route.WalkRoute.Companion.serializer();
            case "transfer":
                return Route.PublicTransport.TransferRoute.Companion.serializer();
            default:
                break;
        }
        throw new IllegalArgumentException("routeType is not match. " + routeType);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The anonymous subclass lets the library's polymorphic machinery call this instance's
     * selection logic.
     */
    private final JsonContentPolymorphicSerializer<Route> delegate = new JsonContentPolymorphicSerializer<Route>(Reflection.getOrCreateKotlinClass(Route.class)) {
        @Override
        protected DeserializationStrategy<Route> selectDeserializer(JsonElement element) {
            return (DeserializationStrategy<Route>) RouteSerializer.this.selectDeserializer(element);
        }
    };

    @Override
    public Route deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Route value) {
        delegate.serialize(encoder, value);
    }
}
