// Ad SDK stand-in: precondition helper; plain index check.
package com.google.android.gms.internal.ads;

public class r_2 {
  public static int l(int index, int size) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("index " + index + ", size " + size);
    }
    return index;
  }
}
