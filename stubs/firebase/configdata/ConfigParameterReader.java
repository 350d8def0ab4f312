// Stands in for the config service's parameter reader: holds the listeners told of reads.
package configdata;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import listeners.ReporterListener;

public class ConfigParameterReader {
  public final Set<ReporterListener> listeners = new HashSet<>();

  public ConfigParameterReader(Executor executor, ConfigCache activated, ConfigCache defaults) {}
}
