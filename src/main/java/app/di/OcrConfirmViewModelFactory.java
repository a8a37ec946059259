/*
 * Creates OcrConfirmViewModel for an OcrConfirmInputArg, wiring a train ticket recognizer backed
 * by the Retrofit OCR API and a local image store.
 */
package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.OcrConfirmInputArg;

import app.route.ocr.OcrConfirmViewModel;
import app.infra.image.ImageSaveLocalSource;
import app.ocr.repository.TrainTicketIdentifyRepositoryImpl;
import datasource.TrainTicketIdentifyRemoteDataSource;
import datasource.TrainTicketOcrApi;

public final class OcrConfirmViewModelFactory
        implements OcrConfirmViewModel.AssistedFactory {

    /**
     * Gives each create call the app component's context and Retrofit provider.
     */
    public final FragmentComponent.SwitchingProvider holder;

    public OcrConfirmViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    /**
     * The same context from AppComponent.provideContext reaches both the remote source and the
     * image store. The recognizer repository runs on the module dispatcher.
     */
    @Override
    public OcrConfirmViewModel create(OcrConfirmInputArg ocrConfirmInputArg) {
        // The ticket recognizer and the image store are created new for each view model.
        return new OcrConfirmViewModel(
                ocrConfirmInputArg,
                new TrainTicketIdentifyRepositoryImpl(new TrainTicketIdentifyRemoteDataSource(AppComponent.provideContext(this.holder.appComponent),
                        this.holder.appComponent.retrofitProvider.get().create(TrainTicketOcrApi.class)), AppModule.provideDispatcher()),
                new ImageSaveLocalSource(AppComponent.provideContext(this.holder.appComponent)));
    }
}
