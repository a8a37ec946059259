/*
 * Feeds a center grid and its eight neighbouring grids, as byte arrays, into a native builder,
 * then builds a mesh blob from them under a given name. Each directional method passes its bytes
 * to the matching native call and returns this, so calls can be chained. build returns the native
 * result as a long and then destroys the native builder. A builder therefore serves one build
 * only, and Companion.builder() hands out a fresh one each time.
 */
package com.sysazo.components.map3.render.ndk.gl.rainfallgradation;

public final class NTNvRainfallGridToPixelBlobBuilder {

  /**
   * Native builder handle from ndkCreate. build frees it but leaves the value in this field.
   */
  private long instance;

  public NTNvRainfallGridToPixelBlobBuilder() {
    instance = ndkCreate();
  }

  private native long ndkCreate();

  private native boolean ndkDestroy(long instance);

  private native long ndkCenter(long instance, byte[] gridData);

  private native long ndkLeft(long instance, byte[] gridData);

  private native long ndkTop(long instance, byte[] gridData);

  private native long ndkRight(long instance, byte[] gridData);

  private native long ndkBottom(long instance, byte[] gridData);

  private native long ndkLeftTop(long instance, byte[] gridData);

  private native long ndkRightTop(long instance, byte[] gridData);

  private native long ndkLeftBottom(long instance, byte[] gridData);

  private native long ndkRightBottom(long instance, byte[] gridData);

  private native long ndkBuild(long instance, String meshName);

  /**
   * The nine setters all follow this pattern: the native return value is ignored and this is
   * returned.
   */
  public NTNvRainfallGridToPixelBlobBuilder center(byte[] gridData) {
    ndkCenter(instance, gridData);
    return this;
  }

  public NTNvRainfallGridToPixelBlobBuilder left(byte[] gridData) {
    ndkLeft(instance, gridData);
    return this;
  }

  public NTNvRainfallGridToPixelBlobBuilder top(byte[] gridData) {
    ndkTop(instance, gridData);
    return this;
  }

  public NTNvRainfallGridToPixelBlobBuilder right(byte[] gridData) {
    ndkRight(instance, gridData);
    return this;
  }

  public NTNvRainfallGridToPixelBlobBuilder bottom(byte[] gridData) {
    ndkBottom(instance, gridData);
    return this;
  }

  public NTNvRainfallGridToPixelBlobBuilder leftTop(byte[] gridData) {
    ndkLeftTop(instance, gridData);
    return this;
  }

  public NTNvRainfallGridToPixelBlobBuilder rightTop(byte[] gridData) {
    ndkRightTop(instance, gridData);
    return this;
  }

  public NTNvRainfallGridToPixelBlobBuilder leftBottom(byte[] gridData) {
    ndkLeftBottom(instance, gridData);
    return this;
  }

  public NTNvRainfallGridToPixelBlobBuilder rightBottom(byte[] gridData) {
    ndkRightBottom(instance, gridData);
    return this;
  }

  /**
   * The native builder is destroyed right after building, so no setter or build call may follow on
   * this object.
   */
  public long build(String meshName) {
    long retVal = ndkBuild(instance, meshName);
    ndkDestroy(instance);
    return retVal;
  }

  /**
   * Static holder whose builder() creates a new builder on each call. Its private constructor
   * means only the static field below can hold an instance.
   */
  public static final class Companion {

    private Companion() {
    }

    public NTNvRainfallGridToPixelBlobBuilder builder() {
      return new NTNvRainfallGridToPixelBlobBuilder();
    }
  }

  public static final Companion Companion = new Companion();
}
