/*
 * Decides once per observer class how lifecycle events reach it and caches the answer. The result
 * is type 2 when generated adapter constructors exist for the class or can be gathered from its
 * lifecycle supertypes, and type 1 otherwise, including classes with annotated callback methods
 * handed to ClassInfoCache. callbackCache keeps the type, and adapterConstructors keeps the
 * constructor list of each type-2 class. resolveCallbackType fills both maps, recursing into
 * superclasses and interfaces, and createAdapter takes one such constructor.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class ObserverClassInfoCache {
   public static final HashMap callbackCache = new HashMap();
   /**
    * Holds a List of constructors only for classes resolved to type 2. The lookups below read it
    * right after a supertype resolves to 2 and rely on the entry being present.
    */
   public static final HashMap adapterConstructors = new HashMap();

   // Builds the adapter and then always fails with a ClassCastException.
   public static void createAdapter(Constructor constructor, LifecycleSource observer) {
      try {
         constructor.newInstance(observer).getClass();
         throw new ClassCastException();
      } catch (IllegalAccessException e) {
         throw new RuntimeException(e);
      } catch (InstantiationException e) {
         throw new RuntimeException(e);
      } catch (InvocationTargetException e) {
         throw new RuntimeException(e);
      }
   }

   public static int resolveCallbackType(Class observerClass) {
      HashMap callbackCache = ObserverClassInfoCache.callbackCache;
      Integer cached = (Integer)callbackCache.get(observerClass);
      if (cached != null) {
         return cached;
      }

      // getCanonicalName is null for anonymous and local classes; those skip every lookup and are
      // cached as type 1.
      String canonicalName = observerClass.getCanonicalName();
      int callbackType = 1;
      if (canonicalName != null) {
         boolean hasAnnotatedMethods = false;
         List adapters = null;
         Constructor adapterConstructor;
         try {
            Package observerPackage = observerClass.getPackage();
            String adapterName = observerClass.getCanonicalName();
            String packageName;
            if (observerPackage != null) {
               packageName = observerPackage.getName();
            } else {
               packageName = "";
            }

            packageName.getClass();
            // For class a.b.Outer.Inner in package a.b, adapterName becomes Outer.Inner, then
            // Outer_Inner_LifecycleAdapter, which is loaded as a.b.Outer_Inner_LifecycleAdapter. A
            // class in the default package keeps its full name.
            if (packageName.length() != 0) {
               adapterName.getClass();
               adapterName = adapterName.substring(packageName.length() + 1);
            }

            adapterName.getClass();
            String simpleName = StringUtilsKt.replaceAll(adapterName, ".", "_").concat("_LifecycleAdapter");
            // The adapter must declare a constructor taking exactly the observer class. A missing
            // adapter class falls back to the method scan, but an adapter class without that
            // constructor raises an error.
            adapterConstructor = Class.forName(packageName.length() != 0 ? packageName + "." + simpleName : simpleName).getDeclaredConstructor(observerClass);
            if (!adapterConstructor.isAccessible()) {
               adapterConstructor.setAccessible(true);
            }
         } catch (ClassNotFoundException e) {
            adapterConstructor = null;
         } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
         }

         HashMap adapterConstructors = ObserverClassInfoCache.adapterConstructors;
         if (adapterConstructor == null) {
            ClassInfoCache classInfoCache = ClassInfoCache.instance;
            HashMap annotatedCache = classInfoCache.hasLifecycleMethods;
            Boolean cachedAnnotated = (Boolean)annotatedCache.get(observerClass);
            if (cachedAnnotated == null) {
               Method[] declaredMethods;
               try {
                  declaredMethods = observerClass.getDeclaredMethods();
               } catch (NoClassDefFoundError e) {
                  throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e);
               }

               int length = declaredMethods.length;
               int index = 0;
               while(true) {
                  if (index >= length) {
                     // FALSE is stored only when no declared method carries the annotation. On the
                     // first annotated method the scan stops, and createInfo receives all the
                     // declared methods.
                     annotatedCache.put(observerClass, Boolean.FALSE);
                     break;
                  }

                  if (declaredMethods[index].getAnnotation(androidx.lifecycle.OnLifecycleEvent.class) != null) {
                     classInfoCache.createInfo(observerClass, declaredMethods);
                     hasAnnotatedMethods = true;
                     break;
                  }

                  ++index;
               }
            } else {
               hasAnnotatedMethods = cachedAnnotated;
            }

            // A class with annotated methods stays type 1; otherwise its lifecycle superclass and
            // interfaces decide the type.
            if (!hasAnnotatedMethods) {
               Class superclass = observerClass.getSuperclass();
               if (superclass != null && LifecycleSource.class.isAssignableFrom(superclass)) {
                  superclass.getClass();
                  // Any lifecycle supertype of type 1 makes this class type 1 too, and it is
                  // cached without an adapter list.
                  if (resolveCallbackType(superclass) == 1) {
                     callbackCache.put(observerClass, callbackType);
                     return callbackType;
                  }

                  Object superAdapters = adapterConstructors.get(superclass);
                  // Copying the supertype's list into a new ArrayList keeps later additions from
                  // changing the supertype's own entry.
                  superAdapters.getClass();
                  Collection superCollection = (Collection)superAdapters;
                  adapters = new ArrayList(superCollection);
               }

               ReadOnlyIterator interfaces = AppUtils2.wrapArray(observerClass.getInterfaces());
               while(interfaces.hasNext()) {
                  Class interfaceClass = (Class)interfaces.next();
                  if (interfaceClass != null && LifecycleSource.class.isAssignableFrom(interfaceClass)) {
                     interfaceClass.getClass();
                     if (resolveCallbackType(interfaceClass) == 1) {
                        callbackCache.put(observerClass, callbackType);
                        return callbackType;
                     }

                     if (adapters == null) {
                        adapters = new ArrayList();
                     }

                     Object interfaceAdapters = adapterConstructors.get(interfaceClass);
                     interfaceAdapters.getClass();
                     adapters.addAll((Collection)interfaceAdapters);
                  }
               }

               if (adapters != null) {
                  adapterConstructors.put(observerClass, adapters);
                  callbackType = 2;
               }
            }
         } else {
            adapterConstructors.put(observerClass, AppUtils2.singletonListOf(adapterConstructor));
            callbackType = 2;
         }
      }

      callbackCache.put(observerClass, callbackType);
      return callbackType;
   }
}
