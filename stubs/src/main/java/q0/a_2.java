// Stand-in for Google Mobile Ads' AdError (obfuscated q0.a_2).
package q0;

/**
 * Carries no code, message or domain.
 */
public class a_2 {
}
