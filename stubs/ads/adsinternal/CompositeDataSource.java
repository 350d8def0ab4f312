// Ad SDK stand-in: prefixed data source; the head's bytes, then the tail's.
package adsinternal;

import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;

public class CompositeDataSource implements DataSource {
  private final DataSource head;
  private final int length;
  private final DataSource tail;

  public CompositeDataSource(bytes.ByteSource head, int length, DataSource tail) {
    this.head = head;
    this.length = length;
    this.tail = tail;
  }

  @Override public InputStream open() throws IOException {
    byte[] prefix = head.open().readNBytes(length);
    return new SequenceInputStream(new java.io.ByteArrayInputStream(prefix), tail.open());
  }
}
