/*
 * Binds a selectable card made of a tinted CardView, a check icon, an arrow image and a title, all
 * read from a WalkSpeedItemUiModel. setItem stores the model and sets bit 0x1. executeBindings
 * pushes every model field to the views when that bit or the full-rebind bit 0x2 is set, and it
 * wires the card's click handler only on a full rebind. A tap reaches onIndexSelected through the
 * IndexClickListener and runs the model's clickAction, which is read at click time.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.route.initialsettings.WalkSpeedItemUiModel;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util3.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import text.search.BindingAdapters;
import ui.listeners.IndexClickListener;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class CardItemBinding extends CardBindingBase implements IndexClickListener.IndexSelectionListener {

    /**
     * 0x1 marks a new item and 0x2 a full rebind; the 0x3 mask below matches either.
     */
    public long dirtyFlags = -1L;

    public final ImageView iconImage;
    public final ImageView arrowImage;
    public final TextView titleText;

    public final IndexClickListener clickListener;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has five slots: 0 is the outer LinearLayout, 1 is the CardView handed to the
        // base class, and 2 to 4 are the check icon, the arrow and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    // Receives the views mapped from the layout root.
    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1]);

        this.mCard.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.arrowImage = (ImageView) bindings[3];
        this.arrowImage.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        clickListener = new IndexClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void setItem(@Nullable WalkSpeedItemUiModel Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setItem((WalkSpeedItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UiText titleText = null;
        WalkSpeedItemUiModel Item = mItem;
        DrawableValue arrow = null;
        boolean showCheck = false;
        int cardBackgroundColor = 0;
        ColorValue backgroundColor = null;

        // With a null item every local keeps its default. The card then gets tint 0 (transparent),
        // the check icon is hidden, and the arrow and title receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                backgroundColor = Item.backgroundColor;
                arrow = Item.icon;
                titleText = Item.description;
                showCheck = Item.showCheckIcon;
            }
            if (backgroundColor != null) {
                // ColorValue needs a Context to produce a color int; the root view's context is
                // used for this.
                cardBackgroundColor = backgroundColor.resolveColor(getRoot().getContext());
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Views accept a background tint list only from Lollipop on, so older releases keep
            // the card's own background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.mCard.setBackgroundTintList(ColorStateList.valueOf(cardBackgroundColor));
            }

            // The check icon's visibility follows showCheckIcon, while the arrow image takes the
            // model's icon drawable.
            ViewExtensionsKt.setVisible(this.iconImage, showCheck);
            AppUtils.setDrawableImage(this.arrowImage, arrow);
            BindingAdapters.setUiText(this.titleText, titleText);
        }

        // Click wiring does not depend on the item, so it runs only on a full rebind rather than
        // on every item change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mCard.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onIndexSelected(int position) {
        // The position is ignored because the card has a single listener. Nothing happens when
        // either the item or its clickAction is null.
        WalkSpeedItemUiModel item = mItem;
        boolean exist = (item != null) ? true : false;
        if (!exist) {
            return;
        }
        Function0<Unit> clickAction = item.clickAction;
        boolean exist2 = (clickAction != null) ? true : false;
        if (!exist2) {
            return;
        }
        clickAction.invoke();
    }
}
