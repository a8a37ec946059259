/*
 * Binds a route header row to an OriginalRouteHeaderItemUiModel in both directions. The model's
 * times, duration, transitCount and route name are written into text views, and text typed into
 * the edit field is written back into the model's originalRouteName live data. The name is
 * observed as live data, so a change to it re-runs only the part of executeBindings that sets the
 * two name views. setViewModel and invalidateAll re-run everything. The edit field and the
 * read-only name text get their visibility from the model's isEditableText flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import app.util.UtilsKt;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sysazo.local.sysazo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.text.UiText;
import transportation.originalroute.ui.OriginalRouteHeaderItemUiModel;
import text.search.BindingAdapters;

public final class OriginalRouteHeaderBinding extends EditTextBinding {
    /**
     * The edit text's watcher calls this listener on each text change to copy the typed text into
     * viewModel.originalRouteName; the listener is attached only on a full rebind.
     */
    public InverseBindingListener originalRouteNameWatcher;
    /**
     * Bit 1 marks a new value in the observed route name, bit 2 a new view model and bit 4 a full
     * rebind.
     */
    public long mDirtyFlags;
    public static final SparseIntArray viewsWithIds;

    public OriginalRouteHeaderBinding(DataBindingComponent dataBindingComponent, View v) {
        // Eleven slots are mapped with no included layouts. Slots 8 to 10 are found by view id,
        // and slot 9 is handed to the superclass as a plain view.
        this(dataBindingComponent, v, mapBindings(dataBindingComponent, v, 11, null, (OriginalRouteHeaderBinding.viewsWithIds)));
    }

    private OriginalRouteHeaderBinding(DataBindingComponent dataBindingComponent, View v, Object[] bindings) {
        super(dataBindingComponent, v,
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (EditText) bindings[1],
                (TextView) bindings[2],
                (View) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[7]);
        this.originalRouteNameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of TextViewBindingAdapter.getTextString(editText)
                String viewModelOriginalRouteNameEditGetTextString = TextViewBindingAdapter.getTextString(editText);
                OriginalRouteHeaderItemUiModel viewModel = OriginalRouteHeaderBinding.this.viewModel;
                boolean viewModelNotNull = (viewModel) != (null);


                // Typed text is dropped, not stored, when there is no view model or the model's
                // name live data is null.
                if (viewModelNotNull) {
                    // The cast to the mutable type is what allows setValue here. setValue then
                    // reaches the observer registered in executeBindings, which sets bit 1 and
                    // refreshes both name views.
                    MutableLiveData<String> viewModelOriginalRouteName = (MutableLiveData<String>) viewModel.originalRouteName;
                    boolean viewModelOriginalRouteNameNotNull = (viewModelOriginalRouteName) != (null);

                    if (viewModelOriginalRouteNameNotNull) {
                        viewModelOriginalRouteName.setValue(viewModelOriginalRouteNameEditGetTextString);
                    }
                }
            }
        };
        // invalidateAll below overwrites this with bit 4, so the first pass is a full one.
        this.mDirtyFlags = -1;


        ((ConstraintLayout) bindings[0]).setTag(null);
          minutesText.setTag(null);
          departureTimeText.setTag(null);
          durationTimeText.setTag(null);
          editText.setTag(null);
          originalRouteNameText.setTag(null);
          editableLabelText.setTag(null);
          suffixText.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field id 0 is handled, and it is the route name live data registered
                // in executeBindings.
                return onChangeViewModelOriginalRouteName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOriginalRouteName(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOriginalRouteName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 40 is the only one accepted; it sets the view model, and any other id
        // returns false.
        if (40 == variableId) {
            setViewModel((OriginalRouteHeaderItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyflags = 0;
        synchronized (this) {
            dirtyflags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelOriginalRouteNameGetValue = null;
        boolean durationTimeNotNull = false;
        boolean viewModelIsEditableText = false;
        boolean viewModelIsEditableTextNot = false;
        OriginalRouteHeaderItemUiModel ViewModel = this.viewModel;
        UiText startDateTime = null;
        LiveData<String> viewModelOriginalRouteNameGet = null;
        UiText durationTime = null;
        UiText transitCount = null;
        java.lang.String arrivalTime = null;
        java.lang.String departureTime = null;

        // Mask 7 is any change at all, because the route name must be re-read on a new model, a
        // full rebind or a new name value.
        if ((dirtyflags & 7) != 0) {

            // The plain fields are read only for a new model or a full rebind. A name change alone
            // gives flags 1, and 1 & 6 is 0, so those fields and their views are skipped.
            if ((dirtyflags & 6) != 0) {

                if (ViewModel != null) {
                    // read viewModel.isEditableText
                    viewModelIsEditableText = ViewModel.isEditableText;
                    // read viewModel.durationTime
                    durationTime = ViewModel.durationTime;
                    // read viewModel.startDateTime
                    startDateTime = ViewModel.startDateTime;
                    // read viewModel.arrivalTime
                    arrivalTime = ViewModel.arrivalTime;
                    // read viewModel.transitCount
                    transitCount = ViewModel.transitCount;
                    // read viewModel.departureTime
                    departureTime = ViewModel.departureTime;
                }


                // read viewModel.durationTime != null
                durationTimeNotNull = (durationTime) != (null);
                // read !viewModel.isEditableText
                viewModelIsEditableTextNot = !viewModelIsEditableText;
            }
            // The name live data is fetched again on every pass, so the registration below follows
            // a model swap.
            if (ViewModel != null) {
                // read viewModel.originalRouteName
                viewModelOriginalRouteNameGet = ViewModel.originalRouteName;
            }
            // Registering under local field id 0 observes the new live data and stops observing
            // the previous one; passing null only removes the old observer.
            this.updateLiveDataRegistration(0, viewModelOriginalRouteNameGet);

            if (viewModelOriginalRouteNameGet != null) {
                // read viewModel.originalRouteName.getValue()
                viewModelOriginalRouteNameGetValue = viewModelOriginalRouteNameGet.getValue();
            }
        }
        // These views depend only on the model fields read above. The edit field and the read-only
        // name text receive opposite flags from isEditableText, and durationTimeText gets false
        // whenever durationTime is null.
        if ((dirtyflags & 6) != 0) {

            TextViewBindingAdapter.setText(this.minutesText, arrivalTime);
            TextViewBindingAdapter.setText(this.departureTimeText, departureTime);
            UtilsKt.setVisibleOrGone(this.durationTimeText, durationTimeNotNull);
            BindingAdapters.setUiText(this.durationTimeText, durationTime);
            UtilsKt.setVisibleOrGone(this.editText, viewModelIsEditableText);
            UtilsKt.setVisibleOrGone(this.originalRouteNameText, viewModelIsEditableTextNot);
            BindingAdapters.setUiText(this.editableLabelText, startDateTime);
            BindingAdapters.setUiText(this.suffixText, transitCount);
        }
        if ((dirtyflags & 7) != 0) {

            // Both name views get the same value. With a null model, null live data or an unset
            // value, both get null.
            TextViewBindingAdapter.setText(this.editText, viewModelOriginalRouteNameGetValue);
            TextViewBindingAdapter.setText(this.originalRouteNameText, viewModelOriginalRouteNameGetValue);
        }
        if ((dirtyflags & 4) != 0) {

            // The watcher is attached only on a full rebind, so the name updates it writes back
            // (bit 1) never reach this step.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, originalRouteNameWatcher);
        }
    }

    @Override
    public final void setViewModel(OriginalRouteHeaderItemUiModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }

        notifyPropertyChanged(40);
        super.requestRebind();
    }

    static {
        // The views in slots 8, 9 and 10 carry ids and are mapped by id rather than by binding
        // tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.transportation_original_route_header_original_route_name, 8);
        viewsWithIds.put(R.id.transportation_original_route_header_space, 9);
        viewsWithIds.put(R.id.transportation_original_route_header_departure_arrival_arrow_img, 10);
    }
}
