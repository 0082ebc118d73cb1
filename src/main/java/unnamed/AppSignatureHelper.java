/*
 * Computes a Base64 text fingerprint of the running app's first signing certificate.
 * getAppSignatureHash fetches the package's signatures and passes the first one's bytes to
 * sha1Hex, which returns a lowercase hex SHA-1 digest; that hex text is then Base64-encoded.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AppSignatureHelper {
    public static String getAppSignatureHash(Context context) {

        String packageName = context.getPackageName();
        PackageInfo packageInfoWithSignatures = null;
        try {
            packageInfoWithSignatures =
                    context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            // unable to find package to obtain hash.
        }
        // A package lookup that throws leaves the info null, so the method returns null instead of
        // propagating the exception.
        if (packageInfoWithSignatures == null) {
            return null;
        }
        Signature[] signatures = packageInfoWithSignatures.signatures;
        if (signatures == null || signatures.length == 0) {
            return null;
        }
        // Only the first signature is used, and it is the 40-character hex text that gets encoded,
        // not the raw digest; NO_WRAP keeps the result on one line.
        return Base64.encodeToString(sha1Hex(signatures[0].toByteArray()).getBytes(),
                Base64.NO_WRAP);
    }

    public static String sha1Hex(byte[] data) {
        MessageDigest sha1;
        try {
            sha1 = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        sha1.update(data);
        byte[] hashBytes = sha1.digest();
        StringBuilder hexString = new StringBuilder();
        for (byte hashByte : hashBytes) {
            // Masking with 0xff maps a signed byte onto 0–255, e.g. -1 becomes 255 and is written
            // "ff".
            int intVal = (int) hashByte & 0xff;
            // Values below 16 get a leading zero so that every byte takes exactly two digits, e.g.
            // 10 becomes "0a".
            if (intVal < 0x10) {
                hexString.append("0");
            }
            hexString.append(Integer.toString(intVal, 0x10));
        }
        return hexString.toString();
    }
}
