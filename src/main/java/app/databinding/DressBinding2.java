package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.sysazo.local.sysazo.uicommon.dress.DressViewModel;

import route.top.TotalNaviTopViewModel;
import ui.binding.TextButtonBinding;

/**
 * Abstract binding for a screen with a toolbar, buttons, a card and three lists. It holds a
 * TotalNaviTopViewModel in dress and a DressViewModel in viewModel. startButtons, endButtons,
 * textButton and buttonRow are included layout bindings, not plain views.
 */
public abstract class DressBinding2 extends ViewDataBinding {
    public TotalNaviTopViewModel dress;
    public DressViewModel viewModel;
    public final Toolbar toolbar;
    public final ToolbarButtonsBinding startButtons;
    public final ToolbarButtonsBinding endButtons;
    public final LinearLayout iconContainer;
    public final MaterialButton primaryButton;
    public final TextButtonBinding textButton;
    public final ConstraintLayout contentLayout;
    public final View bottomDivider;
    public final ImageView iconLeft;
    public final MaterialButton secondaryButton;
    public final ImageView iconRight;
    public final ImageView arrowIcon;
    public final LinearLayout buttonContainer;
    public final View dividerView;
    public final HorizontalScrollView scrollView;
    public final View topDivider;
    public final ImageView leftIcon;
    public final MaterialCardView cardView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ButtonRowBaseBinding buttonRow;
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;

    public DressBinding2(Object _bindingComponent, View _root, Toolbar toolbar, ToolbarButtonsBinding startButtons, ToolbarButtonsBinding endButtons, LinearLayout iconContainer, MaterialButton primaryButton, TextButtonBinding textButton, ConstraintLayout contentLayout, View bottomDivider, ImageView iconLeft, MaterialButton secondaryButton, ImageView iconRight, ImageView arrowIcon, LinearLayout buttonContainer, View dividerView, HorizontalScrollView scrollView, View topDivider, ImageView leftIcon, MaterialCardView cardView, TextView titleView, TextView subtitleView, ButtonRowBaseBinding buttonRow, MaterialButton leftButton, MaterialButton rightButton, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList) {
        // 26 is the count of observable local fields the concrete binding registers. It must match
        // the number of fields that binding observes.
        super(_bindingComponent, _root, 26);
        this.toolbar = toolbar;
        this.startButtons = startButtons;
        this.endButtons = endButtons;
        this.iconContainer = iconContainer;
        this.primaryButton = primaryButton;
        this.textButton = textButton;
        this.contentLayout = contentLayout;
        this.bottomDivider = bottomDivider;
        this.iconLeft = iconLeft;
        this.secondaryButton = secondaryButton;
        this.iconRight = iconRight;
        this.arrowIcon = arrowIcon;
        this.buttonContainer = buttonContainer;
        this.dividerView = dividerView;
        this.scrollView = scrollView;
        this.topDivider = topDivider;
        this.leftIcon = leftIcon;
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.buttonRow = buttonRow;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    /**
     * Implemented by the concrete binding. Setting either variable schedules a rebind of the whole
     * screen.
     */
    public abstract void setViewModel(DressViewModel viewModel);

    public abstract void setDress(TotalNaviTopViewModel dress);
}
