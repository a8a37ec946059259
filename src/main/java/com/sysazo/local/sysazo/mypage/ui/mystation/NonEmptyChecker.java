/*
 * Returns true only for a non-null, non-empty list. Null or empty gives false, so [A] maps to true
 * and [] maps to false.
 */
package com.sysazo.local.sysazo.mypage.ui.mystation;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NonEmptyChecker<I, O> implements Function1 {
    @Override
    public final Object invoke(Object input) {
        Collection items = (List) input;
        boolean result;
        if (items != null) {
            if (!items.isEmpty()) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }
}
