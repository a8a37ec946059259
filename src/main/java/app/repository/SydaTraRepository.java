/*
 * Declares suspending customer and visit calls, each wrapped in CallResult. They cover the
 * customer list, plus detail and visit reads by string id. They also cover registration from a
 * CustomerEdit, an update from a VisitingEdit, and batch deletes by key or id.
 */
package app.repository;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerDetail;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerRegistrationResponse;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisiting;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingId;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

import app.sydatra.util.CustomerEdit;

import app.sydatra.util.VisitingEdit;

import app.result.CallResult;


public interface SydaTraRepository {
    /**
     * Both delete calls take whole lists, so several records are removed in one call.
     */
    Object deleteCustomers(List<SydaTraCustomerKey> list, Continuation<? super CallResult<Unit>> continuation);

    Object deleteVisitings(List<SydaTraVisitingId> list, Continuation<? super CallResult<Unit>> continuation);

    Object getCustomerDetail(String str, Continuation<? super CallResult<SydaTraCustomerDetail>> continuation);

    Object getCustomers(Continuation<? super CallResult<? extends List<SydaTraCustomerSummary>>> continuation);

    Object getVisiting(String str, Continuation<? super CallResult<SydaTraVisiting>> continuation);

    /**
     * Registration is the one write that returns a payload, a SydaTraCustomerRegistrationResponse,
     * instead of Unit.
     */
    Object registerCustomer(CustomerEdit customerEdit, Continuation<? super CallResult<? extends SydaTraCustomerRegistrationResponse>> continuation);

    Object updateCustomer(VisitingEdit visitingEdit, Continuation<? super CallResult<Unit>> continuation);
}
