package app.navigation.background;

import com.sysazo.local.sysazo.route.ui.navigation.background.CyveNiaService;

/**
 * HiltCyveNiaService.onCreate casts its component to this type to inject itself.
 */
public interface CyveNiaServiceInjector {
    void inject(CyveNiaService cyveNiaService);
}
