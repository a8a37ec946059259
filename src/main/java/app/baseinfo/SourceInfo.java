/*
 * Read-only description of a source: a string key, a string label and an integer version.
 */
package app.baseinfo;

public interface SourceInfo {

    String getKey();

    String getLabel();

    int getVersion();
}
