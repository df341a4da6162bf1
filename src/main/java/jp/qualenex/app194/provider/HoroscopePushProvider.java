/*
 * Keeps a one-shot wake-up alarm set for a daily hour stored in preferences. onReceive handles
 * certain actions: it reads the stored hour, cancels the alarm when the hour is negative, and
 * otherwise sets the alarm for the next time the clock reaches that hour. The alarm's
 * PendingIntent targets this receiver class. disableAlarm stores -1 as the hour, so later receipts
 * cancel instead of rescheduling.
 */
package jp.qualenex.app194.provider;

import lang.StringDecoder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.logging.Logger;

import prefs.PrefsProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import jp.qualenex.app194.view.TextHelper;

public class HoroscopePushProvider extends BroadcastReceiver {
  private static final String TAG = "";

  /**
   * Used only to format the scheduled time for debug log messages.
   */
  SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(1, ""));

  public HoroscopePushProvider() {
  }

  /**
   * Writes -1 under the same key onReceive reads the hour from, so any later receipt takes the
   * hour < 0 path and cancels the alarm.
   */
  static public void disableAlarm(Context context) {
    Logger.d(TAG, StringDecoder.decode(4, ""));
    PrefsProvider.get(context).edit().putInt(StringDecoder.decode(5, ""), -1).commit();
    AlarmManager am = (AlarmManager)context.getSystemService(StringDecoder.decode(91, ""));
    Intent intent = new Intent(StringDecoder.decode(5, ""));
    am.cancel(PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
  }

  /**
   * Builds the same intent (this class, fixed action) with request code 0 on every call, so the
   * PendingIntent made in cancelAlarm matches the one passed to AlarmManager.set.
   */
  private PendingIntent createPendingIntent(Context context) {
    Intent pt_intent = new Intent(context, getClass());
    pt_intent.setAction(StringDecoder.decode(-71, ""));
    return PendingIntent.getBroadcast(context, 0, pt_intent, PendingIntent.FLAG_IMMUTABLE);
  }

  public void cancelAlarm(Context context) {
    Logger.d(TAG, TextHelper.decode("", 1281));
    AlarmManager am = (AlarmManager)context.getSystemService(TextHelper.decode("", -40));
    am.cancel(createPendingIntent(context));
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    // Two actions share this branch. It reschedules exactly like the branch below, and only the
    // log text differs.
    if (action.equals(TextHelper.decode("", 86)) ||
            intent.getAction().equals(TextHelper.decode("", -104))) {
      Logger.d(TAG, TextHelper.decode("", 4));
      // A missing preference defaults to -1, so a never-set hour also cancels the alarm.
      int hour = PrefsProvider.get(context).getInt(StringDecoder.decode(5, ""), -1);
      if (hour < 0) {
        cancelAlarm(context);
        return;
      }

      Calendar cal = Calendar.getInstance();
      cal.setTimeInMillis(System.currentTimeMillis());
      cal.set(Calendar.HOUR_OF_DAY, hour);
      cal.set(Calendar.MINUTE, 0);
      cal.set(Calendar.SECOND, 0);
      cal.set(Calendar.MILLISECOND, 0);
      // For example, with hour 8: at 09:30 the time 08:00 today has passed, so the alarm moves to
      // 08:00 tomorrow. At 07:00 it stays at 08:00 today.
      if (cal.getTimeInMillis() < System.currentTimeMillis()) {
        cal.add(Calendar.DAY_OF_YEAR, 1);
      }
      Logger.d(TAG, TextHelper.decode("", -32) + dateFormat.format(cal.getTime()));
      AlarmManager am = (AlarmManager)context.getSystemService(TextHelper.decode("", 56));
      // AlarmManager.set replaces any earlier alarm with a matching PendingIntent, so only one
      // alarm is pending.
      am.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), createPendingIntent(context));
      return;
    }

    // any other action than the three handled ones is ignored
    if (!intent.getAction().equals(TextHelper.decode("", 31))) {
      return;
    }

    Logger.d(TAG, TextHelper.decode("", 86));
    int hour = PrefsProvider.get(context).getInt(StringDecoder.decode(5, ""), -1);
    if (hour < 0) {
      cancelAlarm(context);
      return;
    }
    // Same next-occurrence calculation as the first branch.
    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(System.currentTimeMillis());
    cal.set(Calendar.HOUR_OF_DAY, hour);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    if (cal.getTimeInMillis() < System.currentTimeMillis()) {
      cal.add(Calendar.DAY_OF_YEAR, 1);
    }
    StringBuilder next = new StringBuilder();
    next.append(TextHelper.decode("", 189)).append(dateFormat.format(cal.getTime()));
    Logger.d(TAG, next.toString());

    AlarmManager am = (AlarmManager)context.getSystemService(TextHelper.decode("", 2013));
    am.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), createPendingIntent(context));
  }
}
