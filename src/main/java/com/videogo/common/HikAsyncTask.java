package com.videogo.common;

import android.os.AsyncTask;

/**
 * The app's background task: doInBackground on a worker thread, then onPostExecute on the main
 * thread. Screens use it raw, with Object parameters and results.
 */
public abstract class HikAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
