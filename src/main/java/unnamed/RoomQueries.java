package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * The statements that the DAO implementations share, run as Room runs them: arguments bound in
 * order (a null one as NULL, a String as text, a Double as a real, an Integer or Long as an
 * integer), queries outside a suspending transaction with the cursor and the query released after,
 * and deletes or updates through a shared statement inside a transaction.
 * Reads give the first column of the first row (0 or null when there is none) or of every row.
 */
final class RoomQueries {

    /** Reads the result of a query from its open cursor. */
    interface CursorReader<T> {
        T read(Cursor cursor);
    }

    private RoomQueries() {
    }

    static RoomSQLiteQuery acquire(String sql, Object... args) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        bind(statement, args);
        return statement;
    }

    private static void bind(SupportSQLiteProgram program, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            bindValue(program, i + 1, args[i]);
        }
    }

    static void bindValue(SupportSQLiteProgram program, int index, Object value) {
        if (value == null) {
            program.bindNull(index);
        } else if (value instanceof String) {
            program.bindString(index, (String) value);
        } else if (value instanceof Double) {
            program.bindDouble(index, (Double) value);
        } else {
            program.bindLong(index, ((Number) value).longValue());
        }
    }

    /** Binds the values of an IN (...) list from the index on, one NULL for a null list; the next index. */
    static int bindAll(SupportSQLiteProgram program, int index, Iterable<?> values) {
        if (values == null) {
            program.bindNull(index);
            return index + 1;
        }
        for (Object value : values) {
            bindValue(program, index++, value);
        }
        return index;
    }

    static int bindAll(SupportSQLiteProgram program, int index, String[] values) {
        return bindAll(program, index, listOf(values));
    }

    static int bindAll(SupportSQLiteProgram program, int index, int[] values) {
        return bindAll(program, index, listOf(values));
    }

    private static List<String> listOf(String[] values) {
        return values == null ? null : Arrays.asList(values);
    }

    private static List<Integer> listOf(int[] values) {
        return values == null ? null : IntStream.of(values).boxed().collect(Collectors.toList());
    }

    /** The query of head, one placeholder a value (one NULL for a null list) and tail, values bound. */
    static RoomSQLiteQuery acquireIn(String head, List<?> values, String tail) {
        final StringBuilder sql = StringUtil.newStringBuilder();
        sql.append(head);
        final int size = values == null ? 1 : values.size();
        StringUtil.appendPlaceholders(sql, size);
        sql.append(tail);
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql.toString(), size);
        bindAll(statement, 1, values);
        return statement;
    }

    static RoomSQLiteQuery acquireIn(String head, String[] values, String tail) {
        return acquireIn(head, listOf(values), tail);
    }

    static RoomSQLiteQuery acquireIn(String head, int[] values, String tail) {
        return acquireIn(head, listOf(values), tail);
    }

    /** A shared statement of the SQL. */
    static SharedSQLiteStatement statement(RoomDatabase db, final String sql) {
        return new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
    }

    static <T> T read(RoomDatabase db, String sql, CursorReader<T> reader, Object... args) {
        return read(db, acquire(sql, args), reader);
    }

    /** Runs the bound query and reads its cursor; the cursor and the query are released after. */
    static <T> T read(RoomDatabase db, RoomSQLiteQuery statement, CursorReader<T> reader) {
        db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            return reader.read(cursor);
        } finally {
            cursor.close();
            statement.release();
        }
    }

    static int intValue(RoomDatabase db, String sql, Object... args) {
        return read(db, sql, RoomQueries::firstInt, args);
    }

    static double doubleValue(RoomDatabase db, String sql, Object... args) {
        return read(db, sql, RoomQueries::firstDouble, args);
    }

    static Integer integerOrNull(RoomDatabase db, String sql, Object... args) {
        return read(db, sql, RoomQueries::firstInteger, args);
    }

    static Double doubleOrNull(RoomDatabase db, String sql, Object... args) {
        return read(db, sql, RoomQueries::firstDoubleOrNull, args);
    }

    static String string(RoomDatabase db, String sql, Object... args) {
        return read(db, sql, RoomQueries::firstString, args);
    }

    static Date date(RoomDatabase db, String sql, Object... args) {
        return read(db, sql, RoomQueries::firstDate, args);
    }

    static ArrayList<String> strings(RoomDatabase db, String sql, Object... args) {
        return read(db, sql, RoomQueries::allStrings, args);
    }

    /** The first column of the first row: 0 or null where there is no row. */
    static int firstInt(Cursor cursor) {
        return cursor.moveToFirst() ? cursor.getInt(0) : 0;
    }

    static double firstDouble(Cursor cursor) {
        return cursor.moveToFirst() ? cursor.getDouble(0) : 0;
    }

    static Integer firstInteger(Cursor cursor) {
        return cursor.moveToFirst() ? columnInteger(cursor, 0) : null;
    }

    static Double firstDoubleOrNull(Cursor cursor) {
        return cursor.moveToFirst() ? columnDouble(cursor, 0) : null;
    }

    static String firstString(Cursor cursor) {
        return cursor.moveToFirst() ? columnString(cursor, 0) : null;
    }

    static Date firstDate(Cursor cursor) {
        return cursor.moveToFirst() ? columnDate(cursor, 0) : null;
    }

    /** The first column of every row. */
    static ArrayList<String> allStrings(Cursor cursor) {
        final ArrayList<String> result = new ArrayList<String>(cursor.getCount());
        while (cursor.moveToNext()) {
            result.add(columnString(cursor, 0));
        }
        return result;
    }

    /** The column of the cursor's row, null where it holds NULL. */
    static String columnString(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    static Integer columnInteger(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : Integer.valueOf(cursor.getInt(index));
    }

    static Double columnDouble(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : Double.valueOf(cursor.getDouble(index));
    }

    static Date columnDate(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : DateConverter.parseIsoDate(cursor.getString(index));
    }

    /** Runs the work, such as one insert, in a transaction of its own. */
    static void inTransaction(RoomDatabase db, Runnable work) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            work.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Runs the shared statement with the arguments bound in order, in a transaction of its own. */
    static void execute(RoomDatabase db, SharedSQLiteStatement sharedStatement, Object... args) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = sharedStatement.acquire();
        bind(statement, args);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
}
