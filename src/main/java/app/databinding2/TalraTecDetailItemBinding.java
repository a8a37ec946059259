/*
 * Concrete binding for one detail row: it maps 38 view slots, holds a TalraTecDetailUiModel, and
 * turns the model's flags into view visibility, text, colors and icons. setModel sets bit 1 and
 * invalidateAll sets bit 2 under the object lock, and each requests a rebind. executeBindings
 * takes and clears those bits and reads the model once. It then derives combined booleans from
 * isHighlighted, isEnabled, hasResumption, hasResumptionText and isExpanded, and writes every view
 * in a single block. Properties inside the model are not observed, so a change to them needs
 * another setModel call.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.sysazo.local.sysazo.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import app.util3.AppUtils;
import text.search.BindingAdapters;
import talratec.detail.TalraTecDetailUiModel;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Binds one train service info detail row from TalraTecDetailUiModel: line name,
 * condition, notification checkbox, resumption prediction and past-record chart.
 */
public final class TalraTecDetailItemBinding extends ChartCheckBoxBinding {

    /**
     * Slots 28 to 37 are views with no binding expression. 28 and 29 only become constructor
     * locals; 30 to 37 are also passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // sparse IDレイアウト(ビューに割り振られた一意な数字)を登録 (R.id.* の参照)
        sparseIntArray.put(R.id.train_service_info_detail_item_resumption_prediction_title, 28);
        sparseIntArray.put(R.id.train_service_info_detail_item_resumption_prediction_past_record_header, 29);
        sparseIntArray.put(R.id.train_service_info_detail_item_notification_setting_divider, 30);
        sparseIntArray.put(R.id.talra_tec_resumption_prediction_graph_x_labels, 31);
        sparseIntArray.put(R.id.line_button, 32);
        sparseIntArray.put(R.id.section_button, 33);
        sparseIntArray.put(R.id.detail_button, 34);
        sparseIntArray.put(R.id.resumption_button, 35);
        sparseIntArray.put(R.id.detour_button, 36);
        sparseIntArray.put(R.id.expand_button, 37);
    }

    // データバインディング対象のフィールドの分だけ変数が存在する
    public long mDirtyFlags = -1L;
    public final ConstraintLayout layoutContainer;
    public final ImageView imageIcon;
    public final TextView textTitle;

    /**
     * mapBindings returns a 38-slot array: 0 is the root LinearLayout, 1 to 27 are views found by
     * binding tag, and 28 to 37 come from sViewsWithIds.
     */
    public TalraTecDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // データバインディング対象のビューたち
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }

    /**
     * Slots 10, 27 and 3 stay in this class as layoutContainer, imageIcon and textTitle. The other
     * bound slots go to the superclass, whose fields are then cleared below.
     */
    private TalraTecDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root,
                (MaterialCheckBox) objects[5],
                (ConstraintLayout) objects[1],
                (TextView) objects[8],
                (ImageView) objects[2],
                (LinearLayout) objects[26],
                (View) objects[30],
                (TextView) objects[18],
                (ConstraintLayout) objects[11],
                (ImageView) objects[17],
                (TextView) objects[16],
                (CombinedChart) objects[21],
                (View) objects[23],
                (TextView) objects[24],
                (LinearLayout) objects[22],
                (ImageView) objects[25],
                (LinearLayout) objects[19],
                (ImageView) objects[20],
                (ImageView) objects[12],
                (TextView) objects[13],
                (TextView) objects[14],
                (TextView) objects[15],
                (TextView) objects[9],
                (TextView) objects[7],
                (TextView) objects[6],
                (TextView) objects[4],
                (LinearLayout) objects[31],
                (View) objects[32],
                (View) objects[33],
                (View) objects[34],
                (View) objects[35],
                (View) objects[36],
                (View) objects[37]);

        TextView pastRecordHeader = (TextView) objects[29];
        TextView resumptionPredictionTitle = (TextView) objects[28];

        // XMLのバインディング対象設定に対応したViewとデータバインディングを紐づける
        ((LinearLayout) objects[0]).setTag(null);

        this.layoutContainer = (ConstraintLayout) objects[10];
        layoutContainer.setTag(null);

        this.imageIcon = (ImageView) objects[27];
        imageIcon.setTag(null);

        this.textTitle = (TextView) objects[3];
        textTitle.setTag(null);

        checkBox.setTag(null);
        containerLayout.setTag(null);
        titleView.setTag(null);
        iconView.setTag(null);
        badgeLayout.setTag(null);
        conditionView.setTag(null);
        detailLayout.setTag(null);
        expandIconView.setTag(null);
        lineNameView.setTag(null);
        talraTecResumptionPredictionGraph.setTag(null);
        separatorView.setTag(null);
        announcedDateView.setTag(null);
        resumptionLayout.setTag(null);
        highlightIconView.setTag(null);
        informationLayout.setTag(null);
        suspendedIconView.setTag(null);
        resumptionIconView.setTag(null);
        sectionNameView.setTag(null);
        statusView.setTag(null);
        resumptionTextView.setTag(null);
        sectionLabelView.setTag(null);
        sectionTextView.setTag(null);
        hasInformationView.setTag(null);
        resumptionDetailView.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil return this instance for the
        // view.
        root.setTag(R.id.dataBinding, this);

        // Replaces the initial -1 flags with bit 2 and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Bit 1 marks a new model. It is ORed in to keep a pending bit 2, and variable id 40 is
     * announced before the rebind is scheduled.
     */
    @Override
    public final void setModel(TalraTecDetailUiModel newModel) {
        this.model = newModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }


    /**
     * Only variable id 40 is accepted, with an unchecked cast to TalraTecDetailUiModel; other ids
     * return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setModel((TalraTecDetailUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TalraTecDetailUiModel model = this.model;

        // Example: after setModel the flags are 1, and after invalidateAll they are 2. Both make j
        // nonzero and the whole row is rebound. With 0, nothing below writes a view.
        long j = dirtyFlags & 3L;

        // データバインディング対象となる変数
        String noticeString;
        String detailText;
        UiText condition;
        String announcedDateText;
        ColorValue conditionColor;
        String resumptionText;
        String sectionName;
        DrawableValue badge;
        String lineName;
        boolean visibleResumptionNotHighlighted;
        ColorValue labelColor;
        int disclosureIcon;
        boolean hasResumption;
        ColorValue lineColor;
        boolean hasInformation;
        boolean isHighlighted;
        boolean isSuspended;
        boolean hasResumptionText;
        boolean isEnabled;

        if (j != 0L) {

            // 運行情報データの内容更新
            if (model != null) {
                hasResumptionText = model.hasResumptionText;
                isHighlighted = model.isHighlighted;
                detailText = model.detailText;
                isEnabled = model.isEnabled;
                isSuspended = model.isSuspended;
                condition = model.condition;
                hasInformation = model.hasInformation;
                sectionName = model.sectionName;
                hasResumption = model.hasResumption;
                disclosureIcon = model.disclosureIcon;
                lineName = model.lineName;
                badge = model.badge;
                labelColor = model.labelColor;
                announcedDateText = model.announcedDateText;
                conditionColor = model.conditionColor;
                resumptionText = model.resumptionText;
                lineColor = model.lineColor;
            } else {
                // With no model every flag is false. The checkbox and layoutContainer hide, but
                // imageIcon, expandIconView, resumptionIconView and sectionLabelView show, because
                // they follow the negation of isHighlighted.
                sectionName = null;
                lineColor = null;
                hasResumption = false;
                disclosureIcon = 0;
                lineName = null;
                condition = null;
                hasInformation = false;
                isSuspended = false;
                isEnabled = false;
                hasResumptionText = false;
                isHighlighted = false;
                detailText = null;
                labelColor = null;
                announcedDateText = null;
                badge = null;
                conditionColor = null;
                resumptionText = null;
            }

            // 以下のフラグ操作は生成コード由来で、このメソッド内のローカル値にのみ影響する
            if (j != 0L) {
                if (hasResumptionText) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }

            if ((dirtyFlags & 3L) != 0) {
                if (!isHighlighted) {
                    // The highlighted branch sets bit 131072, which the computation of
                    // highlightedWithoutResumption checks further down.
                    dirtyFlags |= 4L | 4096L | 65536L;
                } else {
                    dirtyFlags |= 8L | 8192L | 131072L;
                }
            }

            if ((dirtyFlags & 3L) != 0) {
                if (hasResumption) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            // This is just the inverse of isHighlighted. Views gated on it show exactly when
            // resumptionTextView is hidden.
            visibleResumptionNotHighlighted = !isHighlighted;

            // 再開見込みの提供元 (SYSAZO / 事業者公式) に応じた注記文言
            if (hasResumption) {
                // The text is looked up from conditionView's resources, so it follows that view's
                // configuration.
                noticeString = conditionView.getResources().getString(R.string.transportation_train_service_info_resumption_prediction_provide_notice_by_sysazo);
            } else {
                // hasResumption false selects the second notice string. Both branches read a
                // resource, so noticeString is never null once j is nonzero, even with a null
                // model.
                noticeString = conditionView.getResources().getString(R.string.transportation_train_service_info_resumption_prediction_provide_notice_by_official);
            }

            if ((dirtyFlags & 3L) != 0) {
                if (visibleResumptionNotHighlighted) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

        } else {
            noticeString = null;
            detailText = null;
            lineColor = null;
            hasResumption = false;
            labelColor = null;
            visibleResumptionNotHighlighted = false;
            lineName = null;
            isHighlighted = false;
            hasInformation = false;
            isSuspended = false;
            isEnabled = false;
            hasResumptionText = false;
            condition = null;
            sectionName = null;
            disclosureIcon = 0;
            badge = null;
            announcedDateText = null;
            conditionColor = null;
            resumptionText = null;
        }


        // visibilityFlags equals j, because every bit ORed in above lies above bit 2.
        long visibilityFlags = dirtyFlags & 3L;
        boolean visibleResumptionHighlighted;
        boolean visibleResumption;
        boolean showLayoutContainer;
        boolean highlightedWithResumption;
        if (visibilityFlags != 0L) {
            // Highlighted and enabled shows the past-record group. Not highlighted and enabled
            // shows the resumption group. Disabled shows neither. Example: isHighlighted true with
            // isEnabled false makes both false, so the chart stays hidden whatever isExpanded is.
            visibleResumptionHighlighted = isHighlighted ? isEnabled : false;
            visibleResumption = visibleResumptionNotHighlighted ? isEnabled : false;
            highlightedWithResumption = isHighlighted ? hasResumption : false;
            // layoutContainer shows with resumption text or an enabled row. For example,
            // hasResumptionText false with isEnabled true gives true.
            showLayoutContainer = hasResumptionText ? true : isEnabled;

            if (visibilityFlags != 0L) {
                if (visibleResumptionHighlighted) {
                    // Bit 128 here and bit 32 below record the two enabled cases, so the
                    // isExpanded read can be skipped when neither applies.
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if ((dirtyFlags & 3L) != 0) {
                if (visibleResumption) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        } else {
            showLayoutContainer = false;
            visibleResumptionHighlighted = false;
            visibleResumption = false;
            highlightedWithResumption = false;
        }

        // Bit 131072 is only set when isHighlighted, and the next check forces false unless j is
        // nonzero and isHighlighted. The result is therefore isHighlighted and not hasResumption.
        // Example: a highlighted row without resumption shows lineNameView, while one with
        // resumption shows sectionNameView and statusView instead.
        boolean highlightedWithoutResumption = (dirtyFlags & 131072L) != 0L ? !hasResumption : false;
        long viewFlags = dirtyFlags & 3L;
        if (viewFlags == 0L || !isHighlighted) {
            highlightedWithoutResumption = false;
        }

        boolean isExpanded;
        // 0xa0 is bits 32 and 128, which are set above only when visibleResumption or
        // visibleResumptionHighlighted is true. isExpanded is therefore read only when one of them
        // can use it, and a null model leaves it false.
        if ((dirtyFlags & 0xa0L) != 0L && model != null) {
            isExpanded = model.isExpanded;
        } else {
            isExpanded = false;
        }

        boolean showResumptionExpanded;
        boolean showPastRecordExpanded;
        if (viewFlags != 0L) {
            // Expansion counts only when the matching group is visible: highlightIconView follows
            // the non-highlighted case, and the chart, separator, announced date and resumption
            // layout follow the highlighted case.
            showResumptionExpanded = visibleResumption ? isExpanded : false;
            showPastRecordExpanded = visibleResumptionHighlighted ? isExpanded : false;
        } else {
            showPastRecordExpanded = false;
            showResumptionExpanded = false;
        }

        // Every write depends on bit 1 or bit 2, so a pass with neither leaves all views as they
        // were.
        if (viewFlags != 0L) {
            ViewExtensionsKt.setVisible(layoutContainer, showLayoutContainer);

            ViewExtensionsKt.setVisible(imageIcon, visibleResumptionNotHighlighted);

            // 運行情報の路線名
            TextViewBindingAdapter.setText(textTitle, lineName);

            // The checkbox shows the suspended state. Its visibility and the container's clickable
            // and focusable states all follow hasInformation, so a row without information is
            // neither clickable nor focusable.
            CompoundButtonBindingAdapter.setChecked(checkBox, isSuspended);
            ViewExtensionsKt.setVisible(checkBox, hasInformation);
            containerLayout.setClickable(hasInformation);
            containerLayout.setFocusable(hasInformation);
            TextViewBindingAdapter.setText(titleView, detailText);

            AppUtils.setImageTint(iconView, lineColor);

            UtilsKt.setBackgroundColorFrom(badgeLayout, labelColor);

            // conditionView and detailLayout show only with resumption text, but the notice text
            // is set either way.
            TextViewBindingAdapter.setText(conditionView, noticeString);
            ViewExtensionsKt.setVisible(conditionView, hasResumptionText);
            ViewExtensionsKt.setVisible(detailLayout, hasResumptionText);

            ViewExtensionsKt.setVisible(expandIconView, visibleResumptionNotHighlighted);
            ViewExtensionsKt.setVisible(lineNameView, highlightedWithoutResumption);
            ViewExtensionsKt.setVisible(talraTecResumptionPredictionGraph, showPastRecordExpanded);
            ViewExtensionsKt.setVisible(separatorView, showPastRecordExpanded);
            ViewExtensionsKt.setVisible(announcedDateView, showPastRecordExpanded);
            ViewExtensionsKt.setVisible(resumptionLayout, showPastRecordExpanded);
            ViewExtensionsKt.setVisible(highlightIconView, showResumptionExpanded);
            ViewExtensionsKt.setVisible(informationLayout, isEnabled);

            // disclosureIcon is passed as an int resource; a null model passes 0.
            AppUtils.setImageResourceIfNotNull(suspendedIconView, disclosureIcon);

            ViewExtensionsKt.setVisible(resumptionIconView, visibleResumptionNotHighlighted);
            ViewExtensionsKt.setVisible(sectionNameView, highlightedWithResumption);
            ViewExtensionsKt.setVisible(statusView, highlightedWithResumption);

            TextViewBindingAdapter.setText(resumptionTextView, sectionName);
            ViewExtensionsKt.setVisible(resumptionTextView, isHighlighted);
            ViewExtensionsKt.setVisible(sectionLabelView, visibleResumptionNotHighlighted);

            TextViewBindingAdapter.setText(sectionTextView, announcedDateText);

            BindingAdapters.setTextColorFrom(hasInformationView, conditionColor);

            BindingAdapters.setTextFrom(hasInformationView, condition);

            TextViewBindingAdapter.setText(resumptionDetailView, resumptionText);

            // The badge is the first of the four drawable arguments, and the other three are null.
            UtilsKt.setDrawablesFrom(resumptionDetailView, badge, null, null, null);
        }

    }


    /**
     * True while bit 1 or bit 2 is waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    /**
     * Overwrites the flags with bit 2. executeBindings treats bits 1 and 2 alike, so dropping a
     * pending bit 1 changes nothing.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }


    /**
     * No observables are registered, so field changes never mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
