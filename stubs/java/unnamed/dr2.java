/*
 * Stands in for Compose's ViewLayer: the child view that backs a graphics layer inside its
 * container. It keeps the outline and draw state the layer hands it; nothing is composed into it,
 * so it draws nothing of its own.
 */
package unnamed;

import android.graphics.Outline;

public class dr2 extends android.view.View {
    public final xg0 container;
    public final zs canvasHolder;
    public final ys drawScope;
    /** Outline given by the layer. */
    public Outline h;
    public dd0 j;
    public o41 k;
    public b7 l;
    public mu0 m;
    public boolean canUseCompositingLayer = true;

    public dr2(xg0 container, zs canvasHolder, ys drawScope) {
        super(container.getContext());
        this.container = container;
        this.canvasHolder = canvasHolder;
        this.drawScope = drawScope;
        setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(android.view.View view, Outline outline) {
                Outline own = ((dr2) view).h;
                if (own != null) {
                    outline.set(own);
                }
            }
        });
    }

    public void setCanUseCompositingLayer$ui_graphics_release(boolean canUse) {
        this.canUseCompositingLayer = canUse;
    }
}
