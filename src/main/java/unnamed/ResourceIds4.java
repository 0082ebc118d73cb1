package unnamed;

/**
 * Fields are static but not final, so they are not compile-time constants: they cannot serve as
 * switch case labels, and any code can reassign them.
 */
final public class ResourceIds4 {
   /**
    * Values from here through abc_toolbar_collapse_description run consecutively, one apart.
    * Renumbering one means keeping the others distinct.
    */
   static public int abc_action_bar_home_description = 2131820561;
   static public int abc_action_bar_up_description = 2131820562;
   static public int abc_action_menu_overflow_description = 2131820563;
   static public int abc_action_mode_done = 2131820564;
   static public int abc_activity_chooser_view_see_all = 2131820565;
   static public int abc_activitychooserview_choose_application = 2131820566;
   static public int abc_capital_off = 2131820567;
   static public int abc_capital_on = 2131820568;
   static public int abc_menu_alt_shortcut_label = 2131820569;
   static public int abc_menu_ctrl_shortcut_label = 2131820570;
   static public int abc_menu_delete_shortcut_label = 2131820571;
   static public int abc_menu_enter_shortcut_label = 2131820572;
   static public int abc_menu_function_shortcut_label = 2131820573;
   static public int abc_menu_meta_shortcut_label = 2131820574;
   static public int abc_menu_shift_shortcut_label = 2131820575;
   static public int abc_menu_space_shortcut_label = 2131820576;
   static public int abc_menu_sym_shortcut_label = 2131820577;
   static public int abc_prepend_shortcut_label = 2131820578;
   static public int abc_search_hint = 2131820579;
   static public int abc_searchview_description_clear = 2131820580;
   static public int abc_searchview_description_query = 2131820581;
   static public int abc_searchview_description_search = 2131820582;
   static public int abc_searchview_description_submit = 2131820583;
   static public int abc_searchview_description_voice = 2131820584;
   static public int abc_shareactionprovider_share_with = 2131820585;
   static public int abc_shareactionprovider_share_with_application = 2131820586;
   static public int abc_toolbar_collapse_description = 2131820587;
   /**
    * This value lies outside the consecutive run above, so it is not derived from its neighbours.
    */
   static public int search_menu_title = 2131820851;
}
