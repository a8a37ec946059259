/*
 * Contract for the clip-list open button, exposing its state as LiveData, a flow of click events
 * and a refresh trigger.
 */
package app.ui.solmeza;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface SolmeZaListOpenButtonDelegate {

    LiveData<SolmeZaListOpenButtonUiModel> getButtonUiModel();

    Flow<Unit> getClicks();

    void refresh();
}
