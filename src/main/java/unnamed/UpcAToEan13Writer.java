package unnamed;

import java.util.EnumMap;

/**
 * Encodes UPC-A by reusing the EAN-13 encoder.
 */
public final class UpcAToEan13Writer implements BarcodeEncoder {
    public final CodeEncoder ean13Writer;

    public UpcAToEan13Writer() {
        this.ean13Writer = new CodeEncoder(0);
    }

    @Override
    public final BarcodeMatrix encode(String contents, BarcodeType format, EnumMap hints) throws BarcodeEncodeException {
        // Every format other than UPC_A is rejected with IllegalArgumentException, not
        // BarcodeEncodeException.
        if (format == BarcodeType.UPC_A) {
            // UPC-A is encoded as EAN-13 with a leading zero
            return this.ean13Writer.encode("0".concat(String.valueOf(contents)), BarcodeType.EAN_13, hints);
        }
        // Prefixing "0" turns a 12-digit UPC-A into a 13-digit EAN-13; for example 036000291452
        // becomes 0036000291452.
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
    }
}
