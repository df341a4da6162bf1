/*
 * Process-wide holder for the current ClientSettings2, created lazily on first access.
 * updateSettings keeps only newer settings: a candidate replaces the stored one when none is
 * stored or its version is strictly higher. For example, version 3 replaces 2, but a second 2 does
 * not. A null argument resets the stored settings to DEFAULT_SETTINGS.
 */
package api.connection;

public final class SettingsHolder {
    private static final ClientSettings2 DEFAULT_SETTINGS = new ClientSettings2(0, false, false, 0, 0);
    private static SettingsHolder instance = null;
    private ClientSettings2 settings;

    private SettingsHolder() {
    }

    public static synchronized SettingsHolder getInstance() {
        SettingsHolder settingsHolder;
        // Synchronizing on the class repeats the lock the static synchronized modifier already
        // holds, so one instance is created.
        synchronized (SettingsHolder.class) {
            if (instance == null) {
                instance = new SettingsHolder();
            }
            settingsHolder = instance;
        }
        return settingsHolder;
    }

    /**
     * Returns null until updateSettings has been called at least once.
     */
    public ClientSettings2 getSettings() {
        return this.settings;
    }

    public final synchronized void updateSettings(ClientSettings2 clientSettings) {
        if (clientSettings == null) {
            // A null update always resets, even over settings with a higher version.
            this.settings = DEFAULT_SETTINGS;
            return;
        }
        if (this.settings == null || this.settings.getVersion() < clientSettings.getVersion()) {
            this.settings = clientSettings;
        }
    }
}
