// Stand-in for Google Mobile Ads' LoadAdError (obfuscated q0.k_2).
package q0;

public final class k_2 extends a_2 {
}
