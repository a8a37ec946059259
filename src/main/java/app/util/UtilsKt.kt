/*
 * Gathers small shared helpers that work on their own rather than as one pipeline: view extensions
 * that animate visibility or apply sizes, margins, padding, colors and drawables resolved from
 * DimensionValue, ColorValue, DrawableValue and DressState; LiveData mergers; navigation
 * shortcuts; serializer lookup; coroutine start helpers; system property readers; range and
 * coercion math; and a log wrapper. The only top-level state is the two nullable holders and
 * defaultInstance. Some helpers feed others: every system property reader goes through
 * getSystemPropertyOrNull, both error message helpers go through resolveErrorMessage, both
 * polymorphic lookups end in noSerializerFound, and the theming code shares getThemeColor and
 * createTabTintList.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("UtilsKt")

package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.node.RubyNode
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg
import java.io.Reader
import java.io.StringWriter
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayDeque
import java.util.Collections
import java.util.TimeZone
import java.util.concurrent.Executor
import app.text.UiText
import app.text.DimensionValue
import app.text.ColorValue
import app.text.DrawableValue
import app.result.CallResult
import app.result.ResultError
import history.TrainFilterMode
import app.ui.binding.AnimatedVisibility
import app.ui.binding.NumberPickerBindParameter
import app.ui.animation.AnimationShared
import app.ui.animation.HideOnEndListener
import app.ui.animation.VisibilityAnimationListener
import app.ui.animation.VisibilityAnimatorListener
import app.ui.animation.ClickableVisibilityListener
import app.ui.animation.ShowOnStartListener
import app.ui.animation.SlideVisibility
import app.ui.animation.VisibilityState
import app.ui.animation.endScale
import app.ui.animation.startScale
import dress.DressState
import app.route.TimetableLinkEntry.MultiLinkEntry
import app.route.TimetableLinkEntry.SingleLinkEntry
import app.common.headerColorRes
import app.common.resolveDressColorOrNull
import com.bumptech.glide.util.pool.FactoryPools
import app.ui.RouteUiHelpers
import app.combine.LiveDataCombinerObserver
import app.combine.LiveDataMediatorObserver
import app.combine.CombineObserver
import app.combine.CombineSwappedObserver
import app.combine.MergedSourceObserver
import app.combine.MergeObserver4
import timber.log.Timber
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.constructSerializerForGivenTypeArgs
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DispatcherExecutor
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState
import kotlin.collections.builders.ListBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.random.Random
import kotlin.random.nextInt
import kotlin.reflect.KClass
import kotlin.reflect.KType

var instanceHolder: CrashlyticsLogger? = null

var threadHolder: Thread? = null

/**
 * Built once when the UtilsKt facade class is initialized; every caller of this property gets that
 * same logger.
 */
val defaultInstance = CrashlyticsLogger()

/**
 * Same result as toErrorMessage with its default, so R.string.unknown_error is the fallback.
 */
fun unknownErrorMessage(failure: CallResult.Failure): UiText =
    failure.resolveErrorMessage(UiText.Resource(R.string.unknown_error))

/**
 * Returns the last value a progression from x toward deadline with step period actually reaches,
 * so deadline is moved back onto the step grid. Example with period 3: x 1, deadline 9 gives 9 mod
 * 3 = 0 and 1 mod 3 = 1, (0 - 1) mod 3 = 2, so the result is 7 (1, 4, 7). If x is already past
 * deadline in the step's direction, deadline comes back unchanged. A zero period throws
 * IllegalArgumentException.
 */
fun coerceToStep(x: Int, deadline: Int, period: Int): Int {
    var end = deadline
    if (period > 0) {
        if (x < end) {
            // Each remainder is folded into 0 until period, because Kotlin's % keeps the
            // dividend's sign and a negative remainder would shift end the wrong way.
            val tickCount = (end % period).let { if (it < 0) it + period else it }
            val setTickCount = (x % period).let { if (it < 0) it + period else it }
            end -= ((tickCount - setTickCount) % period).let { if (it < 0) it + period else it }
        }
    } else if (period < 0) {
        // Mirror case for a negative step: end is pushed up onto the grid. Example: x 10, deadline
        // 2, period -3 gives offsets 1 and 2, (1 - 2) mod 3 = 2, so the result is 4 (10, 7, 4).
        if (x > end) {
            val interval = -period
            val initialOffset = (x % interval).let { if (it < 0) it + interval else it }
            val startingOffset = (end % interval).let { if (it < 0) it + interval else it }
            end += ((initialOffset - startingOffset) % interval).let { if (it < 0) it + interval else it }
        }
    } else {
        throw IllegalArgumentException("Step is zero.")
    }
    return end
}

/**
 * A missing property, or one that cannot be read because of a SecurityException, yields
 * defaultValue. Text that is not a whole number, or a number outside minValue..maxValue (both ends
 * included), throws IllegalStateException instead of falling back.
 */
fun getLongSystemProperty(key: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
    val property = getSystemPropertyOrNull(key) ?: return defaultValue
    val value = property.toLongOrNull()
        ?: throw IllegalStateException("System property '$key' has unrecognized value '$property'")
    if (value !in minValue..maxValue) {
        throw IllegalStateException("System property '$key' should be in range $minValue..$maxValue, but is '$value'")
    }
    return value
}

/**
 * NONE maps to null, so callers can leave the filter out entirely rather than send an empty label.
 */
fun TrainFilterMode.label(): String? = when (this) {
    TrainFilterMode.NONE -> null
    TrainFilterMode.ONLY_TRAIN -> "train"
}

/**
 * A SecurityException is turned into null, so it looks the same as an unset property.
 */
fun getSystemPropertyOrNull(key: String): String? =
    try {
        System.getProperty(key)
    } catch (e: SecurityException) {
        null
    }

/**
 * Scales the view about its own center over 200 ms. The start and end scales come from the
 * VisibilityState helpers, and the final visibility is left to VisibilityAnimationListener.
 */
fun View.animateScaleVisibility(show: Boolean) {
    val state = if (show) VisibilityState.VISIBLE else VisibilityState.GONE
    // Only animate when the view is not already in the requested state
    val isAnimating = visibility == View.VISIBLE && state == VisibilityState.GONE ||
        visibility != View.VISIBLE && state == VisibilityState.VISIBLE
    if (isAnimating) {
        val fromScale = state.startScale()
        val toScale = state.endScale()
        val animation: Animation = ScaleAnimation(
            fromScale, toScale, fromScale, toScale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 200
        animation.setAnimationListener(VisibilityAnimationListener(this, state))
        // INVISIBLE keeps the view's layout space during the animation. The listener given the
        // target state is what settles the final visibility.
        visibility = View.INVISIBLE
        startAnimation(animation)
    }
}

fun View.animateSlideVisibility(show: Boolean) {
    val state = if (show) VisibilityState.VISIBLE else VisibilityState.GONE
    // Runs unless the view is already not visible and is being hidden. A hide slides the view down
    // by its own height, and a show slides it back to 0. Visibility itself is only changed by
    // VisibilityAnimatorListener.
    if (visibility == View.VISIBLE || state != VisibilityState.GONE) {
        val y = if (state == VisibilityState.VISIBLE) 0.0f else this.height.toFloat()
        animate()
            .translationY(y)
            .setDuration(200)
            .setListener(VisibilityAnimatorListener(this, state))
    }
}

/**
 * Null leaves the view untouched. When shouldAnimation is false, visibility switches at once to
 * VISIBLE or GONE without any translation.
 */
fun View.applyVisibilityState(state: AnimatedVisibility?) {
    if (state == null) return

    if (state.shouldAnimation.not()) {
        visibility = if (state.visible) View.VISIBLE else View.GONE
    } else {
        applyVisibilityWithAnimation(state.visible)
    }
}

/**
 * Slides in from above and out upward. Example: with height 120, a show starts at translationY
 * -120 and moves to 0, and a hide moves from 0 to -120. Nothing happens when the view is already
 * in the target state. ClickableVisibilityListener receives the state.
 */
private fun View.applyVisibilityWithAnimation(visible: Boolean) {
    val state = if (visible) SlideVisibility.VISIBLE else SlideVisibility.GONE
    val isAnimating = visibility == View.VISIBLE && state == SlideVisibility.GONE ||
        visibility != View.VISIBLE && state == SlideVisibility.VISIBLE
    if (isAnimating) {
        val height = this.height.toFloat()
        // The start position is set before animate() so the motion always begins from a known
        // offset, even if a previous run left a different translation.
        this.translationY = if (state == SlideVisibility.GONE) 0f else -height
        this.animate()
            .setDuration(200)
            .translationY(if (state == SlideVisibility.GONE) -height else 0f)
            .setListener(ClickableVisibilityListener(this, state))
    }
}

fun View.fadeSlideVisibility(show: Boolean) {
    if (show) {
        // A show only runs from a non-visible state. A hide always runs, even on a view that is
        // already hidden.
        if (visibility != View.VISIBLE) {
            // Cancelling first stops a running property animation, so it cannot keep changing
            // alpha or translation after the reset below.
            animate().cancel()
            alpha = 0f
            translationY = height.toFloat()
            animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(200)
                .setInterpolator(AnimationShared.Shared)
                .setListener(ShowOnStartListener(this, null))
        }
    } else {
        animate().cancel()
        alpha = 1f
        translationY = 0f
        animate()
            .translationY(height.toFloat())
            .alpha(0f)
            .setDuration(200)
            .setInterpolator(AnimationShared.Shared)
            .setListener(HideOnEndListener(this, null))
    }
}

/**
 * Always throws SerializationException. A null klassName means the input carried no class
 * discriminator, which gets its own message, separate from the message for an unregistered class
 * name.
 */
fun noSerializerFound(klassName: String?, baseClass: KClass<*>): Nothing {
    val scope = "in the scope of '${baseClass.simpleName}'"
    val msg = if (klassName == null) {
        "Class discriminator was missing and no default polymorphic serializers were registered $scope"
    } else {
        "Class '$klassName' is not registered for polymorphic serialization $scope.\n" +
            "Mark the base class as 'sealed' or register the serializer explicitly."
    }
    throw SerializationException(msg)
}

/**
 * Null readings become empty strings and a null link list becomes an empty list, because the input
 * type takes only non-null values. The from field is a fixed label for the screen that started the
 * request.
 */
fun MultiLinkEntry.toMultiLinkTimetableInput(): MultiLinkTimetableDetailInput =
    MultiLinkTimetableDetailInput(
        departureNode = RubyNode(nodeId, nodeName, nodeNameRuby.orEmpty()),
        torveRa = RubyNode(torveRaId, torveRaName, torveRaRuby.orEmpty()),
        linkIdList = reachableLinkIdList.orEmpty(),
        from = "履歴"
    )

/**
 * Copies the fields one to one with no defaults filled in, so nullable fields such as ruby pass
 * through unchanged.
 */
fun SingleLinkEntry.toTimetableDetailInput(): TimetableDetailInputArg.Normal =
    TimetableDetailInputArg.Normal(
        nodeId = nodeId,
        nodeName = nodeName,
        ruby = nodeNameRuby,
        linkId = linkId,
        linkName = lineName,
        linkColor = lineColor,
        transportLinkType = linkType,
        directionName = directionName,
        direction = direction,
        from = "履歴"
    )

/**
 * Gives the half-open range from this up to but not including other. Example: 3 with 6 gives 3..5.
 * When other is Int.MIN_VALUE, other - 1 would overflow, so EMPTY is returned instead.
 */
fun Int.toIntRangeOrEmpty(
    other: Int
): IntRange = if (other <= Int.MIN_VALUE) IntRange.EMPTY else this..other - 1

// The trailing number tells the shared observer classes which source changed
fun <T1, T2, T3, T4, T5, R> LiveData<T1>.mergeFiveLiveData(
    t2: LiveData<T2>,
    t3: LiveData<T3>,
    t4: LiveData<T4>,
    t5: LiveData<T5>,
    combine: (T1, T2, T3, T4, T5) -> R
): MediatorLiveData<R> {
    // Each source is attached with an observer that holds the other four sources, the result and
    // combine. The observer kind and its trailing index differ per position, so when any one
    // source changes, the combined value can be rebuilt from the current values of the rest.
    val t1 = this
    val result = MediatorLiveData<R>()
    // MediatorLiveData observes these sources only while the result itself has active observers.
    // An inactive result does not recompute.
    result.addSource(t1, MergeObserver4(result, t2, t3, t4, t5, combine, 0))
    result.addSource(t2, LiveDataCombinerObserver(result, t1, t3, t4, t5, combine, 0))
    result.addSource(t3, MergeObserver4(result, t1, t2, t4, t5, combine, 1))
    result.addSource(t4, LiveDataCombinerObserver(result, t1, t2, t3, t5, combine, 1))
    result.addSource(t5, MergeObserver4(result, t1, t2, t3, t4, combine, 2))
    return result
}

/**
 * Untyped three-source version of the same scheme: each source's observer holds the other two, and
 * the trailing index separates the positions that share an observer class.
 */
fun mergeThreeLiveData(
    t1: LiveData<Any>,
    t2: LiveData<Any>,
    t3: LiveData<Any>,
    combine: (Any?, Any?, Any?) -> Any?
): LiveData<Any> {
    val result = MediatorLiveData<Any>()
    result.addSource(t1, CombineObserver(t2, t3, result, combine, 0))
    result.addSource(t2, CombineSwappedObserver(t1, t3, result, combine, 0))
    result.addSource(t3, CombineObserver(t1, t2, result, combine, 1))
    return result
}

/**
 * Typed two-source merge. t1 changes are handled by MergedSourceObserver holding t2, and t2
 * changes by LiveDataMediatorObserver holding t1.
 */
fun <T1, T2, R> LiveData<T1>.mergeTwoLiveData(t2: LiveData<T2>, combine: (T1, T2) -> R): MediatorLiveData<R> {
    val t1 = this
    val result = MediatorLiveData<R>()
    result.addSource(t1, MergedSourceObserver(t2, result, combine))
    result.addSource(t2, LiveDataMediatorObserver(t1, result, combine, 0))
    return result
}

/**
 * An empty list becomes the shared empty list and a single element becomes an immutable
 * one-element copy. Larger lists come back as the same instance, so later changes to a mutable
 * receiver show through.
 */
fun <T> List<T>.toTransportDisplay(): List<T> {
    return when (size) {
        0 -> emptyList()
        1 -> singleElementList(this[0])
        else -> this
    }
}

/**
 * Untyped two-source merge. It uses the MergedSourceObserver constructor that takes the result
 * first and the other source last, and index 1 for the second observer.
 */
fun mergeLiveDataPair(
    source1: LiveData<Any>,
    source2: LiveData<Any>,
    merge: (Any?, Any?) -> Any?
): LiveData<Any> {
    val result = MediatorLiveData<Any>()
    result.addSource(source1, MergedSourceObserver(result, merge, source2))
    result.addSource(source2, LiveDataMediatorObserver(source1, result, merge, 1))
    return result
}

/**
 * popBackStack() actually pops the current destination. The Boolean only says whether anything was
 * popped, so calling this for a check also navigates back.
 */
fun Fragment.hasBackStackEntries(): Boolean = findNavController().popBackStack()

/**
 * Pops entries until destinationId is on top, and pops that entry too when inclusive is true.
 * Returns false without changing the stack when destinationId is not on it.
 */
fun Fragment.popBackStackTo(
    destinationId: Int,
    inclusive: Boolean,
): Boolean = findNavController().popBackStack(destinationId, inclusive)

fun Fragment.popBackStack(destinationId: Int): Boolean = popBackStackTo(destinationId, false)

/**
 * Stores result under key in the SavedStateHandle of the entry that the sender returns to: the
 * entry of destinationId when given, else the previous entry. Nothing is stored without an entry.
 */
fun <T> Fragment.setNavigationResult(result: T, destinationId: Int?, key: String) {
    val navController = findNavController()
    // getBackStackEntry throws IllegalArgumentException when destinationId is not on the back
    // stack, so the null-safe set below only handles a missing previous entry.
    val entry = if (destinationId != null) navController.getBackStackEntry(destinationId) else navController.previousBackStackEntry
    entry?.savedStateHandle?.set(key, result)
}

/**
 * Walks the back queue from the newest entry and pops to the nearest destination that is neither
 * the current one nor listed in ignore. Example: stack A, B, C with C current and ignore [B] pops
 * back to A. Returns false when no entry qualifies.
 */
fun Fragment.isPreviousDestinationPopped(ignore: List<Int>): Boolean = findNavController().run {
    val currentId = currentDestination?.id
    backQueue.findLast {
        it.destination.id != currentId && it.destination.id !in ignore
    }?.destination?.let { destination ->
        popBackStack(destination.id, false)
    } ?: false
}

/**
 * Despite the name, returns a random member of the range. An empty range makes Random.nextInt
 * throw IllegalArgumentException, which is rethrown as NoSuchElementException with the same
 * message.
 */
fun IntRange.toIntOrThrow(): Int {
    try {
        return Random.nextInt(this)
    } catch (e: IllegalArgumentException) {
        throw NoSuchElementException(e.message)
    }
}

/**
 * Copies in DEFAULT_BUFFER_SIZE chunks until read reports -1. The counter holds characters, not
 * bytes. The reader is left open for the caller to close.
 */
fun Reader.readAllText(): String {
    val out = StringWriter()
    val buffer = CharArray(DEFAULT_BUFFER_SIZE)
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytes = read(buffer)
    }
    return out.toString()
}

/**
 * NavController.navigate throws IllegalArgumentException when the action or destination cannot be
 * reached from the current destination, for example after a repeated tap. That case is only
 * logged, and the screen stays where it is.
 */
fun Fragment.navigateSafely(
    directions: NavDirections,
    navOptions: NavOptions?,
) {
    try {
        findNavController().navigate(directions.actionId, directions.arguments, navOptions)
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
    }
}

// Resolves a serializer for the given type, including its type arguments; null when one cannot be found
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
fun SerializersModule.serializerFor(ruleType: KType, failOnMissingTypeArgSerializer: Boolean): KSerializer<Any?>? {
    // Star projections make requireNotNull throw IllegalArgumentException, because a serializer
    // needs a concrete type for each argument.
    val rootClass = ruleType.kclass()
    val isNullable = ruleType.isMarkedNullable
    val typeArguments = ruleType.arguments.map {
        requireNotNull(it.type) { "Star projections in type arguments are not allowed, but had $ruleType" }
    }
    val result: KSerializer<out Any?>? = if (typeArguments.isEmpty()) {
        rootClass.serializerOrNull() ?: getContextual(rootClass)
    } else {
        // In lenient mode, any argument without a serializer makes the whole lookup return null
        // through the non-local return inside map. In strict mode, serializer(it) throws instead.
        val serializers = if (!failOnMissingTypeArgSerializer) {
            typeArguments.map { serializerFor(it, false) ?: return null }
        } else {
            typeArguments.map { serializer(it) }
        }
        when (rootClass) {
            // Standard collection, map, pair and triple classes are matched before generated
            // serializers. Example: List<String?> becomes ArrayListSerializer over a nullable
            // String serializer.
            Collection::class, List::class, MutableList::class, ArrayList::class -> ArrayListSerializer(serializers[0])
            HashSet::class -> HashSetSerializer(serializers[0])
            Set::class, MutableSet::class, LinkedHashSet::class -> LinkedHashSetSerializer(serializers[0])
            HashMap::class -> HashMapSerializer(serializers[0], serializers[1])
            Map::class, MutableMap::class, LinkedHashMap::class -> LinkedHashMapSerializer(serializers[0], serializers[1])
            Map.Entry::class -> MapEntrySerializer(serializers[0], serializers[1])
            Pair::class -> PairSerializer(serializers[0], serializers[1])
            Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])
            else -> {
                if (rootClass.java.isArray) {
                    // For an array, the element class is read from the first type argument's
                    // classifier. Its serializer is serializers[0].
                    ArraySerializer(typeArguments[0].classifier as KClass<Any>, serializers[0])
                } else {
                    // For other generic classes, the order is: generated serializer built with the
                    // argument serializers, then a plain class serializer, then a contextual one
                    // registered with those arguments.
                    rootClass.constructSerializerForGivenTypeArgs(*serializers.toTypedArray())
                        ?: rootClass.serializerOrNull()
                        ?: getContextual(rootClass, serializers)
                }
            }
        }
    }
    // The nullable wrapper is added last, so Foo? and Foo resolve the same way except for null
    // handling.
    return result?.let { if (isNullable) (it as KSerializer<Any>).nullable else it } as KSerializer<Any?>?
}

/**
 * A negative capacity fails require with IllegalArgumentException. Zero gives an empty array.
 */
fun createIntValues(capacity: Int): Array<Any?> {
    require(capacity >= 0) { "capacity must be non-negative." }
    return arrayOfNulls(capacity)
}

fun NumberPicker.applyPickerParameter(parameter: NumberPickerBindParameter) {
    // The bounds are set before value so the new value is checked against the new range.
    // wrapSelectorWheel comes last because NumberPicker lets wrapping take effect only when the
    // range is large enough.
    maxValue = parameter.maxValue
    minValue = parameter.minValue
    value = parameter.initialValue
    wrapSelectorWheel = parameter.wrapSelectorWheel
}

/**
 * Works only when builder is a ListBuilder. Any other list fails the cast with ClassCastException.
 */
fun <E> finishListBuilder(builder: List<E>): List<E> = (builder as ListBuilder<E>).build()

fun View.setBackgroundAlpha(alpha: Float?) {
    alpha ?: return
    // Maps 0..1 onto the drawable's 0..255 alpha. Example: 0.5 becomes 127 after truncation. A
    // null alpha leaves the background unchanged.
    background.alpha = (alpha * 255).toInt()
}

fun View.setBackgroundColorString(colorString: String?) {
    colorString ?: return
    // A null string leaves the background as it is. A string Color.parseColor cannot read is
    // caught by runCatching and gives a transparent background.
    setBackgroundColor(runCatching { Color.parseColor(colorString) }.getOrNull() ?: Color.TRANSPARENT)
}

/**
 * Throws IllegalArgumentException for zero or negative levels.
 */
fun Int.checkParallelism() {
    require(this >= 1) { "Expected positive parallelism level, but got $this" }
}

/**
 * A null DressState leaves the toolbar's current colors untouched. Otherwise each color comes from
 * the dress resource and falls back to a theme attribute when that resource or field is absent.
 */
fun Toolbar.applyToolbarTheme(extension: DressState?) {
    extension ?: return

    val resource = extension.resource

    val backgroundColor = resource?.pointBackgroundColor?.resolveDressColorOrNull()
        ?: context.getThemeColor(R.attr.colorSurface)
    setBackgroundColor(backgroundColor)

    // Icon and title use the same header color when headerTheme is set. Without it they fall back
    // to different theme attributes: colorIconSecondary for the icon and colorOnSurface for the
    // title.
    val iconColor = resource?.headerTheme?.let { theme ->
        context.getColor(theme.headerColorRes())
    } ?: context.getThemeColor(R.attr.colorIconSecondary)
    navigationIcon?.apply {
        // SRC_ATOP replaces the icon's color and keeps its shape. Alpha is reset to fully opaque.
        colorFilter = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP)
        alpha = 255
    }

    val textColor = resource?.headerTheme?.let {
        context.getColor(it.headerColorRes())
    } ?: context.getThemeColor(R.attr.colorOnSurface)
    setTitleTextColor(textColor)

    val menu = menu
    for (i in 0 until menu.size()) {
        val item = menu.getItem(i)
        // Titles are rebuilt from plain text, so any earlier spans on a title are replaced by the
        // single color span.
        val colored = SpannableString(item.title.toString())
        colored.setSpan(ForegroundColorSpan(textColor), 0, colored.length, 0)
        item.title = colored
    }
}

/**
 * With resolveRefs true, a color resource reference is resolved to the color itself. If the
 * attribute is absent from the theme, data stays at TypedValue's default of 0.
 */
private fun Context.getThemeColor(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.data
}

fun View.setLayoutHeight(height: DimensionValue?) {
    height ?: return
    val layoutParams = layoutParams
    layoutParams.height = height.resolveInt(context)
    // Assigning layoutParams back is what asks the view to lay out again with the new height.
    setLayoutParams(layoutParams)
}

fun View.setBottomMargin(margin: DimensionValue?) {
    margin ?: return
    // Views whose parent gives plain LayoutParams cannot hold margins, so nothing is changed for
    // them.
    val marginParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    marginParams.bottomMargin = margin.resolveInt(context)
}

fun Long.coerceInLong(
    minimumValue: Long,
    maximumValue: Long
): Long {
    // Equal bounds are allowed and give that single value. Only minimum above maximum throws.
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return when {
        this < minimumValue -> minimumValue
        this > maximumValue -> maximumValue
        else -> this
    }
}

fun View.setEndMargin(margin: DimensionValue?) {
    margin ?: return
    val marginParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    marginParams.marginEnd = margin.resolveInt(context)
}

/**
 * toIndex is exclusive, so it may equal size. Only larger values throw.
 */
fun Int.checkToIndex(size: Int) {
    if (this > size) throw IndexOutOfBoundsException("toIndex ($this) is greater than size ($size).")
}

fun View.setStartMargin(margin: DimensionValue?) {
    margin ?: return
    val marginParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    marginParams.marginStart = margin.resolveInt(context)
}

fun View.setTopMargin(margin: DimensionValue?) {
    margin ?: return
    val marginParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    marginParams.topMargin = margin.resolveInt(context)
}

/**
 * Creates the coroutine without starting it or wrapping it in a dispatcher. It starts when the
 * returned continuation is resumed with Unit, and then runs on the resuming thread until it first
 * suspends.
 */
fun <R, T> (suspend R.() -> T).createUninterceptedCoroutine(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> = createCoroutineUnintercepted(receiver, completion)

fun View.setVerticalMargins(margin: DimensionValue?) {
    margin ?: return
    // The margin is resolved before the layout params are checked, so the resolve runs even when
    // the cast below then gives up.
    val resolvedMargin = margin.resolveInt(context)
    val marginParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    marginParams.apply {
        topMargin = resolvedMargin
        bottomMargin = resolvedMargin
    }
}

/**
 * Expects "latitude,longitude" split at the first comma. Example: "35.6,139.7" gives that
 * location. Input with no comma, text that is not a number (such as "1,2,3", whose longitude part
 * is "2,3"), or a zero in either coordinate all give null.
 */
fun String.parseGeoLocation(): NTGeoLocation? {
    if (isEmpty()) return null
    val separatorIndex = indexOf(",")
    if (separatorIndex == -1) return null

    val latStr = substring(0, separatorIndex)
    val lonStr = substring(separatorIndex + 1, length)

    return try {
        val lat = latStr.toDouble()
        val lon = lonStr.toDouble()
        if (lon != 0.0 && lat != 0.0) NTGeoLocation(lat, lon) else null
    } catch (e: NumberFormatException) {
        null
    }
}

fun ImageView.applyTabIndicatorStyle(primaryColor: String?) {
    // mutate() gives this view its own copy of the indicator drawable, so tinting it does not
    // change other views that use the same resource.
    imageTintList = ContextCompat.getColorStateList(context, R.color.tab_route_search_method_color)
    background = ContextCompat.getDrawable(
        context, R.drawable.tab_route_search_method_indicator
    )?.mutate()?.apply {
        setTintList(createTabTintList(context, primaryColor))
    }
}

fun createTabTintList(context: Context, primaryColor: String?): ColorStateList {
    // ColorStateList takes the first state set that matches. The selected state must come before
    // the empty set, which matches every state.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_selected),
        intArrayOf()
    )
    // The dress primary color is used when present and readable. Otherwise the theme's
    // colorPrimary is used for the selected state, and the unselected state is transparent.
    val colors = intArrayOf(
        primaryColor?.resolveDressColorOrNull() ?: context.getThemeColor(R.attr.colorPrimary),
        ContextCompat.getColor(context, R.color.transparent)
    )
    return ColorStateList(states, colors)
}

/**
 * Resolves the theme attribute to its drawable resource id, then loads a new drawable for this
 * caller.
 */
fun Context.getSelectableBackground(borderless: Boolean): Drawable? {
    val attr = if (borderless) {
        android.R.attr.selectableItemBackgroundBorderless
    } else {
        android.R.attr.selectableItemBackground
    }
    val resolvedAttr = TypedValue()
    theme.resolveAttribute(attr, resolvedAttr, true)
    return ContextCompat.getDrawable(this, resolvedAttr.resourceId)
}

fun View.setVerticalPadding(dimension: DimensionValue?) {
    dimension ?: return
    val value = dimension.resolveInt(context)
    // Relative padding keeps start and end correct for right-to-left layouts. Only the named sides
    // change.
    setPaddingRelative(paddingStart, value, paddingEnd, value)
}

fun View.setHorizontalPadding(dimension: DimensionValue?) {
    dimension ?: return
    val value = dimension.resolveInt(context)
    setPaddingRelative(value, paddingTop, value, paddingBottom)
}

fun View.setPadding(dimension: DimensionValue?) {
    dimension ?: return
    val value = dimension.resolveInt(context)
    setPaddingRelative(value, value, value, value)
}

fun TextView.setTextSize(dimension: DimensionValue?) {
    dimension ?: return
    // COMPLEX_UNIT_PX applies the resolved value as pixels with no further scaling by the system.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension.resolveFloat(context))
}

fun MaterialButton.setIconSize(dimension: DimensionValue?) {
    dimension ?: return
    iconSize = dimension.resolveInt(context)
}

fun TextView.setDrawablesFrom(start: DrawableValue?, top: DrawableValue?, end: DrawableValue?, bottom: DrawableValue?) {
    // Each null value clears that side's drawable instead of keeping the old one.
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        start?.resolveDrawable(context),
        top?.resolveDrawable(context),
        end?.resolveDrawable(context),
        bottom?.resolveDrawable(context),
    )
}

/**
 * Null leaves the view unchanged. Selected only sets a solid tint. Unselected also rebuilds the
 * indicator background through the same steps as applyTabIndicatorStyle.
 */
fun ImageView.applyImageTint(selected: Boolean?, primaryColor: String?) {
    selected ?: return
    if (selected) {
        imageTintList = ColorStateList.valueOf(
            primaryColor?.resolveDressColorOrNull() ?: context.getThemeColor(R.attr.colorPrimary)
        )
    } else {
        imageTintList = ContextCompat.getColorStateList(
            context, R.color.tab_route_search_method_color
        )
        background = ContextCompat.getDrawable(
            context, R.drawable.tab_route_search_method_indicator
        )?.mutate()?.apply {
            setTintList(createTabTintList(context, primaryColor))
        }
    }
}

@OptIn(InternalSerializationApi::class)
fun <T : Any> AbstractPolymorphicSerializer<T>.encodePolymorphic(encoder: Encoder, value: T): SerializationStrategy<T> {
    return findPolymorphicSerializerOrNull(encoder, value) ?: run {
        // Anonymous or local classes have no simpleName, so the full toString form names the class
        // in the error.
        val actualClass = value::class
        noSerializerFound(actualClass.simpleName ?: actualClass.toString(), baseClass)
    }
}

/**
 * Centers the tab at position within the scroll view. Example: a child at x 300 with width 100 has
 * center 350, so a 200-wide view gets scrollX 250. Nothing happens when the first child is not a
 * LinearLayout or position has no child.
 */
fun HorizontalScrollView.scrollToChild(position: Int) {
    val childView = getChildAt(0) as? LinearLayout ?: return
    val selectedView = childView.getChildAt(position) ?: return
    val centerX = selectedView.x.toInt() + selectedView.width / 2
    val targetX = centerX - (width / 2)
    scrollX = targetX
}

/**
 * Unlike setLayoutHeight, a width is required here. It is written back through setLayoutParams so
 * layout runs again.
 */
fun View.setLayoutWidth(width: DimensionValue) {
    val layoutParams = layoutParams
    layoutParams.width = width.resolveInt(context)
    setLayoutParams(layoutParams)
}

fun MaterialButton.applyButtonTheme(extension: DressState?) {
    extension ?: return
    val resource = extension.resource
    // One color resource drives both text and stroke. It comes from the header theme when set,
    // otherwise R.color.primary.
    val strokeColorRes = resource?.headerTheme?.headerColorRes() ?: R.color.primary

    setTextColor(context.getColor(strokeColorRes))
    setStrokeColorResource(strokeColorRes)

    // Background order: the button color, then the point color, then the surface color. A value
    // that is present but cannot be read as a color falls through to the next one.
    val backgroundColor = resource?.buttonBackgroundColor?.resolveDressColorOrNull()
        ?: resource?.pointBackgroundColor?.resolveDressColorOrNull()
        ?: ContextCompat.getColor(context, R.color.color_surface)
    setBackgroundColor(backgroundColor)
}

/**
 * The move type and the transport's color, which may be null, are passed on to
 * RouteUiHelpers.getMoveTypeColor.
 */
fun RouteSection.MoveSection.Transport.toTransportDisplay(): ColorValue =
    RouteUiHelpers.getMoveTypeColor(move, transport?.color)

fun View.applyCardBackground(isSelected: Boolean?) {
    isSelected ?: return
    // Selected cards get a borderless ripple background. Unselected cards lose their background
    // completely.
    background = if (isSelected) context.getSelectableBackground(true) else null
}

fun CallResult.Failure.toErrorMessage(@StringRes defaultMessageResId: Int = R.string.unknown_error): UiText =
    resolveErrorMessage(UiText.Resource(defaultMessageResId))

// Uses the API's own message when present, a network message for connection problems, else the default
internal fun <T, R> ScopeCoroutine<T>.runUndispatchedOrSuspend(receiver: R, block: suspend R.() -> T): Any? {
    // Runs block on the current thread without dispatch. A throw from block becomes
    // CompletedExceptionally, so it is handled the same way as a failure during completion.
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // The coroutine completes only once here. If children are still running it must wait, and it
    // reports suspension just as if block had suspended.
    val state = makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}

fun CallResult.Failure.resolveErrorMessage(defaultMessage: UiText): UiText =
    when (val error = exception) {
        is ResultError -> if (error.message.isNullOrEmpty()) defaultMessage else UiText.raw(requireNotNull(exception.message))
        is UnknownHostException, is ConnectException, is SocketTimeoutException -> UiText.Resource(R.string.error_text_text)
        else -> defaultMessage
    }

fun IntProgression.withStep(step: Int): IntProgression {
    require(step > 0) { "Step must be positive, was: $step." }
    // The new step keeps the original direction. Example: (10 downTo 1).withStep(3) gives 10, 7,
    // 4, 1. fromClosedRange recomputes the last element for the new step.
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}

/**
 * The range check is done on Long values with Int bounds, so the toInt conversion cannot overflow.
 * minValue defaults to 1, so zero or negative values are rejected.
 */
fun getIntSystemProperty(key: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int =
    getLongSystemProperty(key, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun getBooleanSystemProperty(key: String, defaultValue: Boolean): Boolean =
    getSystemPropertyOrNull(key)?.let { java.lang.Boolean.parseBoolean(it) } ?: defaultValue

/**
 * Values below 1 throw IllegalStateException.
 */
fun getPositiveLongSystemProperty(key: String, defaultValue: Long): Long =
    getLongSystemProperty(key, defaultValue, 1L, Long.MAX_VALUE)

fun failCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")

fun failIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

fun <T> Continuation<T>.interceptedContinuation(): Continuation<T> = intercepted()

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Compares the exact zone ID string, so alias IDs for the same zone do not match.
 */
fun isAsiaTokyo(zone: TimeZone): Boolean = zone.id == "Asia/Tokyo"

fun <T> singleElementList(element: T): List<T> = Collections.singletonList(element)

/**
 * The list is a view backed by the vararg array, not a copy. No elements gives the shared empty
 * list.
 */
fun <T> listOfElements(vararg elements: T): List<T> =
    if (elements.size > 0) elements.asList() else emptyList()

fun MutableLiveData<Any>.setWhenAllNonNull(
    a: Any?,
    b: Any?,
    c: Any?,
    d: Any?,
    e: Any?,
    combine: (Any?, Any?, Any?, Any?, Any?) -> Any?
) {
    // The value is set only when all five inputs are non-null. Otherwise the previous value stays.
    // LiveData.setValue must be called on the main thread.
    if (a != null && b != null && c != null && d != null && e != null) {
        value = combine(a, b, c, d, e)
    }
}

fun MutableLiveData<Any>.ifAllNotNull4(
    a: Any?,
    b: Any?,
    c: Any?,
    d: Any?,
    combine: (Any?, Any?, Any?, Any?) -> Any?
) {
    // Same rule for four inputs: any null leaves the current value as it is.
    if (a != null && b != null && c != null && d != null) {
        value = combine(a, b, c, d)
    }
}

/**
 * The result takes the sign of other. Example: -7 with 3 gives remainder -1, then 2. A zero
 * divisor throws ArithmeticException.
 */
fun Long.floorModulo(other: Long): Long {
    val remainder = this % other
    return if (remainder < 0L) remainder + other else remainder
}

fun <T> mutableListOfElements(vararg elements: T): MutableList<T> =
    if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())

fun <E> Array<E?>.clearAt(index: Int) {
    this[index] = null
}

/**
 * fromIndex is inclusive and toIndex exclusive. Out-of-bounds indices throw
 * ArrayIndexOutOfBoundsException.
 */
fun <E> Array<E?>.clearRange(fromIndex: Int, toIndex: Int) {
    for (index in fromIndex until toIndex) {
        this[index] = null
    }
}

fun Throwable.addSuppressedIfDistinct(exception: Throwable) {
    // Throwable.addSuppressed throws IllegalArgumentException when passed the same instance, so
    // that case is skipped.
    if (this !== exception) {
        addSuppressed(exception)
    }
}

fun View.setBackgroundColorFrom(color: ColorValue?) {
    color ?: return
    setBackgroundColor(color.resolveColor(context))
}

fun View.applyBackgroundDrawable(drawable: DrawableValue?) {
    background = drawable?.resolveDrawable(context)
}

fun View.setContentDescription(text: UiText?) {
    // A null text clears the description to an empty string rather than leaving the old one.
    contentDescription = text?.resolve(context) ?: ""
}

/**
 * A NaN receiver fails both comparisons and comes back unchanged.
 */
fun Float.coerceInFloat(minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return when {
        this < minimumValue -> minimumValue
        this > maximumValue -> maximumValue
        else -> this
    }
}

fun Int.coerceInInt(minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return when {
        this < minimumValue -> minimumValue
        this > maximumValue -> maximumValue
        else -> this
    }
}

/**
 * A larger size pads the end with nulls. A smaller size cuts off the tail.
 */
fun <T> Array<T>.copyOfSize(newSize: Int): Array<T?> = copyOf(newSize)

fun View.setPaddingBottom(dimension: DimensionValue?) {
    dimension ?: return
    setPaddingRelative(paddingStart, paddingTop, paddingEnd, dimension.resolveInt(context))
}

fun View.setPaddingStart(dimension: DimensionValue?) {
    dimension ?: return
    setPaddingRelative(dimension.resolveInt(context), paddingTop, paddingEnd, paddingBottom)
}

fun View.setPaddingTop(dimension: DimensionValue?) {
    dimension ?: return
    setPaddingRelative(paddingStart, dimension.resolveInt(context), paddingEnd, paddingBottom)
}

@OptIn(InternalSerializationApi::class)
fun <T : Any> AbstractPolymorphicSerializer<T>.findPolymorphicDeserializer(
    decoder: CompositeDecoder,
    klassName: String?
): DeserializationStrategy<out T> =
    findPolymorphicSerializerOrNull(decoder, klassName) ?: noSerializerFound(klassName, baseClass)

/**
 * Unwraps an executor that already stands for a dispatcher instead of wrapping it a second time.
 * Any other executor gets a new dispatcher around it.
 */
fun Executor.toCoroutineDispatcher(): CoroutineDispatcher =
    (this as? DispatcherExecutor)?.dispatcher ?: ExecutorCoroutineDispatcherImpl(this)

/**
 * An empty list gives -1.
 */
fun <T> List<T>.lastPosition(): Int = size - 1

/**
 * Logs under the "FirebaseCrashlytics" tag. Named apart from the UtilsKt file facade, whose name the
 * Java callers use.
 */
class CrashlyticsLogger : FactoryPools.Factory<Any> {

    fun verbose(message: String) {
        if (canLog(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun warning(message: String, throwable: Throwable?) {
        if (canLog(Log.WARN)) {
            Log.w("FirebaseCrashlytics", message, throwable)
        }
    }

    fun debug(message: String) {
        if (canLog(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    fun error(message: String, throwable: Throwable?) {
        if (canLog(Log.ERROR)) {
            Log.e("FirebaseCrashlytics", message, throwable)
        }
    }

    /**
     * INFO and higher levels are always logged. VERBOSE and DEBUG are logged only when
     * Log.isLoggable allows them for this tag. Example: Log.WARN (5) is at least Log.INFO (4), so
     * warnings always pass.
     */
    fun canLog(level: Int): Boolean = Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level)

    /**
     * Each call makes a new, empty ArrayDeque for the pool to hand out.
     */
    override fun create(): Any = ArrayDeque<Any>()
}
