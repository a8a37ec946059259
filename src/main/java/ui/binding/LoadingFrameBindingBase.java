/*
 * Abstract binding holder for a frame that includes a loading layout binding and keeps the
 * StatusViewModel it forwards. The subclass implements setViewModel, and one local field is
 * declared for observation.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.listitem.StatusViewModel;

public abstract class LoadingFrameBindingBase extends ViewDataBinding {
    public static final int INCLUDES_VIEW_IDS = 0;
    public final MultiSectionLayoutBase loadingBinding;
    public StatusViewModel viewModel;

    public abstract void setViewModel(StatusViewModel statusViewModel);

    public LoadingFrameBindingBase(Object obj, View view, MultiSectionLayoutBase multiSectionLayoutBase) {
        super(obj, view, 1);
        this.loadingBinding = multiSectionLayoutBase;
    }
}
