/*
 * View model for the map font size picker. Its constructor builds one radio button per MapTextSize
 * value, in enum order, and checks the button whose item matches the size it was given. The
 * buttons and the checked id go into a RadioBottomGroup whose listener holds this view model.
 * Instances come from the nested factory, which passes the assisted MapTextSize through.
 */
package app.map.ui;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.map.view.MapFontSizeKt;
import app.text.UiText;
import app.ui.listitem.RadioBottomGroup;
import app.ui.listitem.RadioButtonViewModel;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;

import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class FontSizeViewModel extends ViewModel {

    public interface FontSizeViewModelFactoryInterface extends ViewModelCreator<FontSizeViewModel, MapTextSize> {
    }

    public static final FontSizeViewModel.FontSizeViewModelFactory Companion = new FontSizeViewModel.FontSizeViewModelFactory();
    /**
     * No replay and no buffer, so an emission reaches only the collectors that are active at that
     * moment.
     */
    public final MutableSharedFlow mutableEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * Same object as mutableEvents, not a read-only view of it.
     */
    public final MutableSharedFlow events = mutableEvents;
    public final RadioBottomGroup<MapTextSize> sizeGroup;

    public static final class FontSizeViewModelFactory implements AssistedViewModelFactory {

        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator viewModelCreator, Object obj) {
            // Casts both arguments; a creator of another interface or an argument that is not a
            // MapTextSize fails with ClassCastException.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((FontSizeViewModel.FontSizeViewModelFactoryInterface) viewModelCreator, (MapTextSize) obj);
        }
    }

    public FontSizeViewModel(final MapTextSize mapTextSize) {
        super();
        MapTextSize[] sizes = MapTextSize.values();
        ArrayList<RadioButtonViewModel<MapTextSize>> buttons = new ArrayList<>(sizes.length);
        for (MapTextSize size : sizes) {
            // View.generateViewId gives each button a fresh id, so ids differ between instances of
            // this view model.
            buttons.add(new RadioButtonViewModel(View.generateViewId(), size, new UiText.Resource(MapFontSizeKt.fontSizeLabelRes(size)), null, null, 24));
        }

        // The button of the current size is the initially checked one.
        for (RadioButtonViewModel button : buttons) {
            // Matches by reference, and the first button whose item is mapTextSize wins.
            if (button.item == mapTextSize) {
                this.sizeGroup = new RadioBottomGroup<>(buttons, button.viewId, new HtmlClickListener(this, 0));
                return;
            }
        }
        // Reached only when no value matches, for example when mapTextSize is null, so
        // construction fails instead of leaving the group unset.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
