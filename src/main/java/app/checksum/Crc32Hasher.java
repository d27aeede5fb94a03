package app.checksum;

public final class Crc32Hasher {
    /**
     * CRC-32 lookup table.
     */
    public static final int[] crcTable;

    /**
     * Internal state of the hasher.
     */
    public final int[] state = new int[3];

    /**
     * Builds the lookup table.
     */
    static {
        crcTable = new int[256];

        for (int i = 0; i < crcTable.length; ++i) {
            int crc = i;
            for (int j = 0; j < 8; ++j) {
                boolean bit = (crc & 1) == 1;
                crc >>>= 1;
                // 0xEDB88320 is the reflected CRC-32 polynomial, so the table builds the standard
                // byte-wise CRC-32 table.
                if (bit) crc ^= 0xEDB88320;
            }
            crcTable[i] = crc;
        }
    }

    public void update(byte input) {
        /* CRC32 */ {
            // State starts at zero and is never inverted.
            state[0] = crcTable[(state[0] ^ input) & 0xFF] ^ (state[0] >>> 8);
        }
        /* Mult add */ {
            state[1] += (state[0] & 0xFF);
            // The multiply wraps modulo 2^32.
            state[1] = state[1] * 134775813 + 1;
        }
        /* CRC32 of the top byte */ {
            // The shift is signed, and the mask on the next line keeps the index within 0 to 255.
            int topByte = (state[1] >> 24);
            state[2] = crcTable[(state[2] ^ topByte) & 0xFF] ^ (state[2] >>> 8);
        }
    }
}
