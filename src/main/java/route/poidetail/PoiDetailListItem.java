/*
 * Shows one POI detail text as a Groupie row using the route_poi_detail_list_item layout. The
 * constructor resolves defaulted parameters from a bit mask and postpones building the
 * PoiDetailListItemUiModel until it is first read. Diffing compares those models. bind pushes the
 * model into the data binding, sets the text and then adds either phone links or web links.
 */
package route.poidetail;

import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.common.AppUtils;
import app.databinding.TextWithViewModelBinding;
import app.text.ColorValue;
import app.text.UiText;

import com.sysazo.local.sysazo.R;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.Item;

import com.xwray.groupie.viewbinding.BindableItem;

public final class PoiDetailListItem extends BindableItem {
    public final boolean linkifyPhoneNumbers;
    public final Lazy uiModel;

    /**
     * The mask replaces passed values with defaults: bit 4 forces linkify off and bit 8 forces the
     * background to null. For example, a mask of 12 yields false and null whatever was passed, and
     * a mask of 0 keeps both values.
     */
    public PoiDetailListItem(UiText uiText, String str, boolean linkifyPhone, ColorValue colorValue, int defaultsMask) {
        Intrinsics.checkNotNullParameter(str, "text");
        boolean linkify;
        ColorValue background;
        if ((defaultsMask & 4) != 0) {
            linkify = false;
        } else {
            linkify = linkifyPhone;
        }
        if ((defaultsMask & 8) != 0) {
            background = null;
        } else {
            background = colorValue;
        }
        this.linkifyPhoneNumbers = linkify;
        // The model is built once, on the first getUiModel call; a null title is only detected at
        // that point, inside the factory.
        this.uiModel = AppUtils.unsynchronizedLazy(new PoiDetailUiModelFactory(uiText, str, background));
    }

    public final PoiDetailListItemUiModel getUiModel() {
        return (PoiDetailListItemUiModel) this.uiModel.getValue();
    }

    /**
     * Two rows have the same content when their models are equal; linkifyPhoneNumbers is not
     * compared.
     */
    public final boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof PoiDetailListItem) {
            return Intrinsics.areEqual(((PoiDetailListItem) diffableItem).getUiModel(), getUiModel());
        }
        return equals(diffableItem);
    }

    /**
     * Identity uses the same model equality, so a row whose text changes counts as a different
     * item, not an updated one.
     */
    public final boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof PoiDetailListItem) {
            return Intrinsics.areEqual(((PoiDetailListItem) diffableItem).getUiModel(), getUiModel());
        }
        return super.isSameAs(diffableItem);
    }

    public final void bind(ViewBinding viewBinding, int position) {
        TextWithViewModelBinding textWithViewModelBinding = (TextWithViewModelBinding) viewBinding;
        Intrinsics.checkNotNullParameter(textWithViewModelBinding, "binding");
        textWithViewModelBinding.setItem(getUiModel());
        textWithViewModelBinding.titleView.setText(getUiModel().text);
        if (this.linkifyPhoneNumbers) {
            // Phone-number matches become tel: links, using the platform's standard phone match
            // and transform filters.
            Linkify.addLinks(textWithViewModelBinding.titleView, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter);
        } else {
            // Flag 1 is Linkify.WEB_URLS, so only web addresses are linked in this mode.
            Linkify.addLinks(textWithViewModelBinding.titleView, 1);
        }
    }

    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return (TextWithViewModelBinding) DataBindingUtil.bind(view);
    }

    public final int getLayout() {
        return R.layout.route_poi_detail_list_item;
    }
}
