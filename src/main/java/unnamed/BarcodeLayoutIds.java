package unnamed;

/**
 * Layout resource ids used by the barcode reader screens.
 */
public final class BarcodeLayoutIds {
    public static int activity_barcode_reader = 2131427356;
    public static int fragment_barcode_reader = 2131427398;
}
