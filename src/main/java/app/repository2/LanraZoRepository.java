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

import h20.s_2;

import java.util.List;

import l20.d_2;

/**
 * clearCache and refresh take no continuation; every other call completes through one. Folder
 * deletion has a plain form and a form scoped to one country type.
 */
public interface LanraZoRepository {
    Object createMyFolder(LanraZoDraft lanraZoDraft, d_2<? super CallResult<s_2>> continuation);

    Object deleteMyFolders(List<MyFolderId> list, d_2<? super CallResult<s_2>> continuation);

    Object deleteMyFoldersByCountry(List<MyFolderId> list, LanraZoCountryType lanraZoCountryType, d_2<? super CallResult<s_2>> continuation);

    /**
     * The completion type admits only the Failure case of CallResult.
     */
    Object getDataStatus(d_2<? super CallResult.Failure> continuation);

    /**
     * The boolean is a plain option passed with the country type.
     */
    Object getMyFolders(LanraZoCountryType lanraZoCountryType, boolean z, d_2<? super CallResult<? extends List<MyFolder>>> continuation);

    Object getLanraZoSortType(d_2<? super LanraZoSortType> continuation);

    Object getMySpotsByFolder(String str, LanraZoCountryType lanraZoCountryType, d_2<? super CallResult<? extends List<LanraZo>>> continuation);

    Object getMySpotsByLocation(LanraZoCountryType lanraZoCountryType, NTGeoLocation nTGeoLocation, d_2<? super CallResult<? extends List<LanraZo>>> continuation);

    Object registerMyFolder(MyFolderRegistrationParameter myFolderRegistrationParameter, d_2<? super CallResult<s_2>> continuation);

    void clearCache();

    void refresh();

    Object saveLanraZoSortType(LanraZoSortType lanraZoSortType, d_2<? super s_2> continuation);

    /**
     * Updates the given spot keys under the string, within one country type.
     */
    Object updateMySpots(String str, List<LanraZoKey> list, LanraZoCountryType lanraZoCountryType, d_2<? super CallResult<s_2>> continuation);
}
