// Ad SDK stand-in: initialization callback.
package initialization;

import adsinternal.InitTarget;

public interface InitializationCallback {
  void apply(InitTarget target);
}
