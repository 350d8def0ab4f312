// Ad SDK stand-in: purchases-updated receiver; hands the broadcast to its listener.
package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ads.core.AdTaskRunner;

public class PurchasesReceiver extends BroadcastReceiver {
  public final AdTaskRunner owner;
  public boolean registered;
  private final PurchasesListener listener;

  public PurchasesReceiver(AdTaskRunner owner, PurchasesListener listener) {
    this.owner = owner;
    this.listener = listener;
  }

  @Override public void onReceive(Context context, Intent intent) {
    listener.onPurchasesUpdated(intent);
  }
}
