package serializers;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiImpl;
import com.sysazo.local.sysazo.domainmodel.poi.detail.TenantSpot;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElement;
import kotlin.jvm.internal.Reflection;

/**
 * A polymorphic reader for BasePoi that picks a serializer per element before decoding it.
 */
public final class BasePoiSerializer extends q30.i0_2 {
    public static final BasePoiSerializer INSTANCE = new BasePoiSerializer();

    // Chooses the concrete serializer from the "typeForJson" field.
    @Override
    public final n30.a_2<? extends BasePoi> c(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "element");
        JsonElement typeElement = (JsonElement) JsonElementKt.getJsonObject(jsonElement).get("typeForJson");
        String type = (typeElement == null) ? null : JsonElementKt.getJsonPrimitive(typeElement).a();
        // Matching is exact and case-sensitive. All five "poi_" types share PoiSerializer.
        if (type != null) {
            switch (type) {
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
        // A missing or unrecognised typeForJson falls back to BasePoiImpl instead of failing.
        return BasePoiImpl.Companion.serializer();
    }

    public BasePoiSerializer() {
        // BasePoi is the base class every returned serializer must decode into.
        super(Reflection.getOrCreateKotlinClass(BasePoi.class));
    }
}
