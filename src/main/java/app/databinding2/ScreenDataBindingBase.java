/*
 * Abstract base for a memo edit screen binding. It holds final references to the screen's buttons,
 * error icons, progress bars, memo text field, five included section bindings, separator, scroll
 * container, layout and icons, plus a mutable view model slot. A concrete subclass passes every
 * view to the constructor and must implement setViewModel.
 */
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

public abstract class ScreenDataBindingBase extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ImageView errorIcon1;
    public final ImageView errorIcon2;
    public final ImageView errorIcon3;
    public final ImageView errorIcon4;
    public final ImageView errorIcon5;
    public final ProgressBar loadingBar1;
    public final ProgressBar loadingBar2;
    public final ProgressBar loadingBar3;
    public final ProgressBar loadingBar4;
    public final ProgressBar loadingBar5;
    public final EditText memoEditText;
    /**
     * The five section fields hold included layouts as their own binding objects, not plain views.
     */
    public final OriginalRouteMoveSectionBinding bicycleSection;
    public final InfoCardBinding carSection;
    public final OriginalRouteMoveSectionTransportBinding transportSection;
    public final ButtonTextBaseBinding walkSection;
    public final TransportationRouteItemBinding pointSection;
    public final View separator;
    public final ScrollView scrollView;
    public final ConstraintLayout containerLayout;
    public final ImageView iconView1;
    public final ImageView iconView2;
    public final ImageView iconView3;
    public final ImageView iconView4;
    public final ImageView iconView5;
    public final MaterialButton submitButton;
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public OriginalRouteEditMemoViewModel viewModel;

    public ScreenDataBindingBase(Object _bindingComponent, View _root, MaterialButton button,
                                    ImageView leftIcon, ImageView rightIcon, ImageView topIcon, ImageView bottomIcon,
                                    ImageView closeIcon, ProgressBar progressA, ProgressBar progressB,
                                    ProgressBar progressC, ProgressBar progressD, ProgressBar progressE,
                                    EditText editText, OriginalRouteMoveSectionBinding moveSection,
                                    InfoCardBinding infoCard, OriginalRouteMoveSectionTransportBinding sectionsBinding,
                                    ButtonTextBaseBinding buttonTextBase, TransportationRouteItemBinding routeItem,
                                    View separator, ScrollView scrollView,
                                    ConstraintLayout rootLayout, ImageView iconA,
                                    ImageView iconB, ImageView iconC, ImageView iconD, ImageView iconE,
                                    MaterialButton footerButton) {
        // 14 is handed to ViewDataBinding as the number of local observable field slots a subclass
        // can register.
        super(_bindingComponent, _root, 14);
        this.actionButton = button;
        // Parameter names differ from field names, so pairing is purely positional: leftIcon fills
        // errorIcon1, rightIcon errorIcon2, topIcon errorIcon3 and so on. Reordering arguments in
        // a subclass swaps views without any error.
        this.errorIcon1 = leftIcon;
        this.errorIcon2 = rightIcon;
        this.errorIcon3 = topIcon;
        this.errorIcon4 = bottomIcon;
        this.errorIcon5 = closeIcon;
        // Progress bars pair in order, progressA to loadingBar1 through progressE to loadingBar5.
        this.loadingBar1 = progressA;
        this.loadingBar2 = progressB;
        this.loadingBar3 = progressC;
        this.loadingBar4 = progressD;
        this.loadingBar5 = progressE;
        this.memoEditText = editText;
        // Sections also pair by position: moveSection feeds bicycleSection, infoCard carSection,
        // sectionsBinding transportSection, buttonTextBase walkSection and routeItem pointSection.
        this.bicycleSection = moveSection;
        this.carSection = infoCard;
        this.transportSection = sectionsBinding;
        this.walkSection = buttonTextBase;
        this.pointSection = routeItem;
        this.separator = separator;
        this.scrollView = scrollView;
        this.containerLayout = rootLayout;
        this.iconView1 = iconA;
        this.iconView2 = iconB;
        this.iconView3 = iconC;
        this.iconView4 = iconD;
        this.iconView5 = iconE;
        this.submitButton = footerButton;
    }

    /**
     * Abstract, so each concrete binding decides how a new model is stored and rebound.
     */
    public abstract void setViewModel(OriginalRouteEditMemoViewModel viewModel);
}
