/*
 * Applies a time chosen in the time selection sheet to the settings held by
 * EvtaTecSettingFragment's view model. For each result it first clears the stored entry in the
 * saved state, then rewrites the view model's alarm state flow: an All result sets the minutes of
 * every setting that has a display time, and a Single result sets them for one position. Both
 * writes use a compare-and-set retry loop on the MutableStateFlow.
 */
package evtatec;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.unit.Minutes;
import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecSettingFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecTimeSelectSheetNavResult;

import app.transfer.EvtaTecSetting;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 *
 * 時間選択シートからの結果を処理するハンドラー
 *
 */
public final class EvtaTecTimeSelectResultHandler extends Lambda implements Function1 {
    /**
     * Applies a time picked in the selection sheet to the view model's settings. obj must be a
     * non-null EvtaTecTimeSelectSheetNavResult; results other than All or Single change
     * nothing.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * Saved-state key whose entry is set to null each time a result is handled.
     */
    public final String key;
    public final EvtaTecSettingFragment fragment;

    public EvtaTecTimeSelectResultHandler(SavedStateHandle savedStateHandle, String str, EvtaTecSettingFragment evtaTecSettingFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.key = str;
        this.fragment = evtaTecSettingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // The handle may be null, in which case only the settings update happens.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.key, null);
        }
        EvtaTecTimeSelectSheetNavResult navResult = (EvtaTecTimeSelectSheetNavResult) obj;
        if (navResult instanceof EvtaTecTimeSelectSheetNavResult.All) {
            EvtaTecSettingFragment evtaTecSettingFragment = this.fragment;
            KProperty[] kPropertyArr = EvtaTecSettingFragment.bindingProperties;
            EvtaTecSettingViewModel viewModel = evtaTecSettingFragment.getViewModel();
            Minutes minute = ((EvtaTecTimeSelectSheetNavResult.All) navResult).minute;
            MutableStateFlow alarmUiState = viewModel.getAlarmUiState();
            Object value;
            ArrayList arrayList;
            // Each pass rebuilds the list from the value it read; compareAndSet fails if another
            // writer changed the flow in between, and the loop then redoes the mapping on the
            // newer value, so that write is not overwritten.
            do {
                value = alarmUiState.getValue();
                Iterable<EvtaTecSetting> iterable = (List) value;
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (EvtaTecSetting evtaTecSetting : iterable) {
                    // Settings without a display time keep their minutes; for [a with a time, b
                    // without] only a is copied with the new minutes and b is added as it was.
                    if (evtaTecSetting.displayTime != null) {
                        evtaTecSetting = EvtaTecSetting.copyWithSettingMinutes(evtaTecSetting, minute);
                    }
                    arrayList.add(evtaTecSetting);
                }
            } while (!alarmUiState.compareAndSet(value, arrayList));
        } else if (navResult instanceof EvtaTecTimeSelectSheetNavResult.Single) {
            EvtaTecSettingFragment evtaTecSettingFragment = this.fragment;
            KProperty[] kPropertyArr = EvtaTecSettingFragment.bindingProperties;
            EvtaTecSettingViewModel viewModel = evtaTecSettingFragment.getViewModel();
            EvtaTecTimeSelectSheetNavResult.Single single = (EvtaTecTimeSelectSheetNavResult.Single) navResult;
            Objects.requireNonNull(viewModel);
            MutableStateFlow alarmUiState = viewModel.getAlarmUiState();
            Object value;
            ArrayList arrayList;
            do {
                value = alarmUiState.getValue();
                Iterable list = (List) value;
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                // i tracks the element position; it turns negative only after int overflow, which
                // throwIndexOverflow reports.
                int i = 0;
                for (Object next : list) {
                    int nextIndex = i + 1;
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    EvtaTecSetting evtaTecSetting = (EvtaTecSetting) next;
                    // Only the element whose position equals single.index is replaced; with index
                    // 1 in a three-item list the second item gets single.minute, and an index
                    // outside the list leaves every item as it was, though a new list is still
                    // written.
                    if (i == single.index) {
                        evtaTecSetting = EvtaTecSetting.copyWithSettingMinutes(evtaTecSetting, single.minute);
                    }
                    arrayList.add(evtaTecSetting);
                    i = nextIndex;
                }
            } while (!alarmUiState.compareAndSet(value, arrayList));
        }
        return Unit.INSTANCE;
    }
}
