// Stand-in for UMP's ConsentRequestParameters.Builder (obfuscated h1.f_2):
// b = setTagForUnderAgeOfConsent, a = build.
package h1;

public final class f_2 {
    public f_2 b() {
        return this;
    }

    public g_2 a() {
        return new g_2();
    }
}
