/*
 * Picks the font that best matches a requested style and builds Typeface objects by first copying
 * font bytes into a temporary file. The style int is read as bit flags: value 1 asks for bold
 * (weight 700, else 400) and value 2 asks for italic. Both create methods delete the temporary
 * file on every path and return null instead of throwing when loading hits a RuntimeException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.InputStream;

public class FontMatcherCompat {
    public FontMatcherCompat() {
        new ConcurrentHashMap<>();
    }

    /**
     * Returns null for an empty array; on equal scores the earlier font is kept because a later
     * one must score strictly lower to replace it.
     */
    public static <T> T findBestFont(T[] fonts, int style, FontCandidate<T> fontCandidate) {
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        T best = null;
        int bestScore = Integer.MAX_VALUE;
        // Weight distance counts twice, a mismatched italic flag adds one; the lowest score wins.
        for (T font : fonts) {
            // Example: style 0 targets weight 400 upright; a weight 500 italic font scores 100*2+1
            // = 201 and a weight 300 upright font scores 200, so the upright one wins.
            int score = Math.abs(fontCandidate.getWeight(font) - targetWeight) * 2 + (fontCandidate.isItalic(font) == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    public Typeface createFromStream(Context context, InputStream is) {
        // With no temp file available, returns null without reading the stream.
        File tmpFile = TypefaceFileUtils.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (TypefaceFileUtils.copyStreamToFile(is, tmpFile)) {
                return Typeface.createFromFile(tmpFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Runs after the early null return on a failed copy as well, so no temp file is left
            // behind.
            tmpFile.delete();
        }
    }

    public Typeface createFromResourceFile(Context context, Resources resources, int id, String path, int cookie) {
        File tmpFile = TypefaceFileUtils.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            // A false copy result means the bytes did not reach the file, so no Typeface is
            // attempted.
            if (TypefaceFileUtils.copyResourceToFile(tmpFile, resources, id)) {
                return Typeface.createFromFile(tmpFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    public FontInfo findBestFontInfo(int style, FontInfo[] fonts) {
        // TkFieldAccessor supplies the weight and italic flag that findBestFont scores for each
        // FontInfo.
        return findBestFont(fonts, style, new TkFieldAccessor());
    }

    public Typeface createFromFontRequest(Context context, FontResourcesParser.FamilyEntry entry, Resources resources, int style) {
        throw null;
    }

    public Typeface createFromFontInfos(Context context, FontInfo[] fonts, int style) {
        throw null;
    }

    /**
     * Lets findBestFont score any font type without knowing its fields.
     */
    public interface FontCandidate<T> {
        int getWeight(T font);

        boolean isItalic(T font);
    }
}
