/*
 * Binds an AreaRideRecordDetailAchievementLineBySectionUiModel to three text views. setViewModel
 * marks flag 0x1 and invalidateAll marks flag 0x2. executeBindings clears both flags under the
 * lock and, when either was set, reads three UiText values and passes each to setUiText. The
 * subtitle receives rideCount, the title receives rideTime, and the value view receives the
 * model's title.
 */
package app.databinding;

public final class SimpleTextBinding extends TitleSubtitleValueBinding {

    public SimpleTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // There are four slots and no id-only views: the root in slot 0 and the three tagged text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private SimpleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Called last so the first full bind is scheduled only after the fields and tags are in
        // place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial value with the full-rebind flag.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Variable id 40 is the only one accepted; other ids return false and leave the model
        // unchanged.
        if (40 == variableId) {
            setViewModel((app.moverecord.ui.AreaRideRecordDetailAchievementLineBySectionUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setViewModel(@androidx.annotation.Nullable app.moverecord.ui.AreaRideRecordDetailAchievementLineBySectionUiModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flag is set under the same lock executeBindings uses, so a model set during a
            // pass is picked up on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Returns false for every change, so only setViewModel and invalidateAll cause rebinding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.text.UiText viewModelRideTime = null;
        app.moverecord.ui.AreaRideRecordDetailAchievementLineBySectionUiModel viewModel = this.mViewModel;
        app.text.UiText viewModelRideCount = null;
        app.text.UiText viewModelTitle = null;

        // For example, after setViewModel(model) the flags are 0x1, 0x1 & 0x3 = 1, and the three
        // values are read; if no flag was set, both blocks are skipped and the views keep their
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three values null, and they are still passed on to
                // setUiText.
                if (viewModel != null) {
                    // read viewModel.rideTime
                    viewModelRideTime = viewModel.rideTime;
                    // read viewModel.rideCount
                    viewModelRideCount = viewModel.rideCount;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            text.search.BindingAdapters.setUiText(this.subtitle, viewModelRideCount);
            text.search.BindingAdapters.setUiText(this.title, viewModelRideTime);
            text.search.BindingAdapters.setUiText(this.value, viewModelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
