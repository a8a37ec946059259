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

import h20.s_2;

import java.util.List;

import l20.d_2;

/**
 * Customers and visitings are handled apart; the customer list and the daily folder each keep
 * their own sort type, saved and read separately.
 */
public interface SydaTraRepository {
    void clearCache();

    Object deleteCustomers(List<SydaTraCustomerKey> list, d_2<? super CallResult<s_2>> continuation);

    /**
     * Deletes the listed visitings under the given string.
     */
    Object deleteVisitings(String str, List<SydaTraVisitingId> list, d_2<? super CallResult<s_2>> continuation);

    Object getCustomerDetail(String str, d_2<? super CallResult<SydaTraCustomerDetail>> continuation);

    Object getCustomerSortType(d_2<? super SydaTraCustomerSortType> continuation);

    Object getCustomerSummaries(d_2<? super CallResult<? extends List<SydaTraCustomerSummary>>> continuation);

    Object getDailyFolderCustomerSortType(d_2<? super SydaTraDailyFolderCustomerSortType> continuation);

    Object getVisiting(String str, d_2<? super CallResult<SydaTraVisiting>> continuation);

    /**
     * Registration returns a response body, unlike registerVisiting, which returns only success or
     * failure.
     */
    Object registerCustomer(CustomerEdit customerEdit, d_2<? super CallResult<? extends SydaTraCustomerRegistrationResponse>> continuation);

    Object registerVisiting(VisitingEdit visitingEdit, d_2<? super CallResult<s_2>> continuation);

    Object saveCustomerSortType(SydaTraCustomerSortType sydaTraCustomerSortType, d_2<? super s_2> continuation);

    Object saveDailyFolderCustomerSortType(SydaTraDailyFolderCustomerSortType sydaTraDailyFolderCustomerSortType, d_2<? super s_2> continuation);
}
