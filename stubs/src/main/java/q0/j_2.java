// Stand-in for Google Mobile Ads' FullScreenContentCallback (obfuscated q0.j_2):
// b = dismissed, c = failed to show, e = showed.
package q0;

public abstract class j_2 {
    public void b() {
    }

    public void c(a_2 error) {
    }

    public void e() {
    }
}
