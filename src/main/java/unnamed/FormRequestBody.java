/*
 * Writes an object's fields or map entries as a URL-encoded form body for a google-http-client
 * request. getContent attaches this body to a request, setData holds the source object, and
 * writeTo walks Data.mapOf over it. Each non-null entry becomes one or more name=value pairs
 * through appendParam, which threads a first-pair flag so that "&" goes only between pairs.
 */
package unnamed;

import com.google.api.client.http.AbstractHttpContent;
import com.google.api.client.http.HttpContent;
import com.google.api.client.http.HttpMediaType;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.UrlEncodedParser;
import com.google.api.client.util.Data;
import com.google.api.client.util.FieldInfo;
import com.google.api.client.util.Types;
import com.google.api.client.util.escape.CharEscapers;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class FormRequestBody extends AbstractHttpContent {
    /**
     * Reuses the request's current content and casts it, so any content already set must be a
     * FormRequestBody or a ClassCastException follows; otherwise installs a new body over an empty
     * map.
     */
    public static FormRequestBody getContent(HttpRequest resourceLoader) {
        HttpContent request = resourceLoader.getContent();
        if (request != null) {
            return (FormRequestBody) request;
        }
        FormRequestBody result = new FormRequestBody(new HashMap());
        resourceLoader.setContent(result);
        return result;
    }

    private Object data;

    public FormRequestBody(Object data) {
        super(UrlEncodedParser.MEDIA_TYPE);
        setData(data);
    }

    public final Object getData() {
        return this.data;
    }

    public FormRequestBody setData(Object data) {
        // The value is routed through Checks.checkNotNull before being stored, and the body itself
        // is returned so calls can be chained.
        this.data = Checks.checkNotNull(data);
        return this;
    }

    @Override
    public FormRequestBody setMediaType(HttpMediaType mediaType) {
        super.setMediaType(mediaType);
        return this;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        // Encodes using the charset taken from the body's media type.
        Writer writer = new BufferedWriter(new OutputStreamWriter(out, getCharset()));
        boolean first = true;
        for (Map.Entry<String, Object> entry : Data.mapOf(this.data).entrySet()) {
            Object value = entry.getValue();
            if (value != null) {
                String name = CharEscapers.escapeUri(entry.getKey());
                Class<?> valueClass = value.getClass();
                // Iterables and arrays repeat the name once per element, e.g. a=[1,2] writes
                // "a=1&a=2".
                if ((value instanceof Iterable) || valueClass.isArray()) {
                    Iterator it = Types.iterableOf(value).iterator();
                    while (it.hasNext()) {
                        first = appendParam(first, writer, name, it.next());
                    }
                } else {
                    first = appendParam(first, writer, name, value);
                }
            }
        }
        // Flushes instead of closing, so the caller's stream stays open.
        writer.flush();
    }

    /**
     * z is true until the first pair is written; the updated flag is returned for the next call.
     */
    private static boolean appendParam(boolean z, Writer writer, String str, Object obj) throws IOException {
        if (obj != null) {
            // Values that Data.isNull recognises are skipped and leave the flag unchanged.
            if (Data.isNull(obj)) {
                return z;
            }
            if (z) {
                z = false;
            } else {
                writer.write("&");
            }
            writer.write(str);
            String componentName;
            if (obj instanceof Enum) {
                // Enums are written by their FieldInfo name rather than by toString.
                componentName = FieldInfo.of((Enum) obj).getName();
            } else {
                componentName = obj.toString();
            }
            componentName = CharEscapers.escapeUri(componentName);
            // An empty escaped value writes the bare name, e.g. b="" gives "b" with no "=".
            if (componentName.length() != 0) {
                writer.write("=");
                writer.write(componentName);
            }
        }
        return z;
    }
}
