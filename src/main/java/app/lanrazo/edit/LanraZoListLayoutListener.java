/*
 * One-shot layout listener that fits the map to the listed entries once the pager has a size. On
 * the first global layout with positive width and height, it unregisters itself and reads the
 * pager height and the view model's current list. It then launches a coroutine in the view model's
 * scope that sets the map region for those entries' points of interest using that height. If the
 * list has no value yet, nothing is launched, and because the listener is already removed it does
 * not try again.
 */
package app.lanrazo.edit;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LanraZoListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LanraZoListFragment fragment;
    public final View view;

    public LanraZoListLayoutListener(View view2, LanraZoListFragment lanraZoListFragment) {
        this.view = view2;
        this.fragment = lanraZoListFragment;
    }

    public final void onGlobalLayout() {
        View view2 = this.view;
        // wait until the pager has been measured, then run once
        if (view2.getMeasuredHeight() > 0 && view2.getMeasuredWidth() > 0) {
            // The listener is removed before any other work, so later layout passes cannot launch
            // the region coroutine a second time.
            view2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            ViewPager2 viewPager2 = (ViewPager2) this.view;
            LanraZoListFragment lanraZoListFragment = this.fragment;
            KProperty<Object>[] delegatedProperties = LanraZoListFragment.$$delegatedProperties;
            LanraZoListViewModel viewModel = lanraZoListFragment.getViewModel();
            // The height is read now, inside the layout callback, and captured as a plain int for
            // the coroutine.
            int height = viewPager2.getHeight();
            List<LanraZo> list = (List) viewModel.getLanraZoList().getValue();
            if (list != null) {
                List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (LanraZo poi : list) {
                    arrayList.add(poi.getPoi());
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> LanraZoSetRegionCoroutineKt.LanraZoSetRegionCoroutine(viewModel, arrayList, height, c));
            }
        }
    }
}
