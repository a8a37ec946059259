/*
 * Operations on my-folders and their spots, scoped by LanraZoCountryType wherever a country is
 * passed. Folders can be created from a LanraZoDraft, registered from a parameter object,
 * reordered, listed and deleted, and spots can be fetched by folder string or near an
 * NTGeoLocation, or updated with LanraZoKey lists. Most calls are suspending and report through
 * CallResult, while the sort type is read and saved as a plain value and clearCache and refresh
 * take no continuation.
 */
package app.repository2;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolder;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderRegistrationParameter;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoKey;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType;

import app.lanrazo.LanraZoDraft;

import app.result.CallResult;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface LanraZoRepository {
    Object createMyFolder(LanraZoDraft lanraZoDraft, Continuation<? super CallResult<Unit>> continuation);

    /**
     * Takes only folder IDs, while deleteMyFoldersByCountry also narrows the deletion by
     * LanraZoCountryType.
     */
    Object deleteMyFolders(List<MyFolderId> list, Continuation<? super CallResult<Unit>> continuation);

    Object deleteMyFoldersByCountry(List<MyFolderId> list, LanraZoCountryType lanraZoCountryType, Continuation<? super CallResult<Unit>> continuation);

    Object getDataStatus(Continuation<? super CallResult.Failure> continuation);

    Object getMyFolders(LanraZoCountryType lanraZoCountryType, boolean z, Continuation<? super CallResult<? extends List<MyFolder>>> continuation);

    Object getLanraZoSortType(Continuation<? super LanraZoSortType> continuation);

    Object getMySpotsByFolder(String str, LanraZoCountryType lanraZoCountryType, Continuation<? super CallResult<? extends List<LanraZo>>> continuation);

    Object getMySpotsByLocation(LanraZoCountryType lanraZoCountryType, NTGeoLocation nTGeoLocation, Continuation<? super CallResult<? extends List<LanraZo>>> continuation);

    Object registerMyFolder(MyFolderRegistrationParameter myFolderRegistrationParameter, Continuation<? super CallResult<Unit>> continuation);

    Object registerMyFolderOrder(List<MyFolderId> list, LanraZoCountryType lanraZoCountryType, Continuation<? super CallResult<Unit>> continuation);

    void clearCache();

    void refresh();

    Object saveLanraZoSortType(LanraZoSortType lanraZoSortType, Continuation<? super Unit> continuation);

    /**
     * Takes a string, a LanraZoKey list and a country type, and yields CallResult<Unit>, so only
     * success or failure comes back.
     */
    Object updateMySpots(String str, List<LanraZoKey> list, LanraZoCountryType lanraZoCountryType, Continuation<? super CallResult<Unit>> continuation);
}
