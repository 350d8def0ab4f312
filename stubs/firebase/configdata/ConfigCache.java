// Stands in for the config service's cache of one config, kept in its storage file.
package configdata;

public class ConfigCache {
  public final ConfigFileStorage storage;

  public ConfigCache(ConfigFileStorage storage) {
    this.storage = storage;
  }
}
