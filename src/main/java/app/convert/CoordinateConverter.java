package app.convert;

/**
 * Combines two float inputs into one double result.
 */
public interface CoordinateConverter {
    double convert(float f, float f2);
}
