package unnamed;

/**
 * The GSTR-2 B2BUR section that B2bUrReport carries: SalesSummary2 (the reverse-charge purchases
 * from unregistered suppliers) is built as one.
 */
public class DetailedSection {
}
