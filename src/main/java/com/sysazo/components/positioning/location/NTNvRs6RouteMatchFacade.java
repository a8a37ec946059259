/*
 * Static entry points for installing, replacing and deleting the route used by native route
 * matching, and for reading on-route mesh IDs. One process-wide read-write lock guards the route
 * changes. Its write side is also taken by callers outside this class, such as guidance updates in
 * the navigation state.
 */
package com.sysazo.components.positioning.location;

import com.sysazo.components.routesearch.guidance.NTGuidanceOnRouteMeshIDResult;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 経路をネイティブ側のルートマッチに設定するFacadeクラス。
 *
 */
public class NTNvRs6RouteMatchFacade {

    static {
        System.loadLibrary("Positioning");
    }

    /**
     * Public and static so other classes share the same lock; it is reentrant, so a thread already
     * holding the write lock can still call setRoute or deleteRoute.
     */
    public static ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();

    /**
     * 経路設定を行う.
     * @param nativeHandle ハンドル
     */
    public static void setRoute(long nativeHandle) {
        lockWrite();
        // The finally block releases the lock even when the native call throws.
        try {
            ndkNvRs6RouteMatchFacadeSetRoute(nativeHandle);
        } finally {
            unlockWrite();
        }
    }

    /**
     * 次の経路を設定する。
     * @param nativeHandle ハンドル
     */
    public static void setForwardRoute(long nativeHandle) {
        lockWrite();
        try {
            ndkNvRs6RouteMatchFacadeSetForwardRoute(nativeHandle);
        } finally {
            unlockWrite();
        }
    }

    /**
     * 設定されている経路を削除する。
     */
    public static void deleteRoute() {
        lockWrite();
        try {
            ndkNvRs6RouteMatchFacadeDeleteRoute();
        } finally {
            unlockWrite();
        }
    }

    /**
     * 経路に対するオンルートメッシュID情報を取得する.
     *
     * @param idList オンルートメッシュ保持構造体配列
     * @return オンルートメッシュID数
     */
    public static int getOnRouteMeshId(NTGuidanceOnRouteMeshIDResult idList[]) {
        // The native call gets a fixed maximum of 10 whatever idList.length is, and its return
        // value is the number of IDs found.
        return ndkNvRs6RouteMatchFacadeGetOnRouteMeshID(10, idList);
    }

    /**
     * オンルートメッシュ数の設定を行う.
     * @param max 最大オンルートメッシュ数
     */
    public static void setMaxOnRouteMeshNum(int max) {
        // Unlike the route calls, this runs without taking the write lock.
        ndkNvRs6RouteMatchFacadeSetMaxOnRouteMeshNum(max);
    }

    /**
     * Acquires the write lock.
     */
    public static void lockWrite() {
        rwLock.writeLock().lock();
    }

    /**
     * Releases the write lock.
     */
    public static void unlockWrite() {
        // Must pair with a lockWrite on the same thread; unlocking a write lock the thread does
        // not hold throws IllegalMonitorStateException.
        rwLock.writeLock().unlock();
    }

    private static native void ndkNvRs6RouteMatchFacadeSetRoute(long routeHandle);

    private static native void ndkNvRs6RouteMatchFacadeSetForwardRoute(long routeHandle);

    private static native void ndkNvRs6RouteMatchFacadeDeleteRoute();

    private static native void ndkNvRs6RouteMatchFacadeSetMaxOnRouteMeshNum(int maxOnRouteMeshNum);

    private static native int ndkNvRs6RouteMatchFacadeGetOnRouteMeshID(int max, NTGuidanceOnRouteMeshIDResult[] idList);
}
