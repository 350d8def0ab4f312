/*
 * Produces the LibraryInfo component by combining every LibraryVersion in the container with the
 * process-wide SettingsStore, which it creates on first use.
 */
package app.libversion;

import java.util.Set;

import components.ComponentContainer;
import components.ComponentFactory;

public final class LibraryVersionRegistrar implements ComponentFactory {
    public static final LibraryVersionRegistrar INSTANCE = new LibraryVersionRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        Set libraries = container.setOf(LibraryVersion.class);
        // Lazily create the shared store with double-checked locking.
        SettingsStore settingsSource = SettingsStore.instance;
        if (settingsSource == null) {
            synchronized (SettingsStore.class) {
                settingsSource = SettingsStore.instance;
                if (settingsSource == null) {
                    // Passing 0 selects the HashSet constructor path, so getLibraries can cast
                    // this store's object to Set.
                    settingsSource = new SettingsStore(0);
                    SettingsStore.instance = settingsSource;
                }
            }
        }
        return new LibraryInfoImpl(libraries, settingsSource);
    }
}
