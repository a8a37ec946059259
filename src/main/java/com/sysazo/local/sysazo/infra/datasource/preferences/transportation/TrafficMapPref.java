/*
 * Caches a traffic map state in three nullable string preferences: a serial version plus two lists
 * stored as JSON. setState writes all three, encoding the draw-shape list and the shape-colour
 * list with the shared JsonFormat.json instance, and clearState nulls all three. refresh returns
 * the stored version, while loadState and loadCachedState each decode one list back from its JSON.
 * Each preference is bound in the static block to a fixed index of $$delegatedProperties, and
 * every accessor passes that same index.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.transportation;

import kotlinx.serialization.modules.SerializersModule;
import com.sysazo.local.sysazo.domainmodel.road.fullmap.TrafficMapDrawShape;
import com.sysazo.local.sysazo.domainmodel.road.fullmap.color.TrafficMapShapeColor;

import java.util.List;

import network.json.JsonFormat;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.traffic4.TrafficMapStore;

import app.traffic.config.TrafficMapData;

import com.chibatching.kotpref.KotprefModel;

import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.StringNullablePref;

import kotlin.reflect.KProperty;
import kotlin.reflect.KTypeProjection;
import kotlinx.serialization.SerializersKt;

@SuppressWarnings({"unchecked"})
public final class TrafficMapPref extends KotprefModel implements TrafficMapStore {


    // Index 0 is serialVersion, 1 is drawShapeListJson and 2 is shapeColorListJson; these indices
    // must stay aligned with the preferences bound to them below.
    public static final KProperty<Object>[] $$delegatedProperties;

    public static final TrafficMapPref INSTANCE;

    public static final String tag;

    // Version string of the cached state, or null when nothing is cached.
    public static final StringNullablePref serialVersionPref;

    // JSON of a List of TrafficMapDrawShape, decoded by loadState.
    public static final StringNullablePref drawShapeListJsonPref;

    // JSON of a List of TrafficMapShapeColor, decoded by loadCachedState.
    public static final StringNullablePref shapeColorListJsonPref;

    static {
        KProperty[] properties = new KProperty[3];
        properties[0] = new MutablePropertyReference1Impl(TrafficMapPref.class, "serialVersion", "getSerialVersion()Ljava/lang/String;", 0);
        properties[1] = new MutablePropertyReference1Impl(TrafficMapPref.class, "drawShapeListJson", "getDrawShapeListJson()Ljava/lang/String;", 0);
        properties[2] = new MutablePropertyReference1Impl(TrafficMapPref.class, "shapeColorListJson", "getShapeColorListJson()Ljava/lang/String;", 0);
        $$delegatedProperties = properties;
        INSTANCE = new TrafficMapPref();
        tag = "traffic_map";
        // All three preferences default to null, which refresh and both load methods return as the
        // result for nothing stored.
        AbstractPref serialVersion = INSTANCE.nullableStringPref(null, "serial_version", INSTANCE.getCommitAllPropertiesByDefault());
        serialVersion.provideDelegate(INSTANCE, $$delegatedProperties[0]);
        serialVersionPref = (StringNullablePref) serialVersion;
        AbstractPref drawShapeListJson = INSTANCE.nullableStringPref(null, "draw_shape_list_json", INSTANCE.getCommitAllPropertiesByDefault());
        drawShapeListJson.provideDelegate(INSTANCE, $$delegatedProperties[1]);
        drawShapeListJsonPref = (StringNullablePref) drawShapeListJson;
        AbstractPref shapeColorListJson = INSTANCE.nullableStringPref(null, "shape_color_list_json", INSTANCE.getCommitAllPropertiesByDefault());
        shapeColorListJson.provideDelegate(INSTANCE, $$delegatedProperties[2]);
        shapeColorListJsonPref = (StringNullablePref) shapeColorListJson;
    }

    private TrafficMapPref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return tag;
    }

    @Override
    public Object refresh() {
        // Returns the stored version string, or null when nothing was saved or after clearState.
        return serialVersionPref.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public void setState(TrafficMapData state) {
        // The three writes are separate calls, so an exception while encoding a list leaves the
        // version and any list already written in place.
        serialVersionPref.setValue(this, $$delegatedProperties[0], state.serialVersion);

        final kotlinx.serialization.json.Json json = JsonFormat.json;
        final SerializersModule drawShapeModule = json.getSerializersModule();
        // Builds a serializer for List of TrafficMapDrawShape from the Json instance's serializers
        // module, with Reflection.typeOf carrying the element type that Java generics erase;
        // loadState must decode with the same type.
        final String drawShapeListJson = json.encodeToString(SerializersKt.serializer(drawShapeModule, Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(TrafficMapDrawShape.class)))), state.drawShapeList);
        drawShapeListJsonPref.setValue(this, $$delegatedProperties[1], drawShapeListJson);
        final SerializersModule ShapeColorListJsonSerializer = json.getSerializersModule();
        // Same pattern for the List of TrafficMapShapeColor, which loadCachedState decodes with a
        // matching serializer.
        final String ShapeColorListJsonString = json.encodeToString(SerializersKt.serializer(ShapeColorListJsonSerializer, Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(TrafficMapShapeColor.class)))), state.shapeColorList);
        shapeColorListJsonPref.setValue(this, $$delegatedProperties[2], ShapeColorListJsonString);

    }

    @Override
    public void clearState() {
        // After these three writes, refresh and both load methods return null until setState runs
        // again.
        serialVersionPref.setValue(this, $$delegatedProperties[0], null);
        drawShapeListJsonPref.setValue(this, $$delegatedProperties[1], null);
        shapeColorListJsonPref.setValue(this, $$delegatedProperties[2], null);
    }

    @Override
    public Object loadState() {
        final var Json = JsonFormat.json;
        final String str = drawShapeListJsonPref.getValue(this, $$delegatedProperties[1]);

        // Returns null when no JSON is stored; malformed JSON makes decodeFromString throw rather
        // than fall back to null.
        return str == null ? null :
                (List) Json.decodeFromString(SerializersKt.serializer(Json.getSerializersModule(), Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(TrafficMapDrawShape.class)))), str);

    }

    @Override
    public Object loadCachedState() {
        final var Json = JsonFormat.json;
        final var str = shapeColorListJsonPref.getValue(this, $$delegatedProperties[2]);

        // Mirrors loadState for the shape-colour list, including the null result when nothing is
        // stored.
        return str == null ? null :
                (List) Json.decodeFromString(SerializersKt.serializer(Json.getSerializersModule(), Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(TrafficMapShapeColor.class)))), str);
    }

}
