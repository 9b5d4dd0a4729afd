/*
 * Collects the tables handed to JsonValueWriter: object encoders that write a JSON object per
 * class, value encoders that write a single JSON value per class, the fallback encoder, and a flag
 * for dropping null fields. The constructor and registerEncoder keep each class in at most one
 * table by removing it from the other. String, Boolean and Date start with value encoders.
 */
package json;

import config.EncoderConfig;

import encoding.ObjectEncoder;
import encoding.ValueEncoder;
import encoding.ValueEncoderContext;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonConfig implements EncoderConfig<JsonConfig> {

    /**
     * Mode 0, so an object with no matching encoder makes encoding fail.
     */
    public static final FallbackEncoder defaultEncoder = new FallbackEncoder(0);
    public static final StringEncoder stringEncoder = new StringEncoder();
    public static final BooleanEncoder booleanEncoder = new BooleanEncoder();
    public static final DateEncoder dateEncoder = new DateEncoder();
    /**
     * Keyed by exact Class; JsonValueWriter looks up obj.getClass(), so subclasses do not inherit
     * an entry.
     */
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public FallbackEncoder fallbackEncoder = defaultEncoder;
    public boolean ignoreNullValues = false;

    public JsonConfig() {
        this.valueEncoders.put(String.class, stringEncoder);
        // JsonValueWriter checks the object table before the value table, so any String entry
        // there would wrap strings in braces.
        this.objectEncoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, booleanEncoder);
        this.objectEncoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, dateEncoder);
        this.objectEncoders.remove(Date.class);
    }

    /**
     * Returns the config for chaining; registering the same class again replaces the earlier
     * encoder.
     */
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder encoder) {
        this.objectEncoders.put(cls, encoder);
        this.valueEncoders.remove(cls);
        return this;
    }

    public static final class DateEncoder implements ValueEncoder {

        public static final SimpleDateFormat dateFormat;

        static {
            // Formats in UTC with millisecond precision and a literal Z, for example the epoch
            // start becomes 1970-01-01T00:00:00.000Z.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            dateFormat = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Object obj, Object context) throws IOException {
            // A value that is not a Date fails here with ClassCastException.
            Date date = (Date) obj;
            ((ValueEncoderContext) context).addString(dateFormat.format(date));
        }
    }
}
