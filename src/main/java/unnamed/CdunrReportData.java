package unnamed;

/**
 * The GSTR-2 CDNUR section that Cdunr2Report carries: ItemSummaryReport2 (the reverse-charge
 * debit notes to unregistered suppliers) is built as one.
 */
public class CdunrReportData {
}
