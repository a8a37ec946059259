/*
 * Repository contract for SelvoNex settings: replacing the whole list, reading it as a CallResult
 * through a Continuation, switching the enabled flag of a line, station or area by id, and
 * observing an area's count as a Flow of CallResult values.
 */
package app.selvonex;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexSettingInfo;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import app.result.CallResult;

public interface SelvoNexRepository {

    void replaceSelvoNexSettings(List selvoNexSettingInfoList);

    Object getSelvoNexSettings(Continuation<? super CallResult<? extends List<SelvoNexSettingInfo>>> continuation);

    Object updateLineEnabled(String id, boolean isEnabled);

    Object updateStationEnabled(String id, boolean isEnabled);

    Flow<CallResult<Integer>> observeSelvoNexAreaCount(SelvoNexAreaData selvoNexAreaData);

    Object updateAreaEnabled(String id, boolean isEnabled);
}
