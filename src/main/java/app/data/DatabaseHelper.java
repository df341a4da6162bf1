/*
 * Opens the app's SQLite database through SQLiteOpenHelper, using a file name and version that a
 * static initializer sets when the class loads. When the database is first created, onCreate runs
 * six SQL statements in a fixed order. On an upgrade, onUpgrade runs six probe queries. Each probe
 * reads the first column of its first result row, logs that value, and runs one follow-up
 * statement only when the value equals the empty string. All SQL text is built at run time by
 * TextHelper.decode or StringDecoder.decode from a key and a seed-dependent argument, not written
 * as literals.
 */
package app.data;

import lang.StringDecoder;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import app.logging.Logger;
import jp.qualenex.app194.view.TextHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Public and non-final, so each constructor call reads its current value; the static block
	 * assigns it at class load, before any constructor can run.
	 */
	public static String databaseName;

	/**
	 * Passed to SQLiteOpenHelper; raising it above the version stored in an existing database file
	 * makes the framework call onUpgrade on the next open.
	 */
	private static int databaseVersion;

	static {
		// The outer decode gets either the empty string or an inner decode result, depending on
		// whether seed * 2 % seed is 0. A seed of 0 would make % throw ArithmeticException during
		// class loading.
		int seed = TextHelper.randomNumber();
		databaseName = TextHelper.decode(seed * 2 % seed != 0 ? TextHelper.decode("", 83)
				: "", 101);
		databaseVersion = 4;
	}

	/**
	 * No database is opened here; SQLiteOpenHelper opens or creates the file on the first
	 * getWritableDatabase or getReadableDatabase call, and that is when onCreate or onUpgrade
	 * runs.
	 */
	public DatabaseHelper(Context context) {
		super(context, databaseName, null, databaseVersion);
	}

	/**
	 * The framework calls this only when the database file does not exist yet, inside a
	 * transaction, so an exception from any execSQL below rolls back the statements that ran
	 * before it.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Every statement here follows one pattern: a fresh seed chooses between the empty string
		// and a nested decode as the first argument, and a fixed per-statement key is the second.
		int seed1 = TextHelper.randomNumber();
		db.execSQL(TextHelper.decode(seed1 * 2 % seed1 != 0
				? TextHelper.decode("", 13)
				: "",
				207));
		int seed2 = TextHelper.randomNumber();
		db.execSQL(TextHelper.decode(seed2 * 3 % seed2 == 0
				? ""
				: StringDecoder.decode(91, ""), 33));
		int seed3 = TextHelper.randomNumber();
		db.execSQL(TextHelper.decode(seed3 * 3 % seed3 != 0 ? StringDecoder.decode(15, "")
				: "",
				208));
		int seed4 = TextHelper.randomNumber();
		db.execSQL(TextHelper.decode(seed4 * 3 % seed4 != 0
				? TextHelper.decode("", 42)
				: "",
				-14));
		int seed5 = TextHelper.randomNumber();
		db.execSQL(TextHelper.decode(seed5 * 3 % seed5 == 0
				? ""
				: StringDecoder.decode(117, ""), 6));
		int seed6 = TextHelper.randomNumber();
		db.execSQL(TextHelper.decode(seed6 * 5 % seed6 != 0
				? StringDecoder.decode(100, "")
				: "",
				218));
	}

	/**
	 * Six rounds follow, each ending with an optional execSQL. Their order matters, because a
	 * statement run by an earlier round can change what a later query returns.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// 이전 버전보다 새로운 버전이면 업데이트
		if (oldVersion < newVersion) {
			int seed1;
			int modulus1;
			int queryKey1;
			// Integer.parseInt("0") returns 0, and text1 through text4 and finalText only ever
			// hold "0". So every parseInt test in this method is false, and the else branch is the
			// one that runs.
			if (Integer.parseInt("0") != 0) {
				seed1 = 1;
				modulus1 = 1;
				queryKey1 = 1;
			} else {
				seed1 = StringDecoder.randomNumber();
				modulus1 = seed1;
				queryKey1 = 6;
			}
			String query1 = StringDecoder.decode(queryKey1,
					seed1 * 5 % modulus1 != 0 ? StringDecoder.decode(47, "")
					: "");
			int parsed1 = Integer.parseInt("0");
			String finalText = "0";
			String finalValue = null;
			String text1;
			Cursor cursor1;
			int flow1;
			if (parsed1 != 0) {
				text1 = "0";
				cursor1 = null;
				flow1 = 7;
			} else {
				// flow1 becomes 11 here, which is nonzero, so the moveToFirst below is reached. If
				// the query returns no rows, moveToFirst returns false and getString(0) throws,
				// aborting the upgrade.
				cursor1 = db.rawQuery(query1, null);
				text1 = "0";
				flow1 = 11;
			}
			int finalOffset = 14;
			int finalBase = 0;
			int flow2;
			if (flow1 != 0) {
				cursor1.moveToFirst();
				text1 = "0";
				flow2 = 0;
			} else {
				flow2 = flow1 + 14;
				cursor1 = null;
			}
			int parsed2 = Integer.parseInt(text1);
			int finalFlow = 15;
			int flow3;
			String value1;
			if (parsed2 != 0) {
				flow3 = flow2 + 11;
				value1 = null;
			} else {
				// Reads the first column of the first row as text; a SQL NULL there yields null.
				value1 = cursor1.getString(0);
				flow3 = flow2 + 15;
				text1 = "0";
			}
			int logBase1;
			int logOffset1;
			if (flow3 != 0) {
				logBase1 = 56;
				logOffset1 = -9;
				text1 = "0";
			} else {
				value1 = null;
				logBase1 = 0;
				logOffset1 = 0;
			}
			int logKey1;
			int logSeed1;
			int logModulus1;
			if (Integer.parseInt(text1) != 0) {
				logKey1 = 1;
				logSeed1 = 1;
				logModulus1 = 1;
			} else {
				// Traced: flow1 is 11, so flow2 is 0 and flow3 is 0 + 15 = 15. The branch above
				// then sets logBase1 56 and logOffset1 -9, so logKey1 = 56 - (-9) = 65.
				logKey1 = logBase1 - logOffset1;
				logSeed1 = StringDecoder.randomNumber();
				logModulus1 = logSeed1;
			}
			Logger.log(StringDecoder.decode(logKey1,
					logSeed1 * 5 % logModulus1 == 0 ? ""
					: StringDecoder.decode(39, "")), value1);
			// TextUtils.equals treats null and "" as different, so a NULL column skips this
			// statement and only an empty-string value runs it.
			if (TextUtils.equals(value1, "")) {
				int checkSeed = StringDecoder.randomNumber();
				db.execSQL(StringDecoder.decode(5,
						checkSeed * 5 % checkSeed != 0 ? TextHelper.decode("", 46)
						: ""));
			}

			int seed2;
			int modulus2;
			int queryKey2;
			if (Integer.parseInt("0") != 0) {
				seed2 = 1;
				modulus2 = 1;
				queryKey2 = 1;
			} else {
				// The second round repeats the first with its own keys and divisor multipliers.
				seed2 = StringDecoder.randomNumber();
				modulus2 = seed2;
				queryKey2 = 4;
			}
			String query2 = StringDecoder.decode(queryKey2,
					seed2 * 2 % modulus2 != 0 ? StringDecoder.decode(37, "")
					: "");
			int flow4;
			String text2;
			Cursor cursor2;
			if (Integer.parseInt("0") != 0) {
				flow4 = 10;
				text2 = "0";
				cursor2 = null;
			} else {
				cursor2 = db.rawQuery(query2, null);
				text2 = "0";
				flow4 = 12;
			}
			if (flow4 != 0) {
				cursor2.moveToFirst();
				text2 = "0";
				flow4 = 0;
			} else {
				flow4 += 8;
				cursor2 = null;
			}
			int parsed3 = Integer.parseInt(text2);
			int flow5 = 13;
			String value2;
			if (parsed3 != 0) {
				flow4 += 13;
				value2 = null;
			} else {
				value2 = cursor2.getString(0);
				flow4 += 9;
				text2 = "0";
			}
			int logBase2;
			int logOffset2;
			if (flow4 != 0) {
				logBase2 = 125;
				text2 = "0";
				logOffset2 = -8;
			} else {
				value2 = null;
				logBase2 = 0;
				logOffset2 = 0;
			}
			int logKey2;
			int logSeed2;
			int logModulus2;
			if (Integer.parseInt(text2) != 0) {
				logKey2 = 1;
				logSeed2 = 1;
				logModulus2 = 1;
			} else {
				// Traced: flow4 goes from 12 to 0 after moveToFirst, then to 9, so the branch at
				// 200 applies and logKey2 = 125 + (-8) = 117.
				logKey2 = logBase2 + logOffset2;
				logSeed2 = StringDecoder.randomNumber();
				logModulus2 = logSeed2;
			}
			Logger.log(StringDecoder.decode(logKey2,
					logSeed2 * 5 % logModulus2 == 0 ? ""
					: TextHelper.decode("", 73)), value2);
			if (TextUtils.equals(value2, "")) {
				int checkSeed = StringDecoder.randomNumber();
				db.execSQL(StringDecoder.decode(27,
						checkSeed * 3 % checkSeed != 0
						? TextHelper.decode("", 55)
						: ""));
			}

			int seed3;
			int modulus3;
			int queryKey3;
			if (Integer.parseInt("0") != 0) {
				seed3 = 1;
				modulus3 = 1;
				queryKey3 = 1;
			} else {
				seed3 = StringDecoder.randomNumber();
				modulus3 = seed3;
				queryKey3 = 903;
			}
			String query3 = StringDecoder.decode(queryKey3,
					seed3 * 5 % modulus3 != 0 ? StringDecoder.decode(36, "")
					: "");
			String text3;
			Cursor cursor3;
			int flow6;
			if (Integer.parseInt("0") != 0) {
				text3 = "0";
				cursor3 = null;
				flow6 = 14;
			} else {
				cursor3 = db.rawQuery(query3, null);
				text3 = "0";
				flow6 = 7;
			}
			int flow7;
			if (flow6 != 0) {
				cursor3.moveToFirst();
				text3 = "0";
				flow7 = 0;
			} else {
				flow7 = flow6 + 5;
				cursor3 = null;
			}
			String value3;
			if (Integer.parseInt(text3) != 0) {
				flow7 += 15;
				value3 = null;
			} else {
				value3 = cursor3.getString(0);
				flow7 += 13;
				text3 = "0";
			}
			int sharedDividend = 256;
			int logDividend3;
			int logDivisor3;
			if (flow7 != 0) {
				logDividend3 = 1137;
				text3 = "0";
				logDivisor3 = 240;
			} else {
				value3 = null;
				logDividend3 = 256;
				logDivisor3 = 256;
			}
			int logKey3;
			int logSeed3;
			int logModulus3;
			if (Integer.parseInt(text3) != 0) {
				logKey3 = 1;
				logSeed3 = 1;
				logModulus3 = 1;
			} else {
				// Integer division: 1137 / 240 = 4, with remainder 177 discarded.
				logKey3 = logDividend3 / logDivisor3;
				logSeed3 = StringDecoder.randomNumber();
				logModulus3 = logSeed3;
			}
			Logger.log(StringDecoder.decode(logKey3, logSeed3 * 4 % logModulus3 == 0 ? "" : StringDecoder.decode(3, "")),
					value3);
			if (TextUtils.equals(value3, "")) {
				int checkSeed = StringDecoder.randomNumber();
				db.execSQL(StringDecoder.decode(114,
						checkSeed * 3 % checkSeed != 0 ? StringDecoder.decode(17, "")
						: ""));
			}

			int seed4;
			int queryKey4;
			if (Integer.parseInt("0") != 0) {
				seed4 = 1;
				queryKey4 = 1;
			} else {
				seed4 = StringDecoder.randomNumber();
				queryKey4 = 429;
			}
			String query4 = StringDecoder.decode(queryKey4,
					seed4 * 5 % seed4 != 0 ? StringDecoder.decode(109, "")
					: "");
			String text4;
			Cursor cursor4;
			if (Integer.parseInt("0") != 0) {
				text4 = "0";
				cursor4 = null;
				flow5 = 5;
			} else {
				cursor4 = db.rawQuery(query4, null);
				text4 = "0";
			}
			if (flow5 != 0) {
				cursor4.moveToFirst();
				text4 = "0";
				flow5 = 0;
			} else {
				flow5 += 8;
				cursor4 = null;
			}
			String value4;
			if (Integer.parseInt(text4) != 0) {
				flow5 += 9;
				value4 = null;
			} else {
				value4 = cursor4.getString(0);
				flow5 += 12;
				text4 = "0";
			}
			int logBase4;
			int logOffset4;
			if (flow5 != 0) {
				text4 = "0";
				logBase4 = 53;
				logOffset4 = -59;
			} else {
				value4 = null;
				logBase4 = 0;
				logOffset4 = 0;
			}
			int logSeed4;
			int logModulus4;
			int logKey4;
			if (Integer.parseInt(text4) != 0) {
				logSeed4 = 1;
				logModulus4 = 1;
				logKey4 = 1;
			} else {
				logSeed4 = StringDecoder.randomNumber();
				// Traced: flow5 goes 13, 0, 12, so logBase4 is 53, logOffset4 is -59, and logKey4
				// = 53 - (-59) = 112.
				logKey4 = logBase4 - logOffset4;
				logModulus4 = logSeed4;
			}
			Logger.log(StringDecoder.decode(logKey4,
					logSeed4 * 4 % logModulus4 == 0 ? ""
					: TextHelper.decode("", 89)), value4);
			if (TextUtils.equals(value4, "")) {
				int checkSeed = StringDecoder.randomNumber();
				db.execSQL(StringDecoder.decode(133,
						checkSeed * 3 % checkSeed == 0
						? ""
						: TextHelper.decode("", 84)));
			}

			int seed5;
			int modulus5;
			int queryKey5;
			if (Integer.parseInt("0") != 0) {
				seed5 = 1;
				modulus5 = 1;
				queryKey5 = 1;
			} else {
				seed5 = StringDecoder.randomNumber();
				modulus5 = seed5;
				queryKey5 = 4;
			}
			String query5 = StringDecoder.decode(queryKey5,
					seed5 * 3 % modulus5 == 0
					? ""
					: TextHelper.decode("", 28));
			String text5;
			Cursor cursor5;
			int flow8;
			if (Integer.parseInt("0") != 0) {
				text5 = "0";
				cursor5 = null;
				flow8 = 4;
			} else {
				cursor5 = db.rawQuery(query5, null);
				text5 = "0";
				flow8 = 7;
			}
			int flow9;
			if (flow8 != 0) {
				cursor5.moveToFirst();
				text5 = "0";
				flow9 = 0;
			} else {
				flow9 = flow8 + 6;
				cursor5 = null;
			}
			int flow10;
			String value5;
			if (Integer.parseInt(text5) != 0) {
				flow10 = flow9 + 15;
				value5 = null;
			} else {
				value5 = cursor5.getString(0);
				flow10 = flow9 + 4;
				text5 = "0";
			}
			int logDivisor5;
			if (flow10 != 0) {
				// Traced: flow9 is 0 and flow10 is 4, so this branch sets sharedDividend to 409,
				// and logKey5 = 409 / 108 = 3 by integer division.
				sharedDividend = 409;
				logDivisor5 = 108;
				text5 = "0";
			} else {
				value5 = null;
				logDivisor5 = 0;
			}
			int logSeed5;
			int logModulus5;
			int logKey5;
			if (Integer.parseInt(text5) != 0) {
				logSeed5 = 1;
				logModulus5 = 1;
				logKey5 = 1;
			} else {
				logKey5 = sharedDividend / logDivisor5;
				logSeed5 = StringDecoder.randomNumber();
				logModulus5 = logSeed5;
			}
			Logger.log(StringDecoder.decode(logKey5,
					logSeed5 * 2 % logModulus5 != 0 ? TextHelper.decode("", 80)
					: ""), value5);
			if (TextUtils.equals(value5, "")) {
				int checkSeed = StringDecoder.randomNumber();
				db.execSQL(StringDecoder.decode(5,
						checkSeed * 4 % checkSeed == 0
						? ""
						: StringDecoder.decode(34, "")));
			}

			int seed6;
			int modulus6;
			int queryKey6;
			if (Integer.parseInt("0") != 0) {
				seed6 = 1;
				modulus6 = 1;
				queryKey6 = 1;
			} else {
				seed6 = StringDecoder.randomNumber();
				modulus6 = seed6;
				queryKey6 = 142;
			}
			String query6 = StringDecoder.decode(queryKey6,
					seed6 * 4 % modulus6 == 0
					? ""
					: TextHelper.decode("", 34));
			Cursor cursor6;
			if (Integer.parseInt("0") != 0) {
				cursor6 = null;
			} else {
				cursor6 = db.rawQuery(query6, null);
			}
			// Unlike the earlier rounds, moveToFirst is called without a flow check, so an empty
			// result makes getString(0) below throw.
			cursor6.moveToFirst();
			String value6;
			if (Integer.parseInt("0") != 0) {
				finalText = "0";
				value6 = null;
			} else {
				value6 = cursor6.getString(0);
				finalFlow = 4;
			}
			// finalFlow is 4 here, so finalValue takes value6 and finalBase becomes -57.
			// finalOffset keeps its initial 14, giving logKey6 = -57 - 14 = -71.
			if (finalFlow != 0) {
				finalBase = -57;
				finalText = "0";
				finalValue = value6;
			} else {
				finalOffset = 0;
			}
			int logSeed6;
			int logKey6;
			int logModulus6;
			if (Integer.parseInt(finalText) != 0) {
				logSeed6 = 1;
				logKey6 = 1;
				logModulus6 = 1;
			} else {
				logSeed6 = StringDecoder.randomNumber();
				logKey6 = finalBase - finalOffset;
				logModulus6 = logSeed6;
			}
			Logger.log(StringDecoder.decode(logKey6,
					logModulus6 * 5 % logSeed6 != 0 ? StringDecoder.decode(89, "")
					: ""), finalValue);
			if (TextUtils.equals(finalValue, "")) {
				int checkSeed = StringDecoder.randomNumber();
				db.execSQL(StringDecoder.decode(107,
						checkSeed * 3 % checkSeed == 0
						? ""
						: TextHelper.decode("", 100)));
			}
		}
	}
}
