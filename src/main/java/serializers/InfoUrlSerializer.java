/*
 * Decodes InfoUrl JSON by reading its type field and handing the object to the matching subtype
 * serializer. A JsonContentPolymorphicSerializer delegate does the work, and its
 * selectDeserializer hook calls back into this class's selectDeserializer. deserialize, serialize
 * and getDescriptor all forward to that delegate. Because the selection inspects a JsonElement,
 * this serializer only works with a Json decoder.
 */
package serializers;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElementKt;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.DeserializationStrategy;


import kotlinx.serialization.json.JsonElement;


import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class InfoUrlSerializer implements KSerializer<RouteSectionExternalLink.Dialog.Info.InfoUrl> {

    /**
     * Shared instance; the delegate it holds keeps no per-call state.
     */
    public static final InfoUrlSerializer INSTANCE = new InfoUrlSerializer();

    private final JsonContentPolymorphicSerializer<RouteSectionExternalLink.Dialog.Info.InfoUrl> delegate = new JsonContentPolymorphicSerializer<RouteSectionExternalLink.Dialog.Info.InfoUrl>(Reflection.getOrCreateKotlinClass(RouteSectionExternalLink.Dialog.Info.InfoUrl.class)) {
        @Override
        protected DeserializationStrategy<RouteSectionExternalLink.Dialog.Info.InfoUrl> selectDeserializer(JsonElement element) {
            return (DeserializationStrategy<RouteSectionExternalLink.Dialog.Info.InfoUrl>) InfoUrlSerializer.this.selectDeserializer(element);
        }
    };

    /**
     * Requires a JSON object, and getJsonObject throws otherwise. A type of "url" selects Url and
     * "html" selects Html. The comparison is exact and case-sensitive, so "URL" or a missing type
     * throws IllegalStateException.
     */
    public DeserializationStrategy<? extends RouteSectionExternalLink.Dialog.Info.InfoUrl> selectDeserializer(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        JsonElement jsonElement = JsonElementKt.getJsonObject(element).get("type");

        final String string;
        if (jsonElement != null) {
            // getJsonPrimitive throws if type holds an object or an array rather than a primitive.
            string = JsonElementKt.getJsonPrimitive(jsonElement).getContent();
        } else {
            string = null;
        }

        if (Intrinsics.areEqual(string, "url")) {
            return RouteSectionExternalLink.Dialog.Info.InfoUrl.Url.Companion.serializer();
        } else if (Intrinsics.areEqual(string, "html")) {
            return RouteSectionExternalLink.Dialog.Info.InfoUrl.Html.Companion.serializer();
        } else {
            throw new IllegalStateException("undefined type".toString());
        }
    }

    @Override
    public RouteSectionExternalLink.Dialog.Info.InfoUrl deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, RouteSectionExternalLink.Dialog.Info.InfoUrl value) {
        // Encoding does not use selectDeserializer; the delegate picks the serializer from the
        // value's runtime class.
        delegate.serialize(encoder, value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }
}
