/*
 * Loads typefaces for a list of font requests and caches them by key. buildCacheKey turns the
 * requests and style into the key that getFontSync looks up in a sixteen-entry LruCache. On a
 * miss, getFontSync fetches the font family through FontFamilyHelper, turns the fetch and per-font
 * results into a status code, and builds the Typeface through TypefaceCompat.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {
   public static final LruCache typefaceCache = new LruCache(16);
   public static ThreadPoolExecutor executor;
   public static final Object lock;

   /** As the emoji font-request loader: the font is fetched for callback; emoji compat stays off here, so it fails at once. */
   public void load(FontLoadCallback callback) {
      callback.loaderCallback.fail(new IllegalStateException("EmojiCompat font provider not available on this device."));
   }
   public static final ItemMap pendingRequests;

   static {
      NamedThreadFactory threadFactory = new NamedThreadFactory();
      LinkedBlockingDeque queue = new LinkedBlockingDeque();
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // At most one worker thread exists. With zero core threads and allowCoreThreadTimeOut, an
      // idle worker exits after 10 seconds, and tasks wait on the unbounded deque to run one at a
      // time.
      ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 10000L, unit, queue, threadFactory);
      pool.allowCoreThreadTimeOut(true);
      executor = pool;
      lock = new Object();
      pendingRequests = new ItemMap(0);
   }

   /**
    * As EmojiCompat's font metadata loader (RunnableTask kind 12 runs its load): the context and
    * font request to fetch with, and the callback that gets the metadata or the failure until
    * cleanUp drops it.
    */
   public Context context;
   public List requests;
   public MetadataCallback callback;

   public interface MetadataCallback {
      void onLoaded(MetadataHolder metadata);

      void onFailed(Throwable failure);
   }

   /** The first font the provider returns for the request; a failed or empty fetch throws. */
   public FontResult fetchFont() {
      AlertDialogBuilder family;
      try {
         family = FontFamilyHelper.fetchFamily(context, requests);
      } catch (android.content.pm.PackageManager.NameNotFoundException e) {
         throw new RuntimeException("provider not found", e);
      }
      if (family == null || family.status != 0) {
         throw new RuntimeException("fetchFonts failed (" + (family == null ? -3 : family.status) + ")");
      }
      List families = family.families;
      Object[] fonts = families == null || families.isEmpty() ? null : (Object[]) families.get(0);
      if (fonts == null || fonts.length == 0 || !(fonts[0] instanceof FontResult)) {
         throw new RuntimeException("fetchFonts failed (empty result)");
      }
      return (FontResult) fonts[0];
   }

   public void cleanUp() {
      synchronized (lock) {
         callback = null;
      }
   }

   /** The font resource fontId as a typeface; the platform default when it can't be loaded. */
   public static android.graphics.Typeface load(android.content.Context context, int fontId) {
      if (android.os.Build.VERSION.SDK_INT >= 26) {
         try {
            android.graphics.Typeface face = context.getResources().getFont(fontId);
            if (face != null) {
               return face;
            }
         } catch (RuntimeException missing) {
            return android.graphics.Typeface.DEFAULT;
         }
      }
      return android.graphics.Typeface.DEFAULT;
   }

   /**
    * Example: requests with ids a and b and style 2 give "a-2;b-2". No separator follows the last
    * entry, and an empty list gives an empty string.
    */
   public static String buildCacheKey(int style, List requests) {
      StringBuilder builder = new StringBuilder();

      for(int i = 0; i < requests.size(); ++i) {
         builder.append(((FontArgument)requests.get(i)).id);
         builder.append("-");
         builder.append(style);
         if(i < requests.size() - 1) {
            builder.append(";");
         }
      }

      return builder.toString();
   }

   /**
    * Codes returned: -1 when the provider package is not found, -2 when the fetch reports status
    * 1, -3 for other fetch failures, for negative per-font results or for a null typeface, 1 when
    * the first family has no fonts, and otherwise the first positive per-font result. A status of
    * 0 never reaches the caller, which gets the Typeface instead.
    */
   public static ResultStatus getFontSync(String cacheKey, Context context, List requests, int style) {
      LruCache cache = typefaceCache;
      // This trace section is closed in the outer finally block, so every early return still ends
      // it.
      Trace.beginSection(ActivityHelper2.tag("getFontSync"));

      try {
         Typeface cached = (Typeface)cache.get(cacheKey);
         if(cached != null) {
            return new ResultStatus(cached);
         }

         AlertDialogBuilder familyResult;
         try {
            familyResult = FontFamilyHelper.fetchFamily(context, requests);
         } catch (PackageManager.NameNotFoundException e) {
            return new ResultStatus(-1);
         }

         List families = (List)familyResult.families;
         int familyStatus = familyResult.status;
         int status;
         if(familyStatus != 0) {
            if(familyStatus == 1) {
               status = -2;
            } else {
               status = -3;
            }
         } else {
            FontInfo[] fonts = (FontInfo[])families.get(0);
            if(fonts != null && fonts.length != 0) {
               status = 0;

               // The first font with a non-zero result decides the status
               for(FontInfo font : fonts) {
                  int resultCode = font.status;
                  if(resultCode != 0) {
                     if(resultCode < 0) {
                        status = -3;
                     } else {
                        status = resultCode;
                     }

                     break;
                  }
               }
            } else {
               status = 1;
            }
         }

         if(status != 0) {
            return new ResultStatus(status);
         } else {
            Typeface typeface;
            // Several families go through the fallback-aware creator only from API 29; in every
            // other case only the first family is used, even if more were returned.
            if(families.size() > 1 && Build.VERSION.SDK_INT >= 29) {
               Trace.beginSection(ActivityHelper2.tag("TypefaceCompat.createFromFontInfoWithFallback"));

               try {
                  typeface = TypefaceCompat.sTypefaceCompatImpl.createFromFontInfoFallback(context, families, style);
               } finally {
                  Trace.endSection();
               }
            } else {
               FontInfo[] fonts = (FontInfo[])families.get(0);
               Trace.beginSection(ActivityHelper2.tag("TypefaceCompat.createFromFontInfo"));

               try {
                  typeface = TypefaceCompat.sTypefaceCompatImpl.createFromFontFamily(context, fonts, style);
               } finally {
                  Trace.endSection();
               }
            }

            if(typeface != null) {
               // Only successful typefaces are cached, so a failed key is fetched again from
               // scratch on the next call.
               cache.put(cacheKey, typeface);
               return new ResultStatus(typeface);
            } else {
               return new ResultStatus(-3);
            }
         }
      } finally {
         Trace.endSection();
      }
   }
}
