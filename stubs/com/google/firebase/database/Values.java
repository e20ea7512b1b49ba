// Stand-in for Firebase Realtime Database's internal data model (not served): how Java values
// become the JSON-like tree (Map<String, Object> nodes, String/Long/Double/Boolean leaves) and back,
// including the POJO mapping through getters/setters, ServerValue.TIMESTAMP and Firebase's
// orderings of keys and values. Package-private; used by the other stand-in classes only.
package com.google.firebase.database;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier;
import com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Values {

    /** Firebase's key order: keys that are 32-bit integers first (by number), then the others. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = intKey(a);
            Integer ib = intKey(b);
            if (ia != null && ib != null) {
                return ia.compareTo(ib);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private static final ObjectMapper MAPPER = createMapper();

    private Values() {
    }

    /**
     * Maps like Firebase's own class mapper: properties come from public getters and public
     * fields; reading fills them through setters or fields of any visibility; other keys are
     * ignored; beans without properties are allowed; whole numbers read as Long.
     */
    private static ObjectMapper createMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(DeserializationFeature.USE_LONG_FOR_INTS, true);
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        mapper.configure(MapperFeature.USE_GETTERS_AS_SETTERS, false);
        mapper.setVisibility(mapper.getSerializationConfig().getDefaultVisibilityChecker()
                .withGetterVisibility(JsonAutoDetect.Visibility.PUBLIC_ONLY)
                .withIsGetterVisibility(JsonAutoDetect.Visibility.PUBLIC_ONLY)
                .withFieldVisibility(JsonAutoDetect.Visibility.PUBLIC_ONLY)
                .withSetterVisibility(JsonAutoDetect.Visibility.ANY)
                .withCreatorVisibility(JsonAutoDetect.Visibility.ANY));
        SimpleModule module = new SimpleModule();
        module.setDeserializerModifier(new BeanDeserializerModifier() {
            @Override
            public List<BeanPropertyDefinition> updateProperties(DeserializationConfig config,
                    BeanDescription beanDesc, List<BeanPropertyDefinition> propDefs) {
                // A property exists only through a public getter or a public field.
                List<BeanPropertyDefinition> kept = new ArrayList<>();
                for (BeanPropertyDefinition def : propDefs) {
                    if (def.hasGetter() || (def.hasField() && def.getField().isPublic())) {
                        kept.add(def);
                    }
                }
                return kept;
            }
        });
        mapper.registerModule(module);
        return mapper;
    }

    /** Converts any value the app writes (POJO, Map, List, String, number, boolean) to a node. */
    static Object toNode(Object value, long now) {
        if (value == null) {
            return null;
        }
        JsonNode json = MAPPER.valueToTree(value);
        return fromJson(json, now);
    }

    static Object readJsonFile(File file) throws IOException {
        return fromJson(MAPPER.readTree(file), System.currentTimeMillis());
    }

    private static Object fromJson(JsonNode json, long now) {
        if (json == null || json.isNull() || json.isMissingNode()) {
            return null;
        }
        if (json.isObject()) {
            if (json.size() == 1 && json.has(".sv") && "timestamp".equals(json.get(".sv").asText())) {
                return now;
            }
            TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
            Iterator<Map.Entry<String, JsonNode>> it = json.fields();
            while (it.hasNext()) {
                Map.Entry<String, JsonNode> e = it.next();
                Object child = fromJson(e.getValue(), now);
                if (child != null) {
                    children.put(e.getKey(), child);
                }
            }
            return children.isEmpty() ? null : children;
        }
        if (json.isArray()) {
            TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
            for (int i = 0; i < json.size(); i++) {
                Object child = fromJson(json.get(i), now);
                if (child != null) {
                    children.put(String.valueOf(i), child);
                }
            }
            return children.isEmpty() ? null : children;
        }
        if (json.isBoolean()) {
            return json.booleanValue();
        }
        if (json.isIntegralNumber()) {
            return json.longValue();
        }
        if (json.isNumber()) {
            double d = json.doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0E18) {
                return (long) d;
            }
            return d;
        }
        return json.asText();
    }

    /**
     * The plain Java value of a node, as DataSnapshot.getValue() gives it: Map (in the node's
     * order), List (for nodes whose keys are mostly 0..n like Firebase's arrays), String, Long,
     * Double, Boolean, or null.
     */
    @SuppressWarnings("unchecked")
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> map = (Map<String, Object>) node;
        int maxKey = -1;
        boolean allInts = true;
        for (String key : map.keySet()) {
            Integer i = intKey(key);
            if (i == null || i < 0) {
                allInts = false;
                break;
            }
            maxKey = Math.max(maxKey, i);
        }
        if (allInts && maxKey < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= maxKey; i++) {
                list.add(toPlain(map.get(String.valueOf(i))));
            }
            return list;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            out.put(e.getKey(), toPlain(e.getValue()));
        }
        return out;
    }

    static <T> T toObject(Object node, Class<T> valueType) {
        if (node == null) {
            return null;
        }
        return MAPPER.convertValue(toPlain(node), valueType);
    }

    /** The node at a relative path below node, or null. */
    @SuppressWarnings("unchecked")
    static Object getAt(Object node, List<String> path) {
        Object current = node;
        for (String segment : path) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<String, Object>) current).get(segment);
        }
        return current;
    }

    /** A copy of node with value put at path (null removes it and prunes empty parents). */
    @SuppressWarnings("unchecked")
    static Object setAt(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            copy.putAll((Map<String, Object>) node);
        }
        String segment = path.get(index);
        Object child = setAt(copy.get(segment), path, index + 1, value);
        if (child == null) {
            copy.remove(segment);
        } else {
            copy.put(segment, child);
        }
        return copy.isEmpty() ? null : copy;
    }

    /** Firebase's value order: null, false, true, numbers, strings, objects. */
    static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return ra < rb ? -1 : 1;
        }
        if (a instanceof Number) {
            if (a instanceof Long && b instanceof Long) {
                return ((Long) a).compareTo((Long) b);
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) {
            return 0;
        }
        if (v instanceof Boolean) {
            return ((Boolean) v) ? 2 : 1;
        }
        if (v instanceof Number) {
            return 3;
        }
        if (v instanceof String) {
            return 4;
        }
        return 5;
    }

    static List<String> parsePath(String path) {
        List<String> segments = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                segments.add(s);
            }
        }
        return segments;
    }

    private static Integer intKey(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})") || key.equals("-0")) {
            return null;
        }
        long l = Long.parseLong(key);
        if (l < Integer.MIN_VALUE || l > Integer.MAX_VALUE) {
            return null;
        }
        return (int) l;
    }
}
