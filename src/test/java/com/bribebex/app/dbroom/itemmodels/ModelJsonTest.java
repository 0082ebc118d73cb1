package com.bribebex.app.dbroom.itemmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import unnamed.NonSerializableFilter;
import unnamed.SkipFieldStrategy;

/** The JSON the models give to the page and the server and take back from them. */
public class ModelJsonTest {

    /** Built as WebAppBridge2 and ConnectionRepository build the Gson they answer the page with. */
    private static Gson bridgeGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        builder.addSerializationExclusionStrategy(new NonSerializableFilter());
        builder.addDeserializationExclusionStrategy(new SkipFieldStrategy());
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        return builder.create();
    }

    @Test
    public void fieldsTravelUnderTheirSerializedNames() {
        Gson gson = bridgeGson();
        LedgerInfoModel party = new LedgerInfoModel();
        party.setPartyName("Asha Traders");
        party.setOutStandingAmount(1250.5);

        JsonObject json = gson.toJsonTree(party).getAsJsonObject();
        assertEquals(1250.5, json.get("amount").getAsDouble(), 0.0);
        assertFalse(json.has("outStandingAmount"));
        assertEquals("Asha Traders", json.get("partyName").getAsString());
        // serializeNulls: the page gets every key, unset ones as null.
        assertTrue(json.get("email").isJsonNull());

        LedgerInfoModel back = gson.fromJson("{\"amount\":40.0,\"partyName\":\"B\"}", LedgerInfoModel.class);
        assertEquals(40.0, back.getOutStandingAmount(), 0.0);
    }

    @Test
    public void exposeWithoutSerializeIsReadButNeverWritten() {
        Gson gson = bridgeGson();
        PartyDetailItemModel party = gson.fromJson("{\"accountId\":\"acc-1\",\"email\":\"a@b.in\"}", PartyDetailItemModel.class);
        assertEquals("acc-1", party.getAccountId());

        JsonObject json = gson.toJsonTree(party).getAsJsonObject();
        assertFalse(json.has("accountId"));
        assertEquals("a@b.in", json.get("email").getAsString());
        // A plain Gson, as the model code's other callers use, still writes it.
        assertTrue(new Gson().toJsonTree(party).getAsJsonObject().has("accountId"));
    }

    @Test
    public void defaultRelationsNameTheChildTableAndColumnTheDeleteCheckReads() {
        String json = "{\"defaultRelations\":[{\"masterTable\":\"products\",\"childTable\":\"inventoryProducts\",\"childColumn\":\"productId\"}]}";
        List<unnamed.DefaultRelationModel> relations =
                new GsonBuilder().create().fromJson(json, DefaultRelationListItem.class).getDefaultRelations();

        assertEquals(1, relations.size());
        assertEquals("inventoryProducts", relations.get(0).getTableName());
        assertEquals("productId", relations.get(0).getColumnName());
    }
}
