/*
 * Wraps an AppList reader with access to its entries, flag, group, message and size. It also makes
 * a weighted random pick that skips installed packages and the previous pick, which is kept in the
 * shared LastPickedApp.
 */
package com.appbrain.ads;

import java.util.ArrayList;

import app.cache.PackageRepo;
import proto.AppList;

public final class AppBannerData {
  /**
   * getSelectedIndex both reads and overwrites this object's package name.
   */
  final LastPickedApp lastPick;
  private final AppList reader;

  AppBannerData(LastPickedApp lastPick, AppList reader) {
    this.lastPick = lastPick;
    this.reader = reader;
  }

  public ConfigItem getEntry(int position) {
    // Wraps the reader and position; no range check is done here.
    return new ConfigItem(reader, position);
  }

  public boolean hasMultipleApps() {
    return reader.getFlag();
  }

  public String getGroup() {
    return reader.getGroup();
  }

  /**
   * Picks a weighted random index among the eligible entries and remembers its name.
   *
   * @return the chosen index, or -1 if none is eligible.
   */
  public int getSelectedIndex() {
    ArrayList<Integer> indices = new ArrayList<Integer>();
    for (int i = 0; i < reader.size(); i++) {
      String name = reader.getKeys(i);
      // Excluding the previous pick makes consecutive picks differ; when only that entry remains,
      // the result is -1.
      if (!name.equals(lastPick.packageName)
          && !PackageRepo.isInstalled(name)) {
        indices.add(i);
      }
    }

    // The eligible weights must sum to more than 0, since nextInt rejects a bound of zero or less.
    int totalWeight = 0;
    if (!indices.isEmpty()) {
      for (Integer i : indices) {
        totalWeight += reader.getCounts(i);
      }
      // The draw lies in 0 to totalWeight - 1, so the subtraction loop always drops below 0 at
      // some eligible index.
      int chosenWeight = app.cache.RandomUtil.nextInt(totalWeight);
      for (Integer i : indices) {
        // With weights 2, 3 and 5 and a draw of 4: 4-2=2, then 2-3=-1, so the second eligible
        // index is chosen.
        chosenWeight -= reader.getCounts(i);
        if (chosenWeight < 0) {
          // Only a successful pick updates the remembered name; a result of -1 leaves it
          // unchanged.
          lastPick.packageName = reader.getKeys(i);
          return i;
        }
      }
    }
    return -1;
  }

  public String getMessage() {
    return reader.getMessage();
  }

  public int getAppCount() {
    return reader.size();
  }
}
