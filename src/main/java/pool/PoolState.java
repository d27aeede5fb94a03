/*
 * A marker type for a pooled object's state, with Default as a plain subclass.
 */
package pool;

/** A pooled object's state, as Glide's StateVerifier. */
public class PoolState {

  public static final class Default extends PoolState {}
}
