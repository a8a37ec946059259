/*
 * Abstract binding for a memo-image dialog. It holds the zoomable image view, an overlay, cancel
 * and save buttons and the binding of an included loading layout, plus the view model that a
 * subclass stores through setViewModel. The constructor only stores the views it is given.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoImageDialogViewModel;
import com.sysazo.local.sysazo.uicommon.view.TouchScalableImageView;
import ui.binding.MultiSectionLayoutBase;

public abstract class MemoImageDialogBinding extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final MultiSectionLayoutBase loadingBinding;
    public final TouchScalableImageView memoImage;
    public final View overlay;
    public final MaterialButton saveButton;
    /**
     * Not final, unlike the view fields: a subclass's setViewModel assigns it, and it stays null
     * until then.
     */
    public OriginalRouteEditMemoImageDialogViewModel viewModel;

    public abstract void setViewModel(OriginalRouteEditMemoImageDialogViewModel originalRouteEditMemoImageDialogViewModel);

    public MemoImageDialogBinding(Object obj, View view, TouchScalableImageView memoImage, View overlay, MaterialButton cancelButton, MaterialButton saveButton, MultiSectionLayoutBase loadingBinding) {
        // The last argument makes ViewDataBinding reserve one observed local field slot for the
        // subclass to register.
        super(obj, view, 1);
        this.memoImage = memoImage;
        this.overlay = overlay;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.loadingBinding = loadingBinding;
    }
}
