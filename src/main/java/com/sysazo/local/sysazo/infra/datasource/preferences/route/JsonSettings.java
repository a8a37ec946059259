/*
 * Configures the kotlinx Json instance that RoutePoiInputPref builds through
 * AppUtils.buildJsonConfig, applied once to the builder passed in.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.route;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


public final class JsonSettings extends Lambda implements Function1 {
    public static final JsonSettings instance = new JsonSettings();

    public JsonSettings() {
        super(1);
    }

    @Override
    public final Object invoke(Object jsonBuilder) {
        JsonBuilder jsonBuilder2 = (JsonBuilder) jsonBuilder;
        Intrinsics.checkNotNullParameter(jsonBuilder2, "$this$Json");
        // Unknown keys in stored JSON are ignored rather than failing the decode. Default-valued
        // fields are still written on encode, and polymorphic types are tagged under the
        // classDiscriminator key.
        jsonBuilder2.setIgnoreUnknownKeys(true);
        jsonBuilder2.setEncodeDefaults(true);
        jsonBuilder2.setClassDiscriminator("classDiscriminator");
        return Unit.INSTANCE;
    }
}
