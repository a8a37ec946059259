/*
 * Declares suspending calls for saved spots and their folders, each returning CallResult. They
 * cover adding from a draft, listing, registering and ordering folders, listing spots by folder or
 * by location, deleting by key, and a sync. Reads and ordering are scoped by LanraZoCountryType,
 * while deletions take only keys.
 */
package app.repository;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolder;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderRegistrationParameter;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoKey;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

import app.lanrazo.LanraZoDraft;

import app.result.CallResult;


public interface LanraZoRepository {
    Object addLanraZo(LanraZoDraft lanraZoDraft, Continuation<? super CallResult<Unit>> continuation);

    /**
     * Takes only folder ids. registerMyFolderOrder also needs a country type.
     */
    Object clearMyFolders(List<MyFolderId> list, Continuation<? super CallResult<Unit>> continuation);

    Object registerMyFolderOrder(List<MyFolderId> list, LanraZoCountryType lanraZoCountryType, Continuation<? super CallResult<Unit>> continuation);

    Object deleteMySpots(List<LanraZoKey> list, Continuation<? super CallResult<Unit>> continuation);

    Object getMyFolders(LanraZoCountryType lanraZoCountryType, boolean z, Continuation<? super CallResult<? extends List<MyFolder>>> continuation);

    /**
     * Lists the spots of one folder, identified by string, within a country type.
     */
    Object getMySpotsInFolder(String str, LanraZoCountryType lanraZoCountryType, Continuation<? super CallResult<? extends List<LanraZo>>> continuation);

    /**
     * Lists spots near a location rather than by folder, under the same country scoping.
     */
    Object getMySpotsNearby(LanraZoCountryType lanraZoCountryType, NTGeoLocation nTGeoLocation, Continuation<? super CallResult<? extends List<LanraZo>>> continuation);

    Object registerMyFolder(MyFolderRegistrationParameter myFolderRegistrationParameter, Continuation<? super CallResult<Unit>> continuation);

    /**
     * Takes no parameters and reports only success or failure, through CallResult of Unit.
     */
    Object syncMySpots(Continuation<? super CallResult<Unit>> continuation);
}
