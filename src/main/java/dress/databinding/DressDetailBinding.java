/*
 * Binds the dress detail screen's views to a DressDetailViewModel. The view model's detail UI
 * model LiveData supplies the texts, visibility flags, two capture images and the action button's
 * label and colors. Its download state drives the included loading layout. The dirtyFlags bit mask
 * records what changed: bit 1 for the UI model LiveData, bit 2 for a new view model and bit 4 for
 * a full invalidate. executeBindings reads and clears the mask to pick which views to update, and
 * clicks on the action button, other button and link text return through onPositionClicked as view
 * model events.
 */
package dress.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.dress.DressDetailItem;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import calvolia.DressActionButtonStyle;
import app.dress.detail.DressDetailUiModel;
import app.dress.detail.DressDetailViewModel;
import app.dress6.DressStatus;
import app.util3.AppUtils;
import clicklisteners.PositionClickListener;
import ui.binding.MultiSectionLayoutBase;
import app.ui.listitem.StatusViewModel;
import app.text.ColorValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import text.search.BindingAdapters;
import app.bindingadapter.DressDetailBindingAdapters;

public final class DressDetailBinding extends DressDetailBindingBase implements PositionClickListener.PositionClickCallback {

    /**
     * Tells mapBindings that loading_layout is included under the root at slot 0; it is filled
     * once in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that have no binding expressions to their slots 18 to 20 in the bindings
     * array.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Pending-change bits read and cleared by executeBindings; after construction every write to
     * them happens while holding this object's lock.
     */
    public long dirtyFlags;
    public final FrameLayout loadingContainer;
    /**
     * Binding of the included loading layout; it shares this binding's lifecycle owner,
     * invalidation and pending state, and it is executed at the end of each pass.
     */
    public final MultiSectionLayoutBase loadingLayoutBinding;
    public final ScrollView scrollView;
    public final TextView linkText;
    /**
     * Listeners created with ids 3, 2 and 1, the ids onPositionClicked switches on; they are
     * attached to their views only on a full invalidate pass.
     */
    public final PositionClickListener linkClickListener;
    public final PositionClickListener secondaryClickListener;
    public final PositionClickListener primaryClickListener;

    public DressDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Collects all 21 slots of the layout (root, views, the include and the id-only views)
        // into one array, which the private constructor then casts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21, includedLayouts, viewIdMap));
    }

    // The layout's views are mapped once and shared by all bound fields.
    private DressDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[5], (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[12], (ImageView) bindings[7], (MaterialButton) bindings[6], (TextView) bindings[4], (ImageView) bindings[8], (TextView) bindings[13], (TextView) bindings[2], (View) bindings[18], (TextView) bindings[14]);
        // Starts with all bits set; invalidateAll at the end then replaces the mask with 4, which
        // still makes the first pass bind every view and attach the listeners.
        this.dirtyFlags = -1L;
        this.detailButton.setTag(null);
        this.detailCharacterNameText.setTag(null);
        this.detailCopyRightText.setTag(null);
        this.detailFileSizeText.setTag(null);
        this.detailFolderSizeText.setTag(null);
        this.detailIntroduceText.setTag(null);
        this.detailIntroduceTitle.setTag(null);
        this.detailMainImage.setTag(null);
        this.detailOtherButton.setTag(null);
        this.detailOtherTitle.setTag(null);
        this.detailSubImage.setTag(null);
        this.detailTermText.setTag(null);
        this.detailTitleText.setTag(null);
        this.detailVersionText.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.loadingContainer = frameLayout;
        frameLayout.setTag(null);
        // The included loading layout sits at slot 17. Later methods call it directly, so the
        // layout must provide it.
        MultiSectionLayoutBase multiSectionLayoutBase = (MultiSectionLayoutBase) bindings[17];
        this.loadingLayoutBinding = multiSectionLayoutBase;
        if (multiSectionLayoutBase != null) {
            setContainedBinding(multiSectionLayoutBase);
        }
        ScrollView scrollView = (ScrollView) bindings[1];
        this.scrollView = scrollView;
        scrollView.setTag(null);
        TextView textView = (TextView) bindings[16];
        this.linkText = textView;
        textView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found again
        // from the view, as DataBindingUtil does.
        view.setTag(R.id.dataBinding, this);
        this.linkClickListener = new PositionClickListener(this, 3);
        this.secondaryClickListener = new PositionClickListener(this, 2);
        this.primaryClickListener = new PositionClickListener(this, 1);
        // Runs last, after the listeners exist, so the first pass it schedules can attach them.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the loading layout's own LiveData observations follow the same
        // lifecycle.
        this.loadingLayoutBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(DressDetailViewModel dressDetailViewModel) {
        this.viewModel = dressDetailViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read both the UI model LiveData and the download state
            // of the new view model.
            this.dirtyFlags |= 2;
        }
        // Uses the same variable id, 45, that setVariable accepts.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void onPositionClicked(int index) {
        // Dispatches by listener id: 1 is the action button, 2 is the other button and 3 is the
        // link text. With no view model, no case emits anything.
        switch (index) {
            case 1:
                DressDetailViewModel dressDetailViewModel = this.viewModel;
                if (dressDetailViewModel != null) {
                    // The action needs both the current item from mutableState and the UI state;
                    // if either is null, the click ends without an event.
                    DressDetailItem value = (DressDetailItem) dressDetailViewModel.mutableState.getValue();
                    if (value != null) {
                        DressStatus dressStatus = dressDetailViewModel.getUiState();
                        if (dressStatus != null) {
                            dressDetailViewModel.emitEvent(new DressDetailViewModel.ViewEvent.DoButtonAction(value, dressStatus));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                DressDetailViewModel dressDetailViewModel2 = this.viewModel;
                if (dressDetailViewModel2 != null) {
                    // The other button emits the shared DismissEvent instance.
                    dressDetailViewModel2.emitEvent(DressDetailViewModel.ViewEvent.DismissEvent.INSTANCE);
                    return;
                }
                return;
            case 3:
                DressDetailViewModel dressDetailViewModel3 = this.viewModel;
                if (dressDetailViewModel3 != null) {
                    // The link text asks the view model to retry through RetryEvent.
                    dressDetailViewModel3.emitEvent(DressDetailViewModel.ViewEvent.RetryEvent.INSTANCE);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is applied; any other id returns false so the caller knows nothing
        // was set.
        if (45 == variableId) {
            setViewModel((DressDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long j;
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DressDetailViewModel dressDetailViewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4, and any of them recomputes every value bound from the UI
        // model. For example, a LiveData update alone gives j = 1: this block runs, but the
        // download state below is not read.
        long uiModelDirtyFlags = 7L & j;
        String characterName;
        int strokeColor;
        String dressName;
        String mainCaptureUrl;
        UiText introductionTitle;
        int premiumIcon;
        UiText introduction;
        StatusViewModel statusViewModel;
        UiText version;
        boolean hasCharacterName;
        String otherTitle;
        UiText term;
        boolean showFileSize;
        boolean showOtherCalvoLia;
        boolean hasCopyright;
        String subCaptureUrl;
        boolean hasSubCapture;
        ColorValue surfaceColor;
        ColorValue textColor;
        boolean hasUiModel;
        String copyright;
        String description;
        UiText buttonText;
        if (uiModelDirtyFlags != 0) {
            LiveData liveData = dressDetailViewModel != null ? dressDetailViewModel.getDetailUiModel() : null;
            // Registers the LiveData under local id 0, so onFieldChange can set bit 1 when it
            // emits.
            updateLiveDataRegistration(0, liveData);
            DressDetailUiModel value = liveData != null ? (DressDetailUiModel) liveData.getValue() : null;
            DressActionButtonStyle actionButtonStyle;
            List<String> captureUrls;
            // Without a UI model, every text becomes null, every flag false and the icon 0, and
            // hasUiModel passes false to the scroll view's visibility.
            if (value != null) {
                // Routing follows the code: fileSize feeds the introduce text, caution the
                // character name text, expirationDate the introduce title, endDate the term text
                // and providerName the other title, while description reaches the folder size text
                // through setHtmlText.
                introduction = value.fileSize;
                description = value.description;
                characterName = value.caution;
                showFileSize = value.showCustomLabel;
                premiumIcon = value.premiumIcon;
                version = value.version;
                dressName = value.dressName;
                captureUrls = value.captureUrls;
                introductionTitle = value.expirationDate;
                copyright = value.copyright;
                hasCharacterName = value.hasCaution;
                otherTitle = value.providerName;
                term = value.endDate;
                actionButtonStyle = value.actionButtonStyle;
                showOtherCalvoLia = value.showOtherCalvoLia;
                hasCopyright = value.hasCopyright;
            } else {
                actionButtonStyle = null;
                dressName = null;
                captureUrls = null;
                introductionTitle = null;
                copyright = null;
                premiumIcon = 0;
                introduction = null;
                description = null;
                characterName = null;
                version = null;
                hasCharacterName = false;
                otherTitle = null;
                term = null;
                showFileSize = false;
                showOtherCalvoLia = false;
                hasCopyright = false;
            }
            hasUiModel = value != null;
            // A non-null capture list must hold at least two URLs, since index 1 is read before
            // index 0. The second URL fills the sub image and decides whether it is visible.
            if (captureUrls != null) {
                subCaptureUrl = captureUrls.get(1);
                mainCaptureUrl = captureUrls.get(0);
            } else {
                mainCaptureUrl = null;
                subCaptureUrl = null;
            }
            ColorValue strokeColorValue;
            if (actionButtonStyle != null) {
                buttonText = actionButtonStyle.text;
                textColor = actionButtonStyle.textColor;
                surfaceColor = actionButtonStyle.surfaceColor;
                strokeColorValue = actionButtonStyle.strokeColor;
            } else {
                strokeColorValue = null;
                buttonText = null;
                surfaceColor = null;
                textColor = null;
            }
            hasSubCapture = subCaptureUrl != null;
            if (strokeColorValue != null) {
                // The stroke color is resolved against the root view's context; with no button
                // style it stays 0, the fully transparent color int.
                strokeColor = strokeColorValue.resolveColor(getRoot().getContext());
            } else {
                strokeColor = 0;
            }
            // The download state is read only when bit 2 or 4 is set. A bare LiveData update
            // leaves statusViewModel null, and the loading layout keeps its current view model.
            statusViewModel = (j & 6) != 0 && dressDetailViewModel != null ? dressDetailViewModel.getDownloadState() : null;
        } else {
            hasCharacterName = false;
            strokeColor = 0;
            hasCopyright = false;
            showFileSize = false;
            introduction = null;
            premiumIcon = 0;
            description = null;
            copyright = null;
            textColor = null;
            surfaceColor = null;
            buttonText = null;
            characterName = null;
            hasUiModel = false;
            hasSubCapture = false;
            showOtherCalvoLia = false;
            introductionTitle = null;
            mainCaptureUrl = null;
            otherTitle = null;
            subCaptureUrl = null;
            term = null;
            dressName = null;
            version = null;
            statusViewModel = null;
        }
        // Attached only on a full invalidate, bit 4; onPositionClicked reads the current view
        // model at click time, so a view model change needs no reattach.
        if ((j & 4) != 0) {
            this.detailButton.setOnClickListener(this.primaryClickListener);
            this.detailOtherButton.setOnClickListener(this.secondaryClickListener);
            this.linkText.setOnClickListener(this.linkClickListener);
        }
        if (uiModelDirtyFlags != 0) {
            BindingAdapters.setButtonTextColor(this.detailButton, textColor);
            BindingAdapters.setBackgroundTint(this.detailButton, surfaceColor);
            DressDetailBindingAdapters.setPremiumIcon(this.detailButton, premiumIcon);
            BindingAdapters.setUiText(this.detailButton, buttonText);
            // valueOf applies the single resolved color to every state of the button's stroke.
            this.detailButton.setStrokeColor(ColorStateList.valueOf(strokeColor));
            TextViewBindingAdapter.setText(this.detailCharacterNameText, characterName);
            ViewExtensionsKt.setVisible(this.detailCharacterNameText, hasCharacterName);
            TextViewBindingAdapter.setText(this.detailCopyRightText, copyright);
            ViewExtensionsKt.setVisible(this.detailCopyRightText, hasCopyright);
            ViewExtensionsKt.setVisible(this.detailFileSizeText, showFileSize);
            DressDetailBindingAdapters.setHtmlText(this.detailFolderSizeText, description);
            BindingAdapters.setUiText(this.detailIntroduceText, introduction);
            BindingAdapters.setUiText(this.detailIntroduceTitle, introductionTitle);
            ImageView mainImage = this.detailMainImage;
            // Both images share one placeholder drawable, and the URL, null or not, is passed to
            // loadImage unchanged.
            AppUtils.loadImage(mainImage, mainCaptureUrl, AppCompatResources.getDrawable(mainImage.getContext(), R.drawable.dress_detail_capture_placeholder));
            ViewExtensionsKt.setVisible(this.detailOtherButton, showOtherCalvoLia);
            TextViewBindingAdapter.setText(this.detailOtherTitle, otherTitle);
            ViewExtensionsKt.setVisible(this.detailSubImage, hasSubCapture);
            ImageView subImage = this.detailSubImage;
            AppUtils.loadImage(subImage, subCaptureUrl, AppCompatResources.getDrawable(subImage.getContext(), R.drawable.dress_detail_capture_placeholder));
            BindingAdapters.setUiText(this.detailTermText, term);
            TextViewBindingAdapter.setText(this.detailTitleText, dressName);
            BindingAdapters.setUiText(this.detailVersionText, version);
            ViewExtensionsKt.setVisible(this.scrollView, hasUiModel);
        }
        if ((j & 6) != 0) {
            // The loading layout receives the download state only on passes that actually read it
            // above.
            this.loadingLayoutBinding.setViewModel(statusViewModel);
        }
        // The included binding runs on every pass, so its own pending changes are applied even
        // when this mask selects nothing.
        executeBindingsOn(this.loadingLayoutBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has any bit set or, failing that, if the included loading layout
        // has work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.loadingLayoutBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses assignment rather than OR because bit 4 alone reruns every block in
            // executeBindings, so bits 1 and 2 add nothing.
            this.dirtyFlags = 4L;
        }
        this.loadingLayoutBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the detail UI model LiveData registered in executeBindings; other ids are
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDetailUiModel((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDetailUiModel(LiveData liveData, int i) {
        // Only field id 0, a change of the whole value, sets bit 1; returning true asks the base
        // class for a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    static {
        // The size 21 matches the bindings array passed to mapBindings.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(21);
        includedLayouts = layouts;
        // loading_layout is included in the root at slot 0, and its binding lands at slot 17.
        layouts.setIncludes(0, new String[]{"loading_layout"}, new int[]{17}, new int[]{R.layout.loading_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The top divider at slot 18 becomes detailTopDivider; slots 19 and 20 are mapped by id
        // only.
        sparseIntArray.put(R.id.dress_detail_top_divider, 18);
        viewIdMap.put(R.id.dress_detail_version_caution, 19);
        viewIdMap.put(R.id.dress_detail_footer_flow, 20);
    }
}
