/*
 * Gson-mapped list item with a title, a subtitle, a selected flag and a list of subtitles, plus
 * static int constants for item kinds and indexes. Gson skips static fields by default, so the
 * constants do not appear in the serialized form.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class SelectableItem2 {
    /**
     * BRAND and INDEX_BRAND take the int default 0, pairing with COMPANY and INDEX_COMPANY at 1
     * and STYLE and INDEX_STYLE at 2.
     */
    @SerializedName("BRAND")
    public static int BRAND;
    @SerializedName("COMPANY")
    public static int COMPANY = 1;
    @SerializedName("STYLE")
    public static int STYLE = 2;
    @SerializedName("INDEX_BRAND")
    public static int INDEX_BRAND;
    @SerializedName("INDEX_COMPANY")
    public static int INDEX_COMPANY = 1;
    @SerializedName("INDEX_STYLE")
    public static int INDEX_STYLE = 2;
    @SerializedName("title")
    String title;
    @SerializedName("sub")
    String subtitle;
    @SerializedName("isSelected")
    boolean selected;
    @SerializedName("subtitles")
    ArrayList<String> subtitles = new ArrayList<>();

    public final String getTitle() {
        return title;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Sets only the single subtitle field; the subtitles list is left as it is.
     */
    public final void setSubtitleToAll() {
        subtitle = "All";
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
