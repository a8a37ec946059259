package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.holiday.request.NTHolidayMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.holiday.request.NTHolidayMainRequestResult;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTHolidayLoader {

    boolean addMainRequestQueue(NTHolidayMainRequestParam param);

    NTHolidayMainRequestResult getMainCacheData(NTHolidayMainRequestParam param);
}
