/*
 * Drives a progress panel from three inputs: a status string, a nullable Boolean and a view model
 * whose progress LiveData is observed. Each setter marks its own dirty bit and requests a rebind.
 * executeBindings turns the Boolean into derived bits that pick between update and download
 * strings for the title and message, and it rebinds the bar and percent text whenever the progress
 * LiveData changes. A click through clickCallback cancels the model's job and starts the cancel
 * sender in the model's scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import ui.listeners.IndexClickListener;
import app.obnozo.SelvoNexCancelSender;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.selvonex.widget.progress.SelvoNexProgressViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class SelvoNexProgressBindingImpl extends SelvoNexProgressBaseBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Slot 7 holds the header divider, located by id since no expression binds it.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.header_divider, 7);
    }

    public final IndexClickListener clickCallback;
    /**
     * Bits: 1 means the progress LiveData changed, 2 the status text, 4 the visible flag, 8 the
     * view model and 16 a full invalidation. Bits 32/64 and 128/256 are set only inside
     * executeBindings as derived choices.
     */
    public long dirtyFlags = -1;

    public SelvoNexProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    private SelvoNexProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] values) {
        super(bindingComponent, root, (View) values[5], (TextView) values[6], (View) values[7], (TextView) values[2],
                (ProgressBar) values[3], (TextView) values[4], (TextView) values[1]);
        this.rootView.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) values[0]).setTag(null);
        this.messageView.setTag(null);
        this.progressBar.setTag(null);
        this.percentView.setTag(null);
        this.footerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only the message depends on statusText, so bit 2 reaches the 0x16 and 0x180 paths but leaves
     * the title, visibility and progress untouched.
     */
    @Override
    public final void setStatusText(String statusText) {
        this.statusText = statusText;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * safeUnbox turns a null Boolean into false, so null behaves like false: download title and
     * message, and setVisible(true) on rootView and titleView.
     */
    @Override
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    /**
     * Bit 8 is only in mask 0x19, so a new model re-registers the progress LiveData and rebinds
     * the bar and percent text without touching the strings.
     */
    @Override
    public final void setViewModel(SelvoNexProgressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }


    /**
     * Cancels the running job if there is one, then launches SelvoNexCancelSender for the model.
     * Nothing happens without a model.
     */
    @Override
    public final void onIndexSelected(int index) {
        SelvoNexProgressViewModel viewModel = this.viewModel;

        boolean hasClickListener = (viewModel != null);
        if (hasClickListener) {
            Job job = viewModel.job;
            if (job != null) {
                job.cancel(null);
            }
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SelvoNexCancelSender(viewModel).invoke(continuation));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setStatusText((String) variable);
        }
        else if (22 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (45 == variableId) {
            setViewModel((SelvoNexProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String statusText = this.statusText;
        Boolean visible = this.visible;
        SelvoNexProgressViewModel viewModel = this.viewModel;

        boolean safeUnboxVisible = false;
        boolean safeUnboxNotVisible = false;
        String titleToString = null;
        int progressValue = 0;
        String progressToString = null;
        String messageToStringRelImpl = null;
        // Mask 0x16 means the status text, the visible flag or an invalidation changed. Each of
        // these can change the message, so visible is unboxed here for all of them.
        if ((dirtyFlags & 0x16L) != 0) {
            safeUnboxVisible = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 20L) != 0) {
                if (safeUnboxVisible) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            // 256 selects the update message, 128 the download message.
            if ((dirtyFlags & 0x16L) != 0) {
                if (safeUnboxVisible) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            // Title and visibility depend only on visible, so they are computed for bits 4 and 16
            // but not for a status-text change. For example, visible true gives the update title
            // and false for rootView and titleView.
            if ((dirtyFlags & 0x14L) != 0) {
                titleToString = this.footerView.getResources().getString(safeUnboxVisible ? R.string.route_selvonex_progress_update_dialog_title : R.string.route_selvonex_progress_download_dialog_title);
                safeUnboxNotVisible = ViewDataBinding.safeUnbox(!safeUnboxVisible);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Registering the LiveData in local slot 0 makes later value changes call
            // onFieldChange with id 0, which sets bit 1 and brings execution back to this block.
            LiveData<Integer> progress = viewModel != null ? viewModel.progress : null;
            updateLiveDataRegistration(0, progress);
            // An unset value is passed to the format string as null and unboxes to 0 for the bar.
            // A value of 42 gives progress 42 on a bar whose maximum is 100.
            Integer progressInteger = progress != null ? progress.getValue() : null;
            progressToString = this.percentView.getResources().getString(R.string.unit_int_percent, progressInteger);
            progressValue = ViewDataBinding.safeUnbox(progressInteger);
        }
        String downloadMessageValueToString = null;
        String updateMessageValueToString = null;
        // Only the message picked by bit 128 or 256 is formatted, and the other stays null. Both
        // insert statusText.
        if ((dirtyFlags & 0x180L) != 0) {
            downloadMessageValueToString = ((dirtyFlags & 128L) != 0) ? this.messageView.getResources().getString(R.string.route_selvonex_progress_download_dialog_message, statusText) : null;
            updateMessageValueToString = ((dirtyFlags & 256L) != 0) ? this.messageView.getResources().getString(R.string.route_selvonex_progress_update_dialog_message, statusText) : null;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            messageToStringRelImpl = safeUnboxVisible ? updateMessageValueToString : downloadMessageValueToString;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewExtensionsKt.setVisible(this.rootView, safeUnboxNotVisible);
            ViewExtensionsKt.setVisible(this.titleView, safeUnboxNotVisible);
            TextViewBindingAdapter.setText(this.footerView, titleToString);
        }
        // Click wiring and the bar maximum never change, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleView.setOnClickListener(this.clickCallback);
            this.progressBar.setMax(100);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, messageToStringRelImpl);
        }
        // Runs for a new model, a LiveData change or an invalidation, which keeps the bar and the
        // percent text in step.
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressBar.setProgress(progressValue);
            TextViewBindingAdapter.setText(this.percentView, progressToString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone passes masks 0x16, 0x14, 0x19 and 0x10, so the next pass recomputes
            // title, message, visibility and progress and rewires the click.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress LiveData, is observed, and any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAddProgressRegister((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 marks bit 1 and returns true, which has the binding schedule a rebind. Other
     * field ids are reported as unhandled.
     */
    private boolean onChangeViewModelAddProgressRegister(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
