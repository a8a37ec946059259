/*
 * Handle given to listeners in onReady, pointing back to its DownloadJob.
 */
package movie.download;

public final class DownloadTicket {

    public DownloadTicket(DownloadJob job) {
        this.job = job;
    }

    public final DownloadJob job;
}
