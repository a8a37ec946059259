/*
 * Builds the library route section for any kind of search section. SectionFactory.buildSection
 * picks the subclass matching the section's runtime type and lets it create the mode-specific
 * section through createSection. It then fills the fields shared by every mode: UTC offset in
 * minutes, departure time, guidance flag, origin, destination and via spots. Subclasses only
 * supply createSection, reading the param they were built with.
 */
package app.route.section;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.components.routesearch.route.RouteSpotRequest;
import com.sysazo.components.routesearch.search.NTRouteSection;

import app.map.layer.CommonUtils;
import app.navigation.model.SearchSection;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

/**
 * Section ties each builder to the NTRouteSection subtype that createSection returns for its
 * search section type P.
 */
public abstract class RouteSectionBuilder<Section extends NTRouteSection, P extends SearchSection<? extends Section>> {
    public static final SectionFactory Companion = new SectionFactory();
    public final P param;

    public static final class SectionFactory {
        /**
         * Runtime type alone selects the builder; the casts match the instanceof checks.
         */
        public final NTRouteSection buildSection(SearchSection<?> searchSection) {
            RouteSectionBuilder builder;
            Intrinsics.checkNotNullParameter(searchSection, "param");
            if (searchSection instanceof SearchSection.WalkSearchSection) {
                builder = new WalkSectionBuilder((SearchSection.WalkSearchSection) searchSection);
            } else if (searchSection instanceof SearchSection.BicycleSearchSection) {
                builder = new BicycleSectionBuilder((SearchSection.BicycleSearchSection) searchSection);
            } else if (searchSection instanceof SearchSection.CarSearchSection) {
                builder = new CarSectionBuilder((SearchSection.CarSearchSection) searchSection);
            } else {
                if (!(searchSection instanceof SearchSection.PublicTransportSearchSection)) {
                    // A SearchSection of any other subclass aborts with
                    // NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                builder = new PublicTransportSectionBuilder((SearchSection.PublicTransportSearchSection) searchSection);
            }
            // The mode-specific section is created first, because the common setters below need
            // the instance to exist.
            NTRouteSection routeSection = builder.createSection(builder.param);
            ZonedDateTime departureTime = builder.param.getDepartureTime();
            ZoneOffset offset = departureTime.getOffset();
            // A null offset fails with IllegalArgumentException before any common field is set.
            if (offset == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // Seconds become whole minutes: +09:00 gives 32400 / 60 = 540, and -05:30 gives -19800
            // / 60 = -330.
            routeSection.setTimeUTCOffset((int) (offset.getTotalSeconds() / TimeUnit.MINUTES.toSeconds(1L)));
            // The departure instant is converted to java.util.Date through ThreeTen's
            // DateTimeUtils for the library setter.
            routeSection.setSpecifyTime(NTRouteSection.SpecifyType.DEPATURE, DateTimeUtils.toDate(departureTime.toInstant()));
            // guidance is only requested for departures in UTC+9
            routeSection.setWithGuidance(CommonUtils.getOffsetHours(builder.param.getDepartureTime()) == 9);
            routeSection.setOriginSpot(builder.param.getDepartureRouteSpot());
            routeSection.setDestinationSpot(builder.param.getArrivalRouteSpot());
            // Via spots are added one by one in list order, so the route visits them in that
            // order.
            Iterator it = builder.param.getViaRouteSpotList().iterator();
            while (it.hasNext()) {
                routeSection.addViaSpot((RouteSpotRequest) it.next());
            }
            return routeSection;
        }
    }

    public RouteSectionBuilder(SearchSection searchSection, DefaultConstructorMarker marker) {
        // Unchecked cast; the subclass constructors accept only the matching SearchSection type.
        this.param = (P) searchSection;
    }

    public abstract Section createSection(P param);
}
