// Stands in for the config service's fetch handler: the fetched cache and the metadata it uses.
package com.google.firebase.remoteconfig.internal;

import configdata.ConfigCache;
import configdata.ConfigMetadata;

public class ConfigFetchHandler {
  public final ConfigCache fetchedCache;
  public final ConfigMetadata metadata;

  public ConfigFetchHandler(ConfigCache fetchedCache, ConfigMetadata metadata) {
    this.fetchedCache = fetchedCache;
    this.metadata = metadata;
  }
}
