package protocol;

/** Builder of a small ad. */
public final class SmallBuilder extends codec.AdBuilder {
}
