package serializers;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;

import kotlin.jvm.internal.ClassReference;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.DeserializationStrategy;

import kotlinx.serialization.json.JsonElement;


import serialization.PolymorphicJsonSerializer;
import kotlin.jvm.internal.Intrinsics;
import jsonutil.CoroutineLauncher;

/**
 * Selects the RouteSectionExternalLink subtype from the "type" field. The known values are "url",
 * "dialog" and "html".
 */
public final class RouteSectionExternalLinkSerializer extends PolymorphicJsonSerializer<RouteSectionExternalLink> {

    public static final RouteSectionExternalLinkSerializer INSTANCE = new RouteSectionExternalLinkSerializer();

    public RouteSectionExternalLinkSerializer() {
        super(Reflection.getOrCreateKotlinClass(RouteSectionExternalLink.class));
    }

    @Override
    public DeserializationStrategy<? extends RouteSectionExternalLink> selectDeserializer(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        JsonElement jsonElement = (JsonElement) CoroutineLauncher.asJsonObject(element).get("type");

        final String string;
        if (jsonElement != null) {
            string = CoroutineLauncher.getString(CoroutineLauncher.asJsonPrimitive(jsonElement));
        } else {
            string = null;
        }

        // The null check must come before the switch, because switching on a null String throws
        // NullPointerException.
        if (string != null) {
            switch (string) {
                case "url":
                    return RouteSectionExternalLink.Url.Companion.serializer();
                case "dialog":
                    return RouteSectionExternalLink.Dialog.Companion_3.serializer();
                case "html":
                    return RouteSectionExternalLink.Html.Companion.serializer();
            }
        }
        // Reached both for a missing "type" key and for an unknown value. The message is the class
        // simple name followed by the value, e.g. "RouteSectionExternalLinkSerializer undefined
        // type null".
        throw new IllegalStateException(
            (((ClassReference) Reflection.getOrCreateKotlinClass(RouteSectionExternalLinkSerializer.class)).getSimpleName()
            + " undefined type " + string).toString()
        );
    }
}
