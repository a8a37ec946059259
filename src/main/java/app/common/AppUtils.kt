/*
 * Gathers unrelated static helpers in the companion of AppUtils: lookups from map types to path
 * segments and from door sides to string resources, styleable attribute arrays, flow and
 * serialization helpers, argument checks, lazy factories and a windowed iterator over any
 * Iterator. The file-level suppression lets the code reach kotlinx.serialization's internal
 * CachedNames. Apart from the instance field, which nothing here assigns, the helpers share no
 * mutable state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.common

import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.DoorSide
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.CachedNames
import java.io.Closeable
import java.io.IOException
import kotlin.math.abs
import kotlin.reflect.KClass
import kotlin.reflect.KType

class AppUtils {
    init {
        // The set is created and discarded right away.
        HashSet<Any?>()
    }

    companion object {
        @JvmField
        var instance: AppUtils? = null

        // Styleable attribute sets of the container and of its children's layout params.
        @JvmField
        val CONTAINER_ATTRS: IntArray = intArrayOf(R.attr.keylines, R.attr.statusBarBackground)

        @JvmField
        val CHILD_LAYOUT_ATTRS: IntArray = intArrayOf(
            android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity,
            R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline
        )

        /**
         * Maps each MapTypes case to a relative path segment, for example TrainMetadata to
         * routeshape/train/metadata; the when has no else branch, so it must cover every case and
         * any new case needs a branch here.
         */
        @JvmStatic
        fun mapTypeToPath(type: MapTypes): String =
            when (type) {
                MapTypes.MapMetadata -> "map/metadata"
                MapTypes.Map -> "map"
                MapTypes.Palette -> "palette"
                MapTypes.PaletteMetadata -> "palette/metadata"
                MapTypes.AnnotationMetadata -> "annotation/metadata"
                MapTypes.Annotation -> "annotation"
                MapTypes.SpotList -> "spot/list"
                MapTypes.IndoorMetadata -> "indoor/metadata"
                MapTypes.Indoor -> "indoor"
                MapTypes.CongestionHistoryMetadata -> "congestion/history"
                MapTypes.TrafficJam -> "traffic/jam"
                MapTypes.TrafficRegulation -> "traffic/regulation"
                MapTypes.Rainfall -> "rainfall"
                MapTypes.Snow -> "snow"
                MapTypes.Snowfall -> "snowfall"
                MapTypes.SnowfallMetadata -> "snowfall/metadata"
                MapTypes.Typhoon -> "typhoon"
                MapTypes.PollenMetadata -> "pollen/metadata"
                MapTypes.Pollen -> "pollen"
                MapTypes.Landmark3DMetadata -> "3d-landmark/metadata"
                MapTypes.Landmark3D -> "3d-landmark"
                MapTypes.PolygonMetadata -> "polygon/metadata"
                MapTypes.Polygon -> "polygon"
                MapTypes.TrainMetadata -> "routeshape/train/metadata"
                MapTypes.Train -> "routeshape/train"
                MapTypes.RoadshapeOpened -> "roadshape/opened"
                MapTypes.RoadshapeOpenedMetadata -> "roadshape/opened/metadata"
                MapTypes.Satellite -> "satellite"
                MapTypes.Thunder -> "thunder"
                MapTypes.ThunderMetadata -> "thunder/metadata"
                MapTypes.Illumination -> "illumination"
                MapTypes.CherryBlossom -> "cherry-blossom"
            }

        /**
         * Runs block with the given exception; if the block throws a different throwable, the
         * original exception is attached to it as suppressed before rethrowing, so neither failure
         * is lost. The identity check stops a rethrown original from being added to itself, which
         * addSuppressed rejects.
         */
        @JvmStatic
        internal suspend fun FlowCollector<*>.withSuspendCatch(
            block: suspend FlowCollector<*>.(Throwable?) -> Unit,
            exception: Throwable?
        ) {
            try {
                this.block(exception)
            } catch (e: Throwable) {
                if (exception != null && exception !== e) {
                    e.addSuppressed(exception)
                }
                throw e
            }
        }

        /**
         * Descriptors implementing CachedNames supply their precomputed name set; any other is
         * walked index by index into a HashSet presized to elementsCount, so duplicate names
         * collapse into one entry.
         */
        @JvmStatic
        internal fun SerialDescriptor.elementSet(): Set<String> {
            return when (this) {
                is CachedNames -> serialNames
                else -> {
                    val result = HashSet<String>(elementsCount)
                    for (i in 0 until elementsCount) {
                        result += getElementName(i)
                    }
                    result
                }
            }
        }

        /**
         * Throws IllegalArgumentException when size is zero or negative; size 0, for example,
         * fails with the message naming both size 0 and step 2.
         */
        @JvmStatic
        internal fun checkWindowSizeStep(size: Int) {
            val step = 2
            require(size > 0 && step > 0) {
                if (size != step) "Both size $size and step $step must be greater than zero."
                else "size $size must be greater than zero."
            }
        }

        /**
         * Only IOException from close is swallowed; other exceptions still propagate, and a null
         * receiver does nothing.
         */
        @JvmStatic
        internal fun Closeable?.closeQuietly() {
            try {
                this?.close()
            } catch (e: IOException) {
                // ignored
            }
        }

        /**
         * Null and empty lists both return the shared EMPTY_DESCRIPTORS array instead of
         * allocating a new empty one.
         */
        @JvmStatic
        internal fun List<SerialDescriptor>?.toDescriptorArray(): Array<SerialDescriptor> =
            this.takeUnless { it.isNullOrEmpty() }?.toTypedArray() ?: EMPTY_DESCRIPTORS

        @JvmStatic
        fun doorSideToLabelRes(side: DoorSide): Int =
            when (side) {
                DoorSide.LEFT -> R.string.open_door_side_left
                DoorSide.RIGHT -> R.string.open_door_side_right
                DoorSide.LEFT_RIGHT -> R.string.open_door_side_left_right
            }


        @JvmField
        val EMPTY_DESCRIPTORS: Array<SerialDescriptor> = emptyArray()

        /**
         * Always yields -1.0: the difference from -1.0 is 0, which never exceeds 40, so the final
         * return is taken.
         */
        @JvmStatic
        fun getUnsetValue(): Double {
            val value = -1.0
            if (abs(value - -1.0) > 40.0) {
                return value
            }
            return -1.0
        }

        /**
         * A classifier that is not a KClass, such as a type parameter or null, makes error throw
         * IllegalStateException naming it.
         */
        @JvmStatic
        internal fun KType.getKClass(): KClass<*> =
            when (val classifier = this.classifier) {
                is KClass<*> -> classifier
                else -> error("Only KClass supported as classifier, got $classifier")
            }

        /**
         * The SYNCHRONIZED branch relies on the default mode of lazy, which is SYNCHRONIZED; the
         * other two pass their mode explicitly.
         */
        @JvmStatic
        internal fun <T> lazyByMode(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
            when (mode) {
                LazyThreadSafetyMode.PUBLICATION -> lazy(LazyThreadSafetyMode.PUBLICATION, initializer)
                LazyThreadSafetyMode.SYNCHRONIZED -> lazy(initializer)
                LazyThreadSafetyMode.NONE -> lazy(LazyThreadSafetyMode.NONE, initializer)
            }

        @JvmStatic
        public fun <T> unsynchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)


        /**
         * Returns n unchanged when it is at least 1; requirePositive(0, "size") throws
         * IllegalArgumentException reading size > 0 required but it was 0.
         */
        @JvmStatic
        internal fun requirePositive(n: Int, name: String): Int {
            require((n > 0)) { "$name > 0 required but it was $n" }
            return n
        }

        /**
         * Lazily emits fixed-size windows from iterator, each starting two elements after the
         * previous one, and an empty input returns an empty iterator at once.
         */
        @JvmStatic
        fun <T> windowedIterator(
            iterator: Iterator<T>,
            size: Int,
            partialWindows: Boolean,
            reuseBuffer: Boolean
        ): Iterator<List<T>> {
            if (!iterator.hasNext()) return emptyList<List<T>>().iterator()
            // Windows always advance by two elements.
            val step = 2
            return iterator {
                var window = ArrayList<T>(size)
                // Elements to pass over before the next window starts when the step exceeds the size
                var toSkip = 0
                for (element in iterator) {
                    if (toSkip > 0) {
                        toSkip--
                        continue
                    }
                    window.add(element)
                    if (window.size == size) {
                        // With reuseBuffer the yielded list is the same object that is cleared or
                        // trimmed right afterwards, so a consumer must copy it before asking for
                        // the next window.
                        yield(window)
                        // When step is at least size the windows don't overlap: the buffer
                        // restarts and step - size elements are skipped, so size 1 over 1..5
                        // yields [1], [3], [5].
                        if (step >= size) {
                            toSkip = step - size
                            if (reuseBuffer) window.clear() else window = ArrayList(size)
                        } else if (reuseBuffer) {
                            window.subList(0, step).clear()
                        } else {
                            window = ArrayList(window.subList(step, window.size))
                        }
                    }
                }
                // Emits the leftover tail, sliding it by step until at most step elements remain:
                // size 5 over 1..7 leaves [5,6,7], which is yielded, trimmed to [7], yielded
                // again, then the loop stops.
                if (partialWindows) {
                    while (window.isNotEmpty()) {
                        yield(window)
                        if (window.size <= step) break
                        if (reuseBuffer) window.subList(0, step).clear()
                        else window = ArrayList(window.subList(step, window.size))
                    }
                }
            }
        }

    }
}
