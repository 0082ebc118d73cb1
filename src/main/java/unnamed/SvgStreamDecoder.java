package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.util.Objects;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an SVG stream for the image loader; a parse error is rethrown as IOException, which the
 * loader treats as a failed load.
 */
public final class SvgStreamDecoder implements ResourceDecoder {

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        return true;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        try {
            Objects.toString(inputStream);
            SVG fromInputStream = SVG.getFromInputStream(inputStream);
            return new SimpleResource<>(fromInputStream);
        } catch (SVGParseException e) {
            throw new IOException("Cannot load SVG from stream", e);
        }
    }
}
