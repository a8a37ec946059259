package app.di

import app.text.DrawableValue

/**
 * Drawer menu state: the OCR and mileage menu icons, and the mileage point shown beside the
 * mileage item (bound by InductionBinding) when showMileagePoint is true.
 */
data class DrawerMenuItemUiModel(
    @JvmField val ocrIcon: DrawableValue,
    @JvmField val mileageIcon: DrawableValue,
    @JvmField val mileagePoint: String,
    @JvmField val showMileagePoint: Boolean,
)
