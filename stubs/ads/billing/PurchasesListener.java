// Ad SDK stand-in: in-app purchase observer interface.
package billing;

import android.content.Intent;

public interface PurchasesListener {
  void onPurchasesUpdated(Intent intent);
}
