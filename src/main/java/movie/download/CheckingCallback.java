/*
 * Acts as a download listener that takes no data and only tells a DownloadJob whether to keep
 * fetching for one creative request. A valid non-playable campaign keeps the download going and
 * marks the job as prefetch. A valid playable one is served only while the written offset is below
 * the campaign's static-ad threshold. A missing campaign or an invalid request answers no to every
 * question.
 */
package movie.download;

import ad.data.AdCampaign;
import android.support.annotation.NonNull;
import creative.CreativeType;

public final class CheckingCallback implements DownloadCallback {

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onData(byte[] data, int offset, int length, int targetOffset) {
    }

    @Override
    @NonNull
    public final int getPriority() {
        return source.priority;
    }

    @Override
    public final boolean isAvailable() {
        return source.isValid();
    }

    @Override
    public final void onReady(int targetOffset, boolean finished, @NonNull DownloadTicket ticket, boolean existed) {
    }

    @Override
    public final boolean canServeOffset(int targetOffset) {
        // Example: with a playable campaign and threshold 500000, offset 200000 gives true and
        // offset 500000 gives false, so this listener stops asking for more once that much is
        // written.
        AdCampaign campaign = source.getCampaign();
        boolean result = false;
        if (campaign != null && source.isValid()) {
            if (!campaign.isPlayableMovie()) {
                return true;
            }
            if (targetOffset < campaign.staticAd.threshold) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final boolean needsDownload() {
        AdCampaign campaign = source.getCampaign();
        if (campaign == null) return false;
        if (!source.isValid()) return false;
        return !campaign.isPlayableMovie();
    }

    public CheckingCallback(@NonNull CreativeType request) {
        this.source = request;
    }

    @NonNull
    public CreativeType source;
}
