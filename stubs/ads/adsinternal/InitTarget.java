// Ad SDK stand-in: initialization target interface.
package adsinternal;

import wrapping.Wrapper;

public interface InitTarget {
  void init(Wrapper<?> context, String server, String packageName);
}
