/*
 * Converter that scales values by the host's scale factor and forwards most conversions to
 * RegexUtils, passing itself as context. It also records per-key float values in the host's
 * SparseArrayMap, which it creates on first use. Each entry keeps a state byte in a states array
 * that runs alongside the key and value arrays.
 */
package unnamed;

import java.util.Arrays;

public final class DensityDelegate implements FloatLongConverter {
   public final LayoutHost host;
   public long maxPacked;
   public long minPacked;
   public boolean enabled;

   public DensityDelegate(LayoutHost host) {
      this.host = host;
      this.maxPacked = 9223372034707292159L;
      this.minPacked = 0L;
   }

   @Override
   public final float floatToFloat(float value) {
      return this.host.scale() * value;
   }

   @Override
   public final int floatToInt(float value) {
      return RegexUtils.floatToInt(value, this);
   }

   @Override
   public final long floatToLong(float value) {
      // Divides by scale, the reverse of floatToFloat. For example, scale 2 turns 10 into 5 before
      // the conversion.
      return RegexUtils.floatToLong(value / this.host.scale(), this);
   }

   @Override
   public final float longToFloat(long value) {
      return RegexUtils.longToFloat(value, this);
   }

   @Override
   public final long longToLong(long value) {
      return RegexUtils.longToLong(value, this);
   }

   @Override
   public final float secondaryScale() {
      return this.host.secondaryScale();
   }

   @Override
   public final float sampleFloatAt(long value) {
      return RegexUtils.sampleFloatAt(value, this);
   }

   @Override
   public final float currentFloat() { return this.host.scale(); }

   @Override
   public final float lastFloat() { return this.host.secondaryScale(); }

   @Override
   public final float scale() {
      return this.host.scale();
   }

   // Adds the key with its value, or updates an existing entry and its state marker.
   public final void putValue(Key2 key, float value) {
      LayoutHost host = this.host;
      SparseArrayMap map = host.valueMap;
      if (map == null) {
         map = new SparseArrayMap();
         host.valueMap = map;
      }

      // A negative index is treated as an absent key, which appends a new entry with state 3.
      int index = ArrayUtil.indexOf((Key2[])map.keys, key);
      if (index < 0) {
         int size = map.size;
         Key2[] keys = (Key2[])map.keys;
         if (size == keys.length) {
            // Capacity doubles when the arrays are full, so 4 slots grow to 8. Keys, values and
            // states grow together so their indexes stay aligned.
            int newCapacity = size * 2;
            map.keys = (Key2[])Arrays.copyOf(keys, newCapacity);
            map.values = Arrays.copyOf((float[])map.values, newCapacity);
            map.states = Arrays.copyOf((byte[])map.states, newCapacity);
         }

         ((Key2[])map.keys)[size] = key;
         ((byte[])map.states)[size] = 3;
         ((float[])map.values)[size] = value;
         ++map.size;
      } else if (((float[])map.values)[index] == value) {
         byte[] states = (byte[])map.states;
         if (states[index] == 2) {
            states[index] = 0;
         }
      } else {
         ((float[])map.values)[index] = value;
         ((byte[])map.states)[index] = 1;
      }

   }
}
