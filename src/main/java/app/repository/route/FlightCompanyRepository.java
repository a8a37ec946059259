/*
 * Suspending fetch of a FlightCompany list wrapped in a CallResult, alongside a synchronous,
 * non-suspending clearCache.
 */
package app.repository.route;

import app.result.CallResult;

import com.sysazo.local.sysazo.domainmodel.route.condition.FlightCompany;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FlightCompanyRepository {
    Object fetchFlightCompanies(Continuation<? super CallResult<? extends List<FlightCompany>>> continuation);
    void clearCache();
}
