/*
 * Summary tab of a point-of-interest detail screen. It shows a RecyclerView backed by a
 * GroupieAdapter whose items come from PoiDetailViewModel's summaryItems. The constructor only
 * wires lazy delegates. PoiDetailViewModel is taken from the parent fragment's store, with the
 * parent resolved on first access. MapPartsOperationViewModel is taken from the activity's store.
 * The view binding and the two fragment arguments are delegates, and the static
 * $$delegatedProperties array supplies the property for each one. Navigation goes through the
 * FragmentValueSender helpers. getDirections exposes PoiDetailFragmentDirections.Companion, the
 * type that navigation lambdas such as SydaTraEditNavigation cast their argument to.
 */
package poi.detail.summary;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieAdapter;
import app.combine.FragmentArgumentDelegate;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import kotlin.jvm.internal.Intrinsics;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import app.common.AppUtils;
import kotlin.jvm.functions.Function0;
import com.sysazo.local.sysazo.poi.databinding.PoiFragmentDetailSummaryBinding;
import app.ui.list.ListDividerDecoration;
import app.fragment.result.FragmentValueSender;
import kotlin.jvm.functions.Function1;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;
import androidx.navigation.NavOptions;
import app.di.GroupieUpdateObserver;
import app.poi.detail.PoiDetailFragmentDirections;
import app.poi.detail.PoiDetailViewModel;
import app.text.ColorValue;
import app.text.UiText;

import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class PoiDetailSummaryFragment extends PoiDetailSummaryHiltFragmentBase implements FragmentValueSender {
    /**
     * Entry 0 is the binding, 1 the note argument and 2 the tags argument. onViewCreated reads
     * properties[0] to get the binding, so the order must stay fixed.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final PoiDetailSummaryFragment.Companion Companion;
    public final PoiDetailFragmentDirections.Companion navigator = PoiDetailFragmentDirections.Companion;
    public final ViewModelLazy viewModel$delegate;
    public final ViewModelLazy mapPartsViewModel$delegate;
    public final ViewBindingProperty binding$delegate;
    public final FragmentArgumentDelegate lanraZoNote$delegate;
    public final FragmentArgumentDelegate spotTags$delegate;

    static {
        KProperty[] properties = new KProperty[3];
        // The third argument is the JVM signature of the property's getter.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(PoiDetailSummaryFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentDetailSummaryBinding;", 0);
        properties[0] = bindingProperty;
        properties[1] = new PropertyReference1Impl(PoiDetailSummaryFragment.class, "lanraZoNote", "getLanraZoNote()Ljava/lang/String;", 0);
        properties[2] = new PropertyReference1Impl(PoiDetailSummaryFragment.class, "spotTags", "getSpotTags()Ljava/util/List;", 0);
        $$delegatedProperties = properties;
        Companion = new PoiDetailSummaryFragment.Companion();
    }

    public PoiDetailSummaryFragment() {
        // Only the parent lookup is created here. It runs later, when the view model is first
        // requested, because a parent may not exist yet while the constructor runs.
        PoiDetailSummaryFragment$ParentFragmentProducer parentFragmentProducer = new PoiDetailSummaryFragment$ParentFragmentProducer(this);
        // One lazy owner is shared by the store, extras and factory producers, so the parent is
        // looked up once. Mode NONE adds no locking, so the lazy should be read on one thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PoiDetailSummaryFragment$OwnerProducer(parentFragmentProducer));
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PoiDetailViewModel.class),
                new PoiDetailSummaryFragment$OwnerViewModelStoreProducer(lazy), new PoiDetailSummaryFragment$OwnerCreationExtrasProducer(lazy),
                new PoiDetailSummaryFragment$OwnerFactoryProducer(this, lazy));
        // Activity scope means other fragments in the same activity that request
        // MapPartsOperationViewModel get this same instance.
        this.mapPartsViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapPartsOperationViewModel.class),
                new PoiDetailSummaryFragment$ActivityViewModelStoreProducer(this), new PoiDetailSummaryFragment$ActivityCreationExtrasProducer(this),
                new PoiDetailSummaryFragment$ActivityFactoryProducer(this));
        // CreateMethod.BIND binds to the already inflated view, so the binding can only be read
        // while the fragment's view exists.
        this.binding$delegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, PoiFragmentDetailSummaryBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        // The argument delegates look values up under these keys in this fragment.
        this.lanraZoNote$delegate = new FragmentArgumentDelegate(this, "argument_key_my_spot_note");
        this.spotTags$delegate = new FragmentArgumentDelegate(this, "argument_key_spot_tags");
    }

    /**
     * Builds a section title row. The "more" button is added only when moreText is non-null.
     * onDismiss is wrapped in a ClickActionRunner with code 0, so a null callback makes the
     * dismiss a no-op.
     */
    public final SectionTitleItem buildHeader(UiText title, UiText moreText, Function0<Unit> onDismiss) {
        ColorValue.AttributeColor textColor = new ColorValue.AttributeColor(R.attr.colorOnSurface);
        ListItemConfig.BackgroundType backgroundType = ListItemConfig.BackgroundType.BACKGROUND;
        ListItemConfig.ButtonState.MoreButton moreButton = moreText != null ? new ListItemConfig.ButtonState.MoreButton(moreText) : null;
        ClickActionRunner clickActionRunner = new ClickActionRunner(onDismiss, 0);
        ListItemConfig config = new ListItemConfig(title, textColor, R.attr.textAppearanceHeadline6, backgroundType, null, moreButton, null, clickActionRunner, 176);
        return new SectionTitleItem(config);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The superclass runs first, before the adapter and decoration are attached.
        super.onViewCreated(view, bundle);
        GroupieAdapter adapter = new GroupieAdapter();
        ViewBindingProperty bindingProperty = this.binding$delegate;
        KProperty<Object>[] properties = $$delegatedProperties;
        RecyclerView recyclerView = ((PoiFragmentDetailSummaryBinding) bindingProperty.getValue(this, properties[0])).recyclerView;
        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ListDividerDecoration.DividerVisibility dividerVisibility = new ListDividerDecoration.DividerVisibility(true, false);
        recyclerView.addItemDecoration(new ListDividerDecoration(context, dividerVisibility));
        // Observing with the view lifecycle owner stops updates when the view is destroyed, and a
        // recreated view attaches a new observer to a new adapter.
        getViewModel().summaryItems.observe(getViewLifecycleOwner(), new GroupieUpdateObserver(adapter, this, 6));
        ((PoiFragmentDetailSummaryBinding) this.binding$delegate.getValue(this, properties[0])).setItems(getViewModel());
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean allowLowerRequestCode, Function1 function1) {
        // Delegates to the shared helper, passing this fragment as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, allowLowerRequestCode, function1);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 function1) {
        // Delegates to the shared helper. The navigation lambdas in this package call this method
        // with null options.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, function1);
    }

    @Override
    public final Object getDirections() {
        return this.navigator;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    public final PoiDetailViewModel getViewModel() {
        // The first call creates or fetches the view model from the parent fragment, so it needs
        // an attached parent. SydaTraRemoveAction calls this too.
        return (PoiDetailViewModel) this.viewModel$delegate.getValue();
    }

    public static final class Companion {}
}
