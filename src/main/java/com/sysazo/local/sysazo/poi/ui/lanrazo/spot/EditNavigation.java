/*
 * Captures the edit-screen input and, when invoked, ignores its argument and returns a
 * ToPoiLanraZoListEdit built from that input. LanraZoListFragment passes it to sendWithOptions
 * when the edit menu item is chosen.
 */
package com.sysazo.local.sysazo.poi.ui.lanrazo.spot;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoListEditInputArg;

import app.lanrazo.edit.ToPoiLanraZoListEdit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EditNavigation extends Lambda implements Function1 {

    public final LanraZoListEditInputArg input;

    @Override
    public final Object invoke(Object directions) {
        return new ToPoiLanraZoListEdit(input);
    }

    public EditNavigation(LanraZoListEditInputArg input) {
        super(1);
        this.input = input;
    }
}
