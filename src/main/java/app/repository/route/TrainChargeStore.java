/*
 * Contract for an observable, ordered store of SolmeZaCache entries addressed by String route id:
 * add, check, find, move to an index, bulk-remove through removeRoutes or removeZenrinPoiRoutes,
 * update per-section train-charge or taxi-fare selections, and observe the whole list as a Flow.
 */
package app.repository.route;

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import route.cache.SolmeZaCache;

public interface TrainChargeStore {
    void addRoute(SolmeZaCache route);
    boolean hasRoute(String routeId);
    SolmeZaCache findRoute(String routeId);
    Flow<List<SolmeZaCache>> getRoutesFlow();
    void updateTrainCharge(String routeId, TrainChargeSelection trainCharge);
    void updateTaxiFare(String routeId, TaxiFareDivisorSelection taxiFare);
    void removeRoutes(List<String> routeIds);
    void removeZenrinPoiRoutes();
    void moveRoute(SolmeZaCache route, int newIndex);
}
