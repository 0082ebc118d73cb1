/*
 * Pairs two int arrays with index fields into them; for example
 * ScannerOverlay[ScannerOverlay_square_width] reads index 4, the last of five entries, and index
 * fields with no initializer default to 0.
 */
package unnamed;

public final class StyleableAttributes {
  public static int BarcodeReaderFragment_auto_focus;
  public static int BarcodeReaderFragment_use_flash = 1;
  public static int ScannerOverlay_line_color;
  public static int ScannerOverlay_line_speed = 1;
  public static int ScannerOverlay_line_width = 2;
  public static int ScannerOverlay_square_height = 3;
  public static int ScannerOverlay_square_width = 4;
  public static int[] BarcodeReaderFragment = {2130903110, 2130904287};
  public static int[] ScannerOverlay = {2130903758, 2130903759, 2130903760, 2130904058, 2130904059};

}
