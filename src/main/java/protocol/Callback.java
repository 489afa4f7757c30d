package protocol;

/** What an ad builder reports its result to. */
public interface Callback {
}
