/*
 * Builds the library description string. The libraries known at construction are formatted once
 * into description, and each describe call appends whatever libraries the shared SettingsStore
 * holds at that moment.
 */
package app.libversion;

import java.util.Iterator;
import java.util.Set;

public class LibraryInfoImpl implements LibraryInfo {

    public final String description;
    public final SettingsStore settingsStore;

    /**
     * Joins the entries as name/version tokens with single spaces, in the set's iteration order:
     * {a/1, b/2} gives "a/1 b/2", and an empty set gives an empty string.
     */
    public static String formatLibraries(Set<LibraryVersion> libraries) {
        StringBuilder sb = new StringBuilder();
        for (Iterator<LibraryVersion> iterator = libraries.iterator(); iterator.hasNext(); ) {
            LibraryVersion version = iterator.next();
            sb.append(version.getLibraryName());
            sb.append('/');
            sb.append(version.getVersion());
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }


    public LibraryInfoImpl(Set<LibraryVersion> libraries, SettingsStore settingsStore) {
        this.description = formatLibraries(libraries);
        this.settingsStore = settingsStore;

    }

    /**
     * Returns the precomputed text alone while the store's set is empty; otherwise it formats the
     * store's libraries again on each call, so later additions show up.
     */
    @Override
    public String describe() {
        if (settingsStore.getLibraries().isEmpty()) {
            return description;
        }
        String externalLibraries = formatLibraries(settingsStore.getLibraries());
        return description + " " + externalLibraries;
    }
}
