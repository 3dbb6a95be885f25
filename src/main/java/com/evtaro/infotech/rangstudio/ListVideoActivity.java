/*
 * Shows the list of videos for one category, chosen by the "cat_id" extra. The list is loaded with
 * Retrofit, and error views are shown when the device is offline or the request fails. onCreate
 * wires the views and an empty grid, then runs one of ten category branches. Each branch builds a
 * different client class, creates a Service from it and enqueues getPopularMovies; the callback
 * installs a new ListVideoAdapter with the results and hides the progress view. The error views
 * are hidden right after the request is queued and shown again by onFailure or by the offline
 * check, and the try-again button restarts the screen with the same category.
 */
package com.evtaro.infotech.rangstudio;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evtaro.infotech.rangstudio.adapter.ListVideoAdapter;
import com.evtaro.infotech.rangstudio.api.All_All_Video;
import com.evtaro.infotech.rangstudio.api.All_latest_video;
import com.evtaro.infotech.rangstudio.api.All_recent_video;
import com.evtaro.infotech.rangstudio.api.Car1;
import com.evtaro.infotech.rangstudio.api.Cat2;
import com.evtaro.infotech.rangstudio.api.Cat3;
import com.evtaro.infotech.rangstudio.api.Cat4;
import com.evtaro.infotech.rangstudio.api.Cat5;
import com.evtaro.infotech.rangstudio.api.Cat6;
import com.evtaro.infotech.rangstudio.api.Cat7;
import com.evtaro.infotech.rangstudio.model.Service;
import com.evtaro.infotech.rangstudio.model.Video;
import com.evtaro.infotech.rangstudio.model.VideosRespons;
import com.rey.material.widget.ProgressView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ListVideoActivity extends AppCompatActivity{

    /**
     * Request code sent with the storage permission request and matched again in
     * onRequestPermissionsResult; a result with any other code falls through the switch and is
     * ignored.
     */
    private static final int REQUEST_WRITE_STORAGE = 112 ;
    /**
     * Log tag used by the permission messages in onCreate and onRequestPermissionsResult.
     */
    private static String TAG = "PermissionDemo";
    /**
     * Adapter built in onCreate over the empty movieList. A successful response installs a new
     * adapter in its place, so this one is only on screen until the first result arrives.
     */
    private ListVideoAdapter adapter;
    FloatingActionButton fab,category;
    /**
     * Backs the first adapter. It is replaced by a fresh empty list in onCreate, and response
     * results go into their own list rather than into this one.
     */
    private ArrayList<Video> movieList = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * Category id from the intent, or "" when the extra is absent. It selects the request branch
     * in onCreate and is passed back in the intent when the user taps try again.
     */
    String poss;
    TextView nameOfMovie;
    ProgressView pd;
    /**
     * Queried by networkState, so it must be assigned in onCreate before the offline check or the
     * try-again listener runs.
     */
    ConnectivityManager connec;
    /**
     * Set to 1 by the offline check in onCreate when neither network is connected or connecting
     * and at least one reports DISCONNECTED.
     */
    int offline=0;
    /**
     * The two texts, image and button below form the error panel. It is hidden after the request
     * is queued and shown by onFailure or by the offline check.
     */
    TextView textone,texttwo;
    ImageView imageViewNet;
    ImageButton tryAgain;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_video);
        // Turns on the up arrow in the action bar; tapping it reaches onSupportNavigateUp, which
        // closes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getBaseContext();
        // Must run before any networkState call, because networkState reads connec without a null
        // check.
        connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        pd  = findViewById(R.id.circular_progress);
        textone = findViewById(R.id.textOne);
        texttwo = findViewById(R.id.textTwo);
        imageViewNet = findViewById(R.id.network_error);
        tryAgain = findViewById(R.id.tryAgain);
        Intent intentThatStartedThisActivity = getIntent();
        // With the extra present, its string value becomes the category id; otherwise a toast is
        // shown and poss is set to "".
        if (intentThatStartedThisActivity.hasExtra("cat_id")) {
             poss = getIntent().getExtras().getString("cat_id");
        }
        else{
            Toast.makeText(this, "No API Data", Toast.LENGTH_SHORT).show();
            // No category: no branch below matches, so no request is made.
            poss = "";

        }
        // The progress view stays visible until a callback hides it or the offline check below
        // replaces it with the error panel.
        pd.setVisibility(View.VISIBLE);
        recyclerView = findViewById(R.id.recycler_view);
        // The list size does not change the RecyclerView's own bounds, so it can skip re-measuring
        // when items change.
        recyclerView.setHasFixedSize(true);
        movieList = new ArrayList<Video>();
        adapter = new ListVideoAdapter(this,movieList);
        // This linear manager is replaced right away by one of the grid managers below, so the
        // column count depends only on orientation.
        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // getActivity returns this activity, so the check reads this screen's own orientation. For
        // example, in landscape the grid has 2 columns and 6 videos fill 3 rows; in portrait it
        // has 1 column and the same 6 videos take 6 rows.
        if (getActivity().getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter must be attached before the request is queued, so the list has an adapter
        // even if the response never arrives.
        recyclerView.setAdapter(adapter);


        // Ids "1" through "10" each select one branch. Any other value, including "", matches
        // none: no request is made, the title is not set, and the progress view stays visible
        // unless the offline check hides it.
        if(poss.equals("1")){
            try {

                if ("YOUR_API".isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Obtain Api Key Firstly From url", Toast.LENGTH_LONG).show();
                    pd.setVisibility(View.GONE);
                }

                // Each branch differs only in this client class and in the title set after the try
                // block; the Service call and both callbacks are the same in all ten branches.
                All_latest_video movieAPI = new All_latest_video();

                // The Retrofit client returned by getClient turns the Service interface into a
                // working implementation, so the base address this branch fetches from comes from
                // the client class.
                final Service apiService = movieAPI.getClient().create(Service.class);

                // Every branch passes this same string to getPopularMovies; only the client built
                // above changes what is fetched.
                Call<VideosRespons> call = apiService.getPopularMovies("YOUR_API");
                // enqueue returns at once and runs the request on a background thread. On Android,
                // Retrofit delivers the callbacks on the main thread, and that thread is still
                // busy in onCreate, so the hiding of the error panel further down always runs
                // before either callback.
                call.enqueue(new Callback<VideosRespons>() {
                    @Override
                    public void onResponse(Call<VideosRespons> call, Response<VideosRespons> response) {
                        // An HTTP error status has no body; it is shown as a server failure.
                        if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                        // The results are cast straight to ArrayList before being handed to the
                        // new adapter.
                        ArrayList<Video> movies = (ArrayList<Video>) response.body().getResults();
                        // A new adapter is built for each response instead of filling movieList,
                        // which replaces the empty adapter set in onCreate.
                        recyclerView.setAdapter(new ListVideoAdapter(getApplicationContext(), movies));
                        // Scrolls to the top of the newly installed list.
                        recyclerView.smoothScrollToPosition(0);
                        recyclerView.findViewHolderForAdapterPosition(1);
                        // The progress view is hidden only after the new adapter is in place, so
                        // the loading state ends when the list is ready.
                        pd.setVisibility(ProgressView.GONE);
                    }

                    @Override
                    public void onFailure(Call<VideosRespons> call, Throwable t) {
                        // Retrofit calls this for transport or conversion errors; onResponse
                        // hands on HTTP error statuses. It reuses the offline views with the
                        // first text replaced, while texttwo keeps its layout text.
                        pd.setVisibility(ProgressView.GONE);
                        textone.setText("Server Not Responding..");
                        textone.setVisibility(TextView.VISIBLE);
                        texttwo.setVisibility(TextView.VISIBLE);
                        imageViewNet.setVisibility(TextView.VISIBLE);
                        tryAgain.setVisibility(TextView.VISIBLE);
                    }
                });
            }catch (Exception e){
                // Catches only errors thrown while building the client, creating the Service or
                // queueing the call. Network and parsing failures come later through onFailure
                // instead, and the title below is set whether or not this catch runs.
                Log.d("Error",e.getMessage());
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }
            // The action bar title is set right after the request is queued, so it shows before
            // any results arrive.
            getSupportActionBar().setTitle("Latest Video");
        }else if(poss.equals("2")){

            // Same flow as the first branch, using the client class for category "2" and its own
            // title.
            try {
                if ("YOUR_API".isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Obtain Api Key Firstly From url", Toast.LENGTH_LONG).show();
                    pd.setVisibility(View.GONE);
                }

                All_recent_video movieAPI = new All_recent_video();

                final Service apiService = movieAPI.getClient().create(Service.class);

                Call<VideosRespons> call = apiService.getPopularMovies("YOUR_API");
                call.enqueue(new Callback<VideosRespons>() {
                    @Override
                    public void onResponse(Call<VideosRespons> call, Response<VideosRespons> response) {
                        // As in the first branch, a missing body is passed to onFailure, so the
                        // user sees the same error panel for an HTTP error status as for a
                        // transport error.
                        if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                        ArrayList<Video> movies = (ArrayList<Video>) response.body().getResults();
                        recyclerView.setAdapter(new ListVideoAdapter(getApplicationContext(), movies));
                        recyclerView.smoothScrollToPosition(0);
                        recyclerView.findViewHolderForAdapterPosition(1);
                        pd.setVisibility(ProgressView.GONE);
                    }

                    @Override
                    public void onFailure(Call<VideosRespons> call, Throwable t) {
                        pd.setVisibility(ProgressView.GONE);
                        textone.setText("Server Not Responding..");
                        textone.setVisibility(TextView.VISIBLE);
                        texttwo.setVisibility(TextView.VISIBLE);
                        imageViewNet.setVisibility(TextView.VISIBLE);
                        tryAgain.setVisibility(TextView.VISIBLE);
                    }
                });
            }catch (Exception e){
                Log.d("Error",e.getMessage());
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }
            getSupportActionBar().setTitle("Recent Video");
        }else if(poss.equals("3")){
            // Category "3" uses yet another client class; apart from that and the title,
            // everything matches the first branch.
            try {
                if ("YOUR_API".isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Obtain Api Key Firstly From url", Toast.LENGTH_LONG).show();
                    pd.setVisibility(View.GONE);
                }

                All_All_Video movieAPI = new All_All_Video();

                final Service apiService = movieAPI.getClient().create(Service.class);

                Call<VideosRespons> call = apiService.getPopularMovies("YOUR_API");
                call.enqueue(new Callback<VideosRespons>() {
                    @Override
                    public void onResponse(Call<VideosRespons> call, Response<VideosRespons> response) {
                        if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                        ArrayList<Video> movies = (ArrayList<Video>) response.body().getResults();
                        recyclerView.setAdapter(new ListVideoAdapter(getApplicationContext(), movies));
                        recyclerView.smoothScrollToPosition(0);
                        recyclerView.findViewHolderForAdapterPosition(1);
                        pd.setVisibility(ProgressView.GONE);
                    }

                    @Override
                    public void onFailure(Call<VideosRespons> call, Throwable t) {
                        pd.setVisibility(ProgressView.GONE);
                        textone.setText("Server Not Responding..");
                        textone.setVisibility(TextView.VISIBLE);
                        texttwo.setVisibility(TextView.VISIBLE);
                        imageViewNet.setVisibility(TextView.VISIBLE);
                        tryAgain.setVisibility(TextView.VISIBLE);
                    }
                });
            }catch (Exception e){
                Log.d("Error",e.getMessage());
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }
            getSupportActionBar().setTitle("All Video");
        }else if(poss.equals("4")){
            // Categories "4" through "10" each use their own numbered client class and fixed
            // title, with the same request, callbacks and error panel as the first branch.
            try {
                if ("YOUR_API".isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Obtain Api Key Firstly From url", Toast.LENGTH_LONG).show();
                    pd.setVisibility(View.GONE);
                }

                Car1 movieAPI = new Car1();
                final Service apiService = movieAPI.getClient().create(Service.class);
                Call<VideosRespons> call = apiService.getPopularMovies("YOUR_API");
                call.enqueue(new Callback<VideosRespons>() {
                    @Override
                    public void onResponse(Call<VideosRespons> call, Response<VideosRespons> response) {
                        if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                        ArrayList<Video> movies = (ArrayList<Video>) response.body().getResults();
                        recyclerView.setAdapter(new ListVideoAdapter(getApplicationContext(), movies));
                        recyclerView.smoothScrollToPosition(0);
                        recyclerView.findViewHolderForAdapterPosition(1);
                        pd.setVisibility(ProgressView.GONE);
                    }

                    @Override
                    public void onFailure(Call<VideosRespons> call, Throwable t) {
                        pd.setVisibility(ProgressView.GONE);
                        textone.setText("Server Not Responding..");
                        textone.setVisibility(TextView.VISIBLE);
                        texttwo.setVisibility(TextView.VISIBLE);
                        imageViewNet.setVisibility(TextView.VISIBLE);
                        tryAgain.setVisibility(TextView.VISIBLE);
                    }
                });
            }catch (Exception e){
                Log.d("Error",e.getMessage());
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }
            // The title is a fixed string for this category and does not come from the response.
            getSupportActionBar().setTitle("Mira Joshi");
        }else if(poss.equals("5")){
            try {
                if ("YOUR_API".isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Obtain Api Key Firstly From url", Toast.LENGTH_LONG).show();
                    pd.setVisibility(View.GONE);
                }

                Cat2 movieAPI = new Cat2();

                final Service apiService = movieAPI.getClient().create(Service.class);

                Call<VideosRespons> call = apiService.getPopularMovies("YOUR_API");
                call.enqueue(new Callback<VideosRespons>() {
                    @Override
                    public void onResponse(Call<VideosRespons> call, Response<VideosRespons> response) {
                        if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                        ArrayList<Video> movies = (ArrayList<Video>) response.body().getResults();
                        recyclerView.setAdapter(new ListVideoAdapter(getApplicationContext(), movies));
                        recyclerView.smoothScrollToPosition(0);
                        recyclerView.findViewHolderForAdapterPosition(1);
                        pd.setVisibility(ProgressView.GONE);
                    }

                    @Override
                    public void onFailure(Call<VideosRespons> call, Throwable t) {
                        pd.setVisibility(ProgressView.GONE);
                        textone.setText("Server Not Responding..");
                        textone.setVisibility(TextView.VISIBLE);
                        texttwo.setVisibility(TextView.VISIBLE);
                        imageViewNet.setVisibility(TextView.VISIBLE);
                        tryAgain.setVisibility(TextView.VISIBLE);
                    }
                });
            }catch (Exception e){
                // As in every branch, this catch logs the message and shows the exception text in
                // a short toast; the title line after it still runs.
                Log.d("Error",e.getMessage());
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }
            getSupportActionBar().setTitle("Anand Pathak");
        }else if(poss.equals("6")){
            try {
                if ("YOUR_API".isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Obtain Api Key Firstly From url", Toast.LENGTH_LONG).show();
                    pd.setVisibility(View.GONE);
                }

                Cat3 movieAPI = new Cat3();

                final Service apiService = movieAPI.getClient().create(Service.class);

                Call<VideosRespons> call = apiService.getPopularMovies("YOUR_API");
                call.enqueue(new Callback<VideosRespons>() {
                    @Override
                    public void onResponse(Call<VideosRespons> call, Response<VideosRespons> response) {
                        if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                        ArrayList<Video> movies = (ArrayList<Video>) response.body().getResults();
                        recyclerView.setAdapter(new ListVideoAdapter(getApplicationContext(), movies));
                        recyclerView.smoothScrollToPosition(0);
                        recyclerView.findViewHolderForAdapterPosition(1);
                        pd.setVisibility(ProgressView.GONE);
                    }

                    @Override
                    public void onFailure(Call<VideosRespons> call, Throwable t) {
                        pd.setVisibility(ProgressView.GONE);
                        textone.setText("Server Not Responding..");
                        textone.setVisibility(TextView.VISIBLE);
                        texttwo.setVisibility(TextView.VISIBLE);
                        imageViewNet.setVisibility(TextView.VISIBLE);
                        tryAgain.setVisibility(TextView.VISIBLE);
                    }
                });
            }catch (Exception e){
                Log.d("Error",e.getMessage());
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }
            getSupportActionBar().setTitle("Dev Mehra");
        }else if(poss.equals("7")){
            // Category "7" follows the same pattern; its client class is the only thing that
            // changes what is fetched.
            try {
                if ("YOUR_API".isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Obtain Api Key Firstly From url", Toast.LENGTH_LONG).show();
                    pd.setVisibility(View.GONE);
                }

                Cat4 movieAPI = new Cat4();

                final Service apiService = movieAPI.getClient().create(Service.class);

                Call<VideosRespons> call = apiService.getPopularMovies("YOUR_API");
                call.enqueue(new Callback<VideosRespons>() {
                    @Override
                    public void onResponse(Call<VideosRespons> call, Response<VideosRespons> response) {
                        if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                        ArrayList<Video> movies = (ArrayList<Video>) response.body().getResults();
                        recyclerView.setAdapter(new ListVideoAdapter(getApplicationContext(), movies));
                        recyclerView.smoothScrollToPosition(0);
                        recyclerView.findViewHolderForAdapterPosition(1);
                        pd.setVisibility(ProgressView.GONE);
                    }

                    @Override
                    public void onFailure(Call<VideosRespons> call, Throwable t) {
                        pd.setVisibility(ProgressView.GONE);
                        textone.setText("Server Not Responding..");
                        textone.setVisibility(TextView.VISIBLE);
                        texttwo.setVisibility(TextView.VISIBLE);
                        imageViewNet.setVisibility(TextView.VISIBLE);
                        tryAgain.setVisibility(TextView.VISIBLE);
                    }
                });
            }catch (Exception e){
                Log.d("Error",e.getMessage());
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }
            getSupportActionBar().setTitle("Nilesh Rana");
        }else if(poss.equals("8")){
            try {
                if ("YOUR_API".isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Obtain Api Key Firstly From url", Toast.LENGTH_LONG).show();
                    pd.setVisibility(View.GONE);
                }

                Cat5 movieAPI = new Cat5();

                final Service apiService = movieAPI.getClient().create(Service.class);

                Call<VideosRespons> call = apiService.getPopularMovies("YOUR_API");
                call.enqueue(new Callback<VideosRespons>() {
                    @Override
                    public void onResponse(Call<VideosRespons> call, Response<VideosRespons> response) {
                        if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                        ArrayList<Video> movies = (ArrayList<Video>) response.body().getResults();
                        recyclerView.setAdapter(new ListVideoAdapter(getApplicationContext(), movies));
                        recyclerView.smoothScrollToPosition(0);
                        recyclerView.findViewHolderForAdapterPosition(1);
                        pd.setVisibility(ProgressView.GONE);
                    }

                    @Override
                    public void onFailure(Call<VideosRespons> call, Throwable t) {
                        pd.setVisibility(ProgressView.GONE);
                        textone.setText("Server Not Responding..");
                        textone.setVisibility(TextView.VISIBLE);
                        texttwo.setVisibility(TextView.VISIBLE);
                        imageViewNet.setVisibility(TextView.VISIBLE);
                        tryAgain.setVisibility(TextView.VISIBLE);
                    }
                });
            }catch (Exception e){
                Log.d("Error",e.getMessage());
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }
            getSupportActionBar().setTitle("Hari Vora");
        }else if(poss.equals("9")){
            try {
                if ("YOUR_API".isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Obtain Api Key Firstly From url", Toast.LENGTH_LONG).show();
                    pd.setVisibility(View.GONE);
                }

                Cat6 movieAPI = new Cat6();

                final Service apiService = movieAPI.getClient().create(Service.class);

                Call<VideosRespons> call = apiService.getPopularMovies("YOUR_API");
                call.enqueue(new Callback<VideosRespons>() {
                    @Override
                    public void onResponse(Call<VideosRespons> call, Response<VideosRespons> response) {
                        if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                        ArrayList<Video> movies = (ArrayList<Video>) response.body().getResults();
                        recyclerView.setAdapter(new ListVideoAdapter(getApplicationContext(), movies));
                        recyclerView.smoothScrollToPosition(0);
                        recyclerView.findViewHolderForAdapterPosition(1);
                        pd.setVisibility(ProgressView.GONE);
                    }

                    @Override
                    public void onFailure(Call<VideosRespons> call, Throwable t) {
                        pd.setVisibility(ProgressView.GONE);
                        textone.setText("Server Not Responding..");
                        textone.setVisibility(TextView.VISIBLE);
                        texttwo.setVisibility(TextView.VISIBLE);
                        imageViewNet.setVisibility(TextView.VISIBLE);
                        tryAgain.setVisibility(TextView.VISIBLE);
                    }
                });
            }catch (Exception e){
                Log.d("Error",e.getMessage());
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }
            getSupportActionBar().setTitle("Sunil Desai");
        }else if(poss.equals("10")){
            // The last matched id, "10"; any id above it falls through with no request.
            try {
                if ("YOUR_API".isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Obtain Api Key Firstly From url", Toast.LENGTH_LONG).show();
                    pd.setVisibility(View.GONE);
                }

                Cat7 movieAPI = new Cat7();

                final Service apiService = movieAPI.getClient().create(Service.class);

                Call<VideosRespons> call = apiService.getPopularMovies("YOUR_API");
                call.enqueue(new Callback<VideosRespons>() {
                    @Override
                    public void onResponse(Call<VideosRespons> call, Response<VideosRespons> response) {
                        if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                        ArrayList<Video> movies = (ArrayList<Video>) response.body().getResults();
                        recyclerView.setAdapter(new ListVideoAdapter(getApplicationContext(), movies));
                        recyclerView.smoothScrollToPosition(0);
                        recyclerView.findViewHolderForAdapterPosition(1);
                        pd.setVisibility(ProgressView.GONE);
                    }

                    @Override
                    public void onFailure(Call<VideosRespons> call, Throwable t) {
                        pd.setVisibility(ProgressView.GONE);
                        textone.setText("Server Not Responding..");
                        textone.setVisibility(TextView.VISIBLE);
                        texttwo.setVisibility(TextView.VISIBLE);
                        imageViewNet.setVisibility(TextView.VISIBLE);
                        tryAgain.setVisibility(TextView.VISIBLE);
                    }
                });
            }catch (Exception e){
                Log.d("Error",e.getMessage());
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }
            // This is the last branch, so any category id not matched above leaves the action bar
            // title at its default.
            getSupportActionBar().setTitle("Others Video");
        }



        // Hiding the error panel here runs after the request is queued but before any callback, so
        // a later onFailure can still show it. Moving these lines after the callbacks could hide a
        // failure message.
        textone.setVisibility(View.GONE);
        texttwo.setVisibility(View.GONE);
        imageViewNet.setVisibility(View.GONE);
        tryAgain.setVisibility(View.GONE);
        // The listener uses the same two-step network test as the offline check below, so a retry
        // starts only when a network is connected or connecting.
        tryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the mobile and Wi-Fi states separately. For example, with Wi-Fi CONNECTED
                // and no mobile radio, networkState gives DISCONNECTED for mobile and CONNECTED
                // for Wi-Fi, so this first test passes and the screen restarts.
                if(
                        networkState(ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED ||
                                networkState(ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING ||
                                networkState(ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING ||
                                networkState(ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED ) {

                    // Restart this screen with the same category
                    Intent intent = new Intent(getApplicationContext(), ListVideoActivity.class);
                    // Carrying poss forward makes the new instance run the same category branch; a
                    // screen opened without the extra restarts with "" and again makes no request.
                    intent.putExtra("cat_id",poss);
                    // finish() then closes this instance, so pressing back does not return to the
                    // screen that showed the error.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();


                } else if (
                        networkState(ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED  ||
                                networkState(ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED ) {

                    // Reached only when neither network is connected or connecting and at least
                    // one reports DISCONNECTED. If both report some other state, such as
                    // SUSPENDED, the tap does nothing.
                    Snackbar snackbar = Snackbar.make(v, "Please Check Internet Connection", Snackbar.LENGTH_LONG)
                            .setAction("Action", null);
                    View sbView = snackbar.getView();
                    // Replaces the snackbar's default background color so the message stands out.
                    sbView.setBackgroundColor(Color.parseColor("#fbd40c"));
                    snackbar.show();
                }
            }
        });

        // The online case has an empty body, so the error panel stays as hidden above and the
        // queued request decides what appears next.
        if (    networkState(ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED ||
                networkState(ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING ||
                networkState(ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING ||
                networkState(ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED ) {

        } else if (
                networkState(ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED  ||
                        networkState(ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED ) {

            // Offline: show the network error views instead of the progress indicator
            offline=1;
            textone.setVisibility(View.VISIBLE);
            texttwo.setVisibility(View.VISIBLE);
            imageViewNet.setVisibility(View.VISIBLE);
            tryAgain.setVisibility(View.VISIBLE);
            // The request queued above still runs while offline. When it fails, onFailure changes
            // the first text to the server message but leaves the rest of the panel as shown here.
            pd.setVisibility(View.GONE);


        }

        // The storage permission check is independent of the video request, which is already
        // queued by the time it runs.
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {

            Log.i(TAG, "Permission to record denied");

            // The rationale is true when the user has already denied the permission once without
            // asking not to be asked again. In that case the dialog's OK button sends the request;
            // closing the dialog any other way sends none.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                builder.setMessage("Permission to access the SD-CARD is required for this app to Download PDF.")
                        .setTitle("Permission required");

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        Log.i(TAG, "Clicked");
                        makeRequest();
                    }
                });

                AlertDialog dialog = builder.create();
                dialog.show();

            } else {

                // With no rationale to show, the request goes out directly. This is also the path
                // taken when the system will refuse without asking, and then the result simply
                // arrives as denied.
                makeRequest();
            }

        }
    }

    /**
     * The request goes out with REQUEST_WRITE_STORAGE so the result can be matched in
     * onRequestPermissionsResult. Its outcome arrives asynchronously and does not block onCreate.
     */
    protected void makeRequest() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_WRITE_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Only REQUEST_WRITE_STORAGE is handled, and either outcome is just logged; denial does
        // not change what the list screen shows.
        switch (requestCode) {
            case REQUEST_WRITE_STORAGE: {
                // An empty result array means the request was interrupted before the user
                // answered, and it is treated the same as a denial. Only the first entry is
                // checked because only one permission is requested.
                if (grantResults.length == 0
                        || grantResults[0] !=
                        PackageManager.PERMISSION_GRANTED) {

                    Log.i(TAG, "Permission has been denied by user");

                } else {

                    Log.i(TAG, "Permission has been granted by user");
                }
                return;
            }

        }
    }

    // A type the device lacks, such as mobile on a Wi-Fi-only tablet, has no NetworkInfo and
    // counts as disconnected.
    private NetworkInfo.State networkState(int type) {
        // Looks up a single network type rather than the active network, so the callers must test
        // mobile and Wi-Fi separately and combine the results.
        NetworkInfo info = connec.getNetworkInfo(type);
        return info == null ? NetworkInfo.State.DISCONNECTED : info.getState();
    }

    // Unwraps context wrappers until the hosting activity is found
    public Activity getActivity() {
        // This activity is itself a ContextWrapper and an Activity, so the first pass of the loop
        // returns this. Null is possible only if the chain reaches a context that is not a
        // ContextWrapper without passing an Activity.
        Context context = this;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closing the screen here, and returning true to mark the up tap as handled, makes the up
        // arrow act like back and return to whatever screen opened this list.
        finish();
        return true;
    }
}
