/*
 * Binds CustomAppealDialogViewModel.state to the appeal dialog's two buttons and image, and turns
 * button clicks into view events launched in coroutines. setViewModel() stores the model and sets
 * a dirty bit. executeBindings() snapshots the bits, copies the state fields into locals and
 * pushes them to the views, but attaches click listeners only on a full rebind. onItemSelected()
 * routes each click by its source id and reads viewModel at click time.
 */
package app.binding2;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import app.di.CustomAppealDialogUiModel;
import app.di.CustomAppealDialogViewModel;
import app.di.EmitEventCoroutine;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.util3.AppUtils;
import androidx.lifecycle.ViewModelKt;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.view.CustomAppealDialogInputArg;
import kotlin.jvm.internal.Reflection;
import ui.list2.IndexClickListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import text.search.BindingAdapters;

/**
 * Dirty bits: 0x1 is viewModel and 0x2 is the full rebind set by invalidateAll(). Clicks arrive as source ids
 * 1 and 2 through onItemSelected.
 */
public final class CustomAppealDialogBindingImpl extends CustomAppealDialogBinding implements IndexClickListener.ItemSelectListener  {

    /**
     * Starts with every bit set until the constructor's invalidateAll() replaces it with 0x2.
     */
    public long dirtyFlags = -1;
    /**
     * Created with source id 1; executeBindings() attaches it to secondButton.
     */
    public final IndexClickListener mboundView1CALLBACK;
    /**
     * Created with source id 2; executeBindings() attaches it to firstButton.
     */
    public final IndexClickListener mboundView2CALLBACK;
    public CustomAppealDialogBindingImpl(
            androidx.databinding.DataBindingComponent bindings,
                View root) {
        // 4 is the length of the views array: the root in slot 0, then the image, the second
        // button and the first button in slots 1 to 3.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, null));
    }

    private CustomAppealDialogBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        super(bindings,
                root,
                ((MaterialButton) views[3]),
                ((MaterialButton) views[2]),
                ((ImageView) views[1]));
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        // These source ids must match the cases in onItemSelected: 1 emits Close
        // and 2 launches the browser.
        this.mboundView1CALLBACK = new IndexClickListener(this, 1);
        this.mboundView2CALLBACK = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (45 == variableId) {
            setViewModel((CustomAppealDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        String linkButtonText = null;
        UiText closeButtonText = null;
        String imageUrl = null;
        Integer imageRes = null;
        CustomAppealDialogUiModel state = null;
        int contentDescriptionRes = 0;
        String contentDescription = null;
        boolean linkButtonVisible = false;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CustomAppealDialogViewModel viewModel = this.viewModel;

        // Mask 3 covers a new viewModel (0x1) and a full rebind (0x2). With no model or no state,
        // the locals keep their defaults: null texts and URL, link button hidden, resource id 0.
        if ((dirtyFlags & 3L) != 0) {
            if (viewModel != null) {
                state = viewModel.state;
            }else {
                state = null;
            }
            if (state != null) {
                contentDescriptionRes = state.imageContentDescriptionRes;
                linkButtonText = state.actionButtonText;
                linkButtonVisible = state.showActionButton;
                closeButtonText = state.closeButtonText;
                imageUrl = state.imageUrl;
                imageRes = state.imageRes;
            }
            contentDescription = getRoot().getContext().getString(contentDescriptionRes);
        }
        // Only the full-rebind bit attaches listeners. They read viewModel when clicked, so
        // swapping the model needs no new listeners.
        if ((dirtyFlags & 2L) != 0) {
            this.firstButton.setOnClickListener(this.mboundView2CALLBACK);
            this.secondButton.setOnClickListener(this.mboundView1CALLBACK);
        }
        if ((dirtyFlags & 3L) != 0) {
            // The first button is the link button; its text and visibility come from
            // actionButtonText and showActionButton.
            TextViewBindingAdapter.setText(this.firstButton, linkButtonText);
            ViewExtensionsKt.setVisible(this.firstButton, linkButtonVisible);

            BindingAdapters.bindUiText(this.secondButton, closeButtonText);
            // The resource image is applied before the URL load, and both calls run whenever this
            // block does, even when one of the values is null.
            AppUtils.setImageResourceIfNotNull(this.iconView, imageRes);
            AppUtils.loadImage(this.iconView, imageUrl, null);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.iconView.setContentDescription(contentDescription);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void setViewModel(CustomAppealDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
                this.dirtyFlags |= 0x1L;
        }
        // Notifies id 45 and requests a rebind, so the new model's state reaches the views on the
        // next executeBindings().
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void onItemSelected(int sourceId) {
        switch(sourceId) {
            // Close is emitted by a fire-and-forget launch in the model's viewModelScope running
            // EmitEventCoroutine with the Close instance. A null viewModel makes the click a
            // no-op.
            case 1: {
                CustomAppealDialogViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    CustomAppealDialogViewModel.ViewEvent.Close close = CustomAppealDialogViewModel.ViewEvent.Close.INSTANCE;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new EmitEventCoroutine(viewModel, close).run(c));
                }
                break;
            }
            case 2: {
                CustomAppealDialogViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    CustomAppealDialogInputArg input = viewModel.input;
                    // The input must be a RemoteConfig. Any other type, or null, goes to the
                    // branch below, which throws IllegalArgumentException naming the class, or
                    // "null" when the input is null or its class has no qualified name.
                    CustomAppealDialogInputArg.RemoteConfig remoteConfig = (CustomAppealDialogInputArg.RemoteConfig) (!(input instanceof CustomAppealDialogInputArg.RemoteConfig)
                            ? null : input);
                    if (remoteConfig == null) {
                        String className;
                        if (input == null || (className = Reflection.getOrCreateKotlinClass(input.getClass()).getQualifiedName()) == null) {
                            className = "null";
                        }
                        String message = ("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(CustomAppealDialogInputArg.RemoteConfig.class)).toString();
                        throw new IllegalArgumentException(message);
                    }
                    String url = remoteConfig.url;
                    // A RemoteConfig without a url throws IllegalArgumentException instead of
                    // launching anything.
                    if (url == null) {
                        String message = "Required value was null.".toString();
                        throw new IllegalArgumentException(message);
                    }
                    // The parsed Uri is wrapped in a LaunchBrowser event and emitted from a
                    // coroutine in viewModelScope, the same way as the Close case.
                    Uri uri = Uri.parse(url);
                    Intrinsics.checkNotNull(uri, "parse(this)");
                    CustomAppealDialogViewModel.ViewEvent.LaunchBrowser launchBrowser = new CustomAppealDialogViewModel.ViewEvent.LaunchBrowser(uri);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new EmitEventCoroutine(viewModel, launchBrowser).run(c));
                }
                break;
            }
        }
    }
}
