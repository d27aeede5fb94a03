/*
 * Checks that CacheKeyHasher memoises SHA-256 hex keys and how it handles a key whose writing
 * throws. It also checks that ResponseWeigher hands its evicted values to a CacheEntryHolder.
 * TextKey counts its writes, so a test can tell a cache hit from a fresh hash.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import keys.CacheKey;
import storage.CacheEntryHolder;
import storage.CacheValue;

public class CacheTest {

  /** A key that feeds its text's UTF-8 bytes and counts how often it is written. */
  private static final class TextKey implements CacheKey {
    final String text;
    /**
     * Incremented by every writeTo call, so it stays at 1 while toSafeKey serves the memoised
     * string.
     */
    int writes;

    TextKey(String text) {
      this.text = text;
    }

    @Override
    public void writeTo(MessageDigest digest) {
      writes++;
      digest.update(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object other) {
      // Equality is by text, so two TextKeys with the same text find the same memoised entry.
      return other instanceof TextKey && ((TextKey) other).text.equals(text);
    }

    @Override
    public int hashCode() {
      return text.hashCode();
    }
  }

  @Test
  public void toSafeKeyGivesSha256HexMemoisedUntilEvicted() {
    CacheKeyHasher hasher = new CacheKeyHasher();
    assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
        hasher.toSafeKey(new TextKey("abc")));
    assertEquals("e3b0c44298fc1c149afbf4c8996fb92427ae41e4649b934ca495991b7852b855",
        hasher.toSafeKey(new TextKey("")));

    TextKey first = new TextKey("a");
    String hashed = hasher.toSafeKey(first);
    assertEquals("ca978112ca1bbdcafac231b39a23dc4da786eff8147c4e72b9807785afee48bb", hashed);
    // assertSame proves the second call returns the stored String instance rather than building a
    // new one.
    assertSame(hashed, hasher.toSafeKey(first));
    assertEquals(1, first.writes);

    // 1000 newer keys push the first out of the 1000-entry map, so it is hashed again.
    for (int i = 0; i < 1000; i++) {
      hasher.toSafeKey(new TextKey("key" + i));
    }
    assertEquals(hashed, hasher.toSafeKey(first));
    // A second write shows the key was hashed afresh once its entry had been evicted.
    assertEquals(2, first.writes);
  }

  @Test
  public void keyWhoseWritingFailsCachesNothingAndReturnsTheDigest() {
    CacheKeyHasher hasher = new CacheKeyHasher();
    // A one-element array lets the anonymous key pass the digest it was given back out to the
    // test.
    final MessageDigest[] used = new MessageDigest[1];
    CacheKey failing = new CacheKey() {
      @Override
      public void writeTo(MessageDigest digest) {
        used[0] = digest;
        throw new IllegalStateException("unreadable key");
      }
    };
    try {
      hasher.toSafeKey(failing);
      fail("writeTo's exception should propagate");
    } catch (IllegalStateException expected) {
      assertEquals("unreadable key", expected.getMessage());
    }
    // The exception leaves no entry for the failing key in the memo map.
    assertNull(hasher.memoryCache.map.get(failing));
    // The pool stacks released instances, so the next acquire returns the digest released last.
    // Getting it back here proves the digest went back to the pool despite the exception.
    assertSame(used[0], ((CacheKeyHasher.DigestHolder) hasher.digestPool.acquire()).digest);
  }

  @Test
  public void responseWeigherHandsEvictedValuesToTheHolder() {
    ResponseWeigher weigher = new ResponseWeigher(10);
    final List<CacheValue> evicted = new ArrayList<>();
    weigher.listener = new CacheEntryHolder(new CacheEntryHolder.EvictionHandler() {
      @Override
      public void onEvicted(CacheValue value, boolean forceNextFrame) {
        assertTrue(forceNextFrame);
        evicted.add(value);
      }
    });
    CacheValue first = () -> 6;
    CacheValue second = () -> 6;
    weigher.put("k1", first);
    // The sizes 6 + 6 = 12 exceed the limit of 10, so the older value is evicted and passed to the
    // handler.
    weigher.put("k2", second);
    assertEquals(1, evicted.size());
    assertSame(first, evicted.get(0));
    assertEquals(1, weigher.map.size());

    // Without a listener the next eviction is silent.
    weigher.listener = null;
    // The cast gives the lambda a functional interface to implement.
    weigher.put("k3", (CacheValue) () -> 6);
    assertEquals(1, evicted.size());
    // The map size stays at 1, so k2 was still evicted even though nothing was told.
    assertEquals(1, weigher.map.size());
  }
}
