/*
 * Binds the map-side search panel: a title TextView, an action MaterialButton, a MapPartsSpace and
 * a divider, fed by two view models. The two setters mark bits 0x4 (map view model) and 0x8
 * (search view model), and invalidateAll sets 0x10. The two LiveData observers mark 0x1 (messages)
 * and 0x2 (loading) through onFieldChange. executeBindings tests masks built from those bits and
 * recomputes only the views that depend on the changed inputs. The button's click reaches
 * onIndexSelected, which starts a coroutine in the search view model's scope.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchFromMapViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsSpace;

import app.text.UiText;
import listener.IndexClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import poi.search.top.PoiSearchFromMapClickContinuationKt;
import text.search.BindingAdapters;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MapPartsSearchBinding extends PoiSearchFromMapBinding implements IndexClickListener.IndexClickCallback {

    /**
     * Views with no binding expression that mapBindings must still return: card_view at index 4
     * and divider at index 5.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.card_view, 4);
        VIEW_IDS.put(R.id.divider, 5);
    }

    public final IndexClickListener clickListener;
    // Bits of pending binding updates; all bits are set until the first binding pass.
    public long dirtyFlags = 0xffffffffffffffffL;

    public MapPartsSearchBinding(DataBindingComponent component, View view) {
        // Six views are mapped in total: the root ConstraintLayout at index 0, the MapPartsSpace
        // at 1, the title at 2, the button at 3, plus the two ids listed in VIEW_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, VIEW_IDS));
    }

    private MapPartsSearchBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (TextView) objects[2],
                (MaterialButton) objects[3],
                (View) objects[5],
                (MapPartsSpace) objects[1]);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.mapPartsSpace.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listener calls back into onIndexSelected with source id 1; this binding creates no
        // other listener.
        this.clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setMapOperationViewModel(MapPartsOperationViewModel mapOperationViewModel) {
        this.mapOperationViewModel = mapOperationViewModel;
        synchronized (this) {
            // Bit 0x4 is tested only by mask 0x14, so a new map view model re-sets just the
            // MapPartsSpace listener.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setPoiSearchViewModel(PoiSearchFromMapViewModel poiSearchViewModel) {
        this.poiSearchViewModel = poiSearchViewModel;
        synchronized (this) {
            // Bit 0x8 is inside both 0x19 and 0x1a, so a new search view model re-reads both
            // LiveData and re-registers their observers.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setMapOperationViewModel((MapPartsOperationViewModel) variable);
        } else if (45 == variableId) {
            setPoiSearchViewModel((PoiSearchFromMapViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        MapPartsOperationViewModel mapOperationViewModel;
        PoiSearchFromMapViewModel poiSearchViewModel;
        UiText messagesGetValue;
        LiveData<Boolean> isLoading;
        LiveData<UiText> messages;
        Boolean loadingGetValue;
        boolean isEnable;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        mapOperationViewModel = this.mapOperationViewModel;
        poiSearchViewModel = this.poiSearchViewModel;

        isEnable = false;
        messagesGetValue = null;
        // 0x1b is the union of the messages mask 0x19 and the loading mask 0x1a; it skips both
        // reads when only the map view model or nothing relevant changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (poiSearchViewModel != null) {
                    messages = poiSearchViewModel.getMessages();
                } else {
                    messages = null;
                }
                // Local field 0 is bound to the current messages LiveData, replacing the observer
                // on any previous one, so its later changes arrive in onFieldChange with id 0.
                updateLiveDataRegistration(0, messages);

                if (messages != null) {
                    messagesGetValue = messages.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (poiSearchViewModel != null) {
                    isLoading = poiSearchViewModel.getLoading();
                } else {
                    isLoading = null;
                }
                // Local field 1 tracks the loading LiveData the same way, and its changes set bit
                // 0x2.
                updateLiveDataRegistration(1, isLoading);

                if (isLoading != null) {
                    loadingGetValue = isLoading.getValue();
                } else {
                    loadingGetValue = null;
                }

                // safeUnbox turns a missing LiveData or a null value into false, so the title and
                // button are enabled only while loading holds true.
                isEnable = ViewDataBinding.safeUnbox(loadingGetValue);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Mask 0x1a: for example, a loading change alone (0x2) reaches this block, while a
            // messages change alone (0x1) does not.
            this.titleText.setEnabled(isEnable);
            this.actionButton.setEnabled(isEnable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setText(this.titleText, messagesGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Mask 0x10 is set only by invalidateAll, so the click listener is attached once per
            // full refresh rather than on every item change.
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 covers a new map view model (0x4) or a full refresh (0x10); a null view
            // model is passed through as the listener.
            this.mapPartsSpace.setListener(mapOperationViewModel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateLiveDataRegistration slots in executeBindings; returning
        // true tells the framework to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangePoiSearchViewModelMessages1((LiveData<UiText>) object, fieldId);
            case 1:
                return onChangePoiSearchViewModelLoading2((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    // Field id 0 stands for a change of the whole observable.
    private boolean onChangePoiSearchViewModelMessages1(LiveData<UiText> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePoiSearchViewModelLoading2(LiveData<Boolean> liveData, int fieldId) {
        // Same scheme as the messages handler, setting bit 0x2 for the loading LiveData.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        PoiSearchFromMapViewModel poiSearchViewModel = this.poiSearchViewModel;
        boolean targetIndexLessThanItemSize = (poiSearchViewModel != null);
        if (targetIndexLessThanItemSize) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(poiSearchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PoiSearchFromMapClickContinuationKt.poiSearchFromMapClickContinuation(poiSearchViewModel, continuation));
        }
    }
}
