/*
 * Binds a WeatherDetailViewModel to a weather detail layout: the day's date, weather name and
 * icon, precipitation, humidity, and high and low temperatures. It also binds a scroll view whose
 * visibility follows a status model, and that model also drives an included loading layout. Two
 * LiveData sources are observed as local fields 0 (weather data) and 1 (status), and onFieldChange
 * turns their emissions into dirty bits that executeBindings reads under this object's lock. The
 * bits are 0x1 weather changed, 0x2 status changed, 0x4 view model replaced and 0x8 full rebind;
 * each block of executeBindings runs only when its mask meets them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

import app.text.UiText;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listitem.StatusViewModel;
import app.weatherdetail.WeatherDetailUiModel;
import app.weatherdetail.WeatherDetailViewModel;
import ui.binding.MultiSectionLayoutBase;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import text.search.BindingAdapters;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class WeatherDetailBinding extends PoiFragmentWeatherDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 35 slots: 0 the frame root, 1 to 8 views found by binding tags, 9 the included
        // loading_layout root, and 10 to 34 views found by their view ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, new String[]{"loading_layout"},
            new int[]{9}, new int[]{R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weather_detail_daily_rainy_percent_title, 10);
        sViewsWithIds.put(R.id.weather_detail_daily_rainy_percent_suffix, 11);
        sViewsWithIds.put(R.id.weather_detail_daily_humidity_title, 12);
        sViewsWithIds.put(R.id.weather_detail_daily_humidity_percent_suffix, 13);
        sViewsWithIds.put(R.id.weather_detail_daily_vertical_divider, 14);
        sViewsWithIds.put(R.id.weather_detail_daily_temperature_title, 15);
        sViewsWithIds.put(R.id.weather_detail_daily_highest_temperature_suffix, 16);
        sViewsWithIds.put(R.id.weather_detail_daily_lowest_temperature_suffix, 17);
        sViewsWithIds.put(R.id.weather_detail_daily_recycler_top_divider, 18);
        sViewsWithIds.put(R.id.weather_detail_daily_recycler_header, 19);
        sViewsWithIds.put(R.id.weather_detail_daily_recycler_header_time, 20);
        sViewsWithIds.put(R.id.weather_detail_daily_recycler_header_weather_icon, 21);
        sViewsWithIds.put(R.id.weather_detail_daily_recycler_header_precipitation_percentage, 22);
        sViewsWithIds.put(R.id.weather_detail_daily_recycler_header_humidity, 23);
        sViewsWithIds.put(R.id.weather_detail_daily_recycler, 24);
        sViewsWithIds.put(R.id.weather_detail_daily_recycler_bottom_divider, 25);
        sViewsWithIds.put(R.id.weather_detail_weekly_title, 26);
        sViewsWithIds.put(R.id.weather_detail_weekly_recycler_top_divider, 27);
        sViewsWithIds.put(R.id.weather_detail_weekly_recycler_header, 28);
        sViewsWithIds.put(R.id.weather_detail_weekly_recycler_header_time, 29);
        sViewsWithIds.put(R.id.weather_detail_weekly_recycler_header_weather_icon, 30);
        sViewsWithIds.put(R.id.weather_detail_weekly_recycler_header_precipitation_percentage, 31);
        sViewsWithIds.put(R.id.weather_detail_weekly_recycler_header_humidity, 32);
        sViewsWithIds.put(R.id.weather_detail_weekly_recycler, 33);
        sViewsWithIds.put(R.id.weather_detail_weekly_recycler_bottom_divider, 34);
    }

    // views
    public final ScrollView scrollView;
    public final MultiSectionLayoutBase loadingLayout;
    public final FrameLayout loadingContainer;

    public long mDirtyFlags = -1L;

    public WeatherDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private WeatherDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the id-mapped slots, only 14, 18, 24, 25, 27, 33 and 34 are passed on. Index 3 is the
        // only ImageView, and slots 2 and 4 to 8 are the text views whose tags are cleared below.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[24]
            , (View) bindings[25]
            , (View) bindings[18]
            , (View) bindings[14]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[33]
            , (View) bindings[34]
            , (View) bindings[27]
            );
        this.loadingLayout = (MultiSectionLayoutBase) bindings[9];
        if (this.loadingLayout != null) {
            // Registering it as a contained binding sends its rebind requests through this
            // binding.
            setContainedBinding(this.loadingLayout);
        }
        this.loadingContainer = (FrameLayout) bindings[0];
        // Clearing these tags removes the binding markers mapBindings matched the views by.
        this.loadingContainer.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.dailyDate.setTag(null);
        this.highestTemperature.setTag(null);
        this.humidity.setTag(null);
        this.lowestTemperature.setTag(null);
        this.precipitationView.setTag(null);
        this.weatherIcon.setTag(null);
        this.weatherName.setTag(null);
        // Tagging the root lets DataBindingUtil return this instance for the same view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough: every mask in executeBindings includes it, so a full rebind
                // redoes the whole pass.
                mDirtyFlags = 8L;
        }
        // The included binding is invalidated too, so a full rebind also reaches the loading
        // layout.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The loading layout's pending work counts as pending here.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 45 is the only variable accepted, matching the id setViewModel passes to
        // notifyPropertyChanged.
        if (45 == variableId) {
            setViewModel((WeatherDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(WeatherDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every mask, so a new view model re-reads both LiveData sources and moves
            // their registrations to the new ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the weather LiveData and field 1 the status LiveData, matching the
        // updateLiveDataRegistration calls in executeBindings; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeatherLiveData((LiveData<WeatherDetailUiModel>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageDialogHelperStatus((LiveData<StatusViewModel.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWeatherLiveData(LiveData<WeatherDetailUiModel> ViewModelWeatherLiveData, int fieldId) {
        // fieldId 0 signals a new value of the whole LiveData; returning true makes the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageDialogHelperStatus(LiveData<StatusViewModel.Status> ViewModelMessageDialogHelperStatus, int fieldId) {
        // Only bit 0x2 is set, so a status emission re-runs the status block and the scroll-view
        // visibility but leaves the weather texts untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock lets emissions arriving mid-pass set new bits and
            // trigger another pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelWeatherLiveDataDailyPrecipitationPercentage = null;
        WeatherDetailUiModel viewModelWeatherLiveData = null;
        UiText viewModelWeatherLiveDataDailyDate = null;
        WeatherDetailViewModel viewModel = this.viewModel;
        String viewModelWeatherLiveDataDailyHumidity = null;
        StatusViewModel viewModelMessageDialogHelper = null;
        String viewModelWeatherLiveDataLowestTemperature = null;
        String viewModelWeatherLiveDataHighestTemperature = null;
        LiveData<WeatherDetailUiModel> viewModelWeatherLiveData1 = null;
        LiveData<StatusViewModel.Status> viewModelMessageDialogHelperStatus = null;
        StatusViewModel.Status viewModelMessageDialogHelperStatusGetValue = null;
        String viewModelWeatherLiveDataDailyWeatherName = null;
        boolean javaLangObjectNullStatusHidden = false;
        int viewModelWeatherLiveDataDailyIconRes = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers weather, model and full rebind. Example: a weather emission with no other
            // bits pending gives flags 0x1; 0x1 & 0xd is 1, so this block runs, while 0x1 & 0xe
            // and 0x1 & 0xc are 0, so the status block and the loading layout are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.weatherLiveData
                    viewModelWeatherLiveData1 = viewModel.getWeatherLiveData();
                }
                // Registers the current weather LiveData as local field 0, replacing any earlier
                // one; a null viewModel passes null and drops the observer. LiveData is only
                // observed once a lifecycle owner is set.
                updateLiveDataRegistration(0, viewModelWeatherLiveData1);


                if (viewModelWeatherLiveData1 != null) {
                    // read viewModel.weatherLiveData.getValue()
                    viewModelWeatherLiveData = viewModelWeatherLiveData1.getValue();
                }


                // With no LiveData value every field below keeps its default: null texts and icon
                // resource 0.
                if (viewModelWeatherLiveData != null) {
                    // read viewModel.weatherLiveData.getValue().dailyPrecipitationPercentage
                    viewModelWeatherLiveDataDailyPrecipitationPercentage = viewModelWeatherLiveData.dailyPrecipitationPercentage;
                    // read viewModel.weatherLiveData.getValue().dailyDate
                    viewModelWeatherLiveDataDailyDate = viewModelWeatherLiveData.dailyDate;
                    // read viewModel.weatherLiveData.getValue().dailyHumidity
                    viewModelWeatherLiveDataDailyHumidity = viewModelWeatherLiveData.dailyHumidity;
                    // read viewModel.weatherLiveData.getValue().dailyWeatherName
                    viewModelWeatherLiveDataDailyWeatherName = viewModelWeatherLiveData.dailyWeatherName;
                    // read viewModel.weatherLiveData.getValue().lowestTemperature
                    viewModelWeatherLiveDataLowestTemperature = viewModelWeatherLiveData.lowestTemperature;
                    // read viewModel.weatherLiveData.getValue().highestTemperature
                    viewModelWeatherLiveDataHighestTemperature = viewModelWeatherLiveData.highestTemperature;
                    // read viewModel.weatherLiveData.getValue().dailyIconRes
                    viewModelWeatherLiveDataDailyIconRes = viewModelWeatherLiveData.dailyIconRes;
                }
            }
            // 0xe covers status, model and full rebind; it reads the status model and its status
            // LiveData, which is registered as local field 1.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageDialogHelper
                    viewModelMessageDialogHelper = viewModel.getStatusViewModel();
                }


                if (viewModelMessageDialogHelper != null) {
                    // read viewModel.messageDialogHelper.status
                    viewModelMessageDialogHelperStatus = viewModelMessageDialogHelper.status;
                }
                updateLiveDataRegistration(1, viewModelMessageDialogHelperStatus);


                if (viewModelMessageDialogHelperStatus != null) {
                    // read viewModel.messageDialogHelper.status.getValue()
                    viewModelMessageDialogHelperStatusGetValue = viewModelMessageDialogHelperStatus.getValue();
                }


                if (viewModelMessageDialogHelperStatusGetValue != null) {
                    // read viewModel.messageDialogHelper.status.getValue() instanceof StatusViewModel.Status.Hidden
                    javaLangObjectNullStatusHidden = viewModelMessageDialogHelperStatusGetValue instanceof StatusViewModel.Status.Hidden;
                }
            }
        }
        // 0xc gives the included layout a new status model only when the view model changed or on
        // a full rebind, not on a status emission alone. It is set before executeBindingsOn so it
        // binds in this same pass.
        if ((dirtyFlags & 0xcL) != 0) {

                this.loadingLayout.setViewModel(viewModelMessageDialogHelper);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // javaLangObjectNullStatusHidden is true only for a non-null Hidden status.
                // Example: Hidden passes true to setVisible, while a null or any other status
                // passes false.
                ViewExtensionsKt.setVisible(this.scrollView, javaLangObjectNullStatusHidden);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // dailyDate takes a UiText through BindingAdapters.setUiText; the other texts are
                // plain strings, and TextViewBindingAdapter.setText skips any view whose text
                // already matches.
                BindingAdapters.setUiText(this.dailyDate, viewModelWeatherLiveDataDailyDate);
            TextViewBindingAdapter.setText(this.highestTemperature, viewModelWeatherLiveDataHighestTemperature);
            TextViewBindingAdapter.setText(this.humidity, viewModelWeatherLiveDataDailyHumidity);
            TextViewBindingAdapter.setText(this.lowestTemperature, viewModelWeatherLiveDataLowestTemperature);
            TextViewBindingAdapter.setText(this.precipitationView, viewModelWeatherLiveDataDailyPrecipitationPercentage);
                // setImageResource takes the icon as a resource id, which is 0 when there is no
                // weather value.
                this.weatherIcon.setImageResource(viewModelWeatherLiveDataDailyIconRes);
            TextViewBindingAdapter.setText(this.weatherName, viewModelWeatherLiveDataDailyWeatherName);
        }
        // Runs the included binding's pending bindings within this pass, after its view model was
        // set above.
        executeBindingsOn(loadingLayout);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its lifecycle-aware observation follows
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }
}
