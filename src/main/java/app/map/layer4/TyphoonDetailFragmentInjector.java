/*
 * Injection hook. HiltTyphoonDetailFragment casts its component to this type and calls it once, on
 * first attach.
 */
package app.map.layer4;

import com.sysazo.local.sysazo.map.layer.TyphoonDetailFragment;

public interface TyphoonDetailFragmentInjector {
    void injectTyphoonDetailFragment(TyphoonDetailFragment fragment);
}
