/*
 * Maps clicks on custom-layout items to actions on an AdController, chosen by the item's kind.
 */
package ad.controller;

import app.layout.LayoutEntry;

public final class EventDispatcher implements CreativeView.ItemClickListener {

    public final AdController controller;

    public EventDispatcher(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(LayoutEntry clickItem, int itemIndex) {

        // Kinds are matched by ordinal
        switch (clickItem.kind - 1) {

            case 1:

                controller.resumeAd();
                break;

            case 2:

                controller.click();
                break;

            case 3:

                controller.startAd(itemIndex);
                break;

            case 4:

                // Toggles the player by applying the opposite of the controller's current enabled
                // flag.
                controller.applyPlayerState(!controller.isEnabled());
                break;

            case 5:

                controller.rewind();
                break;

            case 6:

                controller.close(itemIndex);
                break;

            case 7:

                String url = clickItem.url;

                if (url == null) {

                    return;
                }

                controller.openUrl(url);
        }
    }
}
