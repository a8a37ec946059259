/*
 * Holds the bindings of the twenty-one included rows of the layer selection sheet, plus the
 * LayerSelectSheetViewModel variable that feeds them. The constructor only stores the row bindings
 * it is given. A concrete subclass supplies those rows and implements the view model setter.
 * Callers get an instance through bind() and then hand it the view model.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.map.parts.LayerSelectSheetViewModel;

import ui.binding.ClickableItemBinding;
import ui.binding.ImageBaseBinding;

public abstract class LayerSelectSheetBinding extends ViewDataBinding {
  public final ImageBaseBinding layerRowOne;

  public final ImageBaseBinding layerRowTwo;

  /**
   * This is the only row typed ClickableItemBinding; the other twenty rows are ImageBaseBinding,
   * so code that handles rows by type has to account for this one.
   */
  public final ClickableItemBinding layerRowThree;

  public final ImageBaseBinding layerRowFour;

  public final ImageBaseBinding layerRowFive;

  public final ImageBaseBinding layerRowSix;

  public final ImageBaseBinding layerRowSeven;

  public final ImageBaseBinding layerRowEight;

  public final ImageBaseBinding layerRowNine;

  public final ImageBaseBinding layerRowTen;

  public final ImageBaseBinding layerRowEleven;

  public final ImageBaseBinding layerRowTwelve;

  public final ImageBaseBinding layerRowThirteen;

  public final ImageBaseBinding layerRowFourteen;

  public final ImageBaseBinding layerRowFifteen;

  public final ImageBaseBinding layerRowSixteen;

  public final ImageBaseBinding layerRowSeventeen;

  public final ImageBaseBinding layerRowEighteen;

  public final ImageBaseBinding layerRowNineteen;

  public final ImageBaseBinding layerRowTwenty;

  public final ImageBaseBinding layerRowTwentyOne;

  /**
   * The bound variable is public and mutable, and the constructor does not set it, so it stays
   * null until something assigns it.
   */
  public LayerSelectSheetViewModel layerSelectViewModel;

  public LayerSelectSheetBinding(Object _bindingComponent, View _root,
      ImageBaseBinding layerRowOne, ImageBaseBinding layerRowTwo,
      ClickableItemBinding layerRowThree, ImageBaseBinding layerRowFour,
      ImageBaseBinding layerRowFive, ImageBaseBinding layerRowSix, ImageBaseBinding layerRowSeven,
      ImageBaseBinding layerRowEight, ImageBaseBinding layerRowNine, ImageBaseBinding layerRowTen,
      ImageBaseBinding layerRowEleven, ImageBaseBinding layerRowTwelve,
      ImageBaseBinding layerRowThirteen, ImageBaseBinding layerRowFourteen,
      ImageBaseBinding layerRowFifteen, ImageBaseBinding layerRowSixteen,
      ImageBaseBinding layerRowSeventeen, ImageBaseBinding layerRowEighteen,
      ImageBaseBinding layerRowNineteen, ImageBaseBinding layerRowTwenty,
      ImageBaseBinding layerRowTwentyOne) {
    // The third argument tells ViewDataBinding how many observable local fields the concrete
    // binding may register; here it is 24.
    super(_bindingComponent, _root, 24);
    this.layerRowOne = layerRowOne;
    this.layerRowTwo = layerRowTwo;
    this.layerRowThree = layerRowThree;
    this.layerRowFour = layerRowFour;
    this.layerRowFive = layerRowFive;
    this.layerRowSix = layerRowSix;
    this.layerRowSeven = layerRowSeven;
    this.layerRowEight = layerRowEight;
    this.layerRowNine = layerRowNine;
    this.layerRowTen = layerRowTen;
    this.layerRowEleven = layerRowEleven;
    this.layerRowTwelve = layerRowTwelve;
    this.layerRowThirteen = layerRowThirteen;
    this.layerRowFourteen = layerRowFourteen;
    this.layerRowFifteen = layerRowFifteen;
    this.layerRowSixteen = layerRowSixteen;
    this.layerRowSeventeen = layerRowSeventeen;
    this.layerRowEighteen = layerRowEighteen;
    this.layerRowNineteen = layerRowNineteen;
    this.layerRowTwenty = layerRowTwenty;
    this.layerRowTwentyOne = layerRowTwentyOne;
  }

  /**
   * The setter is abstract, so the concrete binding alone decides how a new view model is stored
   * and applied to the rows.
   */
  public abstract void setLayerSelectSheetViewModel(LayerSelectSheetViewModel layerSelectViewModel);

  /**
   * DataBindingUtil returns the binding already attached to this view or creates one. The result
   * is cast to this type at the call, so a view from another binding layout fails with
   * ClassCastException.
   */
  public static LayerSelectSheetBinding bind(View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
