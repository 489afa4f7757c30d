// Stand-in for UMP's FormError (renamed callbacks.LoadResult).
package com.google.android.ump;

public final class LoadResult {
    private LoadResult() {
    }
}
