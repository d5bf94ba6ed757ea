package com.belnotec.bggameSdk;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int badgeBackgroundColor = 0;
        public static int badgeBorderColor = 0;
        public static int badgeBorderWidth = 0;
        public static int badgeBottom = 0;
        public static int badgeLeft = 0;
        public static int badgeNum = 0;
        public static int badgeNumColor = 0;
        public static int badgeNumPre = 0;
        public static int badgeNumSize = 0;
        public static int badgeRedSize = 0;
        public static int coordinatorLayoutStyle = 0;
        public static int font = 0;
        public static int fontProviderAuthority = 0;
        public static int fontProviderCerts = 0;
        public static int fontProviderFetchStrategy = 0;
        public static int fontProviderFetchTimeout = 0;
        public static int fontProviderPackage = 0;
        public static int fontProviderQuery = 0;
        public static int fontStyle = 0;
        public static int fontWeight = 0;
        public static int iconHeight = 0;
        public static int iconSize = 0;
        public static int iconSrc = 0;
        public static int iconWidth = 0;
        public static int keylines = 0;
        public static int layout_anchor = 0;
        public static int layout_anchorGravity = 0;
        public static int layout_behavior = 0;
        public static int layout_dodgeInsetEdges = 0;
        public static int layout_insetEdge = 0;
        public static int layout_keyline = 0;
        public static int showNum = 0;
        public static int statusBarBackground = 0;
        public static int text = 0;
        public static int textColor = 0;
        public static int textSize = 0;
    }

    public static final class bool {
        private bool() {
        }

        public static int abc_action_bar_embed_tabs = 0;
    }

    public static final class color {
        private color() {
        }

        public static int background_light_dark = 0;
        public static int black = 0;
        public static int colorAccent = 0;
        public static int colorControlActivated = 0;
        public static int colorPrimaryDark = 0;
        public static int colorSplashBackground = 0;
        public static int colorToolbarText = 0;
        public static int colorTransparent = 0;
        public static int defaultDivisionLine = 0;
        public static int defaultHintText = 0;
        public static int defaultLinkText = 0;
        public static int defaultMainText = 0;
        public static int edit_text_color = 0;
        public static int edit_text_hint_color = 0;
        public static int notification_action_color_filter = 0;
        public static int notification_icon_bg_color = 0;
        public static int ripple_material_light = 0;
        public static int secondary_text_default_material_light = 0;
        public static int switch_blue = 0;
        public static int w1 = 0;
        public static int w2 = 0;
        public static int w3 = 0;
        public static int w4 = 0;
        public static int w5 = 0;
        public static int white = 0;
        public static int zw_black = 0;
        public static int zw_red = 0;
        public static int zw_white = 0;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int compat_button_inset_horizontal_material = 0;
        public static int compat_button_inset_vertical_material = 0;
        public static int compat_button_padding_horizontal_material = 0;
        public static int compat_button_padding_vertical_material = 0;
        public static int compat_control_corner_material = 0;
        public static int mohist_utility_large_pad_min_height = 0;
        public static int mohist_utility_large_pad_min_width = 0;
        public static int notification_action_icon_size = 0;
        public static int notification_action_text_size = 0;
        public static int notification_big_circle_margin = 0;
        public static int notification_content_margin_start = 0;
        public static int notification_large_icon_height = 0;
        public static int notification_large_icon_width = 0;
        public static int notification_main_column_padding_top = 0;
        public static int notification_media_narrow_margin = 0;
        public static int notification_right_icon_size = 0;
        public static int notification_right_side_padding_top = 0;
        public static int notification_small_icon_background_padding = 0;
        public static int notification_small_icon_size_as_large = 0;
        public static int notification_subtext_size = 0;
        public static int notification_top_pad = 0;
        public static int notification_top_pad_large_text = 0;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int blues_btn_style = 0;
        public static int bx_youbi_pay_btn_style = 0;
        public static int floatview_bindphone = 0;
        public static int floatview_closs = 0;
        public static int floatview_closs2 = 0;
        public static int floatview_closs3 = 0;
        public static int floatview_coupon = 0;
        public static int floatview_dialog_icon_gift = 0;
        public static int floatview_dialog_icon_gongzhonghao = 0;
        public static int floatview_game = 0;
        public static int floatview_gongzhonghao_ic = 0;
        public static int floatview_icon_logo_1 = 0;
        public static int floatview_icon_logo_2 = 0;
        public static int floatview_icon_logo_red_1 = 0;
        public static int floatview_icon_logo_red_2 = 0;
        public static int floatview_icon_red = 0;
        public static int floatview_icon_redbag = 0;
        public static int floatview_message = 0;
        public static int floatview_realname = 0;
        public static int floatview_service = 0;
        public static int floatview_wallet = 0;
        public static int floatview_wechat = 0;
        public static int floatview_welfare = 0;
        public static int floatvivew_close3 = 0;
        public static int floatvivew_enter = 0;
        public static int game_arrow_down = 0;
        public static int game_btn_back = 0;
        public static int game_float_logo = 0;
        public static int game_float_logo2 = 0;
        public static int game_float_logo2_red = 0;
        public static int game_float_logo_red = 0;
        public static int game_logo = 0;
        public static int game_unlock = 0;
        public static int grey_shape_corner = 0;
        public static int logo = 0;
        public static int logo_flash = 0;
        public static int logo_phone = 0;
        public static int logo_user = 0;
        public static int notification_action_background = 0;
        public static int notification_bg = 0;
        public static int notification_bg_low = 0;
        public static int notification_bg_low_normal = 0;
        public static int notification_bg_low_pressed = 0;
        public static int notification_bg_normal = 0;
        public static int notification_bg_normal_pressed = 0;
        public static int notification_icon_background = 0;
        public static int notification_template_icon_bg = 0;
        public static int notification_template_icon_low_bg = 0;
        public static int notification_tile_bg = 0;
        public static int notify_panel_notification_icon_bg = 0;
        public static int pay_charge_alipay = 0;
        public static int pay_charge_selece = 0;
        public static int pay_charge_wallet = 0;
        public static int pay_charge_weixin = 0;
        public static int pay_charge_youbi = 0;
        public static int shape_conor_title = 0;
        public static int shape_corner = 0;
        public static int shape_corner_20 = 0;
        public static int shape_corner_orange = 0;
        public static int shape_corner_pink = 0;
        public static int shape_half_bottom_corner = 0;
        public static int shape_half_corner = 0;
        public static int shape_half_corner_orange = 0;
        public static int shape_half_right_corner = 0;
        public static int shape_pay_confirm_title_bg = 0;
        public static int webview_bg = 0;
        public static int yj_floatview_dialog_icon_service = 0;
        public static int yj_floatview_dialog_icon_userinfo = 0;
        public static int yj_pay_selected = 0;
        public static int zw_arrows_right = 0;
        public static int zw_bg_change_pwd = 0;
        public static int zw_bg_fcm = 0;
        public static int zw_float_guidance = 0;
        public static int zw_float_view_account = 0;
        public static int zw_floatview_vip = 0;
        public static int zw_game_close_little = 0;
        public static int zw_logo = 0;
        public static int zw_logo_flash = 0;
        public static int zw_progress_bar_bg = 0;
        public static int zw_selector_color_btn = 0;
        public static int zw_selector_white_btn = 0;
        public static int zw_shape_bg = 0;
        public static int zw_toast_shape_corner_20 = 0;
        public static int zw_uc_level_list_float_button = 0;
        public static int zw_userinfo_bindphone = 0;
        public static int zw_userinfo_change_pwd = 0;
        public static int zw_userinfo_realname = 0;
    }

    public static final class id {
        private id() {
        }

        public static int action_container = 0;
        public static int action_divider = 0;
        public static int action_image = 0;
        public static int action_text = 0;
        public static int actions = 0;
        public static int async = 0;
        public static int blocking = 0;
        public static int bottom = 0;
        public static int btn_confirm = 0;
        public static int btn_download = 0;
        public static int btn_get_code = 0;
        public static int btn_pay = 0;
        public static int btn_pay_comfirm = 0;
        public static int cancel = 0;
        public static int chronometer = 0;
        public static int comfirm = 0;
        public static int count_down_remain_time = 0;
        public static int date_picker = 0;
        public static int dialog_checkbox = 0;
        public static int dialog_download_message = 0;
        public static int dialog_layout_forget_pass = 0;
        public static int dialog_layout_forget_pass_txt = 0;
        public static int dialog_layout_login_acount = 0;
        public static int dialog_layout_login_acount_editacount = 0;
        public static int dialog_layout_login_acount_logo = 0;
        public static int dialog_layout_login_acount_phone = 0;
        public static int dialog_layout_login_acount_psd = 0;
        public static int dialog_layout_login_acount_submit = 0;
        public static int dialog_layout_relative = 0;
        public static int dialog_pay_comfirm_tips = 0;
        public static int edit_idcard = 0;
        public static int edit_new_password = 0;
        public static int edit_new_password_confirm = 0;
        public static int edit_old_password = 0;
        public static int edit_trueName = 0;
        public static int end = 0;
        public static int et_code = 0;
        public static int et_phone = 0;
        public static int et_pwd = 0;
        public static int et_pwd_2 = 0;
        public static int et_qq = 0;
        public static int float_btn_exit = 0;
        public static int float_close = 0;
        public static int float_icon_account = 0;
        public static int float_icon_account_red = 0;
        public static int float_icon_gongzhonghao = 0;
        public static int float_icon_gongzhonghao_red = 0;
        public static int float_icon_kefu = 0;
        public static int float_icon_kefu3 = 0;
        public static int float_icon_kefu4 = 0;
        public static int float_icon_message = 0;
        public static int float_icon_message_red = 0;
        public static int float_icon_userinfo_red = 0;
        public static int float_icon_vip = 0;
        public static int float_icon_wallet = 0;
        public static int float_icon_wallet_red = 0;
        public static int float_tv_gzh = 0;
        public static int floatview_switchAcount = 0;
        public static int floatview_title_account = 0;
        public static int floatview_title_uid = 0;
        public static int forever = 0;
        public static int gongzhonghao_click_copy = 0;
        public static int icon = 0;
        public static int icon_group = 0;
        public static int imageView = 0;
        public static int info = 0;
        public static int install = 0;
        public static int italic = 0;
        public static int iv_close = 0;
        public static int iv_logo = 0;
        public static int iv_pay_icon = 0;
        public static int iv_pay_selecet = 0;
        public static int iv_qrcode = 0;
        public static int layout_account = 0;
        public static int layout_acount = 0;
        public static int layout_acount_txt = 0;
        public static int layout_passworld = 0;
        public static int layout_phone = 0;
        public static int layout_psd = 0;
        public static int layout_psd_text = 0;
        public static int layout_quicklogin = 0;
        public static int left = 0;
        public static int line1 = 0;
        public static int line3 = 0;
        public static int ll_gzh_name = 0;
        public static int ll_icon = 0;
        public static int ll_logo = 0;
        public static int ll_menu_1 = 0;
        public static int ll_menu_2 = 0;
        public static int ll_xieyi = 0;
        public static int ll_youbi = 0;
        public static int loadinglogin_username = 0;
        public static int login_textview_phone = 0;
        public static int login_textview_reg = 0;
        public static int login_textview_xieyi = 0;
        public static int lv_paylist = 0;
        public static int none = 0;
        public static int normal = 0;
        public static int notification_background = 0;
        public static int notification_main_column = 0;
        public static int notification_main_column_container = 0;
        public static int pay_charge_layout_youbi = 0;
        public static int pay_charge_price = 0;
        public static int pay_charge_productname = 0;
        public static int pay_submit = 0;
        public static int right = 0;
        public static int right_icon = 0;
        public static int right_side = 0;
        public static int rl_menu_account = 0;
        public static int rl_menu_gzh = 0;
        public static int rl_menu_message = 0;
        public static int rl_menu_service = 0;
        public static int rl_menu_vip_register = 0;
        public static int rl_menu_wallet = 0;
        public static int split_line = 0;
        public static int split_line1 = 0;
        public static int start = 0;
        public static int submit = 0;
        public static int submit_code = 0;
        public static int tag_transition_group = 0;
        public static int text = 0;
        public static int text2 = 0;
        public static int text_tip = 0;
        public static int time = 0;
        public static int title = 0;
        public static int toast_msg = 0;
        public static int top = 0;
        public static int tv_agree = 0;
        public static int tv_birthday = 0;
        public static int tv_buy_youbi = 0;
        public static int tv_disagree = 0;
        public static int tv_download_msg = 0;
        public static int tv_gzh_name = 0;
        public static int tv_message_no = 0;
        public static int tv_pay_balance = 0;
        public static int tv_pay_name = 0;
        public static int tv_realname_text = 0;
        public static int tv_recomend = 0;
        public static int tv_switch_account = 0;
        public static int tv_tips = 0;
        public static int tv_tips1 = 0;
        public static int tv_to_bindphone = 0;
        public static int tv_to_realname = 0;
        public static int tv_user_agreement = 0;
        public static int tv_user_privacy = 0;
        public static int tv_vip = 0;
        public static int tv_youbi_balance = 0;
        public static int tv_youbi_price = 0;
        public static int tv_youbi_tips = 0;
        public static int userinfo_bind_phone = 0;
        public static int userinfo_bind_phone_tips = 0;
        public static int userinfo_change_password = 0;
        public static int userinfo_id_verify = 0;
        public static int userinfo_id_verify_code = 0;
        public static int userinfo_id_verify_name = 0;
        public static int userinfo_id_verify_tips = 0;
        public static int userinfo_new_password = 0;
        public static int userinfo_new_password_comfirm = 0;
        public static int userinfo_old_password = 0;
        public static int wallet_tips = 0;
        public static int zw_btn_binding = 0;
        public static int zw_btn_enter_game = 0;
        public static int zw_btn_get_code = 0;
        public static int zw_cancel = 0;
        public static int zw_confirm = 0;
        public static int zw_et_phone_code = 0;
        public static int zw_et_phone_number = 0;
        public static int zw_exit_continue = 0;
        public static int zw_exit_copy_gzh = 0;
        public static int zw_exit_exit = 0;
        public static int zw_imgBtn_float_window = 0;
        public static int zw_iv_guidance = 0;
        public static int zw_iv_login_account_clear = 0;
        public static int zw_iv_login_more_account = 0;
        public static int zw_iv_login_pwd_clear = 0;
        public static int zw_lv_message = 0;
        public static int zw_message_date = 0;
        public static int zw_message_title = 0;
        public static int zw_rl_account = 0;
        public static int zw_rl_pwd = 0;
        public static int zw_tv_message_content = 0;
        public static int zw_tv_message_date = 0;
        public static int zw_tv_message_title = 0;
        public static int zw_web_view_protocol = 0;
    }

    public static final class integer {
        private integer() {
        }

        public static int status_bar_notification_info_maxnum = 0;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_simulate = 0;
        public static int dialog_float_bind_phone = 0;
        public static int dialog_float_change_password = 0;
        public static int dialog_float_change_password_by_phone = 0;
        public static int dialog_float_charge = 0;
        public static int dialog_float_gongzhonghao = 0;
        public static int dialog_float_home = 0;
        public static int dialog_float_idverify = 0;
        public static int dialog_float_message = 0;
        public static int dialog_float_message_content = 0;
        public static int dialog_float_userinfo = 0;
        public static int dialog_idverify_force = 0;
        public static int dialog_layout_login = 0;
        public static int dialog_layout_login_acount = 0;
        public static int dialog_layout_login_phone = 0;
        public static int dialog_layout_reg_acount = 0;
        public static int dialog_layout_screenshot = 0;
        public static int dialog_loadinglogin = 0;
        public static int dialog_pay_comfirm = 0;
        public static int dialog_youbi_pay_comfirm = 0;
        public static int dialog_youbi_pay_tips = 0;
        public static int notification_action = 0;
        public static int notification_action_tombstone = 0;
        public static int notification_template_custom_big = 0;
        public static int notification_template_icon_group = 0;
        public static int notification_template_part_chronometer = 0;
        public static int notification_template_part_time = 0;
        public static int updata_tips_dialog = 0;
        public static int zw_activity_protocol = 0;
        public static int zw_date_picker = 0;
        public static int zw_dialog_check_timeout_tips = 0;
        public static int zw_dialog_exit = 0;
        public static int zw_dialog_fcm_tips = 0;
        public static int zw_dialog_float_vip_register = 0;
        public static int zw_dialog_float_vip_register_rule = 0;
        public static int zw_dialog_layout_log_info = 0;
        public static int zw_dialog_layout_privacy_tips1 = 0;
        public static int zw_dialog_layout_request_device_info = 0;
        public static int zw_dialog_layout_request_storage = 0;
        public static int zw_dialog_switch_confirm = 0;
        public static int zw_dialog_update = 0;
        public static int zw_item_message = 0;
        public static int zw_item_pay = 0;
        public static int zw_layout_progress_dialog = 0;
        public static int zw_toast_layout = 0;
        public static int zw_uc_server_float_window = 0;
        public static int zw_windows_float_guidance = 0;
    }

    public static final class string {
        private string() {
        }

        public static int KEFU_URL = 0;
        public static int WALLET_URL = 0;
        public static int app_name = 0;
        public static int gzh = 0;
        public static int hours_ago = 0;
        public static int id_verify_tips = 0;
        public static int just_now = 0;
        public static int minutes_ago = 0;
        public static int status_bar_notification_info_overflow = 0;
    }

    public static final class style {
        private style() {
        }

        public static int TextAppearance_Compat_Notification = 0;
        public static int TextAppearance_Compat_Notification_Info = 0;
        public static int TextAppearance_Compat_Notification_Line2 = 0;
        public static int TextAppearance_Compat_Notification_Time = 0;
        public static int TextAppearance_Compat_Notification_Title = 0;
        public static int Widget_Compat_NotificationActionContainer = 0;
        public static int Widget_Compat_NotificationActionText = 0;
        public static int Widget_Support_CoordinatorLayout = 0;
        public static int dialogFullScreen = 0;
        public static int zw_dialogFullScreen = 0;
        public static int zw_simple_dialog = 0;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] BadgeView = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        public static int BadgeView_badgeBackgroundColor = 0;
        public static int BadgeView_badgeBorderColor = 1;
        public static int BadgeView_badgeBorderWidth = 2;
        public static int BadgeView_badgeBottom = 3;
        public static int BadgeView_badgeLeft = 4;
        public static int BadgeView_badgeNum = 5;
        public static int BadgeView_badgeNumColor = 6;
        public static int BadgeView_badgeNumPre = 7;
        public static int BadgeView_badgeNumSize = 8;
        public static int BadgeView_badgeRedSize = 9;
        public static int BadgeView_iconHeight = 10;
        public static int BadgeView_iconSize = 11;
        public static int BadgeView_iconSrc = 12;
        public static int BadgeView_iconWidth = 13;
        public static int BadgeView_showNum = 14;
        public static int BadgeView_text = 15;
        public static int BadgeView_textColor = 16;
        public static int BadgeView_textSize = 17;
        public static int[] CoordinatorLayout = {0, 0};
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int[] CoordinatorLayout_Layout = {16842931, 0, 0, 0, 0, 0, 0};
        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static int[] FontFamily = {0, 0, 0, 0, 0, 0};
        public static int[] FontFamilyFont = {16844082, 16844095, 16844083, 0, 0, 0};
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 1;
        public static int FontFamilyFont_android_fontWeight = 2;
        public static int FontFamilyFont_font = 3;
        public static int FontFamilyFont_fontStyle = 4;
        public static int FontFamilyFont_fontWeight = 5;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;

    }

    public static final class xml {
        private xml() {
        }

        public static int file_paths = 0;
        public static int provider_paths = 0;
    }
}
