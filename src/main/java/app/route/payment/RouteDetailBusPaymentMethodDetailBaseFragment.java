/*
 * Base class for RouteDetailBusPaymentMethodDetailFragment that wires Hilt injection. It lazily
 * creates one FragmentComponentManager under a lock and wraps the host context so that getContext
 * and layout inflation carry the fragment's component. It also supplies Hilt's view-model factory.
 * On the first attach it creates the context wrapper and then injects the fragment exactly once.
 * Injection depends on generatedComponent returning an object that implements
 * PaymentMethodDetailFragmentInjector.
 */
package app.route.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.detail.paymentmethod.RouteDetailBusPaymentMethodDetailFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class RouteDetailBusPaymentMethodDetailBaseFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Created once by ensureContextWrapper and returned by every later getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Private monitor used only to guard creation of componentManager.
     */
    public final Object componentLock;
    /**
     * Set from FragmentGetContextFix. When true, getContext keeps returning the wrapper even after
     * super.getContext() has become null.
     */
    public boolean contextInjected;
    /**
     * volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager created by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards injectFragment so it runs only on the first attach.
     */
    public boolean injected;

    public RouteDetailBusPaymentMethodDetailBaseFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public RouteDetailBusPaymentMethodDetailBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer check skips the lock once a manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, and null is returned unless contextInjected
        // was set by an earlier attach.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Wraps the real host context so that lookups through it reach this fragment's
            // component. Both values are computed only while contextWrapper is still null.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the platform default so that view models declared for
        // injection can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a context wrapper so views inflated by this fragment can reach
        // its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Fails if a wrapper already exists for a different activity. That happens when the
        // fragment is reattached to a new activity, which this setup does not support.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The androidx onAttach(Context) calls this deprecated overload when an activity hosts the
        // fragment, so both overloads can run for one attach. The flag keeps injection to a single
        // run.
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast to the injector interface, and this instance is cast
            // to the concrete fragment subclass, so only that subclass may extend this base.
            PaymentMethodDetailFragmentInjector injector = (PaymentMethodDetailFragmentInjector) generatedComponent();
            RouteDetailBusPaymentMethodDetailFragment fragment = (RouteDetailBusPaymentMethodDetailFragment) this;
            injector.injectFragment(fragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same sequence as the Activity overload: the wrapper is created first, then injection
        // runs once.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PaymentMethodDetailFragmentInjector injector = (PaymentMethodDetailFragmentInjector) generatedComponent();
            RouteDetailBusPaymentMethodDetailFragment fragment = (RouteDetailBusPaymentMethodDetailFragment) this;
            injector.injectFragment(fragment);
        }
    }
}
