/*
 * Injector with no argument that HiltOcrTopFragmentBase calls once on attach.
 */
package app.route.ocr;

public interface OcrTopFragmentInjector {
    void inject();
}
