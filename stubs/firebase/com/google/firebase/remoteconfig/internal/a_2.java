// Stands in for the config service's fetch handler: the fetched cache and the metadata it uses.
package com.google.firebase.remoteconfig.internal;

import configdata.ConfigCache;
import configdata.ConfigMetadata;

public class a_2 {
  public final ConfigCache fetchedCache;
  public final ConfigMetadata metadata;

  public a_2(ConfigCache fetchedCache, ConfigMetadata metadata) {
    this.fetchedCache = fetchedCache;
    this.metadata = metadata;
  }
}
