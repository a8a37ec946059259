/*
 * Common accessor for the annotation data behind each overlay type.
 */
package map.annotation;

import com.sysazo.components.map3.options.access.loader.common.value.annotation.parse.INTMapAnnotationData;

public interface AnnotationSource {
    INTMapAnnotationData getAnnotationData();
}
