package app.map;

import android.graphics.Bitmap;

import com.sysazo.local.sysazo.domainmodel.map.typhoon.TyphoonResponse;

import kotlin.coroutines.Continuation;

import app.result.CallResult;

/**
 * Provides a method to fetch typhoon information as well as a typhoon image.
 *
 * 台風の情報、および台風の画像を取得するメソッドを提供する
 */
public interface TyphoonRepository {
    /**
     * The typhoon data arrives as the CallResult on the continuation.
     */
    Object fetchTyphoonInfo(Continuation<? super CallResult<TyphoonResponse>> continuation);

    /**
     * Takes a String key for the image; the Bitmap arrives as the CallResult on the continuation.
     */
    Object fetchTyphoonImage(String str, Continuation<? super CallResult<Bitmap>> continuation);
}
