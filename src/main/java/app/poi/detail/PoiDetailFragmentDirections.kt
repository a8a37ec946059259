/*
 * Builds the navigation requests that leave the POI detail screen, with one NavDirections data
 * class per destination. Each action pairs a destination id from R.id, fixed when the action is
 * created, with a Bundle that its arguments getter builds anew on every read. The getter stores
 * each constructor value under a fixed string key, picking putParcelable or putSerializable by
 * testing the value's declared class. The companion object has factory functions for four
 * destinations, and the other actions are made by calling their constructors directly. A declared
 * type that is neither Parcelable nor Serializable is caught only when arguments is read, and in
 * most actions that read throws UnsupportedOperationException.
 */
package app.poi.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.category.Category
import com.sysazo.local.sysazo.domainmodel.poi.detail.MountainTrailRoute
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image
import com.sysazo.local.sysazo.domainmodel.transportation.node.AboutTransportCongestionInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderSelectInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingListInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailMarketPlaceDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailTimetableLinkSelectInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiTenantGenreFilterInput
import com.sysazo.local.sysazo.uicommon.parameter.poi.WeatherDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.TaxiCallDialogInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.DirectTorveRaInputType
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import java.io.Serializable
import navigation2.NavigationDirections

/**
 * The outer class has no fields or constructor logic and only groups the nested actions and the
 * companion factories, so callers never need an instance of it.
 */
class PoiDetailFragmentDirections {

    /**
     * Navigation action toward the route summary pager. It carries one RouteSummaryPagerInputArg,
     * and no companion factory builds it, so callers construct it directly.
     */
    data class RouteSummaryPagerAction(
        val input: RouteSummaryPagerInputArg,
    ) : NavDirections {
        /**
         * The destination id is read once at construction and never changes. Two actions built
         * from equal inputs are therefore equal data-class values with the same id.
         */
        override val actionId: Int = R.id.to_routeSummaryPager
        /**
         * A custom getter with no backing field, so every read returns a new Bundle. Changing a
         * returned bundle does not change the action or later reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // The test runs on the declared class, not on the runtime object, so the same
                // branch is taken for every instance of this action.
                when {
                    // Parcelable is tested first, so a type that implements both Parcelable and
                    // Serializable is always stored with putParcelable.
                    Parcelable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java) -> {
                        putParcelable("input", input)
                    }
                    // Java enums implement Serializable, so an enum type lands in this branch.
                    // That is why the message below also accepts enums.
                    Serializable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        // Thrown from the getter, not from the constructor, so building the action
                        // succeeds and the failure appears only when arguments is read during
                        // navigation.
                        throw UnsupportedOperationException(RouteSummaryPagerInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        /**
         * Overrides the data-class default, so logs show the name ToRouteSummaryPager instead of
         * the Kotlin class name.
         */
        override fun toString(): String = "ToRouteSummaryPager(input=$input)"
    }

    /**
     * Factory entry points for four destinations. Three of them only wrap their input in the
     * matching nested action, and toWebView delegates to the shared NavigationDirections.
     */
    companion object {
        /**
         * Returns whatever NavigationDirections.createWebView builds from the input, with a fixed
         * second argument of true. No nested action class here takes part in web-view navigation.
         */
        fun toWebView(input: WebViewInputArg): NavDirections {
            return NavigationDirections.createWebView(input, true)
        }

        /**
         * Same result as calling the SydaTraCustomerEditAction constructor, returned as the
         * NavDirections interface type.
         */
        fun toSydaTraCustomerEdit(input: SydaTraCustomerEditInputArg): NavDirections {
            return SydaTraCustomerEditAction(input)
        }

        /**
         * Wraps the input in PoiDetailAction, which targets to_poiDetail, so one POI detail screen
         * can open another.
         */
        fun toPoiDetail(input: PoiDetailInputArg): NavDirections {
            return PoiDetailAction(input)
        }

        /**
         * Wraps the input in PoiSearchResultAction, whose getter stores the input under the
         * "input" key.
         */
        fun toPoiSearchResult(input: PoiSearchResultInputArg): NavDirections {
            return PoiSearchResultAction(input)
        }
    }

    /**
     * Opens the image slider with a title, an array of images and a starting index. Kotlin data
     * classes compare array properties by reference, so two actions holding different arrays with
     * equal contents are not equal.
     */
    data class ImageSliderAction(
        val title: String,
        val imageList: Array<Image>,
        val index: Int,
    ) : NavDirections {
        /**
         * The destination id stays the same whatever the title, images or index.
         */
        override val actionId: Int = R.id.to_imageSlider
        /**
         * The three values are stored directly, with no type test, under the keys "title",
         * "imageList" and "index".
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("title", title)
                // The Kotlin compiler accepts this call only when Image is a Parcelable subtype,
                // because the parameter is a Parcelable array.
                putParcelableArray("imageList", imageList)
                // The index is passed through unchecked. For example, index 3 with a two-image
                // array is stored as 3, and any range handling is left to whatever reads the
                // bundle.
                putInt("index", index)
            }

        /**
         * contentToString prints each image, where the default would print only the array's
         * identity, for example "ToImageSlider(title=x, imageList=[a, b], index=0)".
         */
        override fun toString(): String =
            "ToImageSlider(title=$title, imageList=${imageList.contentToString()}, index=$index)"
    }

    /**
     * Opens mountain trail detail with two arguments. Each argument is written in its own when
     * block, with its own Parcelable-or-Serializable test.
     */
    data class PoiMountainTrailDetailAction(
        val searchType: PoiSearchType,
        val mountainTrailRoute: MountainTrailRoute,
    ) : NavDirections {
        /**
         * A fixed destination id, independent of both constructor values.
         */
        override val actionId: Int = R.id.to_poiMountainTrailDetail
        override val arguments: Bundle
            get() = Bundle().apply {
                // The search type is written first, under the "searchType" key.
                when {
                    Parcelable::class.java.isAssignableFrom(PoiSearchType::class.java) -> {
                        putParcelable("searchType", searchType)
                    }
                    Serializable::class.java.isAssignableFrom(PoiSearchType::class.java) -> {
                        putSerializable("searchType", searchType as Serializable)
                    }
                    else -> {
                        // The bundle is discarded, since this throw leaves the getter before apply
                        // returns.
                        throw UnsupportedOperationException(PoiSearchType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                when {
                    // The route goes under a separate "mountainTrailRoute" key, so the two values
                    // never overwrite each other.
                    Parcelable::class.java.isAssignableFrom(MountainTrailRoute::class.java) -> {
                        putParcelable("mountainTrailRoute", mountainTrailRoute)
                    }
                    Serializable::class.java.isAssignableFrom(MountainTrailRoute::class.java) -> {
                        putSerializable("mountainTrailRoute", mountainTrailRoute as Serializable)
                    }
                    else -> {
                        // If only MountainTrailRoute fails the test, this throws after searchType
                        // was already added to the bundle. No caller ever sees that partly filled
                        // bundle, because the getter does not return.
                        throw UnsupportedOperationException(MountainTrailRoute::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        /**
         * Both values appear in the log string, in the same order as the constructor.
         */
        override fun toString(): String =
            "ToPoiMountainTrailDetail(searchType=$searchType, mountainTrailRoute=$mountainTrailRoute)"
    }

    /**
     * Opens a POI detail destination from POI detail itself. The companion's toPoiDetail returns
     * this class.
     */
    data class PoiDetailAction(
        val input: PoiDetailInputArg,
    ) : NavDirections {
        /**
         * The destination is to_poiDetail.
         */
        override val actionId: Int = R.id.to_poiDetail
        override val arguments: Bundle
            get() = Bundle().apply {
                // The same declared-type test as the other single-input actions, with the value
                // stored under the "input" key.
                when {
                    Parcelable::class.java.isAssignableFrom(PoiDetailInputArg::class.java) -> {
                        putParcelable("input", input)
                    }
                    Serializable::class.java.isAssignableFrom(PoiDetailInputArg::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(PoiDetailInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        /**
         * The log name ToPoiDetail matches the destination id rather than the class name.
         */
        override fun toString(): String = "ToPoiDetail(input=$input)"
    }

    /**
     * Opens folder selection for the current POI. No companion factory exists for it, so it is
     * constructed directly.
     */
    data class PoiMyFolderSelectAction(
        val input: MyFolderSelectInputArg,
    ) : NavDirections {
        /**
         * The destination is to_poiMyFolderSelect.
         */
        override val actionId: Int = R.id.to_poiMyFolderSelect
        override val arguments: Bundle
            get() = Bundle().apply {
                // The MyFolderSelectInputArg value is stored under the "input" key, by the
                // declared-type test.
                when {
                    Parcelable::class.java.isAssignableFrom(MyFolderSelectInputArg::class.java) -> {
                        putParcelable("input", input)
                    }
                    Serializable::class.java.isAssignableFrom(MyFolderSelectInputArg::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(MyFolderSelectInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        override fun toString(): String = "ToPoiMyFolderSelect(input=$input)"
    }

    /**
     * Opens POI search results. It is reachable both through its constructor and through the
     * companion's toPoiSearchResult.
     */
    data class PoiSearchResultAction(
        val input: PoiSearchResultInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_poiSearchResult
        override val arguments: Bundle
            get() = Bundle().apply {
                // Stores the PoiSearchResultInputArg value under the "input" key, or throws on
                // read if its declared type is neither Parcelable nor Serializable.
                when {
                    Parcelable::class.java.isAssignableFrom(PoiSearchResultInputArg::class.java) -> {
                        putParcelable("input", input)
                    }
                    Serializable::class.java.isAssignableFrom(PoiSearchResultInputArg::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(PoiSearchResultInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        override fun toString(): String = "ToPoiSearchResult(input=$input)"
    }

    /**
     * The primary constructor is private, so outside code can create this action only through the
     * secondary constructor below, which fixes the receiver id.
     */
    data class CategorySelectAction private constructor(
        val receiveNavigationId: Int,
        val category: Category?,
    ) : NavDirections {
        // The selected category is delivered back to the POI detail screen.
        constructor(category: Category?) : this(R.id.poi_detail_fragment, category)

        /**
         * The destination is to_categorySelect.
         */
        override val actionId: Int = R.id.to_categorySelect
        override val arguments: Bundle
            get() = Bundle().apply {
                // The receiver id is always written as an Int, even when category is null.
                putInt("receiveNavigationId", receiveNavigationId)
                // Unlike most actions here, this when has no else branch. A Category type that is
                // neither Parcelable nor Serializable adds no "category" key and throws nothing.
                when {
                    Parcelable::class.java.isAssignableFrom(Category::class.java) -> {
                        // The category is nullable, and Bundle.putParcelable accepts null, so a
                        // null category is stored as a null value under "category".
                        putParcelable("category", category)
                    }
                    Serializable::class.java.isAssignableFrom(Category::class.java) -> {
                        // The cast is to Serializable?, so a null category passes the cast and is
                        // stored as null instead of failing.
                        putSerializable("category", category as Serializable?)
                    }
                }
            }

        /**
         * Shows the fixed receiver id along with the category, for example receiveNavigationId set
         * to the POI detail fragment id and category=null.
         */
        override fun toString(): String =
            "ToCategorySelect(receiveNavigationId=$receiveNavigationId, category=$category)"
    }

    /**
     * Opens weather detail with one WeatherDetailInputArg.
     */
    data class WeatherDetailAction(
        val input: WeatherDetailInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_weatherDetail
        override val arguments: Bundle
            get() = Bundle().apply {
                // Stores the input under the "input" key. If its declared type is neither
                // Parcelable nor Serializable, reading arguments throws.
                when {
                    Parcelable::class.java.isAssignableFrom(WeatherDetailInputArg::class.java) -> {
                        putParcelable("input", input)
                    }
                    Serializable::class.java.isAssignableFrom(WeatherDetailInputArg::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(WeatherDetailInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        override fun toString(): String = "ToWeatherDetail(input=$input)"
    }

    /**
     * Opens the screen that chooses among a POI's timetable links.
     */
    data class PoiDetailTimetableLinkSelectAction(
        val input: PoiDetailTimetableLinkSelectInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_poiDetailTimetableLinkSelect
        override val arguments: Bundle
            get() = Bundle().apply {
                // The declared-type test is the same as in the other single-input actions, with
                // the result stored under "input".
                when {
                    Parcelable::class.java.isAssignableFrom(PoiDetailTimetableLinkSelectInputArg::class.java) -> {
                        putParcelable("input", input)
                    }
                    Serializable::class.java.isAssignableFrom(PoiDetailTimetableLinkSelectInputArg::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(PoiDetailTimetableLinkSelectInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        override fun toString(): String = "ToPoiDetailTimetableLinkSelect(input=$input)"
    }

    /**
     * Opens one timetable's detail from a TimetableDetailInputArg.
     */
    data class TimetableDetailAction(
        val input: TimetableDetailInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_timetableDetail
        override val arguments: Bundle
            get() = Bundle().apply {
                // Stores the input under "input". As elsewhere, Parcelable is checked before
                // Serializable.
                when {
                    Parcelable::class.java.isAssignableFrom(TimetableDetailInputArg::class.java) -> {
                        putParcelable("input", input)
                    }
                    Serializable::class.java.isAssignableFrom(TimetableDetailInputArg::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(TimetableDetailInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        override fun toString(): String = "ToTimetableDetail(input=$input)"
    }

    /**
     * The argument key here is "inputType", not "input", so a reader of this bundle must use that
     * key.
     */
    data class DirectTorveRaListAction(
        val inputType: DirectTorveRaInputType,
    ) : NavDirections {
        override val actionId: Int = R.id.to_directTorveRaList
        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // Uses the same declared-type test as the other actions, only with the
                    // "inputType" key.
                    Parcelable::class.java.isAssignableFrom(DirectTorveRaInputType::class.java) -> {
                        putParcelable("inputType", inputType)
                    }
                    Serializable::class.java.isAssignableFrom(DirectTorveRaInputType::class.java) -> {
                        putSerializable("inputType", inputType as Serializable)
                    }
                    else -> {
                        // Builds the error message from the fully qualified class name, so the
                        // failing type can be identified from the exception alone.
                        throw UnsupportedOperationException(DirectTorveRaInputType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        override fun toString(): String = "ToDirectTorveRaList(inputType=$inputType)"
    }

    /**
     * Carries a single SydeLiaInputArg to the to_sydeLia destination.
     */
    data class SydeLiaAction(
        val input: SydeLiaInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_sydeLia
        override val arguments: Bundle
            get() = Bundle().apply {
                // Stores the input under "input", with a Parcelable-first test on its declared
                // class.
                when {
                    Parcelable::class.java.isAssignableFrom(SydeLiaInputArg::class.java) -> {
                        putParcelable("input", input)
                    }
                    Serializable::class.java.isAssignableFrom(SydeLiaInputArg::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(SydeLiaInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        override fun toString(): String = "ToSydeLia(input=$input)"
    }

    /**
     * Opens the congestion explanation from an AboutTransportCongestionInputArg.
     */
    data class AboutTransportCongestionAction(
        val input: AboutTransportCongestionInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_aboutTransportCongestion
        override val arguments: Bundle
            get() = Bundle().apply {
                // Stores the input under the "input" key, or throws on read if its type qualifies
                // for neither store call.
                when {
                    Parcelable::class.java.isAssignableFrom(AboutTransportCongestionInputArg::class.java) -> {
                        putParcelable("input", input)
                    }
                    Serializable::class.java.isAssignableFrom(AboutTransportCongestionInputArg::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(AboutTransportCongestionInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        override fun toString(): String = "ToAboutTransportCongestion(input=$input)"
    }

    /**
     * Opens the taxi call dialog destination with one TaxiCallDialogInputArg.
     */
    data class TaxiCallDialogAction(
        val input: TaxiCallDialogInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_taxiCallDialog
        override val arguments: Bundle
            get() = Bundle().apply {
                // Stores the input under "input". The Serializable branch casts after the type
                // test has passed.
                when {
                    Parcelable::class.java.isAssignableFrom(TaxiCallDialogInputArg::class.java) -> {
                        putParcelable("input", input)
                    }
                    Serializable::class.java.isAssignableFrom(TaxiCallDialogInputArg::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(TaxiCallDialogInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        override fun toString(): String = "ToTaxiCallDialog(input=$input)"
    }

    /**
     * Opens the tenant genre filter with a PoiTenantGenreFilterInput.
     */
    data class PoiTenantGenreFilterAction(
        val input: PoiTenantGenreFilterInput,
    ) : NavDirections {
        override val actionId: Int = R.id.to_poiTenantGenreFilter
        override val arguments: Bundle
            get() = Bundle().apply {
                // Stores the filter input under "input", chosen by the same Parcelable-first test.
                when {
                    Parcelable::class.java.isAssignableFrom(PoiTenantGenreFilterInput::class.java) -> {
                        putParcelable("input", input)
                    }
                    Serializable::class.java.isAssignableFrom(PoiTenantGenreFilterInput::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(PoiTenantGenreFilterInput::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        override fun toString(): String = "ToPoiTenantGenreFilter(input=$input)"
    }

    /**
     * The input defaults to null, so NavTotalnaviAction() is valid with no arguments.
     */
    data class NavTotalnaviAction(
        val input: TotalnaviTopInputArg? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.to_navTotalnavi
        override val arguments: Bundle
            get() = Bundle().apply {
                // There is no else branch, as with CategorySelectAction, so a type that qualifies
                // for neither store call simply leaves "input" out of the bundle.
                when {
                    Parcelable::class.java.isAssignableFrom(TotalnaviTopInputArg::class.java) -> {
                        // A null input is stored as a null Parcelable under "input", not left out.
                        putParcelable("input", input)
                    }
                    Serializable::class.java.isAssignableFrom(TotalnaviTopInputArg::class.java) -> {
                        // The cast to Serializable? lets a null input through this branch without
                        // an exception.
                        putSerializable("input", input as Serializable?)
                    }
                }
            }

        override fun toString(): String = "ToNavTotalnavi(input=$input)"
    }

    /**
     * The action class name says Summary, but the input type is
     * PoiDetailMarketPlaceDetailInputArg. Both belong to the same
     * to_poiDetailSummaryMarketPlaceDetail destination.
     */
    data class PoiDetailSummaryMarketPlaceDetailAction(
        val input: PoiDetailMarketPlaceDetailInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_poiDetailSummaryMarketPlaceDetail
        override val arguments: Bundle
            get() = Bundle().apply {
                // Stores the input under "input", with the usual Parcelable-first test on its
                // declared class.
                when {
                    Parcelable::class.java.isAssignableFrom(PoiDetailMarketPlaceDetailInputArg::class.java) -> {
                        putParcelable("input", input)
                    }
                    Serializable::class.java.isAssignableFrom(PoiDetailMarketPlaceDetailInputArg::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(PoiDetailMarketPlaceDetailInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        override fun toString(): String = "ToPoiDetailSummaryMarketPlaceDetail(input=$input)"
    }

    /**
     * Opens the scalable image dialog with only a path string, stored without any type test.
     */
    data class PoiTouchScalableImageDialogAction(
        val imagePath: String,
    ) : NavDirections {
        override val actionId: Int = R.id.to_poiTouchScalableImageDialog
        override val arguments: Bundle
            get() = Bundle().apply {
                // The path is stored exactly as given under "imagePath". Neither its format nor an
                // empty value is checked here.
                putString("imagePath", imagePath)
            }

        override fun toString(): String = "ToPoiTouchScalableImageDialog(imagePath=$imagePath)"
    }

    /**
     * The class is called LanraZoEditAction, but its destination id and toString use the
     * poiLanraZoEdit name. Both names refer to the same route.
     */
    data class LanraZoEditAction(
        val input: LanraZoEditInputArg,
    ) : NavDirections {
        /**
         * The destination id is to_poiLanraZoEdit.
         */
        override val actionId: Int = R.id.to_poiLanraZoEdit
        override val arguments: Bundle
            get() = Bundle().apply {
                // Stores the LanraZoEditInputArg under "input", with a Parcelable check before the
                // Serializable check.
                when {
                    Parcelable::class.java.isAssignableFrom(LanraZoEditInputArg::class.java) -> {
                        putParcelable("input", input)
                    }
                    Serializable::class.java.isAssignableFrom(LanraZoEditInputArg::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(LanraZoEditInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        override fun toString(): String = "ToPoiLanraZoEdit(input=$input)"
    }

    /**
     * Opens the timetable direction list from a TimetableDirectionListInputArg.
     */
    data class TimetableDirectionListAction(
        val input: TimetableDirectionListInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_timetableDirectionList
        override val arguments: Bundle
            get() = Bundle().apply {
                // Stores the input under "input", or throws when arguments is read if the declared
                // type fits neither branch.
                when {
                    Parcelable::class.java.isAssignableFrom(TimetableDirectionListInputArg::class.java) -> {
                        putParcelable("input", input)
                    }
                    Serializable::class.java.isAssignableFrom(TimetableDirectionListInputArg::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(TimetableDirectionListInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        override fun toString(): String = "ToTimetableDirectionList(input=$input)"
    }

    /**
     * The companion's toSydaTraCustomerEdit builds this action, so both routes produce equal
     * values for equal inputs.
     */
    data class SydaTraCustomerEditAction(
        val input: SydaTraCustomerEditInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_sydaTraCustomerEdit
        override val arguments: Bundle
            get() = Bundle().apply {
                // Stores the customer-edit input under "input", using the same Parcelable-first
                // test.
                when {
                    Parcelable::class.java.isAssignableFrom(SydaTraCustomerEditInputArg::class.java) -> {
                        putParcelable("input", input)
                    }
                    Serializable::class.java.isAssignableFrom(SydaTraCustomerEditInputArg::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(SydaTraCustomerEditInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        override fun toString(): String = "ToSydaTraCustomerEdit(input=$input)"
    }

    /**
     * Opens the SydaTra visiting list. No companion factory covers it.
     */
    data class SydaTraVisitingListAction(
        val input: SydaTraVisitingListInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_sydaTraVisitingList
        override val arguments: Bundle
            get() = Bundle().apply {
                // Stores the input under "input", with the same declared-type branching and the
                // same error on unsupported types.
                when {
                    Parcelable::class.java.isAssignableFrom(SydaTraVisitingListInputArg::class.java) -> {
                        putParcelable("input", input)
                    }
                    Serializable::class.java.isAssignableFrom(SydaTraVisitingListInputArg::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(SydaTraVisitingListInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        override fun toString(): String = "ToSydaTraVisitingList(input=$input)"
    }

    /**
     * Opens the SydaTra visiting edit destination with one SydaTraVisitingEditInputArg.
     */
    data class SydaTraVisitingEditAction(
        val input: SydaTraVisitingEditInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_sydaTraVisitingEdit
        override val arguments: Bundle
            get() = Bundle().apply {
                // Stores the input under "input", checking Parcelable first, then Serializable,
                // and throwing otherwise.
                when {
                    Parcelable::class.java.isAssignableFrom(SydaTraVisitingEditInputArg::class.java) -> {
                        putParcelable("input", input)
                    }
                    Serializable::class.java.isAssignableFrom(SydaTraVisitingEditInputArg::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(SydaTraVisitingEditInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        override fun toString(): String = "ToSydaTraVisitingEdit(input=$input)"
    }

    /**
     * Opens multi-link timetable detail. Its input type is named MultiLinkTimetableDetailInput,
     * but it is handled exactly like the other single inputs.
     */
    data class MultiLinkTimetableDetailAction(val input: MultiLinkTimetableDetailInput) : NavDirections {
        override val actionId: Int = R.id.to_multiLinkTimetableDetail
        override val arguments: Bundle
            get() = Bundle().apply {
                // Stores the input under the "input" key, with a fresh bundle on every read like
                // every other action here.
                when {
                    Parcelable::class.java.isAssignableFrom(MultiLinkTimetableDetailInput::class.java) -> {
                        putParcelable("input", input)
                    }
                    Serializable::class.java.isAssignableFrom(MultiLinkTimetableDetailInput::class.java) -> {
                        putSerializable("input", input as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(MultiLinkTimetableDetailInput::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        override fun toString(): String = "ToMultiLinkTimetableDetail(input=$input)"
    }
}
