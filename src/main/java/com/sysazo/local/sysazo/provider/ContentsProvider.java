/*
 * Content provider for contents data that hands its authority string to the base class.
 */
package com.sysazo.local.sysazo.provider;

import lib.core.contents.BaseContentsProvider;

/**
 * ContentsデータのContentProvider.
 */
public class ContentsProvider extends BaseContentsProvider {

    public ContentsProvider() {
        super("com.sysazo.local.sysazo.provider.contentsdata");
    }

}
