/*
 * A single process-wide registry holding the registered RequestQueue clients and the Volley queue
 * they share. RequestQueue reads and changes both fields only while synchronized on this instance.
 */
package com.sysazo.components.routesearch.search;



import java.util.concurrent.CopyOnWriteArrayList;

public final class RequestQueueRegistry {
    
    public static final RequestQueueRegistry INSTANCE = new RequestQueueRegistry();
    
    public final CopyOnWriteArrayList<Object> clients = new CopyOnWriteArrayList<>();
    
    public com.android.volley.RequestQueue executor;
    
}
