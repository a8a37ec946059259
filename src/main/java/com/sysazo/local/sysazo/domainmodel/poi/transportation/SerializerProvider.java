/*
 * Supplies NodeResponse.serializersLazy with its value when that value is first requested. invoke
 * pairs each NodeResponse subclass with that subclass's own serializer under the base class's
 * serial name, so encoded data can name which subclass it holds.
 */
package com.sysazo.local.sysazo.domainmodel.poi.transportation;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.SealedClassSerializer;


/**
 * Lazily builds the sealed-class serializer for {@link NodeResponse}.
 */
public final class SerializerProvider extends Lambda implements Function0 {
        /**
         * Singleton handed to LazyKt.lazy in NodeResponse as the initializer.
         */
        public static final SerializerProvider INSTANCE = new SerializerProvider();

        public SerializerProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The subclasses and subclassSerializers arrays are matched by position. AroundNodes
            // must stay first in both, and any new subclass must go at the same position in both
            // arrays.
            KClass[] subclasses = {Reflection.getOrCreateKotlinClass(NodeResponse.AroundNodes.class), Reflection.getOrCreateKotlinClass(NodeResponse.SuggestedNodes.class)};
            KSerializer[] subclassSerializers = {NodeResponse.AroundNodes.$serializer.INSTANCE, NodeResponse.SuggestedNodes.$serializer.INSTANCE};
            return new SealedClassSerializer<>("com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeResponse", Reflection.getOrCreateKotlinClass(NodeResponse.class), subclasses, subclassSerializers, new Annotation[0]);
        }
}
