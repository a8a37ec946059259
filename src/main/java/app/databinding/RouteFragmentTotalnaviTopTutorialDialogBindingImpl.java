/*
 * Keeps a tutorial dialog's views in step with its view model. It binds a page image with its
 * content description, four indicator images taken from entries 0 to 3 of an indicator list, and
 * the text and click handling of a close button. Setters and LiveData change callbacks only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and touches only the views whose bits are set. A click on the close button comes
 * back through onIndexSelected, which either moves the view model to the next page or starts its
 * submit job once the last page is reached.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.local.sysazo.BR;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LiveData;

/**
 * Acts as its own click target: implementing IndexSelectionListener lets the IndexClickListener
 * built in the constructor call back into onIndexSelected with the index it was given.
 */
public final class RouteFragmentTotalnaviTopTutorialDialogBindingImpl extends app.databinding.TotalNaviTopTutorialDialogBinding implements ui.listeners.IndexClickListener.IndexSelectionListener {

    /**
     * One bit per source: 0x1 to 0x40 are the seven observed LiveData fields, with local id n
     * using bit 1 << n. 0x80 is the view model variable and 0x100 a full refresh. Starting at -1
     * marks everything dirty until the constructor's invalidateAll narrows it to 0x100. It is read
     * and written only inside synchronized(this) blocks here.
     */
    public long mDirtyFlags = -1L;
    /**
     * Built once with index 1 and attached to the close button only on full-refresh passes; its
     * clicks arrive in onIndexSelected.
     */
    public final ui.listeners.IndexClickListener clickListener;

    public RouteFragmentTotalnaviTopTutorialDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is a ScrollView, 1 to 5 the image views and 6 the close button; no
        // view is looked up by id alone, so both extra tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private RouteFragmentTotalnaviTopTutorialDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Clears the tag each view carried for mapBindings to find it, leaving the tag free once
        // the views are held in fields.
        this.pageImage1.setTag(null);
        this.pageImage2.setTag(null);
        this.pageImage3.setTag(null);
        this.pageImage4.setTag(null);
        this.pageImage5.setTag(null);
        this.closeButton1.setTag(null);
        // Storing this binding under the dataBinding id on the root lets code that holds only the
        // root view get back to this instance.
        root.setTag(com.sysazo.local.sysazo.R.id.dataBinding, this);
        // listeners
        this.clickListener = new ui.listeners.IndexClickListener(this, 1);
        // Runs after the listener exists so that the first pass, flagged 0x100, can attach it to
        // the close button.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone is enough because every mask tested in
                // executeBindings includes it, so the next pass re-reads and re-applies
                // everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived after the last pass, means
            // some view is stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable com.sysazo.local.sysazo.route.ui.top.TotalNaviTopTutorialDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every data mask, so a new view model makes the next pass re-read all
            // seven LiveData fields and re-register observers on the new instances. The
            // close-button listener is not reattached, because that needs 0x100; it reads
            // mViewModel at click time anyway.
            mDirtyFlags |= 0x80L;
        }
        // Reports the change under the same variable id that setVariable accepts.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot passed to updateLiveDataRegistration in executeBindings, so
        // this mapping must match those calls or a change would mark the wrong view dirty. Ids
        // with no case return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageResource((LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((LiveData<app.text.UiText>) object, fieldId);
            case 2 :
                return onChangeViewModelIndicatorColors2((LiveData<app.text.DrawableValue.ResourceDrawable>) object, fieldId);
            case 3 :
                return onChangeViewModelIndicatorColors3((LiveData<app.text.DrawableValue.ResourceDrawable>) object, fieldId);
            case 4 :
                return onChangeViewModelDescriptionText((LiveData<app.text.UiText>) object, fieldId);
            case 5 :
                return onChangeViewModelIndicatorColors1((LiveData<app.text.DrawableValue.ResourceDrawable>) object, fieldId);
            case 6 :
                return onChangeViewModelIndicatorColors4((LiveData<app.text.DrawableValue.ResourceDrawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageResource(LiveData<java.lang.Integer> object, int fieldId) {
        // Only whole-value notifications (BR._all) mark the image dirty; returning true tells the
        // base class the change matters so it schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(LiveData<app.text.UiText> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2 is list element 3, not element 2; its bit 0x4 drives pageImage3.
     */
    private boolean onChangeViewModelIndicatorColors2(LiveData<app.text.DrawableValue.ResourceDrawable> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3 is list element 1; its bit 0x8 drives pageImage4.
     */
    private boolean onChangeViewModelIndicatorColors3(LiveData<app.text.DrawableValue.ResourceDrawable> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(LiveData<app.text.UiText> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5 is list element 0; its bit 0x20 drives pageImage2.
     */
    private boolean onChangeViewModelIndicatorColors1(LiveData<app.text.DrawableValue.ResourceDrawable> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6 is list element 2; its bit 0x40 drives pageImage5.
     */
    private boolean onChangeViewModelIndicatorColors4(LiveData<app.text.DrawableValue.ResourceDrawable> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 45 returns false so the caller can tell the variable does not belong
        // to this layout.
        if (45 == variableId) {
            setViewModel((com.sysazo.local.sysazo.route.ui.top.TotalNaviTopTutorialDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a notification that lands while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel cannot swap the instance halfway
        // through the pass.
        com.sysazo.local.sysazo.route.ui.top.TotalNaviTopTutorialDialogViewModel viewModel = mViewModel;
        app.text.DrawableValue.ResourceDrawable viewModelIndicatorColors3 = null;
        java.lang.Integer viewModelImageResourceGetValue = null;
        app.text.DrawableValue.ResourceDrawable viewModelIndicatorColors4 = null;
        java.util.ArrayList<LiveData<app.text.DrawableValue.ResourceDrawable>> viewModelIndicatorColors = null;
        LiveData<java.lang.Integer> viewModelImageResource = null;
        app.text.UiText viewModelButtonTextGetValue = null;
        LiveData<app.text.UiText> viewModelDescriptionText = null;
        LiveData<app.text.DrawableValue.ResourceDrawable> viewModelIndicatorColors3LiveData = null;
        LiveData<app.text.DrawableValue.ResourceDrawable> viewModelIndicatorColors2LiveData = null;
        LiveData<app.text.DrawableValue.ResourceDrawable> viewModelIndicatorColors1LiveData = null;
        LiveData<app.text.DrawableValue.ResourceDrawable> viewModelIndicatorColors0 = null;
        app.text.UiText viewModelDescriptionTextGetValue = null;
        LiveData<app.text.UiText> viewModelButtonText = null;
        app.text.DrawableValue.ResourceDrawable viewModelIndicatorColors2 = null;
        app.text.DrawableValue.ResourceDrawable viewModelIndicatorColors1 = null;

        // 0x1ff covers every bit; with no bit set all reads are skipped and the views keep their
        // current values.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: imageResource posts a new value, its callback sets 0x1, and 0x1 & 0x181 is
            // nonzero, so only this read block and the matching apply step run. With a null view
            // model the registration is called with null, which drops any earlier observer, and
            // the image is then set from null.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageResource
                        viewModelImageResource = viewModel.imageResource;
                    }
                    // Registers under local id 0, which is how onFieldChange maps a later post
                    // back to bit 0x1.
                    updateLiveDataRegistration(0, viewModelImageResource);


                    if (viewModelImageResource != null) {
                        // read viewModel.imageResource.getValue()
                        viewModelImageResourceGetValue = viewModelImageResource.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.buttonText;
                    }
                    updateLiveDataRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.getValue()
                        viewModelButtonTextGetValue = viewModelButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.descriptionText;
                    }
                    updateLiveDataRegistration(4, viewModelDescriptionText);


                    if (viewModelDescriptionText != null) {
                        // read viewModel.descriptionText.getValue()
                        viewModelDescriptionTextGetValue = viewModelDescriptionText.getValue();
                    }
            }
            // 0x1ec is the union of the four indicator masks, so the list is fetched once whenever
            // any indicator element, the view model or a full refresh is flagged.
            if ((dirtyFlags & 0x1ecL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.indicatorColors
                        viewModelIndicatorColors = viewModel.indicatorColors;
                    }


                    // Each element has its own mask, so a post to one element re-reads and
                    // re-applies only that image. For example, bit 0x20 passes 0x1a0 but fails
                    // 0x1c0, 0x188 and 0x184.
                    if((dirtyFlags & 0x1a0L) != 0) {

                            if (viewModelIndicatorColors != null) {
                                // read viewModel.indicatorColors[0]
                                viewModelIndicatorColors0 = getFromList(viewModelIndicatorColors, 0);
                            }
                            updateLiveDataRegistration(5, viewModelIndicatorColors0);


                            if (viewModelIndicatorColors0 != null) {
                                // read viewModel.indicatorColors[0].getValue()
                                viewModelIndicatorColors1 = viewModelIndicatorColors0.getValue();
                            }
                    }
                    if((dirtyFlags & 0x1c0L) != 0) {

                            if (viewModelIndicatorColors != null) {
                                // read viewModel.indicatorColors[2]
                                viewModelIndicatorColors2LiveData = getFromList(viewModelIndicatorColors, 2);
                            }
                            updateLiveDataRegistration(6, viewModelIndicatorColors2LiveData);


                            if (viewModelIndicatorColors2LiveData != null) {
                                // read viewModel.indicatorColors[2].getValue()
                                viewModelIndicatorColors4 = viewModelIndicatorColors2LiveData.getValue();
                            }
                    }
                    if((dirtyFlags & 0x188L) != 0) {

                            if (viewModelIndicatorColors != null) {
                                // read viewModel.indicatorColors[1]
                                viewModelIndicatorColors1LiveData = getFromList(viewModelIndicatorColors, 1);
                            }
                            updateLiveDataRegistration(3, viewModelIndicatorColors1LiveData);


                            if (viewModelIndicatorColors1LiveData != null) {
                                // read viewModel.indicatorColors[1].getValue()
                                viewModelIndicatorColors3 = viewModelIndicatorColors1LiveData.getValue();
                            }
                    }
                    if((dirtyFlags & 0x184L) != 0) {

                            if (viewModelIndicatorColors != null) {
                                // read viewModel.indicatorColors[3]
                                viewModelIndicatorColors3LiveData = getFromList(viewModelIndicatorColors, 3);
                            }
                            updateLiveDataRegistration(2, viewModelIndicatorColors3LiveData);


                            if (viewModelIndicatorColors3LiveData != null) {
                                // read viewModel.indicatorColors[3].getValue()
                                viewModelIndicatorColors2 = viewModelIndicatorColors3LiveData.getValue();
                            }
                    }
            }
        }
        // Each view is written under the same mask that produced its value above, so locals left
        // null because their read block was skipped are never written to a view.
        if ((dirtyFlags & 0x181L) != 0) {

            app.util3.AppUtils.setImageResourceIfNotNull(this.pageImage1, viewModelImageResourceGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The description has its own bit, 0x10, so it can change without re-applying the
            // image resource and the reverse.
            app.util.UtilsKt.setContentDescription(this.pageImage1, viewModelDescriptionTextGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            app.util3.AppUtils.setDrawableImage(this.pageImage2, viewModelIndicatorColors1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            app.util3.AppUtils.setDrawableImage(this.pageImage3, viewModelIndicatorColors2);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            app.util3.AppUtils.setDrawableImage(this.pageImage4, viewModelIndicatorColors3);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            app.util3.AppUtils.setDrawableImage(this.pageImage5, viewModelIndicatorColors4);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only on full refreshes; the listener is a fixed object and looks up the
            // view model at click time, so a later setViewModel needs no reattachment.
            this.closeButton1.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            text.search.BindingAdapters.setText(this.closeButton1, viewModelButtonTextGetValue);
        }
    }

    @Override
    public final void onIndexSelected(int mOrder) {
        boolean viewModelNotNull = false;
        // Read at click time; with no view model set the click does nothing.
        com.sysazo.local.sysazo.route.ui.top.TotalNaviTopTutorialDialogViewModel viewModel = mViewModel;

        viewModelNotNull = (viewModel != null);

        // Example: with three pages getLastIndex gives 2; clicks at index 0 and 1 increment the
        // index to 1 and 2, and the click at index 2 takes the submit branch. With an empty page
        // list the last index is -1, so any non-negative index submits at once.
        if (viewModelNotNull) {

            // Advance to the next page until the last one is reached.
            if (((java.lang.Number) text.search.BindingAdapters.requireValue(viewModel.pageIndex)).intValue() < kotlin.collections.CollectionsKt.getLastIndex(com.sysazo.local.sysazo.route.ui.top.TotalNaviTopTutorialDialogViewModel.pages)) {
                text.search.BindingAdapters.updateValue(viewModel.pageIndex, route.top.IncrementIntFunction.instance);
            } else {
                // The job runs in the view model's coroutine scope, so it is not tied to this
                // click handler and is cancelled when that scope ends.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new route.top.TutorialSubmitJob(viewModel, null));
            }
        }
    }
}
