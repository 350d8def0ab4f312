// Ad SDK stand-in: load lifecycle callbacks.
package adcore;

public interface AdLifecycleObserver {
  void onAdLoadRequest(AdSlot slot);

  void onNoop(com.google.android.gms.internal.ads.RequestParams params);

  void onResume();
}
