package com.sysazo.local.sysazo.route.ui.top;

/**
 * Shortcut effect with no place type: the screen checks the location setting and then shows the
 * shortcut dialog. It holds no state, so the single instance is compared by identity.
 */
public final class Unspecified implements ValdeVanAndHistoryWithShortcutViewModel.ViewModelEffect {
    public static final Unspecified INSTANCE = new Unspecified();

    private Unspecified() {
    }

    @Override
    public final String toString() {
        return "Unspecified";
    }
}
