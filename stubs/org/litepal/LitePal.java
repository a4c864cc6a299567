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
 * name and has one column per declared non-static, non-transient field of a simple type; it is
 * created (or given missing columns) the first time the class is used. Values always go in as
 * parameters.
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
        return new FluentQuery(clause(conditions), args(conditions));
    }

    /** Deletes the rows matching the optional where clause (all rows without one); returns the count. */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = table(modelClass);
        return db.delete('"' + modelClass.getSimpleName() + '"', clause(conditions), args(conditions));
    }

    /** Inserts every object of the collection in one transaction. */
    public static synchronized <T> void saveAll(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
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
                    Object value = field.get(item);
                    values[i] = value instanceof Boolean ? ((Boolean) value ? 1L : 0L) : value;
                }
                if (fields.isEmpty()) {
                    sql.append("\"_row\"");
                    marks.append("NULL");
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
                    if (column >= 0 && !cursor.isNull(column)) {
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

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null
                : Arrays.copyOfRange(conditions, 1, conditions.length);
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
        if (fields.isEmpty()) {
            create.append("\"_row\" INTEGER");
        }
        db.execSQL(create.append(')').toString());
        // A table made by an older version of the class gets the columns it lacks.
        Set<String> columns = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            int name = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(name).toLowerCase());
            }
        }
        for (Field field : fields) {
            if (!columns.contains(field.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + field.getName() + "\" " + sqlType(field.getType()));
            }
        }
        readyTables.add(table);
        return db;
    }

    /** Declared non-static, non-transient fields of simple types, the class's own and its parents'. */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                        || field.isSynthetic() || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                result.add(field);
            }
        }
        return result;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == long.class || type == boolean.class
                || type == Integer.class || type == Long.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == float.class || type == Double.class || type == Float.class) {
            return "REAL";
        }
        return null;
    }

    private static Object read(Cursor cursor, int column, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(column);
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(column);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(column);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(column) != 0;
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(column);
        }
        return cursor.getDouble(column);
    }
}
