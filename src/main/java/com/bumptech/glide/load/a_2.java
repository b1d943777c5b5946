/*
 * Reads an image's type from a descriptor-backed file. The rewinder supplies the descriptor, the
 * bytes pass through a PooledInputStream that uses the buffer pool, and the parser names the type.
 * c_2.d casts its operation to this class and calls a once per parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import pools.BufferPool;

import streams.PooledInputStream;

import java.io.FileInputStream;
import java.io.IOException;

public final class a_2 implements c_2.b_2 {

  public final ParcelFileDescriptorRewinder a;

  public final BufferPool b;

  public a_2(ParcelFileDescriptorRewinder rewinder, BufferPool pool) {
    this.a = rewinder;
    this.b = pool;
  }

  public final ImageType a(ImageHeaderParser parser) throws IOException {
    PooledInputStream is = null;
    try {
      FileInputStream fileInputStream = new FileInputStream(a.a().getFileDescriptor());
      is = new PooledInputStream(fileInputStream, b);
      return parser.getType(is);
    } finally {
      // Close errors are ignored so they cannot replace the parser's result or exception.
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          // Ignored.
        }
      }
      // a() on the rewinder runs after every attempt, including one that threw.
      a.a();
    }
  }
}
