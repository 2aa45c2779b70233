/*
 * Shows one leaderboard tab: a bold header, a scrolling list of rank entries and two pinned rows,
 * above and below the list, for the player's own rank. The tab type (0 money, 1 highest question,
 * 2 total correct) is stored in the arguments by newInstance and read back in onCreate. It then
 * picks the header label, the value shown in the own row, which RankStore rank counts as the
 * player's, and the category id passed to DataLoader. onCreateView builds the list with an empty
 * adapter and a visible progress bar, and loadRanking later requests data once, with the result
 * going to a LoadCallback. updateMyRankVisibility compares the player's rank with the visible rows
 * to decide which pinned row to show.
 */
package app.gameover;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.LeaderboardAdapter;
import app.core.TimeAgoFormatter;
import data.RankStore;
import app.loading.LoadCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.lanlavia.doccauhoi.MainApplication;
import com.lanlavia.doccauhoi.R;
import data.DataLoader;
import listeners.ScrollListener;
import models.RankEntry;
import utils.RankFormatter;

import java.util.ArrayList;

public class LeaderboardChildFragment extends Fragment {

	public static final int DEFAULT_TAB_TYPE = 0;

	/**
	 * Expected to be 0, 1 or 2; any other value leaves the header label unset, shows no value in
	 * the own row, loads category 0 and makes getMyRankPosition return -1.
	 */
	public int tabType;
	public LinearLayoutManager layoutManager;
	public RecyclerView recyclerView;
	public LeaderboardAdapter adapter;
	/**
	 * Set by loadRanking before it asks for data; this class only ever sets it to true.
	 */
	public boolean loadRequested = false;
	public TextView errorText;
	public ProgressBar progressBar;
	public View headerView;
	public View rootView;
	public View myRankTopView;
	public View myRankBottomView;
	/**
	 * While false, updateMyRankVisibility hides both pinned rows; nothing in this class sets it to
	 * true.
	 */
	public boolean myRankEnabled = false;

	/**
	 * Returns a new instance of this fragment for the given tab type.
	 */
	public static LeaderboardChildFragment newInstance(final int tabType) {
		LeaderboardChildFragment fragment = new LeaderboardChildFragment();
		Bundle args = new Bundle();
		args.putInt("EXTRA_TAB_TYPE", tabType);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle arguments = getArguments();
		// Without arguments the tab falls back to type 0, the money ranking.
		tabType = arguments != null ? arguments.getInt("EXTRA_TAB_TYPE") : 0;
	}

	@Override
	public final View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.leaderboard_child_tab_fragment, container, false);
		headerView= rootView.findViewById(R.id.header_item);
		// Set header values

		Typeface boldFont = Typeface.createFromAsset(requireContext().getAssets(), "fonts/OpenSans-Bold.ttf");
		((TextView) headerView.findViewById(R.id.tvRank)).setTypeface(boldFont);
		((TextView) headerView.findViewById(R.id.tvName)).setTypeface(boldFont);
		TextView key = (TextView) headerView.findViewById(R.id.tvMoney);
		key.setTypeface(boldFont);
		// Labels the value column to match the tab; a type outside 0-2 keeps the layout's own
		// text.
		switch (tabType) {
			case 0:
				key.setText("Tổng tài sản");
				break;
			case 1:
				key.setText("Câu cao nhất");
				break;
			case 2:
				key.setText("Tổng câu đúng");
				break;
		}

		myRankTopView = rootView.findViewById(R.id.my_rank_top);
		// The second argument tells the two listeners apart: 0 for the top row, 1 for the bottom
		// row.
		myRankTopView.setOnClickListener(new ScrollClickListener(this, 0));
		myRankBottomView = rootView.findViewById(R.id.my_rank_bottom);
		myRankBottomView.setOnClickListener(new ScrollClickListener(this, 1));
		Context context = getActivity();
		// The adapter starts with an empty items list and type 0, and is then given this tab's
		// type.
		LeaderboardAdapter leaderboardAdapter = new LeaderboardAdapter();
		leaderboardAdapter.items = new ArrayList<>();
		leaderboardAdapter.tabType = 0;
		leaderboardAdapter.context = context;
		leaderboardAdapter.boldFont = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf");
		leaderboardAdapter.carterFont = Typeface.createFromAsset(context.getAssets(), "fonts/CarterOne.ttf");
		leaderboardAdapter.setItems(null);
		adapter = leaderboardAdapter;
		adapter.tabType = tabType;
		recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
		layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		recyclerView.addOnScrollListener(new ScrollListener(this, 1));
		errorText = (TextView) rootView.findViewById(R.id.tvError);
		errorText.setVisibility(View.GONE);
		progressBar = (ProgressBar) rootView.findViewById(R.id.pb_loading);
		// The progress bar starts visible and the error text hidden; this class does not change
		// either again.
		progressBar.setVisibility(View.VISIBLE);
		return rootView;
	}

	/**
	 * Binds both pinned rows from the same entry and position, so either one can be shown without
	 * another bind.
	 */
	public final void updateMyRank() {
		RankEntry myRank = RankStore.getInstance().ownEntry;
		int rankPisiton = getMyRankPosition();
		bindMyRankView(myRankTopView, myRank, rankPisiton);
		bindMyRankView(myRankBottomView, myRank, rankPisiton);
	}

	public final void bindMyRankView(final View view, final RankEntry myRank, final int rankPisiton) {
		// With no own entry in RankStore the row is hidden instead of bound.
		if (myRank == null) {
			view.setVisibility(View.GONE);
		} else {
			view.setVisibility(View.VISIBLE);
			Typeface boldFont = Typeface.createFromAsset(requireContext().getAssets(), "fonts/OpenSans-Bold.ttf");
			Typeface carterFont = Typeface.createFromAsset(requireContext().getAssets(), "fonts/CarterOne.ttf");

			TextView rank = (TextView) view.findViewById(R.id.tvRank);
			rank.setTypeface(carterFont);
			ImageView top = (ImageView) view.findViewById(R.id.ivRank);
			ImageView avatar = (ImageView) view.findViewById(R.id.ivAvatar);
			TextView name = (TextView) view.findViewById(R.id.tvName);
			name.setTypeface(boldFont);
			TextView money = (TextView) view.findViewById(R.id.tvMoney);
			money.setTypeface(boldFont);
			ImageView coin = (ImageView) view.findViewById(R.id.icon);
			TextView tvLastActive = (TextView) view.findViewById(R.id.tvLastActive);
			// TimeAgoFormatter receives the time elapsed since lastActive, in milliseconds.
			tvLastActive.setText(TimeAgoFormatter.formatTimeAgo(System.currentTimeMillis() - myRank.lastActive));
			// Ranks 1 to 3 show a medal image in place of the number; any other value, including
			// -1, is formatted as text.
			switch (rankPisiton) {
				case 1:
					rank.setVisibility(View.GONE);
					top.setVisibility(View.VISIBLE);
					top.setImageResource(R.drawable.top1);
					break;

				case 2:
					rank.setVisibility(View.GONE);
					top.setVisibility(View.VISIBLE);
					top.setImageResource(R.drawable.top2);
					break;

				case 3:
					rank.setVisibility(View.GONE);
					top.setVisibility(View.VISIBLE);
					top.setImageResource(R.drawable.top3);
					break;

				default:
					rank.setVisibility(View.VISIBLE);
					rank.setText(RankFormatter.formatRank(rankPisiton));
					top.setVisibility(View.GONE);
			}
			name.setText(myRank.name);
			// Tab 1 shows the time in whole seconds: a highestTime of 45300 ms gives "(45s)",
			// because 45300 / 1000 truncates to 45.
			switch (tabType) {
				case 0:
					money.setText(RankFormatter.formatMoney(myRank.money.getValue()));
					coin.setImageResource(R.drawable.icn_dollar);
					break;
				case 2:
					money.setText(String.format("%d", myRank.totalCorrect.getValue()));
					coin.setImageResource(R.drawable.icn_exp);
					break;
				case 1:
					money.setText(String.format("%d (%s)", myRank.highestQuestion.getValue(), String.format("%ds", myRank.highestTime.getValue() / 1000L)));
					coin.setImageResource(R.drawable.icn_flash);
					break;
			}
			view.setBackgroundColor(ContextCompat.getColor(MainApplication.appContext, R.color.rank_item_bg_mine));
			Context context = requireContext();
			RequestManager requestManager = Glide.with(context);
			String avatarUrl = myRank.avatarUrl;
			// Glide loads the avatar URL, crops it to a circle and puts it into the row's avatar
			// view.
			RequestBuilder<Drawable> request = requestManager.asDrawable().load(avatarUrl);
			request.circleCrop().into(avatar);
		}
	}

	// Pins the own rank row above or below the list while the own entry is scrolled out of view.
	public final void updateMyRankVisibility() {
		// The attached rows cover adapter positions firstItemPosition to firstItemPosition +
		// childCount - 1. For example, with the first row at 10 and 8 rows attached, positions 10
		// to 17 are on screen.
		int childCount = recyclerView.getChildCount();
		layoutManager.getItemCount();
		int firstItemPosition = layoutManager.findFirstVisibleItemPosition();

		int myRankPosition = getMyRankPosition();
		// The rank is 1-based, so the own row is at adapter position rank - 1.
		int myRowPosition = myRankPosition - 1;
		// Both rows are hidden when there is no rank (-1), when pinning is off, or when the own
		// row is on screen. With rank 15 the row is at 14, inside 10-17, so both rows are hidden.
		if (myRankPosition == -1 || !myRankEnabled || (firstItemPosition <= myRowPosition && myRowPosition <= childCount + firstItemPosition - 1)) {
			myRankTopView.setVisibility(View.GONE);
			myRankBottomView.setVisibility(View.GONE);
		} else if (myRowPosition >= firstItemPosition) {
			if (myRankBottomView.getVisibility() != View.VISIBLE) {
				myRankBottomView.setVisibility(View.VISIBLE);
				updateMyRank();
			}
			// Hidden after the rebind, which shows both rows.
			myRankTopView.setVisibility(View.GONE);
		} else {
			// Here the own row is above the screen (for example rank 5, row 4), so it is pinned at
			// the top; the rows are rebound only on the first show, as in the bottom case.
			if (myRankTopView.getVisibility() != View.VISIBLE) {
				myRankTopView.setVisibility(View.VISIBLE);
				updateMyRank();
			}
			myRankBottomView.setVisibility(View.GONE);
		}
	}

	/**
	 * Tab types 0, 1 and 2 map to category ids 1, 2 and 3; any other type sends 0. The flag makes
	 * repeat calls on the same instance return at once.
	 */
	public final void loadRanking() {
		if (loadRequested)
			return;
		loadRequested = true;
		int categoryId = 0;
		switch (tabType) {
			case 0:
				categoryId = 1;
				break;

			case 1:
				categoryId = 2;
				break;

			case 2:
				categoryId = 3;
				break;
		}
		DataLoader.loadRank(categoryId, new LoadCallback(this, 1));
	}

	/**
	 * Gives the player's 1-based rank for this tab from RankStore, or -1 for a tab type outside
	 * 0-2.
	 */
	public final int getMyRankPosition() {
		switch (tabType) {
			case 0:
				return RankStore.getInstance().moneyRank;
			case 1:
				return RankStore.getInstance().questionRank;
			case 2:
				return RankStore.getInstance().knowledgeRank;
		}
		return -1;
	}
}
