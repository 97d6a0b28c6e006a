/*
 * Helpers for Bundle parcelables and for images: copying picked content into cache files, creating
 * a MediaStore entry for the camera, saving a bitmap as a JPEG and turning landscape bitmaps
 * upright. They live in a companion object, and the cache files are named by the current time in
 * milliseconds.
 */
package ixvatro.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore

import androidx.core.os.BundleCompat

import java.io.File
import java.io.FileOutputStream

import timber.log.Timber

class SupportUtil {
    companion object {
        /**
         * The top of the 0–100 quality range that Bitmap.compress accepts.
         */
        private const val IMAGE_QUALITY = 100

        /** API-level independent form of Bundle.getParcelable(key, clazz). */
        fun <T : Parcelable> Bundle.getParcelableSupport(key: String, clazz: Class<T>): T? =
            BundleCompat.getParcelable(this, key, clazz)

        /**
         * The reified T supplies the class, so callers write
         * retrieveParcelableFromBundle<Foo>(key, bundle).
         */
        inline fun <reified T : Parcelable> retrieveParcelableFromBundle(key: String, bundle: Bundle): T? =
            bundle.getParcelableSupport(key, T::class.java)

        inline fun <reified T : Parcelable> getParcelableArrayList(bundle: Bundle, key: String): ArrayList<T>? =
            BundleCompat.getParcelableArrayList(bundle, key, T::class.java)

        /**
         * Copies each picked image into the app's cache, so it can be read and uploaded as a
         * File. Images that cannot be read are left out. Without a context the list is empty.
         */
        fun convertUriToFiles(context: Context?, uris: List<Uri>): List<File> {
            context ?: return emptyList()
            // Nulls are dropped, so the result can be shorter than uris but keeps the order of the
            // images that were copied.
            return uris.mapIndexedNotNull { index, uri ->
                try {
                    // A null stream also drops the image. The index in the file name keeps apart
                    // files copied within the same millisecond.
                    context.contentResolver.openInputStream(uri)?.use { input ->
                        val file = File(context.cacheDir, "photo_${System.currentTimeMillis()}_$index.jpg")
                        FileOutputStream(file).use { output -> input.copyTo(output) }
                        file
                    }
                } catch (e: Exception) {
                    // The failure is logged and the image skipped, so one unreadable image does
                    // not stop the rest.
                    Timber.e(e)
                    null
                }
            }
        }

        /**
         * A new, empty JPEG entry in the shared Pictures directory for the camera to write to.
         */
        fun createNewImageFilePathInPublicPictureDirectory(context: Context): Uri {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            // Throws IllegalArgumentException if the resolver returns no Uri, so callers never get
            // null.
            return requireNotNull(
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            )
        }

        /** Writes [bitmap] as a JPEG file in the cache; null when it cannot be written. */
        fun saveBitmap(context: Context, bitmap: Bitmap): Uri? =
            try {
                val file = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
                // use closes the stream even if compress throws, and the catch then returns null.
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_QUALITY, it) }
                Uri.fromFile(file)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }

        /** Landscape pictures are turned a quarter to portrait; others are returned as they are. */
        fun fixBitmapOrientation(bitmap: Bitmap?): Bitmap? {
            // Null, square and portrait bitmaps come back as the same object.
            if (bitmap == null || bitmap.width <= bitmap.height) return bitmap
            val matrix = Matrix().apply { postRotate(90f) }
            // postRotate(90f) turns clockwise, so a 4000×3000 bitmap comes back 3000×4000.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
    }
}
