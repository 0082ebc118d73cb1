package unnamed;

public final class PeriodSummary {
   /**
    * Mapped from the JSON key "data"; setData replaces it.
    */
   @JsonKey("data")
   private DetailReport data;

   public PeriodSummary() {
   }

   public final void setData(DetailReport data) {
      this.data = data;
   }
}
