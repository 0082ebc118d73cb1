package unnamed;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A saved bill's invoice data, as the page reads it with getData("InvoiceData") to print or edit it. */
@RunWith(RobolectricTestRunner.class)
public class ModelInvoiceDataTest {
    private PageTestHarness page;

    @Before
    public void openBusiness() {
        page = new PageTestHarness("modelinvoice1");
        page.call(() -> page.db().execSQL("INSERT INTO accounts (accountId, name, groupTypeId) VALUES ('acc-s', 'Sigma Supplies', 102)"));
    }

    @After
    public void closeBusiness() {
        page.close();
    }

    /** A purchase saved as eligible for input tax credit reads back with that flag under its own key. */
    @Test
    public void aPurchasesItcFlagReadsBackUnderItsKey() throws InterruptedException {
        String date = "\"2024-04-08T10:00:00.000\"";
        page.call(() -> page.bridge.postData("p1", "Purchase", "{\"transactionId\":\"b1\",\"transactionListId\":20003,\"transactionNumber\":1,"
                + "\"mergeTransactionNumber\":\"PUR-1\",\"transactionDate\":" + date + ",\"partyId\":\"acc-s\",\"amount\":300,\"roundedAmount\":300,"
                + "\"status\":1,\"isItcEligible\":true,\"ledgerAccounts\":[{\"ledgerAccountId\":\"b1-la\",\"accountId\":\"acc-s\",\"amount\":-300,"
                + "\"amountType\":0,\"transactionListId\":20003,\"transactionDate\":" + date + "}]}"));
        page.success("p1");

        page.call(() -> page.bridge.getData("r1", "InvoiceData", "b1"));
        page.told("r1");
        JsonObject details = JsonParser.parseString(page.success("r1")).getAsJsonObject().getAsJsonObject("transactionDetails");
        assertTrue(details.toString(), details.has("isItcEligible") && details.get("isItcEligible").getAsBoolean());
    }
}
