/*
 * Builds, when TimetableDetail's lazy holder first asks for it, the sealed serializer that reads
 * and writes any TimetableDetail by dispatching to the Normal or DepartureArrival serializer.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import kotlin.jvm.functions.Function0;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.SealedClassSerializer;



public final class TimetableDetailSerializerFactory extends Lambda implements Function0 {
    public static final TimetableDetailSerializerFactory INSTANCE = new TimetableDetailSerializerFactory();

    @Override
    public final Object invoke() {
        // The class array and the serializer array are parallel, with DepartureArrival at index 0
        // and Normal at index 1, and must stay aligned.
        return new SealedClassSerializer("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail", Reflection.getOrCreateKotlinClass(TimetableDetail.class), new KClass[]{Reflection.getOrCreateKotlinClass(TimetableDetail.DepartureArrival.class), Reflection.getOrCreateKotlinClass(TimetableDetail.Normal.class)}, new KSerializer[]{TimetableDetail.DepartureArrival.$serializer.INSTANCE, TimetableDetail.Normal.$serializer.INSTANCE}, new Annotation[0]);
    }

    public TimetableDetailSerializerFactory() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }
}
