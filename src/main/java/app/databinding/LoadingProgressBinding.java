/*
 * Binds a sunshine progress UI model to a constraint layout holding a title, a progress bar and
 * two text views. Setting the model or invalidating sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then reads and clears those bits under the lock, copies the model's
 * values into locals, and writes them to the views only if bit 1 or bit 2 was set. The title and
 * the progress group are never visible together, and because no observable fields are watched,
 * only setViewModel or invalidateAll starts an update.
 */
package app.databinding;

import android.content.Context;
import text.search.BindingAdapters;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.route.summary2.RouteSunshineUiModel;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class LoadingProgressBinding extends ProgressInfoBinding {

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to bit 2; bit 1
     * marks a new view model.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public LoadingProgressBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and fills five slots, with no included layouts and
        // no id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private LoadingProgressBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[4] /* titleText */, (ProgressBar) bindings[1] /* progressBar */, (TextView) bindings[2] /* percentText */, (TextView) bindings[3] /* messageText */);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.progressBar.setTag(null);
        this.percentText.setTag(null);
        this.messageText.setTag(null);

        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public final void setViewModel(RouteSunshineUiModel viewModel) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L /* 0b01 */;
        }
        // Notifies under id 40, the same id that setVariable accepts.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((RouteSunshineUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter that runs during the
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RouteSunshineUiModel viewModel = this.viewModel;
        // Mask 3 covers bit 1 (new model) and bit 2 (invalidateAll); either one forces a full
        // write.
        long modelDirtyFlags = dirtyFlags & 3L;
        boolean titleVisible = false;
        Drawable drawable = null;
        int progress;
        DrawableValue background;
        UiText percent;
        UiText message;
        DrawableValue progressDrawable;
        boolean progressVisible;
        if (modelDirtyFlags != 0L) {
            if (viewModel != null) {
                progressDrawable = viewModel.progressBarBackground;
                titleVisible = viewModel.showEmptyView;
                progress = viewModel.sunshineRate;
                background = viewModel.background;
                percent = viewModel.sunshineMinutes;
                message = viewModel.sunshineWalkText;
            } else {
                // With a null model, titleVisible stays false, so progressVisible becomes true:
                // the bar shows at progress 0 with no drawable, and both texts get null.
                progress = 0;
                progressDrawable = null;
                message = null;
                background = null;
                percent = null;
            }
            // When showEmptyView is true, the title shows and the bar, percent and message are
            // hidden; when it is false, the reverse holds.
            progressVisible = !titleVisible;
        } else {
            progress = 0;
            progressVisible = false;
            progressDrawable = null;
            message = null;
            background = null;
            percent = null;
        }
        if (modelDirtyFlags != 0L) {
            UtilsKt.applyBackgroundDrawable(this.mboundView0, background);
            ViewExtensionsKt.setVisible(this.titleText, titleVisible);
            this.progressBar.setProgress(progress);
            ProgressBar bar = this.progressBar;
            // The DrawableValue is resolved against the bar's context; a null value leaves
            // drawable null, so setProgressDrawable receives null.
            if (progressDrawable != null) {
                Context context = bar.getContext();
                drawable = progressDrawable.resolveDrawable(context);
            }
            bar.setProgressDrawable(drawable);
            ViewExtensionsKt.setVisible(this.progressBar, progressVisible);
            ViewExtensionsKt.setVisible(this.percentText, progressVisible);
            BindingAdapters.setUiText(this.percentText, percent);
            ViewExtensionsKt.setVisible(this.messageText, progressVisible);
            BindingAdapters.setUiText(this.messageText, message);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any dirty bit is still set, including before the first
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced. The next pass still writes
            // every view, because bit 2 passes the same mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no change inside the model triggers a rebind by
        // itself.
        return false;
    }
}
