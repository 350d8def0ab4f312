package app.libversion;

/** Describes the registered library versions. */
public interface LibraryInfo {
  /**
   * Returns the library versions as a space-separated list of {@literal <name>/<version>} tokens.
   */
  String describe();

}
