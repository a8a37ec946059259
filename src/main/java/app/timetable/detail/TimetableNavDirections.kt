/*
 * Builds NavDirections for destinations reached from the timetable detail screen, where
 * NavDirections is the androidx.navigation type that carries an action id plus an argument Bundle.
 * Each nested data class pairs an action id from R.id with one argument. Its arguments getter
 * packs that argument into a new Bundle under a fixed key. The getter picks putParcelable or
 * putSerializable by checking the argument's declared class, so the key and the put method must
 * match how the destination reads the value back. Web view navigation is not a nested class and
 * goes through the shared NavigationDirections factory instead.
 */
package app.timetable.detail

import android.os.Bundle
import android.os.Parcelable
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.node.AboutTransportCongestionInputArg
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.DirectTorveRaInputType
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableBookmarkHistoryTabType
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailLinkSelectInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import java.io.Serializable
import androidx.navigation.NavDirections
import navigation2.NavigationDirections
import org.threeten.bp.ZonedDateTime

/**
 * Serves only as a namespace: it holds no state, and all of its members are nested data classes or
 * the companion factory.
 */
class TimetableNavDirections {
    /**
     * Carries the link type to the filter-method destination; as a data class, two instances with
     * equal linkType are equal and hash alike.
     */
    data class ToTimetableFilterMethod(
        val linkType: TransportLinkType
    ) : NavDirections {
        /**
         * Resolved from generated resources; it must name an action that the current destination's
         * navigation graph defines.
         */
        override val actionId: Int = R.id.to_timetableFilterMethod
        /**
         * Computed on every read, so each access returns a fresh Bundle holding one entry under
         * the key linkType.
         */
        override val arguments: Bundle
            /**
             * Silences the compiler warning on the casts below, which the class check in each
             * branch already guarantees for the declared type.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The test is on the declared class, not the instance, so the branch is fixed per
                // type; a type that is both Parcelable and Serializable always takes this path.
                if (Parcelable::class.java.isAssignableFrom(TransportLinkType::class.java)) {
                    result.putParcelable("linkType", linkType as Parcelable)
                } else {
                    // Java enums are Serializable, so an enum type passes this check and is stored
                    // with putSerializable.
                    if (!Serializable::class.java.isAssignableFrom(TransportLinkType::class.java)) {
                        // Reached only when the type is neither Parcelable nor Serializable; the
                        // exception surfaces when arguments is read, not when the object is
                        // constructed.
                        throw UnsupportedOperationException(
                            TransportLinkType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    result.putSerializable("linkType", linkType as Serializable)
                }
                return result
            }
    }

    /**
     * Same packing scheme as above, with the key inputType for the to_directTorveRaList action.
     */
    data class ToDirectTorveRaList(
        val inputType: DirectTorveRaInputType
    ) : NavDirections {
        override val actionId: Int = R.id.to_directTorveRaList
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DirectTorveRaInputType::class.java)) {
                    result.putParcelable("inputType", inputType as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(DirectTorveRaInputType::class.java)) {
                        throw UnsupportedOperationException(
                            DirectTorveRaInputType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    result.putSerializable("inputType", inputType as Serializable)
                }
                return result
            }
    }

    /**
     * Typed as the Normal case of TimetableFilter, so other filter cases cannot be passed to the
     * filter-edit destination through this class.
     */
    data class ToTimetableFilterEdit(
        val filter: TimetableFilter.Normal
    ) : NavDirections {
        override val actionId: Int = R.id.to_timetableFilterEdit
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The filter is stored under the key filter, which the destination must use to
                // read it back.
                if (Parcelable::class.java.isAssignableFrom(TimetableFilter.Normal::class.java)) {
                    result.putParcelable("filter", filter as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(TimetableFilter.Normal::class.java)) {
                        throw UnsupportedOperationException(
                            TimetableFilter.Normal::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    result.putSerializable("filter", filter as Serializable)
                }
                return result
            }
    }

    /**
     * Carries the date and time that the picker dialog destination receives under the key
     * dateTime.
     */
    data class ToTimetableDateTimePickerDialog(
        val dateTime: ZonedDateTime
    ) : NavDirections {
        override val actionId: Int = R.id.to_timetableDateTimePickerDialog
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // ZonedDateTime from ThreeTenBP is Serializable rather than Parcelable, so this
                // check fails and the value goes through putSerializable.
                if (Parcelable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
                    result.putParcelable("dateTime", dateTime as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(ZonedDateTime::class.java)) {
                        throw UnsupportedOperationException(
                            ZonedDateTime::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    result.putSerializable("dateTime", dateTime as Serializable)
                }
                return result
            }
    }

    /**
     * The key input is reused by several directions below; each navigation builds its own Bundle,
     * so the repeated key does not collide.
     */
    data class ToSydeLia(
        val input: SydeLiaInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_sydeLia
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SydeLiaInputArg::class.java)) {
                    result.putParcelable("input", input as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(SydeLiaInputArg::class.java)) {
                        throw UnsupportedOperationException(
                            SydeLiaInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    result.putSerializable("input", input as Serializable)
                }
                return result
            }
    }

    /**
     * Same scheme, passing the congestion input under the key input to the
     * to_aboutTransportCongestion action.
     */
    data class ToAboutTransportCongestion(
        val input: AboutTransportCongestionInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_aboutTransportCongestion
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AboutTransportCongestionInputArg::class.java)) {
                    result.putParcelable("input", input as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(AboutTransportCongestionInputArg::class.java)) {
                        throw UnsupportedOperationException(
                            AboutTransportCongestionInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    result.putSerializable("input", input as Serializable)
                }
                return result
            }
    }

    /**
     * Same scheme, passing the detail input under the key input to the to_talraTecDetail action.
     */
    data class ToTalraTecDetail(
        val input: TalraTecDetailInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_talraTecDetail
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TalraTecDetailInputArg::class.java)) {
                    result.putParcelable("input", input as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(TalraTecDetailInputArg::class.java)) {
                        throw UnsupportedOperationException(
                            TalraTecDetailInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    result.putSerializable("input", input as Serializable)
                }
                return result
            }
    }

    /**
     * The only direction with a default argument: ToTimetableBookmarkHistory() opens with BOOKMARK
     * as the default tab type.
     */
    data class ToTimetableBookmarkHistory(
        val defaultTabType: TimetableBookmarkHistoryTabType = TimetableBookmarkHistoryTabType.BOOKMARK,
    ) : NavDirections {
        override val actionId: Int = R.id.to_timetableBookmarkHistory
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // Unlike the other getters, this one has no throwing branch.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TimetableBookmarkHistoryTabType::class.java)) {
                    result.putParcelable("defaultTabType", defaultTabType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TimetableBookmarkHistoryTabType::class.java)) {
                    result.putSerializable("defaultTabType", defaultTabType as Serializable)
                }
                return result
            }
    }

    /**
     * Same scheme, passing the link selection input under the key input to the
     * to_timetableDetailLinkSelect action.
     */
    data class ToTimetableDetailLinkSelect(
        val input: TimetableDetailLinkSelectInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_timetableDetailLinkSelect
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TimetableDetailLinkSelectInputArg::class.java)) {
                    result.putParcelable("input", input as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(TimetableDetailLinkSelectInputArg::class.java)) {
                        throw UnsupportedOperationException(
                            TimetableDetailLinkSelectInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    result.putSerializable("input", input as Serializable)
                }
                return result
            }
    }

    /**
     * Same scheme, passing the edit input under the key input to the to_originalRouteEdit action.
     */
    data class ToOriginalRouteEdit(
        val input: OriginalRouteEditInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_originalRouteEdit
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OriginalRouteEditInputArg::class.java)) {
                    result.putParcelable("input", input as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(OriginalRouteEditInputArg::class.java)) {
                        throw UnsupportedOperationException(
                            OriginalRouteEditInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    result.putSerializable("input", input as Serializable)
                }
                return result
            }
    }

    /**
     * Holds the one direction built outside this class's own data classes.
     */
    companion object {
        /**
         * Delegates to NavigationDirections.createWebView, passing the given input and the flag
         * true, so the web view action and its arguments are defined in that shared factory.
         */
        fun toWebView(input: WebViewInputArg): NavDirections = NavigationDirections.createWebView(input, true)
    }
}
