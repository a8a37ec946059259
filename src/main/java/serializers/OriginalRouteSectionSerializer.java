package serializers;

import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

import lang.ClassLookup;
import serialization.ContentBasedSerializer;
import serialization.GeneratedDescriptor;
import strategies.DecodingStrategy;
import common.CoroutineLauncher;

/**
 * Chooses the concrete OriginalRouteSection serializer from the JSON content. "type" selects point
 * or move, and for move the "move" code selects the subtype.
 */
public final class OriginalRouteSectionSerializer extends ContentBasedSerializer {
    public static final OriginalRouteSectionSerializer INSTANCE = new OriginalRouteSectionSerializer();
    public static final GeneratedDescriptor descriptor = new GeneratedDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection", null, 0);

    public OriginalRouteSectionSerializer() {
        super(ClassLookup.getOrCreateKotlinClass(OriginalRouteSection.class));
    }

    @Override
    public DecodingStrategy<? extends OriginalRouteSection> selectDeserializer(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // The element must be a JSON object, and "type" is read as the content of a primitive.
        JsonElement jsonElement = CoroutineLauncher.asJsonObject(element).get("type");
        String content = jsonElement != null ? CoroutineLauncher.asJsonPrimitive(jsonElement).getContent() : null;
        // A "point" section needs no other field to be chosen.
        if (Intrinsics.areEqual(content, "point")) {
            return OriginalRouteSection.PointSection.Companion.serializer();
        }
        // Any type other than "point" or "move" fails. A missing type gets its own message.
        if (!Intrinsics.areEqual(content, "move")) {
            if (content == null) {
                throw new IllegalArgumentException("MoveSection type is null");
            }
            throw new IllegalArgumentException("MoveSection is not match " + content);
        }
        // "move" is required only for move sections, and a missing one fails.
        JsonElement jsonElement2 = CoroutineLauncher.asJsonObject(element).get("move");
        String content2 = jsonElement2 != null ? CoroutineLauncher.asJsonPrimitive(jsonElement2).getContent() : null;
        if (content2 == null) {
            throw new IllegalArgumentException("Route section type is null");
        }
        // Branches on the MoveType ordinal, so reordering or inserting MoveType constants changes
        // the mapping. Ordinals 10–11 go to Car, 19–20 to Walk, 21 to Bicycle, and the rest up to
        // 18 to Transport.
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
            // Any ordinal above 21 fails, and the message gives the raw code.
            default:
                throw new IllegalArgumentException("received the unknown move type:" + content2);
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
