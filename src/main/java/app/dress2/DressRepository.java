/*
 * Manages dress items stored on the device, keyed by product id. Items are registered and
 * unregistered, their files checked and deleted, and their assets loaded: location and navigation
 * icon sets, a voice player, a text-to-speech database path, page backgrounds, navigation cut-in
 * images and character icons. The loaders hand back the asset itself; only registration and
 * resource loading report their outcome through CallResult.
 */
package app.dress2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.sysazo.local.sysazo.domainmodel.dress.DressNavigationCutInType;
import com.sysazo.local.sysazo.domainmodel.dress.DressResource;

import app.dress6.DressNavigationIconSet;
import app.dress6.DressUserLocationIconSet;
import app.dress6.UserSyviNexData;
import app.result.CallResult;
import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The user's dress items on this device. Methods ending in a Continuation are suspending and
 * return Object.
 */
public interface DressRepository {

    /**
     * Removes the record by id; it completes with Unit, so the caller gets no success or failure
     * value back.
     */
    Object unregisterDressItem(@NonNull String id, @NonNull Continuation<? super Unit> continuation);

    Object fetchProductIds(@NonNull Continuation<? super List<String>> continuation);

    /**
     * This and deleteDressItemFile are plain blocking calls, unlike the suspending ones, so they
     * run on the caller's thread.
     */
    boolean hasDressItemFile(@NonNull String productId);

    void deleteDressItemFile(@NonNull String productId);

    Object registerDressItem(@NonNull String productId, boolean isPremium, @NonNull Continuation<? super CallResult<Unit>> continuation);

    Object loadDressResource(@NonNull String productId, @NonNull Continuation<? super CallResult<DressResource>> continuation);

    Object loadUserLocationIconSet(@NonNull String productId, int characterListIndex, @NonNull Continuation<? super DressUserLocationIconSet> continuation);

    Object loadNavigationIconSet(@NonNull String productId, int characterListIndex, @NonNull Continuation<? super DressNavigationIconSet> continuation);

    Object fetchByProductId(@NonNull String productId, @NonNull Continuation<? super UserSyviNexData> continuation);

    /**
     * The player is built for the given list of speaker ids together with the product.
     */
    Object loadVoicePlayer(@NonNull String productId, @NonNull List<String> speakerIds, @NonNull Continuation<? super MediaPlayer> continuation);

    Object loadTtsStaticDbPath(@NonNull String productId, @NonNull Continuation<? super String> continuation);

    Object loadPageBackground(@NonNull String productId, @NonNull Continuation<? super Drawable> continuation);

    /**
     * Answers whether a cut-in image exists for the type, so a caller can check before loading the
     * Bitmap with loadNavigationCutInImage.
     */
    Object loadHasNavigationCutInImage(@NonNull DressNavigationCutInType type, @NonNull String productId, @NonNull Continuation<? super Boolean> continuation);

    Object loadNavigationCutInImage(@NonNull DressNavigationCutInType type, @NonNull String productId, @NonNull Continuation<? super Bitmap> continuation);

    Object loadCharacterIcons(@NonNull String productId, @NonNull Continuation<? super List<Bitmap>> continuation);
}
