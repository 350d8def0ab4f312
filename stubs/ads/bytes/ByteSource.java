// Ad SDK stand-in: in-memory data source.
package bytes;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import adsinternal.DataSource;

public class ByteSource implements DataSource {
  private final byte[] data;

  public ByteSource(byte[] data) {
    this.data = data;
  }

  @Override public InputStream open() {
    return new ByteArrayInputStream(data);
  }
}
