/*
 * Copies view identifiers from the app's generated R.id class into public static int fields when
 * this class is first initialized; the fields are not final, so any code can reassign them.
 */
package unnamed;

import com.bribebex.app.R;

public final class ViewIdConstants {
    /**
     * Each field holds the R.id value read at class initialization and does not track R
     * afterwards.
     */
    public static int RelativeLayout01 = R.id.RelativeLayout01;
    public static int toastImage = R.id.toastImage;
    public static int toastText = R.id.toastText;
    public static int graphicOverlay = R.id.graphicOverlay;
    public static int top_layout = R.id.top_layout;
    public static int preview = R.id.preview;
    public static int topLayout = R.id.topLayout;
    public static int scan_overlay = R.id.scan_overlay;
    public static int tv_step1 = R.id.tv_step1;
    public static int tv_step2 = R.id.tv_step2;
    public static int top_info_layout = R.id.top_info_layout;
    public static int bottom_share_link_layout = R.id.bottom_share_link_layout;
    public static int toolbar_barcode = R.id.toolbar_barcode;
    public static int fm_container = R.id.fm_container;
}
