package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * Keeps List<OrganizationProfile> in the superclass signature for loadCountries' getType().
 */
class CountryListTypeToken extends TypeToken<List<OrganizationProfile>> {
    public CountryListTypeToken() {}
}
