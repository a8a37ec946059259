package app.dress2;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.local.sysazo.domainmodel.dress.DressNavigationCutInType;

import app.dress6.DressNavigationIconSet;
import app.dress6.DressUserLocationIconSet;
import app.dress6.UserSyviNexData;
import app.result.CallResult;
import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Methods ending in a Continuation are suspending and return Object. The other Object-returning
 * methods take no Continuation.
 */
public interface DressRepository {

    void setDressId(@NonNull String dressId);

    boolean isDressOwned(@NonNull String dressId);

    Object getOwnedDressIds(@NonNull Continuation<? super List<String>> continuation);

    Object updateDressIds(@NonNull String dressId, @NonNull List dressIds);

    Object getDressDetail(@NonNull String dressId);

    /**
     * dressId may be null here, as in getDressBackUp, loadUserLocationIcon and isCutInAvailable.
     * The other methods require it non-null.
     */
    Object getDressImagePath(@Nullable String dressId);

    Object getDressBackUp(@Nullable String dressId);

    Object clearDress(@NonNull String dressId);

    Object loadCutInBitmap(@NonNull DressNavigationCutInType type, @NonNull String dressId, @NonNull Continuation<? super Bitmap> continuation);

    Object loadNavigationIcon(@NonNull String dressId, int position, @NonNull Continuation<? super DressNavigationIconSet> continuation);

    Object loadUserSyviNexData(@NonNull String dressId, @NonNull Continuation<? super UserSyviNexData> continuation);

    Object loadUserLocationIcon(@Nullable String dressId, int position, @NonNull Continuation<? super DressUserLocationIconSet> continuation);

    Object isCutInAvailable(@NonNull DressNavigationCutInType type, @Nullable String dressId, @NonNull Continuation<? super Boolean> continuation);

    /**
     * The outcome is a CallResult of Unit, so success carries no value.
     */
    Object applyDress(@NonNull String dressId, boolean suppressDialog, @NonNull Continuation<? super CallResult<Unit>> continuation);

    Object saveBackUp(@NonNull String dressId, @NonNull Continuation<? super Unit> continuation);
}
