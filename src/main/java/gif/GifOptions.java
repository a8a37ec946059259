/*
 * Declares two decode options under GifOptions keys: the preferred bitmap format, defaulting to
 * ARGB_8888, and a flag that turns animation off, defaulting to false. StreamGifDecoder reads the
 * flag to decide whether to take a stream.
 */
package gif;

import load.BitmapFormat;
import load.DecodeOption;

public final class GifOptions {
	public static final DecodeOption<BitmapFormat> DECODE_FORMAT;
	public static final DecodeOption<Boolean> DISABLE_ANIMATION;

	static {
		DECODE_FORMAT = DecodeOption.create("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", BitmapFormat.PREFER_ARGB_8888);
		DISABLE_ANIMATION = DecodeOption.create("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
	}
}
