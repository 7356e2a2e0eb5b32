/*
 * Shows operating-system tips in a screen with three tabs, and each tab holds an expandable list
 * of four groups of short labels. onCreate builds each tab's labels as nested ArrayLists and gives
 * them to one of three inner adapters. It then sets that adapter on the list view the tab
 * displays. Each adapter fills group headers from string resources chosen by group position and
 * fills rows from the label strings. It also gives each row a button that opens a centred popup.
 * The popup's body and optional example are chosen from the pair of group and child positions, so
 * the order in which onCreate adds labels must match the adapter's branches.
 */
package com.veltaro.padminpro;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The activity that owns the tab screen. Its three adapters are inner, non-static classes, so
 * their click handlers can reach the activity through osTipsTabActivity.this when they build a
 * popup.
 */
public class osTipsTabActivity extends padminActivity {

	/**
	 * Adapter for the first tab. The outer index of the nested list is the group position and the
	 * inner index is the child position. Those two numbers alone choose the header text, the popup
	 * body and whether an example is shown.
	 */
	public class WindowsExpListAdapter extends BaseExpandableListAdapter {

		/**
		 * One inner list per group; each string is both the row label and the popup title. The
		 * reference is stored as passed in, so the lists onCreate builds are the adapter's live
		 * data.
		 */
		private ArrayList<ArrayList<String>> mGroups;
		/**
		 * Used only to get the layout inflater for header and row views; onCreate passes the
		 * application context here.
		 */
		private Context mContext;

		public WindowsExpListAdapter(Context c, ArrayList<ArrayList<String>> groups) {
			mContext = c;
			// No copy or check is made: a null list would only fail later, when the list view
			// first asks for a count.
			mGroups = groups;
		}

		@Override
		public int getGroupCount() {
			// Four for the list onCreate builds, which matches the four header branches in
			// getGroupView.
			return mGroups.size();
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// Throws IndexOutOfBoundsException for a group position outside the outer list; the
			// list view asks only for positions below getGroupCount.
			return mGroups.get(groupPosition).size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			// Returns the group's whole inner list of labels, not its header text, which exists
			// only as a string resource.
			return mGroups.get(groupPosition);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			// The same string the row shows and the popup uses as its title.
			return mGroups.get(groupPosition).get(childPosition);
		}

		@Override
		public long getGroupId(int groupPosition) {
			// Ids are plain positions, so they stay stable only while the lists are never
			// reordered or changed after construction.
			return groupPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Child ids restart at zero in every group. BaseExpandableListAdapter combines them
			// with the group id into a combined id, so equal child ids in different groups do not
			// collide.
			return childPosition;
		}

		@Override
		public boolean hasStableIds() {
			// The claim of stable ids rests on positions over lists that are fixed once onCreate
			// hands them over.
			return true;
		}

		/**
		 * Builds or reuses a header view and sets its title from the group position; isExpanded
		 * does not affect the result.
		 */
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			TextView textGroup;
			// A recycled header is reused as is, and only a null convertView is inflated, so
			// scrolling does not create a new view for each header.
			if (convertView == null) {
				LayoutInflater inf = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// Inflating with a null root drops layout params declared on the layout's root
				// element; the list view supplies its own params when it adds the view.
				convertView = inf.inflate(R.layout.group_view, null);
			}
			
			// Looked up on every call because the view may be new or recycled, and no view holder
			// is kept.
			textGroup = (TextView) convertView.findViewById(R.id.textGroup);
			// Header text comes from four string resources by position. Positions above 3 set no
			// text and leave whatever a recycled view held, so adding a fifth group to the data
			// also needs a fifth branch here.
			if (groupPosition == 0)
				textGroup.setText(R.string.windowsTipsActivityGroup0text);
			else if (groupPosition == 1)
				textGroup.setText(R.string.windowsTipsActivityGroup1text);
			else if (groupPosition == 2)
				textGroup.setText(R.string.windowsTipsActivityGroup2text);
			else if (groupPosition == 3)
				textGroup.setText(R.string.windowsTipsActivityGroup3text);
			return convertView;
		}

		/**
		 * Binds one tip row: it sets the label text and gives the row button a click handler. The
		 * handler captures this row's positions, which is why groupPosition and childPosition are
		 * final.
		 */
		@Override
		public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			TextView textChild;
			ImageButton buttonChild;
			// Same recycle-or-inflate step as the header, using the child_view layout.
			if (convertView == null) {
				LayoutInflater inf = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inf.inflate(R.layout.child_view, null);
			}
			
			textChild = (TextView) convertView.findViewById(R.id.textChild);
			// The label is read again on every bind, so a recycled row always shows the label for
			// the position it now stands for.
			textChild.setText(mGroups.get(groupPosition).get(childPosition));
			
			buttonChild = (ImageButton) convertView.findViewById(R.id.buttonChild);
			// A new listener replaces the old one each time the row is bound. On a recycled row,
			// this is what makes the button open the popup for the current position rather than
			// the one the view was first created for.
			buttonChild.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					// Inflated through the activity's base context, not mContext. Each click
					// builds a new popup and a new view tree, so nothing carries over from an
					// earlier click.
					LayoutInflater inflater = (LayoutInflater) osTipsTabActivity.this.getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
					View popupView = inflater.inflate(R.layout.soft_popup, null);
					// Wrap-content in both directions sizes the popup to fit its inflated text.
					PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					// A focusable popup takes key events, so the back key closes it instead of
					// reaching the activity.
					popupWindow.setFocusable(true);
					popupWindow.setOutsideTouchable(true);
					// PopupWindow needs a non-null background before outside touches and the back
					// key can dismiss it on older platform releases. An empty BitmapDrawable meets
					// that need without drawing a visible background.
					popupWindow.setBackgroundDrawable(new BitmapDrawable());
					// Centred in the screen with zero offsets. The text views are filled after
					// this call; they belong to the content view already being shown, so the text
					// appears as each setter runs.
					popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
					
					// All four views are found in the popup's content view, which is the popupView
					// inflated just above.
					TextView tv = (TextView) popupWindow.getContentView().findViewById(R.id.popupTextView);
					// Every branch below uses the row label as the popup title.
					String rowLabel = mGroups.get(groupPosition).get(childPosition);
					
					// The example heading and example body are shown or hidden together in every
					// branch.
					TextView textTitle = (TextView) popupWindow.getContentView().findViewById(R.id.titleTextView);
					TextView textTitleExample = (TextView) popupWindow.getContentView().findViewById(R.id.exampleTitleTextView);
					TextView textExample = (TextView) popupWindow.getContentView().findViewById(R.id.exampleTextView);
					
					// Group 0 has 19 rows, children 0 to 18, and each picks its own body string
					// and hides both example views. GONE also frees their space, so the popup
					// holds only title and body. Example: the third row, 'Win + L', is group 0,
					// child 2, and shows windowsTips_g0_c2 under that title.
					if (groupPosition == 0 && childPosition == 0) {
						tv.setText(R.string.windowsTips_g0_c0);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 1) {
						tv.setText(R.string.windowsTips_g0_c1);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 2) {
						tv.setText(R.string.windowsTips_g0_c2);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 3) {
						tv.setText(R.string.windowsTips_g0_c3);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 4) {
						tv.setText(R.string.windowsTips_g0_c4);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 5) {
						tv.setText(R.string.windowsTips_g0_c5);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 6) {
						tv.setText(R.string.windowsTips_g0_c6);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 7) {
						tv.setText(R.string.windowsTips_g0_c7);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 8) {
						tv.setText(R.string.windowsTips_g0_c8);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 9) {
						tv.setText(R.string.windowsTips_g0_c9);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 10) {
						tv.setText(R.string.windowsTips_g0_c10);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 11) {
						tv.setText(R.string.windowsTips_g0_c11);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 12) {
						tv.setText(R.string.windowsTips_g0_c12);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 13) {
						tv.setText(R.string.windowsTips_g0_c13);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 14) {
						tv.setText(R.string.windowsTips_g0_c14);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 15) {
						tv.setText(R.string.windowsTips_g0_c15);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 16) {
						tv.setText(R.string.windowsTips_g0_c16);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 17) {
						tv.setText(R.string.windowsTips_g0_c17);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 18) {
						tv.setText(R.string.windowsTips_g0_c18);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 1 && childPosition == 0) {
						tv.setText(R.string.windowsTips_g1_c0);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.windowsTips_g1_c0_ex);
					} else if (groupPosition == 1 && childPosition == 1) {
						tv.setText(R.string.windowsTips_g1_c1);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.windowsTips_g1_c1_ex);
					} else if (groupPosition == 1 && childPosition == 2) {
						tv.setText(R.string.windowsTips_g1_c2);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.windowsTips_g1_c2_ex);
					} else if (groupPosition == 1 && childPosition == 3) {
						tv.setText(R.string.windowsTips_g1_c3);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.windowsTips_g1_c3_ex);
					} else if (groupPosition == 1 && childPosition == 4) {
						tv.setText(R.string.windowsTips_g1_c4);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.windowsTips_g1_c4_ex);
					} else if (groupPosition == 2 && childPosition == 0) {
						tv.setText(R.string.windowsTips_g2_c0);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.windowsTips_g2_c0_ex);
					} else if (groupPosition == 2 && childPosition == 1) {
						tv.setText(R.string.windowsTips_g2_c1);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.windowsTips_g2_c1_ex);
					} else if (groupPosition == 2 && childPosition == 2) {
						tv.setText(R.string.windowsTips_g2_c2);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.windowsTips_g2_c2_ex);
					} else if (groupPosition == 2 && childPosition == 3) {
						tv.setText(R.string.windowsTips_g2_c3);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.windowsTips_g2_c3_ex);
					} else if (groupPosition == 2 && childPosition == 4) {
						tv.setText(R.string.windowsTips_g2_c4);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.windowsTips_g2_c4_ex);
					} else if (groupPosition == 2 && childPosition == 5) {
						tv.setText(R.string.windowsTips_g2_c5);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.windowsTips_g2_c5_ex);
					} else if (groupPosition == 2 && childPosition == 6) {
						tv.setText(R.string.windowsTips_g2_c6);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.windowsTips_g2_c6_ex);
					} else if (groupPosition == 2 && childPosition == 7) {
						tv.setText(R.string.windowsTips_g2_c7);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.windowsTips_g2_c7_ex);
					} else if (groupPosition == 3 && childPosition == 0) {
						tv.setText(R.string.windowsTips_g3_c0);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 1) {
						tv.setText(R.string.windowsTips_g3_c1);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 2) {
						tv.setText(R.string.windowsTips_g3_c2);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 3) {
						tv.setText(R.string.windowsTips_g3_c3);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 4) {
						tv.setText(R.string.windowsTips_g3_c4);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 5) {
						tv.setText(R.string.windowsTips_g3_c5);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 6) {
						tv.setText(R.string.windowsTips_g3_c6);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 7) {
						tv.setText(R.string.windowsTips_g3_c7);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 8) {
						tv.setText(R.string.windowsTips_g3_c8);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 9) {
						tv.setText(R.string.windowsTips_g3_c9);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					}
				}
			});
			// Returns the bound row, which the list view may later pass back as convertView.
			return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			// Rows report as selectable, but the popup opens only from the row's button, never
			// from a tap on the row itself.
			return true;
		}
		
	}
	
	/**
	 * Adapter for the second tab, built the same way as the first, with linuxTips resources. Here,
	 * whether an example shows is decided row by row within a group rather than for a whole group.
	 */
	public class LinuxExpListAdapter extends BaseExpandableListAdapter {

		/**
		 * Four groups of 6, 10, 10 and 11 labels, as built in onCreate.
		 */
		private ArrayList<ArrayList<String>> mGroups;
		/**
		 * Only fetches the inflater for headers and rows; the popup uses the outer activity's
		 * context.
		 */
		private Context mContext;

		public LinuxExpListAdapter(Context c, ArrayList<ArrayList<String>> groups) {
			mContext = c;
			mGroups = groups;
		}

		@Override
		public int getGroupCount() {
			// Size of the outer list; must stay at four or fewer for every header to get a title.
			return mGroups.size();
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// Throws IndexOutOfBoundsException for an unknown group, just like the first tab's
			// adapter.
			return mGroups.get(groupPosition).size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return mGroups.get(groupPosition);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return mGroups.get(groupPosition).get(childPosition);
		}

		@Override
		public long getGroupId(int groupPosition) {
			// Position-based ids, stable only because onCreate never changes this tab's lists
			// after handing them over.
			return groupPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Unique only inside a group; the base class combines it with the group id.
			return childPosition;
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

		/**
		 * Returns a header view whose title depends only on the group position.
		 */
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			TextView textGroup;
			if (convertView == null) {
				LayoutInflater inf = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inf.inflate(R.layout.group_view, null);
			}
			
			textGroup = (TextView) convertView.findViewById(R.id.textGroup);
			// Titles come from the linuxTipsActivityGroup strings for positions 0 to 3; other
			// positions get no new text.
			if (groupPosition == 0)
				textGroup.setText(R.string.linuxTipsActivityGroup0text);
			else if (groupPosition == 1)
				textGroup.setText(R.string.linuxTipsActivityGroup1text);
			else if (groupPosition == 2)
				textGroup.setText(R.string.linuxTipsActivityGroup2text);
			else if (groupPosition == 3)
				textGroup.setText(R.string.linuxTipsActivityGroup3text);
			return convertView;
		}

		@Override
		public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			TextView textChild;
			ImageButton buttonChild;
			if (convertView == null) {
				LayoutInflater inf = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inf.inflate(R.layout.child_view, null);
			}
			
			textChild = (TextView) convertView.findViewById(R.id.textChild);
			// Reset on every bind so recycled rows never show a stale label.
			textChild.setText(mGroups.get(groupPosition).get(childPosition));
			
			buttonChild = (ImageButton) convertView.findViewById(R.id.buttonChild);
			// Attached again on each bind so a reused row's button opens the tip for the position
			// the row now holds.
			buttonChild.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					LayoutInflater inflater = (LayoutInflater) osTipsTabActivity.this.getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
					View popupView = inflater.inflate(R.layout.soft_popup, null);
					// Same popup setup as the first tab: wrap-content size, focusable, closable by
					// an outside touch, centred with no offset.
					final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					popupWindow.setFocusable(true);
					popupWindow.setOutsideTouchable(true);
					popupWindow.setBackgroundDrawable(new BitmapDrawable());
					// Text is filled after showing, just as in the first tab's handler.
					popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
					
					TextView tv = (TextView) popupWindow.getContentView().findViewById(R.id.popupTextView);
					// The label at these positions becomes the popup title.
					String rowLabel = mGroups.get(groupPosition).get(childPosition);
					
					TextView textTitle = (TextView) popupWindow.getContentView().findViewById(R.id.titleTextView);
					TextView textTitleExample = (TextView) popupWindow.getContentView().findViewById(R.id.exampleTitleTextView);
					TextView textExample = (TextView) popupWindow.getContentView().findViewById(R.id.exampleTextView);
					
					// Group 0's six rows show body text only. Example: 'Tab' is child 3 and shows
					// linuxTips_g0_c3.
					if (groupPosition == 0 && childPosition == 0) {
						tv.setText(R.string.linuxTips_g0_c0);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 1) {
						tv.setText(R.string.linuxTips_g0_c1);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 2) {
						tv.setText(R.string.linuxTips_g0_c2);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 3) {
						tv.setText(R.string.linuxTips_g0_c3);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 4) {
						tv.setText(R.string.linuxTips_g0_c4);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 5) {
						tv.setText(R.string.linuxTips_g0_c5);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 1 && childPosition == 0) {
						tv.setText(R.string.linuxTips_g1_c0);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.linuxTips_g1_c0_ex);
					} else if (groupPosition == 1 && childPosition == 1) {
						tv.setText(R.string.linuxTips_g1_c1);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 1 && childPosition == 2) {
						tv.setText(R.string.linuxTips_g1_c2);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.linuxTips_g1_c2_ex);
					} else if (groupPosition == 1 && childPosition == 3) {
						tv.setText(R.string.linuxTips_g1_c3);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 1 && childPosition == 4) {
						tv.setText(R.string.linuxTips_g1_c4);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 1 && childPosition == 5) {
						tv.setText(R.string.linuxTips_g1_c5);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.linuxTips_g1_c5_ex);
					} else if (groupPosition == 1 && childPosition == 6) {
						tv.setText(R.string.linuxTips_g1_c6);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.linuxTips_g1_c6_ex);
					} else if (groupPosition == 1 && childPosition == 7) {
						tv.setText(R.string.linuxTips_g1_c7);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 1 && childPosition == 8) {
						tv.setText(R.string.linuxTips_g1_c8);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.linuxTips_g1_c8_ex);
					} else if (groupPosition == 1 && childPosition == 9) {
						tv.setText(R.string.linuxTips_g1_c9);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.linuxTips_g1_c9_ex);
					} else if (groupPosition == 2 && childPosition == 0) {
						tv.setText(R.string.linuxTips_g2_c0);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.linuxTips_g2_c0_ex);
					} else if (groupPosition == 2 && childPosition == 1) {
						tv.setText(R.string.linuxTips_g2_c1);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 2 && childPosition == 2) {
						tv.setText(R.string.linuxTips_g2_c2);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 2 && childPosition == 3) {
						tv.setText(R.string.linuxTips_g2_c3);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 2 && childPosition == 4) {
						tv.setText(R.string.linuxTips_g2_c4);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 2 && childPosition == 5) {
						tv.setText(R.string.linuxTips_g2_c5);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 2 && childPosition == 6) {
						tv.setText(R.string.linuxTips_g2_c6);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 2 && childPosition == 7) {
						tv.setText(R.string.linuxTips_g2_c7);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.linuxTips_g2_c7_ex);
					} else if (groupPosition == 2 && childPosition == 8) {
						tv.setText(R.string.linuxTips_g2_c8);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 2 && childPosition == 9) {
						tv.setText(R.string.linuxTips_g2_c9);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.linuxTips_g2_c9_ex);
					} else if (groupPosition == 3 && childPosition == 0) {
						tv.setText(R.string.linuxTips_g3_c0);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 1) {
						tv.setText(R.string.linuxTips_g3_c1);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 2) {
						tv.setText(R.string.linuxTips_g3_c2);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.linuxTips_g3_c2_ex);
					} else if (groupPosition == 3 && childPosition == 3) {
						tv.setText(R.string.linuxTips_g3_c3);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 4) {
						tv.setText(R.string.linuxTips_g3_c4);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 5) {
						tv.setText(R.string.linuxTips_g3_c5);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 6) {
						tv.setText(R.string.linuxTips_g3_c6);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 7) {
						tv.setText(R.string.linuxTips_g3_c7);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 8) {
						tv.setText(R.string.linuxTips_g3_c8);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.linuxTips_g3_c8_ex);
					} else if (groupPosition == 3 && childPosition == 9) {
						tv.setText(R.string.linuxTips_g3_c9);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.linuxTips_g3_c9_ex);
					} else if (groupPosition == 3 && childPosition == 10) {
						tv.setText(R.string.linuxTips_g3_c10);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					}
				}
			});
			// Gives the list view the bound row, which it may reuse for another position later.
			return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			// Row taps reach the list view as well, though nothing here reacts to them.
			return true;
		}
		
	}
	
	/**
	 * Adapter for the third tab, built the same way as the other two. Its popup body and example
	 * strings come from the macTips resources.
	 */
	public class MacExpListAdapter extends BaseExpandableListAdapter {

		/**
		 * Four groups of 15, 10, 9 and 8 labels, as built in onCreate.
		 */
		private ArrayList<ArrayList<String>> mGroups;
		private Context mContext;

		public MacExpListAdapter(Context c, ArrayList<ArrayList<String>> groups) {
			mContext = c;
			mGroups = groups;
		}

		@Override
		public int getGroupCount() {
			// Four groups for this tab's data, the same count the header branches cover.
			return mGroups.size();
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// Row count per group, read from the inner list onCreate filled.
			return mGroups.get(groupPosition).size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return mGroups.get(groupPosition);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return mGroups.get(groupPosition).get(childPosition);
		}

		@Override
		public long getGroupId(int groupPosition) {
			// Group ids are positions, so the stable-id promise depends on the lists never
			// changing.
			return groupPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Per-group child ids; the base class combines them with the group id.
			return childPosition;
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			TextView textGroup;
			if (convertView == null) {
				LayoutInflater inf = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inf.inflate(R.layout.group_view, null);
			}
			
			textGroup = (TextView) convertView.findViewById(R.id.textGroup);
			// Header titles come from the linuxTipsActivityGroup strings by position, so this
			// tab's group headers use the same text as the second tab's.
			if (groupPosition == 0)
				textGroup.setText(R.string.linuxTipsActivityGroup0text);
			else if (groupPosition == 1)
				textGroup.setText(R.string.linuxTipsActivityGroup1text);
			else if (groupPosition == 2)
				textGroup.setText(R.string.linuxTipsActivityGroup2text);
			else if (groupPosition == 3)
				textGroup.setText(R.string.linuxTipsActivityGroup3text);
			return convertView;
		}

		@Override
		public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			TextView textChild;
			ImageButton buttonChild;
			if (convertView == null) {
				LayoutInflater inf = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inf.inflate(R.layout.child_view, null);
			}
			
			textChild = (TextView) convertView.findViewById(R.id.textChild);
			// Label taken from this tab's nested list at the current positions.
			textChild.setText(mGroups.get(groupPosition).get(childPosition));
			
			buttonChild = (ImageButton) convertView.findViewById(R.id.buttonChild);
			// Replaced on each bind, so a recycled row never opens another row's tip.
			buttonChild.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					LayoutInflater inflater = (LayoutInflater) osTipsTabActivity.this.getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
					View popupView = inflater.inflate(R.layout.soft_popup, null);
					// Popup setup is the same as in the other two handlers.
					final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					popupWindow.setFocusable(true);
					popupWindow.setOutsideTouchable(true);
					popupWindow.setBackgroundDrawable(new BitmapDrawable());
					popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
					
					TextView tv = (TextView) popupWindow.getContentView().findViewById(R.id.popupTextView);
					// Used unchanged as the popup title in every branch.
					String rowLabel = mGroups.get(groupPosition).get(childPosition);
					
					TextView textTitle = (TextView) popupWindow.getContentView().findViewById(R.id.titleTextView);
					TextView textTitleExample = (TextView) popupWindow.getContentView().findViewById(R.id.exampleTitleTextView);
					TextView textExample = (TextView) popupWindow.getContentView().findViewById(R.id.exampleTextView);
					
					// Group 0 covers children 0 to 14, all body text only. Example: 'Com + ?' is
					// the last label, child 14, and shows macTips_g0_c14.
					if (groupPosition == 0 && childPosition == 0) {
						tv.setText(R.string.macTips_g0_c0);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 1) {
						tv.setText(R.string.macTips_g0_c1);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 2) {
						tv.setText(R.string.macTips_g0_c2);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 3) {
						tv.setText(R.string.macTips_g0_c3);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 4) {
						tv.setText(R.string.macTips_g0_c4);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 5) {
						tv.setText(R.string.macTips_g0_c5);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 6) {
						tv.setText(R.string.macTips_g0_c6);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 7) {
						tv.setText(R.string.macTips_g0_c7);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 8) {
						tv.setText(R.string.macTips_g0_c8);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 9) {
						tv.setText(R.string.macTips_g0_c9);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 10) {
						tv.setText(R.string.macTips_g0_c10);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 11) {
						tv.setText(R.string.macTips_g0_c11);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 12) {
						tv.setText(R.string.macTips_g0_c12);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 13) {
						tv.setText(R.string.macTips_g0_c13);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 0 && childPosition == 14) {
						tv.setText(R.string.macTips_g0_c14);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 1 && childPosition == 0) {
						tv.setText(R.string.macTips_g1_c0);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.macTips_g1_c0_ex);
					} else if (groupPosition == 1 && childPosition == 1) {
						tv.setText(R.string.macTips_g1_c1);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 1 && childPosition == 2) {
						tv.setText(R.string.macTips_g1_c2);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.macTips_g1_c2_ex);
					} else if (groupPosition == 1 && childPosition == 3) {
						tv.setText(R.string.macTips_g1_c3);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 1 && childPosition == 4) {
						tv.setText(R.string.macTips_g1_c4);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 1 && childPosition == 5) {
						tv.setText(R.string.macTips_g1_c5);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.macTips_g1_c5_ex);
					} else if (groupPosition == 1 && childPosition == 6) {
						tv.setText(R.string.macTips_g1_c6);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.macTips_g1_c6_ex);
					} else if (groupPosition == 1 && childPosition == 7) {
						tv.setText(R.string.macTips_g1_c7);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 1 && childPosition == 8) {
						tv.setText(R.string.macTips_g1_c8);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.macTips_g1_c8_ex);
					} else if (groupPosition == 1 && childPosition == 9) {
						tv.setText(R.string.macTips_g1_c9);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.macTips_g1_c9_ex);
					} else if (groupPosition == 2 && childPosition == 0) {
						tv.setText(R.string.macTips_g2_c0);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.macTips_g2_c0_ex);
					} else if (groupPosition == 2 && childPosition == 1) {
						tv.setText(R.string.macTips_g2_c1);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 2 && childPosition == 2) {
						tv.setText(R.string.macTips_g2_c2);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 2 && childPosition == 3) {
						tv.setText(R.string.macTips_g2_c3);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 2 && childPosition == 4) {
						tv.setText(R.string.macTips_g2_c4);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 2 && childPosition == 5) {
						tv.setText(R.string.macTips_g2_c5);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 2 && childPosition == 6) {
						tv.setText(R.string.macTips_g2_c6);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 2 && childPosition == 7) {
						tv.setText(R.string.macTips_g2_c7);
						textTitle.setText(rowLabel);
						textTitleExample.setText(R.string.osTipsExampleTitleText);
						textExample.setText(R.string.macTips_g2_c7_ex);
					} else if (groupPosition == 2 && childPosition == 8) {
						tv.setText(R.string.macTips_g2_c8);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 0) {
						tv.setText(R.string.macTips_g3_c0);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 1) {
						tv.setText(R.string.macTips_g3_c1);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 2) {
						tv.setText(R.string.macTips_g3_c2);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 3) {
						tv.setText(R.string.macTips_g3_c3);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 4) {
						tv.setText(R.string.macTips_g3_c4);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 5) {
						tv.setText(R.string.macTips_g3_c5);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 6) {
						tv.setText(R.string.macTips_g3_c6);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					} else if (groupPosition == 3 && childPosition == 7) {
						tv.setText(R.string.macTips_g3_c7);
						textTitle.setText(rowLabel);
						textTitleExample.setVisibility(View.GONE);
						textExample.setVisibility(View.GONE);
					}
				}
			});
			// The row goes back to the list view, which may reuse it for another position.
			return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
		
	}
	
	/**
	 * Builds the tabs first, then each tab's label lists and adapter. The content view must be set
	 * before any findViewById call, and the tab host must be set up before tabs are added.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ostips);
		
		TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
		// setup() is required when a TabHost is found by id in an ordinary activity layout; addTab
		// throws a RuntimeException if it was not called.
		tabHost.setup();
		
		// The tag strings are the ids that setCurrentTabByTag uses. Each tab's content is an
		// existing view id, so all three lists sit in the layout together and switching tabs only
		// changes which one is visible.
		TabHost.TabSpec tabwin = tabHost.newTabSpec("tag1");
		tabwin.setIndicator("Windows", getResources().getDrawable(R.drawable.winico));
		tabwin.setContent(R.id.windowsTipsListView);
		tabHost.addTab(tabwin);
		
		TabHost.TabSpec tabln = tabHost.newTabSpec("tag2");
		tabln.setIndicator("Linux", getResources().getDrawable(R.drawable.linico));
		tabln.setContent(R.id.linuxTipsListView);
		tabHost.addTab(tabln);
		
		TabHost.TabSpec tabmac = tabHost.newTabSpec("tag3");
		tabmac.setIndicator("MAC OS", getResources().getDrawable(R.drawable.macico));
		tabmac.setContent(R.id.macosTipsListView);
		tabHost.addTab(tabmac);
		
		// Runs after all three tabs are added, so the loop covers exactly three indicators. It
		// colours the title TextView that the default indicator layout exposes as
		// android.R.id.title.
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
	        TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
	        tv.setTextColor(getResources().getColor(R.color.tipsListActivityTabTitleTextColor));
		}
		
		// Names the Windows tab as the start tab; adding the first tab has already made it
		// current.
		tabHost.setCurrentTabByTag("tag1");
		
		// Lists are filled after tab setup. The order of the add calls fixes each label's group
		// and child position, and the adapters map those positions to string resources. Inserting,
		// removing or reordering a label shifts every later row onto another row's tip text.
		ExpandableListView windowsListView = (ExpandableListView) findViewById(R.id.windowsTipsListView);
		ArrayList<ArrayList<String>> windowsGroups = new ArrayList<ArrayList<String>>();
		ArrayList<String> windowsChildren0 = new ArrayList<String>();
		ArrayList<String> windowsChildren1 = new ArrayList<String>();
		ArrayList<String> windowsChildren2 = new ArrayList<String>();
		ArrayList<String> windowsChildren3 = new ArrayList<String>();
		
		// Group 0 of the first tab: 19 labels at positions 0 to 18, which matches the adapter's
		// text-only branches.
		windowsChildren0.add("Win + E");
		windowsChildren0.add("Win + R");
		windowsChildren0.add("Win + L");
		windowsChildren0.add("Win + D");
		windowsChildren0.add("Ctrl + Esc");
		windowsChildren0.add("Ctrl + Shift + Esc");
		windowsChildren0.add("Win + Pause");
		windowsChildren0.add("Alt + Tab");
		windowsChildren0.add("Alt + Shift + Tab");
		windowsChildren0.add("Alt + Enter");
		windowsChildren0.add("Ctrl + A");
		windowsChildren0.add("Ctrl + C, Ctrl + Ins");
		windowsChildren0.add("Ctrl + X, Shift + Del");
		windowsChildren0.add("Ctrl + V, Shift + Ins");
		windowsChildren0.add("Ctrl + N");
		windowsChildren0.add("Ctrl + S");
		windowsChildren0.add("Ctrl + O");
		windowsChildren0.add("Ctrl + P");
		windowsChildren0.add("Ctrl + Z");
		// Adding the inner list to the outer list is what gives it its group position, here 0.
		windowsGroups.add(windowsChildren0);
		
		// Group 1: five labels, each shown with example text by the adapter.
		windowsChildren1.add("cd");
		windowsChildren1.add("md");
		windowsChildren1.add("rd");
		windowsChildren1.add("copy");
		windowsChildren1.add("dir");
		windowsGroups.add(windowsChildren1);
		
		// Group 2: eight labels, each shown with example text.
		windowsChildren2.add("ipconfig");
		windowsChildren2.add("ping");
		windowsChildren2.add("arp");
		windowsChildren2.add("tracert");
		windowsChildren2.add("pathping");
		windowsChildren2.add("netstat");
		windowsChildren2.add("nslookup");
		windowsChildren2.add("telnet");
		windowsGroups.add(windowsChildren2);
		
		// Group 3: ten labels, shown with body text only.
		windowsChildren3.add("cmd");
		windowsChildren3.add("tasklist");
		windowsChildren3.add("set");
		windowsChildren3.add("regedit");
		windowsChildren3.add("msconfig");
		windowsChildren3.add("control");
		windowsChildren3.add("mmc");
		windowsChildren3.add("gpedit.msc");
		windowsChildren3.add("services.msc");
		windowsChildren3.add("devmgmt.msc");
		windowsGroups.add(windowsChildren3);
		
		// The adapter inflates its rows with the application context, while its popups use the
		// activity's base context.
		WindowsExpListAdapter windowsAdapter = new WindowsExpListAdapter(getApplicationContext(), windowsGroups);
		windowsListView.setAdapter(windowsAdapter);
		
		// The second tab's groups hold 6, 10, 10 and 11 labels, matching the branch ranges in
		// LinuxExpListAdapter.
		ExpandableListView linuxListView = (ExpandableListView) findViewById(R.id.linuxTipsListView);
		ArrayList<ArrayList<String>> linuxGroups = new ArrayList<ArrayList<String>>();
		ArrayList<String> linuxChildren0 = new ArrayList<String>();
		ArrayList<String> linuxChildren1 = new ArrayList<String>();
		ArrayList<String> linuxChildren2 = new ArrayList<String>();
		ArrayList<String> linuxChildren3 = new ArrayList<String>();
		
		linuxChildren0.add("Alt + F1,F2..F6");
		linuxChildren0.add("Ctrl + D");
		linuxChildren0.add("Ctrl + C");
		linuxChildren0.add("Tab");
		linuxChildren0.add("Ctrl + L");
		linuxChildren0.add("Ctrl + Z");
		linuxGroups.add(linuxChildren0);
		
		// These ten labels line up with the second tab's group 1 branches, where children 0, 2, 5,
		// 6, 8 and 9 show examples.
		linuxChildren1.add("cd");
		linuxChildren1.add("mkdir");
		linuxChildren1.add("cp");
		linuxChildren1.add("mv");
		linuxChildren1.add("rm");
		linuxChildren1.add("ls");
		linuxChildren1.add("df");
		linuxChildren1.add("mount(unmount)");
		linuxChildren1.add("fsck");
		linuxChildren1.add("du");
		linuxGroups.add(linuxChildren1);
		
		linuxChildren2.add("ifconfig");
		linuxChildren2.add("ping");
		linuxChildren2.add("arp");
		linuxChildren2.add("traceroute");
		linuxChildren2.add("host");
		linuxChildren2.add("nslookup");
		linuxChildren2.add("dig");
		linuxChildren2.add("telnet");
		linuxChildren2.add("ssh");
		linuxChildren2.add("wget");
		linuxGroups.add(linuxChildren2);
		
		// Eleven labels; 'kill' at position 10 maps to the last branch in that adapter.
		linuxChildren3.add("ps");
		linuxChildren3.add("adduser (useradd)");
		linuxChildren3.add("passwd");
		linuxChildren3.add("chmod");
		linuxChildren3.add("chown");
		linuxChildren3.add("chgrp");
		linuxChildren3.add("shutdown");
		linuxChildren3.add("top");
		linuxChildren3.add("date");
		linuxChildren3.add("free");
		linuxChildren3.add("kill");
		linuxGroups.add(linuxChildren3);
		
		// Sets the second tab's data on the list that the 'tag2' tab shows.
		LinuxExpListAdapter linuxAdapter = new LinuxExpListAdapter(getApplicationContext(), linuxGroups);
		linuxListView.setAdapter(linuxAdapter);
		
		// The third tab's groups hold 15, 10, 9 and 8 labels. Several labels match the second
		// tab's, but they map to macTips resources because a different adapter reads them.
		ExpandableListView macListView = (ExpandableListView) findViewById(R.id.macosTipsListView);
		ArrayList<ArrayList<String>> macGroups = new ArrayList<ArrayList<String>>();
		ArrayList<String> macChildren0 = new ArrayList<String>();
		ArrayList<String> macChildren1 = new ArrayList<String>();
		ArrayList<String> macChildren2 = new ArrayList<String>();
		ArrayList<String> macChildren3 = new ArrayList<String>();
		
		// Group 0: 15 labels at positions 0 to 14.
		macChildren0.add("Shift (on boot)");
		macChildren0.add("Opt (on boot)");
		macChildren0.add("C (on boot)");
		macChildren0.add("N (on boot)");
		macChildren0.add("Com + Space");
		macChildren0.add("Com + A");
		macChildren0.add("Com + C");
		macChildren0.add("Com + X");
		macChildren0.add("Com + V");
		macChildren0.add("Com + Z");
		macChildren0.add("Com + Q");
		macChildren0.add("Com + E");
		macChildren0.add("Com + Del");
		macChildren0.add("Com + Shift + Del");
		macChildren0.add("Com + ?");
		macGroups.add(macChildren0);
		
		// Same ten labels as the second tab's group 1, in the same order, so child positions agree
		// between the two tabs.
		macChildren1.add("cd");
		macChildren1.add("mkdir");
		macChildren1.add("cp");
		macChildren1.add("mv");
		macChildren1.add("rm");
		macChildren1.add("ls");
		macChildren1.add("df");
		macChildren1.add("mount(unmount)");
		macChildren1.add("fsck");
		macChildren1.add("du");
		macGroups.add(macChildren1);
		
		// Nine labels, one fewer than the second tab's group 2, matching the nine branches in
		// MacExpListAdapter.
		macChildren2.add("ifconfig");
		macChildren2.add("ping");
		macChildren2.add("arp");
		macChildren2.add("traceroute");
		macChildren2.add("host");
		macChildren2.add("nslookup");
		macChildren2.add("dig");
		macChildren2.add("telnet");
		macChildren2.add("ssh");
		macGroups.add(macChildren2);
		
		// Eight labels at positions 0 to 7.
		macChildren3.add("ps");
		macChildren3.add("chmod");
		macChildren3.add("chown");
		macChildren3.add("chgrp");
		macChildren3.add("shutdown");
		macChildren3.add("top");
		macChildren3.add("date");
		macChildren3.add("kill");
		macGroups.add(macChildren3);
		
		// Sets the third tab's data on the list that the 'tag3' tab shows.
		MacExpListAdapter macAdapter = new MacExpListAdapter(getApplicationContext(), macGroups);
		macListView.setAdapter(macAdapter);
		
		// The tab-change callback is empty, so switching tabs only changes which list is visible,
		// which TabHost does on its own.
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) { }
			
		});
	}

	/**
	 * Adds nothing beyond the superclass; no field of this activity needs releasing.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
