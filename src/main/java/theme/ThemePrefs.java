/*
 * Immutable pair read by ViewUtils.loadThemePrefs: which style to apply and whether to add dynamic
 * colour over it.
 */
package theme;

/**
 * The stored theme: a style resource id and whether dynamic colour is applied over it.
 */
public final class ThemePrefs {
    public final int themeId;
    public final boolean monetEnabled;

    public ThemePrefs(int themeId, boolean monetEnabled) {
        this.themeId = themeId;
        this.monetEnabled = monetEnabled;
    }
}
