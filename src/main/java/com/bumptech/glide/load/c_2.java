/*
 * Asks an ordered list of image header parsers for an image's type or orientation and returns the
 * first definite answer; -1 and ImageType.UNKNOWN mean no answer. a and c share one InputStream
 * among all parsers, so they mark it once and reset it after every parser. b and d instead hand
 * each parser to an operation object that opens its own stream.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import streams.PooledInputStream;

import pools.BufferPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class c_2 {

  public static int a(
      List<ImageHeaderParser> parsers, InputStream is, BufferPool pool) throws IOException {
    if (is == null) {
      return -1;
    }

    // mark and reset need mark support, so any other stream is wrapped in a PooledInputStream
    // backed by the pool.
    if (!is.markSupported()) {
      is = new PooledInputStream(is, pool);
    }
    // Lets the stream be reset to its start after each parser.
    is.mark(5 * 1024 * 1024);
    // An empty parser list skips the loop and returns -1. The mark above allows 5 × 1024 × 1024 =
    // 5,242,880 bytes of read-ahead.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int orientation;
      try {
        orientation = parser.getOrientation(is, pool);
      } finally {
        // Reset runs in finally, so even a parser that throws leaves the stream at the mark. The
        // exception still propagates, and the remaining parsers are not tried.
        is.reset();
      }
      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  public static ImageType c(
      List<ImageHeaderParser> parsers, InputStream is, BufferPool pool) throws IOException {
    if (is == null) {
      return ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new PooledInputStream(is, pool);
    }
    // Lets the stream be reset to its start after each parser.
    is.mark(5 * 1024 * 1024);
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        ImageType type = parser.getType(is);
        if (type != ImageType.UNKNOWN) {
          return type;
        }
      } finally {
        is.reset();
      }
    }

    return ImageType.UNKNOWN;
  }

  /**
   * These are marker interfaces with no methods. b and d cast them to the b_2 and a_2 classes of
   * this package in order to call a.
   */
  public interface a_2 {}

  public interface b_2 {}


  public static int b(
      List<ImageHeaderParser> parsers, a_2 operation) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int orientation = ((com.bumptech.glide.load.b_2) operation).a(parser);
      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  public static ImageType d(
      List<ImageHeaderParser> parsers, b_2 operation) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageType type = ((com.bumptech.glide.load.a_2) operation).a(parser);
      if (type != ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageType.UNKNOWN;
  }
}
