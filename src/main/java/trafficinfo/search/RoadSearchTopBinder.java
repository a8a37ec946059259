/*
 * Contract with one method, bindTopFragment, which receives the road search top fragment to bind.
 */
package trafficinfo.search;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationRoadSearchTopFragment;

public interface RoadSearchTopBinder {
    void bindTopFragment(TrafficInformationRoadSearchTopFragment trafficInformationRoadSearchTopFragment);
}
