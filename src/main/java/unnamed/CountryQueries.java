package unnamed;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;

/**
 * The countries DAO of MasterDatabase.
 */
public interface CountryQueries {
    LiveData observeCountries();

    LiveData observeCountriesByName(String name);

    ArrayList searchCountries(int limit, int offset, String name);

    ArrayList listCountries(int limit, int offset);
}
