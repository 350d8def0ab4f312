// Ad SDK stand-in: URL load callback.
package loading;

public interface LoadCallback {
  void complete(Object result);
}
