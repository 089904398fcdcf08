/*
 * Declares the settings menus as empty subclasses of one abstract Menu, so a menu is told apart
 * only by its class. OptionalDownloadConfig and DisplaySizeConfig also carry a firstStart flag,
 * set only through their one-argument constructors.
 */
package com.elvoza.crustlite;

// Settings menus listed by Globals
class Settings
{
	/**
	 * Has no members: code holding a Menu must test its type, as GlobalsTest does with instanceof.
	 */
	static abstract class Menu
	{
	}

	static class OkButton extends Menu {}
	static class DummyMenu extends Menu {}
	static class MainMenu extends Menu {}
	static class MouseConfigMainMenu extends Menu {}
	static class KeyboardConfigMainMenu extends Menu {}
	static class DownloadConfig extends Menu {}
	static class AdditionalInputConfig extends Menu {}
	static class AccelerometerConfig extends Menu {}
	static class ScreenKeyboardSizeConfig extends Menu {}
	static class ScreenKeyboardDrawSizeConfig extends Menu {}
	static class ScreenKeyboardThemeConfig extends Menu {}
	static class ScreenKeyboardTransparencyConfig extends Menu {}
	static class AudioConfig extends Menu {}
	static class LeftClickConfig extends Menu {}
	static class RightClickConfig extends Menu {}
	static class AdditionalMouseConfig extends Menu {}
	static class ArrowKeysConfig extends Menu {}
	static class JoystickMouseConfig extends Menu {}
	static class TouchPressureMeasurementTool extends Menu {}
	static class RemapHwKeysConfig extends Menu {}
	static class RemapScreenKbConfig extends Menu {}
	static class ScreenGesturesConfig extends Menu {}
	static class CalibrateTouchscreenMenu extends Menu {}
	static class CustomizeScreenKbLayout extends Menu {}
	static class VideoSettingsConfig extends Menu {}

	static class OptionalDownloadConfig extends Menu
	{
		/**
		 * Stays false with the no-argument constructor; GlobalsTest expects it true for the second
		 * entry of FirstStartMenuOptions.
		 */
		boolean firstStart = false;
		OptionalDownloadConfig() {}
		OptionalDownloadConfig(boolean firstStart) { this.firstStart = firstStart; }
	}

	static class DisplaySizeConfig extends Menu
	{
		/**
		 * Defaults to false, as in OptionalDownloadConfig; the one-argument constructor is the
		 * only way to set it.
		 */
		boolean firstStart = false;
		DisplaySizeConfig() {}
		DisplaySizeConfig(boolean firstStart) { this.firstStart = firstStart; }
	}
}
