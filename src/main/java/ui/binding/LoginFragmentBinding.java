/*
 * Binds the login layout and keeps the email and password fields in two-way sync with
 * LoginViewModel LiveData. Button clicks become view-model events or a login coroutine. Setters
 * and LiveData observers only set bits in mDirtyFlags and request a rebind. executeBindings then
 * reads the flags, registers the three observed LiveData again and writes only the views whose
 * bits are set. The included loading layout binding is driven from here: invalidation, lifecycle
 * owner, pending state and the status view model are passed to it, and its bindings run at the end
 * of each pass.
 */
package ui.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.login.LoginCoroutine;
import app.navigation.page.Page;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import clicklisteners.PositionClickListener;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.system.login.LoginViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LoginFragmentBinding extends LoginFormBinding implements PositionClickListener.PositionClickCallback {
    /**
     * Declares the loading layout included inside the view at index 1; its binding lands at index
     * 6 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * These views are found by id only. They fill indexes 7 and 8 of the mapped array, but no
     * field keeps them.
     */
    public static final SparseIntArray sViewsWithIds;

    public final PositionClickListener mBackCallback;
    public InverseBindingListener mEmailWatcher;
    public InverseBindingListener mPasswordWatcher;

    public final PositionClickListener mLoginCallback;

    public final MultiSectionLayoutBase mLoadingBinding;

    /**
     * Bit 1 means the id input changed, 2 the password input, 4 the status, 8 a replaced view
     * model and 16 a full rebind. The masks in executeBindings combine them, so 25 = 16 + 8 + 1
     * covers the email text.
     */
    public long mDirtyFlags;

    static {
        // Nine slots: 0 is the scroll view root, 1 the constraint layout, 2 email, 3 password, 4
        // title, 5 button, 6 the loading binding, and 7 and 8 the id-only views.
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"loading_layout"}, new int[]{6}, new int[]{R.layout.loading_layout});

        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.login_app_icon, 7);
        sViewsWithIds.put(R.id.login_app_name, 8);
    }

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // The mapped array must exist before super() runs, so it is built here and handed to the
        // private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private LoginFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[5], (TextView) bindings[4], (EditText) bindings[2], (EditText) bindings[3]);
        // Runs when the user edits the email box and pushes the text into the id input LiveData.
        // With no view model, or a null LiveData, the text is not stored, though the box still
        // shows it.
        mEmailWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {

                // Inverse of viewModel.idInput.getValue()
                String value = TextViewBindingAdapter.getTextString(LoginFragmentBinding.this.mEmailInput);

                // Setter of viewModel.idInput.setValue(value)
                LoginViewModel viewModel = LoginFragmentBinding.this.mViewModel;
                boolean variableSet = (viewModel != null);
                if (variableSet) {
                    MutableLiveData<String> data = viewModel.getIdInput();
                    if (data != null) {
                        data.setValue(value);
                    }
                }
            }
        };
        // The same inverse path, from the password box into the password input LiveData.
        mPasswordWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {

                // Inverse of viewModel.passwordInput.getValue()
                String value = TextViewBindingAdapter.getTextString(LoginFragmentBinding.this.mPasswordInput);

                // Setter of viewModel.passwordInput.setValue(value)
                LoginViewModel viewModel = LoginFragmentBinding.this.mViewModel;
                boolean variableSet = (viewModel != null);
                if (variableSet) {
                    MutableLiveData<String> data = viewModel.getPasswordInput();
                    if (data != null) {
                        data.setValue(value);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        this.mLoginButton.setTag((Object) null);
        this.mTitleView.setTag((Object) null);
        this.mEmailInput.setTag((Object) null);
        this.mPasswordInput.setTag((Object) null);
        ((ScrollView) bindings[0]).setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        MultiSectionLayoutBase multiSectionLayoutBase = (MultiSectionLayoutBase) bindings[6];
        this.mLoadingBinding = multiSectionLayoutBase;
        if (multiSectionLayoutBase != null) {
            setContainedBinding(multiSectionLayoutBase);
        }
        view.setTag(R.id.dataBinding, this);
        // Ids 2 and 1 match the branches of onPositionClicked: 2 for the login button and 1 for
        // the title view.
        this.mLoginCallback = new PositionClickListener(this, 2);
        this.mBackCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 lies inside every mask in executeBindings, so a full invalidate reads all the
            // LiveData again and installs the listeners again.
            this.mDirtyFlags = 16L;
        }
        this.mLoadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mLoadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // i is the slot given to updateLiveDataRegistration: 0 for the id input, 1 for the
        // password input and 2 for the status.
        switch (i) {
            case 0:
                return onChangeViewModelIdInput((MutableLiveData) obj, fieldId);
            case 1:
                return onChangeViewModelPasswordInput((MutableLiveData) obj, fieldId);
            case 2:
                return onChangeViewModelUiStateStatus((LiveData) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIdInput(MutableLiveData<String> mutableLiveData, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets the bit; any other id is
        // ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelPasswordInput(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelUiStateStatus(LiveData<StatusViewModel.Status> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mLoadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(LoginViewModel loginViewModel) {
        this.mViewModel = loginViewModel;
        synchronized (this) {
            // Bit 8 is part of masks 24, 25, 26 and 28. A new view model therefore reads and
            // registers all three LiveData again and is passed on to the loading binding.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flag;
        LiveData<StatusViewModel.Status> value;
        String passwordText;
        String idText;
        boolean stateHidden;
        StatusViewModel.Status status;
        StatusViewModel statusViewModel;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets a fresh bit and schedules another pass.
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginViewModel viewModel = this.mViewModel;
        // 31 covers all five bits; when none is set, every local stays null or false.
        if ((31L & flag) != 0) {
            // For example, after only the id LiveData changes the flags are 1. The check 25 & 1
            // reads the email text again, while 26 & 1 and 28 & 1 skip the password and status
            // work.
            if ((flag & 25L) != 0) {
                MutableLiveData<String> idInput = viewModel != null ? viewModel.getIdInput() : null;
                // Registering slot 0 with the current LiveData replaces any earlier observer, and
                // passing null removes it.
                updateLiveDataRegistration(0, idInput);
                if (idInput != null) {
                    idText = idInput.getValue();
                } else {
                    idText = null;
                }
            } else {
                idText = null;
            }
            if ((flag & 28L) != 0) {
                if (viewModel != null) {
                    statusViewModel = viewModel.getUiState();
                } else {
                    statusViewModel = null;
                }
                if (statusViewModel != null) {
                    value = statusViewModel.status;
                } else {
                    value = null;
                }
                updateLiveDataRegistration(2, value);
                if (value != null) {
                    status = value.getValue();
                } else {
                    status = null;
                }
                // True only for a Hidden status. A null view model, status LiveData or value all
                // give false.
                if (status != null) {
                    stateHidden = status instanceof StatusViewModel.Status.Hidden;
                } else {
                    stateHidden = false;
                }
            } else {
                // statusViewModel can stay null here because any flag value that passes the 24
                // test also passes the 28 test. The loading binding therefore only receives a
                // value read in the branch above.
                statusViewModel = null;
                stateHidden = false;
            }
            if ((flag & 26L) != 0) {
                MutableLiveData<String> passwordInput = viewModel != null ? viewModel.getPasswordInput() : null;
                updateLiveDataRegistration(1, passwordInput);
                if (passwordInput != null) {
                    passwordText = passwordInput.getValue();
                } else {
                    passwordText = null;
                }
            } else {
                passwordText = null;
            }
        } else {
            passwordText = null;
            idText = null;
            stateHidden = false;
            statusViewModel = null;
        }
        // Listeners and text watchers are installed only on a full rebind, and later passes keep
        // them.
        if ((flag & 16L) != 0) {
            this.mLoginButton.setOnClickListener(this.mLoginCallback);
            this.mTitleView.setOnClickListener(this.mBackCallback);
            TextViewBindingAdapter.setTextWatcher(this.mEmailInput, null, null, null, this.mEmailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mPasswordInput, null, null, null, this.mPasswordWatcher);
        }
        if ((flag & 28L) != 0) {
            // The login button's visibility follows stateHidden through the shared helper.
            UtilsKt.setVisibleOrInvisible(this.mLoginButton, stateHidden);
        }
        if ((flag & 25L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // writing back the watcher's own value does not start the edit cycle again.
            TextViewBindingAdapter.setText(this.mEmailInput, idText);
        }
        if ((flag & 26L) != 0) {
            TextViewBindingAdapter.setText(this.mPasswordInput, passwordText);
        }
        if ((flag & 24L) != 0) {
            this.mLoadingBinding.setViewModel(statusViewModel);
        }
        MultiSectionLayoutBase multiSectionLayoutBase = this.mLoadingBinding;
        // Runs the loading binding's pending work within this same pass, after its view model was
        // set above.
        executeBindingsOn(multiSectionLayoutBase);
    }

    @Override
    public void onPositionClicked(int position) {
        // Position 1 comes from the title view's listener. It emits ShowForgotIdPass carrying the
        // URI that the view model's config provider resolves.
        if (position == 1) {

            LoginViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                Uri resolvedUri = viewModel.getConfigProvider().resolveUri(new Page.Redirect(1));
                viewModel.emitEvent(new LoginViewModel.Event.ShowForgotIdPass(resolvedUri));
            }

        } else if (position == 2) {

            LoginViewModel viewModel = this.mViewModel;

            if (viewModel != null) {
                // Cancel is emitted before the inputs are checked, so it goes out whether or not
                // the login goes ahead.
                viewModel.emitEvent(LoginViewModel.Event.Cancel.INSTANCE);
                String id = viewModel.getIdInput().getValue();
                String pass = viewModel.getPasswordInput().getValue();
                // Both values must be non-null and non-empty. An id of "a" with an empty password
                // takes the else branch and shows R.string.login_input_error instead of starting a
                // login.
                if ((id == null || id.length() == 0 ? 1 : 0) == 0 && (pass == null || pass.length() == 0 ? 1 : 0) == 0) {
                    viewModel.getUiState().showLoading(null);
                    // Launched in the view model's scope with default start, so it is cancelled
                    // when that view model is cleared, not when this view goes away.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoginCoroutine(viewModel, id, pass).invoke(continuation));
                } else {
                    viewModel.emitEvent(new LoginViewModel.Event.ShowErrorDialog(R.string.login_input_error));
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public static LoginFragmentBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
