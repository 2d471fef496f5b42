/*
 * A class R8 merged from several. Built over the app's assets it is the banner renderer's geometry:
 * the design's bounds, the logo's box in the output, the crop that fits a new logo image, and
 * the fonts a design names. Built with a kind it holds library pieces: an action-mode callback
 * wrapper (delegate), a Room invalidation observer's table names (target), a database driver
 * (open), and the favorites API's gateway and path mapper (client, mapper).
 */
package unnamed;

import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.Menu;

import java.util.HashMap;
import java.util.Map;

public class ActionModeCallback {
    public final int kind;
    public AssetManager assets;
    public Object target;
    public Object delegate;
    public Object client;
    public Object mapper;
    public Object extra;
    public boolean flag;
    /** Nodes queued for a rect-change report, when this callback tracks an owner's rects. */
    public Object queue;
    /** As a pointer event (DependencyTracker.dispatchEvent): its pointer changes. */
    public Object changes;
    private final Map<String, Typeface> typefaces = new HashMap<>();

    public ActionModeCallback(AssetManager assets) {
        this.kind = -1;
        this.assets = assets;
    }

    public ActionModeCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = extra;
        this.delegate = target;
        this.extra = extra;
    }

    public ActionModeCallback(int kind, Object target, Object extra, boolean flag) {
        this(kind, target, extra);
        this.flag = flag;
    }

    /** An API client: the gateway and the mapper its path segments pass through. */
    public ActionModeCallback(ApiGateway client, Callback mapper) {
        this.kind = -2;
        this.client = client;
        this.mapper = mapper;
    }

    // ---- banner geometry ----

    private static float canvasWidth(BannerRenderSpec spec, Bitmap base) {
        return spec.canvasWidth != null ? spec.canvasWidth.floatValue() : base.getWidth();
    }

    private static float canvasHeight(BannerRenderSpec spec, Bitmap base) {
        return spec.canvasHeight != null ? spec.canvasHeight.floatValue() : base.getHeight();
    }

    /** The logo's box in design units, aligned to its anchor point; null without a usable size. */
    private static RectF logoDesignRect(BannerRenderSpec spec, Bitmap base, float logoWidth, float logoHeight) {
        LogoElement logo = spec.logo;
        if (logo == null) {
            return null;
        }
        // scaleX and scaleY are the whole scale per axis (they fall back to "scale", and adjustLogo keeps them).
        float w = (logo.originalWidth != null ? logo.originalWidth.floatValue() : logoWidth) * logo.scaleX;
        float h = (logo.originalHeight != null ? logo.originalHeight.floatValue() : logoHeight) * logo.scaleY;
        if (!(w > 0.0f) || !(h > 0.0f)) {
            return null;
        }
        float x = logo.relX * canvasWidth(spec, base);
        float y = logo.relY * canvasHeight(spec, base);
        float left = "left".equals(logo.horizontalAlign) ? x : "right".equals(logo.horizontalAlign) ? x - w : x - w / 2.0f;
        float top = "top".equals(logo.verticalAlign) ? y : "bottom".equals(logo.verticalAlign) ? y - h : y - h / 2.0f;
        return new RectF(left, top, left + w, top + h);
    }

    /** The area the design covers in design units: the canvas, grown to hold the background. */
    public static RectF computeDesignBounds(BannerRenderSpec spec, Bitmap base) {
        float width = canvasWidth(spec, base);
        float height = canvasHeight(spec, base);
        RectF bounds = new RectF(0.0f, 0.0f, width > 0.0f ? width : 1.0f, height > 0.0f ? height : 1.0f);
        if (spec.backgroundWidth != null && spec.backgroundHeight != null
                && spec.backgroundWidth.floatValue() > 0.0f && spec.backgroundHeight.floatValue() > 0.0f) {
            bounds.union(0.0f, 0.0f, spec.backgroundWidth.floatValue(), spec.backgroundHeight.floatValue());
        }
        return bounds;
    }

    /** The logo's box in an output of width x height pixels, or null when it has no area. */
    public static RectF computeLogoRect(BannerRenderSpec spec, Bitmap base, Bitmap logo, float width, float height) {
        RectF design = logoDesignRect(spec, base, logo.getWidth(), logo.getHeight());
        if (design == null) {
            return null;
        }
        RectF bounds = computeDesignBounds(spec, base);
        float sx = width / bounds.width();
        float sy = height / bounds.height();
        return new RectF((design.left - bounds.left) * sx, (design.top - bounds.top) * sy,
                (design.right - bounds.left) * sx, (design.bottom - bounds.top) * sy);
    }

    /**
     * The largest centred area of a source image (sourceWidth x sourceHeight) with the logo box's
     * aspect ratio, so a new image fills the box without distortion; null without a logo box.
     */
    public static RectF computeCropRect(BannerRenderSpec spec, Bitmap base, Bitmap logo, float sourceWidth, float sourceHeight) {
        RectF box = logoDesignRect(spec, base, logo.getWidth(), logo.getHeight());
        if (box == null || !(sourceWidth > 0.0f) || !(sourceHeight > 0.0f)) {
            return null;
        }
        float ratio = box.width() / box.height();
        float w = sourceWidth;
        float h = w / ratio;
        if (h > sourceHeight) {
            h = sourceHeight;
            w = h * ratio;
        }
        float left = (sourceWidth - w) / 2.0f;
        float top = (sourceHeight - h) / 2.0f;
        return new RectF(left, top, left + w, top + h);
    }

    /** Whether the design can be drawn: a live base image and finite, non-empty bounds. */
    public final boolean canRenderDesign(BannerRenderSpec spec, Bitmap base) {
        if (base.isRecycled()) {
            return false;
        }
        RectF bounds = computeDesignBounds(spec, base);
        return bounds.width() > 0.0f && bounds.height() > 0.0f
                && !Float.isInfinite(bounds.width()) && !Float.isInfinite(bounds.height());
    }

    /** The font a design names, from assets/banner_fonts (once per name); the default font otherwise. */
    public final Typeface loadTypeface(String font) {
        if (font == null || font.trim().isEmpty()) {
            return Typeface.DEFAULT;
        }
        synchronized (typefaces) {
            Typeface cached = typefaces.get(font);
            if (cached != null) {
                return cached;
            }
            Typeface loaded;
            try {
                String name = font.trim();
                loaded = Typeface.createFromAsset(assets, name.startsWith("banner_fonts/") ? name : "banner_fonts/" + name);
            } catch (RuntimeException e) {
                loaded = Typeface.DEFAULT;
            }
            typefaces.put(font, loaded);
            return loaded;
        }
    }

    // ---- database driver ----

    /** Opens a database file (":memory:" for an in-memory one) as a connection. */
    public WorkDatabase2 open(String name) {
        SQLiteDatabase db = ":memory:".equals(name) ? SQLiteDatabase.create(null) : SQLiteDatabase.openOrCreateDatabase(name, null);
        return new SupportWorkDatabase(new Database(db));
    }

    // ---- action mode / results / pointer events (library stand-ins) ----

    public void onResult(Object result) {
        if (delegate instanceof Callback) {
            ((Callback) delegate).invoke(result);
        }
    }

    public boolean containsPointer(long id) {
        return false;
    }

    public void onDestroyActionMode(Object mode) {
    }

    public void onDestroy(Object mode) {
        onDestroyActionMode(mode);
    }

    public boolean onPrepareActionMode(Object mode, Menu menu) {
        return false;
    }

    public boolean onPrepare(Object mode, Menu menu) {
        return onPrepareActionMode(mode, menu);
    }
}
