/*
 * Binds a LinearLayout holding an image, a comment and two included layouts, an icon-text list
 * item and a loading layout, to a TyphoonDetailImageItemUiModel and a ListItemUiModel. Setters
 * mark the changed input in dirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views each bit touches. The loading layout's
 * visibility follows a LiveData status that is registered during binding, so later status changes
 * come back through onFieldChange. Both included bindings share this binding's lifecycle owner,
 * invalidation and pending state.
 */
package app.ui.binding2;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;

import app.util3.AppUtils;
import app.map.layer4.TyphoonDetailImageItemUiModel;
import app.ui.listitem.ListItemUiModel;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;

import ui.binding.MultiSectionLayoutBase;
import ui.binding.TimetableItemBindingBase;

/**
 * dirtyFlags bits: 1 and 2 come from observed fields in onFieldChange(), 4 is viewState, 8 is detailItem, and
 * 16 forces a full rebind.
 */
public final class RouteDetailBinding extends BindingBase {
    /**
     * Five binding slots: root 0, image 1, comment 2, and the two includes at 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces it with 16.
     */
    public long dirtyFlags = -1L;
    public final MultiSectionLayoutBase loadingLayout;
    public final ImageView imageView;
    public final TextView commentText;

    static {
        // Both includes hang under the root at index 0 and fill slots 3 and 4 with their own
        // bindings.
        INCLUDES.setIncludes(0, new String[]{"icon_text_list_item", "loading_layout"}, new int[]{3, 4}, new int[]{R.layout.icon_text_list_item, R.layout.loading_layout});
    }

    public RouteDetailBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and returns the five slots that the private constructor
        // unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, null));
    }

    private RouteDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 holds the icon-text include, handed to the base as iconTextListItem.
        super(bindingComponent, view, (TimetableItemBindingBase) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        loadingLayout = (MultiSectionLayoutBase) bindings[4];
        // setContainedBinding registers the include as a child, so its rebind requests pass
        // through this binding.
        if (loadingLayout != null) {
            setContainedBinding(loadingLayout);
        }
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        commentText = (TextView) bindings[2];
        commentText.setTag(null);
        if (iconTextListItem != null) {
            setContainedBinding(iconTextListItem);
        }
        // The tag lets the data binding library find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 16 so the first pass updates every view and both includes.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable ids 17 and 19 are accepted; false tells the caller that this binding has
        // no such variable.
        if (17 == variableId) {
            setDetailItem((ListItemUiModel) variable);
        } else if (19 == variableId) {
            setViewState((TyphoonDetailImageItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter running during binding
            // leaves its bit for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        TyphoonDetailImageItemUiModel viewState = this.viewState;
        ListItemUiModel detailItem = this.detailItem;
        // Mask 22 is 16, 4 and 2: a full rebind, a new viewState or a status change. If only the
        // status changed, the flags are 2, so visibility is recomputed but the image and comment
        // are not read.
        long loadingFlags = flags & 22L;
        Bitmap image;
        String comment;
        boolean showImage;
        boolean hasComment;
        boolean loadingVisible;
        StatusViewModel statusViewModel;
        if (loadingFlags != 0L) {
            // Mask 20 is 16 and 4; a status change alone leaves image and comment at their empty
            // values.
            if ((flags & 20L) != 0L && viewState != null) {
                image = viewState.image;
                comment = viewState.comment;
                showImage = viewState.showImage;
                hasComment = viewState.hasComment;
            } else {
                image = null;
                comment = null;
                showImage = false;
                hasComment = false;
            }
            statusViewModel = viewState != null ? viewState.loadingUiModel : null;
            LiveData status = statusViewModel != null ? statusViewModel.status : null;
            // Registers the status under local id 1 in place of any earlier registration, which is
            // how later status changes reach onFieldChange.
            updateLiveDataRegistration(1, status);
            StatusViewModel.Status currentStatus = status != null ? (StatusViewModel.Status) status.getValue() : null;
            // the loading layout stays visible unless the status is Hidden
            loadingVisible = !(currentStatus instanceof StatusViewModel.Status.Hidden);
        } else {
            loadingVisible = false;
            statusViewModel = null;
            image = null;
            comment = null;
            showImage = false;
            hasComment = false;
        }
        // Mask 24 is 16 and 8, so a full rebind or a new detailItem.
        long detailItemFlags = flags & 24L;
        if (loadingFlags != 0L) {
            UtilsKt.setVisibleOrGone(loadingLayout.container, loadingVisible);
        }
        // Status-only passes skip this block, so the image and comment views keep what they show.
        if ((flags & 20L) != 0L) {
            loadingLayout.setViewModel(statusViewModel);
            AppUtils.setBitmapImage(imageView, image);
            UtilsKt.setVisibleOrGone(imageView, showImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(commentText, comment);
            UtilsKt.setVisibleOrGone(commentText, hasComment);
        }
        if (detailItemFlags != 0L) {
            iconTextListItem.setTimetableViewModel(detailItem);
        }
        // Included bindings are executed on every pass, even when this pass set nothing on them.
        executeBindingsOn(iconTextListItem);
        executeBindingsOn(loadingLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or either include still has work queued.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return iconTextListItem.hasPendingBindings() || loadingLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough, since it lies in masks 22, 20 and 24.
            dirtyFlags = 16L;
        }
        iconTextListItem.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData inside each include be observed under the same
        // lifecycle.
        iconTextListItem.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setDetailItem(ListItemUiModel detailItem) {
        this.detailItem = detailItem;
        // Bit 8 makes the next pass give the new item to the icon-text include.
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setViewState(TyphoonDetailImageItemUiModel viewState) {
        this.viewState = viewState;
        // Bit 4 makes the next pass reread the image, comment, flags and status from the new
        // state.
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }
}
