/*
 * Declares two independent sort settings, one for customers and one for daily-folder customers.
 * Each is read through an untyped getter and written synchronously.
 */
package app.repository;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSortType;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraDailyFolderCustomerSortType;

public interface SydaTraSortRepository {
    Object getCustomerSortType();

    Object getDailyFolderCustomerSortType();

    void setCustomerSortType(SydaTraCustomerSortType sydaTraCustomerSortType);

    void setDailyFolderCustomerSortType(SydaTraDailyFolderCustomerSortType sydaTraDailyFolderCustomerSortType);
}
