/*
 * Front for the login repository's account status: fetchAccountStatus defers to the repository's
 * cache-or-network call, while logout and clearCache drop the cached value by setting it to null.
 */
package app.usecase;

import app.auth.repository.LoginRepository;
import app.result.CallResult;
import com.sysazo.local.sysazo.domainmodel.auth.AccountStatusResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AccountStatusUseCase {
    public final LoginRepository repository;

    public AccountStatusUseCase(LoginRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Returns without suspending. The cached status is cleared, so the next fetch goes to the
     * network.
     */
    public final Object logout(Continuation<? super Unit> continuation) {
        clearCache();
        return Unit.INSTANCE;
    }

    public final void clearCache() {
        repository.setAccountStatus(null);
    }

    /**
     * Passes the continuation straight through, so the returned object may be the coroutine
     * suspension marker rather than a CallResult.
     */
    public final Object fetchAccountStatus(Continuation<? super CallResult<AccountStatusResponse>> continuation) {
        return repository.fetchAccountStatusOrFromCache(continuation);
    }
}
