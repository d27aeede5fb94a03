/*
 * Keeps released objects for reuse so callers allocate less. Each pool that create returns guards
 * its own stack with its own monitor, so acquire and release may be called from any thread.
 */
package pool;

import java.util.ArrayDeque;

/** Thread-safe object pools, as Glide's FactoryPools. */
public final class ObjectPools {

  public interface Pool {
    Object acquire();

    /** Returns false when the pool is full and the instance is dropped. */
    boolean release(Object instance);
  }

  public interface Poolable {
    PoolState getPoolState();
  }

  public interface Factory<T extends Poolable> {
    T create();
  }

  private ObjectPools() {}

  /** A pool keeping up to size released instances; acquire creates one when none is kept. */
  public static Pool create(final int size, final Factory<?> factory) {
    return new Pool() {
      private final ArrayDeque<Poolable> kept = new ArrayDeque<>();

      @Override
      public synchronized Object acquire() {
        // The kept instances form a stack, so the most recently released instance is handed out
        // first.
        return kept.isEmpty() ? factory.create() : kept.pop();
      }

      @Override
      public synchronized boolean release(Object instance) {
        // The cast throws ClassCastException for an object that is not Poolable, and it does so
        // before the size check.
        Poolable poolable = (Poolable) instance;
        if (kept.size() >= size) {
          return false;
        }
        kept.push(poolable);
        return true;
      }
    };
  }
}
