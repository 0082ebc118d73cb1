// Part of the barcode reader stand-in (see BarcodeReaderActivity): the layer that draws over the
// camera picture; with no camera, nothing is drawn.
package com.notbytes.barcode_reader.camera;

public class GraphicOverlay {
    public abstract static class Graphic {
        public abstract void a();
    }
}
