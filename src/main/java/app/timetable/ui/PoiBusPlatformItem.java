/*
 * Groupie list item for one bus platform. The constructor stores the platform and click callback
 * and sets up a lazy BusPlatformListUiModel. That model holds a highlight-dependent background,
 * the platform name or a fixed fallback label, the first link's first direction as the direction
 * label, and a count of all directions beyond the first across every link. isSameAs compares the
 * built models and hasSameContentAs compares the raw platforms. bind pushes the model into the
 * data binding and sends row taps to onClick.
 */
package app.timetable.ui;

import kotlin.LazyKt;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.binding.BusPlatformLinkBinding;
import app.common.AppUtils;
import app.text.DrawableValue;
import app.text.UiText;

import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusLinkDirection;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusLinkItem;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusPlatforms;

import kotlin.jvm.functions.Function0;



import com.xwray.groupie.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class PoiBusPlatformItem extends BindableItem {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    public final Lazy uiModelLazy;
    public final Function0<Unit> onClick;

    public PoiBusPlatformItem(BusPlatforms platform, boolean isOnboardingTarget, Function0<Unit> onClick) {
        // platform is assigned before the lazy is created; the lazy reads it through
        // PoiBusPlatformItem.this when first evaluated.
        this.platform = platform;
        this.onClick = onClick;
        uiModelLazy = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {

                BusPlatformListUiModel.BusPlatformListUiModelCompanion companion = BusPlatformListUiModel.Companion;
                BusPlatforms busPlatform = PoiBusPlatformItem.this.platform;
                boolean highlighted = isOnboardingTarget;



                // The onboarding-target flag only picks which background drawable resource is
                // used.
                DrawableValue background = new DrawableValue.ResourceDrawable(highlighted ? R.drawable.background_rectangle_color_pale_orange_stroke_1dp_color_orange_radius_4dp : R.drawable.background_rectangle_color_surface_stroke_1dp_color_outline_radius_4dp);
                String platform = busPlatform.platformName;

                UiText name = null;
                // A null platformName falls back to a fixed literal label, so name is never null
                // in the built model.
                if (platform != null) {
                     name = UiText.Companion.raw(platform);
                } else {
                    name = UiText.Companion.raw("のりば");
                }
                List< BusLinkItem> links = busPlatform.busLinks;
                // The direction label comes only from the first link's first direction. Empty
                // links, null or empty directions, or a null direction name all leave it null.
                BusLinkItem link = CollectionsKt.firstOrNull(links);

                UiText optionsCount = null;

                if (link != null) {
                    List< BusLinkDirection> directions = link.directions;
                    if (directions != null) {
                        BusLinkDirection direction = CollectionsKt.firstOrNull(directions);

                        if (direction != null) {
                            String directionName = direction.name;
                            if (directionName != null) {
                                UiText direction2 = UiText.Companion.format(R.string.string_with_timetable_direction, directionName);

                                optionsCount = direction2;
                            }
                        }
                    }

                }

                Iterable directions = busPlatform.busLinks;
                Collection directions2 = new ArrayList();

                // Flattens the directions of every link into one collection, treating a null
                // direction list as empty.
                for(Object element : directions) {
                    BusLinkItem it = (BusLinkItem)element;
                    List origin = it.directions;
                    if (origin == null) {
                        origin = (List)EmptyList.INSTANCE;
                    }

                    CollectionsKt.addAll(directions2, (Iterable)origin);
                }

                Number optionsCount2 = directions2.size();

                UiText otherCount = null;
                // One direction or none yields no count text. For example, three directions across
                // all links give size 3, which passes the check, and the text gets 3 - 1 = 2.
                if (optionsCount2.intValue() <= 1) {
                    optionsCount2 = null;
                }

                if (optionsCount2 != null) {
                    int count = optionsCount2.intValue();

                    otherCount = UiText.Companion.format(R.string.poi_detail_timetable_other_count, count - 1);
                }



                // optionsCount holds the direction label and fills the directionName slot;
                // otherCount fills otherDirectionCount.
                return new BusPlatformListUiModel(background, name, links, optionsCount, otherCount);

            }
        });
    }
    public final BusPlatforms platform;

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
      // Comparing PoiBusPlatformItems evaluates both lazies if they have not run yet. For any
      // other item type this falls back to equals.
      boolean result =  other instanceof PoiBusPlatformItem ? Intrinsics.areEqual(this.getUiModel(), ((PoiBusPlatformItem)other).getUiModel()) : this.equals(other);
        return result;
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Content equality uses the BusPlatforms values themselves, not the derived models; other
        // item types defer to the base class.
        return other instanceof PoiBusPlatformItem ? Intrinsics.areEqual(this.platform, ((PoiBusPlatformItem)other).platform) : super.hasSameContentAs(other);
    }

    public final BusPlatformListUiModel getUiModel() {
       // The first call builds the model and later calls return the cached instance.
       return (BusPlatformListUiModel) uiModelLazy.getValue();

    }

    @Override
    public final int getLayout() {
        return R.layout.poi_detail_timetable_bus_platform_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding,int position) {
        BusPlatformLinkBinding binding = (BusPlatformLinkBinding) viewBinding;

        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setViewModel(this.getUiModel());
        binding.getRoot().setOnClickListener(v -> this.onClick.invoke());
        // Applies the new view model at once rather than waiting for the next scheduled binding
        // pass.
        binding.executePendingBindings();

    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return (BusPlatformLinkBinding) DataBindingUtil.bind(view);
    }
}
