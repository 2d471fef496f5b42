/*
 * Declares conversions between long and float values, plus two float readings and sampling at a
 * long position.
 */
package unnamed;

public interface FloatLongConverter {
    long longToLong(long value);

    float longToFloat(long value);

    long floatToLong(float value);

    float currentFloat();

    float lastFloat();

    float floatToFloat(float value);

    float sampleFloatAt(long value);

    int floatToInt(float value);

    float scale();

    float secondaryScale();
}
