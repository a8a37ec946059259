/*
 * Suspending lookup that turns a Uri into a CallResult of a train ticket identification.
 */
package app.ocr.repository;

import android.net.Uri;

import app.result.CallResult;

import com.sysazo.local.sysazo.domainmodel.ocr.TrainTicketIdentifyResponse;

import kotlin.coroutines.Continuation;

public interface TrainTicketIdentifier {
    Object identifyTicket(Uri uri, Continuation<? super CallResult<TrainTicketIdentifyResponse>> continuation);
}
