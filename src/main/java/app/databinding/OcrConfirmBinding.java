/*
 * Binds an image-confirmation screen to its view model: two buttons, a text view, an included
 * loading layout and an image view showing the picked URI. setViewData or setVariable set a dirty
 * bit and request a rebind. executeBindings then snapshots and clears the bits under the object
 * lock and re-reads only the inputs behind the set bits. Button clicks go through the two
 * IndexClickListener fields into onIndexSelected, which either emits a dismiss event or checks the
 * file size before launching a coroutine. Changes to the progress status LiveData come back
 * through onFieldChange and set bit 0x1, which refreshes the button states and the text view's
 * visibility.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.route.OcrConfirmInputArg;

import kotlin.coroutines.EmptyCoroutineContext;
import app.route.ocr.OcrConfirmViewModel;
import app.route.ocr.OnClickOkCoroutine;
import app.text.UiText;
import app.ui.listitem.StatusViewModel;
import app.util3.AppUtils;
import ui.binding.MultiSectionLayoutBase;
import ui.listeners.IndexClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class OcrConfirmBinding extends RouteFragmentOcrConfirmBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Marks the ConstraintLayout at slot 1 as including loading_layout. Its binding lands at slot
     * 6 of the 9-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have ids but no binding expressions. They get slots 7 and 8 so mapBindings finds
     * them, but nothing is bound to them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits of pending work: 0x1 means the status LiveData changed, 0x2 means the included layout
     * changed, 0x4 means viewData was replaced and 0x8 means full invalidation. The starting value
     * of -1 is overwritten with 0x8 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Calls onIndexSelected with index 1. executeBindings attaches it to firstButton.
     */
    public final IndexClickListener mClearCallback;
    /**
     * Calls onIndexSelected with index 2. executeBindings attaches it to secondButton.
     */
    public final IndexClickListener mPickCallback;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"loading_layout"}, new int[]{6}, new int[]{R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ocr_confirm_notice_image, 7);
        sViewsWithIds.put(R.id.ocr_confirm_message, 8);
    }

    public OcrConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 9-slot array with views and the
        // included binding, using the indexes from sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OcrConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The slot order matters: slot 3 is the first button, 5 the title text, 6 the included
        // loading binding, 4 the second button and 2 the image view.
        super(bindingComponent, root, (MaterialButton) bindings[3], (TextView) bindings[5],
                (MultiSectionLayoutBase) bindings[6],
                (MaterialButton) bindings[4],
                (ImageView) bindings[2]
        );
        // These two views are only looked up into locals. No binding writes to them.
        final TextView messageText = (TextView) bindings[8];
        final ImageView noticeImage = (ImageView) bindings[7];
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.firstButton.setTag(null);
        this.titleText.setTag(null);
        // Attaching the included binding ties its rebinds and lifecycle owner to this binding.
        setContainedBinding(this.mapView);
        this.secondButton.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        this.mClearCallback = new IndexClickListener(this, 1);
        this.mPickCallback = new IndexClickListener(this, 2);
        // Sets bit 0x8, which every mask in executeBindings covers, so the first pass binds
        // everything, including the click listeners.
        invalidateAll();
    }

    @Override
    public final void setViewData(OcrConfirmViewModel viewData) {
        this.viewData = viewData;
        synchronized (this) {
            // Bit 0x4 is inside masks 13 and 12, so the next pass re-reads the URI, the progress
            // state and its status.
            mDirtyFlags |= 0x4L;
        }
        // 45 is the same variable id that setVariable accepts.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int index) {
        switch (index) {
            case 1: {
                OcrConfirmViewModel viewData = this.viewData;
                // While viewData is null, a click does nothing.
                if ((viewData != null ? 1 : 0) != 0) {
                    viewData.emitEvent(OcrConfirmViewModel.OcrConfirmEvent.Dismiss.INSTANCE);
                }
                break;
            }
            case 2: {
                OcrConfirmViewModel viewData = this.viewData;
                if ((viewData != null ? 1 : 0) != 0) {
                    Uri uri = viewData.getInput().getUri();
                    Long fileSize = viewData.getImageProcessor().getSize(uri);
                    // an unknown size counts as over the limit
                    if ((fileSize != null ? fileSize.longValue() : Long.MAX_VALUE) > 5000000L) {
                        // The limit is strict: 5,000,001 bytes shows the error dialog, while
                        // exactly 5,000,000 bytes continues to loading.
                        viewData.emitEvent(new OcrConfirmViewModel.OcrConfirmEvent.ShowErrorDialog(new UiText.Resource(R.string.route_ocr_confirm_file_size_limit_error)));
                    } else {
                        // Loading is shown before the coroutine starts. If this moves the status
                        // LiveData to Loading, bit 0x1 is set and the next pass disables both
                        // buttons.
                        viewData.getProgressState().showLoading(null);
                        // The coroutine runs in the view model's scope, so it is cancelled when
                        // that view model is cleared. The empty context adds nothing to the
                        // scope's own context.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewData), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new OnClickOkCoroutine(viewData).run(continuation));
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 45 returns false, which tells the caller this variable does not belong
        // to the layout.
        if (45 == variableId) {
            setViewData((OcrConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the same lock means a bit set during this pass survives
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OcrConfirmViewModel viewData = this.viewData;
        // 13 is 0x1 | 0x4 | 0x8: a status change, a new viewData or a full invalidation.
        long progressDirtyFlags = dirtyFlags & 13L;
        boolean notLoading = false;
        StatusViewModel viewDataProgressState;
        boolean loading;
        String viewDataInputArgUri;

        if (progressDirtyFlags != 0L) {
            // 12 is 0x4 | 0x8, so a status-only change (0x1) skips the URI read. The URI is
            // applied under the same mask further down.
            if ((dirtyFlags & 12L) != 0L) {
                OcrConfirmInputArg viewDataInputArg = null;
                if (viewData != null) {
                    // read viewData.inputArg
                    viewDataInputArg = viewData.getInput();
                }
                Uri uri = null;
                if (viewDataInputArg != null) {
                    // read viewData.inputArg.uri
                    uri = viewDataInputArg.getUri();
                }
                if (uri != null) {
                    viewDataInputArgUri = uri.toString();
                } else {
                    viewDataInputArgUri = null;
                }
            } else {
                viewDataInputArgUri = null;
            }
            if (viewData != null) {
                // read viewData.progressState
                viewDataProgressState = viewData.getProgressState();
            } else {
                viewDataProgressState = null;
            }
            LiveData<StatusViewModel.Status> viewDataProgressStateStatus = null;
            if (viewDataProgressState != null) {
                // read viewData.progressState.status
                viewDataProgressStateStatus = viewDataProgressState.status;
            }
            // Swaps the observer in slot 0 to the current status LiveData, so later changes reach
            // onFieldChange case 0. Passing null removes the old observer.
            updateLiveDataRegistration(0, viewDataProgressStateStatus);
            StatusViewModel.Status viewDataProgressStateStatusValue = null;
            if (viewDataProgressStateStatus != null) {
                // read viewData.progressState.status.getValue()
                viewDataProgressStateStatusValue = viewDataProgressStateStatus.getValue();
            }
            // A null status counts as not loading, so the buttons stay enabled.
            if (viewDataProgressStateStatusValue != null) {
                notLoading = viewDataProgressStateStatusValue instanceof StatusViewModel.Status.Loading;
            }
            // notLoading briefly holds the loading test. For example, a Loading status gives
            // loading true and notLoading false, which disables both buttons and shows the title
            // text.
            loading = notLoading;
            notLoading = !notLoading;
        } else {
            loading = false;
            viewDataProgressState = null;
            viewDataInputArgUri = null;
        }
        if (progressDirtyFlags != 0L) {
            this.firstButton.setEnabled(notLoading);
            ViewExtensionsKt.setVisible(this.titleText, loading);
            this.secondButton.setEnabled(notLoading);
        }
        // Listeners are attached only on a full invalidation (0x8), which the constructor always
        // triggers.
        if ((dirtyFlags & 8L) != 0) {
            this.firstButton.setOnClickListener(mClearCallback);
            this.secondButton.setOnClickListener(mPickCallback);
        }
        if ((dirtyFlags & 12L) != 0) {
            // In a status-only pass this branch is skipped, so the null viewDataProgressState from
            // that pass is never pushed to the included layout.
            this.mapView.setViewModel(viewDataProgressState);
            AppUtils.loadImage(this.iconView, viewDataInputArgUri, null);
        }
        // Runs the included layout's own pending bindings after this binding's.
        executeBindingsOn(mapView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mapView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any bits with 0x8, which every mask covers.
            mDirtyFlags = 0x8L;
        }
        mapView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the status LiveData,
        // 1 for the included layout.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDataProgressStateStatus((LiveData<StatusViewModel.Status>) observable, fieldId);
            case 1 :
                return onChangeMapViewData((MultiSectionLayoutBase) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDataProgressStateStatus(LiveData<StatusViewModel.Status> ViewDataProgressStateStatus, int fieldId) {
        // fieldId 0 stands for a change of the whole value. Returning true asks the framework to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapViewData(MultiSectionLayoutBase MapViewData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes its LiveData under the same
        // lifecycle.
        mapView.setLifecycleOwner(lifecycleOwner);
    }
}
