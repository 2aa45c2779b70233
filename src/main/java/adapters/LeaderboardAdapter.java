/*
 * Binds a list of RankEntry rows into leaderboard_item views for the tab chosen by tabType, and
 * setItems replaces the list and redraws it. Each bind sets again every view it may have changed
 * before, because RecyclerView reuses holders across positions. The highlight comes from
 * RankStore's own entry. Fonts and context are read from the adapter fields, so they must be set
 * before the first row is created.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanlavia.doccauhoi.R;

import java.util.ArrayList;
import java.util.List;

import app.core.TimeAgoFormatter;
import data.RankStore;
import models.RankEntry;
import utils.RankFormatter;

/**
 * Rows of one leaderboard tab: rank (a medal for 1 to 3), avatar, name, the tab's value (0 total
 * money, 1 highest question and its time, 2 total correct answers) and last active. The player's
 * own row is highlighted. A null row (an own entry not loaded yet) stays hidden.
 */
public final class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.RowHolder> {
    /**
     * Filled only through setItems. A row's rank is its index plus one, so the list must already
     * be in rank order.
     */
    public ArrayList items;
    public int tabType;
    public Context context;
    public Typeface boldFont;
    public Typeface carterFont;

    /**
     * A null list just empties the rows.
     */
    public void setItems(List list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // A full redraw: every visible row is bound again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.leaderboard_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        RankEntry entry = (RankEntry) items.get(position);
        // A reused holder may have been visible for another entry, so it is hidden here and made
        // visible again below for real entries.
        if (entry == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        int rank = position + 1;
        // Positions 0 to 2 show a medal in place of the number; position 1 is rank 2 and shows
        // top2, while position 3 shows the text for rank 4.
        if (rank <= 3) {
            holder.rank.setVisibility(View.GONE);
            holder.medal.setVisibility(View.VISIBLE);
            holder.medal.setImageResource(rank == 1 ? R.drawable.top1 : rank == 2 ? R.drawable.top2 : R.drawable.top3);
        } else {
            holder.rank.setVisibility(View.VISIBLE);
            holder.rank.setText(RankFormatter.formatRank(rank));
            holder.medal.setVisibility(View.GONE);
        }
        holder.name.setText(entry.name);
        // A tabType outside 0 to 2 sets neither the value nor the icon.
        switch (tabType) {
            case 0:
                holder.value.setText(RankFormatter.formatMoney(entry.money.getValue()));
                holder.icon.setImageResource(R.drawable.icn_dollar);
                break;
            case 1:
                // highestTime is in milliseconds, so 12 questions reached in 83500 ms shows "12
                // (83s)", with the fraction dropped by the division.
                holder.value.setText(String.format("%d (%s)", entry.highestQuestion.getValue(), String.format("%ds", entry.highestTime.getValue() / 1000L)));
                holder.icon.setImageResource(R.drawable.icn_flash);
                break;
            case 2:
                holder.value.setText(String.format("%d", entry.totalCorrect.getValue()));
                holder.icon.setImageResource(R.drawable.icn_exp);
                break;
        }
        // The elapsed time is now minus the entry's lastActive stamp, both in epoch milliseconds.
        holder.lastActive.setText(TimeAgoFormatter.formatTimeAgo(System.currentTimeMillis() - entry.lastActive));
        RankEntry mine = RankStore.getInstance().ownEntry;
        // Rows without a userId are never highlighted, and no row is highlighted while the own
        // entry is null.
        boolean isMine = mine != null && entry.userId != null && entry.userId.equals(mine.userId);
        // Other rows get an explicit transparent background, so a reused holder does not keep the
        // highlight.
        holder.itemView.setBackgroundColor(isMine ? ContextCompat.getColor(context, R.color.rank_item_bg_mine) : Color.TRANSPARENT);
        // circleCrop shows the avatar as a circle, loaded with the adapter's context.
        Glide.with(context).load(entry.avatarUrl).circleCrop().into(holder.avatar);
    }

    public final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView rank;
        public final ImageView medal;
        public final ImageView avatar;
        public final TextView name;
        public final TextView value;
        public final ImageView icon;
        public final TextView lastActive;

        /**
         * Reads carterFont and boldFont from the enclosing adapter when the holder is made, so
         * later font changes reach only new holders.
         */
        public RowHolder(View view) {
            super(view);
            rank = view.findViewById(R.id.tvRank);
            medal = view.findViewById(R.id.ivRank);
            avatar = view.findViewById(R.id.ivAvatar);
            name = view.findViewById(R.id.tvName);
            value = view.findViewById(R.id.tvMoney);
            icon = view.findViewById(R.id.icon);
            lastActive = view.findViewById(R.id.tvLastActive);
            rank.setTypeface(carterFont);
            name.setTypeface(boldFont);
            value.setTypeface(boldFont);
        }
    }
}
