// Stand-in for Play services measurement's internal logger (obfuscated G1_2): s().o() picks the
// error log, a(message) writes to it (android.util.Log).
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class G1_2 {
    public G1_2 s() {
        return this;
    }

    public G1_2 o() {
        return this;
    }

    public void a(String message) {
        Log.e("FA", message);
    }
}
