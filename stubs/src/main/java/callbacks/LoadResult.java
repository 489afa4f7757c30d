// Stand-in for UMP's FormError (renamed callbacks.LoadResult).
package callbacks;

public final class LoadResult {
    private LoadResult() {
    }
}
