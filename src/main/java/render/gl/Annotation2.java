package render.gl;

/**
 * What a collision reports to its collidable; TextAnnotation carries the hit text and point.
 */
public interface Annotation2 {
}
