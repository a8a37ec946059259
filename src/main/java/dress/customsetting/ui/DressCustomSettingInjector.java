/*
 * Entry point that the Hilt fragment base casts its component to and calls on attach.
 */
package dress.customsetting.ui;

public interface DressCustomSettingInjector {

    void inject();

}
