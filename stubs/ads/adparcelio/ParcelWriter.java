// Ad SDK stand-in: parcel writer; a field is an int of (size << 16 | id), size 0xFFFF meaning the next int.
package adparcelio;

import android.os.Parcel;

import java.util.List;

public class ParcelWriter {
  /** Writes an open header and returns where its content starts. */
  public static int beginHeader(Parcel parcel, int id) {
    parcel.writeInt(0xFFFF0000 | id);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  /** Writes the content size into the header that begins before start. */
  public static void endHeader(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  /** A null list writes no field, so it reads back as null. */
  public static void writeList(Parcel parcel, int id, List<String> list, boolean allowNull) {
    if (list == null) {
      return;
    }
    int start = beginHeader(parcel, id);
    parcel.writeStringList(list);
    endHeader(parcel, start);
  }
}
