package com.applovin.exoplayer2.e.g;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.l.y;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A box identified by a four character code.
 */
/* package */ abstract class a_2 {

  /**
   * A four character code identifying the type of the box.
   */
  public final int a;

  /**
   * @param type A four character code identifying the type of the box.
   */
  public a_2(int type) {
    this.a = type;
  }

  /**
   * Turns the four bytes of the integer, most significant first, into four characters. For
   * example type '0x64 0x61 0x74 0x61' becomes 'data'.
   */
  public static String c(int type) {
    StringBuilder stringBuilder = new StringBuilder();
    // The mask is needed after the shift because >> copies the sign bit. Without it, 0xFF000000 >>
    // 24 would be -1, not 0xFF.
    stringBuilder.append((char) (type >> 24 & 0xFF));
    stringBuilder.append((char) (type >> 16 & 0xFF));
    stringBuilder.append((char) (type >> 8 & 0xFF));
    stringBuilder.append((char) (type & 0xFF));
    return stringBuilder.toString();
  }

  /**
   * Return first byte in the 32-bit integer.
   */
  public static int a(int value) {
    // Gives 0 to 255 even for negative values. For example, 0x81000010 gives 0x81 (129).
    return (value >> 24) & 0xFF;
  }

  /**
   * Return the last three bytes in the 32-bit integer.
   */
  public static int b(int value) {
    // Drops the top byte. For example, 0x81000010 gives 0x000010 (16).
    return value & 0xFFFFFF;
  }

  @Override
  public String toString() {
    return c(a);
  }

  /**
   * A box that holds child leaves and containers.
   */
  public static final class a_3 extends a_2 {

    /**
     * The size is stored exactly as given and is never checked against the children.
     */
    public final long b;

    /**
     * Leaves and containers are kept in separate lists in the order they were added. The lookups
     * search only their own list.
     */
    public final List<b> c;
    public final List<a_3> d;

    /**
     * @param type The type of the box.
     */
    public a_3(int type, long size) {
      super(type);
      this.b = size;
      c = new ArrayList<>();
      d = new ArrayList<>();
    }

    /**
     * Add child which is a {@link b}.
     */
    public void a(b leaf) {
      c.add(leaf);
    }

    /**
     * Get leaf of the given type, or null value if leaf of such type cannot be resolve.
     */
    @Nullable
    public b d(int type) {
      int leavesCount = c.size();
      // The first match in insertion order wins, so a later child of the same type is never
      // returned here. Returns null when no leaf matches.
      for (int i = 0; i < leavesCount; i++) {
        b child = c.get(i);
        if (child.a == type) {
          return child;
        }
      }
      return null;
    }

    /**
     * Get container of the given type, or null value if container of such type cannot be resolve.
     */
    @Nullable
    public a_3 e(int type) {
      int containersCount = d.size();
      // Like the leaf lookup: the first match is returned, or null if none matches.
      for (int i = 0; i < containersCount; i++) {
        a_3 child = d.get(i);
        if (child.a == type) {
          return child;
        }
      }
      return null;
    }

    @Override
    public String toString() {
      return c(a) + " leaves: " + Arrays.toString(c.toArray())
          + " containers: " + Arrays.toString(d.toArray());
    }

    /**
     * Add child which is a {@link a_3}.
     */
    public void a(a_3 container) {
      d.add(container);
    }
  }

  /**
   * A box without children that carries a data payload.
   */
  public static final class b extends a_2 {

    /**
     * The payload of the box.
     */
    public final y b;

    /**
     * @param type The type of the box.
     */
    public b(int type, y data) {
      super(type);
      this.b = data;
    }
  }
}
