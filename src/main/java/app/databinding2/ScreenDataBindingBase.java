package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.originalroute.OriginalRouteEditMemoViewModel;

/**
 * Base for a binding that holds 26 views and nested bindings plus an
 * OriginalRouteEditMemoViewModel. Subclasses supply the views and implement setViewModel.
 */
public abstract class ScreenDataBindingBase extends ViewDataBinding {

    public final MaterialButton button;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView topIcon;
    public final ImageView bottomIcon;
    public final ImageView closeIcon;
    public final ProgressBar progressA;
    public final ProgressBar progressB;
    public final ProgressBar progressC;
    public final ProgressBar progressD;
    public final ProgressBar progressE;
    public final EditText editText;
    public final OriginalRouteMoveSectionBinding moveSection;
    public final InfoCardBinding infoCard;
    public final OriginalRouteSectionsBinding2 sectionsBinding;
    public final ButtonTextBaseBinding buttonTextBase;
    public final TransportationRouteItemBinding routeItem;
    public final View separator;
    public final ScrollView scrollView;
    public final ConstraintLayout rootLayout;
    public final ImageView iconA;
    public final ImageView iconB;
    public final ImageView iconC;
    public final ImageView iconD;
    public final ImageView iconE;
    public final MaterialButton footerButton;
    /**
     * This field is not final, so setViewModel in a subclass can replace it.
     */
    public OriginalRouteEditMemoViewModel viewModel;

    /**
     * Parameters are positional and many share a type: ten ImageViews, five ProgressBars and two
     * MaterialButtons. A reordering still compiles but silently swaps views, so keep the order in
     * step with the subclass call.
     */
    public ScreenDataBindingBase(Object _bindingComponent, View _root, MaterialButton button,
                                    ImageView leftIcon, ImageView rightIcon, ImageView topIcon, ImageView bottomIcon,
                                    ImageView closeIcon, ProgressBar progressA, ProgressBar progressB,
                                    ProgressBar progressC, ProgressBar progressD, ProgressBar progressE,
                                    EditText editText, OriginalRouteMoveSectionBinding moveSection,
                                    InfoCardBinding infoCard, OriginalRouteSectionsBinding2 sectionsBinding,
                                    ButtonTextBaseBinding buttonTextBase, TransportationRouteItemBinding routeItem,
                                    View separator, ScrollView scrollView,
                                    ConstraintLayout rootLayout, ImageView iconA,
                                    ImageView iconB, ImageView iconC, ImageView iconD, ImageView iconE,
                                    MaterialButton footerButton) {
        // 14 is the number of observable slots. Any local field id a subclass registers must be
        // below it.
        super(_bindingComponent, _root, 14);
        this.button = button;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.closeIcon = closeIcon;
        this.progressA = progressA;
        this.progressB = progressB;
        this.progressC = progressC;
        this.progressD = progressD;
        this.progressE = progressE;
        this.editText = editText;
        this.moveSection = moveSection;
        this.infoCard = infoCard;
        this.sectionsBinding = sectionsBinding;
        this.buttonTextBase = buttonTextBase;
        this.routeItem = routeItem;
        this.separator = separator;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.iconD = iconD;
        this.iconE = iconE;
        this.footerButton = footerButton;
    }

    public abstract void setViewModel(OriginalRouteEditMemoViewModel viewModel);
}
