/*
 * Builds a visit-status map pin whose icon, name text, visiting text and extra badges depend on a
 * visiting division derived from optional visit data. The constructor stores the context and data,
 * fixes the division and picks icons by division and active flag. It then calls
 * updateCallout(false) before setting the bottom anchor and offset. updateCallout removes every
 * current callout and adds new ones: a text callout to the right, an optional first-visit badge on
 * top and an optional past-visit icon at the center. animateSelection rebuilds those callouts in
 * their selected sizes and images, reading the same three final fields the constructor set.
 */
package app.map.marker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;


import app.dateformat.DateFormatPattern;
import app.map.constant.ScreenAnchor;
import app.map.constant.ScreenAnchorCode;
import app.map.layer.CommonUtils;
import app.map4.MarkerData;
import app.overlay2.OverlayManager;
import app.text.UiText;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;

import kotlin.NoWhenBranchMatchedException;


import binding.BaseMapCalloutSydaTraBinding;
import binding.PlatformIconBindingBase;

import androidx.core.content.ContextCompat;

import java.util.Objects;

import kotlin.collections.CollectionsKt;

import org.threeten.bp.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class SydaTraMarker extends MapMarker {
    public static final SydaTraMarkerCompanion Companion = new SydaTraMarkerCompanion();

    public static final class SydaTraMarkerCompanion {
    }

    /**
     * The caller's context is kept because the base view was built with the application context.
     * Layout inflation, colors and dimensions in updateCallout use this one.
     */
    public final Context markerContext;
    public final MarkerData.SydaTraMarkerData markerData;
    /**
     * Never null: missing visit data, or a null result from determine, falls back to
     * NOT_SPECIFIED.
     */
    public final SydaTraVisitingDivision visitingDivision;

    public SydaTraMarker(Context context, MarkerData.SydaTraMarkerData sydaTraMarkerData) {
        super(context, sydaTraMarkerData);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sydaTraMarkerData, "markerData");
        this.markerContext = context;
        this.markerData = sydaTraMarkerData;

        SydaTraVisitingDivision sydaTraVisitingDivision;
        MarkerData.SydaTraMarkerData.MyVisitingData myVisitingData = sydaTraMarkerData.visitingData;
        if (myVisitingData == null) {
            sydaTraVisitingDivision = null;
        } else {
            // The division is computed from the visit date, the date-judgement date and the
            // today-completed flag.
            sydaTraVisitingDivision = SydaTraVisitingDivision.Companion.determine(myVisitingData.visitDate, myVisitingData.dateJudgementDate, myVisitingData.isTodayVisitingCompleted);
        }
        SydaTraVisitingDivision division = sydaTraVisitingDivision;
        if (division == null) {
            division = SydaTraVisitingDivision.NOT_SPECIFIED;
        }
        this.visitingDivision = division;

        int iconIndex;
        Objects.requireNonNull(Companion);
        // The division picks a 1-based icon index: TODAY completed is 1, TODAY not completed 2,
        // TOMORROW 3, DAY_AFTER_TOMORROW_OR_LATER 4 and NOT_SPECIFIED 5. For example, TOMORROW
        // gives 3, which reads the third entry of each drawable table below, the tomorrow icons.
        switch (visitingDivision) {
            case TODAY:
                MarkerData.SydaTraMarkerData.MyVisitingData todayVisitingData = sydaTraMarkerData.visitingData;
                // Visit data is always present under TODAY, because missing data yields
                // NOT_SPECIFIED. The check only guards the flag read.
                if (todayVisitingData != null && todayVisitingData.isTodayVisitingCompleted) {
                    iconIndex = 1;
                } else {
                    iconIndex = 2;
                }
                break;
            case TOMORROW:
                iconIndex = 3;
                break;
            case DAY_AFTER_TOMORROW_OR_LATER:
                iconIndex = 4;
                break;
            case NOT_SPECIFIED:
                iconIndex = 5;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Active markers set two drawables: the active icon in the first slot and the selected
        // icon in the third, with -1 in the others. Inactive markers set only the single inactive
        // icon.
        if (sydaTraMarkerData.isActive) {
            setIconResIds(new int[]{R.drawable.map_marker_my_visit_today_completed_active, R.drawable.map_marker_my_visit_today_active, R.drawable.map_marker_my_visit_tomorrow_active, R.drawable.map_marker_my_visit_later_active, R.drawable.map_marker_my_visit_not_specified_active}[iconIndex - 1], -1, new int[]{R.drawable.map_marker_my_visit_today_completed_selected, R.drawable.map_marker_my_visit_today_selected, R.drawable.map_marker_my_visit_tomorrow_selected, R.drawable.map_marker_my_visit_later_selected, R.drawable.map_marker_my_visit_not_specified_selected}[iconIndex - 1], -1);
        } else {
            setIconResId(new int[]{R.drawable.map_marker_my_visit_today_completed_inactive, R.drawable.map_marker_my_visit_today_inactive, R.drawable.map_marker_my_visit_tomorrow_inactive, R.drawable.map_marker_my_visit_later_inactive, R.drawable.map_marker_my_visit_not_specified_inactive}[iconIndex - 1]);
        }
        // This call runs after all three fields are assigned because updateCallout reads them. An
        // active TOMORROW or later division without a visit date, or an active TODAY visit that is
        // not completed and has no date, throws IllegalArgumentException out of this constructor.
        updateCallout(false);
        setAnchor(ScreenAnchorCode.BOTTOM);
        setPosition(new PointF(0.0f, context.getResources().getDimension(R.dimen.map_normal_pin_marker_offset_y)));
    }

    /**
     * Has an effect only on active markers, and only when the system reports animators as enabled,
     * which it does not when the animator duration scale is off. It widens the marker to wrap its
     * content, sets top padding to 50 in place of the table value and rebuilds the callouts in
     * selected form.
     */
    public final void animateSelection() {
        if (this.markerData.isActive) {
            if (ValueAnimator.areAnimatorsEnabled()) {
                setWrapContent(true);
                setPaddingTop(50);
                updateCallout(true);
            }
        }
    }

    public final void updateCallout(boolean selected) {
        // The loop walks a copy of the callout list, so removing entries from callouts inside it
        // does not disturb the iteration. Each callout is reset and removed, and the view
        // invalidated, under the same monitor that guards floorData in MapMarker.
        for (OverlayManager next : CollectionsKt.toList(getCallouts())) {
            synchronized (this) {
                next.reset();
                this.callouts.remove(next);
                invalidate();
            }
        }
        SydaTraMarkerCompanion companion = Companion;
        Context context = this.markerContext;
        SydaTraVisitingDivision sydaTraVisitingDivision = this.visitingDivision;
        MarkerData.SydaTraMarkerData sydaTraMarkerData = this.markerData;
        Objects.requireNonNull(companion);
        // The visiting text stays null for inactive markers and for NOT_SPECIFIED, which later
        // hides the visiting view.
        UiText uiText = null;
        if (sydaTraMarkerData.isActive) {
            if (sydaTraVisitingDivision == SydaTraVisitingDivision.TODAY) {
                MarkerData.SydaTraMarkerData.MyVisitingData myVisitingData = sydaTraMarkerData.visitingData;
                if (myVisitingData != null) {
                    // A visit completed today shows a fixed string. Otherwise the today string is
                    // followed by the visit time formatted with Hmm_colon, and a missing visit
                    // date throws.
                    if (myVisitingData.isTodayVisitingCompleted) {
                        uiText = new UiText.Resource(R.string.map_my_visit_marker_is_visited);
                    } else {
                        LocalDateTime localDateTime = myVisitingData.visitDate;
                        if (localDateTime != null) {
                            String formatDateTime = CommonUtils.formatDateTime(localDateTime, DateFormatPattern.Hmm_colon);
                            UiText.Companion factory = UiText.Companion;
                            uiText = new UiText.Resource(R.string.map_my_visit_marker_today).combineWith(factory.raw(formatDateTime));
                        } else {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                    }
                } else {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
            } else if (sydaTraVisitingDivision == SydaTraVisitingDivision.TOMORROW) {
                MarkerData.SydaTraMarkerData.MyVisitingData visitingData = sydaTraMarkerData.visitingData;
                LocalDateTime visitDate = null;
                if (visitingData != null) {
                    visitDate = visitingData.visitDate;
                }
                if (visitDate != null) {
                    String visitTime = CommonUtils.formatDateTime(visitDate, DateFormatPattern.Hmm_colon);
                    UiText.Companion factory = UiText.Companion;
                    uiText = new UiText.Resource(R.string.map_my_visit_marker_tomorrow).combineWith(factory.raw(visitTime));
                } else {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
            } else if (sydaTraVisitingDivision == SydaTraVisitingDivision.DAY_AFTER_TOMORROW_OR_LATER) {
                // Two or more days ahead shows only the date, formatted with MdE_slash, with no
                // leading string resource.
                UiText.Companion factory = UiText.Companion;
                MarkerData.SydaTraMarkerData.MyVisitingData visitingData = sydaTraMarkerData.visitingData;
                LocalDateTime visitDate = null;
                if (visitingData != null) {
                    visitDate = visitingData.visitDate;
                }
                if (visitDate != null) {
                    uiText = factory.raw(CommonUtils.formatDateTime(visitDate, DateFormatPattern.MdE_slash));
                } else {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
            }
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent and not attached; the root view is handed to an OverlayManager
        // below instead.
        BaseMapCalloutSydaTraBinding root = (BaseMapCalloutSydaTraBinding) DataBindingUtil.inflate(inflater,
                R.layout.map_callout_my_visit_name_and_visiting, null, false);
        root.nameText.setText(sydaTraMarkerData.name);
        // Inactive markers always use the inactive name color; active ones take the color for
        // their division.
        int nameColorRes = R.color.map_my_visit_marker_inactive;
        if (sydaTraMarkerData.isActive) {
            switch (sydaTraVisitingDivision) {
                case DAY_AFTER_TOMORROW_OR_LATER:
                    nameColorRes = R.color.map_my_visit_marker_day_after_tomorrow_or_later;
                    break;
                case NOT_SPECIFIED:
                    nameColorRes = R.color.map_my_visit_marker_not_specified;
                    break;
                case TODAY:
                    nameColorRes = R.color.map_my_visit_marker_today;
                    break;
                case TOMORROW:
                    nameColorRes = R.color.map_my_visit_marker_tomorrow;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        root.nameText.setTextColor(ContextCompat.getColorStateList(context, nameColorRes));

        int textSizeRes = R.dimen.map_my_visit_name_and_visiting_unselected_text_size;
        // The larger name size needs both selection and an active marker, while the visiting size
        // below only needs selection. An inactive marker has no visiting text, so both rules give
        // the unselected look when inactive.
        if (selected && sydaTraMarkerData.isActive) {
            textSizeRes = R.dimen.map_my_visit_name_selected_text_size;
        }
        // TypedValue.COMPLEX_UNIT_PX matches the pixel value that getDimension
        // returns.
        root.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(textSizeRes));

        root.visitingText.setText(uiText != null ? uiText.resolve(context) : null);
        TextView visitingText = root.visitingText;
        Intrinsics.checkNotNullExpressionValue(visitingText, "it.mapCalloutSydaTraVisiting");
        int visibility = View.VISIBLE;
        // With no visiting text the view becomes GONE, so it takes no space. Otherwise it is
        // VISIBLE.
        int hasVisitingText = uiText != null ? 1 : 0;
        if (hasVisitingText == 0) {
            visibility = View.GONE;
        }
        visitingText.setVisibility(visibility);
        textSizeRes = R.dimen.map_my_visit_name_and_visiting_unselected_text_size;
        if (selected) {
            textSizeRes = R.dimen.map_my_visit_visiting_selected_text_size;
        }
        root.visitingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(textSizeRes));
        View rootView = root.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "inflate(LayoutInflater.f\u2026eRes))\n            }.root");
        OverlayManager overlayManager = new OverlayManager(rootView);
        // Callout placement: the name and visiting text go to the right, the first-visit badge on
        // top and the past-visit icon at the center.
        overlayManager.setDirection(ScreenAnchor.RIGHT);
        addCallout(overlayManager);
        MarkerData.SydaTraMarkerData firstVisitData = this.markerData;
        if (firstVisitData.isActive) {
            MarkerData.SydaTraMarkerData.MyVisitingData myVisitingData = firstVisitData.visitingData;
            // The first-visit badge appears only for active markers whose visit data marks a first
            // visit, using the selected or active image depending on selection.
            if (myVisitingData != null && myVisitingData.isFirstVisit) {
                LayoutInflater from = LayoutInflater.from(this.markerContext);
                PlatformIconBindingBase badgeBinding = (PlatformIconBindingBase) DataBindingUtil.inflate(from,
                        R.layout.map_callout_poi_image_layout, null, false);
                badgeBinding.iconView.setImageResource(selected ? R.drawable.map_call_out_my_visit_first_visit_selected : R.drawable.map_call_out_my_visit_first_visit_active);
                View badgeView = badgeBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(badgeView, "inflate(LayoutInflater.f\u2026geRes)\n            }.root");
                OverlayManager badgeOverlay = new OverlayManager(badgeView);
                badgeOverlay.setDirection(ScreenAnchor.TOP);
                addCallout(badgeOverlay);
            }
        }
        MarkerData.SydaTraMarkerData pastVisitData = this.markerData;
        MarkerData.SydaTraMarkerData.MyVisitingData pastVisitingData = pastVisitData.visitingData;
        // The past-visit icon is added for inactive markers too, whenever visit data reports an
        // unvisited visiting. Inactive markers get the inactive layout; active ones get the
        // selected or unselected layout.
        if (pastVisitingData != null && pastVisitingData.hasUnvisitedVisiting) {
            View view;
            if (!pastVisitData.isActive) {
                LayoutInflater from = LayoutInflater.from(this.markerContext);
                view = DataBindingUtil.inflate(from,
                        R.layout.map_callout_my_visit_past_icon_inactive_layout, null, false).getRoot();
            } else if (selected) {
                LayoutInflater from = LayoutInflater.from(this.markerContext);
                view = DataBindingUtil.inflate(from,
                        R.layout.map_callout_my_visit_past_icon_selected_layout, null, false).getRoot();
            } else {
                LayoutInflater from = LayoutInflater.from(this.markerContext);
                view = DataBindingUtil.inflate(from,
                        R.layout.map_callout_my_visit_past_icon_unselected_layout, null, false).getRoot();
            }
            Intrinsics.checkNotNullExpressionValue(view, "when {\n                !\u2026text)).root\n            }");
            OverlayManager pastIconOverlay = new OverlayManager(view);
            pastIconOverlay.setDirection(ScreenAnchor.CENTER);
            addCallout(pastIconOverlay);
        }
    }
}
