package myfolder;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CountryTypeSelectedCallback extends Lambda implements Function1 {
    public final SavedStateHandle observer;
    public final String tag;
    public final MyFolderTopFragment fragment;

    @Override 
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.observer;
        // Writing null under the tag consumes the delivered result, so a later read of that key
        // does not see it again.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.tag, null);
        }
        LanraZoCountryType lanraZoCountryType = (LanraZoCountryType) obj;
        MyFolderTopViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        viewModel.getCountryType().setValue(lanraZoCountryType);
        viewModel.fetchAllMyFolder(lanraZoCountryType);
        return Unit.INSTANCE;
    }

    public CountryTypeSelectedCallback(SavedStateHandle savedStateHandle, String str, MyFolderTopFragment myFolderTopFragment) {
        super(1);
        this.observer = savedStateHandle;
        this.tag = str;
        this.fragment = myFolderTopFragment;
    }
}
