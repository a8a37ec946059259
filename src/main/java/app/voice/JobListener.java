/*
 * Callback told of a job's outcome: success, or failure with its error code.
 */
package app.voice;

public interface JobListener {
    void onError(SpeechRequest request, int errorCode);

    void onSuccess(SpeechRequest request);
}
