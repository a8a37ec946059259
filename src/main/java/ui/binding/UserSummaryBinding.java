/*
 * Binds a UserSummaryUiModel to a summary card with texts, dividers, spacers, icons and several
 * buttons. It routes five click targets to separate actions on the model. setViewModel sets dirty
 * bit 1 and invalidateAll sets bit 2. executeBindings reads the model once, resolves its three
 * colors and sets text, tint and visibility on every view. Click listeners and background alpha
 * are applied only on a full rebind. The model's isDrawer flag switches between two layouts by
 * showing one group of views and hiding the other.
 */
package ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.usersummary.UserSummaryUiModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.util3.AppUtils;
import clicklisteners.PositionClickListener;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import text.search.BindingAdapters;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;

public final class UserSummaryBinding extends CardActionsBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Maps the ids of four views that have no binding tag to slots 25 to 28 of the 29-slot array
     * filled by mapBindings. The constructor reads only slots 0 to 24.
     */
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.user_summary_start_top_space, 25);
        viewIdIndexMap.put(R.id.user_summary_mileage_card_pt, 26);
        viewIdIndexMap.put(R.id.user_summary_dress_card, 27);
        viewIdIndexMap.put(R.id.user_summary_dress_card_text, 28);
    }

    public final View divider;
    public final MaterialButton strokeButton;
    public final View topDivider;
    public final View bottomDivider;
    public final ConstraintLayout mileageLayout;
    public final ConstraintLayout dressLayout;
    public final TextView dressNameView;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final PositionClickListener dressClickListener;
    public final PositionClickListener actionClickListener;
    public final PositionClickListener strokeClickListener;
    public final PositionClickListener mileageClickListener;
    public final PositionClickListener refreshClickListener;
    /**
     * Bits: 1 new view model, 2 full rebind.
     */
    public long dirtyFlags;

    public UserSummaryBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 29, null, viewIdIndexMap));
    }

    private UserSummaryBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The superclass receives fifteen views from fixed slots of the bindings array, and the
        // remaining ones are kept in this class's fields.
        super(_bindingComponent, _root, (ConstraintLayout) bindings[6], (Space) bindings[13], (Space) bindings[5], (TextView) bindings[17], (ImageView) bindings[7], (TextView) bindings[10], (CardView) bindings[19], (View) bindings[18], (TextView) bindings[21], (TextView) bindings[22], (View) bindings[15], (MaterialButton) bindings[12], (MaterialButton) bindings[14], (TextView) bindings[8], (TextView) bindings[9]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.strokeButton = (MaterialButton) bindings[11];
        this.strokeButton.setTag(null);
        this.topDivider = (View) bindings[16];
        this.topDivider.setTag(null);
        this.bottomDivider = (View) bindings[2];
        this.bottomDivider.setTag(null);
        this.mileageLayout = (ConstraintLayout) bindings[20];
        this.mileageLayout.setTag(null);
        this.dressLayout = (ConstraintLayout) bindings[23];
        this.dressLayout.setTag(null);
        this.dressNameView = (TextView) bindings[24];
        this.dressNameView.setTag(null);
        this.startIcon = (ImageView) bindings[3];
        this.startIcon.setTag(null);
        this.endIcon = (ImageView) bindings[4];
        this.endIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.leftSpacer.setTag(null);
        this.rightSpacer.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.cardView.setTag(null);
        this.dividerView.setTag(null);
        this.captionView.setTag(null);
        this.detailView.setTag(null);
        this.separatorView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.footerView.setTag(null);
        this.trailingView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Listener ids 1 to 5 are the values onPositionClicked compares index against: 1 stroke
        // button, 2 primary button, 3 secondary button, 4 mileage layout, 5 dress layout.
        this.dressClickListener = new PositionClickListener(this, 5);
        this.actionClickListener = new PositionClickListener(this, 3);
        this.strokeClickListener = new PositionClickListener(this, 1);
        this.mileageClickListener = new PositionClickListener(this, 4);
        this.refreshClickListener = new PositionClickListener(this, 2);
        // Replaces the -1 start value with bit 2, so the first pass also installs the click
        // listeners.
        invalidateAll();
    }

    @Override
    public final void setViewModel(UserSummaryUiModel viewModel2) {
        this.viewModel = viewModel2;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 40 is the variable id setVariable accepts for the model.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void onPositionClicked(int index) {
        // Dispatch by listener id. 1 runs accountClickAction, 2 newsClickAction, 3
        // opinionClickAction, 4 mileageClickAction and 5 dressClickAction. Any other id, a null
        // model or a null action does nothing.
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index == 5) {
                            UserSummaryUiModel userSummaryUiModel = this.viewModel;
                            boolean hasModel = userSummaryUiModel != null;
                            if (hasModel) {
                                Function0<Unit> function0 = userSummaryUiModel.dressClickAction;
                                boolean hasAction = function0 != null;
                                if (hasAction) {
                                    function0.invoke();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    UserSummaryUiModel userSummaryUiModel2 = this.viewModel;
                    boolean hasModel2 = userSummaryUiModel2 != null;
                    if (hasModel2) {
                        Function0<Unit> function02 = userSummaryUiModel2.mileageClickAction;
                        boolean hasAction2 = function02 != null;
                        if (hasAction2) {
                            function02.invoke();
                            return;
                        }
                        return;
                    }
                    return;
                }
                UserSummaryUiModel userSummaryUiModel3 = this.viewModel;
                boolean hasModel3 = userSummaryUiModel3 != null;
                if (hasModel3) {
                    Function0<Unit> function03 = userSummaryUiModel3.opinionClickAction;
                    boolean hasAction3 = function03 != null;
                    if (hasAction3) {
                        function03.invoke();
                        return;
                    }
                    return;
                }
                return;
            }
            UserSummaryUiModel userSummaryUiModel4 = this.viewModel;
            boolean hasModel4 = userSummaryUiModel4 != null;
            if (hasModel4) {
                Function0<Unit> function04 = userSummaryUiModel4.newsClickAction;
                boolean hasAction4 = function04 != null;
                if (hasAction4) {
                    function04.invoke();
                    return;
                }
                return;
            }
            return;
        }
        UserSummaryUiModel userSummaryUiModel5 = this.viewModel;
        boolean hasModel5 = userSummaryUiModel5 != null;
        if (hasModel5) {
            Function0<Unit> function05 = userSummaryUiModel5.accountClickAction;
            boolean hasAction5 = function05 != null;
            if (hasAction5) {
                function05.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        // Copying and clearing the bits under the lock lets a model set during binding schedule
        // its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserSummaryUiModel userSummaryUiModel = this.viewModel;
        // Mask 3 is the model bit plus the full-rebind bit; the model-driven views are rebound
        // only when one of them is set.
        long modelFlags = 3L & dirtyFlags2;
        int backgroundTintColorInt;
        int buttonBackgroundColorInt;
        int buttonTextColorInt;
        UiText registeredText;
        UiText dressNameText;
        UiText groupName;
        boolean isDrawer;
        DrawableValue mileageIcon;
        UiText memberStatusText;
        boolean isNotDrawer;
        UiText mileageText;
        ColorValue backgroundTintColor;
        boolean hasNewReplyNotification;
        ColorValue buttonBackgroundColor;
        UiText newsWidgetMessageTitle;
        ColorValue buttonTextColor;
        boolean hasMemberStatus;
        if (modelFlags != 0L) {
            if (userSummaryUiModel != null) {
                memberStatusText = userSummaryUiModel.memberStatusText;
                mileageText = userSummaryUiModel.mileagePointText;
                backgroundTintColor = userSummaryUiModel.backgroundTintColor;
                hasNewReplyNotification = userSummaryUiModel.hasNewOpinionReply;
                buttonBackgroundColor = userSummaryUiModel.alphaBackgroundColor;
                // Local names differ from the model fields they hold. newsWidgetMessageTitle holds
                // idRegisteredText, registeredText holds hasNewOpinionReplyText, and groupName
                // holds memberStatusTextSuffix.
                newsWidgetMessageTitle = userSummaryUiModel.idRegisteredText;
                buttonTextColor = userSummaryUiModel.colorOnSummarySurface;
                isDrawer = userSummaryUiModel.isDrawer;
                registeredText = userSummaryUiModel.hasNewOpinionReplyText;
                mileageIcon = userSummaryUiModel.mileageIcon;
                groupName = userSummaryUiModel.memberStatusTextSuffix;
                dressNameText = userSummaryUiModel.dressNameText;
            } else {
                // With no model every text is cleared, the drawer flags are false, and each
                // resolved color is 0.
                dressNameText = null;
                registeredText = null;
                mileageIcon = null;
                isDrawer = false;
                groupName = null;
                memberStatusText = null;
                mileageText = null;
                backgroundTintColor = null;
                hasNewReplyNotification = false;
                buttonBackgroundColor = null;
                newsWidgetMessageTitle = null;
                buttonTextColor = null;
            }
            // The member status group (rootLayout) is shown only when memberStatusText is
            // non-null.
            hasMemberStatus = memberStatusText != null;
            // isNotDrawer is computed once so each view in the drawer group and the non-drawer
            // group can be toggled by a plain flag.
            isNotDrawer = !isDrawer;
            if (backgroundTintColor != null) {
                // A null ColorValue gives 0, which is fully transparent when used in a
                // ColorStateList below.
                backgroundTintColorInt = backgroundTintColor.resolveColor(getRoot().getContext());
            } else {
                backgroundTintColorInt = 0;
            }
            if (buttonBackgroundColor != null) {
                buttonBackgroundColorInt = buttonBackgroundColor.resolveColor(getRoot().getContext());
            } else {
                buttonBackgroundColorInt = 0;
            }
            if (buttonTextColor != null) {
                buttonTextColorInt = buttonTextColor.resolveColor(getRoot().getContext());
            } else {
                buttonTextColorInt = 0;
            }
        } else {
            buttonTextColorInt = 0;
            buttonTextColor = null;
            hasMemberStatus = false;
            dressNameText = null;
            registeredText = null;
            mileageIcon = null;
            isDrawer = false;
            isNotDrawer = false;
            memberStatusText = null;
            mileageText = null;
            backgroundTintColor = null;
            hasNewReplyNotification = false;
            buttonBackgroundColor = null;
            newsWidgetMessageTitle = null;
            groupName = null;
            backgroundTintColorInt = 0;
            buttonBackgroundColorInt = 0;
        }
        if (modelFlags != 0L) {
            UtilsKt.setBackgroundColorFrom(this.divider, backgroundTintColor);
            // When isDrawer is false, divider, startIcon, rightSpacer, cardView and dividerView
            // are shown. When it is true, bottomDivider, endIcon and leftSpacer are shown instead.
            ViewExtensionsKt.setVisible(this.divider, isNotDrawer);
            BindingAdapters.setTextColorValue(this.strokeButton, buttonTextColor);
            this.strokeButton.setStrokeColor(ColorStateList.valueOf(buttonTextColorInt));
            // hasNewOpinionReply controls topDivider, titleView and separatorView together.
            ViewExtensionsKt.setVisible(this.topDivider, hasNewReplyNotification);
            UtilsKt.setBackgroundColorFrom(this.bottomDivider, backgroundTintColor);
            ViewExtensionsKt.setVisible(this.bottomDivider, isDrawer);
            BindingAdapters.setUiText(this.dressNameView, dressNameText);
            ViewExtensionsKt.setVisible(this.startIcon, isNotDrawer);
            ViewExtensionsKt.setVisible(this.endIcon, isDrawer);
            ViewExtensionsKt.setVisible(this.rootLayout, hasMemberStatus);
            ViewExtensionsKt.setVisible(this.leftSpacer, isDrawer);
            ViewExtensionsKt.setVisible(this.rightSpacer, isNotDrawer);
            // colorOnSummarySurface, held in buttonTextColor, supplies text colors, the stroke
            // color and icon tints for all buttons and text views that take a color here.
            BindingAdapters.setTextColorValue(this.titleView, buttonTextColor);
            ViewExtensionsKt.setVisible(this.titleView, hasNewReplyNotification);
            BindingAdapters.setUiText(this.titleView, registeredText);
            AppUtils.setImageTint(this.iconView, buttonTextColor);
            BindingAdapters.setTextColorValue(this.subtitleView, buttonTextColor);
            BindingAdapters.setUiText(this.subtitleView, newsWidgetMessageTitle);
            ViewExtensionsKt.setVisible(this.cardView, isNotDrawer);
            ViewExtensionsKt.setVisible(this.dividerView, isNotDrawer);
            // Only the start drawable of captionView is set, from mileageIcon; the other three
            // positions are passed as null.
            UtilsKt.setDrawablesFrom(this.captionView, mileageIcon, null, null, null);
            BindingAdapters.setUiText(this.detailView, mileageText);
            ViewExtensionsKt.setVisible(this.separatorView, hasNewReplyNotification);
            BindingAdapters.setTextColorValue(this.primaryButton, buttonTextColor);
            BindingAdapters.setBackgroundTint(this.primaryButton, buttonBackgroundColor);
            BindingAdapters.setIconTint(this.primaryButton, buttonTextColor);
            BindingAdapters.setTextColorValue(this.secondaryButton, buttonTextColor);
            MaterialButton button = this.secondaryButton;
            // Tints every compound drawable of the button with the text color.
            if (buttonTextColor != null) {
                // getCompoundDrawables returns four slots (start, top, end, bottom), with null
                // where no drawable is set, so each one is checked.
                Drawable[] compoundDrawables = button.getCompoundDrawables();
                for (Drawable drawable : compoundDrawables) {
                    if (drawable != null) {
                        Context context = button.getContext();
                        drawable.setTint(buttonTextColor.resolveColor(context));
                    }
                }
            }
            BindingAdapters.setTextColorValue(this.footerView, buttonTextColor);
            BindingAdapters.setUiText(this.footerView, memberStatusText);
            BindingAdapters.setTextColorValue(this.trailingView, buttonTextColor);
            BindingAdapters.setUiText(this.trailingView, groupName);
            // View.setBackgroundTintList exists only from API 21, so below that titleView and
            // separatorView keep their own tints.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.titleView.setBackgroundTintList(ColorStateList.valueOf(buttonBackgroundColorInt));
                this.separatorView.setBackgroundTintList(ColorStateList.valueOf(backgroundTintColorInt));
            }
        }
        // Bit 2 is set only by invalidateAll, so listeners and the 0.15 background alpha are
        // applied at construction and on full rebinds, not on each new model.
        if ((dirtyFlags2 & 2L) != 0L) {
            this.strokeButton.setOnClickListener(this.strokeClickListener);
            this.mileageLayout.setOnClickListener(this.mileageClickListener);
            this.dressLayout.setOnClickListener(this.dressClickListener);
            UtilsKt.setBackgroundAlpha(this.titleView, 0.15f);
            this.primaryButton.setOnClickListener(this.refreshClickListener);
            UtilsKt.setBackgroundAlpha(this.primaryButton, 0.15f);
            this.secondaryButton.setOnClickListener(this.actionClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes both the mask-3 check and the listener check, so a full rebind
            // updates every view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing observable is registered, so this binding ignores field changes.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted; any other id returns false.
        if (40 == variableId) {
            setViewModel((UserSummaryUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public static UserSummaryBinding inflate(LayoutInflater inflater) {
        // Inflates user_summary_layout with no parent and without attaching it, using the default
        // binding component. The result is cast to this class on the assumption that the layout's
        // generated binding is UserSummaryBinding.
        return (UserSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_summary_layout, null, false, DataBindingUtil.getDefaultComponent());
    }
}
