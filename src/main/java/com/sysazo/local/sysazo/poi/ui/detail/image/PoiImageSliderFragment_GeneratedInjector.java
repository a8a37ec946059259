package com.sysazo.local.sysazo.poi.ui.detail.image;

/**
 * Implemented by the fragment component; Hilt_PoiImageSliderFragment casts to it on attach.
 */
public interface PoiImageSliderFragment_GeneratedInjector {
    void injectPoiImageSliderFragment(PoiImageSliderFragment fragment);
}
