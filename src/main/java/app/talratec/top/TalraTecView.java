/*
 * Contract for a view that can be asked to refresh its content.
 */
package app.talratec.top;

public interface TalraTecView {
    void refresh();
}
