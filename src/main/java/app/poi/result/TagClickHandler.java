/*
 * Click callback for a spot tag list. The tapped SpotTag is sent back as the TagListFragment's
 * result through FragmentKeyedSender, with the fragment passed as both of the helper's first two
 * arguments. The value must be a SpotTag, or the cast throws.
 */
package app.poi.result;

import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;
import com.sysazo.local.sysazo.poi.ui.result.TagListFragment;

import app.fragment.result.FragmentKeyedSender;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class TagClickHandler extends Lambda implements Function1 {
    public final TagListFragment fragment;

    public TagClickHandler(TagListFragment tagListFragment) {
        super(1);
        this.fragment = tagListFragment;
    }

    @Override
    public final Object invoke(Object o) {
        SpotTag spotTag = (SpotTag) o;
        Intrinsics.checkNotNullParameter(spotTag, "it");
        TagListFragment tagListFragment = this.fragment;
        FragmentKeyedSender.FragmentSendHelper.sendResult$default(tagListFragment, tagListFragment, spotTag, null, false, null, 14, null);
        return Unit.INSTANCE;
    }
}
