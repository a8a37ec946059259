/*
 * Holds the dress detail layout's views and the bound DressDetailViewModel for the binding
 * subclass, which maps the views and passes them into this constructor. The subclass decides when
 * views update; this class only keeps the references and declares setViewModel.
 */
package dress.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.dress.detail.DressDetailViewModel;

public abstract class DressDetailBindingBase extends ViewDataBinding {
    public final MaterialButton detailButton;
    public final TextView detailCharacterNameText;
    public final TextView detailCopyRightText;
    public final TextView detailFileSizeText;
    public final TextView detailFolderSizeText;
    public final TextView detailIntroduceText;
    public final TextView detailIntroduceTitle;
    public final ImageView detailMainImage;
    public final MaterialButton detailOtherButton;
    public final TextView detailOtherTitle;
    public final ImageView detailSubImage;
    public final TextView detailTermText;
    public final TextView detailTitleText;
    public final View detailTopDivider;
    public final TextView detailVersionText;
    /**
     * Set by the subclass's setViewModel and read again on every click and binding pass. A null
     * value turns clicks into no-ops and leaves every bound value empty.
     */
    public DressDetailViewModel viewModel;

    public DressDetailBindingBase(Object _bindingComponent, View _root, MaterialButton detailButton, TextView detailCharacterNameText, TextView detailCopyRightText, TextView detailFileSizeText, TextView detailFolderSizeText, TextView detailIntroduceText, TextView detailIntroduceTitle, ImageView detailMainImage, MaterialButton detailOtherButton, TextView detailOtherTitle, ImageView detailSubImage, TextView detailTermText,
            TextView detailTitleText, View detailTopDivider, TextView detailVersionText) {
        // The last argument tells ViewDataBinding there is one observable slot, matching the
        // single LiveData the subclass registers under local id 0.
        super(_bindingComponent, _root, 1);
        this.detailButton = detailButton;
        this.detailCharacterNameText = detailCharacterNameText;
        this.detailCopyRightText = detailCopyRightText;
        this.detailFileSizeText = detailFileSizeText;
        this.detailFolderSizeText = detailFolderSizeText;
        this.detailIntroduceText = detailIntroduceText;
        this.detailIntroduceTitle = detailIntroduceTitle;
        this.detailMainImage = detailMainImage;
        this.detailOtherButton = detailOtherButton;
        this.detailOtherTitle = detailOtherTitle;
        this.detailSubImage = detailSubImage;
        this.detailTermText = detailTermText;
        this.detailTitleText = detailTitleText;
        this.detailTopDivider = detailTopDivider;
        this.detailVersionText = detailVersionText;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(DressDetailViewModel viewModel);
}
