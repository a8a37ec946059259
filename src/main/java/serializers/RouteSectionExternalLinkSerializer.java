/*
 * Decodes RouteSectionExternalLink JSON by mapping its type field to the Url, Dialog or Html
 * subtype serializer. deserialize, serialize and getDescriptor go through a content-based
 * polymorphic delegate, whose selection hook calls back into selectDeserializer. Only a JSON
 * object with a primitive type field can be decoded.
 */
package serializers;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElementKt;

import kotlin.jvm.internal.ClassReference;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.DeserializationStrategy;

import kotlinx.serialization.json.JsonElement;


import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSectionExternalLinkSerializer implements KSerializer<RouteSectionExternalLink> {

    public static final RouteSectionExternalLinkSerializer INSTANCE = new RouteSectionExternalLinkSerializer();

    private final JsonContentPolymorphicSerializer<RouteSectionExternalLink> delegate = new JsonContentPolymorphicSerializer<RouteSectionExternalLink>(Reflection.getOrCreateKotlinClass(RouteSectionExternalLink.class)) {
        @Override
        protected DeserializationStrategy<RouteSectionExternalLink> selectDeserializer(JsonElement element) {
            return (DeserializationStrategy<RouteSectionExternalLink>) RouteSectionExternalLinkSerializer.this.selectDeserializer(element);
        }
    };

    public DeserializationStrategy<? extends RouteSectionExternalLink> selectDeserializer(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        JsonElement jsonElement = JsonElementKt.getJsonObject(element).get("type");

        final String string;
        if (jsonElement != null) {
            string = JsonElementKt.getJsonPrimitive(jsonElement).getContent();
        } else {
            string = null;
        }

        // The null check keeps a missing type out of the switch, since a switch on a null String
        // throws NullPointerException. Null and unmatched values both fall through to the same
        // exception.
        if (string != null) {
            switch (string) {
                case "url":
                    return RouteSectionExternalLink.Url.Companion.serializer();
                case "dialog":
                    return RouteSectionExternalLink.Dialog.Companion.serializer();
                case "html":
                    return RouteSectionExternalLink.Html.Companion.serializer();
            }
        }
        // The message is the class's simple name followed by the value. Type "pdf" gives
        // "RouteSectionExternalLinkSerializer undefined type pdf", and a missing type ends in
        // "null".
        throw new IllegalStateException(
            (((ClassReference) Reflection.getOrCreateKotlinClass(RouteSectionExternalLinkSerializer.class)).getSimpleName()
            + " undefined type " + string).toString()
        );
    }

    @Override
    public RouteSectionExternalLink deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, RouteSectionExternalLink value) {
        // Encoding uses the runtime class's serializer; selectDeserializer is not involved.
        delegate.serialize(encoder, value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }
}
