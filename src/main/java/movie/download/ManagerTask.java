/*
 * Runnable posted to the manager's handler. Kind 0 treats the payload as a CacheTask, tries to
 * enqueue a checking download for it and refreshes the queue when a listener was added. Any other
 * kind, such as the 1 that DownloadJob posts, removes that job from activeJobs and schedules more
 * work.
 */
package movie.download;

import ads.cache2.CacheTask;
import creative.CreativeType;
import result.CacheResult;

public final class ManagerTask implements java.lang.Runnable {

    public ManagerTask(MovieDownloadManager manager, Object param, int i) {
        this.kind = i;
        this.manager = manager;
        this.payload = param;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                manager.activeJobs.remove((DownloadJob) payload);
                manager.scheduleJobs();
                break;
            }
            case 0: {
                CacheTask task = (CacheTask) payload;
                CreativeType req = new CreativeType(null, task, 2);
                CacheResult<Boolean> r = MovieDownloadManager.tryStart(manager, req);
                if (r.success && r.value == true) {
                    MovieDownloadManager.refreshQueue(manager);
                }
                break;
            }
        }
    }

    public final int kind;
    public final MovieDownloadManager manager;
    public final Object payload;
}
