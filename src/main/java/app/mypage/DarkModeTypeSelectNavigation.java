/*
 * One-argument navigation builder that takes NavigationActions.Companion as its receiver and
 * returns an action opening the dark-mode selection sheet, seeded with the dark mode type captured
 * at construction.
 */
package app.mypage;

import com.sysazo.local.sysazo.uicommon.parameter.mypage.DarkModeTypeSelectSheetInputArg;

import kotlin.jvm.functions.Function1;

import com.sysazo.local.sysazo.domainmodel.ui.DarkModeType;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class DarkModeTypeSelectNavigation extends Lambda implements Function1 {
    public final DarkModeType $darkModeType;

    public DarkModeTypeSelectNavigation(DarkModeType darkModeType) {
        super(1);
        this.$darkModeType = darkModeType;
    }

    @Override
    public final Object invoke(Object companion) {
        // Passing null throws NullPointerException, and any other receiver type fails the cast
        // with ClassCastException.
        Intrinsics.checkNotNullParameter((NavigationActions.Companion) companion, "$this$navigate");
        return new NavigationActions.ToDarkModeTypeSelectSheet(new DarkModeTypeSelectSheetInputArg(this.$darkModeType));
    }
}
