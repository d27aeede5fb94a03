/*
 * Checks CombinedContext, in which the first constructor argument is the outermost element. get
 * and minusKey act on the outermost element with a given key. fold and toString run from the
 * innermost element outward. Equality compares which elements a chain holds, not their order.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import org.junit.Test;

public class ContextChainTest {

  /**
   * An element whose toString is its name, so fold and toString output spell out the chain's
   * order.
   */
  private static final class Named extends AbstractCoroutineContextElement {
    private final String name;

    Named(CoroutineContext.Key<Named> key, String name) {
      super(key);
      this.name = name;
    }

    @Override
    public String toString() {
      return name;
    }
  }

  private static final CoroutineContext.Key<Named> KA = new CoroutineContext.Key<Named>() {};
  private static final CoroutineContext.Key<Named> KB = new CoroutineContext.Key<Named>() {};
  private static final CoroutineContext.Key<Named> KC = new CoroutineContext.Key<Named>() {};
  private final Named a = new Named(KA, "A");
  /**
   * Shares KA with a, to test chains that hold two elements with the same key.
   */
  private final Named a2 = new Named(KA, "A2");
  private final Named b = new Named(KB, "B");
  private final Named c = new Named(KC, "C");

  @Test
  public void getAndFoldSearchOutermostAndVisitInnermostFirst() {
    CombinedContext ba = new CombinedContext(b, a);
    assertSame(a, ba.get(KA));
    assertSame(b, ba.get(KB));
    assertNull(ba.get(KC));
    assertSame(a2, new CombinedContext(a2, a).get(KA));
    // The fold starts at a, the innermost element of c over (b over a), which gives "ABC".
    assertEquals("ABC", new CombinedContext(c, ba).fold("", (text, element) -> text + element));
    assertEquals("[A, B]", ba.toString());
  }

  @Test
  public void minusKeyDropsTheOutermostMatchOnly() {
    CombinedContext ba = new CombinedContext(b, a);
    // Removing one of two elements leaves the bare remaining element, not a one-element chain.
    assertSame(a, ba.minusKey(KB));
    assertSame(b, ba.minusKey(KA));
    assertSame(ba, ba.minusKey(KC));
    CoroutineContext ca = new CombinedContext(c, ba).minusKey(KB);
    assertEquals(new CombinedContext(c, a), ca);
    assertEquals("[A, C]", ca.toString());
    // Only the outer a2 is dropped, and the inner a with the same key survives.
    assertSame(a, new CombinedContext(a2, a).minusKey(KA));
  }

  @Test
  public void equalityIgnoresOrderButNotLength() {
    assertEquals(new CombinedContext(b, a), new CombinedContext(a, b));
    // The hash is the sum of the element hashes, and a sum does not depend on order.
    assertEquals(a.hashCode() + b.hashCode(), new CombinedContext(b, a).hashCode());
    assertEquals(new CombinedContext(c, new CombinedContext(b, a)), new CombinedContext(a, new CombinedContext(c, b)));
    // The same elements plus one more are unequal, so equality also compares length.
    assertNotEquals(new CombinedContext(b, a), new CombinedContext(c, new CombinedContext(b, a)));
    assertNotEquals(new CombinedContext(b, a), new CombinedContext(c, a));
  }
}
