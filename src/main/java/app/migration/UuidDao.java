/*
 * Suspending access to uuid_table. Each method takes a Kotlin Continuation and returns Object,
 * which is the compiled form of a suspend function.
 */
package app.migration;

import com.sysazo.local.sysazo.infra.datasource.database.user.UuidEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UuidDao {
    Object deleteAll(Continuation<? super Unit> continuation);

    Object getUuid(Continuation<? super UuidEntity> continuation);

    Object insertUuid(UuidEntity uuidEntity, Continuation<? super Unit> continuation);
}
