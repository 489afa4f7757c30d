package com.appbrain.ads;

import java.util.ArrayList;

import app.cache.PackageRepo;
import proto.AppList;

public final class AppBannerData {
  final B_2 b;
  private final AppList a;

  AppBannerData(B_2 cache, AppList reader) {
    b = cache;
    this.a = reader;
  }

  public ConfigItem getEntry(int tag) {
    return new ConfigItem(a, tag);
  }

  public boolean hasMultipleApps() {
    return a.getFlag();
  }

  public String c() {
    return a.getGroup();
  }

  /**
   * Picks a weighted random index among the eligible entries and remembers its name.
   *
   * @return the chosen index, or -1 if none is eligible.
   */
  public int getSelectedIndex() {
    ArrayList<Integer> indices = new ArrayList<Integer>();
    for (int i = 0; i < a.size(); i++) {
      String name = a.getKeys(i);
      // Excluding the previous pick makes consecutive picks differ; when only that entry remains,
      // the result is -1.
      if (!name.equals(b.c)
          && !PackageRepo.isInstalled(name)) {
        indices.add(i);
      }
    }

    int totalWeight = 0;
    if (!indices.isEmpty()) {
      for (Integer i : indices) {
        totalWeight += a.getCounts(i);
      }
      int chosenWeight = app.cache.RandomUtil.nextInt(totalWeight);
      for (Integer i : indices) {
        // With weights 2, 3 and 5 and a draw of 4: 4-2=2, then 2-3=-1, so the second eligible
        // index is chosen.
        chosenWeight -= a.getCounts(i);
        if (chosenWeight < 0) {
          b.c = a.getKeys(i);
          return i;
        }
      }
    }
    return -1;
  }

  public String e() {
    return a.getMessage();
  }

  public int f() {
    return a.size();
  }
}
