/*
 * Declares the remote dress calls as Kotlin suspend functions seen from Java: each takes a
 * trailing Continuation and returns Object, either the value or the coroutine-suspended marker.
 * Results come wrapped in CallResult and cover backup registration and deletion, detail for one
 * id, management data for several ids, and top data.
 */
package app.dress2;

import androidx.annotation.NonNull;

import com.sysazo.local.sysazo.domainmodel.dress.DressBackUpResponse;
import com.sysazo.local.sysazo.domainmodel.dress.DressDetailItem;
import com.sysazo.local.sysazo.domainmodel.dress.DressManageResponse;
import com.sysazo.local.sysazo.domainmodel.dress.DressTopResponse;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import app.result.CallResult;
import kotlin.coroutines.Continuation;

public interface DressRemoteSource {
    Object registerBackUp(@NonNull String dressId, @NonNull Continuation<? super CallResult<DressBackUpResponse>> continuation);

    Object deleteBackUp(@NonNull List<String> dressIds, @NonNull Continuation<? super CallResult<DressBackUpResponse>> continuation);

    Object fetchDetail(@NonNull String dressId, @NonNull Continuation<? super CallResult<DressDetailItem>> continuation);

    Object fetchManage(@NonNull List<String> dressIds, @NonNull Continuation<? super CallResult<DressManageResponse>> continuation);

    Object fetchTop(@NonNull Continuation<? super CallResult<DressTopResponse>> continuation);

    /**
     * Unlike the other calls, this one does not suspend; it returns a Flow of counts for one dress
     * id and key.
     */
    @NonNull
    Flow<CallResult<Integer>> observeCount(@NonNull String dressId, @NonNull String key);
}
