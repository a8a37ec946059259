/*
 * Builds, each time it is invoked, a new polymorphic serializer for RouteSection.MoveSection that
 * covers its Bicycle, Car, Other, Transport and Walk subclasses. It is a zero-argument function
 * object with one shared INSTANCE.
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

import kotlin.jvm.functions.Function0;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.SealedClassSerializer;


public final class MoveSectionSerializerProvider extends Lambda implements Function0 {
    public static final MoveSectionSerializerProvider INSTANCE = new MoveSectionSerializerProvider();

    public MoveSectionSerializerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The class array and the serializer array are parallel: the subclass at position i is
        // handled by the serializer at position i, so adding a subclass means adding to both
        // arrays at the same position.
        return new SealedClassSerializer<>("com.sysazo.local.sysazo.domainmodel.route.section.RouteSection.MoveSection", Reflection.getOrCreateKotlinClass(RouteSection.MoveSection.class), new KClass[]{Reflection.getOrCreateKotlinClass(RouteSection.MoveSection.Bicycle.class), Reflection.getOrCreateKotlinClass(RouteSection.MoveSection.Car.class), Reflection.getOrCreateKotlinClass(RouteSection.MoveSection.Other.class), Reflection.getOrCreateKotlinClass(RouteSection.MoveSection.Transport.class), Reflection.getOrCreateKotlinClass(RouteSection.MoveSection.Walk.class)}, new KSerializer[]{RouteSection.MoveSection.Bicycle.$serializer.INSTANCE, RouteSection.MoveSection.Car.$serializer.INSTANCE, RouteSection.MoveSection.Other.$serializer.INSTANCE, RouteSection.MoveSection.Transport.$serializer.INSTANCE, RouteSection.MoveSection.Walk.$serializer.INSTANCE}, new Annotation[0]);
    }
}
