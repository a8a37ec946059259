/*
 * Binds the Poi detail bottom-sheet screen to a PoiDetailViewModel and a
 * MapPartsOperationViewModel, pushing LiveData and StateFlow values into the map overlay, title
 * area, labels, footer, icon, dividers and two route buttons. Each observed source and each of the
 * two variables owns one bit of dirtyFlags; onFieldChange and the setters set that bit under the
 * instance lock and request a rebind. executeBindings takes a snapshot of the bits and works in
 * two phases: the first reads only the changed values and adds higher bits that record which
 * branch each combined condition took, and the second reads the extra values those branches need
 * before writing the views. Clicks come back through onIndexSelected, which turns a listener index
 * into view-model events or coroutine jobs. The five included layouts get the same lifecycle
 * owner, invalidation and execution as this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerDetail;
import com.sysazo.local.sysazo.domainmodel.poi.spot.ParkingStatus;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsSpace;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg;
import com.sysazo.local.sysazo.uicommon.view.ViewPager2BottomSheetBehavior;

import androidx.databinding.adapters.TextViewBindingAdapter;
import text.search.BindingAdapters;
import app.sydatra.visiting.VisitingLabelUiModel;
import app.poi.RouteAction;
import app.poi.detail.PoiDetailBindResult;
import app.poi.detail.PoiDetailSydaTraBindUiModel;
import app.poi.detail.PoiDetailResultUiModel;
import app.poi.detail.PoiDetailUiModel;
import app.poi.detail.PoiDetailViewModel;
import app.poi.detail.QuickRouteButtonJob;
import app.poi.detail.QuickRouteResearchJob;
import app.poi.detail.RoutePopupMenuJob;
import status.model.IconTextTapUiModel;
import app.text.UiText;
import ui.binding.BaseButtonBinding;
import ui.binding.MultiSectionLayoutBase;
import app.ui.binding.BottomSheetBindingsKt;
import app.ui.binding.BottomSheetState;
import app.ui.listitem.StatusViewModel;
import app.util3.AppUtils;
import app.util.ViewBindingAdapters;
import kotlinx.coroutines.flow.StateFlow;
import listener.IndexClickListener;
import listener.ItemLongClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

/**
 * Implements both listener callbacks so the click and long-click wrappers built in the constructor
 * call back into this instance. The fields below hold included bindings and views that the
 * superclass does not store.
 */
public final class PoiDetailBinding extends MapPartsBinding implements ItemLongClickListener.LongClickActionListener, IndexClickListener.IndexClickCallback {
   /**
    * Describes the five layouts included inside the view at binding index 3; mapBindings uses it
    * to inflate and bind them into slots 23 to 27.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Maps layout ids of views that carry no binding expressions to slot indices, so mapBindings
    * can still place them in the slot array.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Slot 20; its alpha follows contentAlpha and its visibility follows the same bottom-area rule
    * as mFooterDivider.
    */
   public final View layoutSydaTraLabel;
   /**
    * Slot 25, an included loading layout that receives viewModel.loadingStatusOne.
    */
   public final MultiSectionLayoutBase loadingLayoutOne;
   /**
    * Slot 27, an included loading layout that receives viewModel.loadingStatusTwo; slot 26 is the
    * superclass's mLoadingLayout, which receives loadingStatus.
    */
   public final MultiSectionLayoutBase loadingLayoutTwo;
   /**
    * Attached to mFab as its long-click listener whenever bit 22 is dirty.
    */
   public final ItemLongClickListener longClickListener;
   /**
    * Index 3 is attached to mMapIcon and arrives in onIndexSelected as sourceId 3.
    */
   public final IndexClickListener clickListenerThree;
   /**
    * Index 1 is attached to mFab and arrives in onIndexSelected as sourceId 1.
    */
   public final IndexClickListener clickListenerOne;
   /**
    * Index 4 is attached to mButtonRight and arrives as sourceId 4.
    */
   public final IndexClickListener clickListenerFour;
   /**
    * Index 5 is attached to mButtonLeft and arrives as sourceId 5.
    */
   public final IndexClickListener clickListenerFive;
   /**
    * Bits 0 to 19 match the localFieldId of each observed source, bit 20 is the map-parts
    * variable, bit 21 the detail view model and bit 22 a full invalidation. Bits 23 to 48 are only
    * added to the local copy inside executeBindings. All writes to the field happen while holding
    * this.
    */
   public long dirtyFlags;

   /**
    * mapBindings walks the inflated tree and fills a 32-slot array, using sIncludes for the
    * included layouts and sViewsWithIds for the views without expressions.
    */
   public PoiDetailBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
   }

   private PoiDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each slot index must match the cast type the superclass expects here; a mismatch fails
      // with a ClassCastException when the binding is created.
      super(bindingComponent, root, (View)bindings[17], (MapPartsSpace)bindings[1], (TextView)bindings[14], (View)bindings[13], (FloatingActionButton)bindings[2], (ImageView)bindings[4], (CoordinatorLayout)bindings[28], (TextView)bindings[15], (View)bindings[19], (TextView)bindings[16], (MultiSectionLayoutBase)bindings[26], (ViewPager2)bindings[18], (MaterialButton)bindings[22], (MaterialButton)bindings[21], (ConstraintLayout)bindings[3], (TabLayout)bindings[31], (PoiMyVisitVisitingLabelBinding)bindings[24], (ImageView)bindings[11], (TextView)bindings[12], (View)bindings[10], (BaseButtonBinding)bindings[23], (TextView)bindings[5], (TextView)bindings[9], (ConstraintLayout)bindings[7], (TextView)bindings[8], (TextView)bindings[6]);
      // invalidateAll at the end of the constructor replaces this value with bit 22 alone, which
      // starts the first full pass.
      this.dirtyFlags = -1L;
      // Clearing the tag removes the placeholder that mapBindings used to find the view, so that
      // later lookups do not match it again.
      super.mMapOverlay.setTag(null);
      super.mMapSpace.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.layoutSydaTraLabel = (View)bindings[20];
      this.layoutSydaTraLabel.setTag(null);
      this.loadingLayoutOne = (MultiSectionLayoutBase)bindings[25];
      // setContainedBinding links the included binding to this one so that its rebinds are driven
      // from here; the null check covers a slot that mapBindings left empty.
      if(this.loadingLayoutOne != null) {
         setContainedBinding(this.loadingLayoutOne);
      }

      this.loadingLayoutTwo = (MultiSectionLayoutBase)bindings[27];
      if(this.loadingLayoutTwo != null) {
         setContainedBinding(this.loadingLayoutTwo);
      }

      super.mCenterLabel.setTag(null);
      super.mDivider.setTag(null);
      super.mFab.setTag(null);
      super.mMapIcon.setTag(null);
      super.mTitle.setTag(null);
      super.mFooterDivider.setTag(null);
      super.mSubtitle.setTag(null);
      // Slot 26, the third loading layout, is held by the superclass as mLoadingLayout.
      ViewDataBinding loadingLayout = super.mLoadingLayout;
      if(loadingLayout != null) {
         setContainedBinding(loadingLayout);
      }

      super.mPager.setTag(null);
      super.mButtonLeft.setTag(null);
      super.mButtonRight.setTag(null);
      super.mBottomBar.setTag(null);
      // mTopBar is the visiting-label include from slot 24, and mStatusView, linked below, is the
      // button include from slot 23.
      ViewDataBinding includedBinding = super.mTopBar;
      if(includedBinding != null) {
         setContainedBinding(includedBinding);
      }

      super.mIcon.setTag(null);
      super.mInfo.setTag(null);
      super.mDivider2.setTag(null);
      includedBinding = super.mStatusView;
      if(includedBinding != null) {
         setContainedBinding(includedBinding);
      }

      super.mLabelOne.setTag(null);
      super.mLabelTwo.setTag(null);
      super.mFooter.setTag(null);
      super.mFooterLabel.setTag(null);
      super.mFooterValue.setTag(null);
      // Tagging the root with R.id.dataBinding lets DataBindingUtil find this binding again from
      // its root view.
      root.setTag(R.id.dataBinding, this);
      // The indices passed here are the only sourceId values that onIndexSelected acts on.
      this.longClickListener = new ItemLongClickListener(this);
      this.clickListenerThree = new IndexClickListener(this, 3);
      this.clickListenerOne = new IndexClickListener(this, 1);
      this.clickListenerFour = new IndexClickListener(this, 4);
      this.clickListenerFive = new IndexClickListener(this, 5);
      // Schedules the first pass, which reads every value because each reading block tests bit 22.
      this.invalidateAll();
   }

   /**
    * Each onChange handler below follows the same rule: only fieldId 0, meaning the observed
    * object itself changed, marks a bit and returns true. Any other fieldId returns false and
    * schedules nothing. This one marks bit 5 for contentAlpha.
    */
   private boolean onChangeAlphaFlow(StateFlow alphaFlow, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x20L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 14 for the statusButtonEnabled flow. The second phase reads this flow only when bit
    * 40 records a Hidden status.
    */
   private boolean onChangeAlternateFlow(StateFlow statusButtonEnabledFlow, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x4000L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 15 for bindResult, which feeds the center label, the parking footer label and,
    * through hasResultDetail, the icon, info and divider visibilities.
    */
   private boolean onChangeBindResultLiveData(LiveData bindResult, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x8000L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 12 for buttonUiModel, which is passed on to the mStatusView include.
    */
   private boolean onChangeIconTextLiveData(LiveData buttonUiModel, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x1000L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 11 for the iconResource flow.
    */
   private boolean onChangeIconValueFlow(StateFlow iconFlow, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x800L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 9; localFieldId 9 is registered for the labelOneText flow.
    */
   private boolean onChangeLabelFlow(StateFlow labelFlow, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x200L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 19; localFieldId 19 is registered for the footerValueText flow despite this
    * handler's name.
    */
   private boolean onChangeLabelOneFlow(StateFlow labelFlow, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x80000L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 2; the first-phase gate mask leaves this bit out, so it does not cause any
    * view-model values to be read again.
    */
   private boolean onChangeLoadingLayout(MultiSectionLayoutBase loadingLayout, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 4 for mapIconVisible, which decides between the fab and the map icon.
    */
   private boolean onChangeMapIconVisibleLiveData(LiveData mapIconVisible, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x10L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 3 for the sydaTraBindUiModel flow.
    */
   private boolean onChangeSydaTraFlow(StateFlow sydaTraFlow, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 1 for the uiModel LiveData. Many masks include this bit because route buttons, the
    * bottom area and the footer value all depend on the ui model.
    */
   private boolean onChangePoiDetailUiModelLiveData(LiveData uiModel, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 16 for the uiEvent LiveData, whose hasOpeningStatus drives mLabelTwo and
    * hasResultDetail.
    */
   private boolean onChangeResultLiveData(LiveData result, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x10000L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 10 for routeButtonsEnabled, which both route buttons combine with their own
    * visibility.
    */
   private boolean onChangeRoutePoiFlagLiveData(LiveData routeButtonsEnabled, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x400L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 18 for sheetState.
    */
   private boolean onChangeSheetStateLiveData(MutableLiveData sheetState, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x40000L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 8 for showParking.
    */
   private boolean onChangeShowParkingLiveData(LiveData showParking, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x100L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 6 for peekHeight.
    */
   private boolean onChangeSheetPeekHeightLiveData(MutableLiveData peekHeight, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x40L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 0 for the status LiveData held inside viewModel.loadingStatus.
    */
   private boolean onChangeStatusLiveData(LiveData status, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 17 for the status-view include binding.
    */
   private boolean onChangeStatusView(BaseButtonBinding statusView, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x20000L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 7 for the infoText flow.
    */
   private boolean onChangeUiTextFlow(StateFlow infoFlow, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x80L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 13 for the visiting-label include binding.
    */
   private boolean onChangeVisitingFlow(PoiMyVisitVisitingLabelBinding visitingLabel, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x2000L;
         }
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void onIndexSelected(int sourceId) {
      if(sourceId != 1) {
         if(sourceId != 3) {
            if(sourceId != 4) {
               if(sourceId == 5) {
                  // Left button: a non-null routePoiType means the screen was opened to pick a
                  // route point, so the tapped Poi is returned as that selection. Otherwise the
                  // quick-route action in inputArg decides.
                  PoiDetailViewModel viewModel = super.mMapViewModel;
                  if(viewModel != null) {
                     RoutePoiType routePoiType = viewModel.inputArg.getRoutePoiType();
                     if(routePoiType != null) {
                        PoiDetail poiDetail = BindingAdapters.requireValue(viewModel.poiDetailLiveData);
                        SydaTraCustomerDetail customerDetail = viewModel.sydaTraCustomerDetail.getValue();
                        // Adds the customer name when sydaTraCustomerDetail already holds a value,
                        // and null otherwise, so an unloaded detail still produces a Poi.
                        Poi poi = PoiDetail.toPoiWithDefaults(poiDetail, null, customerDetail != null ? customerDetail.name : null, 1, null);
                        viewModel.emitEvent(new PoiDetailViewModel.PoiDetailEvent.RoutePoiDecision(new PoiSelectResult.RoutePoiSelectResult.PoiResult(poi, routePoiType)));
                        // Departure is a singleton and is compared by equality, while Arrival and
                        // Via are matched by type; each case logs its own string-resource label.
                        // Any other type emits the decision without logging.
                        if(Intrinsics.areEqual(routePoiType, RoutePoiType.Departure.INSTANCE)) {
                           viewModel.analytics.logFirebaseEvent(new FirebaseEvent.Event.PoiDetailTap(R.string.set_start_point));
                        } else if(routePoiType instanceof RoutePoiType.Arrival) {
                           viewModel.analytics.logFirebaseEvent(new FirebaseEvent.Event.PoiDetailTap(R.string.set_goal_point));
                        } else if(routePoiType instanceof RoutePoiType.Via) {
                           viewModel.analytics.logFirebaseEvent(new FirebaseEvent.Event.PoiDetailTap(R.string.set_via_point));
                        }
                     } else {
                        RouteAction quickRouteButtonType = viewModel.inputArg.getQuickRouteButtonType();
                        if(Intrinsics.areEqual(quickRouteButtonType, RouteAction.ResetAction.INSTANCE)) {
                           // The jobs run in viewModelScope, so they are cancelled when the view
                           // model is cleared and not when this binding goes away.
                           BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuickRouteButtonJob(viewModel));
                        } else if(quickRouteButtonType instanceof RouteAction.ReSearchFromHere) {
                           BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuickRouteResearchJob(viewModel, (RouteAction.ReSearchFromHere)quickRouteButtonType));
                        } else if(Intrinsics.areEqual(quickRouteButtonType, RouteAction.ClearAction.INSTANCE)) {
                           // Clear builds the Poi with the current floor and opens the search top
                           // screen with this Poi set as the departure.
                           PoiDetail poiDetail = BindingAdapters.requireValue(viewModel.poiDetailLiveData);
                           NTFloorData floor = viewModel.floor;
                           SydaTraCustomerDetail customerDetail = viewModel.sydaTraCustomerDetail.getValue();
                           Poi poi = poiDetail.toPoi(floor, customerDetail != null ? customerDetail.name : null);
                           TotalnaviTopInputArg.SearchParameter searchParameter = new TotalnaviTopInputArg.SearchParameter(new RoutePoiInput.InputPoi(poi, RoutePoiType.Departure.INSTANCE, null), null, null, 62);
                           viewModel.emitEvent(new PoiDetailViewModel.PoiDetailEvent.ShowTotalnaviTop(searchParameter));
                        } else if(quickRouteButtonType instanceof RouteAction.AddVia) {
                           // AddVia returns the Poi as a via point, asks for a route re-search and
                           // logs the via-point tap. A quick-route type that matches none of these
                           // four cases does nothing.
                           PoiDetail poiDetail = BindingAdapters.requireValue(viewModel.poiDetailLiveData);
                           NTFloorData floor = viewModel.floor;
                           SydaTraCustomerDetail customerDetail = viewModel.sydaTraCustomerDetail.getValue();
                           Poi poi = poiDetail.toPoi(floor, customerDetail != null ? customerDetail.name : null);
                           PoiSelectResult.AddViaResult addViaResult = new PoiSelectResult.AddViaResult(poi);
                           viewModel.emitEvent(new PoiDetailViewModel.PoiDetailEvent.AddViaAndRouteReSearch(addViaResult));
                           viewModel.analytics.logFirebaseEvent(new FirebaseEvent.Event.PoiDetailTap(R.string.set_via_point));
                        }
                     }
                  }
               }
            } else {
               // Right button: the popup menu is built by a coroutine job in viewModelScope
               // instead of on the click thread.
               PoiDetailViewModel viewModel = super.mMapViewModel;
               if(viewModel != null) {
                  BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoutePopupMenuJob(viewModel));
               }
            }
         } else {
            // The map icon and the fab emit the same event.
            PoiDetailViewModel viewModel = super.mMapViewModel;
            if(viewModel != null) {
               viewModel.emitEvent(PoiDetailViewModel.PoiDetailEvent.MapButtonTap.INSTANCE);
            }
         }
      } else {
         PoiDetailViewModel viewModel = super.mMapViewModel;
         if(viewModel != null) {
            viewModel.emitEvent(PoiDetailViewModel.PoiDetailEvent.MapButtonTap.INSTANCE);
         }
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setMapPartsViewModel((MapPartsOperationViewModel) variable);
        } else if (45 == variableId) {
            setMapViewModel((PoiDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      MapPartsOperationViewModel mapPartsViewModel = super.mMapPartsViewModel;
      PoiDetailViewModel viewModel = super.mMapViewModel;
      // Stays 0 when the view model, the flow or its value is null, so the affected views become
      // fully transparent.
      float alpha = 0.0F;
      // Bit 32 is the flag added to dirtyFlags when the icon is visible and there is no result
      // detail.
      long iconVisibleFlag = 4294967296L;
      Integer peekHeight;
      PoiDetailResultUiModel result;
      boolean topDividerVisible;
      UiText leftButtonText;
      boolean hasVisitingLabel;
      StatusViewModel loadingStatusTwo;
      ParkingStatus parkingStatus;
      int hasFooterValue;
      boolean fabVisible;
      PoiDetailUiModel uiModel;
      StatusViewModel loadingStatusOne;
      boolean buttonsLoaded;
      boolean contentLoaded;
      VisitingLabelUiModel visitingLabel;
      boolean titleVisible;
      PoiDetailBindResult bindResult;
      boolean centerLabelVisible;
      boolean statusLoaded;
      boolean mapIconVisible;
      boolean subtitleVisible;
      StatusViewModel loadingStatus;
      Boolean showParking;
      IconTextTapUiModel buttonUiModel;
      String labelOneText;
      BottomSheetState sheetState;
      String footerValueText;
      String centerLabelText;
      LiveData uiModelLiveData;
      ViewPager2BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;
      LiveData resultLiveData;
      boolean labelTwoVisible;
      boolean footerLabelVisible;
      MutableStateFlow iconFlow;
      boolean iconVisible;
      Integer iconResource;
      MutableStateFlow infoFlow;
      UiText infoText;
      boolean infoVisible;
      // Each block only reads the view model values whose dirty bits are set.
      if((0x7ddffbL & dirtyFlags) != 0L) {
         // updateLiveDataRegistration moves the observer to the current view model's LiveData, and
         // passing null removes it. A new view model (bit 21) therefore stops updates from the old
         // one.
         if((dirtyFlags & 0x600002L) != 0L) {
            if(viewModel != null) {
               uiModelLiveData = viewModel.uiModel;
            } else {
               uiModelLiveData = null;
            }
            updateLiveDataRegistration(1, uiModelLiveData);
            if(uiModelLiveData != null) {
               uiModel = (PoiDetailUiModel)uiModelLiveData.getValue();
            } else {
               uiModel = null;
            }
            if(uiModel != null) {
               leftButtonText = uiModel.quickRouteButtonText;
               // topDividerVisible holds showParkingBusinessCategoryFlow and is later applied to
               // mFooter.
               topDividerVisible = uiModel.showParkingBusinessCategoryFlow;
            } else {
               topDividerVisible = false;
               leftButtonText = null;
            }
         } else {
            uiModelLiveData = null;
            uiModel = null;
            topDividerVisible = false;
            leftButtonText = null;
         }
         // A non-null visitingLabelUiModel both fills and shows the top-bar include; a null one
         // hides it.
         if((dirtyFlags & 0x600008L) != 0L) {
            MutableStateFlow sydaTraFlow;
            if(viewModel != null) {
               sydaTraFlow = viewModel.sydaTraBindUiModel;
            } else {
               sydaTraFlow = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, sydaTraFlow);
            PoiDetailSydaTraBindUiModel sydaTra;
            if(sydaTraFlow != null) {
               sydaTra = (PoiDetailSydaTraBindUiModel)sydaTraFlow.getValue();
            } else {
               sydaTra = null;
            }
            if(sydaTra != null) {
               titleVisible = sydaTra.showFirstVisitLabel;
               visitingLabel = sydaTra.visitingLabelUiModel;
               subtitleVisible = sydaTra.showHasCustomerMemoLabel;
            } else {
               visitingLabel = null;
               subtitleVisible = false;
               titleVisible = false;
            }
            if(visitingLabel != null) {
               hasVisitingLabel = true;
            } else {
               hasVisitingLabel = false;
            }
         } else {
            visitingLabel = null;
            subtitleVisible = false;
            titleVisible = false;
            hasVisitingLabel = false;
         }
         if((dirtyFlags & 0x600010L) != 0L) {
            LiveData mapIconVisibleLiveData;
            if(viewModel != null) {
               mapIconVisibleLiveData = viewModel.mapIconVisible;
            } else {
               mapIconVisibleLiveData = null;
            }
            updateLiveDataRegistration(4, mapIconVisibleLiveData);
            // safeUnbox turns a null Boolean into false, so fabVisible is its inverse. For
            // example, an unset value hides the map icon and shows the fab.
            mapIconVisible = ViewDataBinding.safeUnbox(mapIconVisibleLiveData != null ? (Boolean)mapIconVisibleLiveData.getValue() : null);
            fabVisible = ViewDataBinding.safeUnbox(!mapIconVisible);
         } else {
            mapIconVisible = false;
            fabVisible = false;
         }
         if((dirtyFlags & 0x600020L) != 0L) {
            MutableStateFlow alphaFlow;
            if(viewModel != null) {
               alphaFlow = viewModel.contentAlpha;
            } else {
               alphaFlow = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, alphaFlow);
            Float alphaValue;
            if(alphaFlow != null) {
               alphaValue = (Float)alphaFlow.getValue();
            } else {
               alphaValue = null;
            }
            // A null alpha keeps the default 0.
            if(alphaValue != null) {
               alpha = alphaValue;
            }
         }
         if((dirtyFlags & 0x600040L) != 0L) {
            LiveData peekHeightLiveData;
            if(viewModel != null) {
               peekHeightLiveData = viewModel.peekHeight;
            } else {
               peekHeightLiveData = null;
            }
            updateLiveDataRegistration(6, peekHeightLiveData);
            if(peekHeightLiveData != null) {
               peekHeight = (Integer)peekHeightLiveData.getValue();
            } else {
               peekHeight = null;
            }
         } else {
            peekHeight = null;
         }
         if((dirtyFlags & 0x600080L) != 0L) {
            if(viewModel != null) {
               infoFlow = viewModel.infoText;
            } else {
               infoFlow = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 7, infoFlow);
            if(infoFlow != null) {
               infoText = (UiText)infoFlow.getValue();
            } else {
               infoText = null;
            }
            if(infoText != null) {
               infoVisible = true;
            } else {
               infoVisible = false;
            }
         } else {
            infoText = null;
            infoFlow = null;
            infoVisible = false;
         }
         // This mask also includes bit 15 because setParkingStatus later combines showParking with
         // bindResult.parkingStatus.
         if((dirtyFlags & 0x608100L) != 0L) {
            LiveData showParkingLiveData;
            if(viewModel != null) {
               showParkingLiveData = viewModel.showParking;
            } else {
               showParkingLiveData = null;
            }
            updateLiveDataRegistration(8, showParkingLiveData);
            if(showParkingLiveData != null) {
               showParking = (Boolean)showParkingLiveData.getValue();
            } else {
               showParking = null;
            }
         } else {
            showParking = null;
         }
         if((dirtyFlags & 0x600200L) != 0L) {
            MutableStateFlow labelOneFlow;
            if(viewModel != null) {
               labelOneFlow = viewModel.labelOneText;
            } else {
               labelOneFlow = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 9, labelOneFlow);
            if(labelOneFlow != null) {
               labelOneText = (String)labelOneFlow.getValue();
            } else {
               labelOneText = null;
            }
         } else {
            labelOneText = null;
         }
         // These three are plain fields with no observer. They are read again only when the view
         // model is replaced or everything is invalidated.
         if((dirtyFlags & 0x600000L) != 0L && viewModel != null) {
            loadingStatusOne = viewModel.loadingStatusOne;
            bottomSheetCallback = viewModel.bottomSheetCallback;
            loadingStatusTwo = viewModel.loadingStatusTwo;
         } else {
            bottomSheetCallback = null;
            loadingStatusTwo = null;
            loadingStatusOne = null;
         }
         // A non-null resource id shows mIcon; a null one hides it and leaves its image unchanged.
         if((dirtyFlags & 0x600800L) != 0L) {
            if(viewModel != null) {
               iconFlow = viewModel.iconResource;
            } else {
               iconFlow = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 11, iconFlow);
            if(iconFlow != null) {
               iconResource = (Integer)iconFlow.getValue();
            } else {
               iconResource = null;
            }
            if(iconResource != null) {
               iconVisible = true;
            } else {
               iconVisible = false;
            }
            if((dirtyFlags & 0x20000000L) != 0L) {
               dirtyFlags |= iconVisible ? 4294967296L : 2147483648L;
            }
         } else {
            iconFlow = null;
            iconResource = null;
            iconVisible = false;
         }
         if((dirtyFlags & 0x601000L) != 0L) {
            LiveData buttonUiModelLiveData;
            if(viewModel != null) {
               buttonUiModelLiveData = viewModel.buttonUiModel;
            } else {
               buttonUiModelLiveData = null;
            }
            updateLiveDataRegistration(12, buttonUiModelLiveData);
            if(buttonUiModelLiveData != null) {
               buttonUiModel = (IconTextTapUiModel)buttonUiModelLiveData.getValue();
            } else {
               buttonUiModel = null;
            }
         } else {
            buttonUiModel = null;
         }
         // This mask covers bits 7, 8, 11, 15 and 16 because every value derived from bindResult
         // also depends on one of those sources.
         if((dirtyFlags & 0x618980L) != 0L) {
            LiveData bindResultLiveData;
            if(viewModel != null) {
               bindResultLiveData = viewModel.bindResult;
            } else {
               bindResultLiveData = null;
            }
            updateLiveDataRegistration(15, bindResultLiveData);
            if(bindResultLiveData != null) {
               bindResult = (PoiDetailBindResult)bindResultLiveData.getValue();
            } else {
               bindResult = null;
            }
            if((dirtyFlags & 0x608100L) != 0L && bindResult != null) {
               parkingStatus = bindResult.parkingStatus;
            } else {
               parkingStatus = null;
            }
            // A true hasParkingStatus sets bit 38. A false one sets bit 37, which makes the second
            // phase consult uiEvent's hasOpeningStatus instead.
            long bindResultFlags = dirtyFlags & 0x618880L;
            if(bindResultFlags != 0L) {
               if(bindResult != null) {
                  footerLabelVisible = bindResult.hasParkingStatus;
               } else {
                  footerLabelVisible = false;
               }
               if(bindResultFlags != 0L) {
                  if(footerLabelVisible) {
                     dirtyFlags |= 0x4000000000L;
                  } else {
                     dirtyFlags |= 0x2000000000L;
                  }
               }
            } else {
               footerLabelVisible = false;
            }
            if((dirtyFlags & 0x608000L) != 0L) {
               if(bindResult != null) {
                  centerLabelText = bindResult.categoryName;
               } else {
                  centerLabelText = null;
               }
               // The center label is shown only when bindResult supplies a categoryName.
               centerLabelVisible = centerLabelText != null;
            } else {
               centerLabelText = null;
               centerLabelVisible = false;
            }
         } else {
            centerLabelText = null;
            centerLabelVisible = false;
            bindResult = null;
            footerLabelVisible = false;
            parkingStatus = null;
         }
         if((dirtyFlags & 0x610000L) != 0L) {
            if(viewModel != null) {
               resultLiveData = viewModel.uiEvent;
            } else {
               resultLiveData = null;
            }
            updateLiveDataRegistration(16, resultLiveData);
            if(resultLiveData != null) {
               result = (PoiDetailResultUiModel)resultLiveData.getValue();
            } else {
               result = null;
            }
            if(result != null) {
               // mLabelTwo is visible when the uiEvent value reports an opening status; a null
               // value hides it.
               labelTwoVisible = result.hasOpeningStatus;
            } else {
               labelTwoVisible = false;
            }
         } else {
            labelTwoVisible = false;
            result = null;
            resultLiveData = null;
         }
         if((dirtyFlags & 0x640000L) != 0L) {
            LiveData sheetStateLiveData;
            if(viewModel != null) {
               sheetStateLiveData = viewModel.sheetState;
            } else {
               sheetStateLiveData = null;
            }
            updateLiveDataRegistration(18, sheetStateLiveData);
            if(sheetStateLiveData != null) {
               sheetState = (BottomSheetState)sheetStateLiveData.getValue();
            } else {
               sheetState = null;
            }
         } else {
            sheetState = null;
         }
         // This mask includes bit 1 because the footer value's visibility also needs
         // uiModel.canShowRuby.
         long footerValueFlags = dirtyFlags & 0x680002L;
         if(footerValueFlags != 0L) {
            MutableStateFlow footerValueFlow;
            if(viewModel != null) {
               footerValueFlow = viewModel.footerValueText;
            } else {
               footerValueFlow = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 19, footerValueFlow);
            if(footerValueFlow != null) {
               footerValueText = (String)footerValueFlow.getValue();
            } else {
               footerValueText = null;
            }
            if(footerValueText != null) {
               hasFooterValue = 1;
            } else {
               hasFooterValue = 0;
            }
            // Bit 34 records a non-null footer value and lets the second phase read
            // uiModel.canShowRuby. Bit 33 records a null value, which hides the footer
            // value without reading the ui model.
            if(footerValueFlags != 0L) {
               if(hasFooterValue != 0) {
                  dirtyFlags |= 0x400000000L;
               } else {
                  dirtyFlags |= 0x200000000L;
               }
            }
         } else {
            footerValueText = null;
            hasFooterValue = 0;
         }
         // Status is read when any of status, uiModel, routeButtonsEnabled or statusButtonEnabled
         // changes, because each of their results is gated by the status being Hidden.
         if((dirtyFlags & 0x604403L) != 0L) {
            if(viewModel != null) {
               loadingStatus = viewModel.loadingStatus;
            } else {
               loadingStatus = null;
            }
            LiveData statusLiveData;
            if(loadingStatus != null) {
               statusLiveData = loadingStatus.status;
            } else {
               statusLiveData = null;
            }
            // Registers the LiveData nested inside loadingStatus, so replacing loadingStatus
            // through a new view model moves the observer too.
            updateLiveDataRegistration(0, statusLiveData);
            StatusViewModel.Status status;
            if(statusLiveData != null) {
               status = (StatusViewModel.Status)statusLiveData.getValue();
            } else {
               status = null;
            }
            // statusLoaded is true for StatusViewModel.Status.Hidden. It sets bit 40, which lets
            // the second phase read statusButtonEnabled; a null or other status sets bit 39.
            long statusFlags = dirtyFlags & 0x604001L;
            if(statusFlags != 0L) {
               if(status != null) {
                  statusLoaded = status instanceof StatusViewModel.Status.Hidden;
               } else {
                  statusLoaded = false;
               }
               if(statusFlags != 0L) {
                  if(statusLoaded) {
                     dirtyFlags |= 0x10000000000L;
                  } else {
                     dirtyFlags |= 0x8000000000L;
                  }
               }
            } else {
               statusLoaded = false;
            }
            // contentLoaded uses the same Hidden test, limited to the bits that control
            // mMapOverlay and mPager.
            if((dirtyFlags & 0x600001L) != 0L && status != null) {
               contentLoaded = status instanceof StatusViewModel.Status.Hidden;
            } else {
               contentLoaded = false;
            }
            // buttonsLoaded repeats the Hidden test for the route-button and bottom-area masks.
            long buttonStatusFlags = dirtyFlags & 0x600403L;
            if(buttonStatusFlags != 0L) {
               if(status != null) {
                  buttonsLoaded = status instanceof StatusViewModel.Status.Hidden;
               } else {
                  buttonsLoaded = false;
               }
               if(buttonStatusFlags != 0L) {
                  long flagsWithButtons;
                  long buttonFlag;
                  // When loaded, bits 26 and 28 let the second phase read
                  // uiModel.showRouteButton and showQuickRouteButton. When not loaded, bits 25 and
                  // 27 skip those reads, because both buttons are hidden anyway.
                  if(buttonsLoaded) {
                     flagsWithButtons = dirtyFlags | 0x4000000L;
                     buttonFlag = 268435456L;
                  } else {
                     flagsWithButtons = dirtyFlags | 0x2000000L;
                     buttonFlag = 134217728L;
                  }
                  dirtyFlags = flagsWithButtons | buttonFlag;
               }
               if((dirtyFlags & 0x600003L) != 0L) {
                  // Bit 48 when loaded lets the second phase read uiModel.showAnyRouteButton; bit
                  // 47 records not loaded.
                  dirtyFlags |= buttonsLoaded ? 281474976710656L : 140737488355328L;
               }
            } else {
               buttonsLoaded = false;
            }
         } else {
            buttonsLoaded = false;
            loadingStatus = null;
            contentLoaded = false;
            statusLoaded = false;
         }
      } else {
         // Reached only when nothing but include-binding bits are dirty; no view writes below
         // depend on these defaults, because each write tests a mask that includes bit 21 or 22.
         alpha = 0.0F;
         bottomSheetCallback = null;
         centerLabelText = null;
         buttonsLoaded = false;
         loadingStatusOne = null;
         bindResult = null;
         footerLabelVisible = false;
         loadingStatus = null;
         statusLoaded = false;
         contentLoaded = false;
         loadingStatusTwo = null;
         footerValueText = null;
         showParking = null;
         hasFooterValue = 0;
         peekHeight = null;
         labelOneText = null;
         infoText = null;
         infoFlow = null;
         buttonUiModel = null;
         sheetState = null;
         visitingLabel = null;
         subtitleVisible = false;
         uiModel = null;
         titleVisible = false;
         iconFlow = null;
         iconResource = null;
         infoVisible = false;
         mapIconVisible = false;
         iconVisible = false;
         fabVisible = false;
         centerLabelVisible = false;
         resultLiveData = null;
         labelTwoVisible = false;
         result = null;
         uiModelLiveData = null;
         topDividerVisible = false;
         leftButtonText = null;
         hasVisitingLabel = false;
         parkingStatus = null;
      }
      boolean uiFooterValueVisible;
      boolean uiBottomAreaVisible;
      boolean rightButtonVisible;
      boolean statusButtonEnabled;
      boolean leftButtonVisible;
      // The second phase reads only the values whose branch bits were set above. For example,
      // showRouteButton is read only when bit 26 shows that the status is Hidden.
      if((dirtyFlags & 0x1012414000000L) != 0L) {
         if((dirtyFlags & 0x1000414000000L) != 0L) {
            if(viewModel != null) {
               uiModelLiveData = viewModel.uiModel;
            }
            updateLiveDataRegistration(1, uiModelLiveData);
            // Falls back to the first-phase uiModel, which is also null whenever the LiveData is
            // null.
            PoiDetailUiModel currentUiModel = uiModelLiveData != null ? (PoiDetailUiModel)uiModelLiveData.getValue() : uiModel;
            if((dirtyFlags & 0x400000000L) != 0L && currentUiModel != null) {
               uiFooterValueVisible = currentUiModel.canShowRuby;
            } else {
               uiFooterValueVisible = false;
            }
            if((dirtyFlags & 0x1000000000000L) != 0L && currentUiModel != null) {
               uiBottomAreaVisible = currentUiModel.showAnyRouteButton;
            } else {
               uiBottomAreaVisible = false;
            }
            if((dirtyFlags & 0x4000000L) != 0L && currentUiModel != null) {
               rightButtonVisible = currentUiModel.showRouteButton;
            } else {
               rightButtonVisible = false;
            }
            if((dirtyFlags & 0x10000000L) != 0L && currentUiModel != null) {
               leftButtonVisible = currentUiModel.showQuickRouteButton;
            } else {
               leftButtonVisible = false;
            }
         } else {
            rightButtonVisible = false;
            leftButtonVisible = false;
            uiBottomAreaVisible = false;
            uiFooterValueVisible = false;
         }
         // statusButtonEnabled is read only when bit 40 records a Hidden status; otherwise it
         // stays false.
         if((dirtyFlags & 0x10000000000L) != 0L) {
            MutableStateFlow statusButtonEnabledFlow;
            if(viewModel != null) {
               statusButtonEnabledFlow = viewModel.statusButtonEnabled;
            } else {
               statusButtonEnabledFlow = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 14, statusButtonEnabledFlow);
            statusButtonEnabled = ViewDataBinding.safeUnbox(statusButtonEnabledFlow != null ? (Boolean)statusButtonEnabledFlow.getValue() : null);
         } else {
            statusButtonEnabled = false;
         }
         // Bit 37 means the footer label is hidden, so hasResultDetail now depends on the uiEvent
         // opening status read here.
         if((dirtyFlags & 0x2000000000L) != 0L) {
            if(viewModel != null) {
               resultLiveData = viewModel.uiEvent;
            }
            updateLiveDataRegistration(16, resultLiveData);
            PoiDetailResultUiModel currentResult = resultLiveData != null ? (PoiDetailResultUiModel)resultLiveData.getValue() : result;
            if(currentResult != null) {
               labelTwoVisible = currentResult.hasOpeningStatus;
            }
         }
      } else {
         leftButtonVisible = false;
         rightButtonVisible = false;
         statusButtonEnabled = false;
         uiBottomAreaVisible = false;
         uiFooterValueVisible = false;
      }
      // Route buttons are forced hidden while loading, whatever the ui model says. Bits 42/41 and
      // 44/43 then record whether the right and left candidates are visible, which decides whether
      // routeButtonsEnabled is read.
      long buttonFlags = dirtyFlags & 0x600403L;
      if(buttonFlags != 0L) {
         if(!buttonsLoaded) {
            rightButtonVisible = false;
         }
         if(!buttonsLoaded) {
            leftButtonVisible = false;
         }
         if(buttonFlags != 0L) {
            dirtyFlags |= rightButtonVisible ? 4398046511104L : 2199023255552L;
         }
         if((dirtyFlags & 0x600403L) != 0L) {
            dirtyFlags |= leftButtonVisible ? 17592186044416L : 8796093022208L;
         }
      } else {
         leftButtonVisible = false;
         rightButtonVisible = false;
      }
      // The footer value is visible only when the flow holds a non-null string and
      // uiModel.canShowRuby is true. A null string hides it without consulting the ui
      // model.
      boolean footerValueVisible = (dirtyFlags & 0x680002L) != 0L ? hasFooterValue == 0 ? false : uiFooterValueVisible : false;
      // hasResultDetail is footerLabelVisible or, failing that, labelTwoVisible. For example,
      // false and true give true. Bits 30 and 36 record true; bits 29 and 35 record false.
      long resultFlags = dirtyFlags & 0x618880L;
      boolean hasResultDetail;
      if(resultFlags != 0L) {
         if(footerLabelVisible) {
            hasResultDetail = true;
         } else {
            hasResultDetail = labelTwoVisible;
         }
         if(resultFlags != 0L) {
            long flagsWithDetail;
            long detailFlag;
            if(hasResultDetail) {
               flagsWithDetail = dirtyFlags | 0x40000000L;
               detailFlag = 68719476736L;
            } else {
               flagsWithDetail = dirtyFlags | 0x20000000L;
               detailFlag = 34359738368L;
            }
            dirtyFlags = flagsWithDetail | detailFlag;
         }
      } else {
         hasResultDetail = false;
      }
      boolean statusButtonVisible;
      if((dirtyFlags & 0x604001L) != 0L) {
         // The status button shows only when the status is Hidden and statusButtonEnabled is true.
         // A loading status hides it even if the flow is true.
         statusButtonVisible = !statusLoaded ? false : statusButtonEnabled;
      } else {
         statusButtonVisible = false;
      }
      boolean bottomAreaVisible;
      if((dirtyFlags & 0x600003L) != 0L) {
         // For example, a Hidden status with showAnyRouteButton true shows the bottom area; any
         // other status hides it.
         bottomAreaVisible = !buttonsLoaded ? false : uiBottomAreaVisible;
      } else {
         bottomAreaVisible = false;
      }
      boolean routeButtonsEnabled;
      // routeButtonsEnabled is read only when at least one button candidate is visible (bits 44 or
      // 42). The icon is read again whenever hasResultDetail was resolved (bits 36 or 29).
      if((dirtyFlags & 0x141020000000L) != 0L) {
         if((dirtyFlags & 0x140000000000L) != 0L) {
            LiveData routeButtonsEnabledLiveData;
            if(viewModel != null) {
               routeButtonsEnabledLiveData = viewModel.routeButtonsEnabled;
            } else {
               routeButtonsEnabledLiveData = null;
            }
            updateLiveDataRegistration(10, routeButtonsEnabledLiveData);
            routeButtonsEnabled = ViewDataBinding.safeUnbox(routeButtonsEnabledLiveData != null ? (Boolean)routeButtonsEnabledLiveData.getValue() : null);
         } else {
            routeButtonsEnabled = false;
         }
         if((dirtyFlags & 0x1020000000L) != 0L) {
            if(viewModel != null) {
               iconFlow = viewModel.iconResource;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 11, iconFlow);
            if(iconFlow != null) {
               iconResource = (Integer)iconFlow.getValue();
            }
            if(iconResource != null) {
               iconVisible = true;
            } else {
               iconVisible = false;
            }
            if((dirtyFlags & 0x20000000L) != 0L) {
               // With no result detail (bit 29), a visible icon adds bit 32, which makes the info
               // text be read below.
               dirtyFlags |= !iconVisible ? 2147483648L : iconVisibleFlag;
            }
         }
      } else {
         routeButtonsEnabled = false;
      }
      long iconFlags = dirtyFlags & 0x618880L;
      boolean iconShown;
      if(iconFlags != 0L) {
         // The icon counts as shown only together with result detail. Bit 46 records shown, and
         // bit 45 records not shown.
         if(hasResultDetail) {
            iconShown = iconVisible;
         } else {
            iconShown = false;
         }
         if(iconFlags != 0L) {
            dirtyFlags |= iconShown ? 70368744177664L : 35184372088832L;
         }
      } else {
         iconShown = false;
      }
      boolean leftButtonShown;
      boolean rightButtonShown;
      if((dirtyFlags & 0x600403L) != 0L) {
         // Each button needs both its own visibility and routeButtonsEnabled. For example,
         // showQuickRouteButton true with routeButtonsEnabled false hides the left button.
         leftButtonShown = !leftButtonVisible ? false : routeButtonsEnabled;
         rightButtonShown = rightButtonVisible ? routeButtonsEnabled : false;
      } else {
         leftButtonShown = false;
         rightButtonShown = false;
      }
      // The info text is read again when the icon is shown with result detail (bit 46) or visible
      // without it (bit 32), because both dividers depend on it then.
      if((dirtyFlags & 0x400100000000L) != 0L) {
         if(viewModel != null) {
            infoFlow = viewModel.infoText;
         }
         ViewDataBindingKtx.updateStateFlowRegistration(this, 7, infoFlow);
         if(infoFlow != null) {
            infoText = (UiText)infoFlow.getValue();
         }
         if(infoText != null) {
            infoVisible = true;
         } else {
            infoVisible = false;
         }
      }
      // Without result detail, the divider candidate needs both a visible icon and visible info
      // text.
      boolean dividerShown = (dirtyFlags & 0x20000000L) != 0L && iconVisible ? infoVisible : false;
      long infoFlags = dirtyFlags & 0x618880L;
      boolean divider2Visible;
      if(infoFlags != 0L) {
         // mDivider2 appears only when result detail, the icon and the info text are all present.
         divider2Visible = iconShown ? infoVisible : false;
      } else {
         divider2Visible = false;
      }
      // The main divider candidate is true whenever result detail is shown. Otherwise it is true
      // only when the icon and the info text are both visible. Bit 24 records a true outcome, so
      // bindResult.hasCategory is consulted.
      if(infoFlags != 0L) {
         if(hasResultDetail) {
            dividerShown = true;
         }
         if(infoFlags != 0L) {
            dirtyFlags |= dividerShown ? 16777216L : 8388608L;
         }
      } else {
         dividerShown = false;
      }
      // The main divider also needs bindResult.hasCategory; a null bindResult hides it.
      boolean dividerVisible = (dirtyFlags & 0x1000000L) != 0L && bindResult != null ? bindResult.hasCategory : false;
      // The same mask also decides whether either divider view is written at all.
      long dividerFlags = dirtyFlags & 0x618880L;
      if(dividerFlags == 0L || !dividerShown) {
         dividerVisible = false;
      }
      if((dirtyFlags & 0x600001L) != 0L) {
         // The overlay and the pager appear only once the loading status is Hidden.
         ViewBindingAdapters.setVisible(super.mMapOverlay, contentLoaded);
         ViewBindingAdapters.setVisible(super.mPager, statusLoaded);
      }
      if((0x500000L & dirtyFlags) != 0L) {
         // Depends on bits 20 and 22 only, so a new map-parts view model re-wires the map space
         // without re-reading detail values.
         super.mMapSpace.setListener(mapPartsViewModel);
      }
      // setAlpha needs API 11, hence the SDK check.
      if((dirtyFlags & 0x600020L) != 0L && getBuildSdkInt() >= 11) {
         this.layoutSydaTraLabel.setAlpha(alpha);
         super.mFooterDivider.setAlpha(alpha);
         super.mButtonLeft.setAlpha(alpha);
         super.mButtonRight.setAlpha(alpha);
      }
      if((dirtyFlags & 0x600003L) != 0L) {
         // The label container and the footer divider share the bottom-area rule.
         ViewBindingAdapters.setVisible(this.layoutSydaTraLabel, bottomAreaVisible);
         ViewBindingAdapters.setVisible(super.mFooterDivider, bottomAreaVisible);
      }
      if((dirtyFlags & 0x600000L) != 0L) {
         // Hands each loading include its own status holder and attaches the view model's sheet
         // callback to the bottom bar.
         this.loadingLayoutOne.setViewModel(loadingStatusOne);
         this.loadingLayoutTwo.setViewModel(loadingStatusTwo);
         super.mLoadingLayout.setViewModel(loadingStatus);
         BottomSheetBindingsKt.addSheetCallback(super.mBottomBar, bottomSheetCallback);
      }
      if((0x608000L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(super.mCenterLabel, centerLabelText);
         ViewBindingAdapters.setVisible(super.mCenterLabel, centerLabelVisible);
         ViewBindingAdapters.setVisible(super.mFooterLabel, footerLabelVisible);
      }
      if(dividerFlags != 0L) {
         ViewBindingAdapters.setVisible(super.mDivider, dividerVisible);
         ViewBindingAdapters.setVisible(super.mDivider2, divider2Visible);
      }
      if((0x400000L & dirtyFlags) != 0L) {
         // Listeners and the 0.7 sheet peek are set only on a full invalidation, because their
         // values never change between passes.
         super.mFab.setOnClickListener(this.clickListenerOne);
         super.mFab.setOnLongClickListener(this.longClickListener);
         super.mMapIcon.setOnClickListener(this.clickListenerThree);
         super.mButtonLeft.setOnClickListener(this.clickListenerFive);
         super.mButtonRight.setOnClickListener(this.clickListenerFour);
         BottomSheetBindingsKt.setSheetPeek(super.mBottomBar, 0.7F);
      }
      if((0x600010L & dirtyFlags) != 0L) {
         // fabVisible is the inverse of mapIconVisible, so exactly one of the two is shown after
         // this write.
         ViewBindingAdapters.setVisible(super.mFab, fabVisible);
         ViewBindingAdapters.setVisible(super.mMapIcon, mapIconVisible);
      }
      if((0x600008L & dirtyFlags) != 0L) {
         ViewBindingAdapters.setVisible(super.mTitle, titleVisible);
         ViewBindingAdapters.setVisible(super.mSubtitle, subtitleVisible);
         // The top-bar include is hidden when there is no visiting label, and it still receives
         // the null item.
         ViewBindingAdapters.setVisible(super.mTopBar.getRoot(), hasVisitingLabel);
         super.mTopBar.setItem(visitingLabel);
      }
      if((dirtyFlags & 0x600403L) != 0L) {
         ViewBindingAdapters.setVisible(super.mButtonLeft, leftButtonShown);
         ViewBindingAdapters.setVisible(super.mButtonRight, rightButtonShown);
      }
      if((0x600002L & dirtyFlags) != 0L) {
         // Button text comes from uiModel.quickRouteButtonText; mFooter follows
         // showParkingBusinessCategoryFlow.
         BindingAdapters.setUiText(super.mButtonLeft, leftButtonText);
         ViewBindingAdapters.setVisible(super.mFooter, topDividerVisible);
      }
      if((0x640000L & dirtyFlags) != 0L) {
         // Pushes the view model's sheet state into the bottom bar's behavior.
         BottomSheetBindingsKt.setSheetState(super.mBottomBar, sheetState);
      }
      if((dirtyFlags & 0x600040L) != 0L) {
         View sheetView = super.mBottomBar;
         // Fails fast if the bottom bar view is null before its layout params are touched.
         Intrinsics.checkNotNullParameter(sheetView, "<this>");
         // A null peek height leaves the current behavior unchanged.
         if(peekHeight != null) {
            peekHeight.intValue();
            ViewGroup.LayoutParams layoutParams = sheetView.getLayoutParams();
            CoordinatorLayout.LayoutParams coordinatorParams;
            // Only a CoordinatorLayout child carries a behavior; any other parent skips the
            // update.
            if(layoutParams instanceof CoordinatorLayout.LayoutParams) {
               coordinatorParams = (CoordinatorLayout.LayoutParams)layoutParams;
            } else {
               coordinatorParams = null;
            }
            if(coordinatorParams != null) {
               CoordinatorLayout.Behavior behavior = coordinatorParams.getBehavior();
               // ViewPager2BottomSheetBehavior is tested before the plain BottomSheetBehavior, so
               // it receives the value through its own setter.
               if(behavior instanceof ViewPager2BottomSheetBehavior) {
                  ((ViewPager2BottomSheetBehavior)behavior).setPeekHeight(peekHeight);
               } else if(behavior instanceof BottomSheetBehavior) {
                  ((BottomSheetBehavior)behavior).setPeekHeight(peekHeight);
               }
            }
         }
      }
      if((0x700000L & dirtyFlags) != 0L) {
         // Runs on bits 20, 21 or 22, so the sheet is bound again when either view model changes.
         BottomSheetBindingsKt.bindSheetToModel(super.mBottomBar, mapPartsViewModel, null, null);
      }
      if((dirtyFlags & 0x600800L) != 0L) {
         // A null resource leaves the current image in place, while the visibility write below
         // hides the icon.
         AppUtils.setImageResourceIfNotNull(super.mIcon, iconResource);
         ViewBindingAdapters.setVisible(super.mIcon, iconVisible);
      }
      if((dirtyFlags & 0x600080L) != 0L) {
         // Visibility is set before the text; a null infoText hides the view.
         ViewBindingAdapters.setVisible(super.mInfo, infoVisible);
         BindingAdapters.setUiText(super.mInfo, infoText);
      }
      if((dirtyFlags & 0x604001L) != 0L) {
         // Uses the status-Hidden and statusButtonEnabled combination computed above.
         ViewBindingAdapters.setVisible(super.mStatusView.getRoot(), statusButtonVisible);
      }
      if((dirtyFlags & 0x601000L) != 0L) {
         // A new button model is handed to the include, which renders it when executeBindingsOn
         // runs below.
         super.mStatusView.setViewModel(buttonUiModel);
      }
      if((dirtyFlags & 0x600200L) != 0L) {
         // Written on bits 9, 21 or 22.
         TextViewBindingAdapter.setText(super.mLabelOne, labelOneText);
      }
      if((0x610000L & dirtyFlags) != 0L) {
         // Only the first-phase value is written here, limited to bits 16, 21 and 22.
         ViewBindingAdapters.setVisible(super.mLabelTwo, labelTwoVisible);
      }
      if((dirtyFlags & 0x608100L) != 0L) {
         // Needs both parkingStatus from bindResult and showParking, which is why both bits 8 and
         // 15 trigger it.
         BindingAdapters.setParkingStatus(super.mFooterLabel, parkingStatus, showParking);
      }
      if((0x680000L & dirtyFlags) != 0L) {
         // Text follows bits 19, 21 and 22, while visibility below also reacts to bit 1 through
         // canShowRuby.
         TextViewBindingAdapter.setText(super.mFooterValue, footerValueText);
      }
      if((dirtyFlags & 0x680002L) != 0L) {
         ViewBindingAdapters.setVisible(super.mFooterValue, footerValueVisible);
      }
      // The includes are executed after this binding's own writes, so the models set on them above
      // are rendered in this same pass.
      executeBindingsOn(super.mStatusView);
      executeBindingsOn(super.mTopBar);
      executeBindingsOn(this.loadingLayoutOne);
      executeBindingsOn(super.mLoadingLayout);
      executeBindingsOn(this.loadingLayoutTwo);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }
      if(super.mStatusView.hasPendingBindings()) {
         return true;
      }
      if(super.mTopBar.hasPendingBindings()) {
         return true;
      }
      if(this.loadingLayoutOne.hasPendingBindings()) {
         return true;
      }
      if(super.mLoadingLayout.hasPendingBindings()) {
         return true;
      }
      if(this.loadingLayoutTwo.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4194304L;
      }

      super.mStatusView.invalidateAll();
      super.mTopBar.invalidateAll();
      this.loadingLayoutOne.invalidateAll();
      super.mLoadingLayout.invalidateAll();
      this.loadingLayoutTwo.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeStatusLiveData((LiveData)object, fieldId);
      case 1:
         return this.onChangePoiDetailUiModelLiveData((LiveData)object, fieldId);
      case 2:
         return this.onChangeLoadingLayout((MultiSectionLayoutBase)object, fieldId);
      case 3:
         return this.onChangeSydaTraFlow((StateFlow)object, fieldId);
      case 4:
         return this.onChangeMapIconVisibleLiveData((LiveData)object, fieldId);
      case 5:
         return this.onChangeAlphaFlow((StateFlow)object, fieldId);
      case 6:
         return this.onChangeSheetPeekHeightLiveData((MutableLiveData)object, fieldId);
      case 7:
         return this.onChangeUiTextFlow((StateFlow)object, fieldId);
      case 8:
         return this.onChangeShowParkingLiveData((LiveData)object, fieldId);
      case 9:
         return this.onChangeLabelFlow((StateFlow)object, fieldId);
      case 10:
         return this.onChangeRoutePoiFlagLiveData((LiveData)object, fieldId);
      case 11:
         return this.onChangeIconValueFlow((StateFlow)object, fieldId);
      case 12:
         return this.onChangeIconTextLiveData((LiveData)object, fieldId);
      case 13:
         return this.onChangeVisitingFlow((PoiMyVisitVisitingLabelBinding)object, fieldId);
      case 14:
         return this.onChangeAlternateFlow((StateFlow)object, fieldId);
      case 15:
         return this.onChangeBindResultLiveData((LiveData)object, fieldId);
      case 16:
         return this.onChangeResultLiveData((LiveData)object, fieldId);
      case 17:
         return this.onChangeStatusView((BaseButtonBinding)object, fieldId);
      case 18:
         return this.onChangeSheetStateLiveData((MutableLiveData)object, fieldId);
      case 19:
         return this.onChangeLabelOneFlow((StateFlow)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      super.mStatusView.setLifecycleOwner(lifecycleOwner);
      super.mTopBar.setLifecycleOwner(lifecycleOwner);
      this.loadingLayoutOne.setLifecycleOwner(lifecycleOwner);
      super.mLoadingLayout.setLifecycleOwner(lifecycleOwner);
      this.loadingLayoutTwo.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void setMapPartsViewModel(MapPartsOperationViewModel model) {
      super.mMapPartsViewModel = model;
      synchronized(this) {
         this.dirtyFlags |= 0x100000L;
      }

      this.notifyPropertyChanged(25);
      this.requestRebind();
   }

   @Override
   public final void setMapViewModel(PoiDetailViewModel viewModel) {
      super.mMapViewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 0x200000L;
      }

      this.notifyPropertyChanged(45);
      this.requestRebind();
   }

   static {
      sViewsWithIds = new SparseIntArray();
      // Slots 28 and 31 are cast by the constructor to the content CoordinatorLayout and the
      // TabLayout.
      sViewsWithIds.put(R.id.poi_detail_content, 28);
      sViewsWithIds.put(R.id.poi_detail_my_visit_labels_flow, 29);
      sViewsWithIds.put(R.id.poi_detail_flows_bottom_barrier, 30);
      sViewsWithIds.put(R.id.poi_detail_tab, 31);
      // The size 32 matches the slot count that the public constructor passes to mapBindings.
      sIncludes = new ViewDataBinding.IncludedLayouts(32);
      // The five includes sit inside the view at index 3 and fill indices 23 to 27 in order. The
      // constructor's casts (BaseButtonBinding, PoiMyVisitVisitingLabelBinding, then three
      // MultiSectionLayoutBase) depend on this order.
      sIncludes.setIncludes(3, new String[]{"vertical_icon_text_button_with_stroke", "poi_my_visit_visiting_label", "loading_layout", "loading_layout", "loading_layout"}, new int[]{23, 24, 25, 26, 27}, new int[]{R.layout.vertical_icon_text_button_with_stroke, R.layout.poi_my_visit_visiting_label, R.layout.loading_layout, R.layout.loading_layout, R.layout.loading_layout});
   }
}
