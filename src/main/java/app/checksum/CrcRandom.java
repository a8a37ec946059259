/*
 * Byte-driven generator built on a 256-entry CRC-32 table. Three state words start at zero and are
 * mixed by update; next derives an output byte from the third word without changing state.
 */
package app.checksum;

public final class CrcRandom
{
  public static final int[] crcTable = new int[256];
  
  public final int[] state = new int[3];
  
  static
  {
    // Standard CRC-32 table (reflected polynomial 0xEDB88320)
    for (int i = 0; i < 256; i++)
    {
      int m = i;
      for (int j = 0; j < 8; j++) {
        if ((m & 0x1) == 1) {
          m = m >>> 1 ^ 0xEDB88320;
        } else {
          m >>>= 1;
        }
      }
      crcTable[i] = m;
    }
  }
  
  // Mixes one byte into the three state words
  public final void update(byte paramByte)
  {
    // state[0] is a CRC step over the input byte, its low byte feeds a linear step on state[1],
    // and the top byte of state[1] drives a CRC step on state[2]. The order matters because each
    // word reads the one just updated.
    this.state[0] = (crcTable[(paramByte ^ this.state[0]) & 0xFF] ^ this.state[0] >>> 8);
    this.state[1] += (this.state[0] & 0xFF);
    this.state[1] = (this.state[1] * 134775813 + 1);
    this.state[2] = (crcTable[((byte)(this.state[1] >> 24) ^ this.state[2]) & 0xFF] ^ this.state[2] >>> 8);
  }
  
  public final byte next()
  {
    // Setting bit 1 keeps the product nonzero; the result is bits 8 to 15 of i times (i xor 1).
    int i = this.state[2] | 0x2;
    return (byte)(i * (i ^ 0x1) >>> 8);
  }
}
