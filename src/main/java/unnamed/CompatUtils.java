/*
 * Static wrappers for comparing locale lists, stopping a foreground service, and finishing a
 * CompletableFuture with either a value or an exception.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.RequiresApi;

import com.bribebex.app.backup.serviceutils.BackgroundBackupService;

import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public final class CompatUtils {

    /**
     * LocaleList exists only from API 24, so this needs API 24 or later; localeList must be
     * non-null, while a null obj just gives false.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    public static boolean isLocaleListEqual(Object obj, LocaleList localeList) {
        return localeList.equals(obj);
    }

    public static void stopForegroundService(BackgroundBackupService backgroundBackupService) {
        // STOP_FOREGROUND_REMOVE also removes the service's ongoing notification.
        backgroundBackupService.stopForeground(BackgroundBackupService.STOP_FOREGROUND_REMOVE);
    }

    /**
     * Only the first completion of a future takes effect, so later calls to any of these helpers
     * leave an already finished future unchanged.
     */
    public static void completeFuture(CompletableFuture completableFuture,
                               Object data) {
        completableFuture.complete(data);
    }

    public static void completeFutureExceptionally(CompletableFuture completableFuture,
                                            Throwable wrapper) {
        completableFuture.completeExceptionally(wrapper);
    }

    public static void completeFutureWithHttpError(CompletableFuture completableFuture,
                                            HttpException exe) {
        completableFuture.completeExceptionally(exe);
    }
}
