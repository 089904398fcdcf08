package com.elvoza.crustlite;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** OrientedRelativeLayout paints upside-down screen in onDraw()
 * the orientation is set through Helper.setOrientation(). */
public class OrientedRelativeLayout extends RelativeLayout {
	/**
	 * Static, so it affects every instance at once. It is set through Helper.setOrientation().
	 */
	static boolean mUpsideDownOrientation = false;
	
	static void setUpsideDownOrientation(boolean pIsUpsideDown) {
		mUpsideDownOrientation = pIsUpsideDown;
	}
	
	// A layout without a background skips onDraw() unless told it draws
	{
		setWillNotDraw(false);
	}
	
	public OrientedRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public OrientedRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public OrientedRelativeLayout(Context context) {
		super(context);
	}

	
	@Override
	protected void onDraw(Canvas canvas) {
		System.out.println("drawing");
		
		if ( mUpsideDownOrientation ) {
			// The rotation must come before super.onDraw() to affect what is drawn. The centre
			// uses integer division, so a 480x800 canvas turns around (240, 400).
			canvas.rotate(180, canvas.getWidth()/2, canvas.getHeight()/2);
			
			super.onDraw(canvas);
		}
		else {
			super.onDraw(canvas);			
		}
	}
}
