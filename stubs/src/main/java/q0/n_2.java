// Stand-in for Google Mobile Ads' RequestConfiguration (obfuscated q0.n_2).
package q0;

public final class n_2 {
    n_2() {
    }
}
