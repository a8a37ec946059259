/*
 * Binds a SydeLiaViewModel to an original-route screen built from a constraint-layout root, text
 * views, a switch, a list, a fragment container and four included child bindings. Changes arrive
 * through setViewModel, invalidateAll or onFieldChange, which mark bits in dirtyFlags under the
 * instance lock and request a rebind. executeBindings then takes those flags, reads only the view
 * model values whose bits are set, writes them to the views, and flushes the children. Input flows
 * the other way: five index listeners route clicks to onIndexSelected, and the switch's inverse
 * listener writes its checked state back into isInitialLoading. Clicks and toggles do nothing
 * until a view model is set, because every handler returns early when it is null.
 */
package app.databinding2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import sydelia.OriginalRouteCardUiModel;
import kotlinx.coroutines.BuildersKt;
import app.text.ColorValue;
import app.text.UiText;
import app.ui.listitem.StatusViewModel;
import ui.listeners.IndexClickListener;
import status.model.ButtonStateViewModel;
import sydelia.HideOriginalRouteInductionBannerKt;
import sydelia.OnSpecifyTrainClickKt;
import sydelia.OriginalRouteCardFlagCoroutineKt;
import sydelia.OriginalRouteSummaryCoroutineKt;
import sydelia.ShowOriginalRouteEditKt;
import sydelia.SydeLiaInputUiModel;
import sydelia.SydeLiaViewModel;
import ui.binding.MultiSectionLayoutBase;
import ui.binding.ViewStateBindingBase;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TransportationOriginalRouteBinding extends SwitchSectionBinding implements IndexClickListener.IndexSelectionListener {
    /**
     * Fifteen bound views in all. Root index 0 includes four layouts at binding indices 11 to 14,
     * and those slots are cast to the child binding types passed to the super constructor.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);

    static {
        // The three arrays run in parallel, pairing each layout name with the binding index and
        // layout resource at the same position. For example, loading_layout pairs with 13, which
        // the constructor reads back as loadingLayout.
        INCLUDES.setIncludes(0, new String[]{"transportation_original_route_induction_banner_item", "vertical_icon_text_button",
                "loading_layout", "transportation_floating_original_route_card"}, new int[]{11, 12, 13, 14},
                new int[]{R.layout.transportation_original_route_induction_banner_item,
                R.layout.vertical_icon_text_button, R.layout.loading_layout,
                R.layout.transportation_floating_original_route_card});
    }

    /**
     * Five listeners with fixed ids 1 to 5, attached once in executeBindings when bit 0x4000 is
     * set. Each listener's id selects the branch that onIndexSelected runs.
     */
    public final IndexClickListener callback5;
    public final IndexClickListener callback3;
    public final IndexClickListener callback2;
    public final IndexClickListener callback4;
    public final IndexClickListener callback1;

    /**
     * Inverse half of the switch's two-way binding. It writes the switch's new state into
     * isInitialLoading, the same LiveData that executeBindings later passes to setChecked.
     */
    public androidx.databinding.InverseBindingListener checkedListener =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public final void onChange() {
                    boolean checked = enableSwitch.isChecked();

                    SydeLiaViewModel viewModel = TransportationOriginalRouteBinding.this.viewModel;
                    // With no view model or no LiveData, the toggle is not written anywhere.
                    if (viewModel != null) {
                        MutableLiveData<Boolean> isInitialLoading = viewModel.isInitialLoading();
                        if (isInitialLoading != null) {
                            isInitialLoading.setValue(checked);
                        }
                    }
                }
            };
    /**
     * Bits 0x1 to 0x1000 follow local field ids 0 to 12 as 1 << id, so id 5 sets 0x20. Bit 0x2000
     * is the view model variable and 0x4000 a full invalidation. Bits 0x8000 to 0x40000 are set
     * only on the local copy inside executeBindings, to record which branch of
     * hasBusLocationButton and isSuccess was taken. The initial -1 is replaced by 0x4000 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final MultiSectionLayoutBase loadingLayout;
    public final TextView titleText3;

    public TransportationOriginalRouteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns 15 slots, indexed as in INCLUDES, which the
        // private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, null));
    }

    private TransportationOriginalRouteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[1], (ClickableItemBinding) bindings[11], (TransportationFloatingOriginalRouteCardBinding) bindings[14], (FragmentContainerView) bindings[10], (RecyclerView) bindings[9], (TextView) bindings[6], (SwitchMaterial) bindings[7], (TextView) bindings[5], (ViewStateBindingBase) bindings[12]);
        // Each view's lookup tag is cleared once the view has been captured from the bindings
        // array.
        this.titleText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.loadingLayout = (MultiSectionLayoutBase) bindings[13];
        // Child bindings are registered through setContainedBinding, so a rebind that a child
        // requests goes through this binding.
        if (this.loadingLayout != null) {
            this.setContainedBinding(loadingLayout);
        }
        this.titleText3 = (TextView) bindings[2];
        this.titleText3.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        this.valueText.setTag(null);
        if (headerRow != null) {
            setContainedBinding(headerRow);
        }
        if (footerRow != null) {
            setContainedBinding(footerRow);
        }
        this.listFragment.setTag(null);
        this.itemList.setTag(null);
        this.emptyText.setTag(null);
        this.enableSwitch.setTag(null);
        this.hintText.setTag(null);
        if (sectionHeader != null) {
            setContainedBinding(sectionHeader);
        }
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Each listener carries its own id, which onIndexSelected switches on to pick the action.
        this.callback5 = new IndexClickListener(this, 5);
        this.callback3 = new IndexClickListener(this, 3);
        this.callback2 = new IndexClickListener(this, 2);
        this.callback4 = new IndexClickListener(this, 4);
        this.callback1 = new IndexClickListener(this, 1);
        // Marks everything stale, so the first executeBindings reads every value and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public final void setViewModel(SydeLiaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            SydeLiaViewModel viewModel = this.viewModel;
                            if (viewModel != null) {
                                MutableStateFlow floatingCardVisible = viewModel.floatingCardVisible;
                                Object value;
                                // atomically flips the flag, retrying until no concurrent update intervened
                                while (!floatingCardVisible.compareAndSet(value = floatingCardVisible.getValue(), !(Boolean) value)) {}
                                // The value is read after the flip. Only a card that just became
                                // visible emits RouteSectionsUpdated (the card scrolls to its end) and loads the summary, while the
                                // flag coroutine runs on both transitions.
                                if (viewModel.floatingCardVisible.getValue()) {
                                    viewModel.emitEvent$app(SydeLiaViewModel.SydeLiaEvent.RouteSectionsUpdated.INSTANCE);
                                    // Both launches use viewModelScope with default start. Each is
                                    // scheduled at once and is cancelled if the view model is
                                    // cleared before it finishes.
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OriginalRouteSummaryCoroutineKt.summarizeOriginalRoute(viewModel, continuation));
                                }
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OriginalRouteCardFlagCoroutineKt.updateOriginalRouteCardFlag(viewModel, continuation));
                            }
                        }
                    } else {
                        SydeLiaViewModel viewModel = this.viewModel;
                        if (viewModel != null) {
                            // The scroll event is emitted before the edit is shown.
                            viewModel.emitEvent$app(SydeLiaViewModel.SydeLiaEvent.ScrollToStation.INSTANCE);
                            ShowOriginalRouteEditKt.showOriginalRouteEdit(viewModel);
                        }
                    }
                } else {
                    SydeLiaViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        // The view model decides what specifying a train does; this branch only
                        // forwards the click.
                        OnSpecifyTrainClickKt.onSpecifyTrainClick(viewModel);
                    }
                }
            } else {
                SydeLiaViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Only an event is emitted; no view model state is changed here.
                    viewModel.emitEvent$app(SydeLiaViewModel.SydeLiaEvent.ClearRoute.INSTANCE);
                }
            }
        } else {
            SydeLiaViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // This emission reaches the isRefreshing observer (slot 0), setting bit 0x1. On
                // the next pass it hides headerRow's root, the same row that was clicked.
                viewModel.isRefreshing().setValue(Boolean.FALSE);
                HideOriginalRouteInductionBannerKt.hideOriginalRouteInductionBannerAndSaveDisplayFlag(viewModel);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((SydeLiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags_value;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A change that arrives during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags_value = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each value is read only when its mask, its own bit plus 0x2000 and 0x4000, hits the
        // snapshot. Otherwise it keeps a default of false, 0 or null, and the matching view write
        // below is guarded by the same mask.
        SydeLiaViewModel viewModel = this.viewModel;
        boolean hasBusLocationButton;
        boolean switchChecked;
        boolean showListFragment;
        boolean isFirstDeparture;
        boolean showDifferentOperationNotice;
        int operationColor;
        String operationName;
        UiText destinationNameText;
        ColorValue operationTextColor;
        String longNameOrLinkName;
        UiText bannerText;
        ButtonStateViewModel updateTimeLabel;
        boolean hasDestinationNameText;
        OriginalRouteCardUiModel floatingCardUiModel;
        boolean isRefreshing;
        LiveData messageStatusData;
        StatusViewModel.Status messageStatus;
        boolean isSuccess;
        StatusViewModel messageState;
        SydeLiaInputArg inputArg;
        int bannerIconRes;
        boolean showLocation;
        // 0x7e3f is the union of every value mask. The child-binding bits 0x40, 0x80 and 0x100 lie
        // outside it, so a change reported only by a child skips every read here and only the
        // children flush at the end.
        if ((dirtyFlags_value & 0x7e3fL) != 0L) {
            // The header values come from plain fields rather than observables. They refresh only
            // when the view model is set or everything is invalidated.
            if ((dirtyFlags_value & 0x6000L) != 0L) {
                SydeLiaInputUiModel headerUiState;
                if (viewModel != null) {
                    headerUiState = viewModel.headerUiState;
                    inputArg = viewModel.inputArg;
                } else {
                    headerUiState = null;
                    inputArg = null;
                }
                ColorValue operationColorValue;
                if (headerUiState != null) {
                    longNameOrLinkName = headerUiState.longNameOrLinkName;
                    operationTextColor = headerUiState.operationTextColor;
                    operationName = headerUiState.operationName;
                    destinationNameText = headerUiState.destinationNameText;
                    operationColorValue = headerUiState.operationColor;
                    isFirstDeparture = headerUiState.isFirstDeparture;
                } else {
                    isFirstDeparture = false;
                    longNameOrLinkName = null;
                    operationTextColor = null;
                    operationName = null;
                    destinationNameText = null;
                    operationColorValue = null;
                }
                // A missing inputArg counts as no notice.
                showDifferentOperationNotice = inputArg != null ? inputArg.getShouldShowDifferentOperationNotice() : false;
                hasDestinationNameText = destinationNameText != null;
                // The color is resolved against the root's context. A null color gives 0, the
                // fully transparent ARGB value.
                operationColor = operationColorValue != null ? operationColorValue.resolveColor(getRoot().getContext()) : 0;
            } else {
                isFirstDeparture = false;
                longNameOrLinkName = null;
                inputArg = null;
                operationTextColor = null;
                operationName = null;
                destinationNameText = null;
                operationColor = 0;
                showDifferentOperationNotice = false;
                hasDestinationNameText = false;
            }
            if ((dirtyFlags_value & 0x6001L) != 0L) {
                MutableStateFlow isRefreshingFlow;
                if (viewModel != null) {
                    isRefreshingFlow = viewModel.isRefreshing();
                } else {
                    isRefreshingFlow = null;
                }
                // Points observation slot 0 at the current view model's isRefreshing flow,
                // replacing any earlier flow. safeUnbox then turns a null value into false.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isRefreshingFlow);
                isRefreshing = ViewDataBinding.safeUnbox(isRefreshingFlow != null ? (Boolean) isRefreshingFlow.getValue() : null);
            } else {
                isRefreshing = false;
            }
            if ((dirtyFlags_value & 0x6004L) != 0L) {
                LiveData floatingCardData;
                if (viewModel != null) {
                    floatingCardData = viewModel.floatingOriginalRouteCardUiModel;
                } else {
                    floatingCardData = null;
                }
                // Slot 2 now observes this LiveData, so later updates set bit 0x4 through
                // onFieldChange.
                updateLiveDataRegistration(2, floatingCardData);
                if (floatingCardData != null) {
                    floatingCardUiModel = (OriginalRouteCardUiModel) floatingCardData.getValue();
                } else {
                    floatingCardUiModel = null;
                }
            } else {
                floatingCardUiModel = null;
            }
            if ((dirtyFlags_value & 0x6008L) != 0L) {
                LiveData updateTimeLabelData;
                if (viewModel != null) {
                    updateTimeLabelData = viewModel.getUpdateTimeLabel();
                } else {
                    updateTimeLabelData = null;
                }
                updateLiveDataRegistration(3, updateTimeLabelData);
                if (updateTimeLabelData != null) {
                    updateTimeLabel = (ButtonStateViewModel) updateTimeLabelData.getValue();
                } else {
                    updateTimeLabel = null;
                }
            } else {
                updateTimeLabel = null;
            }
            if ((dirtyFlags_value & 0x6010L) != 0L) {
                LiveData bannerTextData;
                if (viewModel != null) {
                    bannerTextData = viewModel.getSpecifiedTrainBannerText();
                } else {
                    bannerTextData = null;
                }
                updateLiveDataRegistration(4, bannerTextData);
                if (bannerTextData != null) {
                    bannerText = (UiText) bannerTextData.getValue();
                } else {
                    bannerText = null;
                }
            } else {
                bannerText = null;
            }
            if ((dirtyFlags_value & 0x6020L) != 0L) {
                LiveData pageType;
                if (viewModel != null) {
                    pageType = viewModel.isInductionPageVisible();
                } else {
                    pageType = null;
                }
                updateLiveDataRegistration(5, pageType);
                showListFragment = ViewDataBinding.safeUnbox(pageType != null ? (Boolean) pageType.getValue() : null);
            } else {
                showListFragment = false;
            }
            // The mask includes 0x2 as well as 0x200, so the bus button value is re-read whenever
            // the message status changes. The branch bit set below records the result: 0x10000
            // when the button exists, 0x8000 when it does not.
            long busLocationFlags = dirtyFlags_value & 0x6202L;
            if (busLocationFlags != 0L) {
                LiveData hasBusLocationButtonData;
                if (viewModel != null) {
                    hasBusLocationButtonData = viewModel.getHasBusLocationButton();
                } else {
                    hasBusLocationButtonData = null;
                }
                // safeUnbox maps a missing or null value to false, which selects the 0x8000
                // branch.
                updateLiveDataRegistration(9, hasBusLocationButtonData);
                hasBusLocationButton = ViewDataBinding.safeUnbox(hasBusLocationButtonData != null ? (Boolean) hasBusLocationButtonData.getValue() : null);
                if (busLocationFlags != 0L) {
                    if (hasBusLocationButton) {
                        dirtyFlags_value |= 0x10000L;
                    } else {
                        dirtyFlags_value |= 0x8000L;
                    }
                }
            } else {
                hasBusLocationButton = false;
            }
            if ((dirtyFlags_value & 0x6400L) != 0L) {
                LiveData bannerIconState;
                if (viewModel != null) {
                    bannerIconState = viewModel.getBannerIconState();
                } else {
                    bannerIconState = null;
                }
                updateLiveDataRegistration(10, bannerIconState);
                // With no icon state value, safeUnbox gives 0.
                bannerIconRes = ViewDataBinding.safeUnbox(bannerIconState != null ? (Integer) bannerIconState.getValue() : null);
            } else {
                bannerIconRes = 0;
            }
            if ((dirtyFlags_value & 0x6800L) != 0L) {
                LiveData locationState;
                if (viewModel != null) {
                    locationState = viewModel.getLocationState();
                } else {
                    locationState = null;
                }
                updateLiveDataRegistration(11, locationState);
                showLocation = ViewDataBinding.safeUnbox(locationState != null ? (Boolean) locationState.getValue() : null);
            } else {
                showLocation = false;
            }
            // isSuccess is true only for the Hidden status. A Hidden status sets branch bit
            // 0x40000, which enables the subtitle check below; any other status, or null, sets
            // 0x20000.
            long messageFlags = dirtyFlags_value & 0x6002L;
            if (messageFlags != 0L) {
                if (viewModel != null) {
                    messageState = viewModel.getMessageState();
                } else {
                    messageState = null;
                }
                if (messageState != null) {
                    messageStatusData = messageState.status;
                } else {
                    messageStatusData = null;
                }
                // Slot 1 observes the status LiveData inside messageState rather than messageState
                // itself.
                updateLiveDataRegistration(1, messageStatusData);
                if (messageStatusData != null) {
                    messageStatus = (StatusViewModel.Status) messageStatusData.getValue();
                } else {
                    messageStatus = null;
                }
                if (messageStatus != null) {
                    isSuccess = messageStatus instanceof StatusViewModel.Status.Hidden;
                } else {
                    isSuccess = false;
                }
                if (messageFlags != 0L) {
                    if (isSuccess) {
                        dirtyFlags_value |= 0x40000L;
                    } else {
                        dirtyFlags_value |= 0x20000L;
                    }
                }
            } else {
                messageStatus = null;
                messageStatusData = null;
                isSuccess = false;
                messageState = null;
            }
            // The switch's checked state is read when its own bit 0x1000 or either global bit is
            // set.
            if ((dirtyFlags_value & 0x7000L) != 0L) {
                LiveData isInitialLoading;
                if (viewModel != null) {
                    isInitialLoading = viewModel.isInitialLoading();
                } else {
                    isInitialLoading = null;
                }
                updateLiveDataRegistration(12, isInitialLoading);
                switchChecked = ViewDataBinding.safeUnbox(isInitialLoading != null ? (Boolean) isInitialLoading.getValue() : null);
            } else {
                switchChecked = false;
            }
        } else {
            showDifferentOperationNotice = false;
            floatingCardUiModel = null;
            bannerIconRes = 0;
            bannerText = null;
            isFirstDeparture = false;
            longNameOrLinkName = null;
            isRefreshing = false;
            operationTextColor = null;
            operationName = null;
            destinationNameText = null;
            operationColor = 0;
            hasDestinationNameText = false;
            messageStatus = null;
            isSuccess = false;
            messageStatusData = null;
            inputArg = null;
            updateTimeLabel = null;
            hasBusLocationButton = false;
            switchChecked = false;
            showLocation = false;
            showListFragment = false;
            messageState = null;
        }
        // the section header depends on the message status too, so read it when only the bus location flag changed
        if ((dirtyFlags_value & 0x10000L) != 0L) {
            if (viewModel != null) {
                messageState = viewModel.getMessageState();
            }
            if (messageState != null) {
                messageStatusData = messageState.status;
            }
            // Slot 1 is registered here as well, so the status stays observed on passes where only
            // the bus button bit triggered this read.
            updateLiveDataRegistration(1, messageStatusData);
            if (messageStatusData != null) {
                messageStatus = (StatusViewModel.Status) messageStatusData.getValue();
            }
            if (messageStatus != null) {
                isSuccess = messageStatus instanceof StatusViewModel.Status.Hidden;
            }
            // As in the earlier block, the isSuccess branch bit is recorded only when the message
            // status bits are stale.
            if ((dirtyFlags_value & 0x6002L) != 0L) {
                if (isSuccess) {
                    dirtyFlags_value |= 0x40000L;
                } else {
                    dirtyFlags_value |= 0x20000L;
                }
            }
        }
        long sectionHeaderFlags = dirtyFlags_value & 0x6202L;
        // The header shows only when both hold. A bus button with a Hidden status gives true; no
        // bus button gives false whatever the status.
        boolean showSectionHeader = sectionHeaderFlags != 0L ? hasBusLocationButton ? isSuccess : false : false;
        boolean showSubtitle;
        // The subtitle needs the Hidden branch (0x40000) and an input that did not come from the
        // original route edit. With no inputArg, isFromOriginalRouteEdit counts as false, so the
        // subtitle is shown.
        if ((dirtyFlags_value & 0x40000L) != 0L) {
            if (viewModel != null) {
                inputArg = viewModel.inputArg;
            }
            showSubtitle = !(inputArg != null ? inputArg.isFromOriginalRouteEdit() : false);
        } else {
            showSubtitle = false;
        }
        long messageStateFlags = dirtyFlags_value & 0x6002L;
        // The subtitle is off when the status was not re-read this pass or is not Hidden. In the
        // first case the value is not written anyway.
        if (messageStateFlags == 0L || !isSuccess) {
            showSubtitle = false;
        }
        // The header writes use the same mask as the header reads, so they happen only on a view
        // model change or full invalidation.
        if ((dirtyFlags_value & 0x6000L) != 0L) {
            ViewExtensionsKt.setVisible((android.view.View) (this.titleText), hasDestinationNameText);
            BindingAdapters.bindUiText(this.titleText, destinationNameText);
            this.loadingLayout.setViewModel(messageState);
            ViewExtensionsKt.setVisible((android.view.View) (this.titleText3), isFirstDeparture);
            // Plain strings go through TextViewBindingAdapter, while UiText and ColorValue go
            // through the BindingAdapters helpers.
            TextViewBindingAdapter.setText(this.captionText, longNameOrLinkName);
            TextViewBindingAdapter.setText(this.valueText, operationName);
            BindingAdapters.bindTextColor(this.valueText, operationTextColor);
            ViewExtensionsKt.setVisible((android.view.View) (this.hintText), showDifferentOperationNotice);
            // setBackgroundTintList exists from API 21, hence the check against the build SDK.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.valueText.setBackgroundTintList(ColorStateList.valueOf(operationColor));
            }
        }
        // The listeners are final fields, so they are attached once on full invalidation rather
        // than on every pass. The switch gets no plain change listener (null), only the inverse
        // listener.
        if ((0x4000L & dirtyFlags_value) != 0L) {
            this.subtitleText.setOnClickListener(this.callback3);
            this.headerRow.setClickListener(this.callback1);
            this.headerRow.setLongClickListener(this.callback2);
            this.footerRow.setFirstClickListener(this.callback4);
            this.footerRow.setSecondClickListener(this.callback5);
            CompoundButtonBindingAdapter.setListeners(this.enableSwitch, null, this.checkedListener);
        }
        if (messageStateFlags != 0L) {
            ViewExtensionsKt.setVisible((android.view.View) (this.subtitleText), showSubtitle);
            // itemList shows only for a Hidden status, the same condition that gates the subtitle.
            ViewExtensionsKt.setVisible((android.view.View) (this.itemList), isSuccess);
        }
        // The banner text and banner icon both land on subtitleText but are refreshed under
        // separate bits, so one can change without rewriting the other.
        if ((0x6010L & dirtyFlags_value) != 0L) {
            BindingAdapters.bindUiText(this.subtitleText, bannerText);
        }
        if ((dirtyFlags_value & 0x6400L) != 0L) {
            BindingAdapters.setCompoundDrawablesRes(this.subtitleText, 0, bannerIconRes, null);
        }
        if ((0x6001L & dirtyFlags_value) != 0L) {
            // headerRow's whole root follows isRefreshing.
            ViewExtensionsKt.setVisible(this.headerRow.getRoot(), isRefreshing);
        }
        if ((0x6004L & dirtyFlags_value) != 0L) {
            this.footerRow.setModel(floatingCardUiModel);
        }
        if ((dirtyFlags_value & 0x6020L) != 0L) {
            // The fragment container follows isInductionPageVisible directly.
            ViewExtensionsKt.setVisible((android.view.View) (this.listFragment), showListFragment);
        }
        if ((dirtyFlags_value & 0x6800L) != 0L) {
            // The empty text and the switch share one visibility flag.
            ViewExtensionsKt.setVisible((android.view.View) (this.emptyText), showLocation);
            ViewExtensionsKt.setVisible((android.view.View) (this.enableSwitch), showLocation);
        }
        if ((dirtyFlags_value & 0x7000L) != 0L) {
            // CompoundButtonBindingAdapter.setChecked writes only when the state differs. The
            // value that checkedListener pushes therefore does not trigger another change.
            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, switchChecked);
        }
        if (sectionHeaderFlags != 0L) {
            ViewExtensionsKt.setVisible(sectionHeader.getRoot(), showSectionHeader);
        }
        // The update-time label is handed to the child binding, which does its own writes when
        // flushed below.
        if ((dirtyFlags_value & 0x6008L) != 0L) {
            sectionHeader.setViewModel(updateTimeLabel);
        }
        // Children are flushed after this binding's own writes, so values set on them above, such
        // as footerRow's model, bind in the same pass.
        executeBindingsOn(this.headerRow);
        executeBindingsOn(this.sectionHeader);
        executeBindingsOn(this.loadingLayout);
        executeBindingsOn(this.footerRow);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock before the children. Any child with
        // pending work makes the result true.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (headerRow.hasPendingBindings()) {
            return true;
        }
        if (sectionHeader.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (footerRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 0x4000 rather than OR-ing it into the existing flags. No work is lost,
            // because every mask in executeBindings includes 0x4000 and the next pass rewrites
            // every value.
            dirtyFlags = 0x4000L;
        }
        // The children are invalidated too, so their own flushes in the next pass rebind
        // everything.
        headerRow.invalidateAll();
        sectionHeader.invalidateAll();
        loadingLayout.invalidateAll();
        footerRow.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableStateFlow viewModelIsRefreshing = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData viewModelMessageStateStatus = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LiveData viewModelFloatingOriginalRouteCardUiModel = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                LiveData viewModelUpdateTimeLabel = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                LiveData viewModelBannerText = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                LiveData viewModelPageType = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                ClickableItemBinding headerRowBinding = (ClickableItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                ViewStateBindingBase sectionHeaderBinding = (ViewStateBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                TransportationFloatingOriginalRouteCardBinding footerRowBinding = (TransportationFloatingOriginalRouteCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                LiveData viewModelHasBusLocationButton = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                LiveData viewModelBannerIconState = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                LiveData viewModelLocationState = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                MutableLiveData viewModelIsInitialLoading = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerRow.setLifecycleOwner(lifecycleOwner);
        sectionHeader.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        footerRow.setLifecycleOwner(lifecycleOwner);
    }

}
