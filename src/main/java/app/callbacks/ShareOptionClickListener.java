/*
 * Handles a tap on one share-dialog entry by building an ACTION_SEND intent for a video already
 * saved on the device and handing it to another app. Each instance is bound to a fixed option
 * number when it is built, so one listener is needed per button, and onClick switches on that
 * number. The file path is rebuilt from the activity's current videoId at click time. That id must
 * therefore still match the one used when the video was saved.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;
import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity.PlayVideoShareHandler;
import com.calrelio.application.snack_video_status.R;

import java.io.File;

/**
 * Click listener for one share option of the share dialog.
 *
 * <p>Options 1, 3 and 6 send the downloaded video straight to WhatsApp,
 * Instagram or Facebook (after checking that the app is installed); options
 * 4 and 5 open the system chooser, 5 also showing a "Download Complete" toast.
 * The video file lives under the public Downloads folder and is shared through
 * {@link FileProvider#getUriForFile}.
 */
public final class ShareOptionClickListener implements View.OnClickListener {
    /**
     * Supplies the activity whose videoId, resources and package name decide the file path, the
     * provider authority and the share text.
     */
    public final PlayVideoShareHandler owner;
    /**
     * Selects the switch branch. Any value other than 1, 3, 4, 5 or 6 reaches the default case,
     * which shares nothing.
     */
    public final int option;

    /** Share dialog, dismissed after every click. */
    public final Dialog dialog;

    public ShareOptionClickListener(PlayVideoShareHandler owner, int option, Dialog dialog) {
        this.owner = owner;
        this.option = option;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The five branches repeat the same file, URI and intent steps. They differ mainly in
        // whether an installed-app check runs, whether setPackage fixes the receiver and whether a
        // chooser wraps the intent.
        switch (option) {
            case 1: {
                // Checks the target package before building anything, so a missing app costs only
                // a toast and no file or URI work.
                if (!Play_Video_Activity.isAppInstalled(owner.activity, "com.whatsapp")) {
                    Toast.makeText(owner.activity.getApplicationContext(),
                            "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
                } else {
                    // For videoId 42 the file name is 42VID.mp4. It sits inside a folder named by
                    // the app_name string under the public Downloads directory.
                    File videoFile = new File(
                            Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DOWNLOADS),
                            owner.activity.getResources().getString(R.string.app_name) + "/"
                                    + owner.activity.videoId + "VID.mp4");
                    // The authority is the package name plus ".provider". It must equal the
                    // authority a FileProvider is declared with, or getUriForFile throws
                    // IllegalArgumentException. The file must also lie under one of that
                    // provider's configured paths.
                    Uri videoUri = FileProvider.getUriForFile(owner.activity.getApplicationContext(),
                            owner.activity.getPackageName() + ".provider",
                            videoFile);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                    // Grants the receiving app temporary read access to the content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The share text carries the store listing address built from this app's
                    // package name and is sent alongside the video.
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id="
                                    + owner.activity.getPackageName());
                    // Fixing the package skips the chooser and delivers straight to that app. If
                    // no activity there accepts the intent, startActivity throws
                    // ActivityNotFoundException.
                    shareIntent.setPackage("com.whatsapp");
                    owner.activity.startActivity(shareIntent);
                }
                break;
            }
            // Same steps as option 1, with a different target package checked and set.
            case 3: {
                if (!Play_Video_Activity.isAppInstalled(owner.activity, "com.instagram.android")) {
                    Toast.makeText(owner.activity.getApplicationContext(),
                            "Please Install Instagram", Toast.LENGTH_SHORT).show();
                } else {
                    File videoFile = new File(
                            Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DOWNLOADS),
                            owner.activity.getResources().getString(R.string.app_name) + "/"
                                    + owner.activity.videoId + "VID.mp4");
                    Uri videoUri = FileProvider.getUriForFile(owner.activity.getApplicationContext(),
                            owner.activity.getPackageName() + ".provider",
                            videoFile);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id="
                                    + owner.activity.getPackageName());
                    shareIntent.setPackage("com.instagram.android");
                    owner.activity.startActivity(shareIntent);
                }
                break;
            }
            case 4: {
                File videoFile = new File(
                        Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS),
                        owner.activity.getResources().getString(R.string.app_name) + "/"
                                + owner.activity.videoId + "VID.mp4");
                Uri videoUri = FileProvider.getUriForFile(owner.activity.getApplicationContext(),
                        owner.activity.getPackageName() + ".provider",
                        videoFile);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id="
                                + owner.activity.getPackageName());
                owner.activity.startActivity(
                        Intent.createChooser(shareIntent, "Share via"));
                break;
            }
            // Builds the same intent as option 4; the only difference is the toast that follows.
            case 5: {
                File videoFile = new File(
                        Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS),
                        owner.activity.getResources().getString(R.string.app_name) + "/"
                                + owner.activity.videoId + "VID.mp4");
                Uri videoUri = FileProvider.getUriForFile(owner.activity.getApplicationContext(),
                        owner.activity.getPackageName() + ".provider",
                        videoFile);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id="
                                + owner.activity.getPackageName());
                owner.activity.startActivity(
                        Intent.createChooser(shareIntent, "Share via"));
                // Posted right after the chooser is started, so the toast appears while the
                // chooser opens.
                Toast.makeText(owner.activity.getApplicationContext(),
                        "Download Complete", Toast.LENGTH_SHORT).show();
                break;
            }
            // Same steps as option 1, with a third target package.
            case 6: {
                if (!Play_Video_Activity.isAppInstalled(owner.activity, "com.facebook.katana")) {
                    Toast.makeText(owner.activity.getApplicationContext(),
                            "Please Install Facebook", Toast.LENGTH_SHORT).show();
                } else {
                    File videoFile = new File(
                            Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DOWNLOADS),
                            owner.activity.getResources().getString(R.string.app_name) + "/"
                                    + owner.activity.videoId + "VID.mp4");
                    Uri videoUri = FileProvider.getUriForFile(owner.activity.getApplicationContext(),
                            owner.activity.getPackageName() + ".provider",
                            videoFile);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id="
                                    + owner.activity.getPackageName());
                    shareIntent.setPackage("com.facebook.katana");
                    owner.activity.startActivity(shareIntent);
                }
                break;
            }
            // Unknown option numbers land here and still reach the dismiss call below.
            default:
                break;
        }

        /* The dialog is dismissed for every option, including the
         * "please install" paths. */
        dialog.dismiss();
    }
}
