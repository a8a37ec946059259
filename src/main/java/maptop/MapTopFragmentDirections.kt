/*
 * Builds the navigation requests the map top screen can issue, each pairing a fixed action id with
 * a Bundle of its arguments under fixed keys. Each nested class holds only its constructor
 * argument, except ToCategorySelect, which adds a fixed id. Its arguments getter picks how to
 * store that value by checking the argument's declared class against Parcelable, then
 * Serializable. Required arguments of any other type throw when the Bundle is built. Nullable ones
 * are simply left out. Equality and hashing use the stored arguments, so two requests with equal
 * inputs compare equal.
 */
package maptop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.category.Category
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraDailyFolderCustomerSortType
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult.RoutePoiSelectResult
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.WeatherDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import java.io.Serializable
import navigation2.NavigationDirections

/**
 * The outer class has no state; callers either use the companion helpers or construct the nested
 * direction classes directly.
 */
class MapTopFragmentDirections {
    companion object {
        /**
         * Delegates to the shared NavigationDirections.createWebView, so the action id and Bundle
         * for this route come from that call rather than from a class in this file.
         */
        fun toWebView(arg: WebViewInputArg): NavDirections =
            NavigationDirections.createWebView(arg, true)

        /**
         * Returns the same object as constructing ToPoiDetail directly; no extra arguments are
         * added.
         */
        fun toPoiDetail(input: PoiDetailInputArg): NavDirections =
            ToPoiDetail(input)
    }

    /**
     * Immutable request for the POI search top action; input is required and non-null.
     */
    class ToPoiSearchTop(

        val input: PoiSearchTopInputArg
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_poiSearchTop
        /**
         * A new Bundle is built on every read, so changes a caller makes to the returned Bundle
         * never reach this object or later reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // The check is on the declared class, not the runtime instance, so the same branch
                // is taken on every read. Parcelable is tested first, so a type implementing both
                // interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(PoiSearchTopInputArg::class.java)) {
                    putParcelable("input", this@ToPoiSearchTop.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiSearchTopInputArg::class.java)) {
                    putSerializable("input", this@ToPoiSearchTop.input as Serializable)
                } else {
                    // The failure surfaces only when arguments is read, not when the object is
                    // constructed.
                    throw UnsupportedOperationException("${PoiSearchTopInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        /**
         * actionId is constant for the class, so only input needs comparing once the type check
         * has passed.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToPoiSearchTop) return false
            if (input != other.input) return false
            return true
        }

        /**
         * Hashes input alone, matching equals, so equal requests land in the same hash bucket.
         */
        override fun hashCode(): Int {
            return input.hashCode()
        }

        override fun toString(): String {
            return "ToPoiSearchTop(input=$input)"
        }
    }

    class ToPoiSearchResult(

        val input: PoiSearchResultInputArg
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_poiSearchResult
        override val arguments: Bundle
            get() = Bundle().apply {
                // Uses the key "input", like the other classes with an input field; the receiving
                // destination must read the same key.
                if (Parcelable::class.java.isAssignableFrom(PoiSearchResultInputArg::class.java)) {
                    putParcelable("input", this@ToPoiSearchResult.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiSearchResultInputArg::class.java)) {
                    putSerializable("input", this@ToPoiSearchResult.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${PoiSearchResultInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToPoiSearchResult) return false
            if (input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            return input.hashCode()
        }

        override fun toString(): String {
            return "ToPoiSearchResult(input=$input)"
        }
    }

    /**
     * The routePoiSelectResult argument is optional, so ToDalteFen() can be built with no
     * selection.
     */
    class ToDalteFen(

        val routePoiSelectResult: RoutePoiSelectResult? = null
    ) : NavDirections {
        /**
         * Differs from the required-argument classes: there is no else branch, so an unsupported
         * declared type yields an empty Bundle instead of an exception.
         */
        override val actionId: Int
            get() = R.id.to_dalteFen
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(RoutePoiSelectResult::class.java)) {
                    // A null routePoiSelectResult is still written, as a null value under the key,
                    // so the key is present in the Bundle either way.
                    putParcelable("routePoiSelectResult", this@ToDalteFen.routePoiSelectResult as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RoutePoiSelectResult::class.java)) {
                    putSerializable("routePoiSelectResult", this@ToDalteFen.routePoiSelectResult as Serializable?)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToDalteFen) return false
            // Kotlin's != is null-safe here, so two instances built with no argument compare
            // equal.
            if (routePoiSelectResult != other.routePoiSelectResult) return false
            return true
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a null receiver returns 0, so ToDalteFen() with the default
            // null hashes to 0.
            return routePoiSelectResult.hashCode()
        }

        override fun toString(): String {
            return "ToDalteFen(routePoiSelectResult=$routePoiSelectResult)"
        }
    }

    class ToPoiDetail(

        val input: PoiDetailInputArg
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_poiDetail
        override val arguments: Bundle
            get() = Bundle().apply {
                // Same storage rule as the other required inputs, stored under "input".
                if (Parcelable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
                    putParcelable("input", this@ToPoiDetail.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
                    putSerializable("input", this@ToPoiDetail.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${PoiDetailInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToPoiDetail) return false
            if (input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            return input.hashCode()
        }

        override fun toString(): String {
            return "ToPoiDetail(input=$input)"
        }
    }

    class ToCategorySelect(

        val category: Category?
    ) : NavDirections {
        /**
         * Not a constructor parameter, so every instance carries the map top fragment id and this
         * field never tells two instances apart.
         */
        val receiveNavigationId: Int = R.id.map_top_fragment

        override val actionId: Int
            get() = R.id.to_categorySelect
        override val arguments: Bundle
            get() = Bundle().apply {
                // Written unconditionally and before the category, so it is present even when
                // category is null or its type matches neither interface.
                putInt("receiveNavigationId", this@ToCategorySelect.receiveNavigationId)
                if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
                    putParcelable("category", this@ToCategorySelect.category as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
                    // A null category goes in as a null value under "category". An unsupported
                    // declared type leaves that key out, with no exception.
                    putSerializable("category", this@ToCategorySelect.category as Serializable?)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToCategorySelect) return false
            // Comparing receiveNavigationId can never fail, since it is fixed, so equality in
            // practice rests on category.
            if (receiveNavigationId != other.receiveNavigationId) return false
            if (category != other.category) return false
            return true
        }

        override fun hashCode(): Int {
            var result = receiveNavigationId
            // The usual 31-multiplier combination. With a null category the nullable hashCode
            // gives 0, so the result is just 31 times the fixed id.
            result = 31 * result + category.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToCategorySelect(receiveNavigationId=$receiveNavigationId, category=$category)"
        }
    }

    class ToWeatherDetail(

        val input: WeatherDetailInputArg
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_weatherDetail
        override val arguments: Bundle
            get() = Bundle().apply {
                // Required argument, so an unsupported WeatherDetailInputArg type throws here when
                // the Bundle is built.
                if (Parcelable::class.java.isAssignableFrom(WeatherDetailInputArg::class.java)) {
                    putParcelable("input", this@ToWeatherDetail.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WeatherDetailInputArg::class.java)) {
                    putSerializable("input", this@ToWeatherDetail.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${WeatherDetailInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToWeatherDetail) return false
            if (input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            return input.hashCode()
        }

        override fun toString(): String {
            return "ToWeatherDetail(input=$input)"
        }
    }

    /**
     * Carries a sort type for the daily-folder customer sort sheet action under the key
     * "sortType".
     */
    class ToSydaTraDailyFolderCustomerSortSheet(

        val sortType: SydaTraDailyFolderCustomerSortType
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_sydaTraDailyFolderCustomerSortSheet
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(SydaTraDailyFolderCustomerSortType::class.java)) {
                    putParcelable("sortType", this@ToSydaTraDailyFolderCustomerSortSheet.sortType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SydaTraDailyFolderCustomerSortType::class.java)) {
                    putSerializable("sortType", this@ToSydaTraDailyFolderCustomerSortSheet.sortType as Serializable)
                } else {
                    // A Kotlin enum class extends java.lang.Enum, which implements Serializable,
                    // so an enum passes the second check. That is why the message can list Enum as
                    // acceptable without a separate test.
                    throw UnsupportedOperationException("${SydaTraDailyFolderCustomerSortType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToSydaTraDailyFolderCustomerSortSheet) return false
            if (sortType != other.sortType) return false
            return true
        }

        override fun hashCode(): Int {
            return sortType.hashCode()
        }

        override fun toString(): String {
            return "ToSydaTraDailyFolderCustomerSortSheet(sortType=$sortType)"
        }
    }

    /**
     * Carries a SydaTraVisitingDivision under the key "division". Like the other required
     * arguments, it throws only if that type implements neither interface.
     */
    class ToSydaTraLorveRex(

        val division: SydaTraVisitingDivision
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_sydaTraLorveRex
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(SydaTraVisitingDivision::class.java)) {
                    putParcelable("division", this@ToSydaTraLorveRex.division as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SydaTraVisitingDivision::class.java)) {
                    putSerializable("division", this@ToSydaTraLorveRex.division as Serializable)
                } else {
                    throw UnsupportedOperationException("${SydaTraVisitingDivision::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToSydaTraLorveRex) return false
            if (division != other.division) return false
            return true
        }

        override fun hashCode(): Int {
            return division.hashCode()
        }

        override fun toString(): String {
            return "ToSydaTraLorveRex(division=$division)"
        }
    }

    /**
     * input defaults to null, so ToNavTotalnavi() with no argument is valid.
     */
    class ToNavTotalnavi(

        val input: TotalnaviTopInputArg? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_navTotalnavi
        override val arguments: Bundle
            get() = Bundle().apply {
                // Nullable argument, so no else branch. A null input is stored as a null value,
                // and an unsupported type leaves the Bundle empty.
                if (Parcelable::class.java.isAssignableFrom(TotalnaviTopInputArg::class.java)) {
                    putParcelable("input", this@ToNavTotalnavi.input as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TotalnaviTopInputArg::class.java)) {
                    putSerializable("input", this@ToNavTotalnavi.input as Serializable?)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToNavTotalnavi) return false
            // Null-safe comparison: two instances both built with null input are equal.
            if (input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            // A null input hashes to 0 through Kotlin's nullable hashCode, matching equals for the
            // default instance.
            return input.hashCode()
        }

        override fun toString(): String {
            // Null input prints as "input=null".
            return "ToNavTotalnavi(input=$input)"
        }
    }
}
