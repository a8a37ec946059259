package com.sysazo.local.sysazo.poi.ui.lanrazo.spot;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoListEditInputArg;

import app.lanrazo.edit.LanraZoNavDirections;

import s20.l_2;

import t20.k_2;

/**
 * Builds the navigation to the My Spot list editor for the stored input. The invoke argument is
 * ignored.
 */
public final class EditNavigation extends k_2 implements l_2 {

    public final LanraZoListEditInputArg input;

    @Override
    public final Object invoke(Object directions) {
        return new LanraZoNavDirections.ToPoiLanraZoListEditDirection(input);
    }

    public EditNavigation(LanraZoListEditInputArg input) {
        super(1);
        this.input = input;
    }
}
