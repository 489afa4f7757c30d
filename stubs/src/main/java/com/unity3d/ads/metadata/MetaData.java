// Stand-in for Unity Ads' MetaData (consent flags for the SDK); nothing here reads them.
package com.unity3d.ads.metadata;

import android.content.Context;

public final class MetaData {
    public MetaData(Context context) {
    }

    public void set(String key, Object value) {
    }

    public void commit() {
    }
}
