/*
 * Shares a card image with other apps. Share shows a loading dialog for about a second and writes
 * the bitmap currently in the given ImageView to a PNG file under the public Downloads folder. It
 * then sends an ACTION_SEND chooser holding a URI for that file. The file name comes from the last
 * path segment of the image link, so sharing the same link again reuses the file already written.
 */
package islam.ecards.com.ecards.Helper;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import islam.ecards.com.ecards.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DataShare {

    String Subject;
    Context context;
    ProgressDialog dialog;

    public DataShare(Context context, String Subject) {
        this.context = context;
        this.Subject = Subject;
        dialog = new ProgressDialog(context);
    }

    /**
     * Must run on a thread with a Looper, because new Handler() binds to the calling thread's
     * looper; the dialog closes on a fixed 1000 ms timer, not when the work ends.
     */
    public void Share(String link, ImageView image) throws FileNotFoundException {

        dialog.setMessage(context.getString(R.string.loading));
        dialog.show();

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        }, 1000);

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        // This is null when the view holds no BitmapDrawable or the write fails; the caller is then
        // told through FileNotFoundException.
        Uri bitmapUri = getLocalBitmapUri(image, link);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, Subject);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
        sharingIntent.setType("image/*");
        if (bitmapUri != null) {
            sharingIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Intent chooser = Intent.createChooser(sharingIntent, "Share Image");

            // This flag lets the chooser start from a Context that is not an Activity.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(chooser);
        } else {
            throw new FileNotFoundException(link);
        }
    }

    /**
     * Returns null when the view's drawable is not a BitmapDrawable or when writing the file
     * throws an IOException.
     */
    public Uri getLocalBitmapUri(ImageView imageView, String link) {

        Uri bmpUri = null;
        if (imageView.getDrawable() instanceof BitmapDrawable) {
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            Bitmap bmp = drawable.getBitmap();


            File file = null;
            try {
                // For a link ending in /cards/a1.jpg the file is named a1.jpg.
                String filename = Uri.parse(link).getLastPathSegment();

                file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + File.separator + "ecards.islam.com"), filename);
                // A failed mkdirs is only logged; opening the stream below then throws an
                // IOException, and null is returned.
                if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
                    Log.e("TravellerLog :: ", "Problem creating Image folder");
                }
                // An existing file is kept unchanged, so a later image whose link ends in the same
                // segment is shared with the earlier picture.
                if (!file.exists()) {

                    FileOutputStream out = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 90 has no effect here.
                    bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
                    out.close();
                }
                // Below Android 7.0 a plain file URI is accepted; from 7.0 on, file URIs in
                // intents throw, so a FileProvider content URI is built instead, and its authority
                // must match a provider declared for the app.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
                    bmpUri = Uri.fromFile(file);
                else
                    bmpUri = FileProvider.getUriForFile(context, context.getPackageName() + ".MyFileProvider",
                            file);

            } catch (IOException e) {
                e.printStackTrace();
                System.out.println("Meaages" + e.getMessage());


            }
            System.out.println("Meaages" + file.getPath());
        }
        return bmpUri;
    }

}
