/*
 * Declares integer IDs for drawable resources, one public constant per drawable name, that other
 * code passes to resource-loading calls to pick an image, shape or selector. Every value shares
 * the high part 0x7f08 and differs only in its low 16 bits, and in this listing the values rise in
 * step with the names' character order. The class holds no state and cannot be instantiated, so it
 * is used only through its static fields.
 */
package com.belnorex.video_module;

/**
 * Final with a private constructor, so nothing can subclass or create it. Each field is a static
 * final int set from a constant expression, so Java copies the number into any class that reads it
 * at compile time. If a value here changes, classes compiled against the old value keep using that
 * old value until they are recompiled.
 */
public final class R$drawable {
  /**
   * The ID is built so the top byte is the package (0x7f) and the next byte is the resource type
   * (0x08), shared by every field here. Only the low 16 bits tell drawables apart, so comparing
   * whole ints is enough to check that two references name the same drawable.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The _000 and _015 suffixes sort as text, and the values follow that order: 0x7f08000c comes
   * just before 0x7f08000d. Adding a new name between them would mean moving every later value,
   * because this listing keeps one strictly rising sequence.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * Like the other constants, this number is usable only as an identifier. Code should not do
   * arithmetic on it, such as adding one to reach the next frame, because in other places the
   * sequence skips values (see the gap after abc_vector_test).
   */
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
   * This is the last abc_ entry at 0x7f08005c. The next field, avd_hide_password, is 0x7f080060,
   * which skips four values that no field here uses. Later gaps follow the same pattern, so the
   * low bits cannot serve as a count or array index for the drawables listed.
   */
  public static final int abc_vector_test = 0x7f08005c;

  public static final int avd_hide_password = 0x7f080060;

  public static final int avd_show_password = 0x7f080061;

  /**
   * bg_ names come before bga_ names because '_' sorts before 'a' in character order. The values
   * match that order too: bg_toast is 0x7f08007d and bga_adapter_divider_shape is 0x7f080088.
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

  /**
   * The checkbox and radio entries come in state pairs, each followed by an animation entry (for
   * example unchecked_to_checked). Code that swaps between the static and animated forms must pass
   * the matching constant from each pair.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080094;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080095;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080096;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080097;

  public static final int btn_radio_off_mtrl = 0x7f08009a;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08009b;

  public static final int btn_radio_on_mtrl = 0x7f08009c;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08009d;

  public static final int design_bottom_navigation_item_background = 0x7f0800ad;

  public static final int design_fab_background = 0x7f0800ae;

  public static final int design_ic_visibility = 0x7f0800af;

  public static final int design_ic_visibility_off = 0x7f0800b0;

  public static final int design_password_eye = 0x7f0800b1;

  public static final int design_snackbar_background = 0x7f0800b2;

  /**
   * gray_radius is 0x7f0800c1, while the entry before it, design_snackbar_background, is
   * 0x7f0800b2. The range between them is not used by any field in this class.
   */
  public static final int gray_radius = 0x7f0800c1;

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

  /**
   * The jz_ entries run without a gap from 0x7f0800da to 0x7f080107. These are the largest group
   * of player-control drawables here, such as the back, play, pause, seek and volume images and
   * their pressed variants.
   */
  public static final int jz_add_volume = 0x7f0800da;

  public static final int jz_back_normal = 0x7f0800db;

  public static final int jz_back_pressed = 0x7f0800dc;

  public static final int jz_back_tiny_normal = 0x7f0800dd;

  public static final int jz_back_tiny_pressed = 0x7f0800de;

  public static final int jz_backward_icon = 0x7f0800df;

  public static final int jz_battery_level_10 = 0x7f0800e0;

  /**
   * Names sort as text, not as numbers, so level_100 (0x7f0800e1) sits between level_10
   * (0x7f0800e0) and level_30 (0x7f0800e2). Code that picks a battery icon from a percentage must
   * map each range to a named field, not take an offset from level_10.
   */
  public static final int jz_battery_level_100 = 0x7f0800e1;

  public static final int jz_battery_level_30 = 0x7f0800e2;

  public static final int jz_battery_level_50 = 0x7f0800e3;

  public static final int jz_battery_level_70 = 0x7f0800e4;

  public static final int jz_battery_level_90 = 0x7f0800e5;

  public static final int jz_bottom_bg = 0x7f0800e6;

  public static final int jz_bottom_progress = 0x7f0800e7;

  public static final int jz_bottom_seek_poster = 0x7f0800e8;

  public static final int jz_bottom_seek_progress = 0x7f0800e9;

  public static final int jz_brightness_video = 0x7f0800ea;

  public static final int jz_clarity_popwindow_bg = 0x7f0800eb;

  /**
   * Selector entries and their normal/pressed images each get their own ID. To get state-dependent
   * behaviour, a view is given the selector constant, not one of the single-state images.
   */
  public static final int jz_click_back_selector = 0x7f0800ec;

  public static final int jz_click_back_tiny_selector = 0x7f0800ed;

  public static final int jz_click_pause_selector = 0x7f0800ee;

  public static final int jz_click_play_selector = 0x7f0800ef;

  public static final int jz_click_replay_selector = 0x7f0800f0;

  public static final int jz_click_share_selector = 0x7f0800f1;

  public static final int jz_close_volume = 0x7f0800f2;

  public static final int jz_dialog_progress = 0x7f0800f3;

  public static final int jz_dialog_progress_bg = 0x7f0800f4;

  public static final int jz_enlarge = 0x7f0800f5;

  public static final int jz_forward_icon = 0x7f0800f6;

  public static final int jz_loading = 0x7f0800f7;

  public static final int jz_loading_bg = 0x7f0800f8;

  public static final int jz_pause_normal = 0x7f0800f9;

  public static final int jz_pause_pressed = 0x7f0800fa;

  public static final int jz_play_normal = 0x7f0800fb;

  public static final int jz_play_pressed = 0x7f0800fc;

  public static final int jz_restart_normal = 0x7f0800fd;

  public static final int jz_restart_pressed = 0x7f0800fe;

  public static final int jz_retry = 0x7f0800ff;

  public static final int jz_seek_poster_normal = 0x7f080100;

  public static final int jz_seek_poster_pressed = 0x7f080101;

  public static final int jz_share_normal = 0x7f080102;

  public static final int jz_share_pressed = 0x7f080103;

  public static final int jz_shrink = 0x7f080104;

  public static final int jz_title_bg = 0x7f080105;

  public static final int jz_volume_icon = 0x7f080106;

  public static final int jz_volume_progress_bg = 0x7f080107;

  /**
   * This is the first material_ entry at 0x7f080110, following jz_volume_progress_bg at
   * 0x7f080107. The eight unused values between them are another gap in the sequence.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f080110;

  public static final int material_ic_clear_black_24dp = 0x7f080111;

  public static final int material_ic_edit_black_24dp = 0x7f080112;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080113;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080114;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080115;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080116;

  /**
   * The mtrl_ entries run from 0x7f08011b to 0x7f080123 with no holes, and each of them sorts
   * after material_ because 't' comes after 'a' at the second letter.
   */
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

  public static final int no_banner = 0x7f080128;

  /**
   * The notification_ drawables sit together from 0x7f08012a to 0x7f080134, with
   * notify_panel_notification_icon_bg right after at 0x7f080135. The name notify sorts after
   * notification because 'i' comes before 'y' at the fifth letter.
   */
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

  /**
   * After notify_panel_notification_icon_bg (0x7f080135) the values jump to 0x7f08014a. This is
   * the largest gap in the class, and code should not assume any ID lies between the two.
   */
  public static final int selector_pickerview_btn = 0x7f08014a;

  public static final int test_custom_background = 0x7f080155;

  public static final int tooltip_frame_dark = 0x7f080157;

  public static final int tooltip_frame_light = 0x7f080158;

  /**
   * video_bottom at 0x7f08016c and white_radius at 0x7f080174 are the last two entries. The class
   * ends with the greatest value, so any new name sorting after white_ would have to take a number
   * above 0x7f080174 to keep the order.
   */
  public static final int video_bottom = 0x7f08016c;

  public static final int white_radius = 0x7f080174;

  /**
   * Private and empty so no instance can be made. Fields are read as R$drawable.name, and because
   * they are compile-time constants they can also be used as case labels in a switch on a drawable
   * ID.
   */
  private R$drawable() {
  }
}
