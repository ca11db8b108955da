// Part of the stand-in for LitePal (org.litepal.guolindev:core): maps model classes to tables by reflection.
package org.litepal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A model's table is named after its class (lower case); its columns are the model's fields of
 * supported types, the field named {@code id} being the integer primary key.
 */
public final class ModelTable {

    private static final Set<String> created = new HashSet<>();

    private ModelTable() {
    }

    /** Returns the table of the model class, creating it if needed. */
    public static synchronized String of(SQLiteDatabase db, Class<?> modelClass) {
        String table = modelClass.getSimpleName().toLowerCase();
        if (created.add(db.getPath() + "/" + table)) {
            // A table is made on first use and an existing one is left as it is, so a field added
            // later gets no column; LitePal instead upgrades tables when the version in
            // litepal.xml rises.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(modelClass)) {
                if (!isId(field)) {
                    sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
                }
            }
            db.execSQL(sql.append(')').toString());
        }
        return table;
    }

    /** The model's column values, without the id. */
    public static ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        for (Field field : fields(model.getClass())) {
            if (isId(field)) {
                continue;
            }
            Object value = get(field, model);
            if (value == null) {
                values.putNull(field.getName());
            } else if (value instanceof Date) {
                values.put(field.getName(), ((Date) value).getTime());
            } else if (value instanceof Boolean) {
                values.put(field.getName(), (Boolean) value ? 1 : 0);
            } else if (value instanceof Integer) {
                values.put(field.getName(), (Integer) value);
            } else if (value instanceof Long) {
                values.put(field.getName(), (Long) value);
            } else if (value instanceof Double) {
                values.put(field.getName(), (Double) value);
            } else if (value instanceof Float) {
                values.put(field.getName(), (Float) value);
            } else {
                values.put(field.getName(), (String) value);
            }
        }
        return values;
    }

    /** The model's id, 0 when it has none yet. */
    public static long getId(Object model) {
        Field id = idField(model.getClass());
        return id == null ? 0 : ((Number) get(id, model)).longValue();
    }

    public static void setId(Object model, long value) {
        Field id = idField(model.getClass());
        if (id == null) {
            return;
        }
        try {
            if (id.getType() == int.class || id.getType() == Integer.class) {
                id.set(model, (int) value);
            } else {
                id.set(model, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds a model from the cursor's current row. */
    public static <T> T read(Cursor cursor, Class<T> modelClass) {
        try {
            T model = modelClass.getDeclaredConstructor().newInstance();
            for (Field field : fields(modelClass)) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0) {
                    continue;
                }
                Class<?> type = field.getType();
                if (cursor.isNull(index)) {
                    if (!type.isPrimitive()) {
                        field.set(model, null);
                    }
                } else if (type == String.class) {
                    field.set(model, cursor.getString(index));
                } else if (type == int.class || type == Integer.class) {
                    field.set(model, cursor.getInt(index));
                } else if (type == long.class || type == Long.class) {
                    field.set(model, cursor.getLong(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(model, cursor.getInt(index) != 0);
                } else if (type == double.class || type == Double.class) {
                    field.set(model, cursor.getDouble(index));
                } else if (type == float.class || type == Float.class) {
                    field.set(model, cursor.getFloat(index));
                } else if (type == Date.class) {
                    field.set(model, new Date(cursor.getLong(index)));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                        && sqlType(field.getType()) != null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field idField(Class<?> modelClass) {
        for (Field field : fields(modelClass)) {
            if (isId(field)) {
                return field;
            }
        }
        return null;
    }

    private static boolean isId(Field field) {
        return field.getName().equalsIgnoreCase("id");
    }

    /**
     * Fields of other types get no column and are skipped; LitePal also stores types such as
     * short, char and byte.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        return null;
    }

    private static Object get(Field field, Object model) {
        try {
            return field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
