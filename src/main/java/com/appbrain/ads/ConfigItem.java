/*
 * Turns one position of an AppList's parallel lists into a single immutable item. Keys, values,
 * labels, texts, extras and extra texts are read at that position unconditionally, so those lists
 * must reach it. Counts and infos fall back to 0 and null when their list is shorter. Flag and
 * group come from the list as a whole.
 */
package com.appbrain.ads;

import proto.ItemConfig;
import proto.AppList;

public final class ConfigItem {
  public ConfigItem(AppList json, int position) {
    this.key = json.getKeys(position);
    this.value = json.getValues(position);
    this.label = json.getLabels(position);
    this.text = json.getTexts(position);
    this.extra = json.getExtras(position);
    this.extraText = json.getExtraTexts(position);
    // A shorter counts list gives 0 rather than an index error; for example, 2 counts and position
    // 3 give 0.
    this.count = json.getCountsCount() > position ? json.getCounts(position) : 0;
    this.flag = json.getFlag();
    this.group = json.getGroup();
    // An empty item config list uses the default instance. A non-empty list is indexed directly,
    // so it must reach the position.
    ItemConfig child = json.getItemConfigsCount() == 0 ? ItemConfig.getDefaultInstance() : json.getItemConfigs(position);
    this.itemConfig = child.getValue();
    this.info = json.getInfosCount() > position ? json.getInfos(position) : null;
    if (json.getAttributesCount() > position) {
      json.getAttributes(position);
    }
    if (json.getTagsCount() > position) {
      json.getTags(position);
    }
    if (json.getLinksCount() > position) {
      json.getLinks(position);
    }
  }

  public final String key;
  public final String value;
  public final String label;
  public final String text;
  public final String extra;
  public final String extraText;
  public final int count;
  public final boolean flag;
  public final String group;
  public final String itemConfig;
  public final String info;
}
