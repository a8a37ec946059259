/*
 * Feeds a MediatorLiveData from one observed source plus three other LiveData, passing four values
 * to a shared four-argument combiner. classId picks one of six branches. The branch decides which
 * argument slot the observed value fills, where the other sources' current values go, and whether
 * a null value stops the update. The three constructors store the same six fields and differ only
 * in argument order, so the constructor and the classId together fix the wiring. Each onChanged
 * recomputes from the latest values, and nothing is cached between calls.
 */
package route.top;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.util.UtilsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class CombinedLiveDataObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 to 4 have their own branches, and every other value takes
     * the last branch.
     */
    public final int classId;
    public final LiveData firstSource;
    public final MediatorLiveData mediator;
    /**
     * Receives four values in a fixed slot order. In branches 0 to 3 its result is set on the
     * mediator; in the other branches it is handed to UtilsKt.ifAllNotNull4.
     */
    public final Function4 combiner;
    public final LiveData secondSource;
    public final LiveData thirdSource;

    public CombinedLiveDataObserver(LiveData liveData, MediatorLiveData mediatorLiveData, Function4 function4, LiveData liveData2, LiveData liveData3, int classId) {
        this.classId = classId;
        this.firstSource = liveData;
        this.mediator = mediatorLiveData;
        this.combiner = function4;
        this.secondSource = liveData2;
        this.thirdSource = liveData3;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each branch first checks its captured references and throws if any is null, then calls
        // the combiner. setValue requires the main thread, which is where LiveData delivers
        // onChanged to its observers.
        switch (this.classId) {
            case 0:
                LiveData liveData = this.firstSource;
                MediatorLiveData mediatorLiveData = this.mediator;
                Function4 function4 = this.combiner;
                LiveData liveData2 = this.secondSource;
                LiveData liveData3 = this.thirdSource;
                Intrinsics.checkNotNullParameter(liveData, "$c");
                Intrinsics.checkNotNullParameter(mediatorLiveData, "$this_apply");
                Intrinsics.checkNotNullParameter(function4, "$onChanged");
                Intrinsics.checkNotNullParameter(liveData2, "$b");
                Intrinsics.checkNotNullParameter(liveData3, "$d");
                Object value = liveData.getValue();
                // Branch 0 emits only when firstSource holds a value: that value goes to the third
                // slot and the observed value to the first. If firstSource holds null, the
                // mediator keeps its previous value.
                if (value != null) {
                    mediatorLiveData.setValue(function4.invoke(obj, liveData2.getValue(), value, liveData3.getValue()));
                    return;
                }
                return;
            case 1:
                LiveData liveData4 = this.firstSource;
                MediatorLiveData mediatorLiveData2 = this.mediator;
                Function4 function42 = this.combiner;
                LiveData liveData5 = this.secondSource;
                LiveData liveData6 = this.thirdSource;
                Intrinsics.checkNotNullParameter(liveData4, "$a");
                Intrinsics.checkNotNullParameter(mediatorLiveData2, "$this_apply");
                Intrinsics.checkNotNullParameter(function42, "$onChanged");
                Intrinsics.checkNotNullParameter(liveData5, "$b");
                Intrinsics.checkNotNullParameter(liveData6, "$d");
                Object firstValue = liveData4.getValue();
                // Example: firstSource "A", secondSource "B", thirdSource null and an observed "C"
                // produce combiner("A", "B", "C", null). If firstSource holds null, nothing is
                // set.
                if (firstValue != null) {
                    mediatorLiveData2.setValue(function42.invoke(firstValue, liveData5.getValue(), obj, liveData6.getValue()));
                    return;
                }
                return;
            case 2:
                MediatorLiveData mediatorLiveData3 = this.mediator;
                Function4 function43 = this.combiner;
                LiveData liveData7 = this.firstSource;
                LiveData liveData8 = this.secondSource;
                LiveData liveData9 = this.thirdSource;
                Intrinsics.checkNotNullParameter(mediatorLiveData3, "$this_apply");
                Intrinsics.checkNotNullParameter(function43, "$onChanged");
                Intrinsics.checkNotNullParameter(liveData7, "$b");
                Intrinsics.checkNotNullParameter(liveData8, "$c");
                Intrinsics.checkNotNullParameter(liveData9, "$d");
                // There is no null check here, so null values from any source reach the combiner
                // unchanged.
                mediatorLiveData3.setValue(function43.invoke(obj, liveData7.getValue(), liveData8.getValue(), liveData9.getValue()));
                return;
            case 3:
                MediatorLiveData mediatorLiveData4 = this.mediator;
                Function4 function44 = this.combiner;
                LiveData liveData10 = this.firstSource;
                LiveData liveData11 = this.secondSource;
                LiveData liveData12 = this.thirdSource;
                Intrinsics.checkNotNullParameter(mediatorLiveData4, "$this_apply");
                Intrinsics.checkNotNullParameter(function44, "$onChanged");
                Intrinsics.checkNotNullParameter(liveData10, "$a");
                Intrinsics.checkNotNullParameter(liveData11, "$b");
                Intrinsics.checkNotNullParameter(liveData12, "$d");
                // Works like branch 2, except the observed value takes the third slot and
                // firstSource's value the first.
                mediatorLiveData4.setValue(function44.invoke(liveData10.getValue(), liveData11.getValue(), obj, liveData12.getValue()));
                return;
            case 4:
                MediatorLiveData mediatorLiveData5 = this.mediator;
                LiveData liveData13 = this.firstSource;
                LiveData liveData14 = this.secondSource;
                LiveData liveData15 = this.thirdSource;
                Function4 function45 = this.combiner;
                Intrinsics.checkNotNullParameter(mediatorLiveData5, "$this_apply");
                Intrinsics.checkNotNullParameter(liveData13, "$b");
                Intrinsics.checkNotNullParameter(liveData14, "$c");
                Intrinsics.checkNotNullParameter(liveData15, "$d");
                Intrinsics.checkNotNullParameter(function45, "$onChanged");
                // The argument order matches branch 2, but the mediator and combiner are handed to
                // the helper instead of being set here.
                UtilsKt.ifAllNotNull4(mediatorLiveData5, obj, liveData13.getValue(), liveData14.getValue(), liveData15.getValue(), function45);
                return;
            default:
                MediatorLiveData mediatorLiveData6 = this.mediator;
                LiveData liveData16 = this.firstSource;
                LiveData liveData17 = this.secondSource;
                LiveData liveData18 = this.thirdSource;
                Function4 function46 = this.combiner;
                Intrinsics.checkNotNullParameter(mediatorLiveData6, "$this_apply");
                Intrinsics.checkNotNullParameter(liveData16, "$a");
                Intrinsics.checkNotNullParameter(liveData17, "$b");
                Intrinsics.checkNotNullParameter(liveData18, "$d");
                Intrinsics.checkNotNullParameter(function46, "$onChanged");
                // The argument order matches branch 3 and uses the same helper.
                UtilsKt.ifAllNotNull4(mediatorLiveData6, liveData16.getValue(), liveData17.getValue(), obj, liveData18.getValue(), function46);
                return;
        }
    }

    public CombinedLiveDataObserver(MediatorLiveData mediatorLiveData, LiveData liveData, LiveData liveData2, LiveData liveData3, Function4 function4, int classId) {
        this.classId = classId;
        this.mediator = mediatorLiveData;
        this.firstSource = liveData;
        this.secondSource = liveData2;
        this.thirdSource = liveData3;
        this.combiner = function4;
    }

    public CombinedLiveDataObserver(MediatorLiveData mediatorLiveData, Function4 function4, LiveData liveData, LiveData liveData2, LiveData liveData3, int classId) {
        this.classId = classId;
        this.mediator = mediatorLiveData;
        this.combiner = function4;
        this.firstSource = liveData;
        this.secondSource = liveData2;
        this.thirdSource = liveData3;
    }
}
