// Stand-in for com.google.firebase.database.DataSnapshot of firebase-database (not served): the
// value at a path of the stand-in FirebaseDatabase's tree. Values come as Firebase gives them:
// objects as HashMap<String, Object>, arrays as ArrayList, whole numbers as Long, other numbers as
// Double, strings, booleans. getValue(Class) builds the class through its no-argument constructor
// and fills its fields by their @PropertyName names (the field name without one).
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns the JSON node into Firebase-style values and, for getValue(Class), builds the class and
 * sets its fields directly by reflection, where Firebase's mapper also goes through setters.
 * Failed conversions throw IllegalArgumentException here, where Firebase throws DatabaseException.
 */
public class DataSnapshot {
  /** Firebase's key order: integer keys first, by number, then the others as strings. */
  private static final Comparator<String> KEY_ORDER =
      Comparator.comparing((String key) -> !key.matches("-?[0-9]{1,9}"))
          .thenComparing(key -> key.matches("-?[0-9]{1,9}") ? Integer.parseInt(key) : 0)
          .thenComparing(key -> key);

  private final JsonElement node;

  DataSnapshot(JsonElement node) {
    this.node = node;
  }

  /** Children of an object in key order, of an array by index; none of other values. */
  public Iterable<DataSnapshot> getChildren() {
    List<DataSnapshot> children = new ArrayList<>();
    if (node != null && node.isJsonObject()) {
      JsonObject object = node.getAsJsonObject();
      List<String> keys = new ArrayList<>(object.keySet());
      keys.sort(KEY_ORDER);
      for (String key : keys) {
        if (!object.get(key).isJsonNull()) {
          children.add(new DataSnapshot(object.get(key)));
        }
      }
    } else if (node != null && node.isJsonArray()) {
      for (JsonElement element : node.getAsJsonArray()) {
        if (!element.isJsonNull()) {
          children.add(new DataSnapshot(element));
        }
      }
    }
    return children;
  }

  public Object getValue() {
    return toValue(node);
  }

  @SuppressWarnings("unchecked")
  public <T> T getValue(Class<T> valueType) {
    return (T) convert(toValue(node), valueType);
  }

  private static Object toValue(JsonElement element) {
    if (element == null || element.isJsonNull()) {
      return null;
    }
    if (element.isJsonObject()) {
      HashMap<String, Object> map = new HashMap<>();
      for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
        if (!entry.getValue().isJsonNull()) {
          map.put(entry.getKey(), toValue(entry.getValue()));
        }
      }
      return map;
    }
    if (element.isJsonArray()) {
      ArrayList<Object> list = new ArrayList<>();
      for (JsonElement item : element.getAsJsonArray()) {
        list.add(toValue(item));
      }
      return list;
    }
    JsonPrimitive primitive = element.getAsJsonPrimitive();
    if (primitive.isBoolean()) {
      return primitive.getAsBoolean();
    }
    if (primitive.isString()) {
      return primitive.getAsString();
    }
    try {
      return Long.parseLong(primitive.getAsString());
    } catch (NumberFormatException notWhole) {
      return primitive.getAsDouble();
    }
  }

  private static Object convert(Object value, Class<?> type) {
    if (value == null) {
      return null;
    }
    Class<?> boxed = box(type);
    if (boxed.isInstance(value)) {
      return value;
    }
    // Numbers are narrowed with no range check, so a Long of 4294967297 read into an int field
    // gives 1, where Firebase throws for a value out of range.
    if (value instanceof Number && boxed == Integer.class) {
      return ((Number) value).intValue();
    }
    if (value instanceof Number && boxed == Long.class) {
      return ((Number) value).longValue();
    }
    if (value instanceof Number && boxed == Double.class) {
      return ((Number) value).doubleValue();
    }
    if (value instanceof Number && boxed == Float.class) {
      return ((Number) value).floatValue();
    }
    if (value instanceof Map) {
      return fromMap((Map<?, ?>) value, type);
    }
    throw new IllegalArgumentException(
        "Can't convert value of type " + value.getClass().getName() + " to " + type.getName());
  }

  private static Object fromMap(Map<?, ?> map, Class<?> type) {
    try {
      Object instance = type.getDeclaredConstructor().newInstance();
      for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
        for (Field field : c.getDeclaredFields()) {
          if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
            continue;
          }
          PropertyName propertyName = field.getAnnotation(PropertyName.class);
          String name = propertyName != null ? propertyName.value() : field.getName();
          if (map.containsKey(name)) {
            field.setAccessible(true);
            field.set(instance, convert(map.get(name), field.getType()));
          }
        }
      }
      return instance;
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Can't build " + type.getName() + " from a map", e);
    }
  }

  private static Class<?> box(Class<?> type) {
    if (type == int.class) return Integer.class;
    if (type == long.class) return Long.class;
    if (type == double.class) return Double.class;
    if (type == float.class) return Float.class;
    if (type == boolean.class) return Boolean.class;
    return type;
  }
}
