// Stand-in for the LitePal library, which no registry here serves: only the members this app calls.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stores beans in the app's SQLite database "litepal.db". A class's table is named after its simple
 * name and has one column per declared non-static String, int or double field; it is created
 * the first time the class is used. Values always go in as parameters.
 */
public final class LitePal {

    private static final String DB_NAME = "litepal.db";
    private static Context appContext;
    private static SQLiteOpenHelper helper;
    private static final Set<String> readyTables = new HashSet<>();

    private LitePal() {
    }

    /** Must be called once, from Application.onCreate, before any other call. */
    public static synchronized void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        helper = null;
        readyTables.clear();
    }

    /** conditions[0] is a where clause with ? placeholders, the rest are its arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    /** Deletes all rows of the class's table; returns the count. */
    public static synchronized int deleteAll(Class<?> modelClass) {
        return table(modelClass).delete('"' + modelClass.getSimpleName() + '"', null, null);
    }

    /** Inserts every object of the collection in one transaction. */
    public static synchronized <T> void saveAll(Collection<T> collection) {
        if (collection == null) {
            return;
        }
        SQLiteDatabase db = database();
        db.beginTransaction();
        try {
            for (T item : collection) {
                Class<?> modelClass = item.getClass();
                table(modelClass);
                List<Field> fields = fields(modelClass);
                StringBuilder sql = new StringBuilder("INSERT INTO \"").append(modelClass.getSimpleName()).append("\" (");
                StringBuilder marks = new StringBuilder();
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < fields.size(); i++) {
                    Field field = fields.get(i);
                    sql.append(i == 0 ? "\"" : ", \"").append(field.getName()).append('"');
                    marks.append(i == 0 ? "?" : ", ?");
                    values[i] = field.get(item);
                }
                db.execSQL(sql.append(") VALUES (").append(marks).append(')').toString(), values);
            }
            db.setTransactionSuccessful();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            db.endTransaction();
        }
    }

    static synchronized <T> List<T> query(Class<T> modelClass, String clause, String[] args) {
        SQLiteDatabase db = table(modelClass);
        List<Field> fields = fields(modelClass);
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.query('"' + modelClass.getSimpleName() + '"', null, clause, args, null, null, null)) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T item = constructor.newInstance();
                for (Field field : fields) {
                    int column = cursor.getColumnIndex(field.getName());
                    if (!cursor.isNull(column)) {
                        field.set(item, read(cursor, column, field.getType()));
                    }
                }
                result.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName(), e);
        }
        return result;
    }

    private static SQLiteDatabase database() {
        if (appContext == null) {
            throw new IllegalStateException("LitePal.initialize(Context) was not called");
        }
        if (helper == null) {
            helper = new SQLiteOpenHelper(appContext, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /** Makes sure the class's table exists with a column for each field; returns the database. */
    private static SQLiteDatabase table(Class<?> modelClass) {
        SQLiteDatabase db = database();
        String table = modelClass.getSimpleName();
        if (readyTables.contains(table)) {
            return db;
        }
        List<Field> fields = fields(modelClass);
        StringBuilder create = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table).append("\" (");
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            create.append(i == 0 ? "\"" : ", \"").append(field.getName()).append("\" ").append(sqlType(field.getType()));
        }
        db.execSQL(create.append(')').toString());
        readyTables.add(table);
        return db;
    }

    /** The class's own declared non-static fields of the types stored. */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> result = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && sqlType(field.getType()) != null) {
                field.setAccessible(true);
                result.add(field);
            }
        }
        return result;
    }

    private static String sqlType(Class<?> type) {
        return type == String.class ? "TEXT" : type == int.class ? "INTEGER" : type == double.class ? "REAL" : null;
    }

    private static Object read(Cursor cursor, int column, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(column);
        }
        return type == int.class ? (Object) cursor.getInt(column) : cursor.getDouble(column);
    }
}
