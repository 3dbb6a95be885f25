/*
 * Runs ListVideoActivity under Robolectric against a MockWebServer. Before each test the server
 * starts and the "video.server" system property is pointed at it; ApiClient.getClient reads that
 * property when building each Retrofit client. After each test the property is cleared and the
 * server stopped. A test queues any reply, calls start, and then uses awaitAnswer to idle the main
 * looper until rows or the error text appear.
 */
package com.evtaro.infotech.rangstudio;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListVideoActivityTest {

    /**
     * Each test gets a fresh server, since JUnit builds a new instance of this class for each test
     * method.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointClientsAtServer() throws Exception {
        server.start();
        // url("/") ends in a slash and ApiClient appends the list path to it, so cat_id "1"
        // reaches the server as "/latest/...".
        System.setProperty("video.server", server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        // Cleared so later runs fall back to ApiClient's default address instead of this stopped
        // server.
        System.clearProperty("video.server");
        server.shutdown();
    }

    private static ListVideoActivity start(String catId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListVideoActivity.class);
        // Leaving the extra out when catId is null lets a test start the activity with no
        // category.
        if (catId != null) {
            intent.putExtra("cat_id", catId);
        }
        // setup() drives the activity through create, start and resume before returning, so a
        // request made on start-up is already on its way.
        return Robolectric.buildActivity(ListVideoActivity.class, intent).setup().get();
    }

    /** Idles the main looper until the Retrofit callback has filled the list or shown an error. */
    static void awaitAnswer(ListVideoActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Runs at most 100 rounds of 50 ms, about five seconds, and stops early once the adapter
        // has rows or textOne is visible. On timeout it simply returns, and the caller's
        // assertions then fail.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0
                && activity.findViewById(R.id.textOne).getVisibility() != View.VISIBLE; i++) {
            // The sleep gives Retrofit's background call time to finish; idle then runs the
            // callback it posted to the main thread.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both types are marked disconnected so a check of either one reads as offline.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
    }

    /**
     * An error screen means the message in textOne, all four error views visible and the progress
     * spinner gone.
     */
    private static void assertErrorViewsShown(ListVideoActivity activity, String message) {
        assertEquals(message, ((TextView) activity.findViewById(R.id.textOne)).getText().toString());
        for (int id : new int[]{R.id.textOne, R.id.textTwo, R.id.network_error, R.id.tryAgain}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.circular_progress).getVisibility());
    }

    @Test
    public void loadsTheListOfItsCategory() throws Exception {
        // The reply is queued before start because the request goes out while the activity is
        // being set up.
        server.enqueue(new MockResponse().setBody("{\"results\":["
                + "{\"video_name\":\"Garba Night\",\"video_cate\":\"latest\",\"video_link\":\"a.mp4\"},"
                + "{\"video_name\":\"Holi Live\",\"video_cate\":\"latest\",\"video_link\":\"b.mp4\"}]}"));
        ListVideoActivity activity = start("1");

        // takeRequest waits up to 10 seconds. The path shows that cat_id "1" uses the "latest/"
        // list and that the client adds its own "movie/popular" path and query.
        assertEquals("/latest/movie/popular?api_key=YOUR_API",
                server.takeRequest(10, TimeUnit.SECONDS).getPath());
        awaitAnswer(activity);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows are bare TextViews, so each child is read directly.
        assertEquals("Garba Night", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Holi Live", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals("Latest Video", activity.getSupportActionBar().getTitle());
        assertEquals(View.GONE, activity.findViewById(R.id.circular_progress).getVisibility());
    }

    @Test
    public void serverFailureShowsServerNotResponding() throws Exception {
        // DISCONNECT_AT_START closes the connection with no reply, so the call fails outright.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        ListVideoActivity activity = start("4");

        server.takeRequest(10, TimeUnit.SECONDS);
        awaitAnswer(activity);
        assertErrorViewsShown(activity, "Server Not Responding..");

        // A 500 status is a reply that arrives but is not a success; the same message is expected
        // for it.
        server.enqueue(new MockResponse().setResponseCode(500));
        ListVideoActivity errorStatus = start("8");
        server.takeRequest(10, TimeUnit.SECONDS);
        awaitAnswer(errorStatus);
        assertErrorViewsShown(errorStatus, "Server Not Responding..");
    }

    @Test
    public void offlineStartShowsNetworkErrorAndRetryAsksForConnection() {
        // Offline state must be set before start, because the error views are checked straight
        // after start with no looper idle.
        goOffline();
        ListVideoActivity activity = start("2");
        assertErrorViewsShown(activity, activity.getString(R.string.no_internet));

        // Earlier start-ups are cleared so the null check below reflects only the retry click.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.tryAgain).performClick();
        // Idling lets the snackbar's posted show run before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Please Check Internet Connection", snackbar.getText().toString());
        // While offline, retry neither starts anything nor finishes the activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void retryOnlineRestartsWithTheSameCategory() {
        // Robolectric's default connectivity is online, so retry here restarts the screen.
        ListVideoActivity activity = start("7");
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.tryAgain).performClick();

        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListVideoActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("7", restart.getStringExtra("cat_id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wifiOnlyDeviceWithoutMobileNetworkLoadsAndRetries() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no NetworkInfo for the mobile type but wifi connected, the screen must still come
        // up without the error text, and retry must still restart it.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ListVideoActivity activity = start("6");
        assertEquals(View.GONE, activity.findViewById(R.id.textOne).getVisibility());

        activity.findViewById(R.id.tryAgain).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void asksForStoragePermissionWithCode112() {
        // The request code must be 112 and the first permission asked for WRITE_EXTERNAL_STORAGE.
        ShadowActivity.PermissionsRequest request = shadowOf(start("3")).getLastRequestedPermission();
        assertEquals(112, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
    }

    @Test
    public void rationaleDialogComesBeforeThePermissionRequest() {
        // With a rationale due, a dialog comes first and nothing is requested until its positive
        // button is clicked.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        ListVideoActivity activity = start("3");
        assertNull(shadowOf(activity).getLastRequestedPermission());

        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals("Permission required", title.getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(112, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void upArrowFinishes() {
        ListVideoActivity activity = start("5");
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutCategoryStaysOpenWithNoRequest() {
        // Without cat_id the activity is expected to toast "No API Data", send no request and stay
        // open.
        ListVideoActivity activity = start(null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("No API Data", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
        assertFalse(activity.isFinishing());
    }
}
