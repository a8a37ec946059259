/*
 * Models a user-built route as one of two immutable states, NewRoute or EditRoute. Both carry a
 * title, a formatted start time and the sections bundled with their memos. Factory.create builds
 * either state from a section list. It checks that the first section is a PointSection with a
 * departure time, formats that time as the start time, and wraps the list and memos in an
 * OriginalRouteSectionsAndMemo. A non-null route key selects EditRoute. Both states compare and
 * hash field by field.
 */
package app.route2;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteKey;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteMemo;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSectionsAndMemo;

import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.ClassReference;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public abstract class OriginalRouteState {
    /**
     * Shared factory instance. Going through Companion.create, rather than the constructors, gives
     * the first-section checks and the start-time formatting.
     */
    public static final Factory Companion = new Factory();

    public static final class Factory {
        /**
         * Preconditions: the list is non-empty, it starts with a PointSection, and that section's
         * departureTime (toTime in JSON) is set. Each failure throws instead of returning a state.
         */
        public final OriginalRouteState create(List<? extends OriginalRouteSection> originalRouteSectionList, String title, String originalRouteKey, List<OriginalRouteMemo> originalRouteMemos) {
            // The same pattern formats the start time of both result types, so NewRoute and
            // EditRoute strings have one layout.
            DateFormatPattern pattern = DateFormatPattern.yyyyMMdd_hyphen_T_HHmmssxxxxx_colon;
            Intrinsics.checkNotNullParameter(originalRouteSectionList, "originalRouteSectionList");
            // CollectionsKt.first throws NoSuchElementException on an empty list. An empty list
            // therefore fails before the type check below.
            Object first = CollectionsKt.first(originalRouteSectionList);
            OriginalRouteSection.PointSection pointSection = first instanceof OriginalRouteSection.PointSection
                    ? (OriginalRouteSection.PointSection) first : null;
            // A type test is used instead of a plain cast. Any other first element is reported
            // with IllegalArgumentException and a readable message, not ClassCastException.
            if (pointSection == null) {
                String className;
                // The runtime class's simple name goes into the message. A null first element, or
                // a class with no simple name such as an anonymous class, is shown as "null".
                if (first == null || (className = ((ClassReference) Reflection.getOrCreateKotlinClass(first.getClass())).getSimpleName()) == null) {
                    className = "null";
                }
                String message = "Cast failed " + className + " to "
                        + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class);
                throw new IllegalArgumentException(message);
            }
            // The first point's departureTime becomes the route's start time, formatted with the pattern
            // above.
            ZonedDateTime zonedDateTime = pointSection.departureTime;
            if (zonedDateTime == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Only the key picks the variant. Null gives NewRoute, and any non-null string, even
            // an empty one, gives EditRoute. title and originalRouteMemos are passed on without
            // checks.
            if (originalRouteKey == null) {
                return new NewRoute(title, CommonUtils.formatZonedDateTime(zonedDateTime, pattern), new OriginalRouteSectionsAndMemo(originalRouteSectionList, originalRouteMemos));
            }
            return new EditRoute(title, CommonUtils.formatZonedDateTime(zonedDateTime, pattern), new OriginalRouteSectionsAndMemo(originalRouteSectionList, originalRouteMemos), originalRouteKey);
        }
    }

    /**
     * Holds the same data as NewRoute plus the key of the route being edited. equals uses all four
     * fields, so two edits of different keys never compare equal.
     */
    public static final class EditRoute extends OriginalRouteState {
        public final String originalRouteKey;
        public final OriginalRouteSectionsAndMemo routeData;
        public final String startTime;
        public final String title;

        public EditRoute(String title, String startTime, OriginalRouteSectionsAndMemo routeData, String originalRouteKey) {
            this.title = title;
            this.startTime = startTime;
            this.routeData = routeData;
            this.originalRouteKey = originalRouteKey;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EditRoute)) {
                return false;
            }
            EditRoute editRoute = (EditRoute) obj;
            if (!Intrinsics.areEqual(this.title, editRoute.title) || !Intrinsics.areEqual(this.startTime, editRoute.startTime) || !Intrinsics.areEqual(this.routeData, editRoute.routeData) || !Intrinsics.areEqual(this.originalRouteKey, editRoute.originalRouteKey)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines fields as ((title*31 + startTime)*31 + routeData)*31 + key. Every field is
            // dereferenced, so hashCode needs all four non-null, while equals accepts nulls
            // through Intrinsics.areEqual.
            return this.originalRouteKey.hashCode() + ((this.routeData.hashCode() + (this.title.hashCode() * 31 + this.startTime.hashCode()) * 31) * 31);
        }

        public String toString() {
            String title = this.title;
            String startTime = this.startTime;
            OriginalRouteSectionsAndMemo routeData = this.routeData;
            // The key is shown through OriginalRouteKey.describe rather than as the raw string.
            String key = OriginalRouteKey.describe(this.originalRouteKey);
            StringBuilder builder = new StringBuilder("Edit(title=").append(title).append(", startTime=").append(startTime).append(", routeData=");
            builder.append(routeData);
            builder.append(", originalRouteKey=");
            builder.append(key);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * State for a route with no key yet. Equality and hashing cover title, startTime and
     * routeData.
     */
    public static final class NewRoute extends OriginalRouteState {
        public final OriginalRouteSectionsAndMemo routeData;
        public final String startTime;
        public final String title;

        public NewRoute(String title, String startTime, OriginalRouteSectionsAndMemo routeData) {
            this.title = title;
            this.startTime = startTime;
            this.routeData = routeData;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NewRoute)) {
                return false;
            }
            NewRoute newRoute = (NewRoute) obj;
            if (!Intrinsics.areEqual(this.title, newRoute.title) || !Intrinsics.areEqual(this.startTime, newRoute.startTime) || !Intrinsics.areEqual(this.routeData, newRoute.routeData)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Same scheme as EditRoute without the key term: (title*31 + startTime)*31 +
            // routeData. All three fields must be non-null here.
            return this.routeData.hashCode() + (this.title.hashCode() * 31 + this.startTime.hashCode()) * 31;
        }

        public String toString() {
            String title = this.title;
            String startTime = this.startTime;
            OriginalRouteSectionsAndMemo routeData = this.routeData;
            // The "New(" prefix, against "Edit(" in EditRoute, tells the two states apart in logs.
            StringBuilder builder = new StringBuilder("New(title=").append(title).append(", startTime=").append(startTime).append(", routeData=");
            builder.append(routeData);
            builder.append(")");
            return builder.toString();
        }
    }
}
