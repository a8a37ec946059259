/*
 * Orders train route lines by ascending priority and breaks ties by the route data's relline id;
 * priorities 2 and 5 give -3, putting the first line ahead.
 */
package trainroute;

import java.util.Comparator;

public final class TrainRouteComparator implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        TrainRouteLine line1 = (TrainRouteLine) obj1;
        TrainRouteLine line2 = (TrainRouteLine) obj2;
        int diff = line1.lineInfo.getPriority() - line2.lineInfo.getPriority();
        return diff != 0 ? diff : line1.routeData.getRellineId().compareTo(line2.routeData.getRellineId());
    }
}
