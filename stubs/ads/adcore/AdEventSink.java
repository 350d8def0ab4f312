// Ad SDK stand-in: database operation interface.
package adcore;

public interface AdEventSink {
  Object execSqlOnDb(Object db);
}
