/*
 * Table of int identifiers with one public static field per name, in ascending numeric order that
 * follows the alphabetical order of the names. The fields are not final, so they are not
 * compile-time constants: readers load the current value at run time, and an assignment anywhere
 * changes it for every reader.
 */
package unnamed;

public final class ResourceIds3 {

	public static int accessibility_action_clickable_span = 2131230737;

	/**
	 * accessibility_custom_action_0 through _31 take 32 consecutive values, from 2131230738 to
	 * 2131230769. The values are assigned in the string order of the names, so _10 follows _1 and
	 * _2 follows _19.
	 */
	public static int accessibility_custom_action_0 = 2131230738;

	public static int accessibility_custom_action_1 = 2131230739;

	public static int accessibility_custom_action_10 = 2131230740;

	public static int accessibility_custom_action_11 = 2131230741;

	public static int accessibility_custom_action_12 = 2131230742;

	public static int accessibility_custom_action_13 = 2131230743;

	public static int accessibility_custom_action_14 = 2131230744;

	public static int accessibility_custom_action_15 = 2131230745;

	public static int accessibility_custom_action_16 = 2131230746;

	public static int accessibility_custom_action_17 = 2131230747;

	public static int accessibility_custom_action_18 = 2131230748;

	public static int accessibility_custom_action_19 = 2131230749;

	public static int accessibility_custom_action_2 = 2131230750;

	public static int accessibility_custom_action_20 = 2131230751;

	public static int accessibility_custom_action_21 = 2131230752;

	public static int accessibility_custom_action_22 = 2131230753;

	public static int accessibility_custom_action_23 = 2131230754;

	public static int accessibility_custom_action_24 = 2131230755;

	public static int accessibility_custom_action_25 = 2131230756;

	public static int accessibility_custom_action_26 = 2131230757;

	public static int accessibility_custom_action_27 = 2131230758;

	public static int accessibility_custom_action_28 = 2131230759;

	public static int accessibility_custom_action_29 = 2131230760;

	public static int accessibility_custom_action_3 = 2131230761;

	public static int accessibility_custom_action_30 = 2131230762;

	public static int accessibility_custom_action_31 = 2131230763;

	public static int accessibility_custom_action_4 = 2131230764;

	public static int accessibility_custom_action_5 = 2131230765;

	public static int accessibility_custom_action_6 = 2131230766;

	public static int accessibility_custom_action_7 = 2131230767;

	public static int accessibility_custom_action_8 = 2131230768;

	public static int accessibility_custom_action_9 = 2131230769;

	/**
	 * From here the values still rise with the names but have gaps; for example, action_container
	 * is 2131230783 and action_divider is 2131230785.
	 */
	public static int action_container = 2131230783;

	public static int action_divider = 2131230785;

	public static int action_image = 2131230787;

	public static int action_text = 2131230794;

	public static int actions = 2131230795;

	public static int async = 2131230817;

	public static int blocking = 2131230830;

	public static int chronometer = 2131230894;

	public static int dialog_button = 2131230946;

	public static int edit_text_id = 2131230974;

	public static int forever = 2131231008;

	public static int hide_ime_id = 2131231029;

	public static int icon = 2131231042;

	public static int icon_group = 2131231044;

	public static int info = 2131231058;

	public static int italic = 2131231064;

	/**
	 * line1 and line3 are adjacent values, 2131231079 and 2131231080.
	 */
	public static int line1 = 2131231079;

	public static int line3 = 2131231080;

	public static int normal = 2131231167;

	public static int notification_background = 2131231169;

	public static int notification_main_column = 2131231172;

	public static int notification_main_column_container = 2131231173;

	public static int right_icon = 2131231234;

	public static int right_side = 2131231235;

	/**
	 * tag_accessibility_actions through tag_window_insets_animation_callback are 13 consecutive
	 * values, 2131231325 to 2131231337, and text follows at 2131231338.
	 */
	public static int tag_accessibility_actions = 2131231325;

	public static int tag_accessibility_clickable_spans = 2131231326;

	public static int tag_accessibility_heading = 2131231327;

	public static int tag_accessibility_pane_title = 2131231328;

	public static int tag_on_apply_window_listener = 2131231329;

	public static int tag_on_receive_content_listener = 2131231330;

	public static int tag_on_receive_content_mime_types = 2131231331;

	public static int tag_screen_reader_focusable = 2131231332;

	public static int tag_state_description = 2131231333;

	public static int tag_transition_group = 2131231334;

	public static int tag_unhandled_key_event_manager = 2131231335;

	public static int tag_unhandled_key_listeners = 2131231336;

	public static int tag_window_insets_animation_callback = 2131231337;

	public static int text = 2131231338;

	/**
	 * text2 is 2131231340, two past text, so one value is skipped here.
	 */
	public static int text2 = 2131231340;

	/**
	 * time and title are adjacent, 2131231363 and 2131231364.
	 */
	public static int time = 2131231363;

	public static int title = 2131231364;

}
