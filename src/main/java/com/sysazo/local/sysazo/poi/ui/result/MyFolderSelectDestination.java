/*
 * Turns a stored new-folder input into a ToPoiMyFolderSelect direction when invoked with the
 * NavDirections companion as receiver. showFolderSelect null-checks the input before constructing
 * this, and invoke checks it once more just before the direction is built.
 */
package com.sysazo.local.sysazo.poi.ui.result;

import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderSelectInputArg;

import app.poi.result.NavDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class MyFolderSelectDestination extends Lambda implements Function1 {
    public final MyFolderSelectInputArg.NewFolder input;

    public MyFolderSelectDestination(MyFolderSelectInputArg.NewFolder input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be the NavDirections companion; any other type fails this cast.
        Intrinsics.checkNotNullParameter((NavDirections.Companion) o, "$this$navigate");
        MyFolderSelectInputArg.NewFolder input = this.input;
        Intrinsics.checkNotNullParameter(input, "input");
        return new NavDirections.ToPoiMyFolderSelect(input);
    }
}
