/*
 * Binds an AuthViewModel to the seamless login screen: a login button, a terms text, a toolbar and
 * an included loading layout. The button shows only while the status LiveData of the view model's
 * loginState does not hold a Loading value, and the same loginState is handed to the loading
 * binding. Clicks on the button and on the terms text reach onPositionClicked with ids 1 and 2,
 * which launch the login or the skip-login coroutine in the view model's scope. Dirty bit 1 marks
 * a status change, bit 2 a new view model and bit 4 a full invalidation.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import kotlin.coroutines.EmptyCoroutineContext;
import app.login.AuthViewModel;
import app.login.SeamlessLoginClickCoroutine;
import app.login.SeamlessSkipLoginCoroutine;
import clicklisteners.PositionClickListener;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binding for the seamless login layout.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeamlessLoginBinding extends FragmentSeamlessLoginBinding implements PositionClickListener.PositionClickCallback {

    // Included layouts
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // Eight slots: the root at index 0, the button at 1, the terms text at 2, the included
        // loading layout at 3, and views 4 to 7 found by id.
        includes = new ViewDataBinding.IncludedLayouts(8);
        // The root includes loading_layout, whose binding is stored in slot 3.
        includes.setIncludes(0, new String[]{"loading_layout"}, new int[]{3}, new int[]{R.layout.loading_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.seamless_login_app_icon, 5);
        viewIds.put(R.id.seamless_login_message, 6);
        viewIds.put(R.id.seamless_login_terms_privacy_text, 7);
    }

    @SuppressWarnings("FieldCanBeLocal")
    public final MultiSectionLayoutBase loadingBinding;
    public final PositionClickListener onTermsClick;
    public final PositionClickListener onLoginClick;

    /**
     * Dirty flags of the pending bindings.
     */
    public long dirtyFlags = -1L;

    public SeamlessLoginBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 8, includes, viewIds));
    }

    private SeamlessLoginBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent,
                root,
                (MaterialButton) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (Toolbar) bindings[4]);
        final ImageView seamlessLoginAppIcon = (ImageView) bindings[5];
        final TextView seamlessLoginMessage = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        loadingBinding = (MultiSectionLayoutBase) bindings[3];
        if (loadingBinding != null) {
            setContainedBinding(loadingBinding);
        }
        mButton.setTag(null);
        mTitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // These ids are what onPositionClicked switches on: 1 runs the login and 2, from the terms
        // text, runs the skip-login coroutine.
        onTermsClick = new PositionClickListener(this, 2);
        onLoginClick = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(AuthViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks a new view model; 45 below is its variable id, the one setVariable
            // accepts.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }


    @Override
    public final void onPositionClicked(int viewId) {
        switch (viewId) {
            case 1: {
                AuthViewModel viewModel = mViewModel;
                // Before a view model is set, clicks do nothing.
                if ((viewModel == null   ? 0 : 1) != 0) {
                    // Loading is requested on loginState before the coroutine is launched.
                    viewModel.loginState.showLoading(null);
                    // Launched in the view model's scope, so the work is cancelled when that view
                    // model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new SeamlessLoginClickCoroutine(viewModel).invoke($completion));
                }
                break;
            }
            case 2: {
                AuthViewModel viewModel = mViewModel;
                if ((viewModel == null   ? 0 : 1) != 0) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new SeamlessSkipLoginCoroutine(viewModel).invoke($completion));
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final AuthViewModel viewModel = mViewModel;
        StatusViewModel loginState = null;
        boolean statusLoading = false;

        // 7 covers every bit, so any change re-reads loginState and re-registers its status
        // LiveData as field 0; later status updates then set bit 1. Example: flags 1 (status
        // changed) updates only the button's visibility, because 1 & 6 is 0 and the loading
        // binding is not reassigned.
        if ((dirtyFlags & 7) != 0) {
            loginState = viewModel != null   ? viewModel.loginState : null;
            final LiveData status = loginState != null   ? loginState.status : null;
            updateLiveDataRegistration(0, status);
            StatusViewModel.Status statusValue = null;
            if (status != null) {
                statusValue = (StatusViewModel.Status) status.getValue();
            }
            // No status value yet counts as not loading, so the button stays shown.
            if (statusValue != null) {
                statusLoading = statusValue instanceof StatusViewModel.Status.Loading;
            }
        }

        if ((dirtyFlags & 6) != 0) {
            this.loadingBinding.setViewModel(loginState);
        }
        // The listeners are fixed objects, so they are attached only on a full invalidation.
        if ((dirtyFlags & 4) != 0) {
            mButton.setOnClickListener(this.onLoginClick);
            mTitleView.setOnClickListener(this.onTermsClick);
        }
        if ((dirtyFlags & 7) != 0) {
            UtilsKt.setVisibleOrInvisible(this.mButton, !statusLoading);
        }
        // Always runs the included binding so its own pending changes are applied.
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loading binding also counts when no local flag is set.
        return loadingBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone triggers every branch in executeBindings, so older flags need not be
            // kept.
            dirtyFlags = 4;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the status LiveData registered in executeBindings.
                return onChangeViewModelLoginState((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoginState(LiveData viewModelLoginState, int fieldId) {
        // Only field id 0 marks the status as changed; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The loading binding shares this owner, so its LiveData observation follows the same
        // lifecycle.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is accepted; any other id returns false.
        if (45 == variableId) {
            setViewModel((AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
