/*
 * Keeps up to two network requests per client in a deque, while all clients share one Volley queue
 * held by RequestQueueRegistry. The constructor registers the client and creates the shared queue
 * for the first client. release unregisters the client, cancels requests tagged with it, and stops
 * the shared queue when the last client leaves. offer sends a request at once only when it is the
 * only one queued. dispatch removes the head, runs the given task and sends the next request.
 * nextTimestamp marks the head in use or removes a second request.
 */
package com.sysazo.components.routesearch.search;

import android.content.Context;

import net.rentarex.NetworkRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayDeque;

public final class RequestQueue<T> implements NetworkRequest.OnEndRequestListener {
    
    public final ArrayDeque<NetworkRequest<T>> requests = new ArrayDeque<>();
    
    public final RequestQueueRegistry registry;
    
    public RequestQueue(Context context) {
        registry = RequestQueueRegistry.INSTANCE;
        // Creating the shared queue and registering the client happen under the registry lock, so
        // they cannot interleave with release tearing the queue down.
        synchronized (registry) {
            if (registry.clients.isEmpty()) {
                registry.executor = Volley.newRequestQueue(context);
            }
            registry.clients.add(this);
        }
    }
    
    @Override
    public final synchronized void dispatch(Runnable sessions) {
        // With an empty deque the method returns before the task is started, so the task is not
        // run at all.
        final NetworkRequest<T> current = requests.poll();
        if (current == null) return;
        
        // The task runs on a new thread, not on the thread that called dispatch.
        new Thread(sessions).start();
        
        final NetworkRequest<T> toServe = requests.peek();
        // The next request is started only here, because offer starts a request only when it is
        // the sole entry.
        if (toServe != null) startRequest(toServe);
    }
    
    public final void startRequest(NetworkRequest<T> request) {
        request.setEndRequestListener(this);
        // Tagging with this queue lets release cancel exactly this client's requests through
        // cancelAll(this).
        request.setTag(this);
        final RequestQueueRegistry registry = this.registry;
        synchronized (registry) {
            final com.android.volley.RequestQueue holder = registry.executor;
            // When the shared queue has already been stopped and cleared, the request is not sent
            // but stays in the deque.
            if (holder != null) holder.add(request);
        }
    }
    
    /**
     * 先頭のリクエストが未使用ならば使用中にしてその生成時刻を返します。
     * 先頭が使用中で2件ある場合は末尾を取り除き、その生成時刻を返します。
     * @return 生成時刻。該当するリクエストがない場合は -1
     */
    public final synchronized long nextTimestamp() {
        // Every queued request is cast to TimedRequest, so any other NetworkRequest type throws
        // ClassCastException here.
        TimedRequest<?> first = (TimedRequest<?>) requests.peekFirst();
        if (first == null) 
            return -1;
        if (!first.inUse) {
            first.inUse = true;
            return first.createdAt;
        }
        int size = requests.size();
        // With the head already in use, two queued requests make this remove the second and return
        // its creation time; a single queued request returns -1.
        if (size == 2) {
            TimedRequest<?> last = (TimedRequest<?>) requests.removeLast();
            return last.createdAt;
        }
        return -1;
    }
    
    /**
     * このキューの登録を解除し、登録済みのリクエストをキャンセルします。
     */
    public final void release() {
        RequestQueueRegistry registry = this.registry;
        synchronized (registry) {
            boolean removed = registry.clients.remove(this);
            
            if (removed) {
                if (registry.executor != null) {
                    registry.executor.cancelAll(this);
                    
                    if (registry.clients.isEmpty()) {
                        registry.executor.stop();
                        registry.executor = null;
                    }
                }
            }
        }
    }
    
    /**
     * {@link NetworkRequest} をエンキューします。
     * 既に2つ以上のリクエストがエンキューされている場合、または先頭のリクエストが
     * 使用中でない場合は新しいリクエストを追加しません。
     * @param request リクエスト
     * @return リクエストをキューに追加した場合は {@code true}
     */
    public final synchronized boolean offer(NetworkRequest<T> request) {
        // An empty deque accepts the request and starts it. A sole head already in use accepts it
        // as the second entry without starting it. A head not yet in use, or two queued requests,
        // make offer return false.
        boolean canceled = (requests.size() >= 2 
                || (requests.peek() != null && !((TimedRequest<?>) requests.peek()).inUse));
        if (canceled) return false;
        requests.offer(request);
        if (requests.size() == 1) startRequest(request);
        return true;
    }
    
}
