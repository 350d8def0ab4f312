/*
 * Builds the container components that publish LibraryVersion entries. A version can be a fixed
 * value, or it can be resolved from the Android Context when the container creates the component.
 */
package app.libversion;

import android.content.Context;

import components.Component;
import components.Dependency;
import components.ValueFactory;

public class LibraryVersionComponents {
  public interface VersionNameResolver<T> {
    String resolve(T t);
  }

  public static Component<?> libraryComponent(String libraryName, String version) {
    LibraryVersionValue value = new LibraryVersionValue(libraryName, version);
    Component.Builder builder = Component.builder(LibraryVersion.class);
    builder.d = 1;
    builder.factory = new ValueFactory(value);
    return builder.build();
  }

  public static Component<?> contextLibraryComponent(
          String libraryName, VersionNameResolver<Context> extractor) {
    Component.Builder builder = Component.builder(LibraryVersion.class);
    builder.d = 1;
    // Declares the Context dependency that LibraryVersionFactory.create fetches from the container
    // to resolve the version.
    builder.add(new Dependency(Context.class, 1, 0));
    builder.factory = new LibraryVersionFactory(libraryName, extractor);
    return builder.build();
  }

   
}
