/*
 * Contract for recognizing a train ticket from an image URI, in Kotlin suspend form.
 */
package app.ticket;

import android.net.Uri;

import com.sysazo.local.sysazo.domainmodel.ocr.TrainTicketIdentifyResponse;

import app.result.CallResult;

import kotlin.coroutines.Continuation;

public interface TrainTicketRecognizer {

    /**
     * Returns Object because a suspend call may return the suspension marker instead of the
     * CallResult.
     */
    Object recognize(Uri targetImageUri, Continuation<? super CallResult<TrainTicketIdentifyResponse>> continuation);

}
