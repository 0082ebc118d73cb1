/*
 * Gson wrapper that maps the JSON key "data" to a Gstr1Report, set through setData.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DataWrapper2 {
   @SerializedName("data")
   private Gstr1Report data;

   public final void setData(Gstr1Report data) {
      this.data = data;
   }
}
