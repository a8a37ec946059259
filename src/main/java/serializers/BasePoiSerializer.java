/*
 * Decodes BasePoi values by looking at a JSON object's type field and picking the serializer for
 * the concrete kind. A JsonContentPolymorphicSerializer delegate parses the input, calls back into
 * selectDeserializer with the whole element, and also handles serialize and the descriptor. Every
 * KSerializer method is therefore forwarded to that delegate.
 */
package serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;

import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiImpl;
import com.sysazo.local.sysazo.domainmodel.poi.detail.TenantSpot;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElement;
import kotlin.jvm.internal.Reflection;

public final class BasePoiSerializer implements KSerializer<BasePoi> {
    public static final BasePoiSerializer INSTANCE = new BasePoiSerializer();

    // Chooses the concrete serializer from the "typeForJson" field.
    public final DeserializationStrategy<? extends BasePoi> selectDeserializer(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "element");
        // getJsonObject throws when the element is not an object, so an array or primitive fails
        // here instead of reaching the fallback.
        JsonElement typeElement = JsonElementKt.getJsonObject(jsonElement).get("typeForJson");
        // A missing field gives null; getJsonPrimitive throws if the field holds an object or
        // array.
        String type = (typeElement == null) ? null : JsonElementKt.getJsonPrimitive(typeElement).getContent();
        if (type != null) {
            switch (type) {
                // All five poi_ kinds map to the same PoiSerializer; only tenant has a serializer
                // of its own.
                case "tenant":
                    return TenantSpot.Companion.serializer();
                case "poi_node":
                    return PoiSerializer.INSTANCE;
                case "poi_spot":
                    return PoiSerializer.INSTANCE;
                case "poi_what3words":
                    return PoiSerializer.INSTANCE;
                case "poi_address":
                    return PoiSerializer.INSTANCE;
                case "poi_zenrin":
                    return PoiSerializer.INSTANCE;
                default:
                    break;
            }
        }
        // Unknown type strings and a missing field both land here, e.g. {"typeForJson":"other"}
        // decodes as BasePoiImpl.
        return BasePoiImpl.Companion.serializer();
    }

    /**
     * The anonymous subclass lets the library's polymorphic machinery call this instance's
     * selection logic; the wildcard result is narrowed with an unchecked cast.
     */
    private final JsonContentPolymorphicSerializer<BasePoi> delegate = new JsonContentPolymorphicSerializer<BasePoi>(Reflection.getOrCreateKotlinClass(BasePoi.class)) {
        @Override
        protected DeserializationStrategy<BasePoi> selectDeserializer(JsonElement element) {
            return (DeserializationStrategy<BasePoi>) BasePoiSerializer.this.selectDeserializer(element);
        }
    };

    @Override
    public BasePoi deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, BasePoi value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }
}
