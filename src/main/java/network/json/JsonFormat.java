/*
 * Provides one shared kotlinx.serialization Json instance. It is built once, when the class loads,
 * by passing JsonConfigurator to AppUtils.buildJsonConfig.
 */
package network.json;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import app.util3.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class JsonFormat {
    public static final Json json = AppUtils.buildJsonConfig(JsonConfigurator.instance);

    public static final class JsonConfigurator extends Lambda implements Function1 {
        public static final JsonConfigurator instance = new JsonConfigurator();

        public JsonConfigurator() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            JsonBuilder buildJsonConfig = (JsonBuilder) obj;
            Intrinsics.checkNotNullParameter(buildJsonConfig, "$this$Json");
            buildJsonConfig.setLenient(true);
            buildJsonConfig.setIgnoreUnknownKeys(true);
            buildJsonConfig.setAllowSpecialFloatingPointValues(true);
            buildJsonConfig.setClassDiscriminator("discriminator");
            return Unit.INSTANCE;
        }
    }
}
