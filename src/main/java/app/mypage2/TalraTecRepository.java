package app.mypage2;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTecArea;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTecLink;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * 列車運行情報リポジトリ
 */
public interface TalraTecRepository {
    /**
     * 運行情報エリアのフェッチ
     */
    Object fetchAreas(Continuation<? super app.result.CallResult<? extends List<TalraTecArea>>> continuation);

    /**
     * 指定された[areaId]に紐づく運行情報路線のフェッチ
     */
    Object fetchLinks(String areaId, Continuation<? super app.result.CallResult<? extends List<TalraTecLink>>> continuation);

    /**
     * [areaId]に紐づく列車運行情報一覧をフェッチ
     */
    Object fetchMultipleLinksByArea(String areaId, Continuation<? super app.result.CallResult<? extends List<TalraTec.MultipleLink>>> continuation);

    /**
     * [location]付近の列車運行情報一覧をフェッチ
     */
    Object fetchMultipleLinksByLocation(NTGeoLocation location, Continuation<? super app.result.CallResult<? extends List<TalraTec.MultipleLink>>> continuation);

    /**
     * [ids]に紐づく列車運行情報一覧をフェッチ
     */
    Object fetchMultipleLinksByIds(List<String> ids, Continuation<? super app.result.CallResult<? extends List<TalraTec.MultipleLink>>> continuation);

    /**
     * フェッチ可能な全ての列車運行情報一覧をフェッチ
     */
    Object fetchMultipleLinks(Continuation<? super app.result.CallResult<? extends List<TalraTec.MultipleLink>>> continuation);
}
