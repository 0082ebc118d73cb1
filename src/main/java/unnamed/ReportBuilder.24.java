/*
 * Builds a sectioned tax return summary for one GSTIN and date range as a single flat list of
 * TaxSummary rows, then wraps each row in a ReturnEntry on a new ReturnSummary. buildReturn walks
 * the sections in report order (3.1, 3.2, 4, 5, 5.1). For most lines it pairs a summary lookup
 * with a detail lookup. When data is missing it still adds a placeholder row, so the row layout
 * stays the same. Section 4 keeps running tax totals that end up in row (C). A last pass rounds
 * every figure through amountFormat and turns the rows into entries, so every row must be in the
 * list before that pass runs.
 */
package unnamed;
import com.google.android.gms.common.util.CollectionUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class ReportBuilder {

	/**
	 * Applied to every figure in the final pass, and its output is parsed back with
	 * Double.valueOf. The pattern must therefore produce plain numeric text: no grouping
	 * separators, and a dot as the decimal mark. If the text cannot be parsed, the
	 * NumberFormatException ends the build through the catch block.
	 */
	public final DecimalFormat amountFormat;

	public Double rateAverage;

	/**
	 * Rows are added to taxSummaryList in exactly the order they should appear, and each one
	 * becomes one entry in that order. Any exception is caught and printed, and whatever
	 * returnSummary holds at that point is returned. A failure before the final loop means no
	 * entry has been added yet, and a failure inside the loop leaves only the rows converted so
	 * far.
	 */
	public final ReturnSummary buildReturn(String gstin, Date fromDate, Date toDate) {
		ReturnSummary returnSummary = new ReturnSummary();
		try {
			List<TaxSummary> taxSummaryList = new ArrayList<TaxSummary>();
			// Header row for section 3.1. It is added first so that it comes before its sub-rows,
			// and several of the branches below copy figures into it.
			TaxSummary s3_1 = new TaxSummary();
			s3_1.setHeader(Boolean.TRUE);
			s3_1.setSection("3.1");
			s3_1.setDescription("3.1 Details of Outward Supplies and inward supplies liable to reverse charge");
			taxSummaryList.add(s3_1);
			// Each 3.1 line uses two lookups: a summary whose own object becomes the row when it
			// is non-null, and a detail whose figures are copied onto the row when present. Either
			// lookup may return null, and both cases are handled below.
			TaxSummary outwardTaxable = getSizeSummaryByRange(fromDate, toDate);
			TaxSummary outwardTaxableDetail = getColorSummaryByRange(fromDate, toDate);
			if (outwardTaxable != null) {
				outwardTaxable.setDescription("(a) Outward taxable supplies (other than zero rated, nil rated and exempted)");
				outwardTaxable.setSection("3.1");
				outwardTaxable.setFormCode("GSTR3B31A");
				// Null amount or adjustment is set to zero before the sum so that unboxing a null
				// Double cannot throw. For example, an amount of 1000.0 with an adjustment of
				// -50.0 leaves 950.0 in amount.
				if (outwardTaxable.getAdjustment() == null) {
					outwardTaxable.setAdjustment(0.0);
				}
				if (outwardTaxable.getAmount() == null) {
					outwardTaxable.setAmount(0.0);
				}
				outwardTaxable.setAmount(outwardTaxable.getAmount() + outwardTaxable.getAdjustment());
				taxSummaryList.add(outwardTaxable);
				s3_1.setIntegratedTax(outwardTaxable.getIntegratedTax());
				s3_1.setCentralTax(outwardTaxable.getCentralTax());
				s3_1.setStateTax(outwardTaxable.getStateTax());
				s3_1.setTotalAmount(outwardTaxable.getAmount());
				s3_1.setTaxableAmount(outwardTaxable.getTaxableValue());
			} else {
				// With no summary, a placeholder row with only description, section and form code
				// keeps line (a) in the report, and the detail branch below can still fill it.
				outwardTaxable = new TaxSummary();
				outwardTaxable.setDescription("(a) Outward taxable supplies (other than zero rated, nil rated and exempted)");
				outwardTaxable.setSection("3.1");
				outwardTaxable.setFormCode("GSTR3B31A");
				taxSummaryList.add(outwardTaxable);
			}
			if (outwardTaxableDetail != null) {
				outwardTaxable.setIntegratedTax(outwardTaxableDetail.getIntegratedTax());
				outwardTaxable.setCentralTax(outwardTaxableDetail.getCentralTax());
				outwardTaxable.setStateTax(outwardTaxableDetail.getStateTax());
				// The detail's nulls are zeroed before the sum for the same reason as above, and
				// then the sum is written as the row's total amount rather than its amount.
				if (outwardTaxableDetail.getAdjustment() == null) {
					outwardTaxableDetail.setAdjustment(0.0);
				}
				if (outwardTaxableDetail.getAmount() == null) {
					outwardTaxableDetail.setAmount(0.0);
				}
				outwardTaxable.setTotalAmount(outwardTaxableDetail.getAmount() + outwardTaxableDetail.getAdjustment());
				outwardTaxable.setTaxableAmount(outwardTaxableDetail.getTaxableValue());
				outwardTaxable.setTaxableAmount(getRateAverageByRange(fromDate, toDate));
				s3_1.setIntegratedTax(outwardTaxableDetail.getIntegratedTax());
				s3_1.setCentralTax(outwardTaxableDetail.getCentralTax());
				s3_1.setStateTax(outwardTaxableDetail.getStateTax());
				s3_1.setTotalAmount(outwardTaxableDetail.getAmount() + outwardTaxableDetail.getAdjustment());
				s3_1.setTaxableAmount(outwardTaxableDetail.getTaxableValue());
			}

			TaxSummary zeroRated = getHeightSummaryByRange(fromDate, toDate);
			TaxSummary zeroRatedDetail = getWidthSummaryByRange(fromDate, toDate);
			// Same pattern as line (a): a non-null summary is adjusted and added as the row, and
			// otherwise a placeholder is added.
			if (zeroRated != null) {
				zeroRated.setDescription("(b) Outward taxable supplies (zero rated )");
				zeroRated.setSection("3.1");
				zeroRated.setFormCode("GSTR3B31B");
				if (zeroRated.getAdjustment() == null) {
					zeroRated.setAdjustment(0.0);
				}
				if (zeroRated.getAmount() == null) {
					zeroRated.setAmount(0.0);
				}
				zeroRated.setAmount(zeroRated.getAmount() + zeroRated.getAdjustment());
				taxSummaryList.add(zeroRated);
				s3_1.setIntegratedTax(zeroRated.getIntegratedTax());
				s3_1.setCentralTax(zeroRated.getCentralTax());
				s3_1.setStateTax(zeroRated.getStateTax());
				s3_1.setTotalAmount(zeroRated.getAmount());
				s3_1.setTaxableAmount(zeroRated.getTaxableValue());
			} else {
				zeroRated = new TaxSummary();
				zeroRated.setDescription("(b) Outward taxable supplies (zero rated )");
				zeroRated.setSection("3.1");
				zeroRated.setFormCode("GSTR3B31B");
				taxSummaryList.add(zeroRated);
			}
			// The detail's taxes and its amount plus adjustment go onto the zero-rated row, while
			// the row's taxable amount is left as it was.
			if (zeroRatedDetail != null) {
				zeroRated.setIntegratedTax(zeroRatedDetail.getIntegratedTax());
				zeroRated.setCentralTax(zeroRatedDetail.getCentralTax());
				zeroRated.setStateTax(zeroRatedDetail.getStateTax());
				if (zeroRatedDetail.getAdjustment() == null) {
					zeroRatedDetail.setAdjustment(0.0);
				}
				if (zeroRatedDetail.getAmount() == null) {
					zeroRatedDetail.setAmount(0.0);
				}
				zeroRated.setTotalAmount(zeroRatedDetail.getAmount() + zeroRatedDetail.getAdjustment());
				s3_1.setIntegratedTax(zeroRatedDetail.getIntegratedTax());
				s3_1.setCentralTax(zeroRatedDetail.getCentralTax());
				s3_1.setStateTax(zeroRatedDetail.getStateTax());
				s3_1.setTotalAmount(zeroRatedDetail.getAmount() + zeroRatedDetail.getAdjustment());
				s3_1.setTaxableAmount(zeroRatedDetail.getTaxableValue());
			}

			// Line (c) has no lookup of its own. Its amount and adjustment start as whatever a new
			// TaxSummary holds, defaulting to zero when null, and only its taxable amount comes
			// from data, via the two lookups below.
			TaxSummary otherOutward = new TaxSummary();
			otherOutward.setDescription("(c) Other outward supplies (Nil rated, exempted)");
			otherOutward.setSection("3.1");
			otherOutward.setFormCode("GSTR3B31C");
			if (otherOutward.getAdjustment() == null) {
				otherOutward.setAdjustment(0.0);
			}
			if (otherOutward.getAmount() == null) {
				otherOutward.setAmount(0.0);
			}
			otherOutward.setAmount(otherOutward.getAmount() + otherOutward.getAdjustment());
			taxSummaryList.add(otherOutward);
			s3_1.setIntegratedTax(otherOutward.getIntegratedTax());
			s3_1.setCentralTax(otherOutward.getCentralTax());
			s3_1.setStateTax(otherOutward.getStateTax());
			s3_1.setTotalAmount(otherOutward.getAmount());
			// Each of these lookups may return null, and a null counts as zero. For example, 500.0
			// and null give a taxable amount of 500.0.
			Double inward = getDepthTotalByRange(fromDate, toDate);
			Double inwardRate = getDepthAverageByRange(fromDate, toDate);
			if (inward == null) {
				inward = 0.0;
			}
			if (inwardRate == null) {
				inwardRate = 0.0;
			}
			otherOutward.setTaxableAmount(inward + inwardRate);
			s3_1.setTaxableAmount(otherOutward.getTaxableValue());

			// Reverse-charge inward supplies follow the same summary-plus-detail pattern as lines
			// (a) and (b).
			TaxSummary reverseCharge = getCapacitySummaryByRange(fromDate, toDate);
			TaxSummary reverseChargeDetail = getVolumeSummaryByRange(fromDate, toDate);
			if (reverseCharge != null) {
				reverseCharge.setDescription("(d) Inward supplies (liable to reverse charge)");
				reverseCharge.setSection("3.1");
				reverseCharge.setFormCode("GSTR3B31D");
				if (reverseCharge.getAdjustment() == null) {
					reverseCharge.setAdjustment(0.0);
				}
				if (reverseCharge.getAmount() == null) {
					reverseCharge.setAmount(0.0);
				}
				reverseCharge.setAmount(reverseCharge.getAmount() + reverseCharge.getAdjustment());
				taxSummaryList.add(reverseCharge);
				s3_1.setIntegratedTax(reverseCharge.getIntegratedTax());
				s3_1.setCentralTax(reverseCharge.getCentralTax());
				s3_1.setStateTax(reverseCharge.getStateTax());
				s3_1.setTotalAmount(reverseCharge.getAmount());
				s3_1.setTaxableAmount(reverseCharge.getTaxableValue());
			} else {
				reverseCharge = new TaxSummary();
				reverseCharge.setDescription("(d) Inward supplies (liable to reverse charge)");
				reverseCharge.setSection("3.1");
				reverseCharge.setFormCode("GSTR3B31D");
				taxSummaryList.add(reverseCharge);
			}
			// Null taxes, amount and adjustment on the detail are replaced through its setters
			// before they are read below, so the row and the 3.1 header are given zeros rather
			// than nulls for missing figures.
			if (reverseChargeDetail != null) {
				if (reverseChargeDetail.getIntegratedTax() == null) {
					reverseChargeDetail.setIntegratedTaxValue(0.0);

				}
				if (reverseChargeDetail.getCentralTax() == null) {
					reverseChargeDetail.setCentralTaxValue(0.0);
				}
				if (reverseChargeDetail.getStateTax() == null) {
					reverseChargeDetail.setStateTaxValue(0.0);
				}
				if (reverseChargeDetail.getAmount() == null) {
					reverseChargeDetail.setAmount(0.0);
				}
				if (reverseChargeDetail.getAdjustment() == null) {
					reverseChargeDetail.setAdjustment(0.0);
				}
				reverseCharge.setIntegratedTax(reverseChargeDetail.getIntegratedTax());
				reverseCharge.setCentralTax(reverseChargeDetail.getCentralTax());
				reverseCharge.setStateTax(reverseChargeDetail.getStateTax());
				reverseCharge.setTotalAmount(reverseChargeDetail.getAmount() + reverseChargeDetail.getAdjustment());
				reverseCharge.setTaxableAmount(reverseChargeDetail.getTaxableValue());
				s3_1.setIntegratedTax(reverseChargeDetail.getIntegratedTax());
				s3_1.setCentralTax(reverseChargeDetail.getCentralTax());
				s3_1.setStateTax(reverseChargeDetail.getStateTax());
				s3_1.setTotalAmount(reverseChargeDetail.getAmount() + reverseChargeDetail.getAdjustment());
				s3_1.setTaxableAmount(outwardTaxableDetail != null ? outwardTaxableDetail.getTaxableValue() : null);
			}

			// Line (e) is always a bare row, with no form code and no figures.
			TaxSummary nonGstOutward = new TaxSummary();
			nonGstOutward.setDescription("(e) Non-GST outward supplies");
			nonGstOutward.setSection("3.1");

			taxSummaryList.add(nonGstOutward);

			// Header row for section 3.2. Its supply rows also carry per-party item lists in an
			// ItcDetailList, built from two list lookups each.
			TaxSummary s3_2 = new TaxSummary();
			s3_2.setHeader(Boolean.TRUE);
			s3_2.setSection("3.2");
			s3_2.setDescription("3.2 Inter State of Supply");
			taxSummaryList.add(s3_2);
			// Collects the items for the unregistered-persons row. Rows from both list lookups are
			// merged here, with membership decided by InterStateGstSummary's equals method.
			List<InterStateGstSummary> interStateGstSummaryList = new ArrayList<InterStateGstSummary>();
			TaxSummary unregistered = getTaxSummary(gstin, fromDate, toDate);
			TaxSummary unregisteredDetail = getVisitSummaryByRange(gstin, fromDate, toDate);
			List<InterStateGstSummary> unregisteredItems = getInterStatePurchaseSummary(gstin, fromDate, toDate);
			List<InterStateGstSummary> unregisteredKeyedItems = listByKeyInRange(gstin, fromDate, toDate);

			// A non-null summary becomes the row after its amount is adjusted. Otherwise a
			// placeholder is added so the row is still present to hold the item list attached at
			// the end of this block.
			if (unregistered != null) {
				unregistered.setDescription("Supplies made to unregistered Persons");
				unregistered.setSection("3.2");
				unregistered.setFormCode("GSTR3B32A");
				if (unregistered.getAdjustment() == null) {
					unregistered.setAdjustment(0.0);
				}
				if (unregistered.getAmount() == null) {
					unregistered.setAmount(0.0);
				}
				unregistered.setAmount(unregistered.getAmount() + unregistered.getAdjustment());

				taxSummaryList.add(unregistered);
				s3_2.setIntegratedTax(unregistered.getIntegratedTax());
				s3_2.setCentralTax(unregistered.getCentralTax());
				s3_2.setStateTax(unregistered.getStateTax());
				s3_2.setStateTax(unregistered.getIntegratedTax());
				s3_2.setTotalAmount(unregistered.getAmount());
				s3_2.setTaxableAmount(unregistered.getTaxableValue());
			} else {
				unregistered = new TaxSummary();
				unregistered.setDescription("Supplies made to unregistered Persons");
				unregistered.setSection("3.2");
				unregistered.setFormCode("GSTR3B32A");
				taxSummaryList.add(unregistered);
			}

			// Detail figures replace the row's taxes and taxable amount, and its amount plus
			// adjustment becomes the row's total amount.
			if (unregisteredDetail != null) {
				if (unregisteredDetail.getAdjustment() == null) {
					unregisteredDetail.setAdjustment(0.0);
				}
				if (unregisteredDetail.getAmount() == null) {
					unregisteredDetail.setAmount(0.0);
				}
				unregistered.setTotalAmount(unregisteredDetail.getAmount() + unregisteredDetail.getAdjustment());
				unregistered.setCentralTax(unregisteredDetail.getCentralTax());
				unregistered.setStateTax(unregisteredDetail.getStateTax());
				unregistered.setIntegratedTax(unregisteredDetail.getIntegratedTax());
				unregistered.setTaxableAmount(unregisteredDetail.getTaxableValue());

				s3_2.setIntegratedTax(unregisteredDetail.getIntegratedTax());
				s3_2.setCentralTax(unregisteredDetail.getCentralTax());
				s3_2.setStateTax(unregisteredDetail.getStateTax());
				s3_2.setStateTax(unregisteredDetail.getIntegratedTax());
				s3_2.setTotalAmount(unregisteredDetail.getAmount() + unregisteredDetail.getAdjustment());
				s3_2.setTaxableAmount(unregisteredDetail.getTaxableValue());
			}

			// An item not yet in the list is added as it is, apart from the state-tax setter. An
			// item that equals one already collected overwrites that entry's taxes, GSTIN, exempt
			// and nil amounts, and sets its total to the incoming amount plus adjustment. For
			// example, an incoming item with amount 200.0 and adjustment null sets the total to
			// 200.0.
			if (unregisteredItems != null) {
				if (!CollectionUtils.isEmpty(unregisteredItems)) {
					for (InterStateGstSummary interStatePurchaseSummary : unregisteredItems) {
						if (!interStateGstSummaryList.contains(interStatePurchaseSummary)) {
							interStatePurchaseSummary.setStateTax(interStatePurchaseSummary.getIntegratedTax());
							interStateGstSummaryList.add(interStatePurchaseSummary);
						} else {
							InterStateGstSummary gstSummary = interStateGstSummaryList
									.get(interStateGstSummaryList.indexOf(interStatePurchaseSummary));
							gstSummary.setIntegratedTax(interStatePurchaseSummary.getIntegratedTax());
							gstSummary.setCentralTax(interStatePurchaseSummary.getCentralTax());
							gstSummary.setStateTax(interStatePurchaseSummary.getStateTax());
							gstSummary.setStateTax(interStatePurchaseSummary.getIntegratedTax());
							gstSummary.setGstin(interStatePurchaseSummary.getGstin());
							gstSummary.setExemptAmount(interStatePurchaseSummary.getExemptAmount());
							gstSummary.setNilAmount(interStatePurchaseSummary.getNilAmount());
							if (interStatePurchaseSummary.getAmount() == null) {
								interStatePurchaseSummary.setAmount(0.0);
							}
							if (interStatePurchaseSummary.getAdjustment() == null) {
								interStatePurchaseSummary.setAdjustment(0.0);
							}
							gstSummary
									.setTotalAmount(interStatePurchaseSummary.getAmount() + interStatePurchaseSummary.getAdjustment());
						}
					}
				}
			}

			// The second lookup is merged into the same list by the same rules, so when both
			// lookups return an equal item, this lookup's figures are the ones that remain.
			if (unregisteredKeyedItems != null) {
				if (!CollectionUtils.isEmpty(unregisteredKeyedItems)) {
					for (InterStateGstSummary interStateGstSummary : unregisteredKeyedItems) {
						if (!interStateGstSummaryList.contains(interStateGstSummary)) {
							interStateGstSummary.setStateTax(interStateGstSummary.getIntegratedTax());
							interStateGstSummaryList.add(interStateGstSummary);
						} else {
							InterStateGstSummary gstSummary = interStateGstSummaryList
									.get(interStateGstSummaryList.indexOf(interStateGstSummary));
							gstSummary.setIntegratedTax(interStateGstSummary.getIntegratedTax());
							gstSummary.setCentralTax(interStateGstSummary.getCentralTax());
							gstSummary.setStateTax(interStateGstSummary.getStateTax());
							gstSummary.setStateTax(interStateGstSummary.getIntegratedTax());
							gstSummary.setGstin(interStateGstSummary.getGstin());
							gstSummary.setExemptAmount(interStateGstSummary.getExemptAmount());
							gstSummary.setNilAmount(interStateGstSummary.getNilAmount());
							if (interStateGstSummary.getAmount() == null) {
								interStateGstSummary.setAmount(0.0);
							}
							if (interStateGstSummary.getAdjustment() == null) {
								interStateGstSummary.setAdjustment(0.0);
							}
							gstSummary.setTotalAmount(interStateGstSummary.getAmount() + interStateGstSummary.getAdjustment());
						}
					}
				}
			}

			// An empty merge still gets one blank InterStateGstSummary, so the row's item list
			// always has at least one element.
			ItcDetailList itcDetailList1 = new ItcDetailList();
			if (CollectionUtils.isEmpty(interStateGstSummaryList)) {
				interStateGstSummaryList.add(new InterStateGstSummary());
				itcDetailList1.setItems(interStateGstSummaryList);
			} else {
				itcDetailList1.setItems(interStateGstSummaryList);
			}
			unregistered.setItcDetails(itcDetailList1);

			// Composition-taxable-person supplies use the same four-lookup pattern as the
			// unregistered row, with their own item list.
			TaxSummary composition = getQueryIgstTotalsPlaceholder(gstin, fromDate, toDate);
			List<InterStateGstSummary> interStateGstSummaryList1 = new ArrayList<InterStateGstSummary>();
			TaxSummary compositionDetail = getTaxTotalsForParty(gstin, fromDate, toDate);
			List<InterStateGstSummary> compositionRefunds = findRefundsByProductRange(gstin, fromDate, toDate);
			List<InterStateGstSummary> compositionItems = getInterStateGstSummary(gstin, fromDate, toDate);
			// Here the adjustment is folded into the amount before the description and codes are
			// set. The result matches the other rows, because these setters do not touch amount.
			if (composition != null) {
				if (composition.getAdjustment() == null) {
					composition.setAdjustment(0.0);
				}
				if (composition.getAmount() == null) {
					composition.setAmount(0.0);
				}
				composition.setAmount(composition.getAmount() + composition.getAdjustment());
				composition.setDescription("Supplies made to Composition Taxable Person");
				composition.setSection("3.2");
				composition.setFormCode("GSTR3B32B");

				taxSummaryList.add(composition);
				s3_2.setIntegratedTax(composition.getIntegratedTax());
				s3_2.setCentralTax(composition.getCentralTax());
				s3_2.setStateTax(composition.getStateTax());
				s3_2.setStateTax(composition.getIntegratedTax());
				s3_2.setTotalAmount(composition.getAmount());
				s3_2.setTaxableAmount(composition.getTaxableValue());
			} else {
				composition = new TaxSummary();
				composition.setDescription("Supplies made to Composition Taxable Person");
				composition.setSection("3.2");
				composition.setFormCode("GSTR3B32B");

				taxSummaryList.add(composition);
			}
			// Detail figures replace the row's taxes and total amount, but unlike the unregistered
			// row, its taxable amount is not copied.
			if (compositionDetail != null) {
				if (compositionDetail.getAdjustment() == null) {
					compositionDetail.setAdjustment(0.0);
				}
				if (compositionDetail.getAmount() == null) {
					compositionDetail.setAmount(0.0);
				}
				composition.setTotalAmount(compositionDetail.getAmount() + compositionDetail.getAdjustment());
				composition.setCentralTax(compositionDetail.getCentralTax());
				composition.setIntegratedTax(compositionDetail.getIntegratedTax());
				composition.setStateTax(compositionDetail.getStateTax());

				s3_2.setIntegratedTax(compositionDetail.getIntegratedTax());
				s3_2.setCentralTax(compositionDetail.getCentralTax());
				s3_2.setStateTax(compositionDetail.getStateTax());
				s3_2.setStateTax(compositionDetail.getIntegratedTax());
				s3_2.setTotalAmount(compositionDetail.getAmount() + compositionDetail.getAdjustment());
				s3_2.setTaxableAmount(compositionDetail.getTaxableValue());
			}

			// The merge works like the section-3.2 merge above, except that a repeated item sets
			// the existing entry's amount, not its total amount, to the incoming adjustment plus
			// amount, and does not copy integrated tax.
			if (compositionRefunds != null) {
				if (!CollectionUtils.isEmpty(compositionRefunds)) {
					for (InterStateGstSummary refund : compositionRefunds) {
						if (!interStateGstSummaryList1.contains(refund)) {
							refund.setStateTax(refund.getIntegratedTax());
							interStateGstSummaryList1.add(refund);
						} else {
							InterStateGstSummary interStateGstSummary = interStateGstSummaryList1
									.get(interStateGstSummaryList1.indexOf(refund));

							interStateGstSummary.setCentralTax(refund.getCentralTax());
							interStateGstSummary.setStateTax(refund.getStateTax());
							interStateGstSummary.setStateTax(refund.getIntegratedTax());
							interStateGstSummary.setGstin(refund.getGstin());
							interStateGstSummary.setNilAmount(refund.getNilAmount());
							interStateGstSummary.setExemptAmount(refund.getExemptAmount());

							if (refund.getAdjustment() == null) {
								refund.setAdjustment(0.0);
							}
							if (refund.getAmount() == null) {
								refund.setAmount(0.0);
							}
							interStateGstSummary.setAmount(refund.getAdjustment() + refund.getAmount());
						}
					}
				}
			}

			// The second list is merged by the same rules, and items seen in both lists keep the
			// figures from this one.
			if (compositionItems != null) {
				if (!CollectionUtils.isEmpty(compositionItems)) {
					for (InterStateGstSummary interStateGstSummary : compositionItems) {
						if (!interStateGstSummaryList1.contains(interStateGstSummary)) {
							interStateGstSummary.setStateTax(interStateGstSummary.getIntegratedTax());
							interStateGstSummaryList1.add(interStateGstSummary);
						} else {
							InterStateGstSummary interStateGstSummary1 = interStateGstSummaryList1
									.get(interStateGstSummaryList1.indexOf(interStateGstSummary));

							interStateGstSummary1.setCentralTax(interStateGstSummary.getCentralTax());
							interStateGstSummary1.setStateTax(interStateGstSummary.getStateTax());
							interStateGstSummary1.setStateTax(interStateGstSummary.getIntegratedTax());
							interStateGstSummary1.setGstin(interStateGstSummary.getGstin());
							interStateGstSummary1.setNilAmount(interStateGstSummary.getNilAmount());
							interStateGstSummary1.setExemptAmount(interStateGstSummary.getExemptAmount());

							if (interStateGstSummary.getAdjustment() == null) {
								interStateGstSummary.setAdjustment(0.0);
							}
							if (interStateGstSummary.getAmount() == null) {
								interStateGstSummary.setAmount(0.0);
							}
							interStateGstSummary1
									.setAmount(interStateGstSummary.getAdjustment() + interStateGstSummary.getAmount());
						}
					}
				}
			}

			// As with the unregistered row, an empty list gets one blank item before it is
			// attached.
			ItcDetailList itcDetailList2 = new ItcDetailList();
			if (CollectionUtils.isEmpty(interStateGstSummaryList1)) {
				interStateGstSummaryList1.add(new InterStateGstSummary());
				itcDetailList2.setItems(interStateGstSummaryList1);
			} else {
				itcDetailList2.setItems(interStateGstSummaryList1);
			}
			composition.setItcDetails(itcDetailList2);

			// UIN holders have no lookup, so the row is a placeholder carrying a one-item blank
			// list so that it has the same shape as the other 3.2 rows.
			TaxSummary uinHolders = new TaxSummary();
			uinHolders.setDescription("Supplies made to UIN Holders");
			uinHolders.setSection("3.2");
			taxSummaryList.add(uinHolders);
			ItcDetailList itcDetailList3 = new ItcDetailList();
			List<InterStateGstSummary> uinHolderItems = new ArrayList<InterStateGstSummary>();
			uinHolderItems.add(new InterStateGstSummary());
			itcDetailList3.setItems(uinHolderItems);
			uinHolders.setItcDetails(itcDetailList3);

			// Header row for section 4, followed by the bare row (A) that the ITC sub-rows sit
			// under.
			TaxSummary s4 = new TaxSummary();
			s4.setHeader(Boolean.TRUE);
			s4.setSection("4");
			s4.setDescription("4. Eligible ITC");
			taxSummaryList.add(s4);

			TaxSummary itcAvailable = new TaxSummary();
			itcAvailable.setDescription("(A) ITC Available (whether in full or part)");
			itcAvailable.setSection("4");
			taxSummaryList.add(itcAvailable);

			// Running totals over the ITC sub-rows (import of goods, import of service, reverse
			// charge and all other ITC). They are written into row (C) after all of those rows are
			// processed.
			double stateTaxTotal = 0.0;
			double centralTaxTotal = 0.0;
			double integratedTaxTotal = 0.0;
			double amountTotal = 0.0;

			new TaxSummary();

			TaxSummary importGoods = getTrafficByDateRange(fromDate, toDate);
			TaxSummary importGoodsDetail = getTrafficByRange(fromDate, toDate);

			if (importGoods != null) {
				importGoods.setDescription("(1) Import of goods");
				importGoods.setSection("4");
				importGoods.setFormCode("GSTR3B4A1");

				// When the detail is present, its taxes replace the summary's before the totals
				// are updated, so the totals reflect the detail figures.
				if (importGoodsDetail != null) {
					importGoods.setStateTax(importGoodsDetail.getStateTax());
					importGoods.setCentralTax(importGoodsDetail.getCentralTax());
					importGoods.setIntegratedTax(importGoodsDetail.getIntegratedTax());
					importGoods.setTotalAmount(importGoodsDetail.getAdjustment());
					importGoods.setTotalAmount(importGoodsDetail.getAmount());
					importGoods.setTaxableAmount(importGoodsDetail.getTaxableValue());
				}

				// Each tax is added only when non-null. For example, integrated tax of 50.0 here,
				// 20.0 on import of service, 5.0 on reverse charge and 10.0 plus 15.0 from the
				// other-ITC lists give 100.0 in row (C).
				if (importGoods.getStateTax() != null) {
					stateTaxTotal = stateTaxTotal + importGoods.getStateTax();
				}

				if (importGoods.getCentralTax() != null) {
					centralTaxTotal = centralTaxTotal + importGoods.getCentralTax();
				}

				if (importGoods.getIntegratedTax() != null) {
					integratedTaxTotal = integratedTaxTotal + importGoods.getIntegratedTax();
				}
				// The amount is normalized and adjusted before it is added to amountTotal, so the
				// total includes the adjustment. An amount of 300.0 with an adjustment of 25.0
				// adds 325.0.
				if (importGoods.getAdjustment() == null) {
					importGoods.setAdjustment(0.0);
				}
				if (importGoods.getAmount() == null) {
					importGoods.setAmount(0.0);
				}
				importGoods.setAmount(importGoods.getAmount() + importGoods.getAdjustment());
				if (importGoods.getAmount() != null) {
					amountTotal = amountTotal + importGoods.getAmount();
				}

				taxSummaryList.add(importGoods);

				s4.setIntegratedTax(importGoods.getIntegratedTax());
				s4.setCentralTax(importGoods.getCentralTax());
				s4.setStateTax(importGoods.getStateTax());
				s4.setTotalAmount(importGoods.getAmount());
			} else {
				importGoods = new TaxSummary();
				importGoods.setDescription("(1) Import of goods");
				importGoods.setSection("4");
				importGoods.setFormCode("GSTR3B4A1");
				taxSummaryList.add(importGoods);
			}

			new TaxSummary();
			TaxSummary importService = getCostByDateRange(fromDate, toDate);
			TaxSummary importServiceDetail = getTrafficByTripRange(fromDate, toDate);

			// Import of service works like import of goods: the detail overrides the taxes, then
			// the totals and the adjusted amount are updated.
			if (importService != null) {
				importService.setDescription("(2) Import of service");
				importService.setSection("4");
				importService.setFormCode("GSTR3B4A2");

				if (importServiceDetail != null) {
					importService.setStateTax(importServiceDetail.getStateTax());
					importService.setCentralTax(importServiceDetail.getCentralTax());
					importService.setIntegratedTax(importServiceDetail.getIntegratedTax());
					importService.setTotalAmount(importServiceDetail.getAdjustment());
					importService.setTotalAmount(importServiceDetail.getAmount());
				}

				if (importService.getStateTax() != null) {
					stateTaxTotal = stateTaxTotal + importService.getStateTax();
				}

				if (importService.getCentralTax() != null) {
					centralTaxTotal = centralTaxTotal + importService.getCentralTax();
				}

				if (importService.getIntegratedTax() != null) {
					integratedTaxTotal = integratedTaxTotal + importService.getIntegratedTax();
				}

				if (importService.getAdjustment() == null) {
					importService.setAdjustment(0.0);
				}
				if (importService.getAmount() == null) {
					importService.setAmount(0.0);
				}
				importService.setAmount(importService.getAmount() + importService.getAdjustment());
				if (importService.getAmount() != null) {
					amountTotal = amountTotal + importService.getAmount();
				}

				taxSummaryList.add(importService);

				s4.setIntegratedTax(importService.getIntegratedTax());
				s4.setCentralTax(importService.getCentralTax());
				s4.setStateTax(importService.getStateTax());
				s4.setTotalAmount(importService.getAmount());
			} else {
				importService = new TaxSummary();
				importService.setDescription("(2) Import of service");
				importService.setSection("4");
				importService.setFormCode("GSTR3B4A2");
				taxSummaryList.add(importService);
			}

			new TaxSummary();
			TaxSummary reverseChargeItc = getEventSummaryByRange(fromDate, toDate);
			TaxSummary reverseChargeItcDetail = getEventDetailByRange(fromDate, toDate);
			// This row is always added whether or not the summary exists. When it is missing, a
			// new row with a zero total amount takes its place.
			if (reverseChargeItc != null) {
				reverseChargeItc.setTotalAmount(reverseChargeItc.getAdjustment());
			} else {
				reverseChargeItc = new TaxSummary();
				reverseChargeItc.setTotalAmount(0.0);
			}
			reverseChargeItc.setDescription("(3) Inward supplies liable to reverse charge (other than 1 & 2 above)");
			reverseChargeItc.setSection("4");
			reverseChargeItc.setFormCode("GSTR3B4A3");
			taxSummaryList.add(reverseChargeItc);

			// When the detail is present, its taxes replace the row's before the totals below read
			// them.
			if (reverseChargeItcDetail != null) {
				reverseChargeItc.setStateTax(reverseChargeItcDetail.getStateTax());
				reverseChargeItc.setCentralTax(reverseChargeItcDetail.getCentralTax());
				reverseChargeItc.setIntegratedTax(reverseChargeItcDetail.getIntegratedTax());
				reverseChargeItc.setTotalAmount(reverseChargeItcDetail.getAdjustment());
				reverseChargeItc.setTotalAmount(reverseChargeItcDetail.getAmount());
			}

			if (reverseChargeItc.getStateTax() != null) {
				stateTaxTotal = stateTaxTotal + reverseChargeItc.getStateTax();
			}

			if (reverseChargeItc.getCentralTax() != null) {
				centralTaxTotal = centralTaxTotal + reverseChargeItc.getCentralTax();
			}

			if (reverseChargeItc.getIntegratedTax() != null) {
				integratedTaxTotal = integratedTaxTotal + reverseChargeItc.getIntegratedTax();
			}

			// The amount here is not normalized or adjusted first, so a null amount adds nothing
			// to amountTotal. It is set to zero only afterwards, for the header copy.
			if (reverseChargeItc.getAmount() != null) {
				amountTotal = amountTotal + reverseChargeItc.getAmount();
			}

			s4.setIntegratedTax(reverseChargeItc.getIntegratedTax());
			s4.setCentralTax(reverseChargeItc.getCentralTax());
			s4.setStateTax(reverseChargeItc.getStateTax());
			if (reverseChargeItc.getAmount() == null) {
				reverseChargeItc.setAmount(0.0);
			}
			s4.setTotalAmount(reverseChargeItc.getAmount());

			// ISD inward supplies have no lookup and stay a bare row.
			TaxSummary isdInward = new TaxSummary();
			isdInward.setDescription("(4) Inward supplies from ISD");
			isdInward.setSection("4");
			taxSummaryList.add(isdInward);

			// Row (5) is added to the list before it is filled. The loops below still change it,
			// because the list holds the same object.
			TaxSummary otherItc = new TaxSummary();
			List<TaxSummary> otherItcList = getOtherItcListByRange(fromDate, toDate);
			List<TaxSummary> otherItcExtraList = getOtherItcExtraListByRange(fromDate, toDate);
			otherItc.setDescription("(5) All other ITC ");
			otherItc.setSection("4");
			otherItc.setFormCode("GSTR3B4A5");
			taxSummaryList.add(otherItc);

			// Every non-null tax and adjusted amount from each entry is added to the running
			// totals. The row itself ends up holding the figures of the last entry that had each
			// one. For example, two entries with state tax 4.0 and 6.0 add 10.0 to stateTaxTotal
			// and leave 6.0 on the row.
			if (otherItcList != null) {
				if (!CollectionUtils.isEmpty(otherItcList)) {
					for (TaxSummary values : otherItcList) {
						if (values.getStateTax() != null) {
							stateTaxTotal = stateTaxTotal + values.getStateTax();
							otherItc.setStateTax(values.getStateTax());
						}
						if (values.getCentralTax() != null) {
							centralTaxTotal = centralTaxTotal + values.getCentralTax();
							otherItc.setCentralTax(values.getCentralTax());
						}
						if (values.getIntegratedTax() != null) {
							integratedTaxTotal = integratedTaxTotal + values.getIntegratedTax();
							otherItc.setIntegratedTax(values.getIntegratedTax());
						}
						if (values.getAdjustment() == null) {
							values.setAdjustment(0.0);
						}
						if (values.getAmount() == null) {
							values.setAmount(0.0);
						}
						values.setAmount(values.getAmount() + values.getAdjustment());
						if (values.getAmount() != null) {
							amountTotal = amountTotal + values.getAmount();
							otherItc.setTotalAmount(values.getAmount());
						}
					}
				}
			}

			// Entries from the second list are handled the same way and go into the same totals
			// and the same row.
			if (otherItcExtraList != null) {
				if (!CollectionUtils.isEmpty(otherItcExtraList)) {
					for (TaxSummary values : otherItcExtraList) {
						if (values.getStateTax() != null) {
							stateTaxTotal = stateTaxTotal + values.getStateTax();
							otherItc.setStateTax(values.getStateTax());
						}
						if (values.getCentralTax() != null) {
							centralTaxTotal = centralTaxTotal + values.getCentralTax();
							otherItc.setCentralTax(values.getCentralTax());
						}
						if (values.getIntegratedTax() != null) {
							integratedTaxTotal = integratedTaxTotal + values.getIntegratedTax();
							otherItc.setIntegratedTax(values.getIntegratedTax());
						}
						if (values.getAdjustment() == null) {
							values.setAdjustment(0.0);
						}
						if (values.getAmount() == null) {
							values.setAmount(0.0);
						}
						values.setAmount(values.getAmount() + values.getAdjustment());
						if (values.getAmount() != null) {
							amountTotal = amountTotal + values.getAmount();
							otherItc.setTotalAmount(values.getAmount());
						}
					}
				}
			}
			s4.setIntegratedTax(otherItc.getIntegratedTax());
			s4.setCentralTax(otherItc.getCentralTax());
			s4.setStateTax(otherItc.getStateTax());
			s4.setTotalAmount(otherItc.getAmount());

			// The reversal rows (B), (1) and (2) are fixed labels with no figures. s5 is reused as
			// a fresh object for each row.
			TaxSummary s5 = new TaxSummary();
			s5.setDescription("(B) ITC Reversed");
			s5.setSection("4");
			taxSummaryList.add(s5);

			s5 = new TaxSummary();
			s5.setDescription("(1) As per Rule 42 & 43 of CGST/SGST rules");
			s5.setSection("4");
			taxSummaryList.add(s5);

			s5 = new TaxSummary();
			s5.setDescription("(2) Others");
			s5.setSection("4");
			taxSummaryList.add(s5);

			// Row (C) receives the four running totals gathered from the section-4 sub-rows above.
			s5 = new TaxSummary();
			s5.setStateTaxValue(stateTaxTotal);
			s5.setCentralTaxValue(centralTaxTotal);
			s5.setAmount(amountTotal);
			s5.setIntegratedTaxValue(integratedTaxTotal);
			s5.setDescription("(C) Net ITC Available (A) - (B)");
			s5.setSection("4");
			taxSummaryList.add(s5);

			// The ineligible-ITC rows (D), (1) and (2) are fixed labels with no figures.
			s5 = new TaxSummary();
			s5.setDescription("(D) Ineligible ITC ");
			s5.setSection("4");
			taxSummaryList.add(s5);

			s5 = new TaxSummary();
			s5.setDescription("(1) As per section 17(5)");
			s5.setSection("4");
			taxSummaryList.add(s5);

			s5 = new TaxSummary();
			s5.setDescription("(2) Others ");
			s5.setSection("4");
			taxSummaryList.add(s5);

			// Header row for section 5. It is given the nil and exempt totals once the supplier
			// rows have been classified.
			TaxSummary section5 = new TaxSummary();
			section5.setHeader(Boolean.TRUE);
			section5.setSection("5");
			section5.setDescription("5. Exempt, nil-rated and Non-GST inward supplies");
			taxSummaryList.add(section5);

			// nil and exm sum taxable values across the three lookups, and taxSumKeys records
			// which keys have already been counted.
			double nil = 0.0;
			double exm = 0.0;
			List<TaxSummary> taxSummaryList5 = new ArrayList<TaxSummary>();
			// The three lists are joined in nil, exempt, non-GST order. When keys repeat, only the
			// first occurrence is counted, so this order decides which row wins.
			List<TaxSummary> nilList = getNilSummaryPlaceholder(gstin, fromDate, toDate);
			List<TaxSummary> exemptList = getExemptSummaryPlaceholder(gstin, fromDate, toDate);
			List<TaxSummary> nonGstList = getNonGstSummaryPlaceholder(gstin, fromDate, toDate);
			List<String> taxSumKeys = new ArrayList<String>();

			if (nilList != null) {
				if (!CollectionUtils.isEmpty(nilList)) {
					taxSummaryList5.addAll(nilList);
				}
			}

			if (exemptList != null) {
				if (!CollectionUtils.isEmpty(exemptList)) {
					taxSummaryList5.addAll(exemptList);
				}
			}

			if (nonGstList != null) {
				if (!CollectionUtils.isEmpty(nonGstList)) {
					taxSummaryList5.addAll(nonGstList);
				}
			}

			// Entries from the own GSTIN count as nil rated, all others as exempt
			if (!CollectionUtils.isEmpty(taxSummaryList5)) {
				for (TaxSummary taxSummary : taxSummaryList5) {
					// Rows with a null key are skipped. The seen-check is a substring test on the
					// list's printed form, so a key contained in an earlier key, such as "12"
					// after "A123", is also treated as already seen. For example, rows (k1, own,
					// 100.0), (k2, other, 40.0), (k3, no GSTIN, 10.0) and (k1, own, 100.0) give
					// nil 100.0 and exm 50.0.
					if (taxSummary.getKey() != null && !taxSumKeys.toString().contains(taxSummary.getKey())) {
						taxSumKeys.add(taxSummary.getKey());
						if (taxSummary.getGstin() != null) {
							// gstin must be non-null at this point. A null gstin makes this call
							// throw, and the catch block ends the build.
							if (gstin.equals(taxSummary.getGstin())) {
								if (taxSummary.getTaxableValue() != null) {
									nil += taxSummary.getTaxableValue();
								}
							} else {
								if (taxSummary.getTaxableValue() != null) {
									exm += taxSummary.getTaxableValue();
								}
							}
						} else {
							if (taxSummary.getTaxableValue() != null) {
								exm += taxSummary.getTaxableValue();
							}
						}
					}
				}
			}

			// The single composition, exempt and nil row carries the two sums, and the section
			// header repeats them as its totals.
			s5 = new TaxSummary();
			s5.setExemptAmount(exm);
			s5.setNilAmount(nil);
			s5.setDescription("From a supplier under composition scheme, Exempt and Nil rated supply ");
			s5.setSection("5");
			s5.setFormCode("GSTR3B5");
			taxSummaryList.add(s5);
			section5.setExemptTotal(s5.getExemptAmount());
			section5.setNilTotal(s5.getNilAmount());

			// Non-GST supply and the 5.1 interest and late-fee rows are fixed labels with no
			// figures.
			s5 = new TaxSummary();
			s5.setDescription("Non GST supply");
			s5.setSection("5");
			taxSummaryList.add(s5);

			s5 = new TaxSummary();
			s5.setDescription("5.1 Interest and Late fee for previous tax period");
			s5.setHeader(Boolean.TRUE);
			s5.setSection("5.1");
			taxSummaryList.add(s5);

			s5 = new TaxSummary();
			s5.setDescription("Interest");
			s5.setSection("5.1");
			taxSummaryList.add(s5);

			s5 = new TaxSummary();
			s5.setDescription("Late Fees ");
			s5.setSection("5.1");
			taxSummaryList.add(s5);

			// The last pass runs over every row in report order. Each non-null figure is rounded
			// by formatting it with amountFormat and parsing the text back. For example, with a
			// two-decimal pattern, 1234.567 becomes "1234.57" and then 1234.57.
			if (!CollectionUtils.isEmpty(taxSummaryList)) {
				for (TaxSummary taxSummary6 : taxSummaryList) {
					if (taxSummary6.getTaxableValue() != null) {
						taxSummary6.setTaxableValue(
								Double.valueOf(this.amountFormat.format(taxSummary6.getTaxableValue())));
					}
					if (taxSummary6.getStateTax() != null) {
						taxSummary6.setStateTaxValue(
								Double.valueOf(this.amountFormat.format(taxSummary6.getStateTax())));
					}
					if (taxSummary6.getCentralTax() != null) {
						taxSummary6.setCentralTaxValue(
								Double.valueOf(this.amountFormat.format(taxSummary6.getCentralTax())));
					}
					if (taxSummary6.getAmount() != null) {
						taxSummary6.setAmount(Double.valueOf(this.amountFormat.format(taxSummary6.getAmount())));
					}
					if (taxSummary6.getIntegratedTax() != null) {
						taxSummary6.setIntegratedTaxValue(
								Double.valueOf(this.amountFormat.format(taxSummary6.getIntegratedTax())));
					}
					if (taxSummary6.getExemptAmount() != null) {
						taxSummary6.setExemptAmount(
								Double.valueOf(this.amountFormat.format(taxSummary6.getExemptAmount())));
					}
					if (taxSummary6.getNilAmount() != null) {
						taxSummary6.setNilAmount(Double.valueOf(this.amountFormat.format(taxSummary6.getNilAmount())));
					}

					// Each row becomes the details of one entry. Its reference is always copied,
					// the flag is copied only when it is true, and place of supply only when it is
					// non-null.
					ReturnEntry returnEntry = new ReturnEntry();
					returnEntry.setDetails(taxSummary6);
					returnEntry.setReference(taxSummary6.getReference());
					if (taxSummary6.getFlagged() != null) {
						if (taxSummary6.getFlagged()) {
							returnEntry.setFlagged(taxSummary6.getFlagged());
						}
					}
					if (taxSummary6.getPlaceOfSupply() != null) {
						returnEntry.setPlaceOfSupply(taxSummary6.getPlaceOfSupply());
					}
					// The entries list is created when the first row arrives, so a build with no
					// rows would leave the summary's entries as they started.
					if (returnSummary.getEntries() == null) {
						List<ReturnEntry> returnEntryList = new ArrayList<ReturnEntry>();
						returnSummary.setEntries(returnEntryList);
						returnSummary.getEntries().add(returnEntry);
					} else {
						returnSummary.getEntries().add(returnEntry);
					}
				}
			}

		} catch (Exception exception) {
			// Only the stack trace is reported, and the caller gets no other signal that the
			// returned summary may be incomplete.
			exception.printStackTrace();
		}
		return returnSummary;
	}
}
