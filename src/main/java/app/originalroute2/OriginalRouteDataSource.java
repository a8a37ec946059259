/*
 * Declares the suspending operations on user-made routes: listing them page by page, registering a
 * new route, updating a route's memo, deleting routes by key, and uploading or fetching a memo
 * image. Every operation takes a Continuation and answers with a CallResult, carrying Unit where
 * only success or failure matters. Uploading an image from a Uri yields an
 * OriginalRouteMemoUploadImage, which is also the input that fetchMemoImage takes.
 */
package app.originalroute2;

import android.graphics.Bitmap;
import android.net.Uri;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoute;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteKey;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteMemoUploadImage;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteRegistrationResponse;

import app.result.CallResult;
import app.route2.OriginalRouteState;

import kotlin.coroutines.Continuation;

import java.util.List;
import kotlin.Unit;


public interface OriginalRouteDataSource {
    Object deleteRoutes(List<OriginalRouteKey> list, Continuation<? super CallResult<Unit>> continuation);

    Object fetchMemoImage(OriginalRouteMemoUploadImage originalRouteMemoUploadImage, Continuation<? super CallResult<Bitmap>> continuation);

    Object fetchOriginalRoutes(Integer page, Continuation<? super CallResult<? extends List<OriginalRoute>>> continuation);

    Object registerRoute(OriginalRouteState.NewRoute newRoute, Continuation<? super CallResult<OriginalRouteRegistrationResponse>> continuation);

    Object updateRouteMemo(OriginalRouteState.EditRoute editRoute, Continuation<? super CallResult<Unit>> continuation);

    Object uploadMemoImage(Uri uri, Continuation<? super CallResult<OriginalRouteMemoUploadImage>> continuation);
}
