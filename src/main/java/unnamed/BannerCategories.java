/*
 * Builds two lookup tables that map banner category ids and titles to a type string, and turns raw
 * JSON category objects into a sorted list of OrderedItem entries with no repeated ids. Both
 * tables are filled once in the static initializer before any call can run. parseCategories reads
 * only typeByTitle. A title that is not in that table gets a type made from its id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public abstract class BannerCategories {
   // Banner type by numeric category id
   public static final ArrayMap2 typeByCode;
   // Banner type by category title
   public static final LinkedHashMap typeByTitle;

   static {
      ArrayMap2 codes = new ArrayMap2();
      // Condolence ids are the five listed values followed by the values of an IntRange2 built
      // from 52 to 88 with step 1.
      ArrayList condolenceIds = CollectionUtils.plus(AppUtils2.listOf(new Integer[]{44, 135, 137, 146, 147}), new IntRange2(52, 88, 1));
      int index = 0;

      for(int size = condolenceIds.size(); index < size; ++index) {
         codes.put(((Number)condolenceIds.get(index)).intValue(), "condolence");
      }

      // The bound is exclusive, so ids 89 through 97 map to organizational.
      for(int code = 89; code < 98; ++code) {
         codes.put(code, "organizational");
      }

      // The ids mapped to other are 101 to 103, then the two ranges that start at 105 and 129.
      ArrayList otherIds = CollectionUtils.plus(CollectionUtils.plus(AppUtils2.listOf(new Integer[]{101, 102, 103}), new IntRange2(105, 108, 1)), new IntRange2(129, 134, 1));
      int otherIndex = 0;

      for(int otherSize = otherIds.size(); otherIndex < otherSize; ++otherIndex) {
         codes.put(((Number)otherIds.get(otherIndex)).intValue(), "other");
      }

      codes.put(125, "plaque");
      // typeByCode holds the result of build(), and the builder is not touched again.
      typeByCode = codes.build();
      CityItem[] titles = new CityItem[]{new CityItem("\u0644\u0648\u062d \u062a\u0633\u0644\u06cc\u062a", "plaque"), new CityItem("\u062a\u0627\u062c \u06af\u0644", "other"), new CityItem("\u062d\u0644\u0627\u0644\u0645 \u06a9\u0646\u06cc\u062f", "forgiveness"), new CityItem("\u0628\u0646\u0631 \u062a\u0633\u0644\u06cc\u062a", "condolence"), new CityItem("\u0628\u0646\u0631 \u0633\u0627\u0632\u0645\u0627\u0646\u06cc", "organizational")};
      // The capacity is derived from the number of title pairs. LinkedHashMap keeps the pairs in
      // the order they are listed.
      LinkedHashMap titleMap = new LinkedHashMap(CapacityUtils.mapCapacity(titles.length));
      CapacityUtils.putAll(titleMap, titles);
      typeByTitle = titleMap;
   }

   /** The same tables under the names the ad code reads them by (banner type by id and by title). */
   public static final IdMap byTemplateId = new IdMap();
   public static final LinkedHashMap byTitle = typeByTitle;

   static {
      byTemplateId.putAll(typeByCode);
   }

   public static List parseCategories(List items) {
      // A null list fails here with a NullPointerException before any work is done.
      items.getClass();
      ArrayList categories = new ArrayList();
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         JSONObject item = (JSONObject)iterator.next();
         // A missing id defaults to 0, and the id > 0 check below then drops the entry.
         int id = JsonUtils.optInt(item, new String[]{"id"}, 0);
         // The keys are passed in the order banner_cat_title, title, name, and the result is
         // trimmed. An entry whose title is blank is dropped.
         String title = StringUtils.trim(JsonUtils.optString(item, new String[]{"banner_cat_title", "title", "name"}, "")).toString();
         OrderedItem category;
         // The is_active flag filters only when the key is present, so an object without it counts
         // as active.
         if (id > 0 && !StringUtils.isBlank(title) && (!item.has("is_active") || JsonUtils.optBoolean(item, "is_active"))) {
            String type = (String)typeByTitle.get(title);
            // An unmatched title falls back to the id, so id 12 with an unknown title gets type
            // "category:12".
            if (type == null) {
               type = CommonHelpers.concat2("category:", id);
            }

            category = new OrderedItem(id, title, type);
         } else {
            category = null;
         }

         if (category != null) {
            categories.add(category);
         }
      }

      // Keep only the first category for each id
      HashSet seenIds = new HashSet();
      ArrayList unique = new ArrayList();
      iterator = categories.iterator();

      while(iterator.hasNext()) {
         Object next = iterator.next();
         // HashSet.add returns false for an id already seen, so the first entry in input order
         // wins. The sort runs only after this pass.
         if (seenIds.add(((OrderedItem)next).id)) {
            unique.add(next);
         }
      }

      KeyComparator comparator = new KeyComparator(13);
      return CollectionUtils.sortedWith(unique, new MultiComparator(5, comparator));
   }
}
