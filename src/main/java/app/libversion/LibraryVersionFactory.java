/*
 * Creates a LibraryVersion whose version string comes from the Context held in the container.
 */
package app.libversion;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;

public final class LibraryVersionFactory implements ComponentFactory {
  public final String libraryName;
  public final LibraryVersionComponents.VersionNameResolver<Context> resolver;

  public LibraryVersionFactory(
          String libraryName, LibraryVersionComponents.VersionNameResolver<Context> resolver) {
    this.libraryName = libraryName;
    this.resolver = resolver;
  }

  @Override
  public final Object create(ComponentContainer container) {
    // The resolver runs on each create call; a null result makes the LibraryVersionValue
    // constructor throw NullPointerException.
    String version = resolver.resolve(container.get(Context.class));
    return new LibraryVersionValue(libraryName, version);
  }
}
