// Stands in for the config service's app handle: its name in b.
package com.google.firebase;

public class FirebaseApp {
  public final String b;

  public FirebaseApp(String name) {
    this.b = name;
  }

  /** The "not deleted" guard; this stand-in has no delete, so it always passes. */
  public void a() {}
}
