/*
 * Implements SydaTraRepository by forwarding each call to SydaTraApi, wrapped in safeApiCallItems,
 * safeApiCallItem or safeApiCallBody so that every method returns a CallResult. Customer lists and
 * single records are fetched by id or key. The edit methods branch on the subtype of the edit
 * object to pick either a create-style or an update-style endpoint. Before a delete, a list of
 * keys or ids is flattened into one dot-joined string, and visit dates are turned into text with a
 * fixed date-time pattern. No state is kept between calls beyond the injected api.
 */
package api

import app.api.safeApiCallBody
import app.api.safeApiCallItem
import app.api.safeApiCallItems
import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import app.sydatra.util.CustomerEdit
import app.sydatra.util.VisitingEdit
import app.repository.SydaTraRepository
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerDetail
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerRegistrationResponse
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisiting
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingId

class SydaTraRemoteDataSource(
    private val api: SydaTraApi
) : SydaTraRepository {
    override suspend fun getCustomers(): CallResult<List<SydaTraCustomerSummary>> {
        return safeApiCallItems {
            api.getVisitCustomers()
        }
    }

    override suspend fun getVisiting(visitingId: String): CallResult<SydaTraVisiting> {
        return safeApiCallItem {
            api.getVisitSchedule(visitingId)
        }
    }

    /**
     * Create edits send coordinates, type, code and category code, none of which the update call
     * carries. Updates instead identify the customer by key and change only name, address, tel and
     * memo.
     */
    override suspend fun registerCustomer(customer: CustomerEdit): CallResult<SydaTraCustomerRegistrationResponse> {
        return safeApiCallBody {
            when (customer) {
                is CustomerEdit.CreateCustomerEdit -> {
                    api.addVisitCustomer(
                        customer.name,
                        customer.address,
                        customer.tel,
                        customer.latitude,
                        customer.longitude,
                        customer.memo,
                        customer.type.toString(),
                        customer.code,
                        customer.categoryCode
                    )
                }
                else -> {
                    // The else branch treats every non-create edit as UpdateCustomerEdit, so any
                    // other CustomerEdit subtype would make this cast throw.
                    customer as CustomerEdit.UpdateCustomerEdit
                    api.updateVisitCustomer(
                        customer.key,
                        customer.name,
                        customer.address,
                        customer.tel,
                        customer.memo
                    )
                }
            }
        }
    }

    override suspend fun deleteCustomers(keys: List<SydaTraCustomerKey>): CallResult<Unit> {
        return safeApiCallBody {
            // The API takes the keys as one '.'-separated string
            val customerKeys = keys.joinToString(".") { it.value }
            // For keys A1 and B2 the string sent is "A1.B2".
            api.deleteVisitCustomers(customerKeys)
        }
    }

    override suspend fun getCustomerDetail(customerKey: String): CallResult<SydaTraCustomerDetail> {
        return safeApiCallItem {
            api.getVisitCustomer(customerKey)
        }
    }

    override suspend fun updateCustomer(visiting: VisitingEdit): CallResult<Unit> {
        return safeApiCallBody {
            when (visiting) {
                is VisitingEdit.NewVisiting -> {
                    // A new visiting is addressed by key and always sends false as the last flag.
                    // An update addresses the entry by visitingId and passes its own isVisited
                    // value.
                    api.updateVisitScheduleByKey(
                        visiting.key,
                        visiting.visitDate?.let {
                            // A null visitDate is passed on as null rather than formatted.
                            CommonUtils.formatDateTime(it, DateFormatPattern.yyyyMMdd_hyphen_T_HHmmss_colon)
                        },
                        visiting.memo,
                        false
                    )
                }
                else -> {
                    visiting as VisitingEdit.UpdateVisiting
                    api.updateVisitScheduleById(
                        visiting.visitingId,
                        visiting.visitDate?.let {
                            CommonUtils.formatDateTime(it, DateFormatPattern.yyyyMMdd_hyphen_T_HHmmss_colon)
                        },
                        visiting.memo,
                        visiting.isVisited
                    )
                }
            }
        }
    }

    override suspend fun deleteVisitings(visitingIds: List<SydaTraVisitingId>): CallResult<Unit> {
        return safeApiCallBody {
            // The API takes the ids as one '.'-separated string
            val entryIds = visitingIds.joinToString(".") { it.value }
            api.deleteVisitSchedules(entryIds)
        }
    }
}
