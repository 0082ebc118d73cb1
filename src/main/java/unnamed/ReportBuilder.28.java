/*
 * Declares a reporting contract that holds no query logic of its own: every method is abstract, so
 * a concrete subclass supplies each lookup, and callers hold a ReportBuilder reference and choose
 * a lookup by record kind and key shape (a code, a code pair, a date range, filter id arrays, a
 * list or a SqlQuery). List lookups return raw ArrayList, so each implementation decides the
 * element type and callers cast. A few methods return one summary object or one number instead.
 * Nine public Double fields are shared mutable state that any holder may read or set between
 * calls, and no call order is imposed.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.ProductAverageRate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so subclasses get the implicit no-argument one. A subclass must
 * implement every abstract method below before it can be instantiated, which means adding a method
 * here breaks every existing concrete subclass until each one implements it.
 */
public abstract class ReportBuilder {
    /**
     * Boxed Double with no initializer, so this and the eight fields below start as null until
     * something assigns them. Unboxing one in arithmetic before it is set throws
     * NullPointerException.
     */
    public Double averageRate;
    /**
     * Public and non-final, so a subclass or any caller can overwrite it at any time. A value left
     * over from an earlier report stays until something resets it.
     */
    public Double amountX;
    /**
     * Nothing in this class keeps amountY in step with amountX. A reader must not assume both were
     * set by the same operation.
     */
    public Double amountY;
    /**
     * No method here adds to this field. Any running total is kept by whoever assigns it, and that
     * code must first give it a non-null value, because adding to the null default throws
     * NullPointerException.
     */
    public Double accumulatedAmount;
    /**
     * Like accumulatedAmount, it survives between calls on the same object. A new accumulation run
     * therefore has to clear it, or the old total carries over.
     */
    public Double accumulatedQuantity;
    /**
     * Not derived here from lowRate and highRate. If a caller sets it from them, it goes stale as
     * soon as either bound changes, because nothing recomputes it.
     */
    public Double rateSpread;
    public Double rateIndex;
    /**
     * Nothing enforces lowRate not exceeding highRate. Code that reads both should not assume that
     * ordering holds.
     */
    public Double lowRate;
    public Double highRate;

    /**
     * Takes the filter id array first and the date pair after it, while findSalesByDateAndFilter
     * takes the dates first. The differing types let the compiler catch a swap between those
     * groups, but it cannot catch fromDate swapped with toDate, or one String swapped with
     * another.
     */
    public abstract ArrayList findSalesByRangeAndFilter(int[] filterIds,Date fromDate,Date toDate,String[] codes,String code);

    /**
     * Needs the same inputs as findSalesByRangeAndFilter except the single code, in a different
     * order. Whether an empty filterIds or codes array means "no filter" or "no match" is decided
     * by the implementation.
     */
    public abstract ArrayList findSalesByDateAndFilter(Date fromDate,Date toDate,int[] filterIds,String[] codes);

    /**
     * The raw List parameter accepts any element type at compile time. An element of the wrong
     * type therefore surfaces only at run time, when the implementation casts it.
     */
    public abstract ArrayList findSalesByList(List items);

    /**
     * Takes one Date rather than a range. java.util.Date is mutable, so if the implementation
     * keeps the reference and the caller later changes the object, the implementation sees the
     * change.
     */
    public abstract ArrayList findSalesByListAndDate(List items,Date date);

    public abstract ArrayList findOrdersByRange(Date fromDate,Date toDate);

    public abstract ArrayList findOrdersByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findReturnsByRange(Date fromDate,Date toDate);

    public abstract ArrayList findReturnsByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findRefundsByProductRange(String code,Date fromDate,Date toDate);

    /**
     * Two String keys come first and the arrays last, the reverse of findSalesByRangeAndFilter.
     * The compiler tells the single code apart from the String[] codes, but it cannot catch code
     * and subCode passed in the wrong order.
     */
    public abstract ArrayList findSalesByCodeRangeAndFilter(String code,String subCode,Date fromDate,Date toDate,int[] filterIds,String[] codes);

    public abstract ArrayList findSalesByCode(String code);

    public abstract ArrayList findStockByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findStockByCode(String code);

    public abstract ArrayList findPurchasesByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findPurchasesByRange(Date fromDate,Date toDate);

    public abstract ArrayList findTransfersByRange(Date fromDate,Date toDate);

    /**
     * Returns one GstReverseChargeSummary for the whole range rather than a list.
     * getTrafficSummaryByRange, getSalesByStoreRange and getSalesSummaryByDateRange take the same
     * two Dates and return the same type, so they differ only by name.
     */
    public abstract GstReverseChargeSummary getSalesSummaryByRange(Date fromDate,Date toDate);

    public abstract ArrayList findStockByCodeRangeAndFilter(String code,String subCode,Date fromDate,Date toDate,int[] filterIds,String[] codes);

    public abstract ArrayList findStockByName(String name);

    public abstract ArrayList findSalesByDateAndLists(Date date,List items,List otherItems);

    public abstract ArrayList findWasteByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findWasteByRange(Date fromDate,Date toDate);

    /**
     * The two Strings are both plain String, so a call with code and subCode reversed compiles and
     * silently queries other keys.
     */
    public abstract ArrayList findAdjustmentsByCodesAndRange(String code,String subCode,Date fromDate,Date toDate);

    public abstract GstReverseChargeSummary getTrafficSummaryByRange(Date fromDate,Date toDate);

    public abstract ArrayList findStockByList(List items);

    public abstract ArrayList findCountsByProductRange(String code,Date fromDate,Date toDate);

    /**
     * Has the same signature and return type as getStockSummaryByDateRange. Java cannot tell apart
     * methods with identical parameter lists, so the two need separate names and each must be
     * implemented.
     */
    public abstract CreditNoteTotals getStockSummaryByRange(Date fromDate,Date toDate);

    public abstract ArrayList findCountsByCodeRange(String code,String subCode,Date fromDate,Date toDate);

    public abstract ArrayList findDamagesByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findDiscountsByRange(Date fromDate,Date toDate);

    /**
     * Three adjacent String parameters (code, subCode, typeCode) follow the String array. Their
     * order is held only by position.
     */
    public abstract ArrayList findSalesByFilterAndTerms(int[] filterIds,Date fromDate,Date toDate,String[] codes,String code,String subCode,String typeCode);

    public abstract ArrayList findExpensesByProductRange(String code,Date fromDate,Date toDate);

    /**
     * Declared with ArrayList rather than List. A caller holding some other List implementation,
     * such as one from List.of, must copy it into an ArrayList first.
     */
    public abstract ArrayList findProductsByList(ArrayList items);

    public abstract ArrayList findLossesByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findCreditsByRange(Date fromDate,Date toDate);

    public abstract ArrayList findDebitsByRange(Date fromDate,Date toDate);

    /**
     * Uses the same parameter order as findSalesByRangeAndFilter, as do findRoutesByFilter,
     * findVisitsByFilter, findNotesByFilter, findTagsByFilterAlt and findHeightsByFilter, so one
     * set of arguments fits all of them.
     */
    public abstract ArrayList findPaymentsByFilter(int[] filterIds,Date fromDate,Date toDate,String[] codes,String code);

    public abstract ArrayList findPaymentsByCode(String code);

    public abstract ArrayList findCustomersByList(ArrayList items);

    public abstract ArrayList findBookingsByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findHoldsByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findReservationsByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findInvoicesByFilter(Date fromDate,Date toDate,int[] filterIds,String[] codes);

    public abstract ArrayList findInvoicesByCode(String code);

    /**
     * Takes an array of names and a single Date. A null array and an empty array are different
     * inputs, and the implementation must handle each.
     */
    public abstract ArrayList findInvoicesByNamesAndDate(String[] names,Date date);

    public abstract ArrayList findShipmentsByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findShipmentsByRange(Date fromDate,Date toDate);

    public abstract ArrayList findShipmentsByRangeAndFilter(Date fromDate,Date toDate,int[] filterIds);

    public abstract ArrayList findDeliveriesByRange(Date fromDate,Date toDate);

    public abstract ArrayList findDeliveriesByRangeAndList(Date fromDate,Date toDate,List items);

    public abstract ArrayList findDeliveriesByCode(String code);

    public abstract ArrayList findDeliveriesByName(String name);

    public abstract ArrayList findDeliveriesByRangeAndNames(Date fromDate,Date toDate,String[] names);

    /**
     * Returns a boxed Double, so an implementation can return null. A caller that assigns the
     * result to a primitive double then gets NullPointerException.
     */
    public abstract Double getAverageRateByCodes(String code,String subCode);

    public abstract ArrayList findReceiptsByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findReceiptsByCodeRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findReceiptsByFilter(String code,Date fromDate,Date toDate,int[] filterIds);

    public abstract ArrayList findReturnsByRangeAndList(Date fromDate,Date toDate,List items);

    /**
     * The id is a primitive int and cannot be null, unlike the Integer in
     * findCapacitiesByIdAndCode, so every call supplies some id value.
     */
    public abstract ItemRate getCategoryByIds(int id,String code,String subCode);

    public abstract ArrayList findCategoriesByNamesAndDate(String[] names,Date date);

    public abstract ArrayList findCategoriesByCodeAndList(String code,List items);

    /**
     * Has the same signature and TaxTotals return type as getOrderSummaryByProductRange. The two
     * are distinguished by name alone.
     */
    public abstract TaxTotals getProfitSummaryByRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findBrandsByRangeAndFilter(Date fromDate,Date toDate,int[] filterIds);

    public abstract ArrayList findBrandsByIdAndDate(int id,String code,Date date);

    public abstract ArrayList findBrandsByFilter(Date fromDate,Date toDate,int[] filterIds,String[] codes);

    public abstract ArrayList findBrandsByNamesAndList(String[] names,ArrayList category,Date date);

    public abstract ArrayList findSuppliersByProductRange(String code,Date fromDate,Date toDate);

    /**
     * Code first, then filter ids, then a single Date. findHeightsByCodeAndFilter and
     * findVolumesByCodeAndFilter share this shape.
     */
    public abstract ArrayList findSuppliersByFilter(String code,int[] filterIds,Date date);

    public abstract ArrayList findSuppliersByNames(String[] names);

    public abstract ArrayList findSuppliersByRangeAndList(Date fromDate,Date toDate,List items);

    public abstract ArrayList findSuppliersByIdAndDate(int id,Date date);

    public abstract ArrayList findWarehousesByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findWarehousesByFilter(int[] filterIds,Date fromDate,Date toDate,String[] codes,String[] subCodes);

    public abstract ArrayList findLocationsByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findLocationsByList(String code,ArrayList items);

    public abstract ArrayList findLocationsByFilter(String code,Date fromDate,Date toDate,int[] filterIds);

    public abstract ArrayList findLocationsByRangeAndNames(Date fromDate,Date toDate,String[] names);

    /**
     * getAverageMarginByCode, getAverageQuantityByCode, getAverageStockByCode and
     * getAverageExpenseByCode take the same code-and-date pair and also return a boxed Double.
     */
    public abstract Double getAverageCostByCode(String code,Date date);

    public abstract ArrayList findUnitsByIdAndDate(int id,String code,Date date);

    /**
     * Takes a SqlQuery rather than fixed keys, so the caller shapes the criteria.
     * findDiscountsByCriteria, findChannelsByCriteria, findStoresByCriteria, findPlansByCriteria,
     * findTagsByCriteria and findCapacitiesByCriteria use the same pattern.
     */
    public abstract ArrayList findUnitsByCriteria(SqlQuery query);

    public abstract ArrayList findUnitsByFilter(int[] filterIds,Date fromDate,Date toDate,String[] codes,String[] subCodes);

    public abstract ArrayList findTaxesByRangeAndFilter(Date fromDate,Date toDate,int[] filterIds);

    public abstract ArrayList findTaxesByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findTaxesByCodesAndRange(String code,String subCode,String typeCode,Date fromDate,Date toDate);

    public abstract Double getAverageMarginByCode(String code,Date date);

    public abstract ArrayList findDiscountsByCodesAndId(Date date,String code,String subCode,int id);

    public abstract ArrayList findDiscountsByCriteria(SqlQuery query);

    public abstract ArrayList findAdjustmentsByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findSeasonsByFilter(String code,Date fromDate,Date toDate,int[] filterIds);

    public abstract ArrayList findSeasonsByRange(Date fromDate,Date toDate);

    public abstract ArrayList findChannelsByCodesAndId(Date date,String code,String subCode,int id);

    public abstract ArrayList findChannelsByCriteria(SqlQuery query);

    public abstract ArrayList findRegionsByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findRegionsByRangeAndFilter(Date fromDate,Date toDate,int[] filterIds);

    public abstract ArrayList findRegionsByRange(Date fromDate,Date toDate);

    /**
     * The first list is a List, but the second must be an ArrayList. findSalesByDateAndLists takes
     * List for both, so arguments that fit that method may not fit this one when the second list
     * is another List implementation.
     */
    public abstract ArrayList findRegionsByDateAndLists(Date date,List items,ArrayList otherItems);

    public abstract ArrayList findRegionsByCodesAndId(Date date,String code,String subCode,String typeCode,int id);

    public abstract ArrayList findRegionsByFilter(Date fromDate,Date toDate,int[] filterIds,String[] codes);

    public abstract ArrayList findStoresByCodesAndList(String code,String subCode,ArrayList items);

    public abstract GstReverseChargeSummary getSalesByStoreRange(Date fromDate,Date toDate);

    public abstract ArrayList findStoresByRange(Date fromDate,Date toDate);

    public abstract ArrayList findStoresByListAndDate(List items,Date date);

    public abstract ArrayList findStoresByIdAndDate(int id,String code,Date date);

    public abstract ArrayList findStoresByCriteria(SqlQuery query);

    public abstract ArrayList findStoresByFilter(Date fromDate,Date toDate,int[] filterIds,String[] codes);

    public abstract ArrayList findChannelsByProductRange(String code,Date fromDate,Date toDate);

    /**
     * Narrows a summary to one code within a range. The result is a TaxTotals object, not a list.
     */
    public abstract TaxTotals getOrderSummaryByProductRange(String code,Date fromDate,Date toDate);

    public abstract GstReverseChargeSummary getSalesSummaryByDateRange(Date fromDate,Date toDate);

    public abstract ArrayList findCustomersByCodesAndId(Date date,String code,String subCode,int id);

    public abstract ArrayList findCustomersById(int id);

    public abstract ArrayList findCustomersByFilterAndList(int[] filterIds,Date fromDate,Date toDate,String[] codes,List items);

    public abstract Double getAverageTotalByRange(Date fromDate,Date toDate);

    public abstract ArrayList findAccountsByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findAccountsByCodesAndList(String code,String subCode,ArrayList items);

    /**
     * getProfitByRange, getCostSummaryByRange, getOrderSummaryByDate and getLimitSummaryByRange
     * also take two Dates and return TaxTotals.
     */
    public abstract TaxTotals getOrderSummaryByRange(Date fromDate,Date toDate);

    public abstract ArrayList findAccountsByFilterAndList(int[] filterIds,Date fromDate,Date toDate,String[] codes,List items);

    public abstract ArrayList findVouchersByRange(Date fromDate,Date toDate);

    public abstract ArrayList findVouchersByProductRange(String code,Date fromDate,Date toDate);

    public abstract CreditNoteTotals getStockSummaryByDateRange(Date fromDate,Date toDate);

    public abstract ArrayList findVouchersByRangeAndFilter(Date fromDate,Date toDate,int[] filterIds);

    public abstract ArrayList findVouchersById(int id);

    public abstract ArrayList findPromotionsByRange(Date fromDate,Date toDate);

    public abstract ArrayList findPromotionsByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findCouponsByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findCouponsByRangeAndFilter(Date fromDate,Date toDate,int[] filterIds);

    public abstract ArrayList findCouponsByRange(Date fromDate,Date toDate);

    public abstract ArrayList findGiftsByRange(Date fromDate,Date toDate);

    public abstract ArrayList findGiftsByProductRange(String code,Date fromDate,Date toDate);

    public abstract CreditNoteTotals getPaymentSummaryByRange(Date fromDate,Date toDate);

    public abstract ArrayList findGiftsByRangeAndFilter(Date fromDate,Date toDate,int[] filterIds);

    public abstract ArrayList findRefundsByRange(Date fromDate,Date toDate);

    public abstract ArrayList findRefundsByCodeRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findRefundsByFilter(Date fromDate,Date toDate,int[] filterIds,String[] codes);

    public abstract ArrayList findRefundsByNamesAndDate(String[] names,Date date);

    public abstract ArrayList findTransfersByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findTransfersByCodeRange(String code,Date fromDate,Date toDate);

    public abstract Double getAverageQuantityByCode(String code,Date date);

    public abstract ArrayList findTransfersByRangeAndFilter(Date fromDate,Date toDate,int[] filterIds);

    public abstract ArrayList findTransfersByNameRange(String name,Date fromDate,Date toDate);

    public abstract ArrayList findTransfersByCodesAndRange(String code,String subCode,Date fromDate,Date toDate);

    public abstract ArrayList findAdjustmentsByRange(Date fromDate,Date toDate);

    /**
     * Both trailing String arrays have the same type, so passing locationCodes where lineCodes
     * belongs compiles. Only position keeps them apart.
     */
    public abstract ArrayList findAdjustmentsByFilter(int[] filterIds,Date fromDate,Date toDate,String[] lineCodes,String[] locationCodes);

    public abstract ArrayList findAdjustmentsByRangeAndNames(Date fromDate,Date toDate,String[] names);

    public abstract ArrayList findCountsByRange(Date fromDate,Date toDate);

    public abstract ArrayList findCountsByNameRange(String name,Date fromDate,Date toDate);

    public abstract Double getAverageStockByCode(String code,Date date);

    public abstract ArrayList findDamagesByCodeRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findDamagesByRange(Date fromDate,Date toDate);

    public abstract ArrayList findDamagesByNamesAndDate(String[] names,Date date);

    public abstract ArrayList findLossesByRange(Date fromDate,Date toDate);

    public abstract ArrayList findLossesByRangeAndList(Date fromDate,Date toDate,List items);

    /**
     * Returns a primitive int, so it cannot signal "no data" with null as the Double-returning
     * methods can. A result of zero does not by its type show whether anything matched.
     */
    public abstract int getLossCountByCode(String code,Date date);

    public abstract ArrayList findExpensesByRange(Date fromDate,Date toDate);

    public abstract TaxTotals getProfitByRange(Date fromDate,Date toDate);

    public abstract ArrayList findExpensesByNamesAndList(String[] names,ArrayList category,Date date);

    public abstract Double getAverageExpenseByCode(String code,Date date);

    public abstract TaxTotals getCostSummaryByRange(Date fromDate,Date toDate);

    public abstract ArrayList findBudgetsByRange(Date fromDate,Date toDate);

    public abstract ArrayList findForecastsByRange(Date fromDate,Date toDate);

    public abstract ArrayList findForecastsByCodesAndFilter(String code,String subCode,Date fromDate,Date toDate,int[] filterIds,String[] codes);

    public abstract CreditNoteTotals getCustomerSummaryByRange(Date fromDate,Date toDate);

    public abstract ArrayList findForecastsByFilter(Date fromDate,Date toDate,int[] filterIds,String[] codes);

    public abstract ArrayList findTargetsByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findTargetsByCodesAndDate(Date date,String code,String subCode);

    /**
     * Four String keys in a row. The compiler cannot catch a reordering, so callers must pass
     * code, subCode, typeCode and groupCode in exactly that order.
     */
    public abstract ArrayList findTargetsByCodesAndRange(String code,String subCode,String typeCode,String groupCode,Date fromDate,Date toDate);

    public abstract ArrayList findGoalsByRange(Date fromDate,Date toDate);

    public abstract TaxTotals getOrderSummaryByDate(Date fromDate,Date toDate);

    public abstract ArrayList findGoalsByFilterAndTerms(int[] filterIds,Date fromDate,Date toDate,String[] codes,String code,String subCode,String typeCode);

    public abstract ArrayList findGoalsByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findGoalsByAllFilters(int[] filterIds,Date fromDate,Date toDate,String[] refCodes,String[] actionCodes);

    public abstract ArrayList findPlansByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findPlansByDateAndLists(Date date,List items,ArrayList otherItems);

    public abstract ArrayList findPlansByCodeAndDate(String code,Date date);

    public abstract TaxSummary getTrafficByRange(Date fromDate,Date toDate);

    public abstract CreditNoteTotals getProfitSummaryByDate(Date fromDate,Date toDate);

    public abstract ArrayList findPlansByFilter(int[] filterIds,Date fromDate,Date toDate,String[] refCodes,String actionCode);

    /**
     * Returns an AccountSummary object rather than a number. Callers read the count from that
     * object.
     */
    public abstract AccountSummary getCustomerCountByCode(String code,Date date);

    public abstract ArrayList findPlansByCriteria(SqlQuery sql);

    public abstract ArrayList findSchedulesByListAndDate(List items,Date date);

    public abstract ArrayList findSchedulesByCodeAndDate(String code,Date date);

    public abstract ArrayList findSchedulesByName(String name);

    public abstract TaxSummary getTrafficByDateRange(Date fromDate,Date toDate);

    public abstract ArrayList findSchedulesByCodesAndFilter(String code,String subCode,Date fromDate,Date toDate,int[] filterIds,String[] codes);

    public abstract AccountSummary getProfitCountByRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findRoutesByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findRoutesByCodeRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findRoutesByDate(Date date);

    public abstract ArrayList findRoutesByRange(Date fromDate,Date toDate);

    public abstract TaxSummary getCostByDateRange(Date fromDate,Date toDate);

    /**
     * Has the same parameter types as findRoutesByRange, so it needs a different name. Callers
     * choose between the two by name.
     */
    public abstract ArrayList findRoutesByRangeAlt(Date fromDate,Date toDate);

    public abstract ArrayList findRoutesByFilter(int[] filterIds,Date fromDate,Date toDate,String[] codes,String code);

    /**
     * One of two methods returning LedgerTotals; the other is getTripCountByRange. This one keys
     * on a code and a single Date.
     */
    public abstract LedgerTotals getRouteTotalsByCode(String code,Date date);

    public abstract ArrayList findRoutesByFilterAlt(Date fromDate,Date toDate,int[] filterIds,String[] codes);

    /**
     * The returned java.util.Date is mutable. A caller that changes it alters the object the
     * implementation handed back, which matters if the implementation keeps and reuses it.
     */
    public abstract Date getDateByCode(String code);

    public abstract ArrayList findTripsByProductRange(String code,Date fromDate,Date toDate);

    /**
     * The primitive double return cannot be null. A code with no match must come back as some
     * numeric value or as an unchecked exception.
     */
    public abstract double getDurationByCode(String code);

    public abstract ArrayList findTripsByCodeRange(String code,Date fromDate,Date toDate);

    public abstract TaxSummary getTrafficByTripRange(Date fromDate,Date toDate);

    public abstract ArrayList findTripsByRange(Date fromDate,Date toDate);

    public abstract ArrayList findTripsByCodesAndFilter(String code,String subCode,Date fromDate,Date toDate,int[] filterIds,String[] codes);

    public abstract LedgerTotals getTripCountByRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findTripsByNameRange(String name,Date fromDate,Date toDate);

    public abstract ArrayList findVisitsByCodesAndRange(String code,String subCode,Date fromDate,Date toDate);

    public abstract TaxSummary getVisitSummaryByRange(Date fromDate,Date toDate);

    public abstract ArrayList findVisitsByRange(Date fromDate,Date toDate);

    public abstract ArrayList findVisitsByFilter(int[] filterIds,Date fromDate,Date toDate,String[] codes,String code);

    public abstract Date getVisitByName(String name);

    public abstract ArrayList findVisitsByCodesFilterRange(String code,String subCode,Date fromDate,Date toDate,int[] filterIds);

    public abstract String getVisitLabelByCode(String code);

    public abstract ArrayList findEventsByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findEventsByRange(Date fromDate,Date toDate);

    public abstract ArrayList findEventsByCodeRange(String code,Date fromDate,Date toDate);

    public abstract TaxSummary getEventSummaryByRange(Date fromDate,Date toDate);

    public abstract ArrayList findEventsByRangeAlt(Date fromDate,Date toDate);

    public abstract ArrayList findEventsByFilter(Date fromDate,Date toDate,int[] filterIds,String[] codes);

    /**
     * The count is a boxed Double, unlike getLossCountByCode's int. It can be null and needs
     * unboxing, or intValue(), for integer use.
     */
    public abstract Double getEventCountByDate(Date date);

    public abstract ArrayList findEventsByProductFilter(String code,Date fromDate,Date toDate,int[] filterIds);

    /**
     * ProductAverageRate is the one result type imported from another package. The other summary
     * types and SqlQuery are used unqualified without imports, so they resolve within this
     * package.
     */
    public abstract ProductAverageRate getProductRatingByCode(String code,Date date);

    public abstract ArrayList findBadgesByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findBadgesByRange(Date fromDate,Date toDate);

    public abstract ArrayList findBadgesByRangeAlt(Date fromDate,Date toDate);

    public abstract ArrayList findBadgesByCodesAndFilter(String code,String subCode,Date fromDate,Date toDate,int[] filterIds);

    public abstract Double getBadgeRateByCode(String code,Date date);

    public abstract ArrayList findBadgesByFilter(String code,Date fromDate,Date toDate,int[] filterIds);

    public abstract ProductAverageRate getProductRatingByName(String name,Date date);

    public abstract ArrayList findLabelsByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findLabelsByRange(Date fromDate,Date toDate);

    public abstract ArrayList findLabelsByCodeRange(String code,Date fromDate,Date toDate);

    /**
     * The only method returning MergedTransactionSummary. It covers a date range the same way the
     * other summary getters do.
     */
    public abstract MergedTransactionSummary getLabelSummaryByRange(Date fromDate,Date toDate);

    public abstract ArrayList findLabelsByRangeAlt(Date fromDate,Date toDate);

    public abstract ArrayList findLabelsByFilter(String code,Date fromDate,Date toDate,int[] filterIds);

    public abstract Double getLabelRateByCode(String code,Date date);

    public abstract ArrayList findLabelsByCodesFilterRange(String code,String subCode,Date fromDate,Date toDate,int[] filterIds);

    public abstract ArrayList findLabelsByDateAndCodes(Date date,String code,String subCode);

    public abstract ArrayList findMarksByCodeRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findMarksByCodesAndRange(String code,String subCode,Date fromDate,Date toDate);

    public abstract ArrayList findMarksByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findMarksByFilter(String code,Date fromDate,Date toDate,int[] filterIds);

    public abstract Double getMarkRateByCode(String code,Date date);

    public abstract ArrayList findMarksByCodesFilterRange(String code,String subCode,Date fromDate,Date toDate,int[] filterIds);

    public abstract ArrayList findMarksByCode(String code,Date date);

    /**
     * Takes no arguments, so the title cannot vary with any range or code passed in.
     */
    public abstract String getReportTitle();

    public abstract ArrayList findNotesByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findNotesByCodeRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findNotesByCodesAndFilter(String code,String subCode,Date fromDate,Date toDate,int[] filterIds);

    public abstract ArrayList findNotesByFilter(int[] filterIds,Date fromDate,Date toDate,String[] codes,String code);

    public abstract Double getNoteRateByCode(String code,Date date);

    public abstract ArrayList findNotesByProductFilter(String code,Date fromDate,Date toDate,int[] filterIds);

    public abstract ArrayList findNotesByCode(String code,Date date);

    public abstract ArrayList findTagsByList(List items);

    public abstract ArrayList findTagsByProductRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findTagsByRange(Date fromDate,Date toDate);

    public abstract ArrayList findTagsByCodeRange(String code,Date fromDate,Date toDate);

    public abstract ArrayList findTagsByFilterAndTerms(Date fromDate,Date toDate,int[] filterIds,String code,String subCode,String typeCode);

    public abstract ArrayList findTagsByCodesAndFilter(String code,String subCode,Date fromDate,Date toDate,int[] filterIds,String[] codes);

    public abstract Double getTagCountByDate(Date date);

    public abstract ArrayList findTagsByCodesFilterRange(String code,String subCode,Date fromDate,Date toDate,int[] filterIds);

    public abstract ArrayList findTagsByDate(Date date);

    public abstract ArrayList findTagsByNames(String[] names);

    public abstract ArrayList findTagsByCriteria(SqlQuery sql);

    public abstract ArrayList findTagsByCodesAndFilterAlt(String code,String subCode,Date fromDate,Date toDate,int[] filterIds);

    public abstract ArrayList findTagsByFilterAlt(int[] filterIds,Date fromDate,Date toDate,String[] codes,String code);

    /**
     * Takes no arguments. Its result can depend only on state reachable from the object, such as
     * the public fields above, or on sources outside this class.
     */
    public abstract Double getTagTotal();

    public abstract ArrayList findTagsByProductFilter(String code,Date fromDate,Date toDate,int[] filterIds);

    public abstract ArrayList findColorsByRange(Date fromDate,Date toDate);

    public abstract ArrayList findColorsByName(String name);

    public abstract TaxSummary getColorSummaryByRange(Date fromDate,Date toDate);

    /**
     * The dates here are named date and date2 rather than fromDate and toDate, and sit where other
     * methods put the range bounds. Nothing checks that date precedes date2.
     */
    public abstract ArrayList findColorsByFilter(String name,Date date,Date date2,int[] filterIds);

    public abstract ArrayList findColorsByCodesAndFilter(String code,String name,Date date,Date date2,int[] filterIds,String[] codes);

    public abstract Double getColorCountByDate(Date date);

    public abstract ArrayList findColorsByFilterAndTerms(Date date,Date toDate,int[] filterIds,String name,String name2,String name3);

    public abstract ArrayList findSizesByRangeAndFilter(Date date,Date date2,int[] filterIds);

    public abstract ArrayList findSizesByRangeAndNames(Date date,Date date2,String[] names);

    public abstract ArrayList findSizesByProductRange(String name,Date date,Date date2);

    public abstract ArrayList findSizesByRange(Date date,Date date2);

    public abstract TaxSummary getSizeSummaryByRange(Date date,Date date2);

    public abstract ArrayList findSizesByCodesAndFilter(String name,String name2,Date date,Date date2,int[] filterIds);

    /**
     * Three single Strings follow the names array. Like other runs of same-typed parameters here,
     * their order rests only on position.
     */
    public abstract ArrayList findSizesByFilterAndTerms(int[] filterIds,Date date,Date date2,String[] names,String name2,String name3,String name4);

    public abstract ArrayList findSizesByProductFilter(String name,Date date,Date date2,int[] filterIds);

    public abstract ArrayList findWidthsByRangeAndFilter(Date date,Date date2,int[] filterIds);

    public abstract ArrayList findWidthsByNamesAndDate(String[] names,Date date);

    public abstract ArrayList findWidthsByRange(Date date,Date date2);

    public abstract ArrayList findWidthsByCodesAndRange(String name,String name2,String name3,String name4,Date date,Date date2);

    public abstract TaxSummary getWidthSummaryByRange(Date date,Date date2);

    public abstract ArrayList findWidthsByFilter(String name,Date date,Date date2,int[] filterIds);

    public abstract ArrayList findWidthsByCodesAndFilterAlt(String name,String name2,Date date,Date date2,int[] filterIds,String[] codes);

    public abstract ArrayList findWidthsByCodesFilterRange(String name,String name2,Date date,Date date2,int[] filterIds);

    public abstract ArrayList findHeightsByRange(Date date,Date date2);

    public abstract ArrayList findHeightsByRangeAndNames(Date date,Date date2,String[] names);

    public abstract ArrayList findHeightsByRangeAlt(Date date,Date date2);

    /**
     * Takes a raw List with no date, so the lookup is bounded only by the name and the list
     * contents.
     */
    public abstract ArrayList findHeightsByNameAndList(String name,List list);

    public abstract TaxSummary getHeightSummaryByRange(Date date,Date date2);

    public abstract ArrayList findHeightsByFilterAndTerms(Date date,Date date2,int[] filterIds,String name,String name2,String name3);

    public abstract ArrayList findHeightsByFilter(int[] filterIds,Date date,Date date2,String[] names,String name2);

    public abstract ArrayList findHeightsByCodeAndFilter(String name,int[] filterIds,Date date);

    public abstract ArrayList findHeightsByProductFilter(String name,Date date,Date date2,int[] filterIds);

    /**
     * Returns a String, while getDepthByCode returns a Double. A caller needing a number from this
     * one must convert it.
     */
    public abstract String getHeightByCode(String name);

    public abstract ArrayList findDepthsByNamesAndDate(String[] names,Date date);

    public abstract ArrayList findDepthsByProductRange(String name,Date date,Date date2);

    public abstract ArrayList findDepthsByRange(Date date,Date date2);

    public abstract ArrayList findDepthsByRangeAlt(Date date,Date date2);

    public abstract Double getDepthAverageByRange(Date date,Date date2);

    public abstract ArrayList findDepthsByFilter(String name,Date date,Date date2,int[] filterIds);

    public abstract ArrayList findDepthsByRangeAndFilter(Date date,Date date2,int[] filterIds);

    public abstract Double getDepthByCode(String name);

    public abstract ArrayList findWeightsByNamesAndDate(String[] names,Date date);

    public abstract ArrayList findWeightsByProductRange(String name,Date date,Date date2);

    public abstract ArrayList findWeightsByRange(Date date,Date date2);

    public abstract ArrayList findWeightsByRangeAlt(Date date,Date date2);

    public abstract Double getWeightAverageByRange(Date date,Date date2);

    public abstract ArrayList findWeightsByCodesAndFilter(String name,String name2,Date date,Date date2,int[] filterIds);

    public abstract ArrayList findWeightsByCodesFilterRange(String name,String name2,Date date,Date date2,int[] filterIds);

    /**
     * Despite the get prefix it returns a list. A caller expecting a single value must take an
     * element and cast it.
     */
    public abstract ArrayList getWeightByCode(String name);

    public abstract Double getRateAverageByRange(Date date,Date date2);

    public abstract ArrayList findVolumesByNamesAndDate(String[] names,Date date);

    public abstract ArrayList findVolumesByProductRange(String name,Date date,Date date2);

    public abstract ArrayList findVolumesByRange(Date date,Date date2);

    public abstract ArrayList findVolumesByRangeAlt(Date date,Date date2);

    public abstract TaxSummary getVolumeSummaryByRange(Date date,Date date2);

    public abstract ArrayList findVolumesByFilter(String name,Date date,Date date2,int[] filterIds);

    public abstract ArrayList findVolumesByRangeFilterAlt(Date date,Date date2,int[] filterIds,String[] names);

    public abstract ArrayList findVolumesByCodeAndFilter(String name,int[] filterIds,Date date);

    /**
     * Takes no criteria at all, so the result size is bounded only by what the implementation
     * returns.
     */
    public abstract ArrayList findAllVolumes();

    /**
     * Declares throws Exception, so callers using a ReportBuilder reference must catch or declare
     * Exception. A subclass may narrow or drop the clause in its override, but that does not
     * relieve callers using this type.
     */
    public abstract ArrayList findAllVolumesByRange(Date date,Date date2) throws Exception;

    public abstract ArrayList findCapacitiesByProductRange(String name,Date date,Date date2);

    public abstract ProductAverageRate getCapacityByCode(String name,Date date);

    /**
     * Takes an Integer, so null compiles here. An implementation that unboxes it throws
     * NullPointerException on a null argument.
     */
    public abstract ArrayList findCapacitiesByIdAndCode(String name,Integer integer,String name2);

    public abstract ArrayList findCapacitiesByRange(Date date,Date date2);

    public abstract TaxSummary getCapacitySummaryByRange(Date date,Date date2);

    public abstract ArrayList findCapacitiesByRangeAndFilter(Date date,Date date2,int[] filterIds);

    public abstract ArrayList findCapacitiesByCodesAndFilter(String name,String name2,Date date,Date date2,int[] filterIds,String[] codes);

    public abstract ArrayList findCapacitiesByCriteria(SqlQuery sql);

    /**
     * This and findAllVolumesByRange are the only methods here that declare a checked exception.
     * Implementations of every other method cannot throw checked exceptions to callers, so they
     * must handle them internally.
     */
    public abstract ArrayList findCapacitiesByNameRange(String name,Date date,Date date2) throws Exception;

    public abstract ArrayList findLimitsByProductRange(String name,Date date,Date date2);

    public abstract TaxTotals getLimitSummaryByRange(Date date,Date date2);

    /**
     * Pairs with getLimitSummaryByRange over the same two Dates: this method returns the records
     * as a list, and that one returns a single TaxTotals.
     */
    public abstract ArrayList findLimitsByRange(Date date,Date date2);



}
