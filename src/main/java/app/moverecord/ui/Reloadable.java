/*
 * A single-method contract: implementers reload their content whenever reload() is called.
 */
package app.moverecord.ui;

public interface Reloadable {

    void reload();

}
