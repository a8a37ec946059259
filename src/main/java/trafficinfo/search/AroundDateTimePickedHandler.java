/*
 * Opens the traffic information date-time picker dialog for a given LocalDateTime.
 * AroundDateTimePickedHandler is a one-argument Kotlin function object. When it is invoked, it
 * wraps the date-time in a DateTimePickerDirectionsBuilder and hands that builder, with the
 * fragment, to FragmentValueSender's send helper. The builder later turns a
 * TrafficInformationNavDirections.Companion receiver into the dialog's NavDirections.
 */
package trafficinfo.search;

import androidx.navigation.NavDirections;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationAroundSearchResultFragment;

import org.threeten.bp.LocalDateTime;

import app.fragment.result.FragmentValueSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AroundDateTimePickedHandler extends Lambda<Unit> implements Function1<LocalDateTime, Unit> {

    public final TrafficInformationAroundSearchResultFragment fragment;

    /**
     * Captures the date-time at construction, so the directions can be built later from the
     * companion receiver alone; super(1) declares an arity of one.
     */
    public static final class DateTimePickerDirectionsBuilder extends Lambda<NavDirections> implements Function1<TrafficInformationNavDirections.Companion, NavDirections> {

        public final LocalDateTime dateTime;

        public DateTimePickerDirectionsBuilder(LocalDateTime localDateTime) {
            super(1);
            this.dateTime = localDateTime;
        }

        @Override
        public final NavDirections invoke(TrafficInformationNavDirections.Companion companion) {
            return build(companion);
        }

        public final NavDirections build(TrafficInformationNavDirections.Companion companion) {
            Intrinsics.checkNotNullParameter(companion, "$this$navigate");
            LocalDateTime localDateTime = this.dateTime;
            // Both checks throw before any NavDirections is created, so a null receiver or a null
            // captured date-time never reaches the dialog destination.
            Intrinsics.checkNotNullParameter(localDateTime, "dateTime");
            return new TrafficInformationNavDirections.ToTrafficInformationDateTimePickerDialog(localDateTime);
        }
    }

    public AroundDateTimePickedHandler(TrafficInformationAroundSearchResultFragment trafficInformationAroundSearchResultFragment) {
        super(1);
        this.fragment = trafficInformationAroundSearchResultFragment;
    }

    @Override
    public final Unit invoke(LocalDateTime localDateTime) {
        onDateTimePicked(localDateTime);
        return Unit.INSTANCE;
    }

    public final void onDateTimePicked(LocalDateTime localDateTime) {
        // The check throws on null, so no builder is created and nothing is sent for a missing
        // value.
        Intrinsics.checkNotNullParameter(localDateTime, "it");
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this.fragment, this.fragment, null, new DateTimePickerDirectionsBuilder(localDateTime), 1, null);
    }
}
