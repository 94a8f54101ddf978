package j4;

/** Is told when the settings change. */
public interface SettingsObserver {
}
