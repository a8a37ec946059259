/*
 * Shows a point section as a list row in its over-time form. The constructor keeps the listener
 * and puts the section in a factory behind a lazy value. The first bind reads that value, which
 * formats the section's times and builds a RoutePointSectionOverTimeItemUiModel, and later binds
 * reuse that model. bind then hands the model and the listener to the binding.
 */
package app.route.ui;

import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;
import android.view.View;

import app.common.AppUtils;
import app.databinding.RouteSpaceBinding;
import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.text.UiText;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import org.threeten.bp.ZonedDateTime;

import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoutePointSectionOverTimeItem extends BindableItem {
    /**
     * Not null-checked; passed to the binding as is on each bind.
     */
    public final OverTimeItemListener listener;
    public final Lazy model;

    /**
     * Converts the stored section into an over-time UI model when the lazy model is first read.
     */
    public static final class OverTimeItemModelFactory extends Lambda implements Function0 {
        public final RouteSection.PointSection section;

        public OverTimeItemModelFactory(RouteSection.PointSection pointSection) {
            super(0);
            this.section = pointSection;
        }

        @Override
        public final Object invoke() {
            RoutePointSectionOverTimeItemUiModel.Companion companion = RoutePointSectionOverTimeItemUiModel.Companion;
            RouteSection.PointSection pointSection = this.section;
            // The companion is only null-checked; it carries no data and takes no part in building
            // the model.
            Objects.requireNonNull(companion);
            // One pattern formats all four times, so departure, arrival and both original times
            // share the same format.
            DateFormatPattern pattern = DateFormatPattern.HHmm_colon;
            Intrinsics.checkNotNullParameter(pointSection, "point");
            ZonedDateTime departureDateTime = pointSection.departureTime;
            // Missing times stay null, so the UI model reports hasDepartureTime or hasArrivalTime
            // as false instead of showing an empty label.
            String departureTime = departureDateTime != null ? CommonUtils.formatZonedDateTime(departureDateTime, pattern) : null;
            ZonedDateTime arrivalDateTime = pointSection.arrivalTime;
            String arrivalTime = arrivalDateTime != null ? CommonUtils.formatZonedDateTime(arrivalDateTime, pattern) : null;
            String name = pointSection.name;
            boolean samePlatform = pointSection.isSamePlatform;
            ZonedDateTime originalArrivalDateTime = pointSection.originalArrivalTime;
            String originalArrivalTime = originalArrivalDateTime != null ? CommonUtils.formatZonedDateTime(originalArrivalDateTime, pattern) : null;
            ZonedDateTime originalDepartureDateTime = pointSection.originalDepartureTime;
            String originalDepartureTime = originalDepartureDateTime != null ? CommonUtils.formatZonedDateTime(originalDepartureDateTime, pattern) : null;
            // Only the departure delay is shown. When present, it fills
            // route_detail_realtime_delay_minute with its int value, so a delay of 5 formats the
            // resource with 5; a null delay leaves delayMinute null.
            Number delayMinute = pointSection.delayDepartureMinute;
            return new RoutePointSectionOverTimeItemUiModel(departureTime, arrivalTime, name, samePlatform, pointSection, originalArrivalTime, originalDepartureTime, delayMinute != null ? UiText.Companion.format(R.string.route_detail_realtime_delay_minute, delayMinute.intValue()) : null);
        }
    }

    public interface OverTimeItemListener {
        void onClick();
        void onPointClick(RouteSection.PointSection pointSection);
    }

    public RoutePointSectionOverTimeItem(RouteSection.PointSection pointSection, OverTimeItemListener overTimeItemListener) {
        // Only the section is null-checked. The listener may be null and is passed to the binding
        // unchanged.
        Intrinsics.checkNotNullParameter(pointSection, "section");
        this.listener = overTimeItemListener;
        this.model = AppUtils.unsynchronizedLazy(new OverTimeItemModelFactory(pointSection));
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        RouteSpaceBinding routeSpaceBinding = (RouteSpaceBinding) viewBinding;
        Intrinsics.checkNotNullParameter(routeSpaceBinding, "binding");
        routeSpaceBinding.setSpaceModel((RoutePointSectionOverTimeItemUiModel) this.model.getValue());
        routeSpaceBinding.setSpaceItemModel(this.listener);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Binds the view directly through the generated RouteSpaceBinding.bind, without going
        // through DataBindingUtil.
        return RouteSpaceBinding.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.route_point_section_over_time_item;
    }
}
