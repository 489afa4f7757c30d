package protocol;

/** Builder of a custom ad. */
public final class CustomBuilder extends codec.AdBuilder {
}
