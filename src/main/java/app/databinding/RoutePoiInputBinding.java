package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.binding.ButtonTextBinding;
import ui.binding.TimetableItemBindingBase;
import app.route.detail2.ConvenientFunctionViewModel;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract binding over sixteen includes: four button texts and twelve timetable items.
 */
public abstract class RoutePoiInputBinding extends ViewDataBinding {

    public final ButtonTextBinding firstButtonText;
    public final TimetableItemBindingBase firstItem;
    public final TimetableItemBindingBase fourthItem;
    public final ButtonTextBinding fourthButtonText;
    public final TimetableItemBindingBase eleventhItem;
    public final TimetableItemBindingBase twelfthItem;
    public final TimetableItemBindingBase ninthItem;
    public final TimetableItemBindingBase fifthItem;
    public final TimetableItemBindingBase secondItem;
    public final ButtonTextBinding secondButtonText;
    public final TimetableItemBindingBase tenthItem;
    public final TimetableItemBindingBase seventhItem;
    public final TimetableItemBindingBase eighthItem;
    public final ButtonTextBinding thirdButtonText;
    public final TimetableItemBindingBase thirdItem;
    public final TimetableItemBindingBase sixthItem;
    public ConvenientFunctionViewModel viewModel;

    /**
     * Arguments come in a fixed order unlike the field order: first button text, items one to
     * eight, second and third button texts, items nine and ten, fourth button text, items eleven
     * and twelve. Swapped arguments of the same type still compile, so callers must keep this
     * order.
     */
    public RoutePoiInputBinding(Object bindingComponent, View root, ButtonTextBinding firstButtonText,
            TimetableItemBindingBase firstItem, TimetableItemBindingBase secondItem,
            TimetableItemBindingBase thirdItem, TimetableItemBindingBase fourthItem,
            TimetableItemBindingBase fifthItem, TimetableItemBindingBase sixthItem,
            TimetableItemBindingBase seventhItem, TimetableItemBindingBase eighthItem,
            ButtonTextBinding secondButtonText, ButtonTextBinding thirdButtonText,
            TimetableItemBindingBase ninthItem, TimetableItemBindingBase tenthItem,
            ButtonTextBinding fourthButtonText, TimetableItemBindingBase eleventhItem,
            TimetableItemBindingBase twelfthItem) {
        // Reserves 17 observed local fields, one more than the sixteen includes.
        super(bindingComponent, root, 17);
        this.firstButtonText = firstButtonText;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.seventhItem = seventhItem;
        this.eighthItem = eighthItem;
        this.secondButtonText = secondButtonText;
        this.thirdButtonText = thirdButtonText;
        this.ninthItem = ninthItem;
        this.tenthItem = tenthItem;
        this.fourthButtonText = fourthButtonText;
        this.eleventhItem = eleventhItem;
        this.twelfthItem = twelfthItem;
    }

    public abstract void setViewModel(ConvenientFunctionViewModel viewModel);

    public static RoutePoiInputBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
