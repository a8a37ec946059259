/*
 * Adapts overlay state callbacks into calls on one AdEventHandler, and passes most events straight
 * through. Two cases differ. Impressions are forwarded only for IMAGE creatives. View errors are
 * first logged with their code through AdController.logError, and only then does the handler get
 * an onError call, which carries no code.
 */
package ad.controller;

import android.support.annotation.NonNull;

public final class AdEventListener implements OverlayState {

    public final AdEventHandler listener;

    public AdEventListener(AdEventHandler listener) {
        this.listener = listener;
    }

    @Override
    public void onFiveAdClick(@NonNull CreativeTyped five) {
        listener.onClick();
    }

    @Override
    public void onFiveAdClose(@NonNull CreativeTyped five) {
        listener.onClose();
    }

    @Override
    public void onFiveAdImpression(@NonNull CreativeTyped five) {

        // Impressions of any other creative type are dropped here, so the handler's onImpression
        // never fires for them.
        if (five.getCreativeType() == CreativeType.IMAGE) {

            listener.onImpression();
        }
    }

    @Override
    public void onFiveAdPause(@NonNull CreativeTyped five) {
        listener.onPause();
    }

    @Override
    public void onFiveAdRecover(@NonNull CreativeTyped five) {
        listener.onRecover();
    }

    @Override
    public void onFiveAdReplay(@NonNull CreativeTyped five) {
        listener.onReplay();
    }

    @Override
    public void onFiveAdResume(@NonNull CreativeTyped five) {
        listener.onResume();
    }

    @Override
    public void onFiveAdStall(@NonNull CreativeTyped five) {
        listener.onStall();
    }

    @Override
    public void onFiveAdStart(@NonNull CreativeTyped five) {
        listener.onStart();
    }

    @Override
    public void onFiveAdViewError(@NonNull CreativeTyped five, @NonNull AdErrorCode errorType) {
        AdEventHandler handler = listener;
        // The error code goes only to the log, because AdEventHandler.onError takes no argument.
        AdController.logError(errorType);
        handler.onError();
    }

    @Override
    public void onFiveAdViewThrough(@NonNull CreativeTyped five) {
        listener.onViewThrough();
    }
}
