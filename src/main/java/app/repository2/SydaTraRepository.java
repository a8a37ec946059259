/*
 * Customer and visiting records under the SydaTra name. Customers are registered from a
 * CustomerEdit, listed as summaries, fetched in detail by string, or deleted by key list;
 * visitings are registered from a VisitingEdit, fetched by string, or deleted by ID list. Most
 * calls are suspending and report through CallResult, while the two sort preferences are read and
 * saved as plain values and clearCache takes no continuation.
 */
package app.repository2;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerDetail;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerRegistrationResponse;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSortType;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraDailyFolderCustomerSortType;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisiting;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingId;

import app.sydatra.util.CustomerEdit;
import app.sydatra.util.VisitingEdit;

import app.result.CallResult;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SydaTraRepository {
    void clearCache();

    Object deleteCustomers(List<SydaTraCustomerKey> list, Continuation<? super CallResult<Unit>> continuation);

    /**
     * Deletes several visiting IDs in one call, all under the single string passed first.
     */
    Object deleteVisitings(String str, List<SydaTraVisitingId> list, Continuation<? super CallResult<Unit>> continuation);

    Object getCustomerDetail(String str, Continuation<? super CallResult<SydaTraCustomerDetail>> continuation);

    Object getCustomerSortType(Continuation<? super SydaTraCustomerSortType> continuation);

    Object getCustomerSummaries(Continuation<? super CallResult<? extends List<SydaTraCustomerSummary>>> continuation);

    Object getDailyFolderCustomerSortType(Continuation<? super SydaTraDailyFolderCustomerSortType> continuation);

    Object getVisiting(String str, Continuation<? super CallResult<SydaTraVisiting>> continuation);

    /**
     * Unlike registerVisiting, which yields only success or failure, this call returns a
     * SydaTraCustomerRegistrationResponse on success.
     */
    Object registerCustomer(CustomerEdit customerEdit, Continuation<? super CallResult<? extends SydaTraCustomerRegistrationResponse>> continuation);

    Object registerVisiting(VisitingEdit visitingEdit, Continuation<? super CallResult<Unit>> continuation);

    /**
     * Saving returns Unit rather than CallResult, so a failure here cannot come back as a
     * CallResult.Failure.
     */
    Object saveCustomerSortType(SydaTraCustomerSortType sydaTraCustomerSortType, Continuation<? super Unit> continuation);

    Object saveDailyFolderCustomerSortType(SydaTraDailyFolderCustomerSortType sydaTraDailyFolderCustomerSortType, Continuation<? super Unit> continuation);
}
