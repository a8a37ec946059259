/*
 * Holds one priority level's waiting requests in FIFO order, plus a set of active requesters that
 * requeueRequests moves back into the deque with a raised attempt count; computeTimeout derives
 * that level's idle backoff.
 */
package analytics;

import ad.data.AdTrack;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;

public final class DownloadPriorityQueue {
    public ArrayDeque<DownloadRequest> requests;
    public HashSet<DownloadRequest> activeRequesters;

    public final long timeoutMs;

    public DownloadPriorityQueue(long timeoutMs) {
        this.timeoutMs = timeoutMs;
        requests = new ArrayDeque();
        activeRequesters = new HashSet();
    }
    
    /**
     * Shifts the base timeout by the smallest attempt count among active requesters, capped at 10;
     * for example 3000 ms with a minimum of 2 attempts gives 12000 ms, and an empty set gives 500
     * << 10 = 512000 ms for urgent.
     */
    public final long computeTimeout() {
        int numTimeouts = 10;

        if (!activeRequesters.isEmpty()) {
            for (DownloadRequest requester : activeRequesters) {
                numTimeouts = Math.min(numTimeouts, requester.attempts);
            }
        }

        return timeoutMs << numTimeouts;
    }
    
    /**
     * Each requester gains one attempt, gets its retry assets appended to pending, and is appended
     * to the request deque before the set is replaced.
     */
    public final void requeueRequests() {

        for (DownloadRequest activeRequester : activeRequesters) {
            DownloadRequest requester = activeRequester;

            requester.attempts++;

            for (AdTrack retryResources : (ArrayList<AdTrack>) requester.retryResources) {
                requester.pendingResources.addLast(retryResources);
            }

            requester.retryResources = new ArrayList();

            requests.addLast(requester);
        }

        activeRequesters = new HashSet();
    }
}
