/*
 * Single-method callback interface that hands a TimetableFragment to its implementer.
 */
package app.poi.detail;

public interface PoiDetailViewModelListener {
    void onViewModelAvailable(TimetableFragment viewModel);
}
