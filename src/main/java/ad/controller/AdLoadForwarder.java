/*
 * Relays load results to an AdLoader: success calls handleLoadSuccess, and failure passes the
 * error to AdErrors.handle before calling handleLoadFailure. The ad argument is never read.
 */
package ad.controller;

import android.support.annotation.NonNull;

public final class AdLoadForwarder implements AdLoadListener {

    public final AdLoader listener;

    public AdLoadForwarder(AdLoader loader) {
        this.listener = loader;
    }


	@Override
	public final void onFiveAdLoad(@NonNull CreativeTyped ad) {
		listener.handleLoadSuccess();
		
	}

	@Override
	public final void onFiveAdLoadError(@NonNull CreativeTyped ad, @NonNull FloatColor error) {
		AdLoader loader = listener;
        AdErrors.handle(error);
        loader.handleLoadFailure();
		
	}
}
