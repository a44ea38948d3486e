/*
 * Handles a rating dialog button by opening this app's store listing. It first tries a market URI
 * built from the package name of the dialog's context. If no activity can handle that URI, it
 * opens the store web page for the same package.
 */
package app.data.network;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class MarketClickListener implements DialogInterface.OnClickListener {
    public final RateDialog owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RateDialog rateDialog = owner;
        String packageName = rateDialog.context.getPackageName();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            rateDialog.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app installed: open the store's web page instead.
            Context context = rateDialog.context;
            StringBuilder builder = new StringBuilder("https://play.google.com/store/apps/details?id=")
                    .append(rateDialog.context.getPackageName());
            // This second launch sits outside the try, so an ActivityNotFoundException thrown here
            // reaches the caller.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(builder.toString())));
        }
    }

    public MarketClickListener(RateDialog arg) {
        super();
        owner = arg;
    }
}
