/*
 * Stores ProductInfo records as rows of a SQLite database opened through StatDatabaseHelper,
 * behind one lazily created, process-wide store. getInstance builds that store under a shared
 * lock, and every later call returns the same object. queryRecords reads up to a limit of rows
 * back into ProductInfo objects. insertRecords writes only records with a negative status, and
 * deleteRecords runs one statement per record with a non-negative status. Each of the two write
 * methods runs its whole batch in a single transaction.
 */
package app.records;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.quarolor.fantasy.today.statistics.database.StatDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

import app.stats.ProductInfo;

import app.strings.LabelFormatter;

public final class StatRecordStore {
    /**
     * Monitor held while getInstance creates the store, so that at most one thread builds it.
     */
    public static Object lock = new Object();
    /**
     * Volatile so the first null check, which runs outside the lock, sees either null or a fully
     * built store and never a half-constructed one.
     */
    public static volatile StatRecordStore instance;
    public StatDatabaseHelper helper;

    /**
     * Passes the application context to the helper, so the helper never holds on to the caller's
     * own context.
     */
    public StatRecordStore(Context context) {
        this.helper = new StatDatabaseHelper(context.getApplicationContext());
    }

    /**
     * Only the context of the first successful call is used; contexts passed to later calls are
     * ignored. The second null check inside the lock stops two threads that both saw null from
     * each building a store.
     */
    public static StatRecordStore getInstance(Context context) {
        if (instance == null) {
            Object monitor = lock;
            synchronized(monitor) {
                if (instance == null) {
                    instance = new StatRecordStore(context);
                }
            }
        }

        return instance;
    }

    /**
     * Maps five fields of a record to column names from LabelFormatter; status is not among them,
     * so it never reaches the row through this method.
     */
    public final ContentValues toContentValues(ProductInfo product) {
        ContentValues values = new ContentValues();
        values.put(
                LabelFormatter.formatValue(-12414443681369L), product.index
        );
        values.put(
                LabelFormatter.formatValue(-12444508452441L), product.title
        );
        values.put(
                LabelFormatter.formatValue(-12478868190809L), product.url
        );
        values.put(
                LabelFormatter.formatValue(-12517522896473L), product.width
        );
        values.put(
                LabelFormatter.formatValue(-12556177602137L), product.height
        );
        return values;
    }

    /**
     * Appends limit to the query text and reads every returned row. Returns null, not an empty
     * list, when the query gives no rows or fails; exceptions are printed and swallowed, so
     * callers must check for null. The cursor is closed in finally on every path.
     */
    public final List<ProductInfo> queryRecords(int limit) {
        List<ProductInfo> productInfos = null;
        Cursor cursor = null;

        try {
            String sql = LabelFormatter.formatValue(-11718658979417L) + limit;
            SQLiteDatabase database = this.helper.getReadableDatabase();
            cursor = database.rawQuery(sql, null);
            if (cursor != null && cursor.moveToFirst()) {
                productInfos = new ArrayList<>();

                boolean hasNext;
                // Each column is looked up by name; when one is absent, ints fall back to 0 and
                // strings to a default from LabelFormatter, so an older table layout still yields
                // records.
                do {
                    // Missing columns fall back to defaults
                    int statusIndex = cursor.getColumnIndex(LabelFormatter.formatValue(-11903342573145L));
                    int height = 0;
                    int status = statusIndex != -1 ? cursor.getInt(statusIndex) : 0;

                    int indexColumn = cursor.getColumnIndex(LabelFormatter.formatValue(-11920522442329L));
                    int index = indexColumn != -1 ? cursor.getInt(indexColumn) : 0;

                    int titleIndex = cursor.getColumnIndex(LabelFormatter.formatValue(-11950587213401L));
                    String defaultTitle = LabelFormatter.formatValue(-11984946951769L);
                    String title = titleIndex != -1 ? cursor.getString(titleIndex) : defaultTitle;

                    int urlIndex = cursor.getColumnIndex(LabelFormatter.formatValue(-11989241919065L));
                    String defaultUrl = LabelFormatter.formatValue(-12027896624729L);
                    String url = urlIndex != -1 ? cursor.getString(urlIndex) : defaultUrl;

                    int widthIndex = cursor.getColumnIndex(LabelFormatter.formatValue(-12032191592025L));
                    int width = widthIndex != -1 ? cursor.getInt(widthIndex) : 0;

                    int heightIndex = cursor.getColumnIndex(LabelFormatter.formatValue(-12070846297689L));
                    if (heightIndex != -1) {
                        height = cursor.getInt(heightIndex);
                    }

                    ProductInfo product = new ProductInfo(index, title, url, width, height);
                    // Status is set after construction because the constructor does not take it.
                    product.status = status;
                    productInfos.add(product);
                    hasNext = cursor.moveToNext();
                } while(hasNext);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return productInfos;
    }

    /**
     * A null list returns 0. Returns the result of the last insert actually made, which is a row
     * id or -1, or 0 when no record qualifies. Example: statuses -1, 5, -2 insert the first and
     * third records and return the third's result. Any failure is rethrown wrapped in a new
     * Exception.
     */
    public final long insertRecords(List<ProductInfo> infos) throws Exception {
        if (infos == null)
            return 0L;

        SQLiteDatabase database = null;
        long ret = 0L;

        try {
            database = this.helper.getWritableDatabase();
            database.beginTransaction();

            for(int i = 0; i < infos.size(); ++i) {
                ProductInfo info = infos.get(i);
                // Only records with a negative status are inserted
                if (info.status < 0)
                    ret = database.insert(
                            LabelFormatter.formatValue(-11662824404569L), null, this.toContentValues(info)
                    );
            }

            // Reached only after every insert succeeds; if it is skipped, endTransaction in
            // finally rolls the whole batch back.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            if (database != null) {
                try {
                    // Errors from ending the transaction are printed rather than thrown, so they
                    // cannot replace an exception already propagating from the try block.
                    database.endTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        return ret;
    }

    /**
     * A null list does nothing. For each record with status of 0 or more, runs a statement made of
     * a fixed prefix plus that status, all within one transaction; for example, statuses 4 and -1
     * run a single statement ending in 4. Failures roll back and are rethrown wrapped.
     */
    public final void deleteRecords(List<ProductInfo> infos) throws Exception {
        if (infos == null)
            return;

        SQLiteDatabase database = null;

        try {
            database = this.helper.getWritableDatabase();
            database.beginTransaction();

            for(int i = 0; i < infos.size(); ++i) {
                if (infos.get(i).status >= 0) {
                    String sql = LabelFormatter.formatValue(-12092321134169L) + infos.get(i).status;
                    database.execSQL(sql);
                }
            }

            // Without this mark, endTransaction rolls back every statement in the batch.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            if (database != null) {
                try {
                    database.endTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }
}
