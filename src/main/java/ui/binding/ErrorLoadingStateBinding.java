/*
 * Shows the loading, empty or error state of a StatusViewModel by toggling a loading container and
 * included layouts. setViewModel (variable id 40) sets bit 0x40 and requests a rebind, while
 * LiveData changes arrive through onFieldChange as one dirty bit per observer id. executeBindings
 * reads the flags, re-registers only the LiveData whose bits are set, derives visibility booleans
 * and pushes them to the views. It then hands sub-models to the four contained bindings and runs
 * their bindings. Lifecycle owner, invalidation and pending checks are forwarded to every
 * contained binding so they stay in step with this one.
 */
package ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sysazo.local.sysazo.R;
import app.ui.listitem.MessageHolder;
import app.ui.listitem.StatusViewModel;
import app.text.UiText;
import app.util.ViewBindingAdapters;
import status.model.DialogViewModel;

public final class ErrorLoadingStateBinding extends MultiSectionLayoutBase {

  /**
   * Declares the included layouts. Three hang under slot 0 (error text, empty text and error
   * button, in slots 3, 4 and 5), and one loading text view hangs under slot 1 in slot 2. The 6 is
   * the size of the bindings array.
   */
  public static final IncludedLayouts sIncludes;

  static {
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(
        0,
        new String[] {
          "error_text_view", "empty_text_view", "error_button"
        },
        new int[] {3, 4, 5},
        new int[] {R.layout.error_text_view, R.layout.empty_text_view, R.layout.error_button});
    sIncludes.setIncludes(
        1, new String[] {"loading_text_view"}, new int[] {2}, new int[] {R.layout.loading_text_view});
  }

  /**
   * Binding of the included loading text view; it receives the view model's loadingView holder.
   */
  public final SingleFieldDataBinding mboundView2;

  /**
   * 0x2 is the loading message LiveData, 0x4 the status LiveData, 0x10 the error dialog action
   * LiveData, 0x40 the view model and 0x80 a full invalidation.
   */
  public long dirtyFlags;

  public ErrorLoadingStateBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
  }

  private ErrorLoadingStateBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        (LinearLayout) bindings[1],
        (BaseTextBinding) bindings[4],
        (ToolbarBaseBinding) bindings[3],
        (ItemBaseBinding) bindings[5]);

    dirtyFlags = -1L;
    this.container.setTag(null);
    setContainedBinding(this.sectionOne);
    setContainedBinding(this.sectionTwo);
    setContainedBinding(this.sectionThree);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView2 = (SingleFieldDataBinding) bindings[2];
    setContainedBinding(this.mboundView2);
    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int fieldIndex) {
    // Each observer id n sets bit 1 << n; for example, id 2 (the status LiveData) sets 0x4. Only
    // fieldIndex 0 marks anything, and returning true makes the library request a rebind.
    switch (fieldId) {
      case 0:
        if (fieldIndex == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1:
        if (fieldIndex == 0) {
          synchronized (this) {
            dirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 2:
        if (fieldIndex == 0) {
          synchronized (this) {
            dirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      case 3:
        if (fieldIndex == 0) {
          synchronized (this) {
            dirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      case 4:
        if (fieldIndex == 0) {
          synchronized (this) {
            dirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
      case 5:
        if (fieldIndex == 0) {
          synchronized (this) {
            dirtyFlags |= 0x20L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void setViewModel(StatusViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x40L;
    }
    // Property id 40 matches the id setVariable uses for the view model.
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in any included layout counts as pending here too, so callers waiting on
    // this binding also wait for its children.
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    if (sectionTwo.hasPendingBindings()) {
      return true;
    }
    if (sectionOne.hasPendingBindings()) {
      return true;
    }
    if (sectionThree.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns 0x80 rather than or-ing it. Every mask executeBindings tests contains 0x80, so
      // this one bit reruns every branch.
      dirtyFlags = 0x80L;
    }
    mboundView2.invalidateAll();
    sectionTwo.invalidateAll();
    sectionOne.invalidateAll();
    sectionThree.invalidateAll();
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    StatusViewModel viewModel = this.viewModel;
    MessageHolder viewModelLoadingView = null;
    LiveData<UiText> viewModelLoadingViewMessage = null;
    boolean viewModelLoadingViewMessageIsNotNull = false;
    Drawable androidViewBackgroundViewModelLoadingViewMessage = null;
    MessageHolder viewModelEmptyView = null;
    MessageHolder viewModelErrorView = null;
    LiveData<StatusViewModel.Status> viewModelStatus = null;
    StatusViewModel.Status viewModelStatusGetValue = null;
    boolean viewModelStatusLoading = false;
    boolean viewModelStatusEmpty = false;
    boolean viewModelStatusError = false;
    DialogViewModel viewModelErrorDialog = null;
    LiveData<DialogViewModel.ActionCallback> viewModelErrorDialogAction = null;
    boolean viewModelErrorDialogActionIsNotNull = false;

    // 0xd6 is the union of the four inner masks (0xc2, 0xc0, 0xc4, 0xd4), so the whole read block
    // is skipped when only bits outside them are set.
    if ((dirtyFlags & 0xd6L) != 0) {

      if ((dirtyFlags & 0xc2L) != 0) {

        if ((viewModel) != null) {
          // read viewModel.loadingView
          viewModelLoadingView = viewModel.loadingView;
        }
        if ((viewModelLoadingView) != null) {
          // read viewModel.loadingView.getMessage()
          viewModelLoadingViewMessage = viewModelLoadingView.getMessage();
        }
        // Registers the current message LiveData under observer id 1, so a later value sets 0x2
        // through onFieldChange. Registering null when there is no holder or message drops the
        // earlier observer.
        updateLiveDataRegistration(1, viewModelLoadingViewMessage);

        // True only when both the LiveData and its current value are non-null; a holder whose
        // message LiveData has no value yet gives false.
        viewModelLoadingViewMessageIsNotNull =
            (viewModelLoadingViewMessage != null ? viewModelLoadingViewMessage.getValue() : null)
                != null;
        if ((dirtyFlags & 0xc2L) != 0) {
          dirtyFlags |= (viewModelLoadingViewMessageIsNotNull) ? 0x200L : 0x100L;
        }

        // The rounded surface drawable is loaded from the container's context only when a message
        // exists; otherwise the container's background is set to null.
        androidViewBackgroundViewModelLoadingViewMessage =
            (viewModelLoadingViewMessageIsNotNull)
            ? (ContextCompat.getDrawable(
                container.getContext(),
                R.drawable.background_rectangle_color_surface_radius_8dp))
            : null;
      }
      // errorView and emptyView are plain fields with no observer, so they are reread only when
      // the model changed or everything was invalidated (mask 0xc0).
      if ((dirtyFlags & 0xc0L) != 0) {

        if ((viewModel) != null) {
          // read viewModel.errorView
          viewModelErrorView = viewModel.errorView;
          // read viewModel.emptyView
          viewModelEmptyView = viewModel.emptyView;
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {

        if ((viewModel) != null) {
          // read viewModel.status
          viewModelStatus = viewModel.status;
        }
        // The status LiveData uses observer id 2, so each new status sets 0x4 and reruns this
        // block.
        updateLiveDataRegistration(2, viewModelStatus);

        if ((viewModelStatus) != null) {
          // read viewModel.status.getValue()
          viewModelStatusGetValue = viewModelStatus.getValue();
        }

        // A null status value leaves all three flags false, which turns off visibility of the
        // loading container, the empty section and the error section.
        if ((viewModelStatusGetValue) != null) {
          viewModelStatusLoading =
              viewModelStatusGetValue instanceof StatusViewModel.Status.Loading;
          viewModelStatusError = viewModelStatusGetValue instanceof StatusViewModel.Status.Error;
          viewModelStatusEmpty = viewModelStatusGetValue instanceof StatusViewModel.Status.Empty;
        }
      }
      if ((dirtyFlags & 0xd4L) != 0) {

        if ((viewModel) != null) {
          // read viewModel.errorDialog
          viewModelErrorDialog = viewModel.errorDialog;
        }
        if ((viewModelErrorDialog) != null) {
          // read viewModel.errorDialog.action
          viewModelErrorDialogAction = viewModelErrorDialog.action;
        }
        // The dialog's action LiveData uses observer id 4, so a new action sets 0x10 and reruns
        // this block and the error button visibility.
        updateLiveDataRegistration(4, viewModelErrorDialogAction);

        viewModelErrorDialogActionIsNotNull =
            (viewModelErrorDialogAction != null ? viewModelErrorDialogAction.getValue() : null)
                != null;
        if ((dirtyFlags & 0xd4L) != 0) {
          // 0x800 marks that an action value is present, which triggers the status read that
          // follows.
          dirtyFlags |= (viewModelErrorDialogActionIsNotNull) ? 0x800L : 0x400L;
        }
      }
    }
    // the error button needs the error state, read it again when the dialog has an action
    if ((dirtyFlags & 0x800L) != 0) {

      // For example, with only 0x10 dirty, mask 0xc4 failed above, and viewModelStatusError would
      // stay false without this read.
      if ((viewModel) != null) {
        // read viewModel.status
        viewModelStatus = viewModel.status;
      }
      updateLiveDataRegistration(2, viewModelStatus);

      if ((viewModelStatus) != null) {
        // read viewModel.status.getValue()
        viewModelStatusGetValue = viewModelStatus.getValue();
      }

      if ((viewModelStatusGetValue) != null) {
        viewModelStatusError = viewModelStatusGetValue instanceof StatusViewModel.Status.Error;
      }
    }

    long errorButtonDirtyFlags = dirtyFlags & 0xd4L;
    // The button is visible only when the action block ran, the action has a value and the status
    // is Error. With 0x10 dirty, an action set and status Error, this gives true; if any part is
    // missing it gives false.
    boolean errorButtonVisible =
        errorButtonDirtyFlags != 0 && viewModelErrorDialogActionIsNotNull
            ? viewModelStatusError
            : false;
    // The background and the loading text's visibility both come from
    // viewModelLoadingViewMessageIsNotNull, so they change together.
    if ((dirtyFlags & 0xc2L) != 0) {

      this.container.setBackground(androidViewBackgroundViewModelLoadingViewMessage);
      ViewBindingAdapters.setVisible(
          this.mboundView2.getRoot(),
          viewModelLoadingViewMessageIsNotNull);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      // The container is visible only for Loading, while the empty and error sections follow Empty
      // and Error.
      ViewBindingAdapters.setVisible(this.container, viewModelStatusLoading);
      ViewBindingAdapters.setVisible(this.sectionOne.getRoot(), viewModelStatusEmpty);
      ViewBindingAdapters.setVisible(this.sectionTwo.getRoot(), viewModelStatusError);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

      // Each value passed here was read in a block whose mask includes 0xc0, so after a model
      // change or full invalidation none of them is left at its null default.
      this.sectionOne.setViewModel(viewModelEmptyView);
      this.sectionTwo.setItem(viewModelErrorView);
      this.sectionThree.setItem(viewModelErrorDialog);
      this.mboundView2.setViewModel(viewModelLoadingView);
    }
    if (errorButtonDirtyFlags != 0) {

      ViewBindingAdapters.setVisible(this.sectionThree.getRoot(), errorButtonVisible);
    }
    // Children run their bindings right after receiving new models, so the whole tree is current
    // when this call returns.
    executeBindingsOn(mboundView2);
    executeBindingsOn(sectionTwo);
    executeBindingsOn(sectionOne);
    executeBindingsOn(sectionThree);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Every contained binding gets the same owner, so LiveData bound inside them follows the same
    // lifecycle as this layout.
    mboundView2.setLifecycleOwner(lifecycleOwner);
    sectionTwo.setLifecycleOwner(lifecycleOwner);
    sectionOne.setLifecycleOwner(lifecycleOwner);
    sectionThree.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 40 is accepted; any other id returns false without change.
    if (40 == variableId) {
      setViewModel((StatusViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
