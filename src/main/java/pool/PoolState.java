// pool.PoolState: a pooled object's state, as Glide's StateVerifier.
package pool;

public class PoolState {

  /** True while the owner sits in its pool, false while it is handed out. */
  public volatile boolean recycled;

  public static final class Default extends PoolState {}
}
