/*
 * Declares a Retrofit multipart POST that uploads one part to the train ticket OCR endpoint and
 * suspends until a Response wrapping TrainTicketIdentifyResponse arrives.
 */
package datasource;

import com.sysazo.local.sysazo.domainmodel.ocr.TrainTicketIdentifyResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.Part;


import okhttp3.MultipartBody;
import retrofit2.http.POST;

public interface TrainTicketOcrApi {
    @POST("android_totalnavi/json/ocr/trainticket")
    @Multipart
    Object identifyTrainTicket(@Part MultipartBody.Part part, Continuation<? super Response<TrainTicketIdentifyResponse>> continuation);
}
