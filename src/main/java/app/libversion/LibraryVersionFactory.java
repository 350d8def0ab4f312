package app.libversion;

import android.content.Context;

import w5.z_2;

public final class LibraryVersionFactory implements w5.g_2 {
  public final String libraryName;
  public final LibraryVersionComponents.VersionNameResolver<Context> resolver;

  public LibraryVersionFactory(
          String libraryName, LibraryVersionComponents.VersionNameResolver<Context> resolver) {
    this.libraryName = libraryName;
    this.resolver = resolver;
  }

  @Override
  public final Object a(w5.e_2 container) {
    String libraryName = this.libraryName;
    // The version is resolved from the container's Context each time this runs. A null result
    // throws in LibraryVersionValue.
    String version = resolver.resolve((Context) ((z_2) container).a(Context.class));
    return new LibraryVersionValue(libraryName, version);
  }
}
