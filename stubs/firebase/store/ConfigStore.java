// Stands in for the config service's installation/config store (only passed along).
package store;

public interface ConfigStore {}
