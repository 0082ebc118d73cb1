package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.List;

/** The app's type tokens give Gson the element class, so a JSON array comes back as typed rows. */
public class ModelTypeTokenTest {

    @Test
    public void typeTokenReadsAListOfRowsBack() {
        String json = "[{\"productId\":\"p1\",\"qty\":2.0},{\"productId\":\"p2\",\"qty\":5.5}]";
        List<InventoryProduct> rows = new Gson().fromJson(json, new InventoryProductListToken().getType());

        assertEquals(2, rows.size());
        InventoryProduct second = rows.get(1);
        assertEquals("p2", second.getProductId());
        assertEquals(5.5, second.getQty(), 0.0);
    }
}
