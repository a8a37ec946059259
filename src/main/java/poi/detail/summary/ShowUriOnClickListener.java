/*
 * Click listener for a social-network account entry. It parses the account's URL into a Uri and
 * passes it to the owning item's onUriClick callback.
 */
package poi.detail.summary;

import android.net.Uri;
import android.view.View;

import marketplace.SnsAccount;
import kotlin.jvm.internal.Intrinsics;

public final class ShowUriOnClickListener implements View.OnClickListener {
    /**
     * Value 0 takes the first branch, and any other value takes the default branch.
     */
    public final int type;
    public final SnsAccount item;
    public final SnsAccountsItem owner;

    @Override
    public final void onClick(View v) {
        // Both variants forward the account's URL to the owner's click callback.
        switch (this.type) {
            case 0:
                SnsAccountsItem owner = this.owner;
                SnsAccount item = this.item;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Uri.parse does not validate the string. Whatever getUrl returns is passed on as
                // parsed.
                owner.onUriClick.invoke(Uri.parse(item.getUrl()));
                return;
            default:
                SnsAccountsItem owner2 = this.owner;
                SnsAccount item2 = this.item;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                owner2.onUriClick.invoke(Uri.parse(item2.getUrl()));
                return;
        }
    }

    /**
     * The arguments arrive as owner, account, type, which differs from the field order.
     */
    public ShowUriOnClickListener(SnsAccountsItem owner, SnsAccount snsAccount, int type) {
        this.type = type;
        this.owner = owner;
        this.item = snsAccount;
    }
}
