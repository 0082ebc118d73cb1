package unnamed;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.util.Objects;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an SVG stream for the image loader; a parse error is rethrown as IOException, which the
 * loader treats as a failed load.
 */
public final class SvgStreamDecoder implements hp2 {

    @Override
    public final boolean a(Object obj, by1 options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        return true;
    }

    @Override
    public final cp2 b(Object obj, int width, int height, by1 options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        try {
            Objects.toString(inputStream);
            SVG fromInputStream = SVG.getFromInputStream(inputStream);
            return new py2<>(fromInputStream);
        } catch (SVGParseException e) {
            throw new IOException("Cannot load SVG from stream", e);
        }
    }
}
