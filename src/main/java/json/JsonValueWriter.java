/*
 * Writes Java values as JSON through android.util.JsonWriter. It serves both as the object
 * context, where encoders add named fields, and as the value context, where encoders emit one
 * value. encodeValue dispatches on runtime type in a fixed order: null, numbers, Base64 byte
 * arrays, other arrays, collections, string-keyed maps, the object table, the value table, enums,
 * then the fallback. Object encoders run between beginObject and endObject and call back into
 * addInt, addObject and the like. Those calls recurse into encodeValue for nested values.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import encoding.Encoder;
import encoding.EncodingException;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import encoding.ValueEncoder;
import encoding.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {

    /**
     * Once false, checkOpen and encodeNamedValue refuse further writes with IllegalStateException.
     */
    public boolean open = true;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final boolean ignoreNullValues;
    public final ObjectEncoder<Object> fallbackEncoder;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    /**
     * JsonEncoder flushes through this wrapper after encoding.
     */
    public final JsonWriter writer;

    public JsonValueWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException {
        String name = field.name;
        checkOpen();
        this.writer.name(name);
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException {
        String name = field.name;
        checkOpen();
        this.writer.name(name);
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException {
        String name = field.name;
        checkOpen();
        this.writer.name(name);
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext addString(String value) throws IOException {
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext addBoolean(boolean value) throws IOException {
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext addObject(FieldDescriptor field, Object obj) throws IOException {
        // Delegates so that object fields get the null handling and the ignoreNullValues rule.
        return encodeNamedValue(field.name, obj);
    }

    /**
     * Order decides the outcome: Numbers, arrays, Collections and Maps are handled before any
     * table lookup, so encoders registered for those types are never consulted.
     */
    public final JsonValueWriter encodeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        int i = 0;
        if (obj == null) {
            // Top-level and element nulls are always written as null; ignoreNullValues affects
            // only named fields.
            jsonWriter.nullValue();
            return this;
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        } else if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                checkOpen();
                // Flag 2 is Base64.NO_WRAP, so the bytes become one unbroken string; for example
                // {1,2,3} becomes "AQID".
                this.writer.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int value : (int[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof long[]) {
                for (long value : (long[]) obj) {
                    checkOpen();
                    jsonWriter.value(value);
                }
            } else if (obj instanceof double[]) {
                for (double value : (double[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean value : (boolean[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof Number[]) {
                // Boxed number arrays go through encodeValue, so a null element becomes null
                // instead of failing.
                for (Number number : (Number[]) obj) {
                    encodeValue(number);
                }
            } else {
                // Any other array is cast to Object[], so primitive arrays such as char[] or
                // float[] fail here with ClassCastException.
                Object[] objects = (Object[]) obj;
                int length = objects.length;
                while (i < length) {
                    encodeValue(objects[i]);
                    i++;
                }
            }
            jsonWriter.endArray();
            return this;
        } else {
            // Collections become arrays in iteration order; Map is not a Collection, so maps still
            // reach the next branch.
            if (obj instanceof Collection) {
                jsonWriter.beginArray();
                for (Object item : (Collection) obj) {
                    encodeValue(item);
                }
                jsonWriter.endArray();
                return this;
            } else if (obj instanceof Map) {
                jsonWriter.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    Object key = entry.getKey();
                    try {
                        // A non-String key triggers the ClassCastException caught below, which is
                        // rethrown as EncodingException naming the key and its class.
                        encodeNamedValue((String) key, entry.getValue());
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()}), e);
                    }
                }
                jsonWriter.endObject();
                return this;
            } else {
                // The lookup uses the exact class, so a subclass of a registered type misses here
                // and falls through to the value table, the enum check or the fallback.
                Encoder objectEncoder = this.objectEncoders.get(obj.getClass());
                if (objectEncoder != null) {
                    // The object encoder writes only fields; this method supplies the surrounding
                    // braces.
                    jsonWriter.beginObject();
                    objectEncoder.encode(obj, this);
                    jsonWriter.endObject();
                    return this;
                }
                Encoder valueEncoder = this.valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    valueEncoder.encode(obj, this);
                    return this;
                } else if (obj instanceof Enum) {
                    String name = ((Enum) obj).name();
                    checkOpen();
                    this.writer.value(name);
                    return this;
                } else {
                    Encoder fallback = this.fallbackEncoder;
                    // With JsonConfig's mode-0 fallback, this call throws EncodingException, so
                    // one unregistered type aborts the whole encode.
                    jsonWriter.beginObject();
                    fallback.encode(obj, this);
                    jsonWriter.endObject();
                    return this;
                }
            }
        }
    }

    /**
     * With ignoreNullValues set, a null field is skipped entirely, name included; otherwise the
     * name is written and then null. For a field x, that gives either nothing or "x": null.
     */
    public final JsonValueWriter encodeNamedValue(String name, Object obj) throws IOException {
        JsonValueWriter jsonValueWriter = this;
        if (jsonValueWriter.ignoreNullValues) {
            if (obj == null) {
                return jsonValueWriter;
            }
            jsonValueWriter.checkOpen();
            jsonValueWriter.writer.name(name);
            return jsonValueWriter.encodeValue(obj);
        } else if (jsonValueWriter.open) {
            jsonValueWriter.writer.name(name);
            if (obj == null) {
                jsonValueWriter.writer.nullValue();
                return jsonValueWriter;
            }
            return jsonValueWriter.encodeValue(obj);
        } else {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * Guards every write that goes through a context marked unusable.
     */
    public final void checkOpen() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
