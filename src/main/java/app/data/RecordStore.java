/*
 * Stores name, key and value rows in one SQLite table behind a process-wide singleton, and caches
 * findItems results per name. Each public method reaches the database through open(), which first
 * creates the table if it is absent. Every write clears the whole cache, so the next findItems
 * reads the database again. read() turns cursor rows into ItemCache.Entry objects.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 検索結果の項目 ({@link ItemCache.Entry}) を端末のデータベースに保存する
 */
public class RecordStore {
    /**
     * Built on the first getInstance call; later calls ignore their context argument.
     */
    private static RecordStore instance;

    private static final String TABLE = "record_entry";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_KEY = "entry_key";
    private static final String COLUMN_VALUE = "entry_value";

    private final DatabaseHelper helper;
    /**
     * Holds findItems results keyed by name. An empty result is cached too, so a name with no rows
     * stays empty until a save, delete or reset clears the map.
     */
    private final HashMap<String, ArrayList<ItemCache.Entry>> listCache = new HashMap<>();

    private RecordStore(Context context) {
        this.helper = new DatabaseHelper(context.getApplicationContext());
    }

    public static synchronized RecordStore getInstance(Context context) {
        if (instance == null) {
            instance = new RecordStore(context);
        }
        return instance;
    }

    private SQLiteDatabase open() {
        SQLiteDatabase db = this.helper.getWritableDatabase();
        // Creating the table on every open keeps queries working after resetLists has dropped it.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (" + COLUMN_ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_NAME + " TEXT, "
                + COLUMN_KEY + " TEXT, " + COLUMN_VALUE + " TEXT)");
        return db;
    }

    private static ArrayList<ItemCache.Entry> read(Cursor cursor) {
        ArrayList<ItemCache.Entry> entries = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                ItemCache.Entry entry = new ItemCache.Entry();
                // Indexes 0 to 2 follow the projection order name, key, value that both findItems
                // and getAllItems pass to query.
                entry.setName(cursor.getString(0));
                entry.setKey(cursor.getString(1));
                entry.setValue(cursor.getString(2));
                entries.add(entry);
            }
        } finally {
            cursor.close();
        }
        return entries;
    }

    /**
     * 項目を保存する
     * @param entries 項目
     */
    public synchronized void saveItems(ArrayList<ItemCache.Entry> entries) {
        SQLiteDatabase db = open();
        // All inserts commit together. If an exception escapes the loop, setTransactionSuccessful
        // is never called, so endTransaction rolls back every row from this call.
        db.beginTransaction();
        try {
            for (ItemCache.Entry entry : entries) {
                ContentValues values = new ContentValues();
                values.put(COLUMN_NAME, entry.getName());
                values.put(COLUMN_KEY, entry.getKey());
                values.put(COLUMN_VALUE, entry.getValue());
                db.insert(TABLE, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Cleared after the commit so that findItems reads the new rows and not a list cached
        // before them.
        this.listCache.clear();
    }

    /**
     * 名前 (フォルダ) の項目を保存順に返す
     * @param folder 名前
     * @return 項目
     */
    public synchronized ArrayList<ItemCache.Entry> findItems(String folder) {
        ArrayList<ItemCache.Entry> cached = this.listCache.get(folder);
        if (cached == null) {
            cached = read(open().query(TABLE, new String[] {COLUMN_NAME, COLUMN_KEY, COLUMN_VALUE},
                    COLUMN_NAME + " = ?", new String[] {folder}, null, null, COLUMN_ID));
            this.listCache.put(folder, cached);
        }
        // The copy is shallow: callers may add or remove list items freely, but the Entry objects
        // are the same ones held in the cache.
        return new ArrayList<>(cached);
    }

    /**
     * すべての項目を名前順に返す
     * @return 項目
     */
    public synchronized ArrayList<ItemCache.Entry> getAllItems() {
        // Not cached; rows are ordered by name and, within one name, by insertion id.
        return read(open().query(TABLE, new String[] {COLUMN_NAME, COLUMN_KEY, COLUMN_VALUE},
                null, null, null, null, COLUMN_NAME + ", " + COLUMN_ID));
    }

    /**
     * 最後に保存した項目の名前を返す
     * @return 名前 (なければ空文字)
     */
    public synchronized String queryLatest() {
        // The highest _id is the last row inserted, since AUTOINCREMENT ids only grow. An empty
        // table or a null name gives "".
        Cursor cursor = open().query(TABLE, new String[] {COLUMN_NAME}, null, null, null, null,
                COLUMN_ID + " DESC", "1");
        try {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
            return "";
        } finally {
            cursor.close();
        }
    }

    /** 保存した項目を消す */
    public synchronized void deleteEntries() {
        open().delete(TABLE, null, null);
        this.listCache.clear();
    }

    /** 保存した項目 (検索結果のページ) を消す */
    public void clearPages() {
        // clearPages and deleteAll only call deleteEntries; they are not synchronized themselves
        // but take the lock through it.
        deleteEntries();
    }

    /** 項目の表を作り直す */
    public synchronized void resetLists() {
        SQLiteDatabase db = this.helper.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        this.listCache.clear();
        open();
    }

    /** 保存したものをすべて消す */
    public void deleteAll() {
        deleteEntries();
    }

    /** 読み込んだ一覧のキャッシュを捨てる */
    public synchronized void clearListCache() {
        this.listCache.clear();
    }
}
