package support

import com.xwray.groupie.Item
import adapter.ListItem
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.activity.ResourceHelper
import androidx.appcompat.widget.FloatHash
import androidx.appcompat.widget.WithHint
import androidx.fragment.app.EncoderHelper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import dagger.internal.SetBuilder
import collections.ArrayCollections
import collections.EmptySetHolder
import colors.MoveColors
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.map.weather.Weather
import com.sysazo.local.sysazo.domainmodel.map.weather.WeatherPeriodType
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType
import com.sysazo.local.sysazo.domainmodel.route.RailCongestion
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection
import common.StringMatching
import condition.TrainChargeType
import config.Defaults
import coroutines.Resumable
import creation.Factory
import creation.FactoryImpl
import app.text.ColorValue
import app.text.DrawableValue
import app.text.UiText
import enums.GuidePointKindMapper
import errors.ErrorHandler
import factory.ListFactory
import icons.MoveIcons
import imageloading.CallFactoryProvider
import imageloading.DecoderFactoryProvider
import imageloading.DefaultFactories
import imageloading.EventListenerFactory
import imageloading.ImageLoader
import imageloading.RealImageLoader
import java.io.Closeable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.ClassReference
import kotlin.random.Random
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.common.AppUtils
import results.ResultValues
import scheduling.DefaultScheduler
import scheduling.Scheduler
import schedulers.AlternateScheduler
import store.StoreApp
import transport.TransportIcon
import util.addSuppressedException
import util.toTransportDisplay
import collections.CollectionsKt2
import common.ContextUtils
import helpers.CoroutineLauncher

open class CommonUtils : ListFactory {

    /**
     * Each call returns a new, separate list.
     */
    override fun create(): Any? = ArrayList<Any?>()

    companion object {

        // One shared empty array, so callers need not allocate their own.
        @JvmField
        val EMPTY_ARRAY = emptyArray<Resumable>()

        @JvmField
        val CARD_ATTRIBUTES = intArrayOf(
            android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor, R.attr.cardCornerRadius,
            R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding,
            R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight,
            R.attr.contentPaddingTop
        )

        @JvmStatic
        fun moveSectionIcon(section: RouteSection.MoveSection): DrawableValue = when (section) {
            is RouteSection.MoveSection.Transport ->
                section.transport?.iconType?.let { TransportIcon.from(it) }?.let { DrawableValue.ResourceDrawable(it.iconRes) }
                    ?: DrawableValue.Companion.create(MoveIcons.iconResOf(section.move), section.toColor())
            is RouteSection.MoveSection.Car ->
                if (section.move.isTaxi) {
                    DrawableValue.TintedResourceDrawable(R.drawable.ic_taxi, section.toColor())
                } else {
                    DrawableValue.TintedResourceDrawable(R.drawable.ic_car, section.toColor())
                }
            is RouteSection.MoveSection.Walk -> DrawableValue.TintedResourceDrawable(R.drawable.ic_walk, section.toColor())
            is RouteSection.MoveSection.Bicycle ->
                section.shareCycleProvider?.let { DrawableValue.ResourceDrawable(ResourceHelper.shareCycleIconRes(it)) }
                    ?: DrawableValue.TintedResourceDrawable(R.drawable.ic_bicycle, section.toColor())
            is RouteSection.MoveSection.Other -> throw IllegalArgumentException("the illegal move section.")
        }

        @JvmStatic
        fun TrainChargeType.toUiText(): UiText = when (ordinal) {
            0 -> UiText.Resource(R.string.route_search_condition_train_charge_type_unreserved)
            1 -> UiText.Resource(R.string.route_search_condition_train_charge_type_reserved)
            2 -> UiText.Resource(R.string.route_search_condition_train_charge_type_green_car)
            else -> throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun PoiResultType.toTabTitleRes(): Int = when (ordinal) {
            0 -> R.string.station
            1 -> R.string.poi_result_tab_station_airport_port
            2 -> R.string.bus_stop
            3 -> R.string.spot
            4 -> R.string.poi_result_tab_address
            5 -> R.string.poi_result_tab_building
            else -> throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun List<Weather>.findWeeklyWeather(): Weather {
            // Throws NoSuchElementException when no weekly entry is present.
            return first {
                it.type == WeatherPeriodType.WEEKLY
            }
        }

        @JvmStatic
        fun openStore(context: Context, app: StoreApp) {
            // A web query opens the store page in the browser, otherwise the market app is used
            val url = if (!app.webQuery.isNullOrEmpty()) {
                // Runs before the URI is opened.
                FloatHash.beforeWebStore(app.source)
                "http://play.google.com/store/apps/details?id=${app.appId}${app.webQuery ?: ""}"
            } else {
                FloatHash.beforeMarket(app.source)
                "market://details?id=${app.appId}"
            }
            val uri = Uri.parse(url)
            openUri(context, uri)
        }

        @JvmStatic
        fun Uri.hasKnownHost(): Boolean {
            // A URI without a host never matches.
            for (kind in GuidePointKindMapper.ordinals(3)) {
                val currentHost = host
                if (currentHost != null && StringMatching.matches(currentHost, EncoderHelper.hostSuffix(kind), false)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun randomIn(range: IntRange): Int {
            val random = Random.Default
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            // Int.MAX_VALUE as the last bound would overflow last + 1, so the range is shifted
            // down by one and back up, e.g. 5..Int.MAX_VALUE draws from nextInt(4, MAX) + 1. The
            // full Int range falls through to plain nextInt().
            return if (range.last < Int.MAX_VALUE) {
                random.nextInt(range.first, range.last + 1)
            } else if (range.first > Int.MIN_VALUE) {
                random.nextInt(range.first - 1, range.last) + 1
            } else {
                random.nextInt()
            }
        }

        // Takes the hint from the nearest parent that provides one
        @JvmStatic
        fun applyParentHint(connection: InputConnection?, info: EditorInfo, view: View): InputConnection? {
            // An existing hint is never overwritten. The connection is returned unchanged in every
            // case.
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                // The walk stops at the first non-View parent, such as the view root.
                while (parent is View) {
                    if (parent is WithHint) {
                        info.hintText = parent.hint
                        return connection
                    }
                    parent = parent.parent
                }
                return connection
            }
            return connection
        }

        // Lowers the requested amount, reporting and clamping to zero when more was produced
        @JvmStatic
        fun subtractRequested(requested: AtomicLong, amount: Long): Long {
            var current: Long
            var update: Long
            // Lock-free update that retries until no other thread changed the value between read
            // and write. Long.MAX_VALUE means unbounded and is never lowered.
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return Long.MAX_VALUE
                }
                update = current - amount
                // Over-production is reported, not thrown, and the count is clamped, e.g.
                // requested 3 and amount 5 reports -2 and stores 0.
                if (update < 0L) {
                    ErrorHandler.onError(IllegalStateException("More produced than requested: $update"))
                    update = 0L
                }
            } while (!requested.compareAndSet(current, update))
            return update
        }

        @JvmStatic
        fun roundClamped(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // The bounds are Int.MAX_VALUE and Int.MIN_VALUE as doubles, so 3e9 gives
            // Int.MAX_VALUE. Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2.
            return if (value > 2.147483647E9) {
                Int.MAX_VALUE
            } else if (value < -2.147483648E9) {
                Int.MIN_VALUE
            } else {
                Math.round(value).toInt()
            }
        }

        @JvmStatic
        fun openUri(context: Context, uri: Uri) {
            // A new task is required when the context is not an Activity.
            val intent = Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ContextUtils.startIntent(context, intent)
        }

        @JvmStatic
        fun rethrowIfFatal(e: Throwable) {
            // Only these fatal errors are rethrown. Any other throwable returns normally.
            if (e is VirtualMachineError) {
                throw e
            }
            if (e is ThreadDeath) {
                throw e
            }
            if (e is LinkageError) {
                throw e
            }
        }

        // Returns the previous amount; an unbounded request stays unbounded
        @JvmStatic
        fun addRequested(requested: AtomicLong, amount: Long): Long {
            var current: Long
            // Returns the value before the add, e.g. 10 plus 5 stores 15 and returns 10, so a
            // caller can tell whether it was zero before.
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return Long.MAX_VALUE
                }
            } while (!requested.compareAndSet(current, addCapped(current, amount)))
            return current
        }

        @JvmStatic
        fun buildReadOnly(builder: Set<*>): Set<*> {
            // Throws ClassCastException unless the set is a SetBuilder. The same instance is
            // returned, now read-only.
            val setBuilder = builder as SetBuilder<*>
            val map = setBuilder.map
            map.ensureMutable()
            map.readOnly = true
            return setBuilder
        }

        @JvmStatic
        fun appendIdentity(obj: Any?, builder: StringBuilder) {
            if (obj == null) {
                builder.append("null")
            } else {
                var simpleName = obj.javaClass.simpleName
                // Anonymous and some generated classes have an empty simple name, so the last
                // segment of the full name is used, e.g. a.b.Outer$1 becomes Outer$1.
                if (simpleName.length <= 0) {
                    simpleName = obj.javaClass.name
                    val lastIndexOf = simpleName.lastIndexOf('.')
                    if (lastIndexOf > 0) {
                        simpleName = simpleName.substring(lastIndexOf + 1)
                    }
                }
                builder.append(simpleName)
                builder.append('{')
                builder.append(Integer.toHexString(System.identityHashCode(obj)))
            }
        }

        @JvmStatic
        fun captureBitmap(view: RecyclerView): Bitmap? {
            // Width is fixed to the current width and height is unspecified, so the bitmap holds
            // the full content height and not just the visible part.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
            // Bitmap.createBitmap rejects a zero width or height, so an empty view yields null.
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // Layout must follow measure and precede draw, or the children draw at stale
                // positions.
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                view.draw(canvas)
                return bitmap
            }
            return null
        }

        @JvmStatic
        fun createProxy(type: Class<*>, handler: InvocationHandler?): Any? {
            // Without a handler no proxy is created. The type must be an interface for Proxy to
            // accept it.
            if (handler == null) {
                return null
            }
            return type.cast(Proxy.newProxyInstance(CommonUtils::class.java.classLoader, arrayOf(type), handler))
        }

        @JvmStatic
        fun closeWith(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                // With a pending cause, a close failure is attached as suppressed so the original
                // exception stays the one thrown. Without one, the close failure propagates.
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressedException(closeException)
                    }
                }
            }
        }

        @JvmStatic
        fun newScheduler(): Scheduler {
            // The DefaultScheduler is used only while no instance exists.
            if (DefaultScheduler.instance == null) {
                return DefaultScheduler()
            }
            return AlternateScheduler(9)
        }

        @JvmStatic
        fun newImageLoader(context: Context): ImageLoader {
            val builder = ImageLoader.Builder(context)
            return RealImageLoader(
                builder.context,
                builder.defaults,
                AppUtils.lazyOf(DecoderFactoryProvider(builder)),
                AppUtils.lazyOf(CallFactoryProvider(builder)),
                AppUtils.lazyOf(DefaultFactories.DEFAULT),
                EventListenerFactory(),
                builder.options,
            )
        }

        @JvmStatic
        fun newFactory(): Factory = FactoryImpl(Defaults.DEFAULT)

        @JvmStatic
        fun findApplication(context: Context?): Application {
            // Null, or a chain of wrappers with no Application at its base, ends in the exception.
            if (context is Application) {
                return context
            }
            var current: Context? = context
            while (current is ContextWrapper) {
                current = current.baseContext
                if (current is Application) {
                    return current
                }
            }
            throw IllegalStateException("Could not find an Application in the given context: $context")
        }

        @JvmStatic
        fun Lifecycle.getLifecycleScope(): LifecycleCoroutineScope {
            // Only the thread whose compareAndSet succeeds registers its scope. A losing thread
            // discards its own scope and loops to return the winner's.
            while (true) {
                val existing = mInternalScopeRef.get() as LifecycleCoroutineScopeImpl?
                if (existing != null) {
                    return existing
                }
                val newScope = LifecycleCoroutineScopeImpl(
                    this,
                    SupervisorJob() + Dispatchers.Main.immediate,
                )
                if (mInternalScopeRef.compareAndSet(null, newScope)) {
                    newScope.register()
                    return newScope
                }
            }
        }

        @JvmStatic
        fun PoiDetail.hasNodeItems(): Boolean {
            if (this is PoiDetail.Node) {
                val items = nodeDetails?.let { CollectionsKt2.elementOrNull(it) }?.items
                if (!items.isNullOrEmpty()) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun itemAt(groups: Collection<Item>, position: Int): ListItem {
            // Groups are treated as one flat list, e.g. sizes 2 and 3 with position 3 gives item 1
            // of the second group. A position at or past the total throws.
            var previousCount = 0
            for (group in groups) {
                val count = group.itemCount + previousCount
                if (count > position) {
                    return group.getItem(position - previousCount)
                }
                previousCount = count
            }
            throw IndexOutOfBoundsException("Wanted item at $position but there are only $previousCount items")
        }

        @JvmStatic
        fun totalItemCount(groups: Collection<Item>): Int {
            var count = 0
            for (group in groups) {
                count += group.itemCount
            }
            return count
        }

        // Maps primitive classes to their boxed counterparts
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        fun <T : Any> KClass<T>.toObjectType(): Class<T> {
            // Example: Int::class maps to java.lang.Integer. Non-primitive classes are returned as
            // is.
            val type = (this as ClassReference).jClass as Class<T>
            if (!type.isPrimitive) {
                return type
            }
            val boxed: Class<*> = when (type.name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> type
            }
            return boxed as Class<T>
        }

        @JvmStatic
        fun RouteSection.MoveSection.toColor(): ColorValue = when (this) {
            is RouteSection.MoveSection.Transport -> toTransportDisplay()
            is RouteSection.MoveSection.Car -> MoveColors.colorOf(move, null)
            is RouteSection.MoveSection.Walk -> ColorValue.ResourceColor(R.color.route_move_type_walk)
            is RouteSection.MoveSection.Bicycle -> ColorValue.ResourceColor(
                shareCycleProvider?.let { ResourceHelper.shareCycleColorRes(it) } ?: R.color.route_move_type_bicycle
            )
            else -> ColorValue.ResourceColor(R.color.route_move_default)
        }

        @JvmStatic
        fun linkedSetOfElements(vararg elements: Any?): Set<*> {
            // Insertion order is kept and duplicates collapse to their first occurrence.
            val set = LinkedHashSet<Any?>(CoroutineLauncher.capacityFor(elements.size))
            ArrayCollections.addAllTo(elements, set)
            return set
        }

        // Smallest power of two that is not below the value
        @JvmStatic
        fun nextPowerOfTwo(value: Int): Int {
            // Example: 5 gives 1 shl (32 - 29) = 8, and 8 stays 8 because 7 is used. 1 gives 1.
            return 1 shl (32 - Integer.numberOfLeadingZeros(value - 1))
        }

        @JvmStatic
        fun setViewLifecycleOwner(view: View, owner: LifecycleOwner?) {
            view.setTag(R.id.view_tree_lifecycle_owner, owner)
        }

        @JvmStatic
        fun singleElementSet(element: Any?): Set<*> {
            val set = Collections.singleton(element)
            return set
        }

        @JvmStatic
        fun setOfElements(vararg elements: Any?): Set<*> {
            // No elements share one empty set instance.
            return if (elements.size > 0) ArrayCollections.asSet(elements) else EmptySetHolder.EMPTY
        }

        @JvmStatic
        fun throwIfFailure(value: Any?) {
            if (value is ResultValues.Failure) {
                throw value.exception
            }
        }

        // Sum that saturates at Long.MAX_VALUE on overflow
        @JvmStatic
        fun addCapped(first: Long, second: Long): Long {
            // Holds only for non-negative operands, where a negative sum means wrap-around, e.g.
            // Long.MAX_VALUE - 1 plus 2 wraps and yields Long.MAX_VALUE.
            val sum = first + second
            return if (sum < 0L) Long.MAX_VALUE else sum
        }

        @JvmStatic
        fun emptyRangeMessage(from: Any, until: Any): String {
            return "Random range is empty: [$from, $until)."
        }

        @JvmStatic
        fun checkState(condition: Boolean, format: String, vararg args: Any?) {
            if (!condition) {
                // The message is formatted only when the check fails.
                throw IllegalStateException(String.format(format, *args))
            }
        }

        @JvmStatic
        fun createFailure(exception: Throwable): Any {
            return ResultValues.Failure(exception)
        }

        // Index of the highest set bit
        @JvmStatic
        fun floorLog2(value: Int): Int {
            // Example: 8 and 9 both give 3. Zero gives -1.
            return 31 - Integer.numberOfLeadingZeros(value)
        }

        @JvmStatic
        fun entryPoint(context: Context, type: Class<*>): Any? {
            // Resolves from the application context so any Context passed in reaches the same
            // Application.
            return CoroutineLauncher.entryPointOf(findApplication(context.applicationContext), type)
        }

        @JvmStatic
        fun requireDrawable(context: Context, id: Int): Drawable {
            val drawable = ResourceHelper.getDrawableOrNull(context, id)
            // Fails with IllegalStateException naming the id when the drawable cannot be loaded.
            return checkNotNull(drawable) { "Invalid resource ID: $id" }
        }

        @JvmStatic
        fun RailCongestion.toIconRes() = when (level) {
            // Only levels 1 to 6 have an icon. Any other level gives 0.
            1 -> R.drawable.ic_congestion_lv1
            2 -> R.drawable.ic_congestion_lv2
            3 -> R.drawable.ic_congestion_lv3
            4 -> R.drawable.ic_congestion_lv4
            5 -> R.drawable.ic_congestion_lv5
            6 -> R.drawable.ic_congestion_lv6
            else -> 0
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> KClass<T>.toJavaClass(): Class<T> {
            return (this as ClassReference).jClass as Class<T>
        }
    }
}
