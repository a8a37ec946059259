/*
 * Builds the kotlinx.serialization SealedClassSerializer for OriginalRouteSection.MoveSection as a
 * no-argument Kotlin lambda. The lambda captures nothing, so one shared instance serves every
 * caller.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.originalroute;

import kotlin.jvm.functions.Function0;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.SealedClassSerializer;


/**
 * Supplies the polymorphic serializer for OriginalRouteSection.MoveSection over its five subclasses;
 * each invoke builds a new instance. Held lazily by MoveSection.serializerLazy.
 */
public final class MoveSectionSerializerSupplier extends Lambda implements Function0 {
    /**
     * Shared instance; with no fields, one object is enough for all uses.
     */
    public static final MoveSectionSerializerSupplier INSTANCE = new MoveSectionSerializerSupplier();

    public MoveSectionSerializerSupplier() {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        // The KClass array and the KSerializer array are parallel: the serializer at index i
        // handles the subclass at index i (Bicycle, Car, Other, Transport, Walk). A new subclass
        // must go into both arrays at the same index. The string is the serial name of the base
        // class, and the empty annotation array means no class annotations are passed on.
        return new SealedClassSerializer<>("com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection.MoveSection", Reflection.getOrCreateKotlinClass(OriginalRouteSection.MoveSection.class), new KClass[]{Reflection.getOrCreateKotlinClass(OriginalRouteSection.MoveSection.Bicycle.class), Reflection.getOrCreateKotlinClass(OriginalRouteSection.MoveSection.Car.class), Reflection.getOrCreateKotlinClass(OriginalRouteSection.MoveSection.Other.class), Reflection.getOrCreateKotlinClass(OriginalRouteSection.MoveSection.Transport.class), Reflection.getOrCreateKotlinClass(OriginalRouteSection.MoveSection.Walk.class)}, new KSerializer[]{OriginalRouteSection.MoveSection.Bicycle.$serializer.INSTANCE, OriginalRouteSection.MoveSection.Car.$serializer.INSTANCE, OriginalRouteSection.MoveSection.Other.$serializer.INSTANCE, OriginalRouteSection.MoveSection.Transport.$serializer.INSTANCE, OriginalRouteSection.MoveSection.Walk.$serializer.INSTANCE}, new Annotation[0]);
    }
}
