package unnamed;

import com.google.gson.annotations.SerializedName;

public final class PeriodSummary {
   /**
    * Mapped from the JSON key "data"; setData replaces it.
    */
   @SerializedName("data")
   private DetailReport data;

   public PeriodSummary() {
   }

   public final void setData(DetailReport data) {
      this.data = data;
   }
}
