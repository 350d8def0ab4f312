// Ad SDK stand-in: media data source; open() gives its bytes.
package adsinternal;

import java.io.IOException;
import java.io.InputStream;

public interface DataSource {
  InputStream open() throws IOException;
}
