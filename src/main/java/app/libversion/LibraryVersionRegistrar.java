package app.libversion;

import java.util.Set;

import w5.z_2;

public final class LibraryVersionRegistrar implements w5.g_2 {
    public static final LibraryVersionRegistrar INSTANCE = new LibraryVersionRegistrar();

    @Override
    public final Object a(w5.e_2 container) {
        Set libraries = ((z_2) container).b(LibraryVersion.class);
        // Lazily create the shared store with double-checked locking.
        SettingsStore settingsSource = SettingsStore.instance;
        if (settingsSource == null) {
            synchronized (SettingsStore.class) {
                // Re-read inside the lock so a store another thread created between the two checks
                // is reused, not replaced.
                settingsSource = SettingsStore.instance;
                if (settingsSource == null) {
                    // Argument 0 selects the HashSet form, which getLibraries casts to Set.
                    settingsSource = new SettingsStore(0);
                    SettingsStore.instance = settingsSource;
                }
            }
        }
        return new LibraryInfoImpl(libraries, settingsSource);
    }
}
