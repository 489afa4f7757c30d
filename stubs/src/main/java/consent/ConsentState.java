// Stand-in for UMP's ConsentForm interface (renamed consent.ConsentState).
package consent;

public interface ConsentState {
}
