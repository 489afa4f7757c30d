// Stand-in for UMP's ConsentRequestParameters (obfuscated h1.g_2).
package h1;

public final class g_2 {
    g_2() {
    }
}
