/*
 * Lists quality options in a RecyclerView and reports a tapped option. Each bind gives its row a
 * new ItemClickListener that holds the row's position. A click passes the matching MediaItem.Info
 * to the listener.
 */
package app.ui.quality.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.application.snack_video_status.R;

import app.player.source.MediaItem;

import java.util.ArrayList;
import java.util.List;

public class QualityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled by copying in the constructor, so later changes to the caller's list do not show
     * here.
     */
    public List<MediaItem.Info> items = new ArrayList<>();
    public QualityAdapter.QualitySelectedListener listener;

    public interface ViewHolderCallback {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QualityAdapter.QualityViewHolder viewHolder = (QualityViewHolder) holder;
        // A new listener replaces the old one on every bind, so a recycled row reports the
        // position it now shows.
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
        viewHolder.description.setText(items.get(position).getText());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quality, parent, false);
        return new QualityAdapter.QualityViewHolder(view);
    }

    public QualityAdapter(List<MediaItem.Info> items, QualityAdapter.QualitySelectedListener listener) {
        super();
        // Copies the element references; a null list throws NullPointerException.
        this.items.addAll(items);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface QualitySelectedListener {
        boolean playItem(MediaItem.Info info);
    }

    public class QualityViewHolder extends RecyclerView.ViewHolder {
        public TextView description;
        public View itemView;

        public QualityViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // onBindViewHolder writes each option's text into this view from item_quality.
            description = itemView.findViewById(R.id.qualityDes);
        }
    }
}
