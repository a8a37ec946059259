/*
 * Adapts one DressTopItem into a Groupie grid cell bound through DressItemBaseBinding. The
 * constructor only prepares a lazily computed DressTopGridItemUiModel. The model is built on the
 * first bind and then reused for later binds of the same item. Each bind sets that model on the
 * binding and installs a click listener that hands the original domain item to the click handler.
 */
package app.dress5;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.common.AppUtils;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.dress.DressTopItem;

import dress.databinding.DressItemBaseBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;

public final class DressTopGridItem extends BindableItem {
    public static final int DEFAULT_SPAN = 0;
    public final DressTopItemClickListener clickHandler;
    public final DressTopItem dressTopItem;
    /**
     * Holds the UI model until the first getValue in bind. Later binds reuse the stored value
     * instead of recomputing it.
     */
    public final Lazy uiModel$delegate;

    public DressTopGridItem(final DressTopItem dressTopItem, final DressTopItemClickListener clickHandler) {
        super();
        Intrinsics.checkNotNullParameter(dressTopItem, "dressTopItem");
        this.dressTopItem = dressTopItem;
        this.clickHandler = clickHandler;
        this.uiModel$delegate = (Lazy) AppUtils.unsynchronizedLazy(new Function0<DressTopGridItemUiModel>() {
            @Override
            public final DressTopGridItemUiModel invoke() {
                final DressTopItem item = DressTopGridItem.this.dressTopItem;
                Intrinsics.checkNotNullParameter(item, "dressTopItem");
                // isNew takes priority over isPremium, and 0 means no badge. For example, an item
                // that is both new and premium shows ic_new.
                int badgeIconRes;
                if (item.isNew) {
                    badgeIconRes = R.drawable.ic_new;
                }
                else {
                    if (item.isPremium) {
                        badgeIconRes = R.drawable.ic_premium_ribbon;
                    }
                    else {
                        badgeIconRes = 0;
                    }
                }
                final String purchaseImageUrl = item.purchaseImageUrl;
                final String name = item.name;
                final Boolean isCharacterCustom = item.isCharacterCustom;
                final Boolean trueValue = Boolean.TRUE;
                // The custom label shows when either flag is exactly Boolean.TRUE, and a null flag
                // counts as false. For example, isCharacterCustom null with isWebviewCustom true
                // still shows the label.
                boolean b = Intrinsics.areEqual((Object)isCharacterCustom, (Object)trueValue) || Intrinsics.areEqual((Object)item.isWebviewCustom, (Object)trueValue);
                return new DressTopGridItemUiModel(badgeIconRes, purchaseImageUrl, name, b);
            }
        });
    }

    @Override
    public final void bind(final ViewBinding viewBinding, final int position) {
        final DressItemBaseBinding dressItemBaseBinding = (DressItemBaseBinding) viewBinding;
        Intrinsics.checkNotNullParameter(dressItemBaseBinding, "binding");
        dressItemBaseBinding.setItem((DressTopGridItemUiModel) this.uiModel$delegate.getValue());
        // The listener captures this item, so a recycled view that is rebound to another item gets
        // a fresh listener on every bind.
        dressItemBaseBinding.getRoot().setOnClickListener(v -> this.clickHandler.onItemClick(this.dressTopItem));
    }

    @Override
    public final ViewBinding initializeViewBinding(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final DressItemBaseBinding binding = DressItemBaseBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public final int getLayout() {
        return R.layout.dress_top_grid_item;
    }

    // each grid item takes half of the available span count
    @Override
    public final int getSpanSize(final int n, final int position) {
        return n / 2;
    }
}
