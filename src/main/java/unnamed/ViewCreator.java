/*
 * Builds Android views from a context and layout attributes. Fixed view types are constructed
 * directly, and two of them get a fixed style attribute. createViewByPrefix instead resolves a
 * class by name through the context's class loader and invokes its (Context, AttributeSet)
 * constructor reflectively. Those constructors are kept in one static cache shared by all
 * instances. Constructor arguments come from the instance's constructorArgs array, which this code
 * reads but never writes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Constructor;

public class ViewCreator {
   /**
    * The exact parameter list getConstructor must match. A class without a public (Context,
    * AttributeSet) constructor fails the lookup, and createViewByPrefix then returns null.
    */
   public static final Class[] CONSTRUCTOR_SIGNATURE = new Class[]{Context.class, AttributeSet.class};
   public static final int[] ON_CLICK_ATTRS = new int[]{android.R.attr.onClick};
   public static final int[] ACCESSIBILITY_HEADING_ATTRS = new int[]{android.R.attr.accessibilityHeading};
   public static final int[] ACCESSIBILITY_PANE_TITLE_ATTRS = new int[]{android.R.attr.accessibilityPaneTitle};
   public static final int[] SCREEN_READER_FOCUSABLE_ATTRS = new int[]{android.R.attr.screenReaderFocusable};
   public static final String[] CLASS_PREFIXES = new String[]{"android.widget.", "android.view.", "android.webkit."};
   /**
    * Static, so every ViewCreator reads and fills the same constructor cache.
    */
   public static final t82 CONSTRUCTOR_CACHE = new t82(0);
   public final Object[] constructorArgs = new Object[2];

   public mf createViewWithDefaultStyle(Context context, AttributeSet attrs) {
      return new mf(context, attrs, 2130903098);
   }

   public of createViewWithAltStyle(Context context, AttributeSet attrs) {
      return new of(context, attrs, 2130903184);
   }

   public qf createBasicView(Context context, AttributeSet attrs) {
      return new qf(context, attrs);
   }

   public zg createPlainView(Context context, AttributeSet attrs) {
      return new zg(context, attrs);
   }

   public ai createSimpleView(Context context, AttributeSet attrs) {
      return new ai(context, attrs);
   }

   public final View createViewByPrefix(Context context, String name, String prefix) {
      t82 cache = CONSTRUCTOR_CACHE;
      // Constructors are cached under the unprefixed name
      Constructor constructor = (Constructor)cache.get(name);
      try {
         if (constructor == null) {
            // The full class name is the prefix plus the name, for example "android.widget." with
            // "TextView" gives "android.widget.TextView". Passing false loads the class without
            // running its static initializer. asSubclass throws for a class that isn't a View, and
            // that exception is caught below.
            constructor = Class.forName(prefix != null ? prefix.concat(name) : name, false, context.getClassLoader())
                  .asSubclass(View.class).getConstructor(CONSTRUCTOR_SIGNATURE);
            cache.put(name, constructor);
         }

         constructor.setAccessible(true);
         return (View)constructor.newInstance(constructorArgs);
      } catch (Exception e) {
         return null;
      }
   }
}
