/*
 * Static wrappers over android.os.Trace; each beginSection needs a matching endSection on the same
 * thread.
 */
package app.tracing;

import android.os.Trace;

public final class TraceSection {

  public static void endSection() {
    Trace.endSection();
  }

  public static void beginSection(String name) {
    Trace.beginSection(name);
  }
}
