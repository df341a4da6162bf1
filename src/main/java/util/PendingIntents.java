package util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** Builds the broadcast PendingIntents that identify this app to another process. */
public final class PendingIntents {

  /** The other side may send the intent but not fill in or change its contents. */
  public static final int DEFAULT_FLAGS = PendingIntent.FLAG_IMMUTABLE;

  private PendingIntents() {
  }

  /**
   * flags are passed as given: DEFAULT_FLAGS is not added, so callers must include it themselves.
   */
  public static PendingIntent create(Context context, int requestCode, Intent intent, int flags) {
    return PendingIntent.getBroadcast(context, requestCode, intent, flags);
  }
}
