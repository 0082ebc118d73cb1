package com.bribebex.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.JsonResultCallback;
import unnamed.ErrorLogger;

/**
 * Fragment whose creation of a view always fails and whose result callback ignores its data.
 */
public class TransactionPosViewFragment extends Fragment implements JsonResultCallback {
    private ArrayList<Map<String, String>> dataList = new ArrayList();
    private Map<String, String> map = new HashMap<>();
    private JSONArray cardsList = new JSONArray();

    @Override
    public final View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle savedInstanceState
    ) {
        try {
            // no view is ever built here; the failure is logged and null is returned
            throw new NullPointerException();
        } catch (Exception e) {
            ErrorLogger.logError(
                    e,
                    new StringBuilder("PosViewFragment onCreateView error ")
            );
        }
        return null;
    }

    /**
     * Builds the item-count label of a non-null list; this fragment has no view to show it in. A
     * null list returns quietly.
     */
    public static void validateItems(
            TransactionPosViewFragment paramPointOfSaleViewFragment,
            List paramList
    ) {
        if (paramList != null) {
            int itemCount = paramList.size();
            new StringBuilder().append(itemCount)
                    .append("Items");
        }
    }

    @Override
    public final void onJsonResult(
            JSONObject paramJSONObject,
            boolean paramBoolean
    ) {
        // The result is turned into a string and discarded; a null object throws here.
        paramJSONObject.toString();
    }
}
