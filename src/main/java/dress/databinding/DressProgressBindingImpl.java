/*
 * Drives the download progress layout from a message string and the view model's progressFlow
 * LiveData. Setters and LiveData notifications OR bits into pendingFlags and request a rebind.
 * executeBindings takes those bits, formats the message into the title, and puts the current
 * percentage into both the progress bar and the percent text. Mask 10 gates the title and mask 13
 * gates the progress views, so a message change alone leaves the progress views untouched.
 */
package dress.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.dress.ui.widget.DressDownloadProgressViewModel;

public final class DressProgressBindingImpl extends DressProgressBinding {
    /**
     * Slots 4 to 7 are found by these ids; only the two dividers, in slots 5 and 6, reach fields.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // 1 = progress LiveData changed, 2 = message, 4 = view model, 8 = initial bind pending
    public long pendingFlags = -1;

    static {
        viewIdMap.put(R.id.dress_progress_title, 4);
        viewIdMap.put(R.id.header_divider, 5);
        viewIdMap.put(R.id.bottom_divider, 6);
        viewIdMap.put(R.id.cancel, 7);
    }

    public DressProgressBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        // Eight slots: root 0, tagged title 1, progress bar 2, percent text 3, then the four
        // id-mapped views.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 8, null, viewIdMap));
    }

    private DressProgressBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, (View) bindings[6], (TextView) bindings[1], (View) bindings[5], (ProgressBar) bindings[2], (TextView) bindings[3]);
        this.title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.percentText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setViewModel(DressDownloadProgressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 36 and 45 are the ids routed to setMessage and setViewModel.
        if (36 == variableId) {
            setMessage((String) variable);
        } else if (45 == variableId) {
            setViewModel((DressDownloadProgressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int intPercent;
        String percent;
        String message;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        String message3 = this.message;
        DressDownloadProgressViewModel viewModel = this.viewModel;
        String str = null;
        Integer percent2 = null;
        // Mask 10 is bits 2 and 8, so the title is reformatted only when the message changes or on
        // the first bind, and a null message goes in as the format argument unchanged.
        message = (dirtyFlags & 10) != 0
                ? this.title.getResources().getString(R.string.dress_action_download_dialog_message, new Object[]{message3})
                : null;
        // Mask 13 is bits 1, 4 and 8: a progress emission, a new view model or the first bind.
        if ((dirtyFlags & 13) != 0) {
            LiveData progressFlow = null;
            if (viewModel != null) {
                progressFlow = viewModel.progressFlow;
            }
            // Slot 0 matches localFieldId 0, which onFieldChange() routes to onChangeViewModelProgressFlow.
            updateLiveDataRegistration(0, progressFlow);
            if (progressFlow != null) {
                percent2 = (Integer) progressFlow.getValue();
            }
            // The percent text is formatted with the boxed value, which stays null when there is
            // no view model or no emitted value.
            str = this.percentText.getResources().getString(R.string.unit_int_percent, new Object[]{percent2});
            // safeUnbox turns null into 0, so the bar reads 0 until progress arrives; an emitted
            // 42 sets progress to 42.
            intPercent = ViewDataBinding.safeUnbox(percent2);
        } else {
            intPercent = 0;
        }
        percent = str;
        if ((dirtyFlags & 10) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, message);
        }
        if ((dirtyFlags & 8) != 0) {
            // The maximum is fixed at 100 on the first bind, so emitted values act as percentages
            // of a full bar.
            this.progressBar.setMax(100);
        }
        if ((dirtyFlags & 13) != 0) {
            this.progressBar.setProgress(intPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, percent);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 remains, and masks 10 and 13 both include it, so the first pass writes
            // every bound view.
            this.pendingFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int bindingId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgressFlow((LiveData) value, bindingId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelProgressFlow(LiveData progressFlow, int bindingId) {
        // Only binding id 0 counts; any other id returns false, so no rebind follows.
        if (bindingId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
            return true;
        }
    }
}
