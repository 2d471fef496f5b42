/*
 * Draws and edits a banner design in a custom View: a base bitmap as background, text elements
 * described by a JSON design with per-key text overrides, and an optional logo bitmap. designJson,
 * baseBitmap, logoBitmap and textOverrides are shared state guarded by lock. Drawing, measuring,
 * exporting and touch handling each re-parse the design through
 * TemplateParserKt.parseDesignTemplate and size it with ActionModeCallback.computeDesignBounds.
 * Dragging moves the logo through adjustLogo, which edits the JSON in place and redraws. reset
 * clears everything and reports TemplateState.EMPTY to the listener.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import ir.syromex.app.BannerMakerActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class BannerPreviewView extends View {
    /**
     * Built from the activity's assets; loads typefaces for text elements and decides whether a
     * design can be rendered.
     */
    public final ActionModeCallback renderer;
    public JSONObject designJson;
    public Bitmap baseBitmap;
    public Bitmap logoBitmap;
    /**
     * Maps text keys to replacement content; it overrides the "content" of matching entries in the
     * design's "texts" object when exporting and is passed to every parse.
     */
    public final LinkedHashMap textOverrides;
    /**
     * Incremented on every reset.
     */
    public final AtomicLong revision;
    public final ServiceUtils cache;
    public final ExecutorService executor;
    public TemplateState templateState;
    public boolean fitInsideBounds;
    /**
     * Guards designJson, baseBitmap, logoBitmap and textOverrides; drawDesign reads them without
     * locking, so every caller must hold this lock.
     */
    public final Object lock;
    public BinaryFunction onTemplateStateChanged;
    public ActionSupplier onDesignChanged;
    public boolean imageEditingEnabled;
    /**
     * Last pointer position; it is overwritten after every move, so each move event yields only
     * the delta since the previous event.
     */
    public float touchDownX;
    public float touchDownY;

    public BannerPreviewView(BannerMakerActivity activity) {
        super(activity, null);
        this.executor = Executors.newSingleThreadExecutor();
        this.revision = new AtomicLong();
        this.lock = new Object();
        this.textOverrides = new LinkedHashMap();
        AssetManager assets = activity.getAssets();
        // getClass() is a null check: a null AssetManager throws here instead of inside the
        // renderer.
        assets.getClass();
        this.renderer = new ActionModeCallback(assets);
        this.cache = new ServiceUtils(17);
        this.templateState = TemplateState.EMPTY;
    }

    // Bits in flags select defaults: 1 = no dx, 2 = no dy, 4 = unit scale, 8 = no extra rotation.
    public static void adjustLogo(BannerPreviewView view, float dx, float dy, float scale, int flags) {
        try {
            float angleDelta = 0.0f;
            // With no flags set, dx and dy are added, the scale multiplies both axes and the angle
            // grows by 15 degrees.
            float dxValue = (flags & 1) != 0 ? 0.0f : dx;
            float dyValue = (flags & 2) != 0 ? 0.0f : dy;
            float scaleValue = (flags & 4) != 0 ? 1.0f : scale;
            if ((flags & 8) == 0) {
                angleDelta = 15.0f;
            }
            synchronized (view.lock) {
                JSONObject design = view.designJson;
                if (design != null) {
                    JSONObject logo = design.optJSONObject("logo");
                    if (logo != null) {
                        JSONObject position = logo.optJSONObject("position");
                        if (position != null) {
                            // Positions default to 0.5 and are clamped to [-1, 2]; e.g. relativeX
                            // 0.5 plus dx 0.1 gives 0.6, while 1.95 plus 0.1 stops at 2.
                            position.put("relativeX", MathHelpers.clamp(position.optDouble("relativeX", 0.5d) + dxValue, -1.0d, 2.0d));
                            position.put("relativeY", MathHelpers.clamp(position.optDouble("relativeY", 0.5d) + dyValue, -1.0d, 2.0d));
                            // Each scale axis falls back to "scale" and then to 0.2 before
                            // multiplying, and the result is clamped to [0.001, 10].
                            double optDouble = logo.optDouble("scaleX", logo.optDouble("scale", 0.2d));
                            double scaleFactor = scaleValue;
                            logo.put("scaleX", MathHelpers.clamp(optDouble * scaleFactor, 0.001d, 10.0d));
                            logo.put("scaleY", MathHelpers.clamp(logo.optDouble("scaleY", logo.optDouble("scale", 0.2d)) * scaleFactor, 0.001d, 10.0d));
                            // Java's % keeps the sign, so 350 + 15 becomes 5, while a negative
                            // stored angle stays negative.
                            logo.put("angle", (logo.optDouble("angle", 0.0d) + angleDelta) % 360.0d);
                            // Any adjustment marks the logo as not removed again.
                            logo.put("removed", false);
                        }
                    }
                }
            }
            // Invalidates even when the design, logo or position is missing and nothing changed.
            view.invalidate();
        } catch (Throwable undeclared$) {
            // JSONObject.put declares a checked JSONException; rethrow passes it, or anything
            // else, on unchanged without wrapping.
            throw rethrow(undeclared$);
        }
    }

    public final void reset() {
        // Bumped before taking the lock.
        this.revision.incrementAndGet();
        synchronized (this.lock) {
            Bitmap base = this.baseBitmap;
            if (base != null) {
                // Both bitmaps are recycled, not just dropped, so any bitmap previously handed to
                // replaceLogoImage or obtained from these fields must not be drawn after a reset.
                base.recycle();
            }
            this.baseBitmap = null;
            Bitmap logo = this.logoBitmap;
            if (logo != null) {
                logo.recycle();
            }
            this.logoBitmap = null;
            this.designJson = null;
            this.textOverrides.clear();
        }
        TemplateState state = TemplateState.EMPTY;
        this.templateState = state;
        BinaryFunction listener = this.onTemplateStateChanged;
        if (listener != null) {
            // The listener is called outside the lock with the new state and a null second
            // argument.
            listener.invoke(state, null);
        }
        invalidate();
    }

    public final JSONObject buildDesignJson() {
        try {
            JSONObject result;
            synchronized (this.lock) {
                JSONObject design = this.designJson;
                result = null;
                if (design != null) {
                    // A toString round trip makes a deep copy, so applying overrides and the
                    // export size never touches the live design.
                    JSONObject copy = new JSONObject(design.toString());
                    JSONObject texts = copy.optJSONObject("texts");
                    // Without a "texts" object the result stays null even when a design exists.
                    if (texts != null) {
                        for (Map.Entry entry : (Set<Map.Entry>) this.textOverrides.entrySet()) {
                            String key = (String) entry.getKey();
                            String value = (String) entry.getValue();
                            JSONObject text = texts.optJSONObject(key);
                            // Overrides whose key is not present in "texts" are ignored.
                            if (text != null) {
                                text.put("content", value);
                            }
                        }
                        Bitmap base = this.baseBitmap;
                        if (base != null) {
                            ActionModeCallback renderer = this.renderer;
                            BannerRenderSpec spec = TemplateParserKt.parseDesignTemplate(copy, this.textOverrides);
                            renderer.getClass();
                            RectF bounds = ActionModeCallback.computeDesignBounds(spec, base);
                            // Export size is capped at 2048 px on each side.
                            float min = Math.min(1.0f, Math.min(2048.0f / bounds.width(), 2048.0f / bounds.height()));
                            JSONObject exportSize = new JSONObject();
                            int width = (int) (bounds.width() * min);
                            // Each side is floored at 1 pixel so a degenerate bounds rectangle
                            // still yields a valid size.
                            JSONObject exportWidth = exportSize.put("width", width < 1 ? 1 : width);
                            int height = (int) (bounds.height() * min);
                            // The "export" entry is only added when a base bitmap exists;
                            // otherwise the copy is returned without it.
                            copy.put("export", exportWidth.put("height", height >= 1 ? height : 1));
                        }
                        result = copy;
                    }
                }
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Returns null unless both a base bitmap and a design are set; otherwise it renders at the
     * same capped size that buildDesignJson reports.
     */
    /** The rendered design (renderToBitmap), as the preview dialog takes it. */
    public final Bitmap getBitmap() {
        return renderToBitmap();
    }

    public final Bitmap renderToBitmap() {
        Bitmap bitmap;
        synchronized (this.lock) {
            Bitmap base = this.baseBitmap;
            bitmap = null;
            if (base != null) {
                JSONObject design = this.designJson;
                if (design != null) {
                    ActionModeCallback renderer = this.renderer;
                    BannerRenderSpec spec = TemplateParserKt.parseDesignTemplate(design, this.textOverrides);
                    renderer.getClass();
                    RectF bounds = ActionModeCallback.computeDesignBounds(spec, base);
                    float min = Math.min(1.0f, Math.min(2048.0f / bounds.width(), 2048.0f / bounds.height()));
                    int width = (int) (bounds.width() * min);
                    if (width < 1) {
                        width = 1;
                    }
                    int heightCandidate = (int) (bounds.height() * min);
                    if (heightCandidate < 1) {
                        heightCandidate = 1;
                    }
                    bitmap = Bitmap.createBitmap(width, heightCandidate, Bitmap.Config.ARGB_8888);
                    // drawDesign runs while the lock is held, which it relies on because it reads
                    // the shared fields unsynchronized.
                    drawDesign(new Canvas(bitmap), width, heightCandidate);
                }
            }
        }
        return bitmap;
    }

    public final boolean canRender() {
        boolean result;
        synchronized (this.lock) {
            Bitmap base = this.baseBitmap;
            result = false;
            if (base != null) {
                JSONObject design = this.designJson;
                if (design != null) {
                    result = this.renderer.canRenderDesign(TemplateParserKt.parseDesignTemplate(design, this.textOverrides), base);
                }
            }
        }
        return result;
    }

    /**
     * Caller must hold lock. Draws nothing if the base bitmap or design is missing; otherwise it
     * stretches the base over width x height and maps design units to target pixels with scaleX
     * and scaleY.
     */
    public final void drawDesign(Canvas canvas, float width, float height) {
        Bitmap base = this.baseBitmap;
        if (base != null) {
            JSONObject design = this.designJson;
            if (design != null) {
                Bitmap logo = this.logoBitmap;
                BannerRenderSpec spec = TemplateParserKt.parseDesignTemplate(design, this.textOverrides);
                ActionModeCallback renderer = this.renderer;
                renderer.getClass();
                // Flags 3 turn on anti-aliasing and bitmap filtering for the background and the
                // logo.
                Paint paint = new Paint(3);
                canvas.drawBitmap(base, (Rect) null, new RectF(0.0f, 0.0f, width, height), paint);
                Float canvasWidthValue = spec.canvasWidth;
                // The canvas size comes from the spec and falls back to the base bitmap's size;
                // relative text and logo coordinates are multiplied by it.
                float canvasWidth = canvasWidthValue != null ? canvasWidthValue.floatValue() : base.getWidth();
                Float canvasHeightValue = spec.canvasHeight;
                float canvasHeight = canvasHeightValue != null ? canvasHeightValue.floatValue() : base.getHeight();
                RectF bounds = ActionModeCallback.computeDesignBounds(spec, base);
                float scaleX = width / bounds.width();
                float scaleY = height / bounds.height();
                for (TextElement element : (List<TextElement>) spec.texts) {
                    String text = element.text;
                    float strokeWidth = element.strokeWidth;
                    String strokeColor = element.strokeColor;
                    String weight = element.weight;
                    if (text.length() == 0) {
                        continue;
                    } else {
                        // Coordinates are shifted by the bounds origin before scaling, so a bounds
                        // rectangle that starts outside the canvas still maps its left and top
                        // edges to zero.
                        float left = (element.relX * canvasWidth - bounds.left) * scaleX;
                        float top = (element.relY * canvasHeight - bounds.top) * scaleY;
                        float maxWidthRaw = (element.relW * canvasWidth - 5.0f) * scaleX;
                        // Elements whose box width after the 5-unit inset, or whose height, is
                        // zero or negative are skipped without drawing.
                        if (!(maxWidthRaw <= 0.0f)) {
                            float textSize = element.relH * canvasHeight * scaleY;
                            if (!(textSize <= 0.0f)) {
                                Paint textPaint = new Paint(1);
                                Object colorValue;
                                try {
                                    // An unparseable color is wrapped as a Failure and replaced by
                                    // a fixed fallback color.
                                    colorValue = Color.parseColor(element.color);
                                } catch (Throwable e) {
                                    colorValue = new unnamed.Failure(e);
                                }
                                Integer fallbackColor = -12303292;
                                if (colorValue instanceof unnamed.Failure) {
                                    colorValue = fallbackColor;
                                }
                                textPaint.setColor(((Number) colorValue).intValue());
                                Typeface typeface = renderer.loadTypeface(element.font);
                                int style;
                                // Bold when the weight is "bold" or a number of at least 600; e.g.
                                // "700" gives bold and "normal" parses to null, i.e. 0, giving
                                // regular.
                                if (!weight.equals("bold")) {
                                    Integer weightValue = StringUtilsKt.toIntOrNull(weight);
                                    if ((weightValue != null ? weightValue.intValue() : 0) < 600) {
                                        style = 0;
                                    } else {
                                        style = 1;
                                    }
                                } else {
                                    style = 1;
                                }
                                // Typeface style 1 is bold and 2 is italic, so "italic" combined
                                // with bold gives 3.
                                textPaint.setTypeface(Typeface.create(typeface, style | (element.style.equals("italic") ? 2 : 0)));
                                textPaint.setTextSize(textSize);
                                textPaint.setTextAlign(Paint.Align.CENTER);
                                String align = element.align;
                                float anchorX;
                                // Text is always drawn centered on anchorX: "left" puts the anchor
                                // half a box right of left, "center" uses left itself and any
                                // other value puts it half a box to the left.
                                if (align.equals("left")) {
                                    anchorX = (maxWidthRaw / 2.0f) + left;
                                } else if (align.equals("center")) {
                                    anchorX = left;
                                } else {
                                    anchorX = left - (maxWidthRaw / 2.0f);
                                }
                                // Shrink the text until it fits the box width, but not below a minimum size.
                                float max = Math.max(1.0f, maxWidthRaw - Math.min(12.0f * scaleX, 0.045f * maxWidthRaw));
                                // Example: a 200 px box with scaleX 1 subtracts min(12, 9) = 9, so
                                // max is 191; at size 40 a 382 px text first drops to 40 * 191 /
                                // 382 = 20, unless the floor max(3.5 * scaleY, 8.8) is higher.
                                float min = Math.min(textSize, Math.max(scaleY * 3.5f, textSize * 0.22f));
                                if (textPaint.measureText(text) > max) {
                                    textSize = Math.max(min, (textSize * max) / Math.max(1.0f, textPaint.measureText(text)));
                                    textPaint.setTextSize(textSize);
                                }
                                // Up to 12 further passes cut the size by 7% while the text is
                                // still more than 0.1 px too wide and above the minimum, so very
                                // long text can still overflow.
                                for (int attempt = 0; attempt < 12; attempt++) {
                                    if (textPaint.measureText(text) > 0.1f + max && textSize > min) {
                                        textSize = Math.max(min, textSize * 0.93f);
                                        textPaint.setTextSize(textSize);
                                    }
                                }
                                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                                String baseline = element.baseline;
                                float ascent;
                                float baselineY;
                                // "top" puts the ascent line at top, "bottom" puts the descent
                                // line there and any other value centers the glyph box vertically
                                // on top.
                                if (baseline.equals("top")) {
                                    ascent = fontMetrics.ascent;
                                    baselineY = top - ascent;
                                } else if (!baseline.equals("bottom")) {
                                    baselineY = top - ((fontMetrics.ascent + fontMetrics.descent) / 2.0f);
                                } else {
                                    ascent = fontMetrics.descent;
                                    baselineY = top - ascent;
                                }
                                canvas.save();
                                // Rotation pivots on the element's own (left, top) point, and
                                // save/restore keeps it from leaking into later elements or the
                                // logo.
                                canvas.rotate(element.angle, left, top);
                                // A stroke is drawn first so the fill drawn afterwards sits on
                                // top; the paint returns to FILL and the original color
                                // afterwards.
                                if (strokeColor != null && strokeWidth > 0.0f) {
                                    int color = textPaint.getColor();
                                    Object strokeColorValue;
                                    try {
                                        strokeColorValue = Color.parseColor(strokeColor);
                                    } catch (Throwable e) {
                                        strokeColorValue = new unnamed.Failure(e);
                                    }
                                    Integer fallbackStroke = color;
                                    if (strokeColorValue instanceof unnamed.Failure) {
                                        // An unparseable stroke color falls back to the text's
                                        // fill color.
                                        strokeColorValue = fallbackStroke;
                                    }
                                    textPaint.setColor(((Number) strokeColorValue).intValue());
                                    textPaint.setStyle(Paint.Style.STROKE);
                                    // The stroke width is scaled horizontally only, by scaleX.
                                    textPaint.setStrokeWidth(strokeWidth * scaleX);
                                    canvas.drawText(text, anchorX, baselineY, textPaint);
                                    textPaint.setStyle(Paint.Style.FILL);
                                    textPaint.setColor(color);
                                }
                                canvas.drawText(text, anchorX, baselineY, textPaint);
                                canvas.restore();
                            }
                        }
                    }
                }
                LogoElement logoElement = spec.logo;
                if (logo != null && logoElement != null) {
                    // Text is drawn only when a logo bitmap and a logo element both exist and a
                    // rectangle can be computed; a null rectangle skips the logo.
                    RectF logoRect = ActionModeCallback.computeLogoRect(spec, base, logo, width, height);
                    if (logoRect != null) {
                        String horizontal = logoElement.horizontalAlign;
                        float logoX;
                        if (horizontal.equals("left")) {
                            logoX = logoRect.left;
                        } else if (horizontal.equals("right")) {
                            logoX = logoRect.right;
                        } else {
                            logoX = logoRect.centerX();
                        }
                        String vertical = logoElement.verticalAlign;
                        float logoY;
                        if (vertical.equals("top")) {
                            logoY = logoRect.top;
                        } else if (vertical.equals("bottom")) {
                            logoY = logoRect.bottom;
                        } else {
                            logoY = logoRect.centerY();
                        }
                        canvas.save();
                        // The logo rotates around the corner, edge midpoint or center named by its
                        // alignment, e.g. "left" and "top" pivot on the rectangle's top-left
                        // corner.
                        canvas.rotate(logoElement.rotation, logoX, logoY);
                        canvas.drawBitmap(logo, (Rect) null, logoRect, paint);
                        canvas.restore();
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Swaps only when a logo bitmap and a "logo" entry already exist and returns false otherwise;
     * a null argument throws NullPointerException.
     */
    public final boolean replaceLogoImage(Bitmap logo) {
        try {
            logo.getClass();
            boolean replaced;
            synchronized (this.lock) {
                Bitmap currentLogo = this.logoBitmap;
                replaced = false;
                if (currentLogo != null) {
                    JSONObject design = this.designJson;
                    if (design != null) {
                        JSONObject logoJson = design.optJSONObject("logo");
                        if (logoJson != null) {
                            // Only the first replacement records original_size, so later swaps
                            // keep the size of the very first logo.
                            if (logoJson.optJSONObject("original_size") == null) {
                                logoJson.put("original_size", new JSONObject().put("width", currentLogo.getWidth()).put("height", currentLogo.getHeight()));
                            }
                            logoJson.put("removed", false);
                            this.logoBitmap = logo;
                            if (currentLogo != logo) {
                                // The old bitmap is recycled unless the same instance was passed
                                // back in.
                                currentLogo.recycle();
                            }
                            replaced = true;
                        }
                    }
                }
            }
            if (replaced) {
                invalidate();
            }
            return replaced;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    public final boolean getFitInsideBounds() {
        return this.fitInsideBounds;
    }

    /**
     * True only with a ready template and both a logo bitmap and a "logo" entry in the design;
     * this gates touch editing.
     */
    public final boolean getHasReplaceableImage() {
        if (getHasTemplate()) {
            int flag;
            synchronized (this.lock) {
                if (this.logoBitmap != null) {
                    JSONObject design = this.designJson;
                    if ((design != null ? design.optJSONObject("logo") : null) != null) {
                        flag = 1;
                    } else {
                        flag = 0;
                    }
                } else {
                    flag = 0;
                }
            }
            if (flag != 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean getHasTemplate() {
        // templateState is read outside the lock; the bitmap and design check inside it.
        if (this.templateState == TemplateState.READY) {
            int flag;
            synchronized (this.lock) {
                flag = this.baseBitmap != null && this.designJson != null ? 1 : 0;
            }
            if (flag != 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean getImageEditingEnabled() {
        return this.imageEditingEnabled;
    }

    public final ActionSupplier getOnDesignChanged() {
        return this.onDesignChanged;
    }

    public final BinaryFunction getOnTemplateStateChanged() {
        return this.onTemplateStateChanged;
    }

    public final TemplateState getTemplateState() {
        return this.templateState;
    }

    /**
     * Copies the "logo" entry from the given object via a string round trip so later edits don't
     * touch the caller's JSON; it is ignored if either side has no logo.
     */
    public final void setLogoJson(JSONObject object) throws JSONException {
        object.getClass();
        synchronized (this.lock) {
            JSONObject logo = object.optJSONObject("logo");
            if (logo != null) {
                JSONObject design = this.designJson;
                if (design != null) {
                    design.put("logo", new JSONObject(logo.toString()));
                }
            }
        }
        invalidate();
    }

    public final void putText(String key, String value) {
        key.getClass();
        value.getClass();
        synchronized (this.lock) {
            // Overrides apply on the next parse, so the invalidate below redraws the text
            // immediately.
            this.textOverrides.put(key, value);
        }
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        // Holds the lock because drawDesign reads the shared fields without synchronizing.
        synchronized (this.lock) {
            drawDesign(canvas, getWidth(), getHeight());
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int minimum = 1;
        // A zero width from the spec is raised to 1 so the aspect math below never works on an
        // empty width.
        if (size < 1) {
            size = 1;
        }
        RectF bounds;
        synchronized (this.lock) {
            JSONObject design = this.designJson;
            Bitmap base = this.baseBitmap;
            if (design != null && base != null) {
                ActionModeCallback renderer = this.renderer;
                BannerRenderSpec spec = TemplateParserKt.parseDesignTemplate(design, this.textOverrides);
                renderer.getClass();
                bounds = ActionModeCallback.computeDesignBounds(spec, base);
            } else {
                bounds = null;
            }
        }
        float aspect;
        if (bounds != null && bounds.width() > 0.0f) {
            aspect = bounds.height() / bounds.width();
        } else {
            // Without a design, or with zero-width bounds, a default height-to-width ratio of 0.7
            // is used.
            aspect = 0.7f;
        }
        if (this.fitInsideBounds) {
            // Mode 0 is UNSPECIFIED, so height is unbounded then; e.g. width 1000, height limit
            // 300 and aspect 0.5 give min(1000, 600) = 600, measuring 600 x 300.
            int clampedWidth = (int) Math.min(size, (View.MeasureSpec.getMode(heightMeasureSpec) != 0 ? View.MeasureSpec.getSize(heightMeasureSpec) : Integer.MAX_VALUE) / aspect);
            if (clampedWidth < 1) {
                clampedWidth = 1;
            }
            int clampedHeight = (int) (clampedWidth * aspect);
            setMeasuredDimension(clampedWidth, clampedHeight >= 1 ? clampedHeight : 1);
            return;
        }
        int desiredHeight = (int) (size * aspect);
        // Otherwise the full width is taken and the height width * aspect is resolved against the
        // height spec.
        setMeasuredDimension(size, View.resolveSize(desiredHeight >= 1 ? desiredHeight : minimum, heightMeasureSpec));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Float zero = Float.valueOf(0.0f);
        event.getClass();
        // With editing off or no replaceable image, events go to the default View handling.
        if (this.imageEditingEnabled && getHasReplaceableImage()) {
            int actionMasked = event.getActionMasked();
            // Action 0 is DOWN, 1 UP, 2 MOVE and 3 CANCEL.
            if (actionMasked != 0) {
                if (actionMasked != 1) {
                    if (actionMasked == 2) {
                        CityItem delta;
                        synchronized (this.lock) {
                            JSONObject design = this.designJson;
                            Bitmap base = this.baseBitmap;
                            if (design != null && base != null) {
                                ActionModeCallback renderer = this.renderer;
                                BannerRenderSpec spec = TemplateParserKt.parseDesignTemplate(design, this.textOverrides);
                                renderer.getClass();
                                RectF bounds = ActionModeCallback.computeDesignBounds(spec, base);
                                int width;
                                Float canvasWidthValue;
                                int height;
                                Float canvasHeightValue;
                                // Convert the finger movement from view pixels to relative design units.
                                delta = new CityItem(Float.valueOf(((event.getX() - this.touchDownX) / ((width = getWidth()) < 1 ? 1 : width)) * bounds.width() / ((canvasWidthValue = spec.canvasWidth) != null ? canvasWidthValue.floatValue() : base.getWidth())), Float.valueOf(((event.getY() - this.touchDownY) / ((height = getHeight()) < 1 ? 1 : height)) * bounds.height() / ((canvasHeightValue = spec.canvasHeight) != null ? canvasHeightValue.floatValue() : base.getHeight())));
                            } else {
                                delta = new CityItem(zero, zero);
                            }
                        }
                        // Flags 12 set bits 4 and 8, so the drag moves the logo without scaling or
                        // rotating it.
                        adjustLogo(this, ((Number) delta.x).floatValue(), ((Number) delta.y).floatValue(), 0.0f, 12);
                        this.touchDownX = event.getX();
                        this.touchDownY = event.getY();
                        ActionSupplier callback = this.onDesignChanged;
                        if (callback != null) {
                            callback.run();
                            return true;
                        }
                        return true;
                    }
                    // Other actions, such as extra pointers, are consumed without effect.
                    if (actionMasked != 3) {
                        return true;
                    }
                }
                ViewParent parent = getParent();
                if (parent != null) {
                    // UP and CANCEL both release the parent so it may intercept again, and both
                    // count as a click.
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                super.performClick();
                return true;
            }
            this.touchDownX = event.getX();
            this.touchDownY = event.getY();
            ViewParent parent = getParent();
            if (parent != null) {
                // On DOWN the parent is told not to intercept, so a scrolling container won't
                // steal the drag.
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }

    public final void setFitInsideBounds(boolean fitInsideBounds) {
        this.fitInsideBounds = fitInsideBounds;
    }

    public final void setImageEditingEnabled(boolean imageEditingEnabled) {
        this.imageEditingEnabled = imageEditingEnabled;
    }

    public final void setOnDesignChanged(ActionSupplier onDesignChanged) {
        this.onDesignChanged = onDesignChanged;
    }

    public final void setOnTemplateStateChanged(BinaryFunction onTemplateStateChanged) {
        this.onTemplateStateChanged = onTemplateStateChanged;
    }

    /**
     * Declared to return RuntimeException only so callers can write throw rethrow(...); it always
     * throws the given Throwable itself, checked or not, with the cast unchecked at runtime.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // ---- the names the banner maker uses ----

    public final JSONObject templateJson() {
        return buildDesignJson();
    }

    public final Bitmap renderBitmap() {
        return renderToBitmap();
    }

    public final void clear() {
        reset();
    }

    public final void updateText(String key, String value) {
        putText(key, value);
    }

    /**
     * Whether a text of the design is still wider than its box after the shrinking drawDesign
     * applies (its size cut down to its minimum), so it would not stay on one line. Measured at the
     * design's own size; false while no design is loaded.
     */
    public final boolean isTextOverflowing() {
        BannerRenderSpec spec;
        float canvasWidth;
        float canvasHeight;
        synchronized (this.lock) {
            Bitmap base = this.baseBitmap;
            JSONObject design = this.designJson;
            if (base == null || design == null) {
                return false;
            }
            spec = TemplateParserKt.parseDesignTemplate(design, this.textOverrides);
            canvasWidth = spec.canvasWidth != null ? spec.canvasWidth.floatValue() : base.getWidth();
            canvasHeight = spec.canvasHeight != null ? spec.canvasHeight.floatValue() : base.getHeight();
        }
        for (TextElement element : (List<TextElement>) spec.texts) {
            float maxWidthRaw = element.relW * canvasWidth - 5.0f;
            float textSize = element.relH * canvasHeight;
            if (element.text.length() == 0 || maxWidthRaw <= 0.0f || textSize <= 0.0f) {
                continue;
            }
            Integer weightValue = StringUtilsKt.toIntOrNull(element.weight);
            int style = (element.weight.equals("bold") || (weightValue != null ? weightValue.intValue() : 0) >= 600) ? 1 : 0;
            Paint textPaint = new Paint(1);
            textPaint.setTypeface(Typeface.create(this.renderer.loadTypeface(element.font), style | (element.style.equals("italic") ? 2 : 0)));
            float max = Math.max(1.0f, maxWidthRaw - Math.min(12.0f, 0.045f * maxWidthRaw));
            textPaint.setTextSize(Math.min(textSize, Math.max(3.5f, textSize * 0.22f)));
            if (textPaint.measureText(element.text) > 0.1f + max) {
                return true;
            }
        }
        return false;
    }
}
