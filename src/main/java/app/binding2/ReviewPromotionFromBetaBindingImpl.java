/*
 * Binds a paged review promotion dialog to ReviewPromotionFromBetaViewModel. executeBindings reads
 * three LiveData values: the current page's resources, whether this is the first page, and a top
 * margin. It registers an observer on each as it reads it. When one changes, onFieldChange sets
 * its bit in dirtyFlags and a rebind follows. Bits 1, 2 and 4 belong to those sources, 8 to the
 * view model and 16 to a full refresh. Clicks return through IndexClickListener into
 * onItemSelected, which advances the page index or emits a transition event.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.ReviewPromotionFromBetaViewModel;
import app.di.ConstantIntFunction;
import app.di.ConstantOneLambda;
import app.di.ConstantTwoLambda;
import app.text.DimensionValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import text.search.BindingAdapters;
import ui.list2.IndexClickListener;

public final class ReviewPromotionFromBetaBindingImpl
        extends ReviewPromotionFromBetaBinding
        implements IndexClickListener.ItemSelectListener {

    @Nullable
    public final IndexClickListener toggleListener;
    @Nullable
    public final IndexClickListener closeListener;
    @Nullable
    public final IndexClickListener positiveListener;
    // Long to track which properties are dirty. Bit position maps to variable/binding ordinal
    public long dirtyFlags = -1L;

    public ReviewPromotionFromBetaBindingImpl(
            @Nullable DataBindingComponent component,
            @NonNull View view) {
        // Seven slots: slot 0 is the root ScrollView, and slots 1 to 6 are passed to the base
        // constructor in the order it declares its views, not in slot order.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, null));
    }

    // The views are mapped once and handed on to the base constructor.
    private ReviewPromotionFromBetaBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (ImageView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (MaterialButton) bindings[5],
                (MaterialButton) bindings[4],
                (TextView) bindings[3]);
        ((ScrollView) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.footerText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // listeners
        toggleListener = new IndexClickListener(this, 2);
        closeListener = new IndexClickListener(this, 3);
        positiveListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable ReviewPromotionFromBetaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in the 0x19, 0x1a and 0x1c masks. A new view model therefore re-registers
            // all three LiveData observers and refreshes every view, but does not reattach the
            // listeners.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask executeBindings checks (0x19, 0x1a, 0x1c, 0x10), so a full
            // refresh touches every view and attaches the listeners.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object view, int fieldId) {
        // The index is the slot passed to updateLiveDataRegistration: 0 for page resources, 1 for
        // the first-page flag, 2 for the margin. Any fieldId other than 0 is declined; otherwise
        // the matching low bit is set and true is returned so a rebind follows.
        switch (index) {
            case 0: {
                LiveData<ReviewPromotionFromBetaViewModel.PageResource> liveData = (LiveData<ReviewPromotionFromBetaViewModel.PageResource>) view;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
            case 1: {
                LiveData<Boolean> liveData = (LiveData<Boolean>) view;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
            case 2: {
                LiveData<DimensionValue> liveData = (LiveData<DimensionValue>) view;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void onItemSelected(int index) {
        ReviewPromotionFromBetaViewModel model;
        switch (index) {
            case 1:
                model = viewModel;
                if (model != null) {
                    // The page index must hold a value here, since it is unboxed with intValue().
                    // Pages 0 and 1 go through updateValue with ConstantOneLambda and
                    // ConstantTwoLambda. Pages 2 and 3 emit a transition event, and any other
                    // index does nothing.
                    Integer pageIndexValue = BindingAdapters.getValue(model.getPageIndex());
                    int currentPage = pageIndexValue.intValue();
                    if (currentPage == 0) {
                        BindingAdapters.updateValue(model.getPageIndex(), ConstantOneLambda.INSTANCE);
                    } else if (currentPage == 1) {
                        BindingAdapters.updateValue(model.getPageIndex(), ConstantTwoLambda.INSTANCE);
                    } else if (currentPage == 2) {
                        model.emitTransitionEvent(ReviewPromotionFromBetaViewModel.TransitionEvent.SHOW_PLAY_STORE);
                    } else if (currentPage == 3) {
                        model.emitTransitionEvent(ReviewPromotionFromBetaViewModel.TransitionEvent.SHOW_OPINION);
                    }
                }
                break;
            case 2:
                model = viewModel;
                // Acts on page 1 only; on any other page a click here is ignored. The null check
                // comes first, so a missing view model never reaches the unboxing.
                if (model != null && BindingAdapters.getValue(model.getPageIndex()).intValue() == 1) {
                    BindingAdapters.updateValue(model.getPageIndex(), ConstantIntFunction.INSTANCE);
                }
                break;
            case 3:
                model = viewModel;
                if (model != null) {
                    // Reached from clicks on the title, which carries closeListener.
                    model.emitTransitionEvent(ReviewPromotionFromBetaViewModel.TransitionEvent.CLOSE);
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 45 is the view model's id, the same one setViewModel passes to notifyPropertyChanged;
        // any other id returns false.
        if (45 == variableId) {
            setViewModel((ReviewPromotionFromBetaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by onFieldChange while this runs
            // start another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReviewPromotionFromBetaViewModel viewModel = this.viewModel;
        boolean positiveVisibility = false;
        UiText.Resource firstText = null;
        UiText.Resource bodyText = null;
        UiText.Resource secondText = null;
        UiText.Resource thirdText = null;
        ReviewPromotionFromBetaViewModel.PageResource pageData = null;
        boolean bodyVisibility = false;
        boolean pageVisibility = false;
        boolean firstVisibility = false;
        DimensionValue dimensionValue = null;
        boolean secondVisibility = false;
        // 0x1f covers every bit. Each check below reads its LiveData when its own bit, the view
        // model bit or the full-refresh bit is set. For example, a change to isFirstPage alone
        // gives flags 2, so only the 0x1a block runs and only the image visibility is updated.
        boolean hasDirtyFlags = (dirtyFlags & 0x1fL) != 0L;
        if (hasDirtyFlags) {
            boolean hasDirtyFlags2 = (dirtyFlags & 0x19L) != 0L;
            if (hasDirtyFlags2) {
                LiveData<ReviewPromotionFromBetaViewModel.PageResource> pageDataLiveData = viewModel != null ? viewModel.getCurrentPage() : null;
                // Registering on each such pass keeps slot 0 observing whichever LiveData the
                // current view model returns.
                updateLiveDataRegistration(0, pageDataLiveData);
                pageData = pageDataLiveData != null ? pageDataLiveData.getValue() : null;
                if (pageData != null) {
                    // Optional resources become UiText only when non-null, and that presence
                    // decides the matching view's visibility below.
                    Number firstTextRes = pageData.getNegativeButtonTextRes();
                    int intValue = 0;
                    if (firstTextRes != null) {
                        intValue = firstTextRes.intValue();
                        firstText = new UiText.Resource(intValue);
                    }
                    // This flag is later applied to the title text's visibility.
                    bodyVisibility = pageData.getShowLaterButton();
                    Number bodyTextRes = pageData.getMainTextRes();
                    if (bodyTextRes != null) {
                        int intValue2 = bodyTextRes.intValue();
                        bodyText = new UiText.Resource(intValue2);
                    }
                    // The positive text is read as a plain int, so it is always set whenever page
                    // data exists.
                    secondText = new UiText.Resource(pageData.getPositiveButtonTextRes());
                    Number secondTextRes = pageData.getSubtextRes();
                    if (secondTextRes != null) {
                        int intValue3 = secondTextRes.intValue();
                        thirdText = new UiText.Resource(intValue3);
                    }
                }
                // With no page data all three stay false, hiding the negative button, body and
                // footer.
                firstVisibility = firstText != null;
                pageVisibility = bodyText != null;
                secondVisibility = thirdText != null;
            }
            boolean hasDirtyFlags3 = (dirtyFlags & 0x1aL) != 0L;
            if (hasDirtyFlags3) {
                LiveData<Boolean> currentPageStates = viewModel != null ? viewModel.isFirstPage() : null;
                updateLiveDataRegistration(1, currentPageStates);
                // A null LiveData or a null value unboxes to false, so the image is hidden unless
                // the first-page flag is true.
                boolean firstPage = ViewDataBinding.safeUnbox(currentPageStates != null ? currentPageStates.getValue() : null);
                if (firstPage) {
                    positiveVisibility = true;
                }
            }
            boolean hasDirtyFlags4 = (dirtyFlags & 0x1cL) != 0L;
            if (hasDirtyFlags4) {
                LiveData<DimensionValue> marginResource = viewModel != null ? viewModel.getMarginState() : null;
                updateLiveDataRegistration(2, marginResource);
                // May be null; setTopMargin receives it as it is.
                DimensionValue dimensionValueValue = marginResource != null ? marginResource.getValue() : null;
                dimensionValue = dimensionValueValue;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            ViewExtensionsKt.setVisible(this.imageView, positiveVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            this.titleText.setOnClickListener(closeListener);
            this.negativeButton.setOnClickListener(toggleListener);
            this.positiveButton.setOnClickListener(positiveListener);
        }
        // Page-data views update together. When page data is null every text here is null and
        // these views are hidden, while the positive button's visibility is not touched.
        if ((dirtyFlags & 0x19L) != 0L) {
            ViewExtensionsKt.setVisible(this.titleText, bodyVisibility);
            ViewExtensionsKt.setVisible(this.bodyText, pageVisibility);
            BindingAdapters.setUiText(this.bodyText, bodyText);
            ViewExtensionsKt.setVisible(this.negativeButton, firstVisibility);
            BindingAdapters.setUiText(this.negativeButton, firstText);
            BindingAdapters.setUiText(this.positiveButton, secondText);
            ViewExtensionsKt.setVisible(this.footerText, secondVisibility);
            BindingAdapters.setUiText(this.footerText, thirdText);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            UtilsKt.setTopMargin(this.positiveButton, dimensionValue);
        }
    }
}
