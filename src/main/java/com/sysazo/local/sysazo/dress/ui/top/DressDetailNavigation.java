/*
 * Builds the navigation to the dress detail screen for one fixed product id. Each invoke ignores
 * its argument, wraps the stored id in a DressDetailInputArg with false, and returns a new
 * ToDressDetail direction.
 */
package com.sysazo.local.sysazo.dress.ui.top;

import com.sysazo.local.sysazo.uicommon.parameter.dress.DressDetailInputArg;

import app.dress5.DressDirections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DressDetailNavigation extends Lambda implements Function1 {
    public final String productId;

    public DressDetailNavigation(String productId) {
        super(1);
        this.productId = productId;
    }

    @Override
    public final Object invoke(Object o) {
        DressDetailInputArg arg = new DressDetailInputArg(productId, false);
        return new DressDirections.ToDressDetail(arg);
    }
}
