/*
 * Immutable holder of three carrier strings, each set once in the constructor.
 */
package app.cache;

/**
 * Network and SIM country codes and the SIM operator, "" when unknown.
 */
final class CarrierInfo {
    final String networkCountry;
    final String simCountry;
    final String simOperator;

    CarrierInfo(String networkCountry, String simCountry, String simOperator) {
        this.networkCountry = networkCountry;
        this.simCountry = simCountry;
        this.simOperator = simOperator;
    }
}
