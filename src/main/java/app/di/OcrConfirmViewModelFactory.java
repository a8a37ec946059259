package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.OcrConfirmInputArg;

import app.route.ocr.OcrConfirmViewModel;
import app.versioned.DelegateHolder;

public final class OcrConfirmViewModelFactory
        implements OcrConfirmViewModel.AssistedFactory {

    public final FragmentComponent.SwitchingProvider holder;

    public OcrConfirmViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    @Override
    public OcrConfirmViewModel create(OcrConfirmInputArg ocrConfirmInputArg) {
        // The OCR dependency is fetched through the module's component and wrapped in a new
        // DelegateHolder for each view model created.
        return new OcrConfirmViewModel(
                ocrConfirmInputArg,
                new DelegateHolder(this.holder.appComponent.ocrProvider.get()),
                AppModule.provideRouteInput(this.holder.appComponent));
    }
}
