/*
 * Hooks Braze into the activity lifecycle and starts a background login step when the application
 * starts. initialize registers Braze's lifecycle callback listener on the application. It then
 * launches a coroutine in the injected scope, which builds a BrazeLoginSetup around this
 * initializer and runs loginIfNeed. initialize returns without waiting for that coroutine.
 */
package app.init;

import android.app.Application;
import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;

import com.braze.BrazeActivityLifecycleCallbackListener;

import kotlinx.coroutines.BuildersKt;

import app.startup.ApplicationStartup;

import app.requestheader.UuidRepository;

import app.analytics.BrazeTracker;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class BrazeInitializer implements ApplicationStartup {

    public final Context context;

    public final CoroutineScope coroutineScope;

    public final UuidRepository uuidRepositoryDelegation;

    public final BrazeTracker brazeDataSource;

    public BrazeInitializer(
            Context context,
            CoroutineScope coroutineScope,
            UuidRepository uuidRepositoryDelegation,
            BrazeTracker brazeDataSource) {
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.uuidRepositoryDelegation = uuidRepositoryDelegation;
        this.brazeDataSource = brazeDataSource;
    }

    @Override
    public final void initialize(Application application) {
        application.registerActivityLifecycleCallbacks(new BrazeActivityLifecycleCallbackListener());
        // EmptyCoroutineContext adds nothing, so the coroutine runs with the scope's own context,
        // and CoroutineStart.DEFAULT schedules it at once.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BrazeLoginSetup(this).loginIfNeed(continuation));
    }
}
