package app.promo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.promo.model.CrossAppsModel;

import com.bumptech.glide.Glide;
import com.garrevel.live.mobilegpslocation.distancecalc.areacalc.findplaces.gpscoordinates.R;

import java.util.List;

/**
 * The type Promo adapter.
 */
public class PromoAdapter extends RecyclerView.Adapter {

    public int layoutId;
    public List<CrossAppsModel> items;
    public Context context;
    public OnPromoClickListener listener;

    /**
     * Instantiates a new Promo adapter.
     *
     * @param layoutId the layout id
     * @param items    the items
     * @param context  the context
     */
    public PromoAdapter(int layoutId, List<CrossAppsModel> items, Context context) {
        this.layoutId = layoutId;
        this.items = items;
        this.context = context;
        // The context must implement OnPromoClickListener; otherwise this cast throws
        // ClassCastException when the adapter is built.
        listener= (OnPromoClickListener) context;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return items == null ? 0 : items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PromoViewHolder instances.
        PromoViewHolder viewHolder = (PromoViewHolder) holder;
        CrossAppsModel item = items.get(position);
        viewHolder.label.setText(item.getCrosslabel());
        Glide.with(context).asDrawable().load(item.getCrossImage()).into(viewHolder.logo);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new PromoViewHolder(view);
    }

    /**
     * The interface On promo click listener.
     */
    public interface OnPromoClickListener {
        /**
         * On promo clicked.
         *
         * @param position the position
         * @param item     the item
         */
        void onPromoClick(int position, CrossAppsModel item);
    }

    /**
     * The type Promo view holder.
     */
    public class PromoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView label;
        public ImageView logo;

        /**
         * Instantiates a new Promo view holder.
         *
         * @param itemView the item view
         */
        public PromoViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            // The layout given as layoutId must contain promo_label and promo_logo, or these
            // fields stay null and binding fails.
            label = itemView.findViewById(R.id.promo_label);
            logo = itemView.findViewById(R.id.promo_logo);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it follows the row's current place in the
            // list.
            listener.onPromoClick(getAdapterPosition(), items.get(getAdapterPosition()));
        }
    }
}
