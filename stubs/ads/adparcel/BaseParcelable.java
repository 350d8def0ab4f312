// Ad SDK stand-in: parcelable base.
package adparcel;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
  @Override public int describeContents() {
    return 0;
  }
}
