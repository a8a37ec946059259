/*
 * Click callback for one icon button that passes its category, row item and point section to
 * CategoryItemsProvider.handleCategoryClick.
 */
package app.route.ui;

import app.maptop.around.AroundCategory;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import status.model.IconButtonUiModel;

public final class RoutePointClickAction implements IconButtonUiModel.IconButtonClickCallback {
    public final AroundCategory category;
    public final Object model;
    public final Object section;

    public RoutePointClickAction(AroundCategory aroundCategory, Object model, Object section) {
        this.category = aroundCategory;
        this.model = model;
        this.section = section;
    }

    @Override
    public final void onClick() {
        AroundCategory category = this.category;
        // model and section are stored as Object and cast here. Anything other than a
        // RoutePointSectionItem and a PointSection fails with ClassCastException on click.
        CategoryItemsProvider.handleCategoryClick(category, (RoutePointSectionItem) this.model, (RouteSection.PointSection) this.section);
    }
}
