/*
 * Routes many small callbacks through one Callback type: the constructor fixes kind, which picks a
 * branch of dispatch, and target, the object that branch casts and acts on together with the
 * incoming argument. Most branches take an AsyncResult, turn it into a success or error value
 * (often through a ResponseMapper) and pass it to a renderer or sink held in target. Other
 * branches handle view clicks, string forms of collections that may contain themselves, a token
 * refresh request, an HTTP header lookup and drawing a border around a shape. The border branch
 * keeps a lazily created cache on DrawParams, so its path, bitmap and canvas objects are reused
 * across draws. A kind and target that do not agree fail with a ClassCastException at the cast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import ir.syromex.app.BannerMakerActivity;
import ir.syromex.app.PlaceReportActivity;

import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionDispatcher2 implements Callback {
    /**
     * Selects the branch in dispatch; values 0 to 28 have their own case and every other value
     * falls through to the default ConnectionInfo update.
     */
    public final int kind;
    /**
     * Receiver captured at construction; each branch casts it to the type it expects, so it must
     * match kind.
     */
    public final Object target;

    /**
     * Always produces kind 22, whose branch completes completionHandle with null.
     */
    public ActionDispatcher2(CompletionHandle completionHandle, ExtraData extraData) {
        this.kind = 22;
        this.target = completionHandle;
    }

    public ActionDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.Callback
    public final Object dispatch(Object obj) {
        Object result;
        // Returned by the branches that act only through side effects.
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                AbstractCollection2 abstractCollection2 = (AbstractCollection2) obj2;
                // An element that is the collection itself is printed as a marker, so building the
                // collection's string form does not call back into itself.
                return obj == abstractCollection2 ? "(this Collection)" : String.valueOf(obj);
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                MapHolder mapHolder = (MapHolder) obj2;
                // The getClass() call here and in later branches only forces a
                // NullPointerException on a null argument before any work is done.
                entry.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Formats as key=value, so an entry ("a", 1) gives "a=1"; a key or value that is
                // the map itself prints as the marker instead.
                sb.append(key == mapHolder ? "(this Map)" : key);
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value == mapHolder ? "(this Map)" : value);
                return sb.toString();
            case 2:
                AsyncResult asyncResult = (AsyncResult) obj;
                ResultSink resultSink = (ResultSink) obj2;
                asyncResult.getClass();
                // Only PageSuccess and ApiError are expected; any other result reports through
                // noWhenBranchMatched and returns null without invoking the sink, the same pattern
                // used in kinds 4, 17 and 24.
                if (asyncResult instanceof PageSuccess) {
                    result = new ResendSuccess(PersianInputUtils.parseProfileCounts(((PageSuccess) asyncResult).value));
                } else {
                    if (!(asyncResult instanceof ApiError)) {
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                    }
                    result = new ResendError((ApiError) asyncResult);
                }
                resultSink.invoke(result);
                return unit;
            case 3:
                AsyncResult asyncResult2 = (AsyncResult) obj;
                PageRenderer pageRenderer = (PageRenderer) obj2;
                asyncResult2.getClass();
                // The result is passed to createRenderer together with ItemFormatter(13), and
                // whatever that returns goes to the renderer held in target.
                pageRenderer.invoke(AppUtils.createRenderer(asyncResult2, new ItemFormatter(13)));
                return unit;
            case 4:
                AsyncResult asyncResult3 = (AsyncResult) obj;
                ResultSink resultSink2 = (ResultSink) obj2;
                asyncResult3.getClass();
                if (asyncResult3 instanceof PageSuccess) {
                    result = new ResendSuccess(PersianInputUtils.parseLinkList(((PageSuccess) asyncResult3).value));
                } else {
                    if (!(asyncResult3 instanceof ApiError)) {
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                    }
                    result = new ResendError((ApiError) asyncResult3);
                }
                resultSink2.invoke(result);
                return unit;
            case 5:
                String str = (String) obj;
                ApiClient apiClient = (ApiClient) obj2;
                str.getClass();
                JSONObject put;
                try {
                    // The request body is {"refresh_token": str}; a JSONException from put is
                    // rethrown unchecked by sneakyThrow, so dispatch needs no throws clause.
                    put = new JSONObject().put("refresh_token", str);
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
                // Returns whatever executeRequest returns, so the caller receives the request
                // result rather than unit.
                return apiClient.executeRequest("POST", "/v1/auth/refresh", RequestOptions.DEFAULT, put, false, false, null, null);
            case 6:
                // Over a design's "texts" (parseDesignTemplate): keeps the keys whose entry can be drawn.
                if (obj2 instanceof JSONObject) {
                    JSONObject textEntry = ((JSONObject) obj2).optJSONObject((String) obj);
                    return textEntry != null && textEntry.optJSONObject("position") != null && textEntry.optJSONObject("style") != null;
                }
                String str2 = (String) obj;
                BannerMakerActivity bannerMakerActivity = (BannerMakerActivity) obj2;
                str2.getClass();
                // The recipients are saved in every case; the phone fields are rebuilt only while
                // hasErrors is false.
                bannerMakerActivity.cartArgs().put("recipients", str2);
                // Once a cart banner has loaded, a change of its recipients is an unsaved change
                // (hasChanges; it alone is sent as a recipients-only update), and submit follows.
                if (bannerMakerActivity.cartLoaded) {
                    CeremonyHelper.markCartDirty(bannerMakerActivity, "recipients");
                    AdMakerHelpers.updateEnabledStates(bannerMakerActivity);
                }
                if (!bannerMakerActivity.hasErrors) {
                    TypefaceCompatBase.buildPhoneFields(bannerMakerActivity, false);
                }
                return unit;
            case 7:
                DrawScope drawScope = (DrawScope) obj;
                DrawParams drawParams = (DrawParams) obj2;
                float f = drawParams.borderWidth;
                // Bails out when the scaled border width would be negative or the draw area has no
                // positive smaller side, delegating to DrawTask(8) without building any outline.
                if (!(drawScope.width() * f >= 0.0f && FlagUtils.minDimension(drawScope.size.packed()) > 0.0f)) {
                    return drawScope.onDraw(new DrawTask(8));
                }
                // A borderWidth of exactly zero still yields a one-pixel stroke; any other value
                // is the area width times borderWidth, rounded up.
                float ceil = !FloatCompare.isEqual(drawParams.borderWidth, 0.0f) ? (float) Math.ceil(drawScope.width() * drawParams.borderWidth) : 1.0f;
                // The cap keeps the stroke at no more than half the smaller side, rounded up: a
                // 100x60 area with borderWidth 0.05 gives min(ceil(5.0), ceil(30.0)) = 5, so f2
                // below is 2.5.
                float min = Math.min(ceil, (float) Math.ceil(FlagUtils.minDimension(drawScope.size.packed()) / 2.0f));
                float f2 = min / 2.0f;
                // Half the stroke packed as an (x, y) offset pair.
                long l = (((long) Float.floatToRawIntBits(f2)) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
                // The inner size is the area shrunk by one full stroke on each axis, 95x55 in the
                // example; it is packed below with the width in the high 32 bits and the height in
                // the low 32 bits.
                float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.size.packed() >> 32)) - min;
                float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.size.packed() & 4294967295L)) - min;
                long floatToRawIntBits = (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32);
                float f3 = min * 2.0f;
                // z is true when two strokes exceed the smaller side, which the rounded-up cap
                // allows only for odd or fractional sizes: a 7x7 area capped at ceil(3.5)=4 gives
                // 8 > 7. The branches then cover the whole shape, using Defaults.fillStyle or
                // skipping the inner cut-out, instead of drawing a ring.
                boolean z = f3 > FlagUtils.minDimension(drawScope.size.packed());
                // The outline type picks the drawing route: a general path, a rounded rectangle,
                // or an ImageSource.
                PainterSource outline = drawParams.shape.createOutline(drawScope.size.packed(), drawScope.size.getLayoutDirection(), drawScope);
                if (outline instanceof SnapshotStateWrapper) {
                    FontProvider fontProvider = drawParams.brush;
                    SnapshotStateWrapper wrapper = (SnapshotStateWrapper) outline;
                    PathBuilder pathBuilder = wrapper.source;
                    if (z) {
                        result = drawScope.onDraw(new ImageTask(6, wrapper, fontProvider));
                    } else {
                        ColorFilterHolder holder = null;
                        int bitmapConfig = 0;
                        // A present brush adds a color filter built from its color at full alpha
                        // and requests bitmap config 1; without one there is no filter and the
                        // config is 0.
                        if (DrawHelpers.isPresent(fontProvider)) {
                            holder = new ColorFilterHolder(5, ColorKt.withAlpha(fontProvider.color, 1.0f));
                            bitmapConfig = 1;
                        }
                        FloatRect bounds = pathBuilder.getBounds();
                        float top = bounds.top;
                        float left = bounds.left;
                        // The cache is created on first use and kept on drawParams, so the path,
                        // bitmap, canvas and DrawCache below survive between draws.
                        if (drawParams.cache == null) {
                            drawParams.cache = new CacheHolder();
                        }
                        CacheHolder cacheHolder = drawParams.cache;
                        cacheHolder.getClass();
                        PathBuilder pathBuilder2 = cacheHolder.pathBuilder;
                        if (pathBuilder2 == null) {
                            pathBuilder2 = PathFactory.newPath();
                            cacheHolder.pathBuilder = pathBuilder2;
                        }
                        // The cached path is reset on every draw because it still holds the
                        // geometry from the previous use.
                        pathBuilder2.path.reset();
                        float f6 = bounds.left;
                        float f7 = bounds.bottom;
                        float f8 = bounds.right;
                        float f9 = bounds.top;
                        // A NaN bound is reported through invalidArgument before the rectangle is
                        // set.
                        if (Float.isNaN(f6) || Float.isNaN(f9) || Float.isNaN(f8) || Float.isNaN(f7)) {
                            PathFactory.invalidArgument("Invalid rectangle, make sure no value is NaN");
                        }
                        if (pathBuilder2.rect == null) {
                            pathBuilder2.rect = new RectF();
                        }
                        RectF rectF = pathBuilder2.rect;
                        rectF.getClass();
                        rectF.set(f6, f9, f8, f7);
                        Path path = pathBuilder2.path;
                        RectF rectF2 = pathBuilder2.rect;
                        rectF2.getClass();
                        path.addRect(rectF2, Path.Direction.CCW);
                        // Combines the bounds rectangle with the outline path using op 0; the
                        // result is what the scaled second pass draws.
                        pathBuilder2.combine(pathBuilder2, pathBuilder, 0);
                        ButtonHolder holder2 = new ButtonHolder();
                        // The bitmap size is the path bounds rounded up to whole pixels, width in
                        // the high and height in the low 32 bits; bounds spanning 10.2 to 50.7
                        // horizontally give a width of ceil(40.5)=41.
                        long l2 = ((((long) ((int) (float) Math.ceil(bounds.right - left))) << 32) & (-4294967296L)) | (((int) (float) Math.ceil(bounds.bottom - top)) & 4294967295L);
                        CacheHolder cacheHolder2 = drawParams.cache;
                        cacheHolder2.getClass();
                        Painter painter = cacheHolder2.painter;
                        Canvas2Holder canvas2Holder = cacheHolder2.canvasHolder;
                        BitmapFlags flags = painter != null ? new BitmapFlags(painter.getConfig()) : null;
                        boolean configMatches;
                        // A cached bitmap whose config value is 0 counts as matching any request;
                        // any other cached config must equal bitmapConfig.
                        if (flags == null || flags.value != 0) {
                            BitmapFlags flags2 = painter != null ? new BitmapFlags(painter.getConfig()) : null;
                            configMatches = DrawHelpers.isPresent(flags2) && bitmapConfig == flags2.value;
                        } else {
                            configMatches = true;
                        }
                        // The cached bitmap is reused only while it is large enough and has a matching config.
                        boolean needsNewBitmap = true;
                        if (painter != null && canvas2Holder != null) {
                            float w = Float.intBitsToFloat((int) (drawScope.size.packed() >> 32));
                            Bitmap bitmap = painter.bitmap;
                            // The fit test compares the whole draw area, not the l2 bounds size,
                            // with the cached bitmap's width and height.
                            if (!(w > bitmap.getWidth())
                                    && !(Float.intBitsToFloat((int) (drawScope.size.packed() & 4294967295L)) > bitmap.getHeight())
                                    && configMatches) {
                                needsNewBitmap = false;
                            }
                        }
                        if (needsNewBitmap) {
                            // A new bitmap is sized to l2 and given a fresh Canvas, and both
                            // replace the cached pair so the next draw can reuse them.
                            painter = CompositionProviders.createImage((int) (l2 >> 32), (int) (l2 & 4294967295L), bitmapConfig);
                            cacheHolder2.painter = painter;
                            Canvas sharedCanvas = CanvasDefaults.canvas;
                            canvas2Holder = new Canvas2Holder();
                            canvas2Holder.canvas = new Canvas(painter.bitmap);
                            cacheHolder2.canvasHolder = canvas2Holder;
                        }
                        DrawCache drawCache = cacheHolder2.drawCache;
                        if (drawCache == null) {
                            drawCache = new DrawCache();
                            cacheHolder2.drawCache = drawCache;
                        }
                        SnapshotStack snapshotStack = drawCache.stack;
                        DrawState drawState = drawCache.state;
                        // l3 is l2 after swapFloatPair and serves as the DrawState size while
                        // drawing offscreen.
                        long l3 = AppHelpers3.swapFloatPair(l2);
                        LayoutDirection layoutDirection = drawScope.size.getLayoutDirection();
                        ScaleBox scaleBox = drawState.density;
                        LayoutDirection layoutDirection2 = drawState.layoutDirection;
                        DrawCanvas drawCanvas = drawState.canvas;
                        long j = drawState.size;
                        // DrawState is pointed at the offscreen canvas for this pass; the four
                        // values saved just above are put back once drawing ends.
                        drawState.density = drawScope;
                        drawState.layoutDirection = layoutDirection;
                        drawState.canvas = canvas2Holder;
                        drawState.size = l3;
                        canvas2Holder.save();
                        DrawHelpers.drawRect(drawCache, ColorKt.fillColor, l3, 58);
                        // Drawing is shifted by minus the bounds' top-left so the path lands at
                        // the bitmap origin; the outer finally shifts back even if a draw throws.
                        float f10 = -left;
                        float f11 = -top;
                        ((Transform2) snapshotStack.transform).translate(f10, f11);
                        try {
                            // The first pass draws the outline with a ShapeMode built from f3,
                            // twice the clamped stroke width.
                            DrawHelpers.drawPath(drawCache, wrapper.source, fontProvider, 0.0f, new ShapeMode(f3, 0.0f, 0, 0, 30), 52);
                            // The scale factors grow each side by one pixel about the center for
                            // the second pass, so a width of 41 gives 42/41, about 1.024.
                            float scaleX = (Float.intBitsToFloat((int) (snapshotStack.getSize() >> 32)) + 1.0f) / Float.intBitsToFloat((int) (snapshotStack.getSize() >> 32));
                            float scaleY = (Float.intBitsToFloat((int) (snapshotStack.getSize() & 4294967295L)) + 1.0f) / Float.intBitsToFloat((int) (snapshotStack.getSize() & 4294967295L));
                            long pivot = drawCache.center();
                            long savedSize = snapshotStack.getSize();
                            // Canvas state and size are saved so the scale applies only to the
                            // second draw; the inner finally restores both.
                            snapshotStack.getCanvas().save();
                            try {
                                ((Transform2) snapshotStack.transform).scale(scaleX, scaleY, pivot);
                                DrawHelpers.drawPath(drawCache, pathBuilder2, fontProvider, 0.0f, null, 28);
                            } finally {
                                snapshotStack.getCanvas().restore();
                                snapshotStack.setSize(savedSize);
                            }
                        } finally {
                            ((Transform2) snapshotStack.transform).translate(-f10, -f11);
                        }
                        canvas2Holder.restore();
                        drawState.density = scaleBox;
                        drawState.layoutDirection = layoutDirection2;
                        drawState.canvas = drawCanvas;
                        drawState.size = j;
                        // The bitmap is prepared once its content is final, then wrapped in
                        // holder2 for the CacheTask, which also receives the bounds, the bitmap
                        // size and the optional color filter.
                        painter.bitmap.prepareToDraw();
                        holder2.value = painter;
                        result = drawScope.onDraw(new CacheTask(bounds, holder2, l2, holder));
                    }
                } else if (outline instanceof BlendHolder) {
                    FontProvider fontProvider2 = drawParams.brush;
                    RoundRect roundRect = ((BlendHolder) outline).roundRect;
                    // Equal corners take the BorderTask route with the precomputed half-stroke
                    // offset, inner size and stroke; unequal corners build a path instead.
                    if (RoundRect.hasEqualCorners(roundRect)) {
                        long j3 = roundRect.topLeftRadius;
                        ShapeMode shapeMode = new ShapeMode(min, 0.0f, 0, 0, 30);
                        result = drawScope.onDraw(new BorderTask(z, fontProvider2, j3, f2, min, l, floatToRawIntBits, shapeMode));
                    } else {
                        if (drawParams.cache == null) {
                            drawParams.cache = new CacheHolder();
                        }
                        CacheHolder cacheHolder3 = drawParams.cache;
                        cacheHolder3.getClass();
                        PathBuilder pathBuilder3 = cacheHolder3.pathBuilder;
                        if (pathBuilder3 == null) {
                            pathBuilder3 = PathFactory.newPath();
                            cacheHolder3.pathBuilder = pathBuilder3;
                        }
                        // This is the shared cached path, reset before the outer rounded rectangle
                        // is added.
                        pathBuilder3.path.reset();
                        CommonHelpers.addRoundRect(pathBuilder3, roundRect);
                        if (!z) {
                            // Cut out the inner rounded rect, inset by the stroke width.
                            PathBuilder inner = PathFactory.newPath();
                            // The inner rectangle runs from min to the outer size minus min, in
                            // coordinates starting at 0 rather than at roundRect.left. A 100x60
                            // outer with min 5 gives (5, 5, 95, 55), and insetRadius shrinks each
                            // corner radius by min.
                            float f14 = roundRect.right - roundRect.left - min;
                            float f15 = roundRect.bottom - roundRect.top - min;
                            long topLeft = AppHelpers3.insetRadius(roundRect.topLeftRadius, min);
                            long topRight = AppHelpers3.insetRadius(roundRect.topRightRadius, min);
                            long bottomLeft = AppHelpers3.insetRadius(roundRect.bottomLeftRadius, min);
                            long bottomRight = AppHelpers3.insetRadius(roundRect.bottomRightRadius, min);
                            CommonHelpers.addRoundRect(inner, new RoundRect(min, min, f14, f15, topLeft, topRight, bottomRight, bottomLeft));
                            pathBuilder3.combine(pathBuilder3, inner, 0);
                        }
                        result = drawScope.onDraw(new ImageTask(5, pathBuilder3, fontProvider2));
                    }
                } else if (outline instanceof ImageSource) {
                    // For z the whole area is drawn from offset 0 with the fill style; otherwise
                    // the half-stroke offset, the inner size and a stroke of width min are used.
                    result = drawScope.onDraw(new LayerDrawer(drawParams.brush, z ? 0L : l, z ? drawScope.size.packed() : floatToRawIntBits, z ? Defaults.fillStyle : new ShapeMode(min, 0.0f, 0, 0, 30)));
                } else {
                    // Any other outline type reports through noWhenBranchMatched and the branch
                    // returns null.
                    ErrorReporter.noWhenBranchMatched();
                    result = null;
                }
                return result;
            // The click handlers in kinds 8, 13, 27 and 28 require a non-null View but do not
            // otherwise use it.
            case 8:
                ((View) obj).getClass();
                ((ProvinceSelector) obj2).retryListener.run();
                return unit;
            case 9:
                AsyncResult asyncResult4 = (AsyncResult) obj;
                PageRenderer pageRenderer2 = (PageRenderer) obj2;
                asyncResult4.getClass();
                // The mapper names OrderService.purchasedOrders by name and descriptor; kinds 9 to
                // 19 and 23 follow this shape with other service methods and receivers.
                ResponseMapper responseMapper = new ResponseMapper(1, OrderService.INSTANCE, OrderService.class, "purchasedOrders", "purchasedOrders(Ljava/lang/Object;)Ljava/util/List;", 0, 0, 4);
                pageRenderer2.invoke(AppUtils.createRenderer(asyncResult4, responseMapper));
                return unit;
            case 10:
                AsyncResult asyncResult5 = (AsyncResult) obj;
                Callback imageTask = (Callback) obj2;
                asyncResult5.getClass();
                ResponseMapper responseMapper2 = new ResponseMapper(1, OrderService.INSTANCE, OrderService.class, "cart", "cart(Ljava/lang/Object;)Lir/syromex/app/domain/commerce/CartSummary;", 0, 0, 2);
                imageTask.dispatch(AppUtils.createRenderer(asyncResult5, responseMapper2));
                return unit;
            case 11:
                AsyncResult asyncResult6 = (AsyncResult) obj;
                Callback imageTask2 = (Callback) obj2;
                asyncResult6.getClass();
                imageTask2.dispatch(AppUtils.createRenderer(asyncResult6, new ResponseMapper(1, OrderService.INSTANCE, OrderService.class, "quote", "quote(Ljava/lang/Object;)Lir/syromex/app/domain/commerce/CheckoutQuote;", 0, 0, 5)));
                return unit;
            case 12:
                AsyncResult asyncResult7 = (AsyncResult) obj;
                ActionDispatcher actionDispatcher = (ActionDispatcher) obj2;
                asyncResult7.getClass();
                actionDispatcher.invoke(AppUtils.createRenderer(asyncResult7, new ResponseMapper(1, OrderService.INSTANCE, OrderService.class, "launch", "launch(Ljava/lang/Object;)Lir/syromex/app/domain/commerce/PaymentLaunch;", 0, 0, 3)));
                return unit;
            case 13:
                ((View) obj).getClass();
                ((CustomerDashboard) obj2).session.close();
                return unit;
            case 14:
                AsyncResult asyncResult8 = (AsyncResult) obj;
                ScreenRenderer screenRenderer = (ScreenRenderer) obj2;
                asyncResult8.getClass();
                ResponseMapper responseMapper3 = new ResponseMapper(1, FaqService.INSTANCE, FaqService.class, "detail", "detail(Ljava/lang/Object;)Lir/syromex/app/domain/content/FaqDetail;", 0, 0, 9);
                screenRenderer.invoke(AppUtils.createRenderer(asyncResult8, responseMapper3));
                return unit;
            case 15:
                AsyncResult asyncResult9 = (AsyncResult) obj;
                PageRenderer pageRenderer3 = (PageRenderer) obj2;
                asyncResult9.getClass();
                ResponseMapper responseMapper4 = new ResponseMapper(1, FaqService.INSTANCE, FaqService.class, "categories", "categories(Ljava/lang/Object;)Ljava/util/List;", 0, 0, 8);
                pageRenderer3.invoke(AppUtils.createRenderer(asyncResult9, responseMapper4));
                return unit;
            case 16:
                AsyncResult asyncResult10 = (AsyncResult) obj;
                PageRenderer pageRenderer4 = (PageRenderer) obj2;
                asyncResult10.getClass();
                ResponseMapper responseMapper5 = new ResponseMapper(1, FaqService.INSTANCE, FaqService.class, "updates", "updates(Ljava/lang/Object;)Ljava/util/List;", 0, 0, 11);
                pageRenderer4.invoke(AppUtils.createRenderer(asyncResult10, responseMapper5));
                return unit;
            case 17:
                AsyncResult asyncResult11 = (AsyncResult) obj;
                ScreenRenderer screenRenderer2 = (ScreenRenderer) obj2;
                asyncResult11.getClass();
                if (asyncResult11 instanceof PageSuccess) {
                    result = new ResendSuccess(FaqService.parseFaq(((PageSuccess) asyncResult11).value));
                } else {
                    if (!(asyncResult11 instanceof ApiError)) {
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                    }
                    result = new ResendError((ApiError) asyncResult11);
                }
                screenRenderer2.invoke(result);
                return unit;
            case 18:
                AsyncResult asyncResult12 = (AsyncResult) obj;
                ScreenRenderer screenRenderer3 = (ScreenRenderer) obj2;
                asyncResult12.getClass();
                ResponseMapper responseMapper6 = new ResponseMapper(1, FaqService.INSTANCE, FaqService.class, "questionList", "questionList(Ljava/lang/Object;)Lir/syromex/app/domain/content/FaqQuestionList;", 0, 0, 10);
                screenRenderer3.invoke(AppUtils.createRenderer(asyncResult12, responseMapper6));
                return unit;
            case 19:
                AsyncResult asyncResult13 = (AsyncResult) obj;
                PageRenderer pageRenderer5 = (PageRenderer) obj2;
                asyncResult13.getClass();
                ResponseMapper responseMapper7 = new ResponseMapper(1, ItemService.INSTANCE, ItemService.class, "items", "items(Ljava/lang/Object;)Ljava/util/List;", 0, 0, 12);
                pageRenderer5.invoke(AppUtils.createRenderer(asyncResult13, responseMapper7));
                return unit;
            case 20:
                final FontSpec fontSpec = (FontSpec) obj;
                CachingFontLoader configuredAction = (CachingFontLoader) obj2;
                // Resolves a copy of the spec with its first field set to null, keeping weight,
                // style, synthesis and cacheKey, and returns the resolved result's value.
                return configuredAction.resolve(new FontSpec(null, fontSpec.weight, fontSpec.style, fontSpec.synthesis, fontSpec.cacheKey)).value;
            case 21:
                String str3 = (String) obj;
                URLConnection connection = (HttpURLConnection) obj2;
                str3.getClass();
                // A missing header gives null; a present value goes through toLongOrNull.
                String headerField = connection.getHeaderField(str3);
                if (headerField == null) {
                    return null;
                }
                return StringUtilsKt.toLongOrNull(headerField);
            case 22:
                CompletionHandle completionHandle = (CompletionHandle) obj2;
                Throwable th4 = (Throwable) obj;
                // The handle is completed with null whatever Throwable arrives, including null.
                completionHandle.complete(null);
                return unit;
            case 23:
                AsyncResult asyncResult14 = (AsyncResult) obj;
                PageRenderer pageRenderer6 = (PageRenderer) obj2;
                asyncResult14.getClass();
                ResponseMapper responseMapper8 = new ResponseMapper(1, NotificationParser2.INSTANCE, NotificationParser2.class, "items", "items(Ljava/lang/Object;)Ljava/util/List;", 0, 0, 16);
                pageRenderer6.invoke(AppUtils.createRenderer(asyncResult14, responseMapper8));
                return unit;
            case 24:
                AsyncResult asyncResult15 = (AsyncResult) obj;
                ScreenRenderer screenRenderer4 = (ScreenRenderer) obj2;
                asyncResult15.getClass();
                if (asyncResult15 instanceof PageSuccess) {
                    // A success without a notification object is parsed from an empty JSONObject
                    // instead of failing.
                    JSONObject jsonObject = JsonUtils.getJsonObject(((PageSuccess) asyncResult15).value, "notification");
                    if (jsonObject == null) {
                        jsonObject = new JSONObject();
                    }
                    result = new ResendSuccess(NotificationParser2.parseNotification(jsonObject));
                } else {
                    if (!(asyncResult15 instanceof ApiError)) {
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                    }
                    result = new ResendError((ApiError) asyncResult15);
                }
                screenRenderer4.invoke(result);
                return unit;
            case 25:
                AsyncResult asyncResult16 = (AsyncResult) obj;
                ClickHandler3 clickHandler3 = (ClickHandler3) obj2;
                asyncResult16.getClass();
                // count stays null unless the result is a PageSuccess whose non-null value holds a
                // counts object.
                Object count = null;
                PageSuccess pageSuccess = asyncResult16 instanceof PageSuccess ? (PageSuccess) asyncResult16 : null;
                if (pageSuccess != null) {
                    Object obj3 = pageSuccess.value;
                    if (obj3 != null) {
                        JSONObject jsonObject2 = JsonUtils.getJsonObject(obj3, "counts");
                        if (jsonObject2 != null) {
                            // The keys unread, unread_count and total_unread are passed to
                            // firstInt in that order, with 0 as its default.
                            count = JsonUtils.firstInt(jsonObject2, new String[]{"unread", "unread_count", "total_unread"}, 0);
                        }
                    }
                }
                clickHandler3.invoke(count);
                return unit;
            case 26:
                AsyncResult asyncResult17 = (AsyncResult) obj;
                ValueCallback valueCallback = (ValueCallback) obj2;
                asyncResult17.getClass();
                PageSuccess pageSuccess2 = asyncResult17 instanceof PageSuccess ? (PageSuccess) asyncResult17 : null;
                NotificationNavigation notificationNavigation = null;
                if (pageSuccess2 != null) {
                    Object obj4 = pageSuccess2.value;
                    if (obj4 != null) {
                        // Only a JSONObject payload is parsed; any other value, a null value or an
                        // error sends null to the callback.
                        JSONObject jSONObject = obj4 instanceof JSONObject ? (JSONObject) obj4 : null;
                        if (jSONObject != null) {
                            notificationNavigation = NotificationParser2.parseNavigation(jSONObject);
                        }
                    }
                }
                valueCallback.invoke(notificationNavigation);
                return unit;
            case 27:
                ((View) obj).getClass();
                PlaceReportActivity placeReportActivity = (PlaceReportActivity) obj2;
                // The picker is limited to the five listed image MIME types.
                placeReportActivity.imagePicker.launch(new String[]{"image/jpeg", "image/png", "image/webp", "image/heic", "image/heif"});
                return unit;
            case 28:
                ((View) obj).getClass();
                ((ActivityActionTask) obj2).execute();
                return unit;
            // Every kind outside 0 to 28 lands here and passes the argument to
            // ConnectionInfo.update.
            default:
                ((ConnectionInfo) obj2).update(obj);
                return unit;
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T lets a checked exception leave without a throws clause; the declared
        // RuntimeException is never returned and exists only so callers can write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
