/*
 * Supplies, as a zero-argument function, the polymorphic serializer for TimetableTableInfo.
 * TimetableTableInfo.serializersLazy calls it once to fill its lazy value.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.SealedClassSerializer;


// Builds the sealed serializer behind TimetableTableInfo.Companion.serializer().
public final class TimetableTableInfo$SerializersFactory extends Lambda implements Function0 {

    /**
     * One shared instance is handed to LazyKt.lazy; the class holds no state.
     */
    public static final TimetableTableInfo$SerializersFactory INSTANCE = new TimetableTableInfo$SerializersFactory();

    public TimetableTableInfo$SerializersFactory() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        // The subclass array and the serializer array are paired by position, so DepartureArrival
        // goes with its own $serializer and Normal with its own. A new subtype needs an entry in
        // both arrays at the same index.
        return new SealedClassSerializer("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableTableInfo", Reflection.getOrCreateKotlinClass(TimetableTableInfo.class), new KClass[]{Reflection.getOrCreateKotlinClass(TimetableTableInfo.DepartureArrival.class), Reflection.getOrCreateKotlinClass(TimetableTableInfo.Normal.class)}, new KSerializer[]{TimetableTableInfo.DepartureArrival.$serializer.INSTANCE, TimetableTableInfo.Normal.$serializer.INSTANCE}, new Annotation[0]);
    }
}
