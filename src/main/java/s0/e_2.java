package s0;

/**
 * The binding component that every binding constructor takes. The app's bindings need none of
 * its members.
 */
public interface e_2 {
}
