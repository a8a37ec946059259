/*
 * Stateless block, shared through INSTANCE and used by showSearchCondition, that returns an
 * ActionOnlyNavDirections for the to_tagList action id, so no arguments reach the tag list.
 */
package com.sysazo.local.sysazo.poi.ui.result;

import app.poi.result.NavDirections;

import kotlin.jvm.functions.Function1;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class TagListDestination extends Lambda implements Function1 {

    public static final TagListDestination INSTANCE = new TagListDestination();

    public TagListDestination() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((NavDirections.Companion) o, "$this$navigate");
        return new ActionOnlyNavDirections(com.sysazo.local.sysazo.R.id.to_tagList);
    }
}
