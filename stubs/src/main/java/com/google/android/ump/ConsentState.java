// Stand-in for UMP's ConsentForm interface (renamed consent.ConsentState).
package com.google.android.ump;

public interface ConsentState {
}
