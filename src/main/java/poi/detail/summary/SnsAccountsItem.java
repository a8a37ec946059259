/*
 * A list item for a row of up to three social-account buttons. The constructor sets up lazy
 * lookups of the first Twitter, Facebook and Instagram account, plus a lazy UI model built from
 * them, so no list scan runs until a diff or bind first reads one. bind puts the model on the
 * binding and attaches click listeners only to buttons whose account was found. The content check
 * compares the built models.
 */
package poi.detail.summary;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.binding.ThreeButtonBinding;
import app.common.AppUtils;
import kotlin.jvm.functions.Function0;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import marketplace.SnsAccount;
import androidx.viewbinding.ViewBinding;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SnsAccountsItem extends BindableItem {

    public static final int ZERO = 0;
    public final Lazy twitterAccount;
    public final Lazy facebookAccount;
    public final Lazy instagramAccount;
    public final Lazy uiModel;
    /**
     * The cast narrows the parameter from ? super Uri to Uri, which is sound because the function
     * only consumes its argument.
     */
    public final Function1<Uri, Unit> onUriClick;

    public SnsAccountsItem(
            List<? extends SnsAccount> items,
            Function1<? super Uri, Unit> onUriClick
    ) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.onUriClick = (Function1<Uri, Unit>) onUriClick;
        // All three finders share the same list reference, and each one scans it when its value is
        // first read.
        this.twitterAccount = AppUtils.unsynchronizedLazy(new TwitterAccountFinder(items));
        this.facebookAccount = AppUtils.unsynchronizedLazy(new FacebookAccountFinder(items));
        this.instagramAccount = AppUtils.unsynchronizedLazy(new InstagramAccountFinder(items));
        // Reads all three lazy accounts, so building the model also runs the scans. A missing
        // account gives a null button model.
        class SnsAccountsModelFactory extends Lambda implements Function0 {
            SnsAccountsModelFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                SnsAccountsUiModel.SnsButtonFactory companion = SnsAccountsUiModel.Companion;
                SnsAccount snsAccount = (SnsAccount) twitterAccount.getValue();
                SnsAccount snsAccount2 = (SnsAccount) facebookAccount.getValue();
                SnsAccount snsAccount3 = (SnsAccount) instagramAccount.getValue();
                Objects.requireNonNull(companion);
                return new SnsAccountsUiModel(
                        snsAccount != null ? companion.createButtonViewModel(snsAccount) : null,
                        snsAccount2 != null ? companion.createButtonViewModel(snsAccount2) : null,
                        snsAccount3 != null ? companion.createButtonViewModel(snsAccount3) : null
                );
            }
        }

        uiModel = AppUtils.unsynchronizedLazy(new SnsAccountsModelFactory());
    }


    @Override
    public final boolean isSameAs(
            Item diffableItem
    ) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Any two SnsAccountsItem instances count as the same item. A changed account list is
        // not reported by this method.
        return diffableItem instanceof SnsAccountsItem
                ? true
                : equals(diffableItem);
    }

    @Override
    public final boolean hasSameContentAs(
            Item diffableItem
    ) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Button models are built from each account's subtype alone, so two items whose lists hold
        // the same kinds of account produce models from the same inputs.
        return diffableItem instanceof SnsAccountsItem
                ? Intrinsics.areEqual(uiModel.getValue(), ((SnsAccountsItem) diffableItem).uiModel.getValue())
                : super.hasSameContentAs(diffableItem);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ThreeButtonBinding threeButtonBinding = (ThreeButtonBinding) viewBinding;
        Intrinsics.checkNotNullParameter(threeButtonBinding, "binding");
        // Reading uiModel here builds it, and with it all three account lookups, if no diff has
        // done so yet.
        threeButtonBinding.setItem((SnsAccountsUiModel) this.uiModel.getValue());
        SnsAccount snsAccount = (SnsAccount) twitterAccount.getValue();
        // A listener is set only for an account that was found, so a button whose model is null
        // gets none here.
        if (snsAccount != null) {
            // Twitter is wired to the third button and Facebook to the first, and the last
            // constructor argument is 0 only for Twitter.
            threeButtonBinding.thirdButton.getRoot().setOnClickListener(new ShowUriOnClickListener(this, snsAccount, 0));
        }
        SnsAccount snsAccount2 = (SnsAccount) facebookAccount.getValue();
        if (snsAccount2 != null) {
            threeButtonBinding.firstButton.getRoot().setOnClickListener(new ShowUriOnClickListener(this, snsAccount2, 1));
        }
        SnsAccount snsAccount3 = (SnsAccount) instagramAccount.getValue();
        if (snsAccount3 != null) {
            threeButtonBinding.secondButton.getRoot().setOnClickListener(new ShowUriOnClickListener(this, snsAccount3, 1));
        }
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast holds only if the view's layout generates a ThreeButtonBinding.
        return (ThreeButtonBinding) DataBindingUtil.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_detail_summary_market_place_sns_accounts_item;
    }
}
