/*
 * Ties one button's click to its category: onClick passes the stored AroundCategory to the owning
 * PoiAroundCategoryItem's onButtonClick. Each button built in bind therefore reports its own
 * category.
 */
package app.poi.detail2;

import app.maptop.around.AroundCategory;

import status.model.IconButtonUiModel;

public final class CategoryButtonClickListener implements IconButtonUiModel.IconButtonClickCallback {
    public CategoryButtonClickListener(PoiAroundCategoryItem owner, AroundCategory buttonType) {

        this.owner = owner;
        this.buttonType = buttonType;
    }

    public final PoiAroundCategoryItem owner;
    public final AroundCategory buttonType;

    @Override
    public final void onClick() {
        owner.onButtonClick.invoke(buttonType);
    }
}
