// Stand-in for Google Mobile Ads' RequestConfiguration.Builder (obfuscated q0.m_2):
// b = setMaxAdContentRating, c = tag the user as under age, a = build.
package q0;

public final class m_2 {
    public m_2 b(String maxAdContentRating) {
        // The rating is ignored and nothing is stored.
        return this;
    }

    public m_2 c() {
        return this;
    }

    public n_2 a() {
        return new n_2();
    }
}
