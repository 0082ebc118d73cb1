package unnamed;

import java.util.List;

/**
 * Keeps List<CountryItem> in the superclass signature for loadCountries' getType().
 */
class CountryListTypeToken extends TypeTokenBase<List<CountryItem>> {
    public CountryListTypeToken() {}
}
