/*
 * A small policy object whose kind affects only toString: kind 0 prints SharingStarted.Eagerly,
 * and any other kind falls back to the inherited text. It also provides a helper that unpacks
 * 15-bit fields, and an accepts check that always returns false.
 */
package unnamed;

public class SharingStartedPolicy implements ScrollListener {
  public final int kind;

  public SharingStartedPolicy(int kind) {
    this.kind = kind;
  }

  // Extracts the 15-bit component at the given index from a packed value.
  public static final int unpackComponent(int index, long packed) {
    int initValue = MiscUtils.initValue;
    // The shift is 15 bits per index, then the low 15 bits are kept, so index 1 of packed 0x8000
    // yields 1.
    return (int) (packed >> index * 15) & 0x7fff;
  }

  public boolean accepts(CharSequence sequence) {
    // Returns false for every input, null included.
    return false;
  }

  @Override
  public String toString() {
    switch (kind) {
      case 0:
        return "SharingStarted.Eagerly";
      default:
        return super.toString();
    }
  }
}
