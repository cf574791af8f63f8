package com.akamai.botman;

public final class FastCosineTransform
{

  /**
   * Recursive fast discrete cosine transform of n elements starting at offset,
   * done in place in vector with output used as scratch space.
   *
   * @param vector The input vector, overwritten with the result.
   * @param offset The offset into the vector.
   * @param n The number of elements.
   * @param output The scratch vector.
   */
  public static void transform(final float[] vector, final int offset, final int n, final float[] output)
  {
    if (n == 1)
    {
      return;
    }
    // n must be a power of two; halving has to reach exactly 1. output must cover offset to offset
    // + n.
    final int half = n / 2;
    for (int i = 0; i < half; i++)
    {
      float x = (vector[offset + i] + vector[offset + n - 1 - i]);
      // Divides by 2cos((i + 0.5)π/n); for n = 2, i = 0 that is about 1.414.
      float y = ((vector[offset + i] - vector[offset + n - 1 - i]) / (float) (Math.cos((i + 0.5) * Math.PI / n) * 2.0f));

      output[offset + i] = x;
      output[offset + i + half] = y;
    }

    transform(output, offset, half, vector);
    transform(output, offset + half, half, vector);

    // Even results come from the first half; odd ones add neighbouring second-half terms. The last
    // odd result takes its term alone.
    for (int i = 0; i < half - 1; i++)
    {
      vector[offset + i * 2 + 0] = output[offset + i];
      vector[offset + i * 2 + 1] = output[offset + i + half] + output[offset + i + half + 1];
    }

    vector[offset + n - 2] = output[offset + half - 1];
    vector[offset + n - 1] = output[offset + n - 1];
  }
}
