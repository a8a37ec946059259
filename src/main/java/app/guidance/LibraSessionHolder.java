/*
 * Owns the LibraContext behind a read-write lock and routes work onto the Libra state thread.
 * initialize builds the context under the write lock, points its handlers' listeners back at this
 * holder and assigns the field last, while requireContext and requireRunning check under the read
 * lock that a live context exists. postToLibra and postToService reach the context's state
 * machine, running actions inline on the state thread or posting them to its handler.
 */
package app.guidance;

import android.text.TextUtils;

import app.guidance.action.NaviAction;
import app.navigation.state.GuidanceState;
import app.route.search.RouteSearchManager;
import app.util.log.SafeCast;
import com.sysazo.libra.core.LibraContext;
import libra.LibraNotInitializedException;
import libra.LibraWrapperException;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class LibraSessionHolder
{
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public LibraContext libraContext;

    /**
     * LibraNotInitializedException is swallowed, so with no live context the action is dropped
     * without notice.
     */
    public static void postToLibra(final LibraSessionHolder holder, final LibraStateMachine.StateAction action)
    {
        try {
            final LibraStateMachine stateMachine = holder.requireContext().getStateHandler();

            // run directly when already on the state thread, otherwise hand over to it
            if (TextUtils.equals(Thread.currentThread().getName(), "libra_state_thread")) {
                final GuidanceState state = stateMachine.currentState();

                if (state != null) {
                    action.apply(state);
                }
            } else {
                stateMachine.handler.post(new PostedStateAction(stateMachine, action));
            }
        } catch (final LibraNotInitializedException ignored) {
        }
    }

    public final LibraContext requireContext()
    {
        this.lock.readLock().lock();
        try {
            final LibraContext context = this.libraContext;

            // A context that exists but is no longer alive counts as uninitialized.
            if ((context == null) || (!context.isAlive())) {
                throw new LibraNotInitializedException();
            }

            return this.libraContext;
        } finally {
            this.lock.readLock().unlock();
        }
    }

    public final boolean initialize(final LibraInitializerBase initializer)
    {
        this.lock.writeLock().lock();
        try {
            // A live context makes the call return false without changes; a dead one is replaced.
            if ((this.libraContext != null) && (this.libraContext.isAlive())) {
                return false;
            }

            // Only NavContext initializers are accepted; any other type is rejected wrapped in
            // LibraWrapperException.
            final NavContext navInitializer = SafeCast.castOrNull(NavContext.class, initializer);

            if (navInitializer == null) {
                throw new LibraWrapperException(new IllegalArgumentException("This initializer object is unsupported."));
            }

            final LibraContext context = LibraContextFactory.createLibraContext(navInitializer);

            // Each handler's listener is a small holder pointing back at this object, so its
            // callbacks can reach the context later through requireContext.
            context.getRouteSearchHandler().callback = new LibraStateHolder(this);
            context.getRouteSimulationHandler().listener = new LibraStateHolderB(this);
            context.getVoicePlaybackHandler().listener = new LibraStateHolderC(this);
            context.getNavigationHandler().callback = new ListenerAdapter(this);

            final LocationSourceBase positioning = context.getPositioningHandler();

            positioning.listener = new MessageForwarder(this);

            // A missing positioning task or OBD2 handler throws NullPointerException here, before
            // the field is assigned, leaving libraContext as it was.
            Objects.requireNonNull(positioning.positionState.task);
            Objects.requireNonNull(context.getOBD2Handler());

            final GpsLogServiceManager serviceManager = context.getGpsLogHandler();

            // Binding the GPS log service is optional; a context without a GPS log handler skips
            // it.
            if (serviceManager != null) {
                serviceManager.bindService(navInitializer.getContext(), new ServiceHolder(this));
            }

            // Assigned only after all wiring has succeeded, so a failure above leaves the previous
            // value in place.
            this.libraContext = context;

            return true;
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    public final RouteSearchManager getRouteSearchService()
    {
        return requireContext().getRouteSearchRequestQueue();
    }

    public final void postToService(final NaviAction request)
    {
        // Unlike postToLibra, this always posts and lets LibraNotInitializedException reach the
        // caller.
        final LibraStateMachine stateMachine = requireContext().getStateHandler();
        stateMachine.handler.post(new PostedNaviAction(stateMachine, request));
    }

    public final void requireRunning()
    {
        // Same liveness check as requireContext, for callers that need no context back.
        this.lock.readLock().lock();
        try {
            final LibraContext context = this.libraContext;

            if ((context == null) || (!context.isAlive())) {
                throw new LibraNotInitializedException();
            }
        } finally {
            this.lock.readLock().unlock();
        }
    }
}
