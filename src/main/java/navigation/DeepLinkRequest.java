/*
 * Packs several unrelated helpers into one class whose three Object slots (uri, action, mimeType)
 * and kind are filled by whichever constructor is used; each method casts the slots to the types
 * it expects. Its uses include describing a deep-link request taken from an Intent, converting
 * drawable resources through one of two transcoders, forwarding image-request work to a
 * RequestService, invoking a public method by name through reflection, and fetching request
 * headers by blocking on a coroutine. A method works only on an instance whose slots hold matching
 * types; otherwise a cast throws ClassCastException.
 */
package navigation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.activity.CallbackAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import app.guidance.ImageFormat;
import app.network.headers.RouteRequestContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import coil.ImageLoader;
import com.bumptech.glide.load.Options;
import app.positioning.libra.LibraOnlineHeaderFetcher;
import repository.RouteBookmarkRepository;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.RequestService;
import app.requestheader.RequestHeaderRepository;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import app.settings.DriveNavigationSettings;
import app.settings.RecommendSpotSetting;
import app.settings.RetrySetting;
import app.settings.SingleFlagSetting;
import coil.size.Size;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import coil.util.SystemCallbacks;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Properties;

// Shared holder; what the three slots hold depends on kind.
public final class DeepLinkRequest extends RouteRequestContext implements ResourceTranscoder {
    /**
     * Selects the toString output: 0 gives the deep-link description, and any other value falls
     * back to the inherited toString.
     */
    public int kind;
    public Object uri;
    public Object mimeType;

    /**
     * Looks up a public method named by action, with parameter types taken from mimeType as a
     * Class array. When uri holds a Class, a found method whose return type is not assignable to
     * it is rejected with null. A null action also yields null.
     */
    public final Method findMethod(Class cls) {
        String methodName = (String) this.action;
        if (methodName == null) {
            return null;
        }
        Method method = findPublicMethod(cls, methodName, (Class[]) this.mimeType);
        if (method != null) {
            Class returnType = (Class) this.uri;
            if (returnType != null && !returnType.isAssignableFrom(method.getReturnType())) {
                return null;
            }
        }
        return method;
    }

    /**
     * Bitmap drawables are wrapped in a BitmapResource backed by the pool in uri and passed to the
     * transcoder in action. GIF drawables go unchanged to the transcoder in mimeType. Any other
     * drawable yields null.
     */
    @Override
    public final Resource transcode(Resource resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            BitmapPool bitmapPool = (BitmapPool) this.uri;
            Resource bitmapResource = BitmapResource.obtain(bitmap, bitmapPool);
            return ((ResourceTranscoder) this.action).transcode(bitmapResource, options);
        }
        if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) this.mimeType).transcode(resource, options);
        }
        return null;
    }

    /**
     * Null parts are left out: with action VIEW and no uri or MIME type, the result is
     * NavDeepLinkRequest{ action=VIEW }.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder builder = new StringBuilder("NavDeepLinkRequest");
                builder.append("{");
                Uri uri = (Uri) this.uri;
                if (uri != null) {
                    builder.append(" uri=");
                    builder.append(String.valueOf(uri));
                }
                String action = (String) this.action;
                if (action != null) {
                    builder.append(" action=");
                    builder.append(action);
                }
                String mimeType = (String) this.mimeType;
                if (mimeType != null) {
                    builder.append(" mimetype=");
                    builder.append(mimeType);
                }
                builder.append(" }");
                String string = builder.toString();
                Intrinsics.checkNotNullExpressionValue(string, "sb.toString()");
                return string;
            default:
                return super.toString();
        }
    }

    public DeepLinkRequest(Object uri, Object action, Object mimeType, int kind) {
        this.kind = kind;
        this.uri = uri;
        this.action = action;
        this.mimeType = mimeType;
    }

    /**
     * Copies the Intent's data URI, action and MIME type into the slots that the kind 0 toString
     * prints.
     */
    public DeepLinkRequest(Intent intent) {
        this(intent.getData(), intent.getAction(), intent.getType(), 0);
        this.kind = 0;
    }

    /**
     * Keeps the loader and the network monitor, and builds from both the RequestService that the
     * three image methods below delegate to.
     */
    public DeepLinkRequest(ImageLoader imageLoader, SystemCallbacks networkMonitor) {
        this.kind = 1;
        this.uri = imageLoader;
        this.action = networkMonitor;
        // The hardware bitmap policy, the error drawables and the decode options are Coil's own
        // request service (its helpers are internal to the library).
        this.mimeType = new RequestService(imageLoader, networkMonitor, null);
    }

    /**
     * The fallback drawable is tried only for NullRequestDataException. If that resolves to null,
     * or for any other error, the error drawable is used.
     */
    public final ErrorResult errorResult(ImageRequest request, Throwable th) {
        return ((RequestService) this.mimeType).errorResult(request, th);
    }

    public final coil.request.Options buildOptions(ImageRequest request, Size size) {
        // While offline, the request's network cache policy is replaced by DISABLED; the scale is
        // FIT whenever either dimension is Undefined.
        return ((RequestService) this.mimeType).options(request, size);
    }

    /**
     * Delegates to the RequestService to decide whether this bitmap config may be used as a
     * hardware bitmap for the request.
     */
    public final boolean allowHardware(ImageRequest request, Bitmap.Config config) {
        return ((RequestService) this.mimeType).isConfigValidForHardware(request, config);
    }

    /**
     * Reads the project id, write key and read key from the given properties. A missing project id
     * makes the delegated constructor throw.
     */
    public DeepLinkRequest(Properties keenConfiguration) {
        this(keenConfiguration.getProperty("KEEN_PROJECT_ID"), keenConfiguration.getProperty("KEEN_WRITE_KEY"), keenConfiguration.getProperty("KEEN_READ_KEY"));
        this.kind = 9;
    }

    /**
     * Only the project id is checked: a null or empty id throws IllegalArgumentException, while
     * either key may be null. The id goes in action, the write key in uri and the read key in
     * mimeType.
     */
    public DeepLinkRequest(String projectId, String writeKey, String readKey) {
        this.kind = 9;
        if (projectId == null || projectId.length() == 0) {
            throw new IllegalArgumentException("Invalid project id specified: " + projectId);
        }
        this.action = projectId;
        this.uri = writeKey;
        this.mimeType = readKey;
    }

    /**
     * Stores the base URL in action, together with new RecommendSpotSetting and SingleFlagSetting
     * instances.
     */
    public DeepLinkRequest(String baseUrl) {
        this.kind = 6;
        this.uri = new RecommendSpotSetting();
        this.mimeType = new SingleFlagSetting();
        this.action = baseUrl;
    }

    public DeepLinkRequest() {
        this.kind = 5;
        this.uri = new RetrySetting();
        this.action = new DriveNavigationSettings();
        this.mimeType = ImageFormat.BMP;
    }

    /**
     * Keeps the repository in uri. observeToken and observeUserId are each called once here, and
     * their results are stored in action and mimeType.
     */
    public DeepLinkRequest(RouteBookmarkRepository repository) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.uri = repository;
        this.action = repository.observeToken();
        this.mimeType = ((RouteBookmarkRepository) this.uri).observeUserId();
    }

    /**
     * The method is looked up on the receiver's runtime class on every call. An
     * IllegalAccessException becomes an AssertionError with it as the cause, and a missing method
     * becomes an AssertionError naming the method and the receiver. An exception thrown by the
     * method itself surfaces as InvocationTargetException.
     */
    public final Object invokeMethod(Object receiver, Object... args) throws InvocationTargetException {
        Object result;
        Method method = findMethod(receiver.getClass());
        if (method != null) {
            try {
                result = method.invoke(receiver, args);
            } catch (IllegalAccessException e) {
                AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + method);
                assertionError.initCause(e);
                throw assertionError;
            }
        } else {
            result = null;
        }
        if (method == null) {
            throw new AssertionError("Method " + ((String) this.action) + " not supported for object " + receiver);
        }
        return result;
    }

    /**
     * Unwraps an InvocationTargetException: a RuntimeException thrown by the target is rethrown as
     * it is, while a checked exception or an Error is wrapped in an AssertionError.
     */
    public final Object invokeMethodChecked(Object receiver, Object... args) {
        try {
            return invokeMethod(receiver, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            AssertionError assertionError = new AssertionError("Unexpected exception");
            assertionError.initCause(cause);
            throw assertionError;
        }
    }

    /**
     * Unlike invokeMethod, this returns null when no matching method exists or it cannot be
     * accessed. Failures inside the target are unwrapped as in invokeMethodChecked.
     */
    public final Object invokeMethodOrNull(Object receiver, Object... args) {
        Object result;
        try {
            Method method = findMethod(receiver.getClass());
            if (method != null) {
                try {
                    result = method.invoke(receiver, args);
                } catch (IllegalAccessException e) {
                    return null;
                }
            } else {
                result = null;
            }
            return result;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            AssertionError assertionError = new AssertionError("Unexpected exception");
            assertionError.initCause(cause);
            throw assertionError;
        }
    }

    /**
     * Modifier bit 1 is PUBLIC. For a public class, getMethod finds a public method declared there
     * or inherited. For a non-public class, the search moves to the superclass, so the method is
     * reached through a public ancestor. Walking past the top of the hierarchy, or a
     * NoSuchMethodException, gives null.
     */
    public static Method findPublicMethod(Class cls, String methodName, Class[] argTypes) {
        Method method = null;
        if (cls == null) {
            return null;
        }
        try {
            if ((cls.getModifiers() & 1) != 0) {
                method = cls.getMethod(methodName, argTypes);
            } else {
                method = findPublicMethod(cls.getSuperclass(), methodName, argTypes);
            }
        } catch (NoSuchMethodException e) {
        }
        if (method == null || (method.getModifiers() & 1) == 0) {
            return null;
        }
        return method;
    }

    /**
     * mimeType must hold a CallbackAdapter whose target is a RequestHeaderRepository, and uri must
     * hold a non-null Context. runBlocking blocks the calling thread until
     * LibraOnlineHeaderFetcher returns the header map. An interruption is rethrown as
     * IllegalStateException.
     */
    public final Map getRequestHeaders() {
        CallbackAdapter callbackAdapter = (CallbackAdapter) this.mimeType;
        Context thisRef = (Context) this.uri;
        RequestHeaderRepository requestHeaderRepository = (RequestHeaderRepository) callbackAdapter.target;
        Intrinsics.checkNotNullParameter(requestHeaderRepository, "$requestHeaderRepository");
        Intrinsics.checkNotNullParameter(thisRef, "it");
        try {
            return (Map) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LibraOnlineHeaderFetcher(requestHeaderRepository, null));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
