package protocol;

/** Builder of a medium ad. */
public final class MediumBuilder extends codec.AdBuilder {
}
