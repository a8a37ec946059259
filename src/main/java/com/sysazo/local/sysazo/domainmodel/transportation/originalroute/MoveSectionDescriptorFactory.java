/*
 * Supplies, on each call, a sealed-class serializer for OriginalRouteSection.MoveSection that
 * chooses among its Bicycle, Car, Other, Transport and Walk subclasses by serial name. The single
 * INSTANCE is a no-argument function object, so any code that takes a Function0 can invoke it to
 * obtain that serializer.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.originalroute;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

// Builds the polymorphic serializer for OriginalRouteSection.MoveSection and its subclasses
public final class MoveSectionDescriptorFactory extends Lambda implements Function0 {
    public static final MoveSectionDescriptorFactory INSTANCE = new MoveSectionDescriptorFactory();

    public MoveSectionDescriptorFactory() {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        // The subclass array and the serializer array are parallel: the nth KClass is written and
        // read with the nth serializer. A new subclass has to go at the same position in both
        // arrays. Every call builds a new serializer object.
        return new SealedClassSerializer<>("com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection.MoveSection", Reflection.getOrCreateKotlinClass(OriginalRouteSection.MoveSection.class), new KClass[]{Reflection.getOrCreateKotlinClass(OriginalRouteSection.MoveSection.Bicycle.class), Reflection.getOrCreateKotlinClass(OriginalRouteSection.MoveSection.Car.class), Reflection.getOrCreateKotlinClass(OriginalRouteSection.MoveSection.Other.class), Reflection.getOrCreateKotlinClass(OriginalRouteSection.MoveSection.Transport.class), Reflection.getOrCreateKotlinClass(OriginalRouteSection.MoveSection.Walk.class)}, new KSerializer[]{OriginalRouteSection.MoveSection.Bicycle.$serializer.INSTANCE, OriginalRouteSection.MoveSection.Car.$serializer.INSTANCE, OriginalRouteSection.MoveSection.Other.$serializer.INSTANCE, OriginalRouteSection.MoveSection.Transport.$serializer.INSTANCE, OriginalRouteSection.MoveSection.Walk.$serializer.INSTANCE}, new Annotation[0]);
    }
}
