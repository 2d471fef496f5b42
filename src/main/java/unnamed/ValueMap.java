/*
 * Wraps one LinkedHashMap that is used in two ways: as a typed key-value store filled from a
 * HashMap, where primitive arrays are boxed and unsupported types are rejected, and as a store of
 * StartStopToken objects keyed by WorkGenerationalId. Both uses share the same map with nothing to
 * keep them apart. Insertion order is kept, so removeByName returns tokens in the order they were
 * added.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ValueMap {
   public final LinkedHashMap map;

   /**
    * Both branches create the same empty LinkedHashMap, so the argument changes nothing.
    */
   public ValueMap(int variant) {
      switch (variant) {
         case 1:
            this.map = new LinkedHashMap();
            return;
         default:
            this.map = new LinkedHashMap();
            return;
      }
   }

   public final void putAll(HashMap values) {
      values.getClass();

      // Entries are copied one at a time: a key that is already present is overwritten, and a null
      // value is stored as null without any type check.
      for(Map.Entry entry : (Set<Map.Entry>)values.entrySet()) {
         String key = (String)entry.getKey();
         Object value = entry.getValue();
         key.getClass();
         if (value != null) {
            KClass type = Reflection.createKotlinClass(value.getClass());
            // primitive arrays are stored boxed; other supported types are stored as they are
            if (!Intrinsics.areEqual(type, Reflection.createKotlinClass(Boolean.TYPE)) && !Intrinsics.areEqual(type, Reflection.createKotlinClass(Byte.TYPE)) && !Intrinsics.areEqual(type, Reflection.createKotlinClass(Integer.TYPE)) && !Intrinsics.areEqual(type, Reflection.createKotlinClass(Long.TYPE)) && !Intrinsics.areEqual(type, Reflection.createKotlinClass(Float.TYPE)) && !Intrinsics.areEqual(type, Reflection.createKotlinClass(Double.TYPE)) && !Intrinsics.areEqual(type, Reflection.createKotlinClass(String.class)) && !Intrinsics.areEqual(type, Reflection.createKotlinClass(Boolean[].class)) && !Intrinsics.areEqual(type, Reflection.createKotlinClass(Byte[].class)) && !Intrinsics.areEqual(type, Reflection.createKotlinClass(Integer[].class)) && !Intrinsics.areEqual(type, Reflection.createKotlinClass(Long[].class)) && !Intrinsics.areEqual(type, Reflection.createKotlinClass(Float[].class)) && !Intrinsics.areEqual(type, Reflection.createKotlinClass(Double[].class)) && !Intrinsics.areEqual(type, Reflection.createKotlinClass(String[].class))) {
               Object[] boxed;
               // Each primitive array is copied element by element into a new boxed array of the
               // same length. Example: int[]{1, 2} becomes Integer[]{1, 2}.
               if (Intrinsics.areEqual(type, Reflection.createKotlinClass(boolean[].class))) {
                  boolean[] source = (boolean[])value;
                  String tag = ArrayTag.TAG;
                  int length = source.length;
                  Boolean[] result = new Boolean[length];
                  boxed = result;

                  for(int index = 0; index < length; ++index) {
                     result[index] = source[index];
                  }
               } else if (Intrinsics.areEqual(type, Reflection.createKotlinClass(byte[].class))) {
                  byte[] source = (byte[])value;
                  String tag = ArrayTag.TAG;
                  int length = source.length;
                  Byte[] result = new Byte[length];
                  boxed = result;

                  for(int index = 0; index < length; ++index) {
                     result[index] = source[index];
                  }
               } else if (Intrinsics.areEqual(type, Reflection.createKotlinClass(int[].class))) {
                  int[] source = (int[])value;
                  String tag = ArrayTag.TAG;
                  int length = source.length;
                  Integer[] result = new Integer[length];
                  boxed = result;

                  for(int index = 0; index < length; ++index) {
                     result[index] = source[index];
                  }
               } else if (Intrinsics.areEqual(type, Reflection.createKotlinClass(long[].class))) {
                  long[] source = (long[])value;
                  String tag = ArrayTag.TAG;
                  int length = source.length;
                  Long[] result = new Long[length];
                  boxed = result;

                  for(int index = 0; index < length; ++index) {
                     result[index] = source[index];
                  }
               } else if (Intrinsics.areEqual(type, Reflection.createKotlinClass(float[].class))) {
                  float[] source = (float[])value;
                  String tag = ArrayTag.TAG;
                  int length = source.length;
                  Float[] result = new Float[length];
                  boxed = result;

                  for(int index = 0; index < length; ++index) {
                     result[index] = source[index];
                  }
               } else {
                  // A type outside the list, such as a List, ends here with
                  // IllegalArgumentException naming the key and type; that entry is not stored,
                  // but entries copied earlier in the loop stay in the map.
                  if (!Intrinsics.areEqual(type, Reflection.createKotlinClass(double[].class))) {
                     StringBuilder message = new StringBuilder();
                     message.append("Key ");
                     message.append(key);
                     message.append(" has invalid type ");
                     message.append(type);
                     throw new IllegalArgumentException(message.toString());
                  }

                  double[] source = (double[])value;
                  String tag = ArrayTag.TAG;
                  int length = source.length;
                  Double[] result = new Double[length];
                  boxed = result;

                  for(int index = 0; index < length; ++index) {
                     result[index] = source[index];
                  }
               }

               value = boxed;
            }
         }

         this.map.put(key, value);
      }

   }

   /**
    * Returns the token for the id and creates and stores one on the first request, so later calls
    * with an equal id get the same token.
    */
   public final StartStopToken get(WorkGenerationalId id) {
      LinkedHashMap tokens = this.map;
      StartStopToken token = (StartStopToken)tokens.get(id);
      if (token == null) {
         token = new StartStopToken(id);
         tokens.put(id, token);
      }

      return token;
   }

   /**
    * Returns the removed token, or null when the id had no token.
    */
   public final StartStopToken remove(WorkGenerationalId id) {
      id.getClass();
      return (StartStopToken)this.map.remove(id);
   }

   public final List removeByName(String workSpecId) {
      workSpecId.getClass();
      LinkedHashMap matching = new LinkedHashMap();
      LinkedHashMap tokens = this.map;

      // Matching entries are collected first and removed in a second loop, because removing from
      // the map while iterating its entry set would throw ConcurrentModificationException.
      for(Map.Entry entry : (Set<Map.Entry>)tokens.entrySet()) {
         if (Intrinsics.areEqual(((WorkGenerationalId)entry.getKey()).workSpecId, workSpecId)) {
            matching.put(entry.getKey(), entry.getValue());
         }
      }

      for(WorkGenerationalId id : (Set<WorkGenerationalId>)matching.keySet()) {
         tokens.remove(id);
      }

      // Returns the removed tokens in insertion order, or an empty list when nothing matched.
      return CollectionsKt.toList((Iterable)matching.values());
   }
}
