// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (obfuscated v0.b_2).
package v0;

public interface b_2 {
    /**
     * Receives no initialization status, unlike the library.
     */
    void onInitializationComplete();
}
