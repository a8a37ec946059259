/*
 * Rebuilds the sheet's chip group from a list of SpotTags. It clears every existing chip, then
 * inflates one small icon-and-text button per tag in list order. Each button is bound to a view
 * model showing the tag name and tag icon, with a DispatchingCallback holding the tag and the
 * fragment. The button is then added to the chip group. An empty list leaves the group empty.
 */
package app.maptop.around;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.callbacks.DispatchingCallback;
import app.text.UiText;

import kotlin.Unit;

import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

import status.model.BackgroundedTextViewModel;

import ui.binding.ImageTextViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class SpotTagListRenderer extends Lambda implements Function1 {
    public final MapTopAroundSheetFragment this$0;

    public SpotTagListRenderer(MapTopAroundSheetFragment mapTopAroundSheetFragment) {
        super(1);
        this.this$0 = mapTopAroundSheetFragment;
    }

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "list");
        MapTopAroundSheetFragment mapTopAroundSheetFragment = this.this$0;
        KProperty<Object>[] kPropertyArr = MapTopAroundSheetFragment.$$delegatedProperties;
        // Clearing first stops repeated list emissions from stacking duplicate chips.
        mapTopAroundSheetFragment.getBinding().chipGroup.removeAllViews();
        MapTopAroundSheetFragment mapTopAroundSheetFragment2 = this.this$0;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SpotTag spotTag = (SpotTag) it.next();
            LayoutInflater inflater = LayoutInflater.from(mapTopAroundSheetFragment2.getContext());
            View parent = mapTopAroundSheetFragment2.getBinding().getRoot();
            // The root is used only as the parent for layout parameters during inflation; a root
            // that is not a ViewGroup falls back to null.
            if (!(parent instanceof ViewGroup)) {
                parent = null;
            }
            ViewGroup group = (ViewGroup) parent;
            // attachToRoot is false, so the button is not added to the root; addView below places
            // it in the chip group instead.
            ImageTextViewBinding binding = (ImageTextViewBinding) DataBindingUtil.inflate(inflater, com.sysazo.local.sysazo.R.layout.icon_text_small_button, group, false);
            binding.setViewModel(new BackgroundedTextViewModel(UiText.Companion.raw(spotTag.name), Integer.valueOf(com.sysazo.local.sysazo.R.drawable.ic_tag), 2, new DispatchingCallback(spotTag, mapTopAroundSheetFragment2, 15)));
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "inflate(LayoutInflater.f… }\n                }.root");
            // Chips are appended, so their order matches the incoming list.
            mapTopAroundSheetFragment2.getBinding().chipGroup.addView(root);
        }
        return Unit.INSTANCE;
    }
}
