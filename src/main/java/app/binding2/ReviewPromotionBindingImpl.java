/*
 * Binds a review promotion dialog to its view model. The five text views take their strings from
 * the view model's dialog. Clicks on three of them come back through IndexClickListener to
 * onItemSelected, keyed by index. setViewModel and invalidateAll set bits in dirtyFlags and
 * request a rebind; executeBindings later snapshots and clears those bits and updates only what
 * they cover. Bit 1 stands for a new view model and bit 2 for a full refresh, and only bit 2 also
 * installs the click listeners.
 */
package app.binding2;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import review.ReviewPromotionDialog;
import app.review.ReviewPromotionOnClickPositive;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import ui.list2.IndexClickListener;
import com.sysazo.local.sysazo.view.review.ReviewPromotionViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReviewPromotionBindingImpl
        extends ReviewPromotionBinding
        implements IndexClickListener.ItemSelectListener {

    @Nullable
    public final IndexClickListener showOpinionListener;
    @Nullable
    public final IndexClickListener showInAppReviewListener;
    @Nullable
    public final IndexClickListener closeListener;
    // Long to track which properties are dirty. Bit position maps to variable/binding ordinal
    public long dirtyFlags = -1L;

    public ReviewPromotionBindingImpl(
            @Nullable DataBindingComponent component,
            @NonNull View view) {
        // Six slots are mapped: slot 0 is the root ScrollView and slots 1 to 5 are the views
        // handed to the base constructor, in the order it declares them rather than slot order.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null));
    }

    // The views are mapped once and handed on to the base constructor.
    private ReviewPromotionBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (TextView) bindings[5],
                (TextView) bindings[1],
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[3],
                (TextView) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);
        // Tags are reset once the views have been found, so they no longer carry the layout's
        // binding markers.
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.footerText.setTag(null);
        // Registers this binding on the root so DataBindingUtil can return it again for the same
        // view.
        view.setTag(R.id.dataBinding, this);
        // listeners
        showOpinionListener = new IndexClickListener(this, 3);
        showInAppReviewListener = new IndexClickListener(this, 1);
        closeListener = new IndexClickListener(this, 2);
        // Marks everything dirty so the first executeBindings sets both the texts and the click
        // listeners.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable ReviewPromotionViewModel viewModel) {
        this.viewModel = viewModel;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change made during a pass is not lost.
        synchronized (this) {
            dirtyFlags |= 1L;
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
            // This assigns rather than ORs, leaving bit 2 alone; the 3L mask in executeBindings
            // covers it too, so the texts are refreshed along with the listeners.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object view, int fieldId) {
        // No observable fields are registered, so every change is declined.
        switch (index) {
            default:
                return false;
        }
    }

    @Override
    public final void onItemSelected(int index) {
        ReviewPromotionViewModel model;
        switch (index) {
            case 1:
                model = viewModel;
                if (model != null) {
                    // Besides emitting the transition, this branch starts
                    // ReviewPromotionOnClickPositive in the view model's coroutine scope, so that
                    // work is tied to the view model's lifetime.
                    model.emitTransitionEvent(ReviewPromotionViewModel.Transition.SHOW_IN_APP_REVIEW);
                    ReviewPromotionOnClickPositive onClickPositive = new ReviewPromotionOnClickPositive(model);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> onClickPositive.run(continuation));
                    String buttonText = model.getDialog().secondaryButtonText;
                    if (buttonText != null) {
                        model.reviewPolicy.logFirebaseEvent(new FirebaseEvent.Event.OverlayPageReviewPromotion(buttonText));
                    }
                }
                break;
            case 2:
                model = viewModel;
                if (model != null) {
                    model.emitTransitionEvent(ReviewPromotionViewModel.Transition.CLOSE);
                    String buttonText = model.getDialog().primaryButtonText;
                    if (buttonText != null) {
                        model.reviewPolicy.logFirebaseEvent(new FirebaseEvent.Event.OverlayPageReviewPromotion(buttonText));
                    }
                }
                break;
            case 3:
                model = viewModel;
                if (model != null) {
                    model.emitTransitionEvent(ReviewPromotionViewModel.Transition.SHOW_OPINION);
                    // Unlike the two button branches, this event is labelled with the dialog
                    // title.
                    String titleText = model.getDialog().titleText;
                    if (titleText != null) {
                        model.reviewPolicy.logFirebaseEvent(new FirebaseEvent.Event.OverlayPageReviewPromotion(titleText));
                    }
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type for id 45 fails the cast with
        // ClassCastException.
        if (45 == variableId) {
            setViewModel((ReviewPromotionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means bits set after this point start a later
            // pass instead of being cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReviewPromotionViewModel viewModel = this.viewModel;
        String secondaryText = null;
        ReviewPromotionDialog dialog;
        String bodyText = null;
        String primaryText = null;
        String footerText = null;
        String titleText = null;
        // True for a new view model (bit 1) or a full refresh (bit 2). For example, after
        // setViewModel alone the flags are 1, so the texts update but the listeners are not set
        // again.
        boolean hasDirtyFlags = (dirtyFlags & 3L) != 0L;
        if (hasDirtyFlags) {
            // With no view model or no dialog every text stays null, and the views are given null
            // text.
            dialog = viewModel != null ? viewModel.getDialog() : null;
            if (dialog != null) {
                bodyText = dialog.bodyText;
                secondaryText = dialog.secondaryButtonText;
                titleText = dialog.titleText;
                primaryText = dialog.primaryButtonText;
                footerText = dialog.footerText;
            }
        }
        // The listeners are fixed objects, so attaching them on a full refresh is enough.
        if ((dirtyFlags & 2L) != 0L) {
            this.titleText.setOnClickListener(showOpinionListener);
            this.primaryButton.setOnClickListener(closeListener);
            this.secondaryButton.setOnClickListener(showInAppReviewListener);
        }
        if (hasDirtyFlags) {
            TextViewBindingAdapter.setText(this.titleText, titleText);
            TextViewBindingAdapter.setText(this.bodyText, bodyText);
            TextViewBindingAdapter.setText(this.primaryButton, primaryText);
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryText);
            TextViewBindingAdapter.setText(this.footerText, footerText);
        }
    }
}
