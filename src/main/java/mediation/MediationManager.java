/*
 * Gives one shared manager whose canMediate answers false for every ad id, so this check never
 * sends an ad to mediation.
 */
package mediation;

import api.AdId;

/**
 * Decides which ad ids load through a mediated network. No mediation network is bundled with
 * this app, so none does.
 */
public final class MediationManager {
  private static final MediationManager instance = new MediationManager();

  public static MediationManager get() {
    return instance;
  }

  public boolean canMediate(AdId adId) {
    return false;
  }
}
