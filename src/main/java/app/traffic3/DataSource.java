/*
 * Supplies a single value on demand, typed as a plain Object.
 */
package app.traffic3;

public interface DataSource {
    Object fetch();
}
