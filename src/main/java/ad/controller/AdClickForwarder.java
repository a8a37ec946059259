/*
 * Forwards each tap to the click handler of the owner's ad view controller.
 */
package ad.controller;

import android.view.View;

public final class AdClickForwarder implements View.OnClickListener {
    public final MediaAdLoader owner;

    public AdClickForwarder(MediaAdLoader owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.loader.adView.controller.click();
    }
}
