/*
 * Callback contract for synthesis requests. onSuccess gets the requested parameter after a cache
 * hit or a 200 response, and onFailure gets one SynthesisResult. Both are called on background
 * threads.
 */
package com.sysazo.components.texttospeech;

public interface SynthesisListener {

    public enum SynthesisResult {
        SynthesizeSuccess,
        SynthesizeFailedUndefinedUrl,
        SynthesizeFailedHttp,
        SynthesizeFailedRequested,
        SynthesizeFailedInvalidParam,
        SynthesizeFailedServerErrorInterval,
        SynthesizeFailedUnInitialized,
        SynthesizeFailedUnsupportedLanguage,
        SynthesizeFailedUnknown
    }

    void onSuccess(final NTTtsParameter parameter);

    void onFailure(final SynthesisResult error);
}
