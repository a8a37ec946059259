package serializers;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.DeserializationStrategy;


import kotlinx.serialization.json.JsonElement;


import serialization.PolymorphicJsonSerializer;
import kotlin.jvm.internal.Intrinsics;
import jsonutil.CoroutineLauncher;

/**
 * Chooses the InfoUrl subtype from the "type" field. Only "url" and "html" are known.
 */
public final class InfoUrlSerializer extends PolymorphicJsonSerializer<RouteSectionExternalLink.Dialog.Info.InfoUrl> {

    public static final InfoUrlSerializer INSTANCE = new InfoUrlSerializer();

    public InfoUrlSerializer() {
        super(Reflection.getOrCreateKotlinClass(RouteSectionExternalLink.Dialog.Info.InfoUrl.class));
    }

    @Override
    public DeserializationStrategy<? extends RouteSectionExternalLink.Dialog.Info.InfoUrl> selectDeserializer(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        JsonElement jsonElement = (JsonElement) CoroutineLauncher.asJsonObject(element).get("type");

        final String string;
        if (jsonElement != null) {
            string = CoroutineLauncher.getString(CoroutineLauncher.asJsonPrimitive(jsonElement));
        } else {
            string = null;
        }

        if (Intrinsics.areEqual(string, "url")) {
            return RouteSectionExternalLink.Dialog.Info.InfoUrl.Url.Companion.serializer();
        } else if (Intrinsics.areEqual(string, "html")) {
            return RouteSectionExternalLink.Dialog.Info.InfoUrl.Html.Companion.serializer();
        } else {
            // A missing "type" key and an unrecognised value both end here with the same message,
            // so the received value does not appear in the exception.
            throw new IllegalStateException("undefined type".toString());
        }
    }
}
