// Ad SDK stand-in: key/value writer.
package adcore;

public interface KeyValueStore {
  void put(String key, String value);
}
