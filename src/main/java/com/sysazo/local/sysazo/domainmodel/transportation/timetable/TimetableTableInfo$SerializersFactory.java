package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import n30.SealedClassSerializer;

import s20.Function0;

import t20.Lambda;
import t20.Reflection;

import z20.KClass;

// Builds the sealed serializer behind TimetableTableInfo.Companion.serializer().
public final class TimetableTableInfo$SerializersFactory extends Lambda implements Function0 {

    public static final TimetableTableInfo$SerializersFactory INSTANCE = new TimetableTableInfo$SerializersFactory();

    public TimetableTableInfo$SerializersFactory() {
        // Arity 0, since invoke takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        // The class array and the serializer array pair up by position: DepartureArrival first,
        // Normal second. A new subclass needs an entry in both, at the same index.
        return new SealedClassSerializer("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableTableInfo", Reflection.a(TimetableTableInfo.class), new KClass[]{Reflection.a(TimetableTableInfo.DepartureArrival.class), Reflection.a(TimetableTableInfo.Normal.class)}, new KSerializer[]{TimetableTableInfo.DepartureArrival.$serializer.INSTANCE, TimetableTableInfo.Normal.$serializer.INSTANCE}, new Annotation[0]);
    }
}
