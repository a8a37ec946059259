/*
 * Defines a release contract and three holders that implement it with value-based equality.
 * KeyedReleasable holds a key and a request context and releases nothing, FileAccessorReleasable
 * closes its accessor, and CompositeReleasable releases one of each, keyed part first.
 */
package com.sysazo.components.positioning2.location;

import app.network.headers.RouteRequestContext;
import com.sysazo.components.common.fileaccessor.NTFileAccessor;

import java.util.Objects;

/**
 * 解放可能なインターフェースです。
 */
public interface Releasable {

    /**
     * インスタンスが解放される際に実行されます。
     */
    void destroy();

    /**
     * キーを持つリソースです。
     */
    final class KeyedReleasable implements Releasable {
        /**
         * キー
         */
        public final String key;
        /**
         * インターバル
         */
        public final int pollIntervalMs;
        /**
         * ソース
         */
        public final RouteRequestContext source;

        /**
         * The only constructor fixes the poll interval at 100 ms, so in practice equality depends
         * on key and source.
         */
        public KeyedReleasable(String key, RouteRequestContext source) {
            this.key = key;
            pollIntervalMs = 100;
            this.source = source;
        }

        /**
         * Holds no resource, so releasing does nothing.
         */
        @Override
        public void destroy() {
        }

        @Override
        public boolean equals(Object o) {
            // Self check
            if (this == o) return true;
            // Null check
            if (o == null) return false;
            // Type check and cast
            if (KeyedReleasable.class != o.getClass()) return false;
            KeyedReleasable that = (KeyedReleasable) o;
            // Equal only to another KeyedReleasable with the same interval, key and source; source
            // is compared with RouteRequestContext's own equals.
            return pollIntervalMs == that.pollIntervalMs && Objects.equals(key, that.key) && Objects.equals(source, that.source);
        }

        @Override
        public int hashCode() {
            return Objects.hash(pollIntervalMs, key, source);
        }
    }

    final class FileAccessorReleasable implements Releasable {

        /**
         * Public and mutable, and equals and hashCode depend on it. Changing it while the instance
         * sits in a hash-based collection would make it unfindable there.
         */
        public NTFileAccessor accessor;

        @Override
        public void destroy() {
            // A null accessor makes destroy do nothing.
            if (accessor != null) {
                accessor.close();
            }
        }

        @Override
        public boolean equals(Object o) {
            // Self check
            if (this == o) return true;
            // Null check
            if (o == null) return false;
            // Type check and cast
            if (FileAccessorReleasable.class != o.getClass()) return false;
            FileAccessorReleasable that = (FileAccessorReleasable) o;
            return Objects.equals(accessor, that.accessor);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(accessor);
        }
    }

    final class CompositeReleasable implements Releasable {

        public KeyedReleasable keyedPart;
        public FileAccessorReleasable accessorPart;

        @Override
        public void destroy() {
            // Parts are released keyed first; a null part is skipped.
            if (keyedPart != null) keyedPart.destroy();
            if (accessorPart != null) accessorPart.destroy();
        }

        @Override
        public boolean equals(Object o) {
            // Self check
            if (this == o) return true;
            // Null check
            if (o == null) return false;
            // Type check and cast
            if (CompositeReleasable.class != o.getClass()) return false;
            CompositeReleasable that = (CompositeReleasable) o;
            // Equality delegates to the parts' own equals, so composites with equal parts are
            // equal.
            return Objects.equals(keyedPart, that.keyedPart)
                    && Objects.equals(accessorPart, that.accessorPart);
        }

        @Override
        public int hashCode() {
            return Objects.hash(keyedPart, accessorPart);
        }
    }
}
