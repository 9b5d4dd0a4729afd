/*
 * Packs two encoders into one class, chosen by an int fixed at construction. JsonConfig uses the
 * mode-0 form as the JSON writer's last resort; other modes write a Map.Entry as two named fields.
 */
package json;

import encoding.EncodingException;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import fields.MapEntryFields;

import text.Strings;

import java.io.IOException;
import java.util.Map;

public final class FallbackEncoder implements ObjectEncoder {

    public final int mode;

    public FallbackEncoder(int mode) {
        this.mode = mode;
    }

    // Mode 0 rejects types without an encoder; any other mode encodes a map entry as key and value.
    @Override
    public final void encode(Object object, Object context) throws IOException {
        switch (this.mode) {
            case 0: {
                // getClass is called on object, so it must be non-null. getCanonicalName returns
                // null for anonymous and local classes, and then the message shows null.
                throw new EncodingException(Strings.builderOf("Couldn't find encoder for type ").append(object.getClass().getCanonicalName()).toString());
            }
            default: {
                // Anything that is not a Map.Entry fails here with ClassCastException, and context
                // must be an ObjectEncoderContext.
                Map.Entry entry = (Map.Entry) object;
                ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
                // The key is written before the value, each through addObject, so nested values go
                // through the same encoder lookup and null handling.
                encoderContext.addObject(MapEntryFields.KEY, entry.getKey());
                encoderContext.addObject(MapEntryFields.VALUE, entry.getValue());
                return;
            }
        }
    }
}
