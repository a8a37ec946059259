/*
 * Binds a bookmark card on the timetable top screen. Its header texts, colors and action button
 * come from the view model's uiState LiveData, and a loading layout include follows the model's
 * messageHost. Four dirty bits steer executeBindings: 0x1 for a uiState change, 0x2 for a
 * messageHost status change, 0x4 when setViewModel replaces the model, and 0x8 for invalidateAll.
 * Taps on the action button, icon image and subtitle text reach onIndexSelected through three
 * IndexClickListener instances with ids 2, 1 and 3, and that method calls the view model. LiveData
 * is observed only after setLifecycleOwner, which also hands the owner to the include.
 */
package app.databinding2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.UiText;
import text.search.BindingAdapters;
import app.timetable3.ShowDirectTorveRaListCoroutine;
import app.timetable3.TimetableTopBookmarkPagerItemViewModel;
import app.timetable3.TimetableTopBookmarkPageItemHeaderUiModel;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import ui.listeners.IndexClickListener;
import ui.binding.MultiSectionLayoutBase;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TimetableTopBookmarkCardBinding extends ActionListBinding implements IndexClickListener.IndexSelectionListener {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_ID_MAP;

  static {
    // There are ten slots, and the ConstraintLayout at slot 1 contains the loading_layout include
    // at slot 7.
    INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    INCLUDES.setIncludes(1, 
            new String[] {"loading_layout"},
            new int[] {7},
            new int[] {R.layout.loading_layout});
    // The barrier and the operation recycler are located by id into slots 8 and 9. Slot 9 is
    // handed to the superclass as the RecyclerView.
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.timetable_top_bookmark_card_filtering_or_arrival_node_button_barrier, 8);
    VIEW_ID_MAP.put(R.id.timetable_top_bookmark_card_operation_recycler, 9);
  }
  /**
   * Starts at -1, so work is pending until the constructor's invalidateAll narrows it to 0x8.
   */
  public long mDirtyFlags = -1L;
  // views
  public final MultiSectionLayoutBase loadingBinding;
  // listeners
  public final IndexClickListener cancelClickListener;
  public final IndexClickListener nextClickListener;
  public final IndexClickListener refreshClickListener;

  public TimetableTopBookmarkCardBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
  }

  private TimetableTopBookmarkCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (MaterialButton) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[9]
        );
    this.actionButton.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.iconImage.setTag(null);
    this.loadingBinding = (MultiSectionLayoutBase) bindings[7];
    // setContainedBinding routes the include's rebind requests through this card, so it runs
    // inside the card's pass.
    setContainedBinding(this.loadingBinding);
    this.noteText.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    cancelClickListener = new IndexClickListener(this, 3);
    refreshClickListener = new IndexClickListener(this, 1);
    nextClickListener = new IndexClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // The include is invalidated too, so a full rebind also refreshes the loading layout.
    loadingBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending for the whole card.
    if (loadingBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 45 is accepted. Any other id returns false.
      if (45 == variableId) {
        setViewModel((TimetableTopBookmarkPagerItemViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable TimetableTopBookmarkPagerItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // OR-ing keeps pending 0x8, 0x1 or 0x2 bits next to the new 0x4.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner, so its own LiveData follows this card's lifecycle.
    loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 holds uiState and slot 1 the messageHost status, as registered in executeBindings.
    // Other slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUiState((LiveData<TimetableTopBookmarkPageItemHeaderUiModel>) object, fieldId);
      case 1 :
        return onChangeViewModelMessageHostStatus((LiveData<StatusViewModel.Status>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUiState(LiveData<TimetableTopBookmarkPageItemHeaderUiModel> ViewModelUiState, int fieldId) {
    // Only fieldId 0 sets 0x1. Returning true makes ViewDataBinding request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessageHostStatus(LiveData<StatusViewModel.Status> ViewModelMessageHostStatus, int fieldId) {
    // Only fieldId 0 sets 0x2 for a status change, and returning true requests a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Ids 3 and 1 both call onBookmarkClicked, and id 2 launches ShowDirectTorveRaListCoroutine.
   * Every case does nothing while no view model is set.
   */
  @Override
  public final void onIndexSelected(int id) {
    // In executeBindings, id 3 is wired to subtitleText, id 1 to iconImage and id 2 to
    // actionButton. Any other id matches no case and does nothing.
    switch(id) {
      case 3: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        TimetableTopBookmarkPagerItemViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onBookmarkClicked();
        }
        break;
      }
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        TimetableTopBookmarkPagerItemViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onBookmarkClicked();
        }
        break;
      }
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        TimetableTopBookmarkPagerItemViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // The coroutine is launched in the view model's scope, so it is cancelled when that view
          // model is cleared.
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowDirectTorveRaListCoroutine(viewModel, null));
        }
        break;
      }
    }
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and zeroed under the lock, so changes arriving during this pass
      // set new bits and trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TimetableTopBookmarkPagerItemViewModel viewModel = this.viewModel;
    boolean viewModelUiStateIntegerModelShowShowFiltering = false;
    int viewModelUiStateIntegerModelTorveRaButtonIconRes = 0;
    boolean viewModelMessageHostStatusIntegerViewModelIsQueue = false;
    LiveData<TimetableTopBookmarkPageItemHeaderUiModel> viewModelUiState = null;
    UiText viewModelUiStateIntegerModelLinkText = null;
    StatusViewModel viewModelMessageHost = null;
    ColorValue viewModelUiStateIntegerModelTorveRaButtonIconColor = null;
    ColorValue viewModelUiStateIntegerModelLinkColor = null;
    boolean viewModelUiStateIntegerModelShouldShowTorveRaButton = false;
    LiveData<StatusViewModel.Status> viewModelMessageHostStatus = null;
    UiText viewModelUiStateIntegerModelNodeNameText = null;
    UiText viewModelUiStateIntegerModelTorveRaButtonText = null;
    TimetableTopBookmarkPageItemHeaderUiModel viewModelUiStateValue = null;
    StatusViewModel.Status viewModelMessageHostStatusValue = null;

    // For example, a uiState emission sets only 0x1. Mask 0xd matches and the header is re-read,
    // but 0xe misses, so messageHost stays null in this pass. Mask 0xc also misses, so the include
    // keeps its current model.
    if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    // Registering slot 0 switches observation to the current uiState, and a null
                    // value drops the previous observer.
                    updateLiveDataRegistration(0, viewModelUiState);

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateValue = viewModelUiState.getValue();
                    }

                // When the model, uiState or its value is null, the defaults false, 0 and null
                // reach the views below.
                if (viewModelUiStateValue != null) {
                    viewModelUiStateIntegerModelNodeNameText = viewModelUiStateValue.nodeNameText;
                    viewModelUiStateIntegerModelShowShowFiltering = viewModelUiStateValue.showFiltering;
                    viewModelUiStateIntegerModelLinkText = viewModelUiStateValue.linkText;
                    viewModelUiStateIntegerModelTorveRaButtonText = viewModelUiStateValue.torveRaButtonText;
                    viewModelUiStateIntegerModelLinkColor = viewModelUiStateValue.linkColor;
                    viewModelUiStateIntegerModelShouldShowTorveRaButton = viewModelUiStateValue.shouldShowTorveRaButton;
                    viewModelUiStateIntegerModelTorveRaButtonIconRes = viewModelUiStateValue.torveRaButtonIconRes;
                    viewModelUiStateIntegerModelTorveRaButtonIconColor = viewModelUiStateValue.torveRaButtonIconColor;
                }
            }

            // The status chain is re-read on a model change, a full rebind or a status change, but
            // not on a uiState-only change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageHost
                        viewModelMessageHost = viewModel.getMessageHost();
                    }

                    if (viewModelMessageHost != null) {
                        // read viewModel.messageHost.status
                        viewModelMessageHostStatus = viewModelMessageHost.getStatus();
                    }
                    updateLiveDataRegistration(1, viewModelMessageHostStatus);

                    if (viewModelMessageHostStatus != null) {
                        // read viewModel.messageHost.status.getValue()
                        viewModelMessageHostStatusValue = viewModelMessageHostStatus.getValue();
                    }

                if (viewModelMessageHostStatusValue != null) {
                    // For example, a Hidden status gives true, while any other status, or none,
                    // gives false.
                    viewModelMessageHostStatusIntegerViewModelIsQueue = viewModelMessageHostStatusValue instanceof StatusViewModel.Status.Hidden;
                }

            }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // This runs only on a model replacement or a full rebind, since messageHost comes from the
        // model.
        this.loadingBinding.setViewModel(viewModelMessageHost);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The listeners are attached once per full rebind. They read this.viewModel at click time,
        // so a later setViewModel needs no reattachment.
        this.actionButton.setOnClickListener(nextClickListener);
        this.iconImage.setOnClickListener(refreshClickListener);
        this.subtitleText.setOnClickListener(cancelClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        ViewExtensionsKt.setVisible(this.actionButton, viewModelUiStateIntegerModelShouldShowTorveRaButton);
        // The icon resource is 0 whenever no uiState value was available.
        BindingAdapters.setIconRes(this.actionButton, viewModelUiStateIntegerModelTorveRaButtonIconRes);
        // tint the icon with the resolved color, or clear the tint when no color is set
        MaterialButton actionButton = this.actionButton;
        ColorStateList iconTint;
        if (viewModelUiStateIntegerModelTorveRaButtonIconColor != null) {
            Context context = actionButton.getContext();
            iconTint = ColorStateList.valueOf(viewModelUiStateIntegerModelTorveRaButtonIconColor.resolveColor(context));
        } else {
            iconTint = null;
        }
        actionButton.setIconTint(iconTint);
        BindingAdapters.setUiText(this.actionButton, viewModelUiStateIntegerModelTorveRaButtonText);
        ViewExtensionsKt.setVisible(this.iconImage, viewModelUiStateIntegerModelShowShowFiltering);
        // The title text takes the link color as its background and the link text as its content,
        // while the note text shows the node name.
        UtilsKt.setBackgroundColorFrom(this.titleText, viewModelUiStateIntegerModelLinkColor);
        BindingAdapters.setUiText(this.titleText, viewModelUiStateIntegerModelLinkText);
        BindingAdapters.setUiText(this.noteText, viewModelUiStateIntegerModelNodeNameText);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The subtitle follows the messageHost status alone: true only for Hidden, false for any
        // other status or none.
        UtilsKt.setVisibleOrInvisible(this.subtitleText, viewModelMessageHostStatusIntegerViewModelIsQueue);
    }
    // The include runs last, so it sees the model set on it earlier in this pass.
    executeBindingsOn(loadingBinding);
  }
}
