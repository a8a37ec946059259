package analytics3

/**
 * Marks a string that is a POI result tab label, one of those poiResultTypeLabel returns; it is
 * sent as the tab of the selected POI log.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class PoiLabel
