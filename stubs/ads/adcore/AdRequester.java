// Ad SDK stand-in: request interface.
package adcore;

public interface AdRequester {
  void request(int id, Object request);
}
