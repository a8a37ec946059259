/*
 * Decodes GIF data from an InputStream. handles takes a stream only when animation is not turned
 * off and the header parsers report a GIF. decode reads the whole stream into memory, wraps the
 * bytes in a ByteBuffer and passes them, with the same size and options, to the wrapped ByteBuffer
 * decoder.
 */
package gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import engine.DecodedResource;

import load.DataDecoder;
import load.DecodeOptions;

import pool.BufferPool;

public final class StreamGifDecoder implements DataDecoder {
    public final BufferPool arrayPool;
    public final DataDecoder<ByteBuffer, GifImage> byteBufferDecoder;
    public final List<ImageHeaderParser> parsers;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, DataDecoder<ByteBuffer, GifImage> byteBufferDecoder, BufferPool arrayPool) {
        super();
        this.parsers = parsers;
        this.byteBufferDecoder = byteBufferDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) throws IOException {
        // The option is checked first, so when animation is turned off the header parsers never
        // read the stream.
        if (!options.get(GifOptions.DISABLE_ANIMATION).booleanValue() && ImageHeaderParserUtils.getType(this.parsers, (InputStream) source, this.arrayPool) == ImageHeaderParser.ImageType.GIF) {
            return true;
        }
        return false;
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        InputStream inputStream = (InputStream) source;
        // The buffer starts at 16 KiB and grows, and reads happen in 16 KiB chunks. A 40,000-byte
        // GIF takes three data reads (16384, 16384, 7232) plus one read that returns -1.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    break;
                }
            }
            byteArrayOutputStream.flush();
        } catch (IOException ex) {
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", ex);
            }
            return null;
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        // toByteArray copies the collected bytes, so the data is briefly held twice.
        // ByteBuffer.wrap then uses that array without copying it again.
        return this.byteBufferDecoder.decode(ByteBuffer.wrap(bytes), width, height, options);
    }
}
