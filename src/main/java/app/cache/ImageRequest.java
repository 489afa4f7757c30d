/*
 * Serves as the Downloader callback for one image URL, decoding the fetched bytes and passing the
 * bitmap with its URL to ImageLoader.deliver.
 */
package app.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes the downloaded bytes and hands the bitmap, or null on failure, to the loader.
 */
final class ImageRequest implements LoadCallback<FetchResult> {
    final ImageLoader loader;
    final String url;

    ImageRequest(ImageLoader loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    @Override
    public final void accept(FetchResult result) {
        byte[] bytes = result.getBytes();
        // decodeByteArray also returns null for bytes it cannot decode.
        Bitmap bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        ImageLoader.deliver(loader, bitmap, url, true);
    }
}
