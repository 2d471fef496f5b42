/*
 * Turns a font request into a platform Typeface and keeps results in a bounded cache guarded by
 * its own lock. requestFont shifts the weight by the configured adjustment and builds a FontKey.
 * resolveFont looks that key up and, on a miss, builds a LoadedFont from the platform typeface
 * factory or from a family that already holds a typeface, then stores it if it is cacheable. The
 * cache is the shared FontCaches.SHARED object, so every loader built here sees the same entries.
 */
package unnamed;

import android.graphics.Typeface;

public final class CachingFontLoader implements FontResolver {
    public final PersianInputUtils resources;
    public final FontSettings settings;
    public final Releasable cache;

    public final FontRegistry fontRegistry;
    public final NamedState platformLoader;

    public CachingFontLoader(PersianInputUtils resources, FontSettings settings) {
        Releasable sharedCache = FontCaches.SHARED;
        FontRegistry registry = new FontRegistry();
        FontErrorHandler handler = FontRegistry.HANDLER;
        ContextElement dispatcher = ContextDefaults.MAIN;
        ScopeFactory.create(ContextUtils.combine(handler, dispatcher).plus(ContextKeys.DEFAULT).plus(new ScopeJob(null)));
        // Its value is later cast to PlatformTypefaces and used as the typeface factory in
        // resolveFont.
        NamedState typefaceLoader = new NamedState(1);

        this.resources = resources;
        this.settings = settings;
        this.cache = sharedCache;
        this.fontRegistry = registry;
        this.platformLoader = typefaceLoader;
        new ActionDispatcher2(20, this);
    }

    public final LoadedFont resolveFont(FontKey font) {
        Releasable cache = this.cache;
        // The lock covers only the lookup and not the load, so two threads can load the same key
        // at once; the put below checks for an entry again before storing.
        synchronized (cache.lock) {
            LoadedFont cached = (LoadedFont) ((BoundedCache) cache.entries).get(font);
            if (cached != null) {
                // Only entries marked cacheable are reused; others are dropped and reloaded.
                if (cached.cacheable) {
                    return cached;
                } else {
                    ((BoundedCache) cache.entries).remove(font);
                }
            }
        }

        LoadedFont result;
        try {
            fontRegistry.getClass();

            NamedState platformLoader = this.platformLoader;
            platformLoader.getClass();

            FontFamilySpec fontFamily = font.family;
            LoadedFont nativeTypeface;

            // A null family or the default family uses the platform factory with the requested
            // weight and style. A LoadedFontFamily reuses the typeface its holder already has. Any
            // other family type gives null and fails below.
            if (fontFamily instanceof DefaultFontFamily || fontFamily == null) {
                PlatformTypefaces fontLoaderInstance = (PlatformTypefaces) platformLoader.value;
                Typeface localTypeface = fontLoaderInstance.create(font.weight, font.style);

                nativeTypeface = new LoadedFont(localTypeface);
            } else if (fontFamily instanceof LoadedFontFamily) {
                nativeTypeface = new LoadedFont(
                        (Typeface) ((LoadedFontFamily) fontFamily).holder.typeface
                );
            } else {
                nativeTypeface = null;
            }

            result = nativeTypeface;
            if (result == null) {
                throw new IllegalStateException("Could not load font");
            }
        } catch (Exception e) {
            // Every failure, including the null-result exception thrown just above, is rewrapped,
            // so callers always get IllegalStateException with the cause attached.
            throw new IllegalStateException("Could not load font", e);
        }

        synchronized (cache.lock) {
            // Stores only if no entry appeared while the lock was released, so a concurrent load
            // never replaces the font stored first.
            if (((BoundedCache) cache.entries).get(font) == null && result.cacheable) {
                ((BoundedCache) cache.entries).put(font, result);
            }
        }
        return result;
    }

    public final LoadedFont requestFont(FontFamilySpec fontFamily, WeightSpec weight, int style, int synthesis) {
        int adjustment = this.settings.weightAdjustment;
        WeightSpec adjustedWeight;

        // Zero and Integer.MAX_VALUE both mean no adjustment. For example, weight 700 with
        // adjustment 400 gives 1100, clamped to 1000; weight 100 with adjustment -300 gives -200,
        // clamped to 1.
        if (adjustment == 0 || adjustment == Integer.MAX_VALUE) {
            adjustedWeight = weight;
        } else {
            // Shift the requested weight by the configured adjustment, kept within 1..1000.
            int newWeight = weight.weight + adjustment;
            int clampedWeight = AppHelpers.coerceInInt(newWeight, 1, 1000);
            adjustedWeight = new WeightSpec(clampedWeight);
        }

        this.resources.getClass();

        LoadedFont resolvedFont = resolveFont(new FontKey(fontFamily, adjustedWeight, style, synthesis, null));
        return resolvedFont;
    }

    /** FontFamilyResolver.resolve: the font for the spec's family, weight, style and synthesis. */
    public final LoadedFont resolve(FontSpec spec) {
        return requestFont((FontFamilySpec) spec.family, (WeightSpec) spec.weight, ((Number) spec.style).intValue(), ((Number) spec.synthesis).intValue());
    }
}
