package unnamed;

import com.google.common.base.Charsets;

import java.util.ArrayList;
import java.util.logging.Logger;

/**
 * Flattens entries into alternating key and value byte arrays. Values of marked keys are
 * decoded, and comma-separated ones are split into one entry per value.
 */
public final class ValueSplitter {
    private static final Logger logger = Logger.getLogger(ValueSplitter.class.getName());

    /**
     * The output is alternating key and value arrays. A marked key k with "a,b" becomes k, enc(a),
     * k, enc(b). If no marked value has a comma, the output is the same size as the input.
     */
    public static byte[][] splitMultiValues(ArrayList<ByteEntry> entrySet) {
        int maxLengthIdx = entrySet.size() * 2;
        byte[][] completeData = new byte[maxLengthIdx][];
        int currentIdx = 0;
        for (ByteEntry entry : entrySet) {
            completeData[currentIdx++] = entry.key.toByteArray();
            completeData[currentIdx++] = entry.value.toByteArray();
        }
        for (int dataParser = 0; dataParser < maxLengthIdx; dataParser = dataParser + 2) {
            byte[] key = completeData[dataParser];
            byte[] value = completeData[dataParser + 1];
            if (ByteConstants.startsWith(key, ByteConstants.marker)) {
                int valPointer = 0;
                boolean seperatorFound = false;
                for (; valPointer < value.length; valPointer++) {
                    if (value[valPointer] == ',') {
                        seperatorFound = true;
                        break;
                    }
                }
                if (!seperatorFound) {
                    // The value bytes are read as US-ASCII before encoding, and the encoded form
                    // replaces the value in place.
                    value = StringEncoder.DEFAULT.encode(new String(value, Charsets.US_ASCII));
                    completeData[dataParser + 1] = value;
                    continue;
                }
                // Start creating a new array to store all the entries from now.
                ArrayList<byte[]> expandedEntrySet = new ArrayList<>(maxLengthIdx + 10);
                // All previous entries
                for (int copyIdx = 0; copyIdx < dataParser; copyIdx++) {
                    // Entries before dataParser were handled by the first pass, so marked ones
                    // among them are copied already encoded.
                    expandedEntrySet.add(completeData[copyIdx]);
                }
                // All remaining entries
                while (dataParser < maxLengthIdx) {
                    key = completeData[dataParser];
                    value = completeData[dataParser + 1];
                    if (!ByteConstants.startsWith(key, ByteConstants.marker)) {
                        // Unmarked key; just add it with its value.
                        expandedEntrySet.add(key);
                        expandedEntrySet.add(value);
                    } else {
                        // multi-values here.
                        int lastIdx = 0;
                        int idx = 0;
                        // Reaching value.length closes the last piece. An empty value therefore
                        // yields one empty piece, and a trailing comma adds an empty last piece,
                        // both still encoded.
                        while (idx <= value.length) {
                            // Switch to split the multi-values
                            if (idx == value.length || value[idx] == ',') {
                                int subStrLen = idx - lastIdx;
                                String subStr = new String(value, lastIdx, subStrLen, Charsets.US_ASCII);
                                byte[] arrKey = StringEncoder.DEFAULT.encode(subStr);
                                // Each split value gets its own copy of the key.
                                expandedEntrySet.add(key);
                                expandedEntrySet.add(arrKey);

                                // Move next
                                idx++;
                                // Start from another sub string
                                lastIdx = idx;
                                continue;
                            }
                            idx++;
                        }
                    }
                    dataParser = dataParser + 2;
                }

                // Everything is added, return the results in the expected format.
                byte[][] finalEntries = new byte[][]{};
                return expandedEntrySet.toArray(finalEntries);
            }
        }
        return completeData;
    }
}
