/*
 * Selects report files in a directory by name, using one of several rules chosen by the int given
 * to the constructor. Type 0 tests the name against buffer, type 1 matches crash, shield and
 * thread-check log names, and type 2 and any other value defer to static checks in the Crashlytics
 * persistence class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Pattern;

public final class ReportFileFilter implements FilenameFilter {
    public final int filterType;

    public ReportFileFilter(int filterType) {
        this.filterType = filterType;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File dir, String name) {
        switch (this.filterType) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(name, "filename");
                return StringUtils.matchesText(name, "buffer", false);
            case 1:
                Intrinsics.checkNotNullExpressionValue(name, "name");
                // The name needs one of the prefixes and at least one digit before json, so
                // crash_log_12.json matches and crash_log_.json does not; the pattern is rebuilt
                // on each call.
                String format = String.format("^(%s|%s|%s)[0-9]+.json$", Arrays.copyOf(new Object[]{"crash_log_", "shield_log_", "thread_check_log_"}, 3));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                Pattern compile = Pattern.compile(format);
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                return compile.matcher(name).matches();
            case 2:
                return CrashlyticsReportPersistence.b(dir, name);
            default:
                return CrashlyticsReportPersistence.d(dir, name);
        }
    }
}
