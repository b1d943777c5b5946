/*
 * Follows the same flow as a_2 but asks the parser for the orientation, also handing it the buffer
 * pool. c_2.b casts its operation to this class, calls a once per parser and treats -1 as no
 * answer.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import pools.BufferPool;

import streams.PooledInputStream;

import java.io.FileInputStream;
import java.io.IOException;

public final class b_2 implements c_2.a_2 {

  public final ParcelFileDescriptorRewinder a;

  public final BufferPool b;

  public b_2(ParcelFileDescriptorRewinder rewinder, BufferPool pool) {
    this.a = rewinder;
    this.b = pool;
  }

  public final int a(ImageHeaderParser parser) throws IOException {
    PooledInputStream is = null;
    try {
      FileInputStream fileInputStream = new FileInputStream(a.a().getFileDescriptor());
      is = new PooledInputStream(fileInputStream, b);
      return parser.getOrientation(is, b);
    } finally {
      // Close errors are swallowed so that the parser's result or exception is what reaches the
      // caller.
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          // Ignored.
        }
      }
      a.a();
    }
  }
}
