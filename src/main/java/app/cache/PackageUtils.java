/*
 * Package helpers: getVersionCode returns an installed package's version code or -1 when the
 * lookup fails, and stripKnownPrefix removes the first matching prefix from a fixed list. For the
 * Play Store package alone, getVersionCode also reads its signing certificates and returns the
 * version code negated unless one of them hashes to an expected value.
 */
package app.cache;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PackageUtils {
    private static final List KNOWN_PREFIXES =
            Collections.unmodifiableList(
                    Arrays.asList(
                            "com.appspot.samplestudio.",
                            "com.samplegames.",
                            "com.appbrain.",
                            "com.sample_studio."));

    public static int getVersionCode(String packageName) {
        PackageInfo packageInfo = null;
        try {
            boolean lookupSignaturePermission = packageName.equals("com.android.vending");
            // Certificates are requested only for the Play Store package: signing certificates on
            // API 28 and above, legacy signatures below.
            int flags = lookupSignaturePermission
                    ? ((Build.VERSION.SDK_INT >= 28)
                            ? PackageManager.GET_SIGNING_CERTIFICATES
                            : PackageManager.GET_SIGNATURES)
                    : 0;
            packageInfo = PackageRepo.getPackageManager().getPackageInfo(packageName, flags);
            if (lookupSignaturePermission) {
                int signatureMatches = 0;
                Signature[] signatures;
                if (Build.VERSION.SDK_INT >= 28) {
                    // With several signers the current APK signers are checked; with one signer
                    // its certificate history is checked.
                    signatures = packageInfo.signingInfo.hasMultipleSigners()
                            ? packageInfo.signingInfo.getApkContentsSigners()
                            : packageInfo.signingInfo.getSigningCertificateHistory();
                } else {
                    signatures = packageInfo.signatures;
                }
                int signatureCount = signatures.length;
                int i = 0;
                while (i < signatureCount) {
                    // Each certificate's bytes are hashed by HashUtil.digest and Base64-encoded
                    // with flag value 11 before being compared with the expected string.
                    int flags2 = 11;
                    if ("zen2II1nK1Sx2swLcCn16w"
                            .equals(
                                    Base64.encodeToString(
                                            HashUtil.digest(signatures[i].toByteArray()),
                                            flags2))) {
                        signatureMatches = 1;
                        break;
                    }
                    i++;
                }
                int versionCode = packageInfo.versionCode;
                // A negative result marks a failed check, e.g. versionCode 8321 with no matching
                // certificate gives -8321.
                return signatureMatches == 0 ? -versionCode : versionCode;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // Any failure, including a missing package or null certificate data, resets
            // packageInfo so the method returns -1.
            packageInfo = null;
        }
        return packageInfo == null ? -1 : packageInfo.versionCode;
    }

    /**
     * Checks prefixes in list order and strips the first match; a name matching none is returned
     * unchanged, and a null name throws NullPointerException.
     */
    public static String stripKnownPrefix(String packageName) {
        for (String prefix : (List<String>) KNOWN_PREFIXES) {
            if (packageName.startsWith(prefix)) {
                return packageName.substring(prefix.length());
            }
        }
        return packageName;
    }
}
