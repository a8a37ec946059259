/*
 * Holds the optional button models for the Twitter, Facebook and Instagram entries, with value
 * equality, and provides the factory that maps one account to its button model. The factory picks
 * a label string and an icon by account subtype, so its result depends only on the subtype and not
 * on the account's other data. SnsAccountsItem passes null where no account of a kind was found.
 */
package poi.detail.summary;


import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.DrawableValueResources;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import marketplace.SnsAccount;
import status.model.ButtonStateViewModel;

public final class SnsAccountsUiModel {

    /**
     * A single shared factory, which SnsAccountsItem reaches through this field.
     */
    public static final SnsButtonFactory Companion = new SnsButtonFactory();

    public final ButtonStateViewModel twitterButton;
    public final ButtonStateViewModel facebookButton;
    public final ButtonStateViewModel instagramButton;

    public SnsAccountsUiModel(
            ButtonStateViewModel twitterButtonViewModel,
            ButtonStateViewModel facebookButtonViewModel,
            ButtonStateViewModel instagramButtonViewModel
    ) {
        this.twitterButton = twitterButtonViewModel;
        this.facebookButton = facebookButtonViewModel;
        this.instagramButton = instagramButtonViewModel;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two models are equal when each of the three buttons is equal or both are null.
        // Intrinsics.areEqual handles the nulls.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnsAccountsUiModel)) {
            return false;
        }
        SnsAccountsUiModel snsAccountsUiModel = (SnsAccountsUiModel) obj;
        if (!Intrinsics.areEqual(this.twitterButton, snsAccountsUiModel.twitterButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.facebookButton, snsAccountsUiModel.facebookButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instagramButton, snsAccountsUiModel.instagramButton)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ButtonStateViewModel buttonStateViewModel = this.twitterButton;

        // Combines the three button hashes as (twitter*31 + facebook)*31 + instagram, where null
        // counts as 0. For example, a Twitter hash of 1 with two null buttons gives 961. Equal
        // models therefore hash alike.
        int result = 0;

        int hashCode = (buttonStateViewModel == null ? 0 :
                buttonStateViewModel.hashCode()) * 31;
        ButtonStateViewModel buttonStateViewModel2 = this.facebookButton;

        int result2 = (hashCode + (buttonStateViewModel2 == null ? 0 :
                buttonStateViewModel2.hashCode()))
                * 31;
        ButtonStateViewModel buttonStateViewModel3 = this.
                instagramButton;
        if (buttonStateViewModel3 != null) {
            result = buttonStateViewModel3.hashCode();
        }
        return result2 + result;
    }

    @Override
    public final String toString() {
        return "PoiDetailSummaryMarketPlaceSnsAccountsItemUiModel(twitterButtonViewModel" + "=" + this.twitterButton
                + ", facebookButtonViewModel=" + this.facebookButton + ", instagramButtonViewModel=" + this.instagramButton + ")";
    }

    /**
     * Stateless. Each call builds a new button model.
     */
    public static final class SnsButtonFactory {
        public final ButtonStateViewModel createButtonViewModel(
                SnsAccount snsAccount
        ) {
            UiText.Companion uiTextFactory = UiText.Companion;
            // Computed once and reused by both chains below, so the Twitter subtype test is not
            // repeated.
            boolean isTwitter = snsAccount instanceof SnsAccount.TwitterAccount;
            int textRes;
            if (isTwitter) {
                textRes = R.string.poi_detail_summary_twitter;
            } else if (snsAccount instanceof SnsAccount.FacebookAccount) {
                textRes = R.string.poi_detail_summary_facebook;
            } else {
                // Only the three known subtypes are accepted, and anything else throws
                // NoWhenBranchMatchedException. A new account type must be added to both chains.
                if (!(snsAccount instanceof SnsAccount.InstagramAccount)) {
                    throw new NoWhenBranchMatchedException();
                }
                textRes = R.string.poi_detail_summary_instagram;
            }
            UiText.Resource text = new UiText.Resource(textRes);
            int i;
            // Picks the icon in the same subtype order as the label, so each button's text and
            // icon match.
            DrawableValue.DrawableValueFactory drawableValueFactory = DrawableValue.Companion;
            if (isTwitter) {
                i = R.drawable.ic_twitter;
            } else if (snsAccount instanceof SnsAccount.FacebookAccount) {
                i = R.drawable.ic_facebook;
            } else if (snsAccount instanceof SnsAccount.InstagramAccount) {
                i = R.drawable.ic_instagram;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            DrawableValue icon = DrawableValueResources.fromResource(drawableValueFactory, i);
            // The colour is given as a theme attribute rather than a fixed colour. The remaining
            // arguments are literals shared by every button.
            return new ButtonStateViewModel(text, icon, new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond), false, false, null, 56);
        }

    }
}
