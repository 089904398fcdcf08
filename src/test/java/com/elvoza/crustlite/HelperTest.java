/*
 * Starts MainActivity before each test, whose onCreate initializes Helper, then checks Helper's
 * expansion paths and sizes, its market link and its orientation switch.
 */
package com.elvoza.crustlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {
	private MainActivity activity;

	@Before
	public void start() {
		// The market intent is read from this activity's shadow, so Helper must start it through
		// the activity given to initialize.
		activity = Robolectric.setupActivity(MainActivity.class);
	}

	@Test
	public void expansionPathsAreFoldersNamedFromVersionAndPackage() {
		// Expected paths are folders ending in a slash with no .obb suffix, unlike
		// Helpers.getExpansionAPKFileName; version code 1 gives main.1.com.elvoza.crustlite/.
		String obb = Environment.getExternalStorageDirectory().getPath() + "/Android/obb/com.elvoza.crustlite/";
		assertEquals(obb + "main.1.com.elvoza.crustlite/", Helper.getAbsolutePathToMainExpansion());
		assertEquals(obb + "patch.1.com.elvoza.crustlite/", Helper.getAbsolutePathToPatchExpansion());
		assertEquals(1, Helper.getVersionCode());
		// MainActivity compares the main file's length with this size to decide whether to
		// download.
		assertEquals(26373193L, Helper.getMainExpansionSize());
		assertEquals(0L, Helper.getPatchExpansionSize());
	}

	@Test
	public void openMarketLinkViewsTheMarketPage() {
		Helper.openMarketLink("com.example.game");
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://details?id=com.example.game", started.getDataString());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void upsideDownTurnsTheContent() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		OrientedRelativeLayout layout = (OrientedRelativeLayout) content.getChildAt(0);
		View top = new View(activity);
		top.setBackgroundColor(Color.RED);
		// A 100x10 red strip placed at the top of the layout.
		layout.addView(top, new ViewGroup.LayoutParams(100, 10));

		// The same content view is drawn in both states, so only the orientation flag differs
		// between the two bitmaps.
		Helper.setOrientation(true);
		Bitmap upsideDown = draw(content);
		Helper.setOrientation(false);
		Bitmap upright = draw(content);

		// Turned upside down in the 200-pixel-high frame, the strip at rows 0 to 9 moves to rows
		// 190 to 199, so row 195 is red and row 5 is not.
		assertEquals(Color.RED, upsideDown.getPixel(50, 195));
		assertNotEquals(Color.RED, upsideDown.getPixel(50, 5));
		assertEquals(Color.RED, upright.getPixel(50, 5));
		assertNotEquals(Color.RED, upright.getPixel(50, 195));
	}

	// Draws the content frame as the window does, at 100x200
	private static Bitmap draw(ViewGroup content) {
		// Measure and layout must come before draw; without them the views keep zero size and
		// nothing is drawn.
		content.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
		content.layout(0, 0, 100, 200);
		Bitmap bitmap = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
		content.draw(new Canvas(bitmap));
		return bitmap;
	}
}
