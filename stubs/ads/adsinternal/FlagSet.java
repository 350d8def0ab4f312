// Ad SDK stand-in: event flag set.
package adsinternal;

import android.util.SparseBooleanArray;

public class FlagSet {
  public final SparseBooleanArray keys = new SparseBooleanArray();

  public int size() {
    return keys.size();
  }
}
