/*
 * Adapts an ItemInfo to SourceInfo by forwarding each getter: the key comes from its name, the
 * version from its count and the label from its code.
 */
package app.baseinfo;

import kotlin.jvm.internal.Intrinsics;

import app.navigation4.ItemInfo;

public final class DelegatingSourceInfo implements SourceInfo {
    public final ItemInfo dataSource;

    /**
     * A null item fails the Kotlin null check here, so the getters never see a null dataSource.
     */
    public DelegatingSourceInfo(ItemInfo itemInfo) {
        Intrinsics.checkNotNullParameter(itemInfo, "dataSource");
        this.dataSource = itemInfo;
    }

    @Override
    public final String getKey() {
        return this.dataSource.getName();
    }

    @Override
    public final int getVersion() {
        return this.dataSource.getCount();
    }

    @Override
    public final String getLabel() {
        return this.dataSource.getCode();
    }
}
