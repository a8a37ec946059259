/*
 * Builds the drawer menu item model from the membership plan, premium flag and point text. It
 * picks a ribbon or a tinted icon for the OCR and mileage entries and decides whether the point
 * count is shown.
 */
package com.sysazo.local.sysazo

import app.text.fromResource
import app.di.DrawerMenuItemUiModel
import app.text.DrawableValue
import app.text.fromTintedResource
import app.result.MembershipPlan

object DrawerMenuItemFactory {
    fun build(memberType: MembershipPlan, isPremium: Boolean, point: String): DrawerMenuItemUiModel {
        val ocrIcon = if (isPremium) {
            DrawableValue.Companion.fromResource(R.drawable.ic_premium_ribbon)
        } else {
            DrawableValue.Companion.fromTintedResource(R.attr.colorPrimary, R.drawable.ic_ocr)
        }
        // The mileage ribbon needs premium and a plan other than FREE_ACCOUNT. Premium alone still
        // gives the tinted mileage icon.
        val mileageIcon = if (isPremium && memberType != MembershipPlan.FREE_ACCOUNT) {
            DrawableValue.Companion.fromResource(R.drawable.ic_premium_ribbon)
        } else {
            DrawableValue.Companion.fromTintedResource(R.attr.colorPrimary, R.drawable.ic_mileage)
        }
        // The checks run left to right, so toInt only parses a non-empty point for a non-free
        // plan. For example, "-5" hides the count and "0" shows it.
        val isShownMileagePoint = !memberType.isFree && point.isNotEmpty() && point.toInt() >= 0
        return DrawerMenuItemUiModel(
            ocrIcon = ocrIcon,
            mileageIcon = mileageIcon,
            mileagePoint = point,
            showMileagePoint = isShownMileagePoint,
        )
    }
}
