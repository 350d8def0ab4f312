// Ad SDK stand-in: generated creator; reads what FlaggedStringList writes, skipping unknown fields.
package adcore;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.android.gms.internal.ads.FlaggedStringList;

public class ParcelableCreator implements Parcelable.Creator<FlaggedStringList> {
  @Override public FlaggedStringList createFromParcel(Parcel parcel) {
    int[] header = readHeader(parcel);
    if (header[0] != 20293) {
      throw new IllegalArgumentException("Unexpected header " + header[0]);
    }
    int end = parcel.dataPosition() + header[1];
    boolean flag = false;
    List<String> list = null;
    while (parcel.dataPosition() < end) {
      int[] field = readHeader(parcel);
      int start = parcel.dataPosition();
      if (field[0] == 2) {
        flag = parcel.readInt() != 0;
      } else if (field[0] == 3) {
        list = parcel.createStringArrayList();
      }
      parcel.setDataPosition(start + field[1]);
    }
    return new FlaggedStringList(flag, list);
  }

  /** Id and size of a field: the size is in the top half, or in the next int when that half is 0xFFFF. */
  static int[] readHeader(Parcel parcel) {
    int header = parcel.readInt();
    int size = header >>> 16;
    return new int[] {header & 0xFFFF, size == 0xFFFF ? parcel.readInt() : size};
  }

  @Override public FlaggedStringList[] newArray(int size) {
    return new FlaggedStringList[size];
  }
}
