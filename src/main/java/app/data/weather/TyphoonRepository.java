/*
 * Kotlin-style suspending calls that wrap results in CallResult: a Bitmap fetched for a given URL
 * string, and a TyphoonResponse fetched with no arguments.
 */
package app.data.weather;

import android.graphics.Bitmap;

import com.sysazo.local.sysazo.domainmodel.map.typhoon.TyphoonResponse;

import kotlin.coroutines.Continuation;

import app.result.CallResult;

public interface TyphoonRepository {
    Object fetchImage(String url, Continuation<? super CallResult<Bitmap>> continuation);

    Object fetchTyphoon(Continuation<? super CallResult<TyphoonResponse>> continuation);
}
