/*
 * Adds Hilt injection to a plain Fragment. The component manager is built once under a lock, and
 * the context wrapper is created on demand and cached. On the first attach, the component's
 * bindFragment receives this fragment. The two onAttach overloads share the injectedOnAttach flag,
 * so that step runs once between them.
 */
package route.top;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/** {@link Fragment}に{@link dagger.hilt.android.AndroidEntryPoint}の機能を追加する */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {
    /** DIコンポーネント */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();

    /**
     * Written only by ensureContextWrapper. A true value lets getContext return the cached wrapper
     * after the base context becomes null.
     */
    public boolean injected;

    /** hasInjectedOnAttach */
    public boolean injectedOnAttach;

    /** {@link ContextWrapper}で囲われたContext */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public HiltFragmentBase() {
        super();
        injectedOnAttach = false;
    }

    /**
     * Passes the layout id to Fragment. The no-argument constructor leaves the layout unset.
     */
    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        injectedOnAttach = false;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the fragment's default one, so injected view models can be created
        // from this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * hilt用のFragmentContextWrapperにセットする。
     */
    public final void ensureContextWrapper() {
        if (null == contextWrapper) {
            // super.getContext() is required here. getContext calls this method and would recurse
            // while contextWrapper is null.
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached this returns null unless injected is true, so callers must handle null
        // before attach.
        if (null == super.getContext() && !injected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * componentManagerを必要に応じて生成し、そのコンポーネントを返す。
     *
     * @return コンポーネント
     */
    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so concurrent callers share one
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injectedOnAttach) {
            // The flag is set before injecting. The next step casts this to TotalNaviTopFragment,
            // so any other subclass throws ClassCastException on attach.
            injectedOnAttach = true;
            ((TotalNaviTopFragmentListener) generatedComponent()).bindFragment((TotalNaviTopFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Throws with the given message if an earlier wrapper's activity differs from this one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            ((TotalNaviTopFragmentListener) generatedComponent()).bindFragment((TotalNaviTopFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
