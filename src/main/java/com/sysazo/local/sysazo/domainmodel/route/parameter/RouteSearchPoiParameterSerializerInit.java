/*
 * Builds, on demand, the polymorphic serializer for RouteSearchPoiParameter that the base class's
 * lazy cachedSerializer stores. It pairs each of the five subclasses with its own $serializer.
 * During encoding and decoding, the subtype is identified by its descriptor's serial name, such as
 * spot or node.
 */
package com.sysazo.local.sysazo.domainmodel.route.parameter;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

// Builds the polymorphic serializer over all parameter subtypes.
public final class RouteSearchPoiParameterSerializerInit extends Lambda implements Function0 {
    /**
     * The single shared instance handed to LazyKt.lazy. Its arity is 0 because invoke takes no
     * arguments.
     */
    public static final RouteSearchPoiParameterSerializerInit INSTANCE = new RouteSearchPoiParameterSerializerInit();

    public RouteSearchPoiParameterSerializerInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The class array and the serializer array are matched by position, so both must list the
        // five subtypes in the same order.
        return new SealedClassSerializer<>("com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter",
                Reflection.getOrCreateKotlinClass(RouteSearchPoiParameter.class),
                new KClass[]{Reflection.getOrCreateKotlinClass(RouteSearchPoiParameter.Address.class),
                        Reflection.getOrCreateKotlinClass(RouteSearchPoiParameter.CurrentLocation.class),
                        Reflection.getOrCreateKotlinClass(RouteSearchPoiParameter.Location.class),
                        Reflection.getOrCreateKotlinClass(RouteSearchPoiParameter.Node.class),
                        Reflection.getOrCreateKotlinClass(RouteSearchPoiParameter.Spot.class)},
                new KSerializer[]{RouteSearchPoiParameter.Address.$serializer.INSTANCE,
                        RouteSearchPoiParameter.CurrentLocation.$serializer.INSTANCE,
                        RouteSearchPoiParameter.Location.$serializer.INSTANCE,
                        RouteSearchPoiParameter.Node.$serializer.INSTANCE,
                        RouteSearchPoiParameter.Spot.$serializer.INSTANCE},
                new Annotation[0]);
    }
}
