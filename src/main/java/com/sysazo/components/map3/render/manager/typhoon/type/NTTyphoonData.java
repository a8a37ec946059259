package com.sysazo.components.map3.render.manager.typhoon.type;

/**
 * One entry of the typhoon list ("typhoon_list") in the typhoon JSON, read by Gson into
 * NTTyphoonDataRoot and NTTyphoonMainInfo. Nothing in the app reads its members yet, so it
 * declares none; the per-typhoon values the overlay draws are NTTyphoonCurrentData and
 * NTTyphoonForecastData.
 */
public class NTTyphoonData {
}
