/*
 * Picks a reflection factory once, at class load: the full Kotlin reflection implementation if it
 * can be loaded and instantiated, otherwise the default ReflectionFactory.
 */
package unnamed;

public abstract class Reflection {

   public static final ReflectionFactory FACTORY;

   static {
      ReflectionFactory factory = null;
      try {
         factory = (ReflectionFactory)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
      } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
         // Full reflection is unavailable; the default factory is used below
      }

      FACTORY = factory == null ? new ReflectionFactory() : factory;
   }

   public static final ReflectionFactory factory = FACTORY;

   /**
    * The factory is only null-checked here; the ClassReference2 is built directly from the class
    * either way.
    */
   public static ClassReference2 createKotlinClass(Class type) {
      ReflectionFactory factory = FACTORY;
      factory.getClass();
      return new ClassReference2(type);
   }

   /** Kotlin's Reflection.getOrCreateKotlinClass: the class reference of a Java class. */
   public static ClassReference2 getOrCreateKotlinClass(Class type) {
      return createKotlinClass(type);
   }

   public static ClassReference2 a(Class type) {
      return createKotlinClass(type);
   }
}
