/*
 * Supplies, as a no-argument Kotlin function, the SealedClassSerializer for TimetableFilter that
 * maps Join and Normal to their own serializers. TimetableFilter passes INSTANCE to a lazy holder,
 * so invoke runs when that serializer is first requested.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

// Builds the serializer that picks Join or Normal for a TimetableFilter.
public final class PolymorphicSerializerFactory extends Lambda implements Function0 {

    public static final PolymorphicSerializerFactory INSTANCE = new PolymorphicSerializerFactory();

    public PolymorphicSerializerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The class array and the serializer array are paired by position, so any added subclass
        // must take the same index in both; the empty array means no class annotations are
        // supplied.
        return new SealedClassSerializer<>("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter", Reflection.getOrCreateKotlinClass(TimetableFilter.class), new KClass[]{Reflection.getOrCreateKotlinClass(TimetableFilter.Join.class), Reflection.getOrCreateKotlinClass(TimetableFilter.Normal.class)}, new KSerializer[]{TimetableFilter.Join.$serializer.INSTANCE, TimetableFilter.Normal.$serializer.INSTANCE}, new Annotation[0]);
    }
}
