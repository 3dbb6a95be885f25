/*
 * Binds a list of Video objects to a RecyclerView. Each row is inflated from video_row and shows
 * only the video's original title in its title TextView.
 */
package com.evtaro.infotech.rangstudio.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtaro.infotech.rangstudio.R;
import com.evtaro.infotech.rangstudio.model.Video;

import java.util.ArrayList;

public class ListVideoAdapter extends RecyclerView.Adapter<ListVideoAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Holds the caller's list by reference, so the caller's later changes appear once the
     * RecyclerView is told to rebind.
     */
    private ArrayList<Video> videoList;

    public ListVideoAdapter(Context mContext, ArrayList<Video> videoList) {
        this.mContext = mContext;
        this.videoList = videoList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.video_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.title.setText(videoList.get(position).getOriginalTitle());
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return videoList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
        }
    }
}
