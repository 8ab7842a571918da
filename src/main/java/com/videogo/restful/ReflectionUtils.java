/*
 * Copies values from an org.json JSONObject into an existing object by reflection, walking the
 * object's class and each superclass up to Object and matching keys to field names or
 * SerializedName values. Only String, number and boolean fields, boxed or primitive, are set;
 * fields of other types keep their values.
 */
package com.videogo.restful;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Fills an object's fields from the JSON keys of the same names (or of their {@link SerializedName}).
 */
public class ReflectionUtils {

    /** Sets each String, number or boolean field whose key the JSON holds; returns the target. */
    public static Object jsonToObject(JSONObject src, Object target) {
        // Walking the superclasses also fills inherited fields, such as deviceSerial from
        // BaseDevInfo.
        for (Class<?> cls = target.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                SerializedName name = field.getAnnotation(SerializedName.class);
                String key = name != null ? name.value() : field.getName();
                // Absent keys and JSON null leave the field as it was.
                if (Modifier.isStatic(field.getModifiers()) || !src.has(key) || src.isNull(key)) {
                    continue;
                }
                Object value = src.opt(key);
                Class<?> type = field.getType();
                field.setAccessible(true);
                try {
                    if (type == String.class) {
                        // Any JSON value becomes text: 8000 gives "8000".
                        field.set(target, String.valueOf(value));
                    } else if (type == int.class || type == Integer.class) {
                        // optInt gives 0 for non-numeric text and truncates 3.7 to 3.
                        field.set(target, src.optInt(key));
                    } else if (type == long.class || type == Long.class) {
                        field.set(target, src.optLong(key));
                    } else if (type == double.class || type == Double.class) {
                        field.set(target, src.optDouble(key));
                    } else if (type == float.class || type == Float.class) {
                        field.set(target, (float) src.optDouble(key));
                    } else if (type == boolean.class || type == Boolean.class) {
                        // A number is true unless it is zero: 2 sets true, 0 sets false.
                        field.set(target, value instanceof Number ? ((Number) value).intValue() != 0 : src.optBoolean(key));
                    }
                } catch (IllegalAccessException e) {
                    // a final field keeps its value
                }
            }
        }
        return target;
    }
}
