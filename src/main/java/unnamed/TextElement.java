/*
 * One text of a banner design: its content, position (relX, relY as fractions of the canvas),
 * box width (relW) and font size (relH) as fractions, fill colour, font family, horizontal
 * alignment and baseline origin, weight and style, optional stroke colour and width, and angle.
 */
package unnamed;

import java.util.Objects;

/**
 * Holds one banner text as an immutable value whose fields are set once by the constructor. equals
 * and hashCode both use all fourteen fields, so elements with the same content and layout match as
 * map keys or set members. toString shows only the text and position.
 */
public final class TextElement {
    public final String text;
    public final float relX;
    public final float relY;
    public final float relW;
    public final float relH;
    public final String color;
    public final String font;
    public final String align;
    public final String baseline;
    public final String weight;
    public final String style;
    public final String strokeColor;
    public final float strokeWidth;
    public final float angle;

    /**
     * Stores each argument as given, with no range or null checks; equals copes with null strings
     * through Objects.equals.
     */
    public TextElement(String text, float relX, float relY, float relW, float relH, String color, String font, String align, String baseline, String weight, String style, String strokeColor, float strokeWidth, float angle) {
        this.text = text;
        this.relX = relX;
        this.relY = relY;
        this.relW = relW;
        this.relH = relH;
        this.color = color;
        this.font = font;
        this.align = align;
        this.baseline = baseline;
        this.weight = weight;
        this.style = style;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.angle = angle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, and since the class is final no subclass can take part.
        if (!(other instanceof TextElement)) return false;
        TextElement o = (TextElement) other;
        // Floats are compared with ==, so an element holding NaN in any float field equals only
        // itself, through the identity check above.
        return Objects.equals(text, o.text) && relX == o.relX && relY == o.relY && relW == o.relW && relH == o.relH
                && Objects.equals(color, o.color) && Objects.equals(font, o.font) && Objects.equals(align, o.align)
                && Objects.equals(baseline, o.baseline) && Objects.equals(weight, o.weight) && Objects.equals(style, o.style)
                && Objects.equals(strokeColor, o.strokeColor) && strokeWidth == o.strokeWidth && angle == o.angle;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(text, relX, relY, relW, relH, color, font, align, baseline, weight, style, strokeColor, strokeWidth, angle);
    }

    @Override
    public final String toString() {
        // Size, colours, font and angle are left out, so two unequal elements can print alike.
        return "TextElement(text=" + text + ", relX=" + relX + ", relY=" + relY + ")";
    }
}
