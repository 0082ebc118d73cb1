/*
 * Records app usage and connection data for a business and queues each upload on the ID-token task
 * from AppUtils, handing the API client, payload, business id and BackupPreferences to a success
 * listener. uploadStats builds timestamped app-open metrics from shared preferences and the stored
 * backup time, stores them through BackupPreferences and rebuilds the request from what it
 * returns. syncTransactionSaves saves first-transaction metrics through BusinessRepository unless
 * the pref_data flags show they were already saved. Most of the work runs inside try blocks that
 * print exceptions and return normally.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import com.bribebex.app.Application;
import com.bribebex.rtclib.connectionInfo.ConnectionInfoList;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class StatUploader {
    /**
     * Stores a type 1 metric for this app open, and a type 2 metric for the last backup time when
     * one exists, then queues the stored list, adding a type 3 metric when the stored version code
     * is old.
     */
    public final void uploadStats(String businessId, BackupPreferences instance) {
        try {
            String pref_device_id = "pref_device_id";
            SharedPreferences sharedPreferences = Application.instance.getApplicationContext()
                    .getSharedPreferences(pref_device_id, Context.MODE_PRIVATE);
            // A missing device id reads as null and ends the method at the check below, before
            // anything is stored.
            String deviceId = sharedPreferences.getString(pref_device_id, null);
            // Stays 0 when the key is absent or the read fails, and 0 later counts as older than
            // 206.
            Integer appVersionCode = 0;
            try {
                appVersionCode = Application.instance.getApplicationContext()
                        .getSharedPreferences("pref_data", Context.MODE_PRIVATE)
                        .getInt("pref_app_version_code", 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (businessId == null || deviceId == null) {
                return;
            }

            // Carries the current time, and type 1 marks this app open.
            AppOpenMetric appOpenMetric = new AppOpenMetric(0);
            appOpenMetric.setTimestamp(AppUtils.toDate(System.currentTimeMillis()));
            appOpenMetric.setDeviceId(deviceId);
            appOpenMetric.setType(1);

            String lastUploadedSyncToken = BusinessRepository.getInstance().getBackupTime(businessId);
            // Only a backup time that is neither null nor empty adds the type 2 metric, which is
            // stored before the type 1 one.
            if (lastUploadedSyncToken != null && !lastUploadedSyncToken.equalsIgnoreCase("")) {
                // Reformats the time to whole seconds with a literal Z, so 10:15:30.250 becomes
                // 10:15:30Z. Both formats use the default time zone, so the clock value is not
                // shifted.
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
                // A string whose start does not match the pattern makes parse throw, and the outer
                // catch then ends the method, so not even the type 1 metric is stored.
                Date date = originalFormat.parse(lastUploadedSyncToken);
                SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                String formattedDate = null;
                if (date != null) {
                    formattedDate = targetFormat.format(date);
                }
                if (formattedDate != null) {
                    AppOpenMetric appOpenMetric1 = new AppOpenMetric(0);
                    // Parsing the reformatted text back gives the backup time truncated to the
                    // second.
                    appOpenMetric1.setTimestamp(targetFormat.parse(formattedDate));
                    appOpenMetric1.setDeviceId(deviceId);
                    appOpenMetric1.setType(2);
                    instance.addAppOpenMetric(Application.instance.getApplicationContext(),  new Gson().toJson(appOpenMetric1));
                }
            }
            instance.addAppOpenMetric(Application.instance.getApplicationContext(),  new Gson().toJson(appOpenMetric));

            // The request is rebuilt from whatever BackupPreferences returns, not from the metrics
            // built above.
            String statItemList = instance.getAppOpenMetrics(Application.instance.getApplicationContext());
            UsageMetricsRequest appOpenMetrics = new Gson().fromJson(statItemList, UsageMetricsRequest.class);
            // Gson returns null for null or empty input. In that case this check throws, and the
            // outer catch ends the method without sending.
            Intrinsics.checkNotNullExpressionValue(appOpenMetrics, "Gson().fromJson(statItem\u2026ppMetricList::class.java)");

            if (appOpenMetrics.getUsageMetrics() == null || CollectionUtils.isEmpty(appOpenMetrics.getUsageMetrics())) {
                return;
            }

            // Any stored code below 206, including the default 0, appends a type 3 metric carrying
            // 206: a stored 205 gets it and 206 does not. This metric goes only into the request
            // and is not stored.
            if (appVersionCode != null && appVersionCode < 206) {
                AppOpenMetric appOpenMetric1 = new AppOpenMetric(0);
                appOpenMetric1.setTimestamp(AppUtils.toDate(System.currentTimeMillis()));
                appOpenMetric1.setDeviceId(deviceId);
                appOpenMetric1.setType(3);
                appOpenMetric1.setVersionCode(206);

                List<AppOpenMetric> statItems1 = appOpenMetrics.getUsageMetrics();
                ArrayList<AppOpenMetric> arrlist1 = null;
                if (statItems1 != null) {
                    // The new metric goes into a copy, which then replaces the request's list.
                    arrlist1 = new ArrayList<>(statItems1);
                }

                if (arrlist1 != null) {
                    arrlist1.add(appOpenMetric1);
                }
                appOpenMetrics.setUsageMetrics(arrlist1);
            }

            // Runs after the type 3 step, so every metric added here passes StatFilter. Only type
            // 0 entries match it and are removed, and types 1, 2 and 3 never match.
            List<AppOpenMetric> statItems = appOpenMetrics.getUsageMetrics();
            ArrayList<AppOpenMetric> arrlist = null;
            if (statItems != null) {
                arrlist = new ArrayList<>(statItems);
                // Drop metrics that have no type set
                arrlist.removeIf(metric -> (Boolean) StatFilter.INSTANCE.invoke(metric));
            }
            appOpenMetrics.setUsageMetrics(arrlist);

            BusinessRepository.getInstance();
            BusinessApiClient metricsApi = BusinessApiClient.getInstance();
            try {
                // Sending waits on the token task, and a null task sends nothing. On success,
                // MultiSuccessListener receives the client, the filtered request, the business id
                // and the preferences.
                Task task = AppUtils.getIdTokenTask();
                if (task != null) {
                    task.addOnSuccessListener(new MultiSuccessListener(metricsApi, appOpenMetrics, businessId, instance));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void uploadConnectionInfo(BackupPreferences instance, ConnectionInfoList connectionInfoList, String businessId) {
        // Runs outside the try, so a null list throws to the caller instead of being printed.
        Intrinsics.checkNotNullParameter(connectionInfoList, "connectionInfoList");
        try {
            new Gson().toJson(connectionInfoList);
            BusinessRepository.getInstance();
            BusinessApiClient metricsApi = BusinessApiClient.getInstance();
            try {
                // Works the same way as the token-gated send in uploadStats, except that the
                // listener receives the ConnectionInfoList object itself.
                Task task = AppUtils.getIdTokenTask();
                if (task != null) {
                    task.addOnSuccessListener(new DeviceStatusListener(metricsApi, connectionInfoList, businessId, instance, 0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the remove-logo flag from pref_data and defaults to false when the key is absent or
     * the read fails.
     */
    public final void checkPowerByLogo(BackupPreferences instance) {
        boolean bool = false;
        try {
            String PREF_DATA = "pref_data";
            String PREF_REMOVE_POWER_BY_LOGO = "pref_remove_power_by_logo";
            bool = Application.instance.getApplicationContext().getSharedPreferences(PREF_DATA, Context.MODE_PRIVATE)
                    .getBoolean(PREF_REMOVE_POWER_BY_LOGO, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Boolean bool2 = bool;
            if (bool2 == null) {
                return;
            }
            bool2.booleanValue();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Saves metrics for the business's first transaction and first sale transaction, each only
     * while its own pref_data flag is still false.
     */
    public final void syncTransactionSaves(String businessId, BackupPreferences instance) {
        // valueOf1 tracks pref_first_transaction_save and valueOf tracks
        // pref_first_transaction_sale_save. Both stay null when instance is null.
        Boolean valueOf1 = null;
        try{
        Boolean valueOf = null;

            if (instance != null) {
                try {
                    String PREF_DATA = "pref_data";
                    String PREF_FIRST_TRANSACTION_SALE_SAVE = "pref_first_transaction_sale_save";
                valueOf = Application.instance.getApplicationContext().getSharedPreferences(PREF_DATA, Context.MODE_PRIVATE)
                        .getBoolean(PREF_FIRST_TRANSACTION_SALE_SAVE, false);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed read counts as not yet saved.
                    valueOf = false;
                }
            }
            if (instance != null) {
                try {
                    String PREF_DATA = "pref_data";
                    String PREF_FIRST_TRANSACTION_SAVE = "pref_first_transaction_save";
                valueOf1 = Application.instance.getApplicationContext().getSharedPreferences(PREF_DATA, Context.MODE_PRIVATE)
                        .getBoolean(PREF_FIRST_TRANSACTION_SAVE, false);
                } catch (Exception e) {
                    e.printStackTrace();
                    valueOf1 = false;
                }
            }
            // With a null instance this throws, and the outer catch ends the method without saving
            // anything.
            Intrinsics.checkNotNull(valueOf1);
            // When both flags are true, both metrics were already saved, so the repository is not
            // consulted.
            if (valueOf1) {
                Intrinsics.checkNotNull(valueOf);
                if (valueOf) {
                    return;
                }
            }

            BusinessSettings businessSettings = BusinessRepository.getInstance().getBusinessSettings(businessId);
            if (businessSettings == null) {
                return;
            }

            // titleSide1 pairs with the valueOf1 flag and titleSide2 with the valueOf flag.
            BusinessSettings.FirstTransaction titleSide1 = businessSettings.getFirstTransaction();
            BusinessSettings.FirstTransaction titleSide2 = businessSettings.getFirstSaleTransaction();

            TransactionMetric transactionMetric;

            if (titleSide1 != null && titleSide2 != null) {
                // The same transaction counts as both firsts, so only one metric is sent
                if (java.util.Objects.equals(titleSide1.getTransactionId(), titleSide2.getTransactionId())) {
                    transactionMetric = new TransactionMetric(0);
                    transactionMetric.setTransactionCreatedOn(titleSide1.getTransactionDate());
                    transactionMetric.setTransactionType(titleSide1.getTransactionType());
                    BusinessRepository.getInstance().saveTransactionMetric(transactionMetric, businessId, instance);
                } else {
                    // For different transactions, the sale metric is saved first and then the
                    // general one, each gated by its own flag. With valueOf1 true and valueOf
                    // false, only the sale metric is saved.
                    transactionMetric = new TransactionMetric(0);
                    transactionMetric.setTransactionCreatedOn(titleSide2.getTransactionDate());
                    transactionMetric.setTransactionType(titleSide2.getTransactionType());

                    Intrinsics.checkNotNull(valueOf);
                    if (!valueOf) {
                        BusinessRepository.getInstance().saveTransactionMetric(transactionMetric, businessId, instance);
                    }

                    transactionMetric = new TransactionMetric(0);
                    transactionMetric.setTransactionCreatedOn(titleSide1.getTransactionDate());
                    transactionMetric.setTransactionType(titleSide1.getTransactionType());

                    if (!valueOf1) {
                        BusinessRepository.getInstance().saveTransactionMetric(transactionMetric, businessId, instance);
                    }
                }
            } else if (titleSide2 == null && titleSide1 != null) {
                transactionMetric = new TransactionMetric(0);
                transactionMetric.setTransactionCreatedOn(titleSide1.getTransactionDate());
                transactionMetric.setTransactionType(titleSide1.getTransactionType());

                if (!valueOf1) {
                    BusinessRepository.getInstance().saveTransactionMetric(transactionMetric, businessId, instance);
                }
            } else if(titleSide2 != null && titleSide1 == null){
                transactionMetric = new TransactionMetric(0);
                transactionMetric.setTransactionCreatedOn(titleSide2.getTransactionDate());
                transactionMetric.setTransactionType(titleSide2.getTransactionType());

                Intrinsics.checkNotNull(valueOf);
                if (!valueOf) {
                    BusinessRepository.getInstance().saveTransactionMetric(transactionMetric, businessId, instance);
                }

            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
