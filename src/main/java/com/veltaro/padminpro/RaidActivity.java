/*
 * Shows a sequence of pages in a single ViewFlipper, one page per RAID level, and each page has
 * its own previous and next image buttons. Every next handler loads the slide_in_right animation
 * onto the flipper and advances one child. Every previous handler loads slide_in_left and steps
 * back one child. All fourteen handlers share the flipper held in vf and keep no other state, so
 * the order of the pages comes only from the order of the children in the raid layout.
 */
package com.veltaro.padminpro;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ViewFlipper;

public class RaidActivity extends padminActivity {
	/**
	 * Assigned in onCreate before any listener is registered, and the click handlers read it when
	 * they fire.
	 */
	private ViewFlipper vf;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raid);

		// Must come after setContentView, because findViewById searches the inflated raid layout
		// and would return null before that.
		vf = (ViewFlipper) findViewById(R.id.viewFlipperRAID);

		// Buttons are looked up in the whole layout, not within one page, so each id must be
		// unique across the flipper's children. A missing id makes findViewById return null, and
		// the next line would then throw.
		ImageButton buttonRAID0next = (ImageButton) findViewById(R.id.imageButtonRAID0_next);
		buttonRAID0next.setOnClickListener(new ImageButton.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The animation is attached before the flip so that the view brought in by
				// showNext uses it. showNext wraps around: on the last child it returns to the
				// first.
				vf.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_right));
				vf.showNext();

			}
		});

		ImageButton buttonRAID0previous = (ImageButton) findViewById(R.id.imageButtonRAID0_previous);
		buttonRAID0previous.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Mirrors the next handler. The page slides in from the left and the flipper moves
				// back one child, wrapping from the first child to the last.
				vf.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_left));
				vf.showPrevious();

			}
		});

		// Every page repeats the same pair of handlers. They are registered separately only
		// because each page has its own button ids.
		ImageButton buttonRAID1next = (ImageButton) findViewById(R.id.imageButtonRAID1_next);
		buttonRAID1next.setOnClickListener(new ImageButton.OnClickListener() {

			@Override
			public void onClick(View view) {
				vf.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_right));
				vf.showNext();

			}
		});

		ImageButton buttonRAID1previous = (ImageButton) findViewById(R.id.imageButtonRAID1_previous);
		buttonRAID1previous.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View view) {
				vf.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_left));
				vf.showPrevious();

			}
		});

		ImageButton buttonRAID5next = (ImageButton) findViewById(R.id.imageButtonRAID5_next);
		buttonRAID5next.setOnClickListener(new ImageButton.OnClickListener() {

			@Override
			public void onClick(View view) {
				vf.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_right));
				vf.showNext();

			}
		});

		ImageButton buttonRAID5previous = (ImageButton) findViewById(R.id.imageButtonRAID5_previous);
		buttonRAID5previous.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View view) {
				vf.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_left));
				vf.showPrevious();

			}
		});

		ImageButton buttonRAID6next = (ImageButton) findViewById(R.id.imageButtonRAID6_next);
		buttonRAID6next.setOnClickListener(new ImageButton.OnClickListener() {

			@Override
			public void onClick(View view) {
				vf.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_right));
				vf.showNext();

			}
		});

		ImageButton buttonRAID6previous = (ImageButton) findViewById(R.id.imageButtonRAID6_previous);
		buttonRAID6previous.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View view) {
				vf.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_left));
				vf.showPrevious();

			}
		});

		// 10
		ImageButton buttonRAID10next = (ImageButton) findViewById(R.id.imageButtonRAID10_next);
		// Same next behaviour for the RAID10 page: the animation is set first, then the flipper
		// advances.
		buttonRAID10next.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View view) {
				vf.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_right));
				vf.showNext();
			}
		});

		ImageButton buttonRAID10previous = (ImageButton) findViewById(R.id.imageButtonRAID10_previous);
		buttonRAID10previous.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View view) {
				vf.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_left));
				vf.showPrevious();

			}
		});

		// 50
		ImageButton buttonRAID50next = (ImageButton) findViewById(R.id.imageButtonRAID50_next);
		// The RAID50 and RAID60 pairs follow the same pattern, so adding a page means adding one
		// more pair of ids to the layout and registering both handlers here.
		buttonRAID50next.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View view) {
				vf.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_right));
				vf.showNext();
			}
		});

		ImageButton buttonRAID50previous = (ImageButton) findViewById(R.id.imageButtonRAID50_previous);
		buttonRAID50previous.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View view) {
				vf.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_left));
				vf.showPrevious();

			}
		});

		// 60
		ImageButton buttonRAID60next = (ImageButton) findViewById(R.id.imageButtonRAID60_next);
		buttonRAID60next.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View view) {
				vf.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_right));
				vf.showNext();
			}
		});

		ImageButton buttonRAID60previous = (ImageButton) findViewById(R.id.imageButtonRAID60_previous);
		buttonRAID60previous.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View view) {
				vf.setAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_left));
				vf.showPrevious();

			}
		});

	}

	/**
	 * Only delegates to the superclass. The listeners keep no resources of their own that would
	 * need releasing.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();

	}

}
