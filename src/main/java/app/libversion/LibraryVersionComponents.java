package app.libversion;

import android.content.Context;

import w5.o_2;

public class LibraryVersionComponents {
  public interface VersionNameResolver<T> {
    String resolve(T t);
  }

  /**
   * For a version known when the component is built, supplied as a ready-made value.
   */
  public static w5.d_2<?> libraryComponent(String libraryName, String version) {
    LibraryVersionValue value = new LibraryVersionValue(libraryName, version);
     w5.d_2.b_2 builder = w5.d_2.a(LibraryVersion.class);
    builder.d = 1;
    builder.e = new w5.b_2(value);
    return builder.b();
  }

  /**
   * The version is read from the Context at creation, so the component declares a Context
   * dependency.
   */
  public static w5.d_2<?> contextLibraryComponent(
          String libraryName, VersionNameResolver<Context> extractor) {
        w5.d_2.b_2 builder = w5.d_2.a(LibraryVersion.class);
    builder.d = 1;
    builder.a((new o_2(Context.class, 1, 0)));
        builder.e = new LibraryVersionFactory(libraryName, extractor);
    return builder.b();
  }

   
}
