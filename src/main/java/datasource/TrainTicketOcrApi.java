package datasource;

import com.sysazo.local.sysazo.domainmodel.ocr.TrainTicketIdentifyResponse;

import continuation.Continuation2;

import http.Multipart;
import http.POST;
import http.Part;

import network.Response;

import okhttp3.MultipartBody;

public interface TrainTicketOcrApi {
    /**
     * Uploads a single multipart part. The result reaches the caller through the continuation,
     * wrapped in a Response.
     */
    @POST("android_totalnavi/json/ocr/trainticket")
    @Multipart
    Object identifyTrainTicket(@Part MultipartBody.Part part, Continuation2<? super Response<TrainTicketIdentifyResponse>> continuation);
}
