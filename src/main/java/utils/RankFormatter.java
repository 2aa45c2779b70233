/*
 * Collects formatting, analytics, network and sharing helpers. The two format methods read string
 * resources through the application context, and captureView with shareImage turns a view into a
 * shared image when paired with ImageFiles.saveBitmap.
 */
package utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanlavia.doccauhoi.MainApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import models.RankEntry;

/** Small app-wide helpers: number texts, analytics events, network state, screenshots and sharing. */
public final class RankFormatter {
    private RankFormatter() {}

    /** 1234567 gives "1.234.567". */
    public static String formatMoney(long money) {
        // US grouping puts a comma every three digits, and the commas become dots; a negative sum
        // keeps its sign, so -1500 gives "-1.500".
        return String.format(Locale.US, "%,d", money).replace(',', '.');
    }

    /** A 1-based position; -1 (not known) gives "--", beyond the loaded list (LIMIT + 1) gives ">LIMIT". */
    public static String formatRank(int rank) {
        // With LIMIT at 50, 0 or -1 give "--", 7 gives "7" and 51 gives ">50".
        if (rank < 1) {
            return "--";
        }
        return rank > RankEntry.LIMIT ? ">" + RankEntry.LIMIT : String.valueOf(rank);
    }

    public static void logEvent(FirebaseAnalytics analytics, String event, String value) {
        Bundle params = new Bundle();
        // Both overloads put the value under the single parameter key "value", as a string or as
        // an int.
        params.putString("value", value);
        analytics.logEvent(event, params);
    }

    public static void logEvent(FirebaseAnalytics analytics, String event, int value) {
        Bundle params = new Bundle();
        params.putInt("value", value);
        analytics.logEvent(event, params);
    }

    /** The string resource resId with text as its one argument. */
    public static String formatString(int resId, String text) {
        return MainApplication.getAppContext().getString(resId, text);
    }

    /** The string resource resId with the epoch-ms time millis ("HH:mm dd/MM/yyyy") as its one argument. */
    public static String format(int resId, long millis) {
        // A new SimpleDateFormat is made on each call, so no formatter is shared across threads;
        // the time shows in the device's default time zone.
        return formatString(resId, new SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.US).format(new Date(millis)));
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network counts as offline.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static Bitmap captureView(View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Offers the image and text to the apps that can send them, under the chooser title. */
    public static void shareImage(File image, Context context, String title, String text) {
        // The authority must match the app's declared FileProvider and the file must lie in a path
        // it exposes, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", image);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Lets the chosen app read the content URI without broader storage access.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
