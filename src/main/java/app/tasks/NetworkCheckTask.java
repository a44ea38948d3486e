package app.tasks;

import android.os.AsyncTask;
import android.widget.Toast;

import com.calrelio.application.snack_video_status.Activity.Home_Activity;

import app.ads.NetworkUtils;

/**
 * Checks the connection off the UI thread when the home screen opens, and tells the user when
 * there is none.
 */
public class NetworkCheckTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * The activity is held until the task finishes.
     */
    public final Home_Activity activity;

    public NetworkCheckTask(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // Runs off the UI thread. onPostExecute then runs on the UI thread, so the toast is shown
        // there.
        return NetworkUtils.isNetworkAvailable(activity);
    }

    @Override
    protected void onPostExecute(Boolean connected) {
        if (!connected) {
            Toast.makeText(activity, "Please Connted Internet", Toast.LENGTH_LONG).show();
        }
    }
}
