/*
 * Binds a timetable bookmark screen to a TimetableBookmarkViewModel through two LiveData sources:
 * an empty-state flag and a button UI model. Each source is registered in its own observation slot
 * and dirty bit, and the view model and a full invalidate have bits of their own. executeBindings
 * uses masks so that it re-reads only the sources whose inputs changed. A button click picks an
 * action from the current button model and starts a coroutine in the view model's scope.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.text.DrawableValue;
import app.timetable.bookmarkhistory.OnBookmarkRegistrationButtonClickCoroutineKt;
import app.timetable.bookmarkhistory.TimetableBookmarkButtonUiModel;
import kotlin.coroutines.EmptyCoroutineContext;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkViewModel;
import ui.listeners.IndexClickListener;
import text.search.BindingAdapters;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TransportationFragmentTimetableBookmarkBindingImpl extends TimetableBookmarkBinding implements IndexClickListener.IndexSelectionListener {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * The image view in slot 1 is shown or hidden by the empty-state flag.
     */
    public final ImageView mboundView1;
    /**
     * One listener is attached to the button on a full rebind; clicks return through
     * onIndexSelected.
     */
    public final IndexClickListener mcallback2;

    public long dirtyFlags;

    static {
        // The recycler and the divider have no binding tags, so they are mapped to slots 3 and 4.
        sViewIds.put(R.id.timetable_bookmark_recycler, 3);
        sViewIds.put(R.id.add_button_divider, 4);
    }

    public TransportationFragmentTimetableBookmarkBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewIds));
    }

    private TransportationFragmentTimetableBookmarkBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[2], (View) bindings[4], (RecyclerView) bindings[3]);
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.mboundView1 = imageView;
        imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listener is built after super() so that it can refer to this; 1 is the source id it
        // reports back.
        this.mcallback2 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reached for local field 1, the button UI model. A whole-value change (fieldId 0) sets bit 2.
     */
    private boolean onChangeViewModelButtonUiModel(LiveData<TimetableBookmarkButtonUiModel> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Reached for local field 0, the empty-state LiveData. A whole-value change sets bit 1.
     */
    private boolean onChangeViewModelEmptyState(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is accepted; any other id returns false.
        if (45 == variableId) {
            setViewModel((TimetableBookmarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TimetableBookmarkViewModel timetableBookmarkViewModel = this.mViewModel;
        boolean buttonVisible = false;
        DrawableValue buttonIcon = null;
        boolean emptyStateVisible;
        // 15 covers all four bits: empty state changed (1), button model changed (2), view model
        // set (4) and full invalidate (8).
        if ((15 & flags) != 0) {
            // 13 covers bits 1, 4 and 8. For example, if only the empty state emits, the flags are
            // 1: 1 & 13 is not zero, so the flag is re-read, while 1 & 14 is zero, so the button
            // is left alone.
            if ((flags & 13) != 0) {
                LiveData<Boolean> emptyState;
                if (timetableBookmarkViewModel != null) {
                    emptyState = timetableBookmarkViewModel.getEmptyState();
                } else {
                    emptyState = null;
                }
                updateLiveDataRegistration(0, emptyState);
                // safeUnbox turns a null or missing value into false, which hides the empty-state
                // image.
                emptyStateVisible = ViewDataBinding.safeUnbox(emptyState != null ? emptyState.getValue() : null);
            } else {
                emptyStateVisible = false;
            }
            // 14 covers bits 2, 4 and 8, the inputs that the button's visibility and icon depend
            // on.
            if ((flags & 14) != 0) {
                LiveData<TimetableBookmarkButtonUiModel> liveData;
                if (timetableBookmarkViewModel != null) {
                    liveData = timetableBookmarkViewModel.getButtonUiModel();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                TimetableBookmarkButtonUiModel buttonUiModel;
                if (liveData != null) {
                    buttonUiModel = liveData.getValue();
                } else {
                    buttonUiModel = null;
                }
                // The button is visible exactly when the button model has a value, and its icon is
                // taken from that model.
                if (buttonUiModel != null) {
                    buttonVisible = true;
                }
                if (buttonUiModel != null) {
                    buttonIcon = buttonUiModel.icon;
                }
            }
        } else {
            emptyStateVisible = false;
        }
        // Bit 8 is set only by invalidateAll, so the click listener is attached on a full rebind.
        if ((8 & flags) != 0) {
            this.button.setOnClickListener(this.mcallback2);
        }
        if ((14 & flags) != 0) {
            ViewExtensionsKt.setVisible(this.button, buttonVisible);
            BindingAdapters.setIcon(this.button, buttonIcon);
        }
        if ((flags & 13) != 0) {
            ViewExtensionsKt.setVisible(this.mboundView1, emptyStateVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the empty-state handler and slot 1 to the button-model handler; any other
        // slot reports no change.
        if (localFieldId == 0) {
            return onChangeViewModelEmptyState((LiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelButtonUiModel((LiveData) object, fieldId);
    }

    @Override // common.listener.ClickListener.ClickHandler
    public final void onIndexSelected(int sourceId) {
        TimetableBookmarkViewModel timetableBookmarkViewModel = this.mViewModel;
        if (timetableBookmarkViewModel != null) {
            // The button model's current value is read at click time; if there is no value, the
            // click does nothing.
            TimetableBookmarkButtonUiModel buttonUiModel = timetableBookmarkViewModel.getButtonUiModel().getValue();
            if (buttonUiModel != null) {
                boolean showInduction = buttonUiModel.showInduction;
                TimetableBookmarkViewModel.ButtonAction buttonAction = TimetableBookmarkViewModel.ButtonAction.PlusAction.INSTANCE;
                // showInduction chooses PremiumAction over the default PlusAction.
                if (showInduction) {
                    buttonAction = TimetableBookmarkViewModel.ButtonAction.PremiumAction.INSTANCE;
                }
                TimetableBookmarkViewModel.ButtonAction action = buttonAction;
                // The registration-click coroutine runs in the view model's scope with the chosen
                // action.
                BuildersKt.launch(ViewModelKt.getViewModelScope(timetableBookmarkViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> OnBookmarkRegistrationButtonClickCoroutineKt.onBookmarkRegistrationButtonClick(timetableBookmarkViewModel, action, cont));
            }
        }
    }

    @Override
    public final void setViewModel(TimetableBookmarkViewModel timetableBookmarkViewModel) {
        this.mViewModel = timetableBookmarkViewModel;
        synchronized (this) {
            // Bit 4 lies inside both the 13 and 14 masks, so a new view model re-registers and
            // re-reads both LiveData sources.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }
}
