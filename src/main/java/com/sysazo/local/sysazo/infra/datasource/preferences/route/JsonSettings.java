package com.sysazo.local.sysazo.infra.datasource.preferences.route;

import kotlin.jvm.functions.Function1;

import jsonformat.JsonFormatBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kcore.UnitValue;


/**
 * Json builder settings for stored POI inputs: unknown keys are ignored, defaults are written out,
 * and polymorphic types carry their type under "classDiscriminator". Renaming that key breaks
 * decoding of stored values.
 */
public final class JsonSettings extends Lambda implements Function1 {
    public static final JsonSettings instance = new JsonSettings();

    public JsonSettings() {
        super(1);
    }

    @Override
    public final Object invoke(Object jsonBuilder) {
        JsonFormatBuilder jsonBuilder2 = (JsonFormatBuilder) jsonBuilder;
        Intrinsics.checkNotNullParameter(jsonBuilder2, "$this$Json");
        jsonBuilder2.ignoreUnknownKeys = true;
        jsonBuilder2.encodeDefaults = true;
        jsonBuilder2.classDiscriminator = "classDiscriminator";
        return UnitValue.INSTANCE;
    }
}
