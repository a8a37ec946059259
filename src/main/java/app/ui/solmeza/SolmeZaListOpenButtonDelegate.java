package app.ui.solmeza;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import flow.Flow2;

/**
 * Exposes the route clip list button's state, its click stream and a refresh trigger.
 */
public interface SolmeZaListOpenButtonDelegate {

    LiveData<SolmeZaListOpenButtonUiModel> getButtonUiModel();

    Flow2<Unit> getClicks();

    void refresh();
}
