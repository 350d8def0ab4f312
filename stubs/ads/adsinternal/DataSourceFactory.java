// Ad SDK stand-in: media data source factory interface.
package adsinternal;

public interface DataSourceFactory {
  DataSource createDataSource();
}
