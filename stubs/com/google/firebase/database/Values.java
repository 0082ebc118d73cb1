// Part of the Firebase Realtime Database stand-in (see FirebaseDatabase): turns the values the app
// writes into the tree's plain values, and orders keys and values the way the database does.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Values {
    static final Gson GSON = new Gson();

    /** Keys that are integers come first, in numeric order, then the others in string order. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long x = asIndex(a), y = asIndex(b);
        if (x != null && y != null) {
            return Long.compare(x, y);
        }
        if (x != null) {
            return -1;
        }
        if (y != null) {
            return 1;
        }
        return a.compareTo(b);
    };

    private Values() {
    }

    static Map<String, Object> newNode() {
        return new TreeMap<>(KEY_ORDER);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asNode(Object value) {
        return (Map<String, Object>) value;
    }

    static List<String> split(String path) {
        List<String> names = new ArrayList<>();
        if (path != null) {
            for (String name : path.split("/")) {
                if (!name.isEmpty()) {
                    names.add(name);
                }
            }
        }
        return names;
    }

    private static Long asIndex(String key) {
        if (key.isEmpty() || key.length() > 10) {
            return null;
        }
        for (int i = 0; i < key.length(); i++) {
            if (!Character.isDigit(key.charAt(i)) && !(i == 0 && key.charAt(0) == '-' && key.length() > 1)) {
                return null;
            }
        }
        return Long.parseLong(key);
    }

    /** A written value as the tree keeps it; null (or an empty node) means no value. */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            double d = number.doubleValue();
            if (value instanceof Double || value instanceof Float) {
                return d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0E18 ? (Object) (long) d : (Object) d;
            }
            return number.longValue();
        }
        if (value instanceof Character || value instanceof Enum) {
            return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
        }
        if (value instanceof Map) {
            Map<String, Object> node = newNode();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = toTree(entry.getValue());
                if (child != null) {
                    node.put(String.valueOf(entry.getKey()), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof Collection || value.getClass().isArray()) {
            List<Object> items = new ArrayList<>();
            if (value instanceof Collection) {
                items.addAll((Collection<?>) value);
            } else {
                for (int i = 0; i < Array.getLength(value); i++) {
                    items.add(Array.get(value, i));
                }
            }
            Map<String, Object> node = newNode();
            for (int i = 0; i < items.size(); i++) {
                Object child = toTree(items.get(i));
                if (child != null) {
                    node.put(String.valueOf(i), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof JsonElement) {
            return fromJson((JsonElement) value);
        }
        // Any other object is written as its fields, as a map.
        return fromJson(GSON.toJsonTree(value));
    }

    private static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), fromJson(entry.getValue()));
            }
            return toTree(map);
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(fromJson(item));
            }
            return toTree(list);
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            return toTree(primitive.getAsDouble());
        }
        return primitive.getAsString();
    }

    /** A copy of a tree value as the app reads it: maps are HashMaps, numbers Long or Double. */
    static Object toPlain(Object value) {
        List<Object> list = asList(value);
        if (list != null) {
            List<Object> copy = new ArrayList<>();
            for (Object item : list) {
                copy.add(toPlain(item));
            }
            return copy;
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                copy.put(String.valueOf(entry.getKey()), toPlain(entry.getValue()));
            }
            return copy;
        }
        return value;
    }

    static JsonElement toJson(Object value) {
        List<Object> list = asList(value);
        if (list != null) {
            value = list;
        }
        if (value instanceof Map) {
            JsonObject object = new JsonObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.add(String.valueOf(entry.getKey()), toJson(entry.getValue()));
            }
            return object;
        }
        if (value instanceof List) {
            JsonArray array = new JsonArray();
            for (Object item : (List<?>) value) {
                array.add(toJson(item));
            }
            return array;
        }
        return GSON.toJsonTree(value);
    }

    /**
     * A node whose keys are all indexes, with no more than half of the slots up to the largest one
     * empty, reads as a list, as the database reads it; null otherwise.
     */
    private static List<Object> asList(Object value) {
        if (!(value instanceof Map) || ((Map<?, ?>) value).isEmpty()) {
            return null;
        }
        long max = -1;
        for (Object key : ((Map<?, ?>) value).keySet()) {
            Long index = asIndex(String.valueOf(key));
            if (index == null || index < 0) {
                return null;
            }
            max = Math.max(max, index);
        }
        if (max + 1 > 2L * ((Map<?, ?>) value).size()) {
            return null;
        }
        List<Object> list = new ArrayList<>();
        for (long i = 0; i <= max; i++) {
            list.add(((Map<?, ?>) value).get(String.valueOf(i)));
        }
        return list;
    }

    /** Removes nodes left empty by a delete, as the database keeps no empty node. */
    static boolean prune(Map<String, Object> node) {
        Iterator<Map.Entry<String, Object>> it = node.entrySet().iterator();
        while (it.hasNext()) {
            Object child = it.next().getValue();
            if (child instanceof Map && prune(asNode(child))) {
                it.remove();
            }
        }
        return node.isEmpty();
    }

    /** Deep copy of a tree value, so that a snapshot keeps what it saw. */
    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = newNode();
            for (Map.Entry<String, Object> entry : asNode(value).entrySet()) {
                copy.put(entry.getKey(), copy(entry.getValue()));
            }
            return copy;
        }
        return value;
    }

    /** Database order of values: none, false, true, numbers, strings, then nodes. */
    static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 2 : 1;
        }
        if (value instanceof Number) {
            return 3;
        }
        if (value instanceof String) {
            return 4;
        }
        return 5;
    }
}
