/*
 * Stream helpers that convert IOException into MockitoException. close ignores null and
 * closeQuietly discards that exception. readLines collects each line of a stream into a list.
 */
package util;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.mockito.exceptions.base.MockitoException;

public final class IoUtil {

  public static void close(Closeable closeable) {
    try {
      if (closeable != null) {
        closeable.close();
      }
    } catch (IOException e) {
      // The checked IOException is rethrown unchecked, with the closeable included in the message.
      throw new MockitoException("Problems closing stream: " + closeable, e);
    }
  }

  // Same as close, but swallows any failure.
  public static void closeQuietly(Closeable closeable) {
    try {
      // Only MockitoException is caught, which is what close throws for a failed close.
      close(closeable);
    } catch (MockitoException ignored) {
    }
  }

  public static Collection<String> readLines(InputStream inputStream) {
    List<String> out = new LinkedList<String>();
    // No charset is given, so InputStreamReader decodes with the platform default charset. The
    // stream is not closed here; the caller keeps ownership of it.
    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

    String line;
    try {
      // readLine strips line terminators and returns null at end of stream. An empty stream gives
      // an empty list.
      while ((line = bufferedReader.readLine()) != null) {
        out.add(line);
      }
    } catch (IOException e) {
      throw new MockitoException("Problems reading from: " + inputStream, e);
    }

    return out;
  }
}
