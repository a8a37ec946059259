/*
 * Binds a bus platform list UI model onto a constraint layout that holds header, empty and footer
 * texts plus a link list. The constructor maps five views, clears their tags, registers itself on
 * the root and marks everything dirty. setViewModel or setVariable store the model, set a dirty
 * bit and request a rebind. executeBindings then snapshots and clears the bits under the lock and
 * pushes the model's values into the views. The bits in mDirtyFlags are shared between these
 * callers and the rebind pass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.poi.ui.detail.timetable.BusPlatformLinkListLayout;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class BusLinkListBinding extends BusPlatformLinkBinding {

  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidation. The initial -1 is replaced by 0x2
   * when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1;

  @NonNull
  public final ConstraintLayout container;

  public BusLinkListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  /**
   * Slot 0 of the array is the root container and slot 2 the link list, as filled by mapBindings.
   * The other slots are the three text views.
   */
  private BusLinkListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (BusPlatformLinkListLayout) bindings[2]
        , (TextView) bindings[1]
        );
    this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags removes the markers that mapBindings used to locate these views.
    this.container.setTag(null);
    this.emptyText.setTag(null);
    this.footerText.setTag(null);
    this.headerText.setTag(null);
    this.linkList.setTag(null);
    // Storing the binding under R.id.dataBinding lets the root view be mapped back to this
    // binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable app.timetable.ui.BusPlatformListUiModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Id 40 is the same variable id that setVariable accepts for the view model.
    notifyPropertyChanged(40);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((app.timetable.ui.BusPlatformListUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags inside the lock means a change arriving during the pass sets
    // fresh bits and triggers another pass, instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    app.timetable.ui.BusPlatformListUiModel viewModel = this.viewModel;
    app.text.UiText otherDirectionCount = null;
    app.text.UiText name = null;
    boolean hasOtherDirectCount = false;
    app.text.UiText directionName = null;
    app.text.DrawableValue background = null;
    java.util.List<com.sysazo.local.sysazo.domainmodel.poi.transportation.BusLinkItem> links = null;

    // Mask 0x3 is true for either a new view model or a full invalidation, so both lead to the
    // same reads. With no view model, every value stays null.
    if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otherDirectionCount
                    otherDirectionCount = viewModel.otherDirectionCount;
                    // read viewModel.name
                    name = viewModel.name;
                    // read viewModel.background
                    background = viewModel.background;
                    // read viewModel.links
                    links = viewModel.links;
                    // read viewModel.directionName
                    directionName = viewModel.directionName;
                }


                // read viewModel.otherDirectionCount != null
                hasOtherDirectCount = (otherDirectionCount) != (null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        app.util.UtilsKt.applyBackgroundDrawable(this.container, background);
        // The model's name is written into emptyText.
        text.search.BindingAdapters.bindUiText(this.emptyText, name);
        text.search.BindingAdapters.bindUiText(this.footerText, otherDirectionCount);
        // The footer is shown only when otherDirectionCount is non-null. For example, a null count
        // binds no text and hides the footer.
        com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt.setVisible(this.footerText, hasOtherDirectCount);
        BusPlatformLinkListLayout linkList = this.linkList;
        Objects.requireNonNull(BusPlatformLinkListLayout.Companion);
        Intrinsics.checkNotNullParameter(linkList, "view");
        // links must be non-null here, because checkNotNullParameter throws otherwise, so a view
        // model with links has to be set before this pass runs.
        Intrinsics.checkNotNullParameter(links, "links");
        linkList.setBusLinks(links);
        text.search.BindingAdapters.bindUiText(this.headerText, directionName);
    }
}

}
