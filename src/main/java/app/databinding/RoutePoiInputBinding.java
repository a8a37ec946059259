/*
 * Exposes sixteen included row bindings, four ButtonTextBinding rows and twelve
 * TimetableItemBindingBase rows, together with a ConvenientFunctionViewModel that a concrete
 * subclass binds through setViewModel. bind(View) returns the binding that DataBindingUtil
 * attaches to or creates for an inflated root. The constructor only stores the included bindings
 * and does not register or update them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.binding.ButtonTextBinding;
import ui.binding.TimetableItemBindingBase;
import app.route.detail2.ConvenientFunctionViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class RoutePoiInputBinding extends ViewDataBinding {

    public final ButtonTextBinding aboutRouteItem;
    public final TimetableItemBindingBase calendarItem;
    public final TimetableItemBindingBase congestionPredictionItem;
    public final ButtonTextBinding shareConfigItem;
    public final TimetableItemBindingBase transitAlarmItem;
    public final TimetableItemBindingBase voiceNavigationItem;
    public final TimetableItemBindingBase screenshotItem;
    public final TimetableItemBindingBase detourItem;
    public final TimetableItemBindingBase changeTimeItem;
    public final ButtonTextBinding registerSettingItem;
    public final TimetableItemBindingBase shareItem;
    public final TimetableItemBindingBase highwayTollItem;
    public final TimetableItemBindingBase selvoNexItem;
    public final ButtonTextBinding researchItem;
    public final TimetableItemBindingBase commuterFareItem;
    public final TimetableItemBindingBase entireRouteItem;
    public ConvenientFunctionViewModel viewModel;

    public RoutePoiInputBinding(Object bindingComponent, View root, ButtonTextBinding firstButtonText,
            TimetableItemBindingBase firstItem, TimetableItemBindingBase secondItem,
            TimetableItemBindingBase thirdItem, TimetableItemBindingBase fourthItem,
            TimetableItemBindingBase fifthItem, TimetableItemBindingBase sixthItem,
            TimetableItemBindingBase seventhItem, TimetableItemBindingBase eighthItem,
            ButtonTextBinding secondButtonText, ButtonTextBinding thirdButtonText,
            TimetableItemBindingBase ninthItem, TimetableItemBindingBase tenthItem,
            ButtonTextBinding fourthButtonText, TimetableItemBindingBase eleventhItem,
            TimetableItemBindingBase twelfthItem) {
        // Seventeen observed local fields are reserved in ViewDataBinding.
        super(bindingComponent, root, 17);
        // Fields are filled by parameter position, not by parameter name or declaration order. The
        // second TimetableItemBindingBase parameter, secondItem, becomes changeTimeItem, and the
        // eighth becomes selvoNexItem. Reordering either the parameters or these assignments
        // attaches rows to the wrong fields.
        this.aboutRouteItem = firstButtonText;
        this.calendarItem = firstItem;
        this.changeTimeItem = secondItem;
        this.commuterFareItem = thirdItem;
        this.congestionPredictionItem = fourthItem;
        this.detourItem = fifthItem;
        this.entireRouteItem = sixthItem;
        this.highwayTollItem = seventhItem;
        this.selvoNexItem = eighthItem;
        // The second and third ButtonTextBinding parameters go to registerSettingItem and
        // researchItem. The fourth, which comes after the ninth and tenth timetable items in the
        // parameter list, goes to shareConfigItem.
        this.registerSettingItem = secondButtonText;
        this.researchItem = thirdButtonText;
        this.screenshotItem = ninthItem;
        this.shareItem = tenthItem;
        this.shareConfigItem = fourthButtonText;
        this.transitAlarmItem = eleventhItem;
        this.voiceNavigationItem = twelfthItem;
    }

    public abstract void setViewModel(ConvenientFunctionViewModel viewModel);

    public static RoutePoiInputBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
