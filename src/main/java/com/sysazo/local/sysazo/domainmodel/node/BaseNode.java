/*
 * Defines the Parcelable contract for a node with an id and a name. It also holds a singleton
 * factory, reachable as Companion, whose create rejects a null id or name before it builds a
 * BaseNodeImpl.
 */
package com.sysazo.local.sysazo.domainmodel.node;

import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public interface BaseNode extends Parcelable {

    String getId();

    String getName();

    final class BaseNodeFactory {
        public static final BaseNodeFactory instance = new BaseNodeFactory();

        public final BaseNodeImpl create(String id, String name) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            return new BaseNodeImpl(id, name);
        }
    }

    BaseNodeFactory Companion = BaseNodeFactory.instance;
}
