/*
 * Maps drawable names to fixed int identifiers, one public static final int per name, and does
 * nothing beyond that. Callers read a field such as R$drawable.bg_btn_buy and pass the number on;
 * nothing here looks a value up, checks it or links it to another. The values rise strictly in
 * declaration order and no two are equal, but they have gaps, so code must treat each number as an
 * opaque key and never derive one from another. No state changes at run time, and no call order
 * matters.
 */
package com.lj.module_shop;

/**
 * Declared final, so it cannot be subclassed; together with the private constructor at the end, it
 * serves only as a holder for the constants below.
 */
public final class R$drawable {
  /**
   * Each field is a compile-time constant, so Java copies the literal into every class that reads
   * it. Editing a value here leaves already-compiled readers with the old number until they are
   * rebuilt. The same property lets these fields be used as case labels in a switch statement.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material = 2131230729;

  public static final int abc_btn_check_material = 2131230730;

  public static final int abc_btn_check_material_anim = 2131230731;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  public static final int abc_btn_colored_material = 2131230734;

  public static final int abc_btn_default_mtrl_shape = 2131230735;

  public static final int abc_btn_radio_material = 2131230736;

  public static final int abc_btn_radio_material_anim = 2131230737;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  /**
   * The digits in a name do not track its value: abc_btn_switch_to_on_mtrl_00001 is 2131230740 and
   * abc_btn_switch_to_on_mtrl_00012 is 2131230741. Code that picks a frame by parsing the name's
   * suffix would not land on the matching constant.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

  public static final int abc_cab_background_internal_bg = 2131230742;

  public static final int abc_cab_background_top_material = 2131230743;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

  public static final int abc_control_background_material = 2131230745;

  public static final int abc_dialog_material_background = 2131230746;

  public static final int abc_edit_text_material = 2131230747;

  public static final int abc_ic_ab_back_material = 2131230748;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

  public static final int abc_ic_clear_material = 2131230750;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

  public static final int abc_ic_go_search_api_material = 2131230752;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_overflow_material = 2131230755;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

  public static final int abc_ic_search_api_material = 2131230759;

  public static final int abc_ic_star_black_16dp = 2131230760;

  public static final int abc_ic_star_black_36dp = 2131230761;

  public static final int abc_ic_star_black_48dp = 2131230762;

  public static final int abc_ic_star_half_black_16dp = 2131230763;

  public static final int abc_ic_star_half_black_36dp = 2131230764;

  public static final int abc_ic_star_half_black_48dp = 2131230765;

  public static final int abc_ic_voice_search_api_material = 2131230766;

  public static final int abc_item_background_holo_dark = 2131230767;

  public static final int abc_item_background_holo_light = 2131230768;

  public static final int abc_list_divider_material = 2131230769;

  public static final int abc_list_divider_mtrl_alpha = 2131230770;

  public static final int abc_list_focused_holo = 2131230771;

  public static final int abc_list_longpressed_holo = 2131230772;

  public static final int abc_list_pressed_holo_dark = 2131230773;

  public static final int abc_list_pressed_holo_light = 2131230774;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

  public static final int abc_list_selector_background_transition_holo_light = 2131230776;

  public static final int abc_list_selector_disabled_holo_dark = 2131230777;

  public static final int abc_list_selector_disabled_holo_light = 2131230778;

  public static final int abc_list_selector_holo_dark = 2131230779;

  public static final int abc_list_selector_holo_light = 2131230780;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

  public static final int abc_popup_background_mtrl_mult = 2131230782;

  public static final int abc_ratingbar_indicator_material = 2131230783;

  public static final int abc_ratingbar_material = 2131230784;

  public static final int abc_ratingbar_small_material = 2131230785;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

  public static final int abc_seekbar_thumb_material = 2131230791;

  public static final int abc_seekbar_tick_mark_material = 2131230792;

  public static final int abc_seekbar_track_material = 2131230793;

  public static final int abc_spinner_mtrl_am_alpha = 2131230794;

  public static final int abc_spinner_textfield_background_material = 2131230795;

  public static final int abc_switch_thumb_material = 2131230796;

  public static final int abc_switch_track_mtrl_alpha = 2131230797;

  public static final int abc_tab_indicator_material = 2131230798;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

  public static final int abc_text_cursor_material = 2131230800;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230802;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230806;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230807;

  public static final int abc_textfield_default_mtrl_alpha = 2131230808;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;

  public static final int abc_textfield_search_material = 2131230811;

  /**
   * abc_vector_test is 2131230812, and the next field, avd_hide_password, is 2131230816. That is a
   * step of four, so stepping by one from a known field reaches values no field here declares.
   */
  public static final int abc_vector_test = 2131230812;

  public static final int avd_hide_password = 2131230816;

  public static final int avd_show_password = 2131230817;

  public static final int bg_base_dialog_shape = 2131230821;

  /**
   * The enabled and disabled buy backgrounds are separate constants, 2131230822 and 2131230823.
   * Code that switches between them must name the field it wants rather than add one to the other,
   * because neighbours elsewhere in the list are not one apart.
   */
  public static final int bg_btn_buy = 2131230822;

  public static final int bg_btn_buy_unenable = 2131230823;

  /**
   * bg_btn_buy_unenable is 2131230823 and bg_freeze is 2131230828. A loop counting up from one to
   * the other would pass four numbers, 2131230824 through 2131230827, that this class never names.
   */
  public static final int bg_freeze = 2131230828;

  public static final int bg_pay_num = 2131230834;

  public static final int bg_pay_plus = 2131230835;

  public static final int bg_pay_reduce = 2131230836;

  public static final int bg_toast = 2131230845;

  public static final int bg_white_corners = 2131230854;

  public static final int bg_white_corners5 = 2131230855;

  public static final int bga_adapter_divider_shape = 2131230856;

  public static final int bga_adapter_white_gray = 2131230857;

  public static final int bga_refresh_loding = 2131230858;

  public static final int black_background = 2131230859;

  public static final int brvah_sample_footer_loading = 2131230865;

  public static final int brvah_sample_footer_loading_progress = 2131230866;

  public static final int btn_checkbox_checked_mtrl = 2131230868;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230869;

  public static final int btn_checkbox_unchecked_mtrl = 2131230870;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230871;

  /**
   * btn_checkbox_unchecked_to_checked_mtrl_animation ends the checkbox run at 2131230871, and
   * btn_radio_off_mtrl starts the radio run at 2131230874. This leaves 2131230872 and 2131230873
   * undeclared between the two groups.
   */
  public static final int btn_radio_off_mtrl = 2131230874;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230875;

  public static final int btn_radio_on_mtrl = 2131230876;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230877;

  /**
   * default_label_bg follows btn_radio_on_to_off_mtrl_animation, jumping from 2131230877 to
   * 2131230891, a step of fourteen.
   */
  public static final int default_label_bg = 2131230891;

  public static final int design_bottom_navigation_item_background = 2131230893;

  public static final int design_fab_background = 2131230894;

  public static final int design_ic_visibility = 2131230895;

  public static final int design_ic_visibility_off = 2131230896;

  public static final int design_password_eye = 2131230897;

  public static final int design_snackbar_background = 2131230898;

  public static final int gray_radius = 2131230913;

  public static final int ic_arrow_drop_down_white_24dp = 2131230916;

  public static final int ic_check_white_18dp = 2131230917;

  public static final int ic_empty_dracula = 2131230918;

  public static final int ic_empty_zhihu = 2131230919;

  public static final int ic_gif = 2131230920;

  public static final int ic_launcher_background = 2131230922;

  public static final int ic_launcher_foreground = 2131230923;

  public static final int ic_mtrl_checked_circle = 2131230924;

  public static final int ic_mtrl_chip_checked_black = 2131230925;

  public static final int ic_mtrl_chip_checked_circle = 2131230926;

  public static final int ic_mtrl_chip_close_circle = 2131230927;

  public static final int ic_photo_camera_white_24dp = 2131230928;

  public static final int ic_play_circle_outline_white_48dp = 2131230929;

  public static final int ic_preview_radio_off = 2131230930;

  public static final int ic_preview_radio_on = 2131230931;

  /**
   * label_show_bg1 sits 54 above ic_preview_radio_on (2131230931 to 2131230985), the widest step
   * between neighbouring fields in this class. Any table indexed by the value minus the first
   * constant would need many unused slots here.
   */
  public static final int label_show_bg1 = 2131230985;

  public static final int label_show_text_color = 2131230986;

  public static final int material_ic_calendar_black_24dp = 2131230992;

  public static final int material_ic_clear_black_24dp = 2131230993;

  public static final int material_ic_edit_black_24dp = 2131230994;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230995;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230996;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131230997;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131230998;

  public static final int mtrl_dialog_background = 2131231003;

  public static final int mtrl_dropdown_arrow = 2131231004;

  public static final int mtrl_ic_arrow_drop_down = 2131231005;

  public static final int mtrl_ic_arrow_drop_up = 2131231006;

  public static final int mtrl_ic_cancel = 2131231007;

  public static final int mtrl_ic_error = 2131231008;

  public static final int mtrl_popupmenu_background = 2131231009;

  public static final int mtrl_popupmenu_background_dark = 2131231010;

  public static final int mtrl_tabs_default_indicator = 2131231011;

  /**
   * navigation_empty_icon is 2131231014 and no_banner is 2131231016, so 2131231015 is skipped even
   * between fields declared one after the other.
   */
  public static final int navigation_empty_icon = 2131231014;

  public static final int no_banner = 2131231016;

  public static final int notification_action_background = 2131231018;

  public static final int notification_bg = 2131231019;

  public static final int notification_bg_low = 2131231020;

  public static final int notification_bg_low_normal = 2131231021;

  public static final int notification_bg_low_pressed = 2131231022;

  public static final int notification_bg_normal = 2131231023;

  public static final int notification_bg_normal_pressed = 2131231024;

  public static final int notification_icon_background = 2131231025;

  public static final int notification_template_icon_bg = 2131231026;

  public static final int notification_template_icon_low_bg = 2131231027;

  public static final int notification_tile_bg = 2131231028;

  public static final int notify_panel_notification_icon_bg = 2131231029;

  /**
   * selector_pickerview_btn is 2131231050, which is 21 above notify_panel_notification_icon_bg at
   * 2131231029. Ordering by name and ordering by value agree in this list, but the distance
   * between values tells nothing about how many names lie between.
   */
  public static final int selector_pickerview_btn = 2131231050;

  public static final int test_custom_background = 2131231061;

  /**
   * The dark and light tooltip frames take adjacent values, 2131231063 and 2131231064. A caller
   * choosing by theme must reference the field for each case, since other dark and light pairs,
   * such as the list selectors, follow different spacing.
   */
  public static final int tooltip_frame_dark = 2131231063;

  public static final int tooltip_frame_light = 2131231064;

  /**
   * The last and highest value in the class is 2131231092, 28 above tooltip_frame_light. A bounds
   * check using 2131230727 and this value as limits would still accept many numbers inside that
   * span that no field here declares.
   */
  public static final int white_radius = 2131231092;

  /**
   * The empty private constructor stops outside code from creating an instance, and the class
   * never creates one itself. The fields are therefore reached only through the class name.
   */
  private R$drawable() {
  }
}
