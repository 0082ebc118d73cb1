/*
 * Keeps small pieces of app state in Android SharedPreferences. Static helpers use the "pref_data"
 * file: a JSON object of per-business boolean flags, two full-backup flags, and two JSON-encoded
 * lists that grow as items are appended. Instances built with a Context use "req_pref_data" and
 * hold a string list under "RTC_REQUEST_LIST". The append methods read the stored JSON through the
 * matching getter, deserialize it with Gson, add the new item and write the whole document back
 * with apply(). saveDeviceId stores the id in a file of its own and then resets the per-business
 * flag object to "{}".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bribebex.app.Application;
import com.bribebex.app.dbroom.itemmodels.BusinessStatItem;
import com.bribebex.app.dbroom.itemmodels.BusinessStatsList;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class BackupPreferences {
    /**
     * Stays null when the no-argument constructor is used, so getRequestList and setRequestList
     * need an instance built with the Context constructor.
     */
    public SharedPreferences prefs = null;
    /**
     * Serializes reads and writes of RTC_REQUEST_LIST within one instance only, because each
     * instance creates its own lock.
     */
    public final Object lock = new Object();

    public BackupPreferences() {
    }

    /**
     * Looks up str as a key in the JSON object stored under "pref_business_for_device_id_change".
     * An absent key gives false, and so does any failure, such as unparseable JSON or a
     * non-boolean value, which is logged first. For example, with {"b1":true} stored, "b1" returns
     * true and "b2" returns false.
     */
    public static boolean getBusinessDeviceIdChangeFlag(Context context, String str) {
        boolean z = false;
        try {
            String string = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE).getString("pref_business_for_device_id_change", "{}");
            JSONObject jSONObject = new JSONObject(string);
            jSONObject.toString();
            if (jSONObject.has(str)) {
                z = jSONObject.getBoolean(str);
            }
            return z;
        } catch (Exception e) {
            ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "getBusinessInfoForDeviceIdChange error: "));
            return false;
        }
    }

    /**
     * Returns the raw stored JSON, or "{}" when nothing is stored. If reading throws, the error is
     * logged and null is returned, because str was never assigned.
     */
    public static String getAppOpenMetrics(Context context) {
        String str = null;
        try {
            str = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE).getString("pref_business_app_open_metrics", "{}");
            return str;
        } catch (Exception e) {
            ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "setLocalAppOpenPreference error: "));
            return str;
        }
    }

    /**
     * Same contract as getAppOpenMetrics: it returns "{}" when the key is unset and null when
     * reading throws.
     */
    public static String getBusinessStats(Context context) {
        String str = null;
        try {
            str = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE).getString("pref_business_stats", "{}");
            return str;
        } catch (Exception e) {
            ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "getLocalBusinessStatsPreference error: "));
            return str;
        }
    }

    /**
     * Returns the server-side flag, which is false when it is unset or when reading fails.
     */
    public static boolean getFullBackupFromServer(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
            sharedPreferences.getBoolean("FULL_BACKUP", false);
            return sharedPreferences.getBoolean("FULL_BACKUP_FROM_SERVER", false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A null id is ignored. After storing the id, the per-business flags are cleared through the
     * application-wide context, so getBusinessDeviceIdChangeFlag returns false for every business
     * until new flags are written.
     */
    public static void saveDeviceId(Context masterListWebAppActivity, String str) {
        if (str != null) {
            try {
                masterListWebAppActivity.getSharedPreferences("pref_device_id", Context.MODE_PRIVATE).edit().putString("pref_device_id", str).apply();
                new BackupPreferences();
                clearBusinessInfoForDeviceIdChange(Application.instance.context);
            } catch (Exception e) {
                SqlBuilder.logError(e, SqlBuilder.buildMessage(e, "BackupPreferences postDeviceId error: "));
            }
        }
    }

    /**
     * Writes "{}" rather than removing the key, so later reads parse an empty object instead of
     * hitting the default.
     */
    public static void clearBusinessInfoForDeviceIdChange(Context context) {
        try {
            Objects.toString(context);
            context.getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit().putString("pref_business_for_device_id_change", "{}").apply();
        } catch (Exception e) {
            ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "setAllBusinessInfoForDeviceIdChange error: "));
        }
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk asynchronously, so a
     * read right after this call already sees the new value.
     */
    public static void setFullBackup(Context context, boolean z) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
            sharedPreferences.edit().putBoolean("FULL_BACKUP", z).apply();
            sharedPreferences.getBoolean("FULL_BACKUP", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the stored container and the new metric are parsed with Gson. A stored "{}"
     * deserializes with a null list, so the first call creates the list. If the new metric's
     * getMCount() is 0, it replaces every stored metric; any other count is appended. For example,
     * [a(2), b(3)] plus c(0) becomes [c]. A null str is ignored, and any parse failure is logged
     * without writing anything.
     */
    public static void addAppOpenMetric(Context context, String str) {
        if (str != null) {
            try {
                String appOpenMetrics = getAppOpenMetrics(context);
                UsageMetricsRequest appOpenMetrics2 = new Gson().fromJson(appOpenMetrics, UsageMetricsRequest.class);
                AppOpenMetric appOpenMetric = new Gson().fromJson(str, AppOpenMetric.class);
                if (appOpenMetrics2.getUsageMetrics() != null) {
                    if (appOpenMetric.getMCount() == 0) {
                        appOpenMetrics2.getUsageMetrics().removeAll(appOpenMetrics2.getUsageMetrics());
                        appOpenMetrics2.getUsageMetrics().add(appOpenMetric);
                    } else {
                        appOpenMetrics2.getUsageMetrics().add(appOpenMetric);
                    }
                } else {
                    appOpenMetrics2.setUsageMetrics(new ArrayList());
                    appOpenMetrics2.getUsageMetrics().add(appOpenMetric);
                }
                context.getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit().putString("pref_business_app_open_metrics", new Gson().toJson(appOpenMetrics2)).apply();
            } catch (Exception e) {
                SqlBuilder.logError(e, SqlBuilder.buildMessage(e, "BackupPreferences setLocalAppOpenPreference error: "));
            }
        }
    }

    /**
     * Works like addAppOpenMetric but always appends, so entries accumulate until the key is
     * overwritten elsewhere. The default "{}" yields a null item list, which the first call
     * creates.
     */
    public static void addBusinessStat(Context context, String str) {
        if (str != null) {
            try {
                String businessStats = getBusinessStats(context);
                BusinessStatsList businessStatsList = new Gson().fromJson(businessStats, BusinessStatsList.class);
                BusinessStatItem businessStatItem = new Gson().fromJson(str, BusinessStatItem.class);
                if (businessStatsList.getBusinessStatItems() != null) {
                    businessStatsList.getBusinessStatItems().add(businessStatItem);
                } else {
                    businessStatsList.setBusinessStatItems(new ArrayList());
                    businessStatsList.getBusinessStatItems().add(businessStatItem);
                }
                context.getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit().putString("pref_business_stats", new Gson().toJson(businessStatsList)).apply();
            } catch (Exception e) {
                SqlBuilder.logError(e, SqlBuilder.buildMessage(e, "BackupPreferences setLocalBusinessStatsPreference error: "));
            }
        }
    }

    public static void setFullBackupFromServer(Context context, boolean z) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
            sharedPreferences.edit().putBoolean("FULL_BACKUP_FROM_SERVER", z).apply();
            sharedPreferences.getBoolean("FULL_BACKUP_FROM_SERVER", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads under the lock with "[]" as the default. Malformed JSON is printed and yields an empty
     * list. A stored "null" also deserializes to null and is replaced by a new empty list, so
     * callers never get null from a read that returns.
     */
    public final List<String> getRequestList() {
        List<String> list = null;
        try {
            synchronized (this.lock){
                list = (List) new GsonBuilder().create().fromJson(this.prefs.getString("RTC_REQUEST_LIST", "[]"), new RequestListLoadToken().getType());
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return list == null ? new ArrayList() : list;
    }

    /**
     * Input that is not a JSON array, such as "{}" or plain text, leaves the previously stored
     * list untouched. Accepted input goes through a Gson round trip, so it is stored in Gson's
     * compact form: "[ \"a\", \"b\" ]" is saved as ["a","b"].
     */
    public final void setRequestList(String str) {
        try {
            synchronized (this.lock){
                try {
                    JsonParser.parseString(str);
                } catch (Exception e) {
                }
                // Only a value that parses as a JSON array is stored.
                boolean isArray;
                try {
                    isArray = JsonParser.parseString(str) instanceof JsonArray;
                } catch (Exception e2) {
                    isArray = false;
                }
                if (isArray) {
                    Gson c = new GsonBuilder().create();
                    List<String> list = (List) c.fromJson(str, new RequestListTypeToken().getType());
                    SharedPreferences.Editor edit = this.prefs.edit();
                    edit.putString("RTC_REQUEST_LIST", c.toJson(list));
                    edit.apply();
                    Objects.toString(list);
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    /**
     * The only constructor that sets prefs, which the instance request-list methods depend on.
     */
    public BackupPreferences(Context context) {
        this.prefs = context.getSharedPreferences("req_pref_data", Context.MODE_PRIVATE);
    }
}
