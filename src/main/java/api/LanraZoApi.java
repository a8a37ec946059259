/*
 * Manages the user's saved-spot folders and the spots inside them: listing folders or spots,
 * creating, renaming and reordering folders, adding, updating and deleting spots, and a copy call.
 * The international flag is sent with the folder list, spot list, create and sort calls. Writes
 * return Unit, so the caller learns only the HTTP status.
 */
package api;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolder;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoList;
import com.sysazo.local.sysazo.infra.net.response.Items;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Paths are relative to the base URL. Several methods share userdata/lanrazo and differ only in
 * HTTP method and parameters.
 */
public interface LanraZoApi {

    /**
     * A boolean query is sent as the text true or false, and a null folder-id or add is omitted.
     */
    @GET("userdata/lanrazo")
    Object getFolders(@Query("folder-id") String folderId,
                      @Query("international") boolean international,
                      @Query("add") String add,
                      Continuation<? super Response<Items<MyFolder>>> continuation);

    /**
     * The fixed mode=spot query in the path is merged with the dynamic ones, and a null lat or lon
     * is left out.
     */
    @GET("userdata/lanrazo?mode=spot")
    Object getMySpots(@Query("international") boolean international,
                      @Query("lat") Double lat,
                      @Query("lon") Double lon,
                      Continuation<? super Response<LanraZoList>> continuation);

    @FormUrlEncoded
    @POST("userdata/lanrazo")
    Object addFolder(@Field("folder-name") String name,
                     @Field("international") boolean international,
                     Continuation<? super Response<Unit>> continuation);

    /**
     * Renames by folder-id, and the international flag is not part of this form.
     */
    @FormUrlEncoded
    @PUT("userdata/lanrazo")
    Object renameFolder(@Field("folder-id") String folderId,
                        @Field("folder-name") String title,
                        Continuation<? super Response<Unit>> continuation);

    /**
     * Shares its path and method with deleteSpot, and only the query name differs: folder-id here,
     * spot-key there.
     */
    @DELETE("userdata/lanrazo")
    Object deleteMySpotsInFolder(@Query("folder-id") String folderId,
                                 Continuation<? super Response<Unit>> continuation);

    /**
     * Sends no parameters and no form body.
     */
    @POST("userdata/lanrazo/copy")
    Object copyLanraZo(Continuation<? super Response<Unit>> continuation);

    @DELETE("userdata/lanrazo")
    Object deleteSpot(@Query("spot-key") String key,
                      Continuation<? super Response<Unit>> continuation);

    /**
     * The new order travels as one folder-id string of ids that the caller joins, and this call
     * uses userdata/myfolder/sort, not the lanrazo path.
     */
    @PUT("userdata/myfolder/sort")
    @FormUrlEncoded
    Object sortMyFolder(@Field("folder-id") String sortedFolderIdsQuery,
                        @Field("international") boolean international,
                        Continuation<? super Response<Unit>> continuation);

    /**
     * lat and lon are primitives and always sent, while any null string field is dropped from the
     * form.
     */
    @POST("userdata/lanrazo")
    @FormUrlEncoded
    Object addSpot(@Field("name") String name,
                   @Field("phone") String phone,
                   @Field("folder-id") String folderId,
                   @Field("address") String address,
                   @Field("category-code") String categoryCode,
                   @Field("lat") double lat,
                   @Field("lon") double lon,
                   @Field("code") String code,
                   @Field("type") String type,
                   @Field("country") String country,
                   Continuation<? super Response<Unit>> continuation);

    /**
     * Identified by spot-key, it sends the same fields as addSpot plus note, which only an update
     * can set.
     */
    @PUT("userdata/lanrazo")
    @FormUrlEncoded
    Object updateSpot(@Field("spot-key") String spotKey,
                      @Field("name") String name,
                      @Field("phone") String phone,
                      @Field("folder-id") String folderId,
                      @Field("note") String note,
                      @Field("address") String address,
                      @Field("category-code") String categoryCode,
                      @Field("lat") double lat,
                      @Field("lon") double lon,
                      @Field("code") String code,
                      @Field("type") String type,
                      @Field("country") String country,
                      Continuation<? super Response<Unit>> continuation);
}
