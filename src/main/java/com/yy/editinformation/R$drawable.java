/*
 * Holds a fixed table of named int constants for drawables, with no methods and no instances. Most
 * constants are set inline, which makes them compile-time constants. Ten are blank finals given
 * their values in the static initializer, so they are read from this class at runtime. Taken in
 * declaration order, including the ones set in the static block, the values strictly increase, so
 * no two names share a value.
 */
package com.yy.editinformation;

/**
 * Being final with only a private constructor, the class cannot be subclassed or instantiated, so
 * every member is reached statically, as R$drawable.name. Each constant is an opaque key that
 * callers pass around; the class itself never reads or compares them.
 */
public final class R$drawable {
  /**
   * An inline value such as this one is a constant expression, so javac copies the number into
   * every class that reads it. Changing the value here has no effect on already-compiled callers
   * until they are recompiled too.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * Values count upward by one here, from 0x7f080007 to 0x7f080008, and continue that way through
   * the block. Keep that ascending order if entries are added, so that a duplicate value stays
   * easy to spot.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_star_black_16dp = 0x7f080028;

  public static final int abc_ic_star_black_36dp = 0x7f080029;

  public static final int abc_ic_star_black_48dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

  public static final int abc_ic_voice_search_api_material = 0x7f08002e;

  public static final int abc_item_background_holo_dark = 0x7f08002f;

  public static final int abc_item_background_holo_light = 0x7f080030;

  public static final int abc_list_divider_material = 0x7f080031;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

  public static final int abc_list_focused_holo = 0x7f080033;

  public static final int abc_list_longpressed_holo = 0x7f080034;

  public static final int abc_list_pressed_holo_dark = 0x7f080035;

  public static final int abc_list_pressed_holo_light = 0x7f080036;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

  public static final int abc_list_selector_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_holo_light = 0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

  public static final int abc_ratingbar_indicator_material = 0x7f08003f;

  public static final int abc_ratingbar_material = 0x7f080040;

  public static final int abc_ratingbar_small_material = 0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

  public static final int abc_seekbar_thumb_material = 0x7f080047;

  public static final int abc_seekbar_tick_mark_material = 0x7f080048;

  public static final int abc_seekbar_track_material = 0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_spinner_textfield_background_material = 0x7f08004b;

  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_material = 0x7f08005b;

  /**
   * The next inline value after this one is 0x7f080060, on avd_hide_password. That leaves
   * 0x7f08005d to 0x7f08005f free between them, and the static block takes 0x7f08005d for
   * add_photo.
   */
  public static final int abc_vector_test = 0x7f08005c;

  /**
   * This is a blank final: it is declared without a value and gets one exactly once, from the
   * static initializer. It is not a constant variable, so a read compiles to a field access that
   * runs class initialization first, and the name cannot serve as a switch case label.
   */
  public static final int add_photo;

  public static final int avd_hide_password = 0x7f080060;

  public static final int avd_show_password = 0x7f080061;

  /**
   * This is a blank final, assigned 0x7f080063 in the static block. That value sits between
   * avd_show_password at 0x7f080061 and bg_base_dialog_shape at 0x7f080065, so the overall order
   * stays ascending.
   */
  public static final int back_white;

  /**
   * Inline values can skip numbers. Here the sequence goes 0x7f080065, then 0x7f08006c, then
   * 0x7f08007d, so a gap is not a sign of a missing entry.
   */
  public static final int bg_base_dialog_shape = 0x7f080065;

  public static final int bg_freeze = 0x7f08006c;

  public static final int bg_toast = 0x7f08007d;

  public static final int bga_adapter_divider_shape = 0x7f080088;

  public static final int bga_adapter_white_gray = 0x7f080089;

  public static final int bga_refresh_loding = 0x7f08008a;

  public static final int black_background = 0x7f08008b;

  public static final int brvah_sample_footer_loading = 0x7f080091;

  public static final int brvah_sample_footer_loading_progress = 0x7f080092;

  public static final int btn_bg = 0x7f080093;

  public static final int btn_checkbox_checked_mtrl = 0x7f080094;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080095;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080096;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080097;

  public static final int btn_radio_off_mtrl = 0x7f08009a;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08009b;

  public static final int btn_radio_on_mtrl = 0x7f08009c;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08009d;

  public static final int cancel_btn_bg = 0x7f08009e;

  public static final int chat_btn_bg = 0x7f08009f;

  public static final int chat_icon = 0x7f0800a1;

  public static final int close = 0x7f0800aa;

  public static final int delete = 0x7f0800ac;

  public static final int design_bottom_navigation_item_background = 0x7f0800ad;

  public static final int design_fab_background = 0x7f0800ae;

  public static final int design_ic_visibility = 0x7f0800af;

  public static final int design_ic_visibility_off = 0x7f0800b0;

  public static final int design_password_eye = 0x7f0800b1;

  public static final int design_snackbar_background = 0x7f0800b2;

  public static final int edit_nick_input_bg = 0x7f0800b6;

  /**
   * This is a blank final. Its value, 0x7f0800bb, comes from the static block and falls just
   * before gg_round_white_bg at 0x7f0800bd.
   */
  public static final int gg_back;

  public static final int gg_round_white_bg = 0x7f0800bd;

  /**
   * This is a blank final, set to 0x7f0800be in the static block. It is the only value between
   * 0x7f0800bd and gray_radius at 0x7f0800c1.
   */
  public static final int gg_transparent_bg;

  public static final int gray_radius = 0x7f0800c1;

  public static final int height_item_select_bg = 0x7f0800c3;

  public static final int ic_arrow_drop_down_white_24dp = 0x7f0800c4;

  public static final int ic_check_white_18dp = 0x7f0800c5;

  public static final int ic_empty_dracula = 0x7f0800c6;

  public static final int ic_empty_zhihu = 0x7f0800c7;

  public static final int ic_gif = 0x7f0800c8;

  public static final int ic_launcher_background = 0x7f0800ca;

  public static final int ic_launcher_foreground = 0x7f0800cb;

  public static final int ic_mtrl_checked_circle = 0x7f0800cc;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800cd;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800ce;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800cf;

  public static final int ic_photo_camera_white_24dp = 0x7f0800d0;

  public static final int ic_play_circle_outline_white_48dp = 0x7f0800d1;

  public static final int ic_preview_radio_off = 0x7f0800d2;

  public static final int ic_preview_radio_on = 0x7f0800d3;

  public static final int indicator_selected = 0x7f0800d8;

  public static final int indicator_unselected = 0x7f0800d9;

  /**
   * The sequence jumps from indicator_unselected at 0x7f0800d9 to 0x7f080110 here. The ascending
   * order still holds across that gap.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f080110;

  public static final int material_ic_clear_black_24dp = 0x7f080111;

  public static final int material_ic_edit_black_24dp = 0x7f080112;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080113;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080114;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080115;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080116;

  public static final int mtrl_dialog_background = 0x7f08011b;

  public static final int mtrl_dropdown_arrow = 0x7f08011c;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08011d;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08011e;

  public static final int mtrl_ic_cancel = 0x7f08011f;

  public static final int mtrl_ic_error = 0x7f080120;

  public static final int mtrl_popupmenu_background = 0x7f080121;

  public static final int mtrl_popupmenu_background_dark = 0x7f080122;

  public static final int mtrl_tabs_default_indicator = 0x7f080123;

  public static final int navigation_empty_icon = 0x7f080126;

  public static final int next_black = 0x7f080127;

  public static final int no_banner = 0x7f080128;

  /**
   * This is a blank final, assigned 0x7f080129 in the static block. That fills the single slot
   * between no_banner at 0x7f080128 and notification_action_background at 0x7f08012a.
   */
  public static final int normal_config_item_bg;

  public static final int notification_action_background = 0x7f08012a;

  public static final int notification_bg = 0x7f08012b;

  public static final int notification_bg_low = 0x7f08012c;

  public static final int notification_bg_low_normal = 0x7f08012d;

  public static final int notification_bg_low_pressed = 0x7f08012e;

  public static final int notification_bg_normal = 0x7f08012f;

  public static final int notification_bg_normal_pressed = 0x7f080130;

  public static final int notification_icon_background = 0x7f080131;

  public static final int notification_template_icon_bg = 0x7f080132;

  public static final int notification_template_icon_low_bg = 0x7f080133;

  public static final int notification_tile_bg = 0x7f080134;

  public static final int notify_panel_notification_icon_bg = 0x7f080135;

  public static final int other_person_appearance_bg = 0x7f080136;

  public static final int other_person_character_bg = 0x7f080137;

  public static final int other_person_interest_bg = 0x7f080138;

  public static final int other_person_label_bg = 0x7f080139;

  public static final int other_person_nestedscrollview_bg = 0x7f08013a;

  public static final int other_person_sport_bg = 0x7f08013b;

  public static final int save_btn_bg = 0x7f080148;

  /**
   * This is a blank final, assigned 0x7f080149 in the static block. It falls between save_btn_bg
   * at 0x7f080148 and selector_pickerview_btn at 0x7f08014a.
   */
  public static final int select_config_item_bg;

  public static final int selector_pickerview_btn = 0x7f08014a;

  /**
   * This starts four consecutive blank finals, sex_boy, sex_boy_bg, sex_girl and sex_girl_bg. The
   * static block assigns them 0x7f08014e through 0x7f080151 in that order, ahead of
   * test_custom_background at 0x7f080155.
   */
  public static final int sex_boy;

  public static final int sex_boy_bg;

  public static final int sex_girl;

  public static final int sex_girl_bg;

  public static final int test_custom_background = 0x7f080155;

  public static final int tooltip_frame_dark = 0x7f080157;

  public static final int tooltip_frame_light = 0x7f080158;

  /**
   * This is the last and largest value, 0x7f080174. Any new entry placed after it should take a
   * larger number to keep the table in order.
   */
  public static final int white_radius = 0x7f080174;

  static {
    // The static initializer runs once, when the class is first initialized, and assigns each of
    // the ten blank finals exactly once. Java's definite-assignment rules make a blank final left
    // unassigned here, or assigned twice, a compile error.
    add_photo = 0x7f08005d;
    back_white = 0x7f080063;
    gg_back = 0x7f0800bb;
    gg_transparent_bg = 0x7f0800be;
    // Like the other nine assignments, this literal must not equal any inline value. The ascending
    // check confirms it: 0x7f080129 lies strictly between 0x7f080128 and 0x7f08012a.
    normal_config_item_bg = 0x7f080129;
    select_config_item_bg = 0x7f080149;
    sex_boy = 0x7f08014e;
    sex_boy_bg = 0x7f08014f;
    sex_girl = 0x7f080150;
    sex_girl_bg = 0x7f080151;
  }

  /**
   * The empty private constructor blocks the compiler's default public one, so no code outside
   * this class can create an instance.
   */
  private R$drawable() {
  }
}
