/*
 * Hosts the three leaderboard tabs in a ViewPager, with three tab labels and an exit button.
 * onCreateView finds each required view and builds the binding from them, then wires the click
 * handlers and the page listener and opens tab 0. The host activity is stored in onAttach for
 * TabClickListener to use. selectTab keeps the pager page and the highlighted label in step.
 */
package app.gameover;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import adapters.LeaderboardPagerAdapter;
import databinding.LeaderboardFragmentBinding;
import com.lanlavia.doccauhoi.R;
import com.lanlavia.doccauhoi.views.AlphaClickImageView;

import java.util.ArrayList;
import java.util.Arrays;

public final class LeaderboardFragment extends Fragment {

	public LeaderboardFragmentBinding binding;

	public LeaderboardHost listener;

	public LeaderboardPagerAdapter pagerAdapter;

	/**
	 * Tab labels in pager order, so index i here matches page i in selectTab.
	 */
	public ArrayList tabViews;

	@Override // androidx.fragment.app.Fragment
	public final void onAttach(Context context) {
		super.onAttach(context);
		// The host context must implement LeaderboardHost; any other host makes this cast throw
		// ClassCastException.
		this.listener = (LeaderboardHost) context;
	}

	@Override // androidx.fragment.app.Fragment
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		View root = layoutInflater.inflate(R.layout.leaderboard_fragment, viewGroup, false);
		// missingId always holds the id being looked up, so the exception at the end names the
		// first view that was not found.
		int missingId = R.id.btnExitGame;
		AlphaClickImageView alphaClickImageView = (AlphaClickImageView) databinding.ViewBindings.findChildViewById(root, R.id.btnExitGame);
		if (alphaClickImageView != null) {
			RelativeLayout relativeLayout = (RelativeLayout) root;
			missingId = R.id.pager;
			ViewPager viewPager = (ViewPager) databinding.ViewBindings.findChildViewById(root, R.id.pager);
			if (viewPager != null) {
				missingId = R.id.tab1;
				TextView textView = (TextView) databinding.ViewBindings.findChildViewById(root, R.id.tab1);
				if (textView != null) {
					missingId = R.id.tab2;
					TextView textView2 = (TextView) databinding.ViewBindings.findChildViewById(root, R.id.tab2);
					if (textView2 != null) {
						missingId = R.id.tab3;
						TextView textView3 = (TextView) databinding.ViewBindings.findChildViewById(root, R.id.tab3);
						if (textView3 != null) {
							missingId = R.id.tabContainer;
							LinearLayout linearLayout = (LinearLayout) databinding.ViewBindings.findChildViewById(root, R.id.tabContainer);
							if (linearLayout != null) {
								this.binding = new LeaderboardFragmentBinding(relativeLayout, alphaClickImageView, relativeLayout, viewPager, textView, textView2, textView3, linearLayout);
								TextView textView4 = this.binding.tab2;
								TextView textView5 = this.binding.tab3;
								this.tabViews = new ArrayList<>(Arrays.asList(textView, textView4, textView5));
								((View) this.tabViews.get(0)).setOnClickListener(new TabClickListener(this, 0));
								((View) this.tabViews.get(1)).setOnClickListener(new TabClickListener(this, 1));
								((View) this.tabViews.get(2)).setOnClickListener(new TabClickListener(this, 2));
								// Action 3 on the container closes the leaderboard with no click
								// sound; action 4 on the exit button plays the sound before
								// closing.
								this.binding.container.setOnClickListener(new TabClickListener(this, 3));
								this.binding.btnExitGame.setOnClickListener(new TabClickListener(this, 4));
								ViewPager pager = this.binding.pager;
								LeaderboardPageListener pageListener = new LeaderboardPageListener(this);
								pager.addOnPageChangeListener(pageListener);
								// A limit of 3 keeps the other tab pages alive while one is shown,
								// so their lists and load flags are kept.
								this.binding.pager.setOffscreenPageLimit(3);
								this.pagerAdapter = new LeaderboardPagerAdapter(getChildFragmentManager());
								this.binding.pager.setAdapter(this.pagerAdapter);
								selectTab(0);
								return this.binding.root;
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; the message gives that view's resource name.
		throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
	}

	@Override // androidx.fragment.app.Fragment
	public final void onDestroyView() {
		super.onDestroyView();
		// The binding is cleared with the view, and later calls through it fail until onCreateView
		// runs again.
		this.binding = null;
	}

	/**
	 * Shows the given page and marks only the matching label as selected; any exception, such as a
	 * null binding after onDestroyView, is printed and not thrown.
	 */
	public final void selectTab(int index) {
		try {
			this.binding.pager.setCurrentItem(index);
			for (int i = 0; i < 3; i++) {
				((View) this.tabViews.get(i)).setSelected(i == index);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
