/*
 * Provider for reading the UUID; the static block sets the app type once, when the class loads.
 */
package com.sysazo.local.sysazo.provider;

import lib.core.uuid.BaseUuidProvider;
import lib.core.uuid.UuidAppType;
import lib.core.uuid.UuidManager;

/**
 * UUID取得のContentProvider.
 */
public class UuidProvider extends BaseUuidProvider {

    static {
        UuidManager.setAppType(UuidAppType.Sysazo);
    }

}
