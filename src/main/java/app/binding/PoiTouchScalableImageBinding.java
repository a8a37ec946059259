/*
 * Binds a touch-scalable image screen. The base binding gets the scalable image view, and this
 * class keeps a second image view wired to an IndexClickListener. On a full invalidation,
 * executeBindings attaches that listener and sets the view's background alpha; setting the view
 * model only stores it and marks bit 1. When the image view is clicked, onIndexSelected reads the
 * current view model and, if one is set, launches the close coroutine in the view model's scope.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.poi.ui.detail.image.PoiTouchScalableImageViewModel;
import com.sysazo.local.sysazo.uicommon.view.TouchScalableImageView;

import listener.IndexClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import poi.image.CloseButtonClickCoroutine;
import app.util.UtilsKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PoiTouchScalableImageBinding extends ScalableImageBinding implements IndexClickListener.IndexClickCallback {
    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
    /**
     * Forwards clicks to onIndexSelected with index 1; it is created once in the constructor and
     * reused on every rebind.
     */
    public final IndexClickListener clickListener;
    public final ImageView imageView;
    public long mDirtyFlags;

    static {
        // The scalable image has no binding expression, so it is located by id into slot 2.
        SPARSE_IDS.put(R.id.poi_touch_scalable_image, 2);
    }

    public PoiTouchScalableImageBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the root, 1 the clickable image view, and 2 the scalable image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, SPARSE_IDS));
    }

    private PoiTouchScalableImageBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The slot 2 view must be a TouchScalableImageView, because it is cast before the base
        // constructor receives it.
        super(bindingComponent, view, (TouchScalableImageView) objs[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objs[0]).setTag(null);
        this.imageView = (ImageView) objs[1];
        this.imageView.setTag(null);
        // Created before invalidateAll, so the listener already exists when the first rebind
        // attaches it.
        this.clickListener = new IndexClickListener(this, 1);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is full invalidation; bit 1 marks a new view model.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the view model variable (id 45, as notified by setViewModel) is known here.
        if (45 == variableId) {
            setViewModel((PoiTouchScalableImageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(PoiTouchScalableImageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is raised, but executeBindings reads only bit 2, so a new view model changes
            // no view; the click handler picks it up at click time.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only a full invalidation rewires the listener and the alpha; both are fixed values that
        // do not depend on the view model.
        if ((dirtyFlags & 2) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
            // Applies an alpha of 0.75 to the image view's background.
            UtilsKt.setBackgroundAlpha(this.imageView, 0.75f);
        }
    }

    @Override
    public final void onIndexSelected(int viewId) {
        // Reads the view model at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        PoiTouchScalableImageViewModel vm = this.viewModel;
        if (vm != null) {
            // The close coroutine runs in viewModelScope with an empty added context, so it is
            // cancelled when the view model is cleared and uses the scope's own dispatcher.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new CloseButtonClickCoroutine(vm).invoke($completion));
        }
    }
}
