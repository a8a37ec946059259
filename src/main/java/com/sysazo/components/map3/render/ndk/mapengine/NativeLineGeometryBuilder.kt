/*
 * Builds a native line geometry through a chained builder. builder creates a native builder
 * handle, clear and addLocations feed it, and build turns it into a NativeLineGeometry or null.
 */
package com.sysazo.components.map3.render.ndk.mapengine

class NativeLineGeometryBuilder private constructor() {

    companion object {

        fun builder(): NativeLineGeometryBuilder {
            return NativeLineGeometryBuilder()
        }

    }

    var instance: Long = ndkCreate()
        private set

    fun clear(): NativeLineGeometryBuilder {
        ndkClear(instance)
        return this
    }

    fun addLocations(locations: List<Double>, shouldClose: Boolean = true): NativeLineGeometryBuilder {
        // The flat list is copied into a primitive DoubleArray for the JNI call; shouldClose
        // defaults to true.
        ndkAddLocations(instance, locations.toDoubleArray(), shouldClose)
        return this
    }

    fun build(): NativeLineGeometry? {
        val geometryId = ndkBuild(instance)
        // The native builder is destroyed on every path, whether or not a geometry id came back,
        // and a zero id yields null.
        ndkDestroy(instance)
        return if (geometryId != 0L) {
            NativeLineGeometry(geometryId)
        } else {
            null
        }
    }

    private external fun ndkCreate(): Long

    private external fun ndkClear(instance: Long): Long

    private external fun ndkAddLocations(instance: Long, locations: DoubleArray, shouldClose: Boolean): Long

    private external fun ndkBuild(instance: Long): Long

    private external fun ndkDestroy(instance: Long): Boolean
}
