/*
 * Holds the application's settings as mutable static fields with default values. Nothing here
 * checks ranges or ties fields together, so code that changes a value must keep related values
 * consistent itself. Java runs these initializers in textual order when the class loads, so fields
 * derived from other flags are computed only once. FirstStartMenuOptions, LeftClickMethod,
 * RightClickMethod and RelativeMouseMovement are derived this way, and changing AppUsesMouse,
 * AppNeedsTwoButtonMouse or ForceRelativeMouseMode afterwards does not update them.
 */
package com.elvoza.crustlite;

import android.view.KeyEvent;

// Global application settings shared between classes
class Globals
{	
	/**
	 * A final compile-time constant, so it cannot be switched at run time; every branch on it
	 * always sees false.
	 */
	public static final boolean Using_SDL_1_3 = false;

	public static String ApplicationName = "CrustLite";
	// Native libraries used by the application
	public static String AppLibraries[] = {
																"sdl-1.2", "sdl_image", "sdl_mixer", "sdl_net", "sdl_gfx", "curl", "zzip", "java_invoke"
															  };

	public static String DataDownloadUrl = "!game data|data.zip";

	public static int 	VideoDepthBpp = 16;
	public static boolean SwVideoMode = false;

	public static boolean NeedDepthBuffer = false;
	public static boolean NeedStencilBuffer = false;
	public static boolean NeedGles2 = false;
	public static boolean CompatibilityHacks = false;

	public static boolean HorizontalOrientation	= true;
	public static boolean InhibitSuspend 			= true;
	/**
	 * Each "^" in the literal is replaced by a newline once, when the class loads.
	 */
	public static String ReadmeText = 
		("^hepppp").replace("^", "\n");

	public static String CommandLine = "";

	public static boolean AppUsesMouse 				= false;
	public static boolean AppNeedsTwoButtonMouse		= false;
	public static boolean ForceRelativeMouseMode		= false;
	public static boolean ShowMouseCursor 				= false;

	public static boolean AppNeedsArrowKeys			= false;
	public static boolean AppNeedsTextInput			= false;

	public static boolean				AppUsesJoystick			= false;
	public static boolean				AppHandlesJoystickSensitivity = false;

	public static boolean AppUsesMultitouch 			= true;

	public static boolean NonBlockingSwapBuffers		= false;

	public static boolean	ResetSdlConfigForThisVersion = true;
	
	public static int AppTouchscreenKeyboardKeysAmount = 0;
	public static int AppTouchscreenKeyboardKeysAmountAutoFire = 0;

	public static int StartupMenuButtonTimeout = 0;

	/**
	 * Each entry is a new menu instance created at class load, one per listed Settings menu type.
	 */
	public static Settings.Menu HiddenMenuOptions[] = 
	{
		new Settings.OkButton(),
		new Settings.DummyMenu(),
		new Settings.MainMenu(),
		new Settings.MouseConfigMainMenu(),
		new Settings.KeyboardConfigMainMenu(),
		new Settings.DownloadConfig(),
		new Settings.OptionalDownloadConfig(),
		new Settings.AdditionalInputConfig(),
		new Settings.AccelerometerConfig(),
		new Settings.ScreenKeyboardSizeConfig(),
		new Settings.ScreenKeyboardDrawSizeConfig(),
		new Settings.ScreenKeyboardThemeConfig(),
		new Settings.ScreenKeyboardTransparencyConfig(),
		new Settings.AudioConfig(),
		new Settings.DisplaySizeConfig(),
		new Settings.LeftClickConfig(),
		new Settings.RightClickConfig(),
		new Settings.AdditionalMouseConfig(),
		new Settings.ArrowKeysConfig(),
		new Settings.JoystickMouseConfig(),
		new Settings.TouchPressureMeasurementTool(),
		new Settings.RemapHwKeysConfig(),
		new Settings.RemapScreenKbConfig(),
		new Settings.ScreenGesturesConfig(),
		new Settings.CalibrateTouchscreenMenu(),
		new Settings.CustomizeScreenKbLayout(),
		new Settings.VideoSettingsConfig()
	};

	/**
	 * Evaluated once at class load; with the defaults AppUsesMouse is false, so the first slot is
	 * a DummyMenu rather than a DisplaySizeConfig(true).
	 */
	public static Settings.Menu FirstStartMenuOptions[] =
	{
		(AppUsesMouse && !ForceRelativeMouseMode) ? new Settings.DisplaySizeConfig(true) : new Settings.DummyMenu(),
		new Settings.OptionalDownloadConfig(true)
	};
	
	public static boolean DownloadToSdcard = true; // false - download to the internal memory
	
	public static boolean PhoneHasTrackball 			= false;
	public static boolean PhoneHasArrowKeys 			= false;

	public static boolean UseAccelerometerAsArrowKeys	= false;
	public static boolean UseTouchscreenKeyboard 		= true;
	public static int TouchscreenKeyboardSize 			= 0;
	public static int TouchscreenKeyboardDrawSize 		= 1;
	public static int TouchscreenKeyboardTheme 		= 2;
	public static int TouchscreenKeyboardTransparency 	= 2;
	
	public static int AccelerometerSensitivity 		= 2;
	public static int AccelerometerCenterPos			= 2;
	public static int TrackballDampening 				= 0;

	public static int AudioBufferConfig 				= 0;

	/**
	 * Starts as null, so any reader must check for null before indexing it.
	 */
	public static boolean [] OptionalDataDownload		= null;

	// Mouse settings - default values
	public static int LeftClickMethod 					= AppNeedsTwoButtonMouse ? Mouse.LEFT_CLICK_WITH_TAP_OR_TIMEOUT : Mouse.LEFT_CLICK_NORMAL;
	public static int LeftClickKey 					= KeyEvent.KEYCODE_DPAD_CENTER;
	public static int LeftClickTimeout 				= 3;
	public static int RightClickTimeout 				= 4;
	/**
	 * Picked at class load from AppNeedsTwoButtonMouse, which is false by default, so this becomes
	 * RIGHT_CLICK_NONE (0) and LeftClickMethod above becomes LEFT_CLICK_NORMAL (0).
	 */
	public static int RightClickMethod 				= AppNeedsTwoButtonMouse ? Mouse.RIGHT_CLICK_WITH_MULTITOUCH : Mouse.RIGHT_CLICK_NONE;
	public static int RightClickKey 					= KeyEvent.KEYCODE_MENU;
	public static boolean MoveMouseWithJoystick 		= false;
	public static int MoveMouseWithJoystickSpeed 		= 0;
	public static int MoveMouseWithJoystickAccel 		= 0;
	public static boolean ClickMouseWithDpad 			= false;
	/**
	 * Copies ForceRelativeMouseMode's value at class load, which is false; it does not follow
	 * later changes to that flag.
	 */
	public static boolean RelativeMouseMovement 		= ForceRelativeMouseMode;
	public static int RelativeMouseMovementSpeed 		= 2;
	public static int RelativeMouseMovementAccel 		= 0;
	public static int ShowScreenUnderFinger 			= 0;
	public static boolean KeepAspectRatio 				= false;
	public static int ClickScreenPressure 				= 0;
	public static int ClickScreenTouchspotSize 		= 0;

	/**
	 * Holds 255 entries, all zero at first, so valid indexes are 0 to 254 and a keycode of 255 or
	 * more would be out of range.
	 */
	public static int [] RemapHwKeycode = new int[255];

	/**
	 * Holds six entries, all zero until they are assigned.
	 */
	public static int [] RemapScreenKbKeycode = new int[6];

	public static boolean [] ScreenKbControlsShown = new boolean[8];
	
	/**
	 * Holds 8 rows of 4 ints, all zero, so the row count matches the 8 entries of
	 * ScreenKbControlsShown.
	 */
	public static int [][] ScreenKbControlsLayout = new int [8][4];

	/**
	 * Parallel to MultitouchGesturesUsed: both hold 4 entries, and index i in one pairs with index
	 * i in the other.
	 */
	public static int [] RemapMultitouchGestureKeycode = new int [4];
	public static boolean [] MultitouchGesturesUsed = new boolean [4];
	public static int MultitouchGestureSensitivity = 1;

	/**
	 * Holds four ints, all zero until a calibration is stored.
	 */
	public static int [] TouchscreenCalibration = new int [4];
	
	// Data directory
	public static String DataDir = "";

	public static boolean SmoothVideo = false;
	
	public static boolean MultiThreadedVideo = false;

	public static boolean BrokenLibCMessageShown = false;
}
