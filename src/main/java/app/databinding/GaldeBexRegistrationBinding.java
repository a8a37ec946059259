/*
 * Binds the pass registration view model to a layout with a recycler, a header view, an action
 * button and an included loading layout. setViewData and two LiveData observations set dirty bits.
 * executeBindings uses those bits to toggle header and button visibility, set the button's alpha
 * and enabled state, and give the loading layout its view model. A tap on the action button
 * reaches onIndexSelected, which finds the selected pass in the list state, builds a confirmation
 * message with the route sections, and emits a dialog event from a coroutine in the view model
 * scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.GaldeBexResponse;
import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareSection;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.map.layer.CommonUtils;
import app.text.UiText;
import app.ui.listitem.StatusViewModel;
import commuter.pass.GaldeBexRegistrationViewModel;
import commuter.pass.EmitUiEventCoroutine;
import commuter.pass.RegistrationResultUiModel;
import ui.binding.MultiSectionLayoutBase;
import ui.listeners.IndexClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Dirty bits: 1 is galdeBexList, 2 is resultUiModel, 4 is viewData and 8 is invalidateAll.
 * Masks: 12 = 4|8, 13 = 1|12, 14 = 2|12, and 15 covers all.
 */
public final class GaldeBexRegistrationBinding extends RecyclerSectionBinding implements IndexClickListener.IndexSelectionListener {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final MultiSectionLayoutBase loadingLayout;
    /**
     * Created with index 1, although onIndexSelected does not look at the index.
     */
    public final IndexClickListener itemClickListener;

    static {
        // Five slots: the root at 0, the included loading layout at 3, the recycler found by id at
        // 4, and slots 1 and 2 passed to the superclass.
        ViewDataBinding.IncludedLayouts itemVar = new ViewDataBinding.IncludedLayouts(5);
        includes = itemVar;
        itemVar.setIncludes(0, new String[]{"loading_layout"}, new int[]{3}, new int[]{R.layout.loading_layout});
        SparseIntArray sparseIntArrayVar2 = new SparseIntArray();
        viewsWithIds = sparseIntArrayVar2;
        sparseIntArrayVar2.put(R.id.commuter_pass_registration_recycler, 4);
    }

    public GaldeBexRegistrationBinding(DataBindingComponent view, View view2) {
        this(view, view2, ViewDataBinding.mapBindings(view, view2, 5, includes, viewsWithIds));
    }

    private GaldeBexRegistrationBinding(DataBindingComponent view, View view2, Object[] objArr) {
        super(view, view2, (View) objArr[1], (RecyclerView) objArr[4], (MaterialButton) objArr[2]);
        // Every bit is set only until invalidateAll below replaces them with 8.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.loadingLayout = (MultiSectionLayoutBase) objArr[3];
        MultiSectionLayoutBase bVar = this.loadingLayout;
        if (bVar != null) {
            setContainedBinding(bVar);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        view2.setTag(R.id.dataBinding, this);
        this.itemClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets bit 4, so the branches masked by 12, 13 and 14 read the new view model, then notifies
     * property 45 and requests a rebind.
     */
    @Override
    public final void setViewData(GaldeBexRegistrationViewModel value) {
        this.viewData = value;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * With no view model the tap is ignored. Otherwise it scans galdeBexListState in order for the
     * first response whose passNo equals passNoState's value. If none matches it throws
     * NoSuchElementException, so the list must already hold the selected pass.
     */
    @Override
    public final void onIndexSelected(int i) {
        GaldeBexRegistrationViewModel viewModel = this.viewData;
        if (viewModel != null) {
            Iterator iterator = ((Iterable) CommonUtils.requireValue(viewModel.galdeBexListState)).iterator();
            GaldeBexResponse response;
            // first pass whose name matches the selected pass
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                response = (GaldeBexResponse) iterator.next();
            } while (!Intrinsics.areEqual(response.passNo, CommonUtils.requireValue(viewModel.passNoState)));
            // Uses the change wording when the matched response already has passInfo and the
            // register wording otherwise; both are formatted with the passNo.
            UiText message = response.passInfo != null
                    ? UiText.Companion.format(R.string.route_commuter_pass_confirm_registration_dialog_message_change,
                    response.passNo)
                    : UiText.Companion.format(R.string.route_commuter_pass_confirm_registration_dialog_message_register,
                    response.passNo);
            // Each section adds a blank line, the departure name, the separator character and the
            // destination name, plus the link name in parentheses when it is non-null and
            // non-empty. An empty section list gives an empty string.
            StringBuilder builder = new StringBuilder();
            for (CommuterFareSection section : viewModel.getInput().getSections()) {
                builder.append("\n\n" + section.departureNodeName + "\u301c" + section.torveRaName);
                String via = section.linkName;
                if (via != null && via.length() != 0) {
                    builder.append("(" + section.linkName + ")");
                }
            }
            String sections = builder.toString();
            Intrinsics.checkNotNullExpressionValue(sections, "StringBuilder().apply(builderAction).toString()");
            // The dialog text is the message followed by the section list, and the event also
            // carries the matched passNo.
            GaldeBexRegistrationViewModel.Event.ShowConfirmRegistrationDialog event =
                    new GaldeBexRegistrationViewModel.Event.ShowConfirmRegistrationDialog(
                            message.combineWith(UiText.Companion.raw(sections)), response.passNo);
            // The event is emitted from a coroutine in the view model scope, so it depends on that
            // scope still being active.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new EmitUiEventCoroutine(viewModel, event).invoke($completion));
        }
    }

    /**
     * Only variable id 45 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewData((GaldeBexRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Copies and clears the flags under the lock. Bit 8 alone, as set by invalidateAll, matches
     * every mask, so the first pass binds all views and attaches the click listener.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GaldeBexRegistrationViewModel viewModel = this.viewData;
        boolean visible = false;
        StatusViewModel loadingController = null;
        boolean enable = false;
        float fAlpha = 0F;

        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                LiveData it = viewModel != null ? viewModel.getGaldeBexList() : null;
                updateLiveDataRegistration(0, it);
                // The header and button are shown only when galdeBexList holds true; null
                // counts as false.
                visible = ViewDataBinding.safeUnbox(it != null ? (Boolean) it.getValue() : null);
            }
            // loadingController is read only under mask 12 and is used by the matching 12 branch
            // below.
            if ((dirtyFlags & 12) != 0) {
                loadingController = viewModel != null ? viewModel.getMessageManager() : null;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData it = viewModel != null ? viewModel.getResultUiModel() : null;
                updateLiveDataRegistration(1, it);
                // Without a result model, alpha stays 0 and enabled stays false, so the button is
                // fully transparent and disabled.
                RegistrationResultUiModel resultUiModel = it != null ? (RegistrationResultUiModel) it.getValue() : null;
                if (resultUiModel != null) {
                    fAlpha = resultUiModel.alpha;
                    enable = resultUiModel.hasCheckedPass;
                }
            }
        }
        if ((13 & dirtyFlags) != 0) {
            ViewExtensionsKt.setVisible(this.rootLayout, visible);
            ViewExtensionsKt.setVisible(this.actionButton, visible);
        }
        if ((14 & dirtyFlags) != 0) {
            // Alpha is applied only when the build SDK is 11 or higher; the enabled state is set
            // either way.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.actionButton.setAlpha(fAlpha);
            }
            this.actionButton.setEnabled(enable);
        }
        // The listener never changes, so only a full invalidation attaches it.
        if ((8 & dirtyFlags) != 0) {
            this.actionButton.setOnClickListener(this.itemClickListener);
        }
        if ((12 & dirtyFlags) != 0) {
            this.loadingLayout.setViewModel(loadingController);
        }
        // Runs the included loading layout's pending bindings after this binding's own.
        executeBindingsOn(this.loadingLayout);
    }

    /**
     * Reports pending work if any bit is set here or if the included layout has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Resets the flags to bit 8 and invalidates the include, so both rebind everything on the next
     * pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object data, int flag) {
        // Ids match the registrations in executeBindings: 0 galdeBexList sets bit 1, 1
        // resultUiModel sets bit 2.
        if (i == 0) {
            return onGaldeBexListChange((LiveData) data, flag);
        } else if (i != 1) {
            return false;
        } else {
            return onResultUiModelChange((LiveData) data, flag);
        }
    }

    /**
     * Only flag 0 marks bit 1; other flags return false.
     */
    private boolean onGaldeBexListChange(LiveData data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Only flag 0 marks bit 2, which rebinds the button's alpha and enabled state.
     */
    private boolean onResultUiModelChange(LiveData data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.loadingLayout.setLifecycleOwner(owner);
    }

    /**
     * Gets the binding for an inflated layout view through DataBindingUtil.
     */
    public static GaldeBexRegistrationBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
