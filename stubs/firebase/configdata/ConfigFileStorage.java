// Stands in for the config service's file storage: one private file of the app.
package configdata;

import android.content.Context;

public class ConfigFileStorage {
  public final Context context;
  public final String fileName;

  public ConfigFileStorage(Context context, String fileName) {
    this.context = context;
    this.fileName = fileName;
  }
}
