/*
 * Snapshot of install statistics: the oldest tracked install time, the total, weekly and monthly
 * install counts, and the flag array. VectorFeedLoader reads the oldest install from one and
 * returns a new one. The flag array is stored by reference.
 */
package com.appbrain.ads;

final class VectorFeedData {
  final long oldestInstall;
  final int installCount;
  final int weekCount;
  final int monthCount;
  final int[] flags;

  VectorFeedData(long oldestInstall, int installCount, int weekCount,
      int monthCount, int[] flags) {
    super();
    this.oldestInstall = oldestInstall;
    this.installCount = installCount;
    this.weekCount = weekCount;
    this.monthCount = monthCount;
    this.flags = flags;
  }

  final long getOldestInstall() {
    return this.oldestInstall;
  }

  final int getInstallCount() {
    return this.installCount;
  }

  final int getWeekCount() {
    return this.weekCount;
  }

  final int getMonthCount() {
    return this.monthCount;
  }

  final int[] getFlags() {
    return this.flags;
  }
}
