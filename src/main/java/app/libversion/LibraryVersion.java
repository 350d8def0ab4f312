/*
 * Abstract name/version pair; LibraryVersionValue supplies the concrete fields, equality and
 * hashing.
 */
package app.libversion;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class LibraryVersion {
    @Nonnull
    public abstract String getLibraryName();
    @Nonnull public abstract String getVersion();
}
