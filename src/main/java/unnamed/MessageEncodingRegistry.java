package unnamed;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import io.grpc.Codec;
import io.grpc.Decompressor;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A registry for message encodings. Each registry built from a previous one contains all of its
 * encodings plus the new one.
 */
public final class MessageEncodingRegistry {
    /**
     * Joins advertised encodings into the comma-separated byte form, which is why encodings may
     * not contain commas.
     */
    public static final Joiner COMMA_JOINER = Joiner.on(',');

    public static final class Entry {
        public final Decompressor compressor;
        public final boolean advertised;

        public Entry(Decompressor decompressor, boolean advertised) {
            this.compressor = Preconditions.checkNotNull(decompressor, "decompressor");
            this.advertised = advertised;
        }
    }

    /**
     * Built innermost first: empty, then Compressing (advertised), then Passthrough (not
     * advertised), so only the compressing encoding is advertised.
     */
    public static final MessageEncodingRegistry DEFAULT = new MessageEncodingRegistry(Codec.Identity.NONE, false,
            new MessageEncodingRegistry(new Codec.Gzip(), true, new MessageEncodingRegistry()));

    public final Map<String, Entry> entries;
    public final byte[] advertisedBytes;

    // Copies the previous entries, replacing any entry with the same encoding by the new one.
    public MessageEncodingRegistry(Codec decompressor, boolean advertised, MessageEncodingRegistry previous) {
        String messageEncoding = decompressor.getMessageEncoding();
        // A comma inside an encoding would break the joined advertised list into extra names.
        Preconditions.checkArgument(!messageEncoding.contains(","), "Comma is currently not allowed in message encoding");

        // Presizes the map: one larger than previous unless the new encoding replaces an existing
        // one.
        int size = previous.entries.size();
        if (!previous.entries.containsKey(decompressor.getMessageEncoding())) {
            size += 1;
        }

        Map<String, Entry> newEntries = new LinkedHashMap<String, Entry>(size);
        for (Entry entry : previous.entries.values()) {
            String previousEncoding = entry.compressor.getMessageEncoding();
            // Skipping the matching encoding here and putting it last moves a replaced encoding to
            // the end of the insertion order.
            if (!previousEncoding.equals(messageEncoding)) {
                newEntries.put(previousEncoding, new Entry(entry.compressor, entry.advertised));
            }
        }

        newEntries.put(messageEncoding, new Entry(decompressor, advertised));
        entries = Collections.unmodifiableMap(newEntries);

        // HashSet gives no order, so the advertised list may come out in any order.
        Set<String> advertisedEncodings = new HashSet<String>(entries.size());
        for (Map.Entry<String, Entry> entry : entries.entrySet()) {
            if (entry.getValue().advertised) {
                advertisedEncodings.add(entry.getKey());
            }
        }

        // Example: advertised "gzip" and "x" give the bytes of "gzip,x" or "x,gzip"; none
        // advertised gives an empty array.
        advertisedBytes = COMMA_JOINER.join(Collections.unmodifiableSet(advertisedEncodings)).getBytes(Charset.forName("US-ASCII"));
    }

    public MessageEncodingRegistry() {
        // Empty root of every chain; this map stays mutable, unlike the maps built by the other
        // constructor.
        entries = new LinkedHashMap<String, Entry>(0);
        advertisedBytes = new byte[0];
    }
}
