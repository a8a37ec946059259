/*
 * Pairs a holiday main request with the main info it returned. The request param is kept in the
 * base class so the result can be matched to its request.
 */
package com.sysazo.components.map3.options.access.loader.common.value.holiday.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.holiday.NTHolidayMainInfo;

public final class NTHolidayMainRequestResult extends NTBaseRequestResult<NTHolidayMainRequestParam> {
    private final NTHolidayMainInfo mainInfo;

    public final NTHolidayMainInfo getMainInfo() {
        return this.mainInfo;
    }

    /**
     * The main info is stored as given and may be null.
     */
    public NTHolidayMainRequestResult(NTHolidayMainRequestParam requestParam, NTHolidayMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
