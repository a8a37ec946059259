/*
 * Binds a taxi call dialog to its view model. Two availability flags on the model's input each
 * decide the visibility of a group of four views. Three views get click listeners that route back
 * through onIndexSelected. setViewModel sets bit 0x1 and invalidateAll sets 0x2; executeBindings
 * reads the input when either bit is set, but attaches listeners only on a full rebind. Clicks
 * read this.viewModel when they happen, so they act on the most recently set model and do nothing
 * while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import com.sysazo.local.sysazo.uicommon.parameter.route.TaxiCallDialogInputArg;

import ui.listeners.IndexClickListener;
import route.taxi.TaxiCallViewModel;

@SuppressWarnings("unchecked")
public final class TaxiCallDialogBinding extends RouteActionBinding implements IndexClickListener.IndexSelectionListener {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id. The other nine bound views and the root make up the
        // eleven slots.
        sViewsWithIds.put(R.id.taxi_call_dialog_title, 10);
    }
    public long mDirtyFlags = -1L;
    /**
     * Each callback carries a fixed source id that onIndexSelected switches on: 2 for this one, 3
     * for mCallback11 and 1 for mCallback9.
     */
    public final IndexClickListener mCallback10;
    public final IndexClickListener mCallback11;
    public final IndexClickListener mCallback9;

    public TaxiCallDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private TaxiCallDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[9]
            , (MaterialButton) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.footerIcon.setTag(null);
        this.footerLabel.setTag(null);
        this.footerText.setTag(null);
        this.iconImage.setTag(null);
        this.secondaryButton.setTag(null);
        this.labelText.setTag(null);
        this.primaryButton.setTag(null);
        this.detailText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback10 = new IndexClickListener(this, 2);
        mCallback11 = new IndexClickListener(this, 3);
        mCallback9 = new IndexClickListener(this, 1);
        // The listeners exist before invalidateAll schedules the first pass, and that pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. Attaching the listeners depends on it alone, because the
                // listener objects never change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(TaxiCallViewModel ViewModel) {
        // A null model is accepted. The next pass then sets all eight toggled views with false,
        // and clicks do nothing.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    // dispatches a click by the callback's source id
    @Override
    public final void onIndexSelected(int sourceId) {
        // Id 1 comes from the reserve time view and sends SrideClicked. Id 2 comes from the footer
        // label and fetches the location for the taxi call page. Id 3 comes from the footer icon
        // and sends Reset (asks for background location again). Any other id is ignored.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    TaxiCallViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.emitEvent(TaxiCallViewModel.UiEvent.Reset.INSTANCE);
                    }
                }
            } else {
                TaxiCallViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.fetchCurrentLocation();
                }
            }
        } else {
            TaxiCallViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.emitEvent(new TaxiCallViewModel.UiEvent.Sride(viewModel.input.getStartLocation(), viewModel.input.getGoalLocation()));
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 45 is the only variable accepted, and it is the id setViewModel notifies.
        if (45 == variableId) {
            setViewModel((TaxiCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a model set during this pass
            // triggers another rebind.
            mDirtyFlags = 0;
        }
        TaxiCallDialogInputArg input = null;
        TaxiCallViewModel viewModel = this.viewModel;
        boolean inputTokyoMusenAvailable = false;
        boolean inputSrideAvailable = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.input
                    input = viewModel.input;
                }
                // Checked apart from the model, so a model whose input is null leaves both flags
                // false.
                if (input != null) {
                    // read input.srideAvailable
                    inputSrideAvailable = input.isSrideAvailable();
                    // read input.tokyoMusenAvailable
                    inputTokyoMusenAvailable = input.isTokyoMusenAvailable();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // footerIcon gets source id 3, footerLabel id 2 and labelText id 1. A model change
            // alone (bit 0x1) leaves them as they are.
            this.footerIcon.setOnClickListener(mCallback11);
            this.footerLabel.setOnClickListener(mCallback10);
            this.labelText.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an input with tokyoMusenAvailable true and srideAvailable false sets the
            // four views below true and the last four false.
            ViewExtensionsKt.setVisible(this.footerLabel, inputTokyoMusenAvailable);
            ViewExtensionsKt.setVisible(this.footerText, inputTokyoMusenAvailable);
            ViewExtensionsKt.setVisible(this.iconImage, inputTokyoMusenAvailable);
            ViewExtensionsKt.setVisible(this.secondaryButton, inputTokyoMusenAvailable);
            ViewExtensionsKt.setVisible(this.labelText, inputSrideAvailable);
            ViewExtensionsKt.setVisible(this.primaryButton, inputSrideAvailable);
            ViewExtensionsKt.setVisible(this.detailText, inputSrideAvailable);
            ViewExtensionsKt.setVisible(this.titleText, inputSrideAvailable);
        }
    }

}
