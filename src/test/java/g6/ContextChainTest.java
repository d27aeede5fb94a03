package g6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import org.junit.Test;

public class ContextChainTest {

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
  private final Named a2 = new Named(KA, "A2");
  private final Named b = new Named(KB, "B");
  private final Named c = new Named(KC, "C");

  @Test
  public void getAndFoldSearchOutermostAndVisitInnermostFirst() {
    c_2 ba = new c_2(b, a);
    assertSame(a, ba.get(KA));
    assertSame(b, ba.get(KB));
    assertNull(ba.get(KC));
    assertSame(a2, new c_2(a2, a).get(KA));
    assertEquals("ABC", new c_2(c, ba).fold("", (text, element) -> text + element));
    assertEquals("[A, B]", ba.toString());
  }

  @Test
  public void minusKeyDropsTheOutermostMatchOnly() {
    c_2 ba = new c_2(b, a);
    assertSame(a, ba.minusKey(KB));
    assertSame(b, ba.minusKey(KA));
    assertSame(ba, ba.minusKey(KC));
    CoroutineContext ca = new c_2(c, ba).minusKey(KB);
    assertEquals(new c_2(c, a), ca);
    assertEquals("[A, C]", ca.toString());
    assertSame(a, new c_2(a2, a).minusKey(KA));
  }

  @Test
  public void equalityIgnoresOrderButNotLength() {
    assertEquals(new c_2(b, a), new c_2(a, b));
    assertEquals(a.hashCode() + b.hashCode(), new c_2(b, a).hashCode());
    assertEquals(new c_2(c, new c_2(b, a)), new c_2(a, new c_2(c, b)));
    assertNotEquals(new c_2(b, a), new c_2(c, new c_2(b, a)));
    assertNotEquals(new c_2(b, a), new c_2(c, a));
  }
}
