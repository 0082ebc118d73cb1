/*
 * Print adapter that forwards start, write and finish to a delegate adapter. Layout is the only
 * step that can bypass it: when the adapter owns its WebView, it computes a page size from the new
 * print attributes and calls a renderPage script in that view instead of the delegate. onFinish
 * destroys an owned WebView after the delegate finishes. Every callback prints and swallows its
 * exceptions.
 */
package unnamed;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.webkit.WebView;

import java.util.Objects;

/**
 * Print adapter that either renders pages through a script in its WebView or forwards layout to a
 * delegate adapter.
 */
public final class WebViewPrintAdapter extends PrintDocumentAdapter {
  /**
   * Only used by onLayout and onFinish, and only when ownsWebView is true.
   */
  public WebView webView;
  /**
   * Receives onStart, onWrite and onFinish in every case, and onLayout only when ownsWebView is
   * false.
   */
  public PrintDocumentAdapter delegate;

  /** Parameters of the {@link #onLayout} call. */
  public PrintAttributes oldAttributes;
  public PrintAttributes newAttributes;
  public CancellationSignal cancellationSignal;
  public LayoutResultCallback layoutResultCallback;
  public Bundle extras;
  /**
   * Computed in onLayout by scaling the printable area in mils.
   */
  public int pageWidth;
  public int pageHeight;

  /**
   * Whether this print adapter owns the {@code webView} object and is responsible for destroying
   * it.
   */
  public boolean ownsWebView;

  @Override
  public void onFinish() {
    // The delegate finishes before the owned view is destroyed, and the field is nulled so that
    // later layout calls fail in the catch block instead of touching a destroyed view.
    try {
      delegate.onFinish();
      if (ownsWebView) {
        webView.removeAllViews();
        webView.destroy();
        webView = null;
      }

    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public void onLayout(
          PrintAttributes oldAttributes,
          PrintAttributes newAttributes,
          CancellationSignal cancellationSignal,
          LayoutResultCallback layoutResultCallback,
          Bundle metadata) {
    try {
      this.oldAttributes = oldAttributes;
      this.newAttributes = newAttributes;
      this.cancellationSignal = cancellationSignal;
      this.layoutResultCallback = layoutResultCallback;
      extras = metadata;
      // Margins and media size come from newAttributes, in thousandths of an inch.
      int marginLeft = newAttributes.getMinMargins().getLeftMils();
      int marginRight = newAttributes.getMinMargins().getRightMils();
      int marginTop = newAttributes.getMinMargins().getTopMils();
      int marginBottom = newAttributes.getMinMargins().getBottomMils();
      int rawPageHeight =
              newAttributes.getMediaSize().getHeightMils() - (marginTop + marginBottom);
      int rawPageWidth = newAttributes.getMediaSize().getWidthMils() - (marginLeft + marginRight);
      boolean isPortrait = newAttributes.getMediaSize().isPortrait();
      // Example: Letter portrait with zero margins, 8500 by 11000 mils, gives a pageWidth of 765
      // and a pageHeight of 1067.
      pageWidth = (int) (0.09 * rawPageWidth);
      if (isPortrait) {
        pageHeight = (int) (0.097 * rawPageHeight);
      } else {
        pageHeight = (int) (0.09 * rawPageHeight);
      }
      Objects.toString(oldAttributes);
      // The layout callback is stored but not invoked on this path, while the delegate path hands
      // it over with the stored arguments.
      if (ownsWebView) {
        String renderPage = "javascript:js_globals.renderPage(\"" + pageWidth + "\",\"" + pageHeight + "\",\"1\")";
        webView.loadUrl(renderPage);
      } else {
        delegate.onLayout(
                this.oldAttributes,
                this.newAttributes,
                this.cancellationSignal,
                this.layoutResultCallback,
                this.extras);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public void onStart() {
    try {
      // The delegate starts regardless of ownsWebView.
      delegate.onStart();

    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public void onWrite(
          PageRange[] ranges,
          ParcelFileDescriptor destination,
          CancellationSignal cancellationSignal,
          WriteResultCallback callback) {
    try {
      // Writing always goes to the delegate, even when layout went through the WebView script.
      delegate.onWrite(ranges, destination, cancellationSignal, callback);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
