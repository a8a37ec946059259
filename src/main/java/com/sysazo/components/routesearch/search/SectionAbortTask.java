package com.sysazo.components.routesearch.search;

/**
 * 区間にオンライン中断エラーを通知し、待っている検索ワーカーを起こす。
 */
public final class SectionAbortTask implements Runnable {
    public final NTRouteSection section;
    public final OnlineRouteSearch searcher;

    public SectionAbortTask(final OnlineRouteSearch searcher, final NTRouteSection section) {
        this.searcher = searcher;
        this.section = section;
    }

    @Override
    public final void run() {
        // The section is notified of ONLINE_ABORT before the waiting worker is woken; keep this
        // order.
        this.searcher.notifyError(this.section, SearchErrorType.ONLINE_ABORT);
        this.searcher.wakeWorker();
    }
}
