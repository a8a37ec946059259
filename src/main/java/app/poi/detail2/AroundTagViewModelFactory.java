/*
 * Builds a new StatusViewModel each time it is invoked, so the single shared instance can serve as
 * the lazy initializer for every AroundTagItem.
 */
package app.poi.detail2;

import app.ui.listitem.StatusViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AroundTagViewModelFactory extends Lambda implements Function0 {
    public static final AroundTagViewModelFactory instance = new AroundTagViewModelFactory();

    public AroundTagViewModelFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new StatusViewModel(null, 1, null);
    }
}
