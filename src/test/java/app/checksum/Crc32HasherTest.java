/*
 * Feeds bytes one at a time into a fresh Crc32Hasher and compares its three-int state with fixed
 * expected values. Before that, it spot-checks three entries of the hasher's lookup table.
 */
package app.checksum;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Crc32HasherTest {

  /**
   * Each call starts from a new hasher, so every expected state is the result of exactly these
   * bytes.
   */
  private static int[] stateAfter(byte[] bytes) {
    Crc32Hasher hasher = new Crc32Hasher();
    for (byte b : bytes) {
      hasher.update(b);
    }
    return hasher.state;
  }

  @Test
  public void updateAdvancesTheThreeKeysFromZero() {
    assertEquals(0x77073096, Crc32Hasher.crcTable[1]);
    assertEquals(0xEDB88320, Crc32Hasher.crcTable[128]);
    assertEquals(0x2D02EF8D, Crc32Hasher.crcTable[255]);

    assertArrayEquals(new int[] {0x00000000, 0x00000001, 0x00000000}, stateAfter(new byte[] {0}));
    assertArrayEquals(new int[] {0x00000000, 0x08088406, 0x0EDB8832}, stateAfter(new byte[] {0, 0}));
    // (byte) 0xFF is -1 as a Java byte, so this case covers sign extension of the input.
    assertArrayEquals(new int[] {0x2D02EF8D, 0x6CB0B6C2, 0x44042D73},
        stateAfter(new byte[] {(byte) 0xFF}));
    assertArrayEquals(new int[] {0xCA6598D0, 0xE0189B07, 0x9DAFC957},
        stateAfter("abc".getBytes(StandardCharsets.US_ASCII)));
    assertArrayEquals(new int[] {0x2DFD2D88, 0xE2A20756, 0xB02330FE},
        stateAfter("123456789".getBytes(StandardCharsets.US_ASCII)));
  }
}
