/*
 * Gathers install statistics from packages passed one at a time to addPackage; computeFlags then
 * adds class and preference probe bits. Only packages from the two listed installers count toward
 * the total, week and month counts and the oldest install. Every package, whatever its installer,
 * is checked against KnownHashes.
 */
package com.appbrain.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.cache.AppContext;
import app.cache.HashUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

final class PackageStats {
  private static final HashSet INSTALLERS = new HashSet(Arrays.asList("com.android.vending", "com.google.android.feedback"));
  int installCount;
  int weekCount;
  int monthCount;
  long oldestInstall;
  private final ArrayList packages;
  private final long monthAgo;
  /**
   * flags[0] counts packages whose name hash is in KnownHashes; flags[1] holds the probe bits from
   * computeFlags.
   */
  int[] flags;
  private final long weekAgo;

  PackageStats(long oldestInstall) {
    this.packages = new ArrayList();
    this.flags = new int[2];
    this.oldestInstall = oldestInstall;
    // 2592000000 ms is 30 days and 604800000 ms is 7 days, both measured back from construction.
    this.monthAgo = System.currentTimeMillis() - 2592000000L;
    this.weekAgo = System.currentTimeMillis() - 604800000L;
  }

  final void computeFlags() {
    boolean hasPrefs = AppContext.getContext().getSharedPreferences(
        ObfStrings.decode(ObfStrings.PREFS_NAME), 0).getAll()
        .size() > 0;
    String firstClass = ObfStrings.decode(ObfStrings.FIRST_PROBE_CLASS);
    // Reading the field makes sure AdUtils is initialized
    int initState = AdUtils.state;
    boolean hasFirstClass = false;
    try {
      Class.forName(firstClass);
      hasFirstClass = true;
    } catch (Throwable e) {
    }

    // Bit 1 means the named preferences file has entries, bit 2 means the first probe class
    // loaded, and bit 4 means the second did. Only the first class present gives 2.
    int result = hasPrefs ? 1 : 0;
    result |= (hasFirstClass ? 2 : 0);
    String secondClass = ObfStrings.decode(ObfStrings.SECOND_PROBE_CLASS);
    boolean hasSecondClass = false;
    try {
      Class.forName(secondClass);
      hasSecondClass = true;
    } catch (Throwable e) {
    }
    result |= (hasSecondClass ? 4 : 0);
    this.flags[1] = result;
  }

  final void addPackage(PackageInfo packageInfo, String installer) {
    if (INSTALLERS.contains(installer)) {
      ++this.installCount;
      long installTime = packageInfo.firstInstallTime;
      this.packages.add(packageInfo);
      if (installTime > this.monthAgo) {
        ++this.monthCount;
      }

      if (installTime > this.weekAgo) {
        ++this.weekCount;
      }

      // Installs at or before 1199145600000 are ignored. A stored oldest value at or below that
      // bound counts as unset, so the first later install replaces it.
      if (installTime > 1199145600000L
          && (installTime < this.oldestInstall
              || this.oldestInstall <= 1199145600000L)) {
        boolean isSystemPackage = false;
        ApplicationInfo appInfo = packageInfo.applicationInfo;
        // Without application info the package counts as a system package
        int flags = appInfo == null ? 1 : appInfo.flags;
        if ((flags & 1) != 0) {
          isSystemPackage = true;
        }
        // Only non-system packages can lower the oldest install.
        if (!isSystemPackage) {
          this.oldestInstall = installTime;
        }
      }
    }

    // The hash is cast to int before the set lookup.
    int name = (int) HashUtil.hash(packageInfo.packageName);
    if (KnownHashes.KNOWN_HASHES.contains(name)) {
      ++this.flags[0];
    }
  }
}
