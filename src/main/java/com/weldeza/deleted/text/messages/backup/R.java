package com.weldeza.deleted.text.messages.backup;

public final class R {
  private R() {}

  public static final class anim {
    public static final int anim_fade_in = 0x7f01000c;

    public static final int anim_fade_out = 0x7f01000d;

    public static final int anim_feedback_btn = 0x7f01000e;

    private anim() {}
  }

  public static final class color {
    public static final int black = 0x7f060028;

    public static final int colorAdBg = 0x7f06003a;

    public static final int colorMainBg1 = 0x7f06003b;

    public static final int color_4D000000 = 0x7f06003c;

    public static final int font0 = 0x7f06007c;

    public static final int font1 = 0x7f06007d;

    public static final int font333 = 0x7f06007e;

    public static final int font666 = 0x7f06007f;

    public static final int font999 = 0x7f060080;

    public static final int gnt_ad_green = 0x7f060083;

    public static final int gnt_black = 0x7f060084;

    public static final int gnt_blue = 0x7f060085;

    public static final int gnt_gray = 0x7f060086;

    public static final int gnt_green = 0x7f060087;

    public static final int gnt_outline = 0x7f060088;

    public static final int gnt_red = 0x7f060089;

    public static final int gnt_test_background_color = 0x7f06008a;

    public static final int gnt_test_background_color_2 = 0x7f06008b;

    public static final int gnt_white = 0x7f06008c;

    public static final int line = 0x7f06008f;

    public static final int mainBg1 = 0x7f0601cb;

    public static final int mainBg2 = 0x7f0601cc;

    public static final int mainBg3 = 0x7f0601cd;

    public static final int mainBg4 = 0x7f0601ce;

    public static final int native_loading = 0x7f060266;

    public static final int native_loading_bg = 0x7f060267;

    public static final int page = 0x7f06026b;

    public static final int purple_200 = 0x7f060274;

    public static final int purple_500 = 0x7f060275;

    public static final int purple_700 = 0x7f060276;

    public static final int teal_200 = 0x7f060284;

    public static final int teal_700 = 0x7f060285;

    public static final int tm = 0x7f060289;

    public static final int white = 0x7f06028c;

    public static final int white_0 = 0x7f06028d;

    public static final int white_10 = 0x7f06028e;

    public static final int white_100 = 0x7f06028f;

    public static final int white_20 = 0x7f060290;

    public static final int white_30 = 0x7f060291;

    public static final int white_40 = 0x7f060292;

    public static final int white_50 = 0x7f060293;

    public static final int white_60 = 0x7f060294;

    public static final int white_70 = 0x7f060295;

    public static final int white_80 = 0x7f060296;

    public static final int white_90 = 0x7f060297;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 0x7f070052;

    public static final int activity_vertical_margin = 0x7f070053;

    public static final int default_margin = 0x7f070064;

    public static final int gnt_ad_indicator_bar_height = 0x7f0700bd;

    public static final int gnt_ad_indicator_bottom_margin = 0x7f0700be;

    public static final int gnt_ad_indicator_height = 0x7f0700bf;

    public static final int gnt_ad_indicator_text_size = 0x7f0700c0;

    public static final int gnt_ad_indicator_top_margin = 0x7f0700c1;

    public static final int gnt_ad_indicator_width = 0x7f0700c2;

    public static final int gnt_default_margin = 0x7f0700c3;

    public static final int gnt_media_view_weight = 0x7f0700c4;

    public static final int gnt_medium_cta_button_height = 0x7f0700c5;

    public static final int gnt_medium_template_bottom_weight = 0x7f0700c6;

    public static final int gnt_medium_template_top_weight = 0x7f0700c7;

    public static final int gnt_no_margin = 0x7f0700c8;

    public static final int gnt_no_size = 0x7f0700c9;

    public static final int gnt_small_cta_button_height = 0x7f0700ca;

    public static final int gnt_small_margin = 0x7f0700cb;

    public static final int gnt_text_row_weight = 0x7f0700cc;

    public static final int gnt_text_size_large = 0x7f0700cd;

    public static final int gnt_text_size_small = 0x7f0700ce;

    public static final int item_height = 0x7f0700d6;

    public static final int tab_pd = 0x7f07026e;

    public static final int text_size_11 = 0x7f07027c;

    public static final int text_size_12 = 0x7f07027d;

    public static final int text_size_13 = 0x7f07027e;

    public static final int text_size_14 = 0x7f07027f;

    public static final int text_size_15 = 0x7f070280;

    public static final int text_size_16 = 0x7f070281;

    public static final int text_size_17 = 0x7f070282;

    public static final int text_size_18 = 0x7f070283;

    public static final int text_size_19 = 0x7f070284;

    public static final int text_size_20 = 0x7f070285;

    public static final int text_size_21 = 0x7f070286;

    public static final int text_size_22 = 0x7f070287;

    public static final int text_size_23 = 0x7f070288;

    public static final int text_size_24 = 0x7f070289;

    public static final int text_size_25 = 0x7f07028a;

    public static final int text_size_26 = 0x7f07028b;

    public static final int text_size_30 = 0x7f07028c;

    public static final int text_size_32 = 0x7f07028d;

    public static final int text_size_34 = 0x7f07028e;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_a6000000_radius12 = 0x7f080059;

    public static final int bg_app_select_list = 0x7f08005a;

    public static final int bg_circular_pg_shape = 0x7f08005b;

    public static final int bg_dialog_comment_guide = 0x7f08005c;

    public static final int bg_dialog_fragment_base = 0x7f08005d;

    public static final int bg_feedback_content = 0x7f08005e;

    public static final int bg_item_lang = 0x7f08005f;

    public static final int bg_last_time = 0x7f080060;

    public static final int bg_line_fffffff = 0x7f080061;

    public static final int bg_line_max_fffffff = 0x7f080062;

    public static final int bg_line_permissions_tips = 0x7f080063;

    public static final int bg_line_permissions_tips2 = 0x7f080064;

    public static final int bg_line_share = 0x7f080065;

    public static final int bg_loading = 0x7f080066;

    public static final int bg_msg = 0x7f080067;

    public static final int bg_notice_round = 0x7f080068;

    public static final int bg_password_edit = 0x7f080069;

    public static final int bg_round = 0x7f08006a;

    public static final int bg_search_app = 0x7f08006b;

    public static final int bg_search_app2 = 0x7f08006c;

    public static final int bg_sub_circle_shape = 0x7f08006d;

    public static final int bg_tip_remind = 0x7f08006e;

    public static final int bg_tip_remind2 = 0x7f08006f;

    public static final int bg_top_ffffff = 0x7f080070;

    public static final int bg_tzqx = 0x7f080071;

    public static final int btn_keyword_bg = 0x7f080076;

    public static final int btn_main1_bg = 0x7f080077;

    public static final int btn_main2_bg = 0x7f080078;

    public static final int btn_main3_bg = 0x7f080079;

    public static final int btn_main4_bg = 0x7f08007a;

    public static final int btn_main5_bg = 0x7f08007b;

    public static final int btn_main_bg = 0x7f08007c;

    public static final int gnt_outline_shape = 0x7f0800e8;

    public static final int gnt_rounded_corners_shape = 0x7f0800e9;

    public static final int ic_arrow_back_24dp = 0x7f0800ec;

    public static final int ic_dashboard_black_24dp = 0x7f0800ee;

    public static final int ic_home_black_24dp = 0x7f0800ef;

    public static final int ic_launcher_background = 0x7f0800f1;

    public static final int ic_notifications_black_24dp = 0x7f0800f9;

    public static final int icon = 0x7f0800fa;

    public static final int icon_ad_bs = 0x7f0800fb;

    public static final int icon_add_key = 0x7f0800fc;

    public static final int icon_admob_ad = 0x7f0800fd;

    public static final int icon_app_details = 0x7f0800fe;

    public static final int icon_app_locked = 0x7f0800ff;

    public static final int icon_app_new_logo = 0x7f080100;

    public static final int icon_black_search = 0x7f080101;

    public static final int icon_dcyh = 0x7f080102;

    public static final int icon_delete_all = 0x7f080103;

    public static final int icon_delete_item = 0x7f080104;

    public static final int icon_download = 0x7f080105;

    public static final int icon_edit_pwd = 0x7f080106;

    public static final int icon_empty_app_layout = 0x7f080107;

    public static final int icon_empty_gjc_layout = 0x7f080108;

    public static final int icon_err_tips = 0x7f080109;

    public static final int icon_gjz = 0x7f08010a;

    public static final int icon_go_to = 0x7f08010b;

    public static final int icon_help = 0x7f08010c;

    public static final int icon_help_off = 0x7f08010d;

    public static final int icon_help_on = 0x7f08010e;

    public static final int icon_home_all_app = 0x7f08010f;

    public static final int icon_home_all_msg = 0x7f080110;

    public static final int icon_home_lock_screen = 0x7f080111;

    public static final int icon_home_search = 0x7f080112;

    public static final int icon_home_setting = 0x7f080113;

    public static final int icon_home_usage_report = 0x7f080114;

    public static final int icon_home_usage_reports = 0x7f080115;

    public static final int icon_home_vip = 0x7f080116;

    public static final int icon_home_wa_recovery = 0x7f080117;

    public static final int icon_home_wa_status_download = 0x7f080118;

    public static final int icon_item_more = 0x7f080119;

    public static final int icon_keyword_alert = 0x7f08011a;

    public static final int icon_keyword_null = 0x7f08011b;

    public static final int icon_lang_china = 0x7f08011c;

    public static final int icon_lang_flb_gq = 0x7f08011d;

    public static final int icon_lang_france = 0x7f08011e;

    public static final int icon_lang_germany = 0x7f08011f;

    public static final int icon_lang_indonesia = 0x7f080120;

    public static final int icon_lang_japan = 0x7f080121;

    public static final int icon_lang_kazakhstan = 0x7f080122;

    public static final int icon_lang_ms_gq = 0x7f080123;

    public static final int icon_lang_poland = 0x7f080124;

    public static final int icon_lang_portugal = 0x7f080125;

    public static final int icon_lang_russia = 0x7f080126;

    public static final int icon_lang_south_korea = 0x7f080127;

    public static final int icon_lang_spain = 0x7f080128;

    public static final int icon_lang_thailand = 0x7f080129;

    public static final int icon_lang_turkey = 0x7f08012a;

    public static final int icon_lang_ukraine = 0x7f08012b;

    public static final int icon_lang_vietnam = 0x7f08012c;

    public static final int icon_lang_yd_gq = 0x7f08012d;

    public static final int icon_lib_rate_emoji_star_0 = 0x7f08012e;

    public static final int icon_lib_rate_emoji_star_1 = 0x7f08012f;

    public static final int icon_lib_rate_emoji_star_2 = 0x7f080130;

    public static final int icon_lib_rate_emoji_star_3 = 0x7f080131;

    public static final int icon_lib_rate_emoji_star_4 = 0x7f080132;

    public static final int icon_lib_rate_emoji_star_5 = 0x7f080133;

    public static final int icon_lib_rate_five_star_arrow = 0x7f080134;

    public static final int icon_lib_rate_shining_right = 0x7f080135;

    public static final int icon_max_logo = 0x7f080136;

    public static final int icon_menu_close = 0x7f080137;

    public static final int icon_msg_app_logo = 0x7f080138;

    public static final int icon_msg_app_rounded_logo = 0x7f080139;

    public static final int icon_msg_backup = 0x7f08013a;

    public static final int icon_msg_head = 0x7f08013b;

    public static final int icon_msg_person_head = 0x7f08013c;

    public static final int icon_null_dada = 0x7f08013d;

    public static final int icon_nv_feedback = 0x7f08013e;

    public static final int icon_nv_privacy = 0x7f08013f;

    public static final int icon_nv_restart = 0x7f080140;

    public static final int icon_nv_share = 0x7f080141;

    public static final int icon_nv_vip_kf = 0x7f080142;

    public static final int icon_on_messages = 0x7f080143;

    public static final int icon_page1 = 0x7f080144;

    public static final int icon_page2 = 0x7f080145;

    public static final int icon_page3 = 0x7f080146;

    public static final int icon_page4 = 0x7f080147;

    public static final int icon_password_sp = 0x7f080148;

    public static final int icon_permission_ins = 0x7f080149;

    public static final int icon_pin_top = 0x7f08014a;

    public static final int icon_play_list_add = 0x7f08014b;

    public static final int icon_play_video = 0x7f08014c;

    public static final int icon_rb_skin_desc = 0x7f08014d;

    public static final int icon_right_arrow = 0x7f08014e;

    public static final int icon_score_a = 0x7f08014f;

    public static final int icon_score_b = 0x7f080150;

    public static final int icon_score_c = 0x7f080151;

    public static final int icon_score_s = 0x7f080152;

    public static final int icon_share = 0x7f080153;

    public static final int icon_share2 = 0x7f080154;

    public static final int icon_share_bs = 0x7f080155;

    public static final int icon_sub_fun_no = 0x7f080156;

    public static final int icon_sub_fun_yes = 0x7f080157;

    public static final int icon_sub_medal = 0x7f080158;

    public static final int icon_sub_msg_recovery = 0x7f080159;

    public static final int icon_sub_no_ads = 0x7f08015a;

    public static final int icon_sub_view_more_messages = 0x7f08015b;

    public static final int icon_sub_vip_feedback = 0x7f08015c;

    public static final int icon_sub_vip_support_agent = 0x7f08015d;

    public static final int icon_switch_ringtone = 0x7f08015e;

    public static final int icon_tab_image = 0x7f08015f;

    public static final int icon_tab_msg = 0x7f080160;

    public static final int icon_tab_saved = 0x7f080161;

    public static final int icon_tab_video = 0x7f080162;

    public static final int icon_tzgl = 0x7f080163;

    public static final int icon_usage_head_top = 0x7f080164;

    public static final int icon_usage_report = 0x7f080165;

    public static final int icon_video_null = 0x7f080166;

    public static final int icon_video_null_bs = 0x7f080167;

    public static final int icon_wx_bq = 0x7f080168;

    public static final int icon_xkt = 0x7f080169;

    public static final int icon_yyhome = 0x7f08016a;

    public static final int lan_phone_icon = 0x7f08016b;

    public static final int mini_logo = 0x7f08017e;

    public static final int pl_star = 0x7f080196;

    public static final int pl_star2 = 0x7f080197;

    public static final int progress_drawable = 0x7f080198;

    public static final int tab_indicator = 0x7f080199;

    public static final int tab_whats_indicator = 0x7f08019a;

    public static final int test_test = 0x7f08019d;

    private drawable() {}
  }

  public static final class id {
    public static final int LinearLayout = 0x7f0a000a;

    public static final int adLoadingLayout = 0x7f0a004e;

    public static final int ad_notification_view = 0x7f0a004f;

    public static final int appIcon = 0x7f0a005d;

    public static final int appName = 0x7f0a005e;

    public static final int btn0 = 0x7f0a0078;

    public static final int btn1 = 0x7f0a0079;

    public static final int btn2 = 0x7f0a007a;

    public static final int btn3 = 0x7f0a007b;

    public static final int btn4 = 0x7f0a007c;

    public static final int btn5 = 0x7f0a007d;

    public static final int btn6 = 0x7f0a007e;

    public static final int btn7 = 0x7f0a007f;

    public static final int btn8 = 0x7f0a0080;

    public static final int btn9 = 0x7f0a0081;

    public static final int btnCancel = 0x7f0a0082;

    public static final int cbChoice = 0x7f0a008a;

    public static final int common_bar_layout = 0x7f0a00a3;

    public static final int cvFlashReminder = 0x7f0a00b3;

    public static final int drawer_layout = 0x7f0a00d4;

    public static final int editConfirmPassword = 0x7f0a00da;

    public static final int editEnterPassword = 0x7f0a00db;

    public static final int editFbContent = 0x7f0a00dc;

    public static final int editKeyword = 0x7f0a00dd;

    public static final int editSearch = 0x7f0a00de;

    public static final int editSearchContent = 0x7f0a00df;

    public static final int floatAddApps = 0x7f0a0127;

    public static final int inHomeToolbar = 0x7f0a0145;

    public static final int inToolbar = 0x7f0a0146;

    public static final int inUiToolbar = 0x7f0a0147;

    public static final int inUsage1 = 0x7f0a0148;

    public static final int inUsage2 = 0x7f0a0149;

    public static final int inUsage3 = 0x7f0a014a;

    public static final int itemAddKeyword = 0x7f0a0151;

    public static final int itemDelete = 0x7f0a0152;

    public static final int ivAppHome = 0x7f0a0154;

    public static final int ivAppIcon = 0x7f0a0155;

    public static final int ivAppLogo = 0x7f0a0156;

    public static final int ivBack = 0x7f0a0157;

    public static final int ivBatWarningDots = 0x7f0a0158;

    public static final int ivClose = 0x7f0a0159;

    public static final int ivDelete = 0x7f0a015a;

    public static final int ivDownload = 0x7f0a015b;

    public static final int ivHelp = 0x7f0a015c;

    public static final int ivHelp1 = 0x7f0a015d;

    public static final int ivHelp2 = 0x7f0a015e;

    public static final int ivHelp3 = 0x7f0a015f;

    public static final int ivHelp4 = 0x7f0a0160;

    public static final int ivHelp5 = 0x7f0a0161;

    public static final int ivHelp6 = 0x7f0a0162;

    public static final int ivHelp7 = 0x7f0a0163;

    public static final int ivHelp8 = 0x7f0a0164;

    public static final int ivHelp9 = 0x7f0a0165;

    public static final int ivImage = 0x7f0a0166;

    public static final int ivLogo = 0x7f0a0167;

    public static final int ivLongContent = 0x7f0a0168;

    public static final int ivMore = 0x7f0a0169;

    public static final int ivNavigation = 0x7f0a016a;

    public static final int ivNoticeSetting = 0x7f0a016b;

    public static final int ivNoticeSubTitle = 0x7f0a016c;

    public static final int ivNoticeTitle = 0x7f0a016d;

    public static final int ivPinTop = 0x7f0a016e;

    public static final int ivPlay = 0x7f0a016f;

    public static final int ivRating = 0x7f0a0170;

    public static final int ivSearch = 0x7f0a0171;

    public static final int ivShare = 0x7f0a0172;

    public static final int ivStar1 = 0x7f0a0173;

    public static final int ivStar2 = 0x7f0a0174;

    public static final int ivStar3 = 0x7f0a0175;

    public static final int ivStar4 = 0x7f0a0176;

    public static final int ivStar5 = 0x7f0a0177;

    public static final int ivTest11223 = 0x7f0a0178;

    public static final int ivTopImage = 0x7f0a0179;

    public static final int ivVIP = 0x7f0a017a;

    public static final int ivVideo = 0x7f0a017b;

    public static final int ivVideoNull = 0x7f0a017c;

    public static final int ivYes1 = 0x7f0a017d;

    public static final int ivYes2 = 0x7f0a017e;

    public static final int ivYes3 = 0x7f0a017f;

    public static final int ivYes99 = 0x7f0a0180;

    public static final int iv_close = 0x7f0a0181;

    public static final int lineAddKeyword = 0x7f0a018d;

    public static final int lineAllKeyword = 0x7f0a018e;

    public static final int lineAppItem = 0x7f0a018f;

    public static final int lineAppLocked = 0x7f0a0190;

    public static final int lineBatteryOptimizations = 0x7f0a0191;

    public static final int lineCard1 = 0x7f0a0192;

    public static final int lineChangePwd = 0x7f0a0193;

    public static final int lineComments = 0x7f0a0194;

    public static final int lineCustomerSupport = 0x7f0a0195;

    public static final int lineFeedback = 0x7f0a0196;

    public static final int lineHelp1 = 0x7f0a0197;

    public static final int lineHelp2 = 0x7f0a0198;

    public static final int lineHelp3 = 0x7f0a0199;

    public static final int lineHelp4 = 0x7f0a019a;

    public static final int lineHelp5 = 0x7f0a019b;

    public static final int lineHelp6 = 0x7f0a019c;

    public static final int lineHelp7 = 0x7f0a019d;

    public static final int lineHelp8 = 0x7f0a019e;

    public static final int lineHelp9 = 0x7f0a019f;

    public static final int lineHelpDesc11 = 0x7f0a01a0;

    public static final int lineHelpDesc21 = 0x7f0a01a1;

    public static final int lineHelpDesc22 = 0x7f0a01a2;

    public static final int lineHelpDesc31 = 0x7f0a01a3;

    public static final int lineHelpDesc32 = 0x7f0a01a4;

    public static final int lineHelpDesc41 = 0x7f0a01a5;

    public static final int lineHelpDesc51 = 0x7f0a01a6;

    public static final int lineHelpDesc52 = 0x7f0a01a7;

    public static final int lineHelpDesc53 = 0x7f0a01a8;

    public static final int lineHelpDesc54 = 0x7f0a01a9;

    public static final int lineHelpDesc55 = 0x7f0a01aa;

    public static final int lineHelpDesc61 = 0x7f0a01ab;

    public static final int lineHelpDesc71 = 0x7f0a01ac;

    public static final int lineHelpDesc81 = 0x7f0a01ad;

    public static final int lineHelpDesc91 = 0x7f0a01ae;

    public static final int lineHomeUsage = 0x7f0a01af;

    public static final int lineKeywordAlert = 0x7f0a01b0;

    public static final int lineLogo = 0x7f0a01b1;

    public static final int lineMediaTips = 0x7f0a01b2;

    public static final int lineMsgBackup = 0x7f0a01b3;

    public static final int lineNoticeTitle = 0x7f0a01b4;

    public static final int lineOrTryVersion = 0x7f0a01b5;

    public static final int linePrivacyPolicy = 0x7f0a01b6;

    public static final int lineRemoveAds = 0x7f0a01b7;

    public static final int lineRestartService = 0x7f0a01b8;

    public static final int lineShare = 0x7f0a01b9;

    public static final int lineShareApp = 0x7f0a01ba;

    public static final int lineShareImage = 0x7f0a01bb;

    public static final int lineShareLogo = 0x7f0a01bc;

    public static final int lineSubBottom = 0x7f0a01bd;

    public static final int lineUsageReport = 0x7f0a01be;

    public static final int lineView = 0x7f0a01bf;

    public static final int lineWhetherSatisfied = 0x7f0a01c0;

    public static final int loadingBtn = 0x7f0a01c9;

    public static final int loadingContent1 = 0x7f0a01ca;

    public static final int loadingContent2 = 0x7f0a01cb;

    public static final int loadingIcon = 0x7f0a01cc;

    public static final int main_view_pager = 0x7f0a01d2;

    public static final int mobile_navigation = 0x7f0a01ef;

    public static final int nav_view = 0x7f0a0211;

    public static final int navigation_dashboard = 0x7f0a0218;

    public static final int navigation_home = 0x7f0a021a;

    public static final int navigation_notifications = 0x7f0a021b;

    public static final int nestedUsage = 0x7f0a021c;

    public static final int passwordIndicatorView = 0x7f0a0236;

    public static final int pbLoading = 0x7f0a023a;

    public static final int photoView = 0x7f0a023d;

    public static final int playerView = 0x7f0a0241;

    public static final int previewImage = 0x7f0a0246;

    public static final int progressBar1 = 0x7f0a0247;

    public static final int progress_bar = 0x7f0a0248;

    public static final int radioGroupLanguage = 0x7f0a024c;

    public static final int rbChineseFT = 0x7f0a024e;

    public static final int rbChineseJT = 0x7f0a024f;

    public static final int rbEnglish = 0x7f0a0250;

    public static final int rbFilipino = 0x7f0a0251;

    public static final int rbFrance = 0x7f0a0252;

    public static final int rbGerman = 0x7f0a0253;

    public static final int rbHindi = 0x7f0a0254;

    public static final int rbIndonesia = 0x7f0a0255;

    public static final int rbJapanese = 0x7f0a0256;

    public static final int rbKazakh = 0x7f0a0257;

    public static final int rbKorean = 0x7f0a0258;

    public static final int rbMalay = 0x7f0a0259;

    public static final int rbPolish = 0x7f0a025a;

    public static final int rbPortugal = 0x7f0a025b;

    public static final int rbRussian = 0x7f0a025c;

    public static final int rbSpanish = 0x7f0a025d;

    public static final int rbSystemLanguage = 0x7f0a025e;

    public static final int rbThai = 0x7f0a025f;

    public static final int rbTurkish = 0x7f0a0260;

    public static final int rbUkrainian = 0x7f0a0261;

    public static final int rbVietnamese = 0x7f0a0262;

    public static final int rlImageLayout = 0x7f0a026b;

    public static final int rlVideoErr = 0x7f0a026c;

    public static final int rlVideoLoading = 0x7f0a026d;

    public static final int rvApp = 0x7f0a0271;

    public static final int rvAppMsg = 0x7f0a0272;

    public static final int rvKeyword = 0x7f0a0273;

    public static final int rvMainNotice = 0x7f0a0274;

    public static final int rvSearch = 0x7f0a0275;

    public static final int rvSubAllLayout = 0x7f0a0276;

    public static final int rvWAImage = 0x7f0a0277;

    public static final int rvWAVideo = 0x7f0a0278;

    public static final int ryAppList = 0x7f0a0279;

    public static final int statusbarutil_fake_status_bar_view = 0x7f0a02b6;

    public static final int statusbarutil_translucent_view = 0x7f0a02b7;

    public static final int switchFlashReminder = 0x7f0a02be;

    public static final int switchKeywordAlert = 0x7f0a02bf;

    public static final int switchPwdScreen = 0x7f0a02c0;

    public static final int switchVibrationReminder = 0x7f0a02c1;

    public static final int tabs = 0x7f0a02c3;

    public static final int tagKeyword = 0x7f0a02c4;

    public static final int text_dashboard = 0x7f0a02dd;

    public static final int toolbar = 0x7f0a02ed;

    public static final int triggerDelayKey = 0x7f0a02f9;

    public static final int triggerLastTimeKey = 0x7f0a02fa;

    public static final int tv = 0x7f0a02fb;

    public static final int tvAllAgree = 0x7f0a02fc;

    public static final int tvAllow = 0x7f0a02fd;

    public static final int tvAppName = 0x7f0a02fe;

    public static final int tvBasic = 0x7f0a02ff;

    public static final int tvClose = 0x7f0a0300;

    public static final int tvConfirm = 0x7f0a0301;

    public static final int tvContinue = 0x7f0a0302;

    public static final int tvCurRingtoneName = 0x7f0a0303;

    public static final int tvDirectStart = 0x7f0a0304;

    public static final int tvFeedback = 0x7f0a0305;

    public static final int tvGood = 0x7f0a0306;

    public static final int tvKeywordAdd = 0x7f0a0307;

    public static final int tvKeywordName = 0x7f0a0308;

    public static final int tvLastTime = 0x7f0a0309;

    public static final int tvNext = 0x7f0a030a;

    public static final int tvNoGood = 0x7f0a030b;

    public static final int tvNoticeNum = 0x7f0a030c;

    public static final int tvNoticeTitle = 0x7f0a030d;

    public static final int tvPageNum = 0x7f0a030e;

    public static final int tvPlDesc = 0x7f0a030f;

    public static final int tvPostTime = 0x7f0a0310;

    public static final int tvPremium = 0x7f0a0311;

    public static final int tvRecoveryMsg = 0x7f0a0312;

    public static final int tvRestore = 0x7f0a0313;

    public static final int tvRestorePictures = 0x7f0a0314;

    public static final int tvRestoreVideo = 0x7f0a0315;

    public static final int tvRunTime = 0x7f0a0316;

    public static final int tvSearch = 0x7f0a0317;

    public static final int tvSelectApp = 0x7f0a0318;

    public static final int tvSetBattery = 0x7f0a0319;

    public static final int tvStarRating = 0x7f0a031a;

    public static final int tvStart = 0x7f0a031b;

    public static final int tvStartApp = 0x7f0a031c;

    public static final int tvStartFreeTrial = 0x7f0a031d;

    public static final int tvSub1 = 0x7f0a031e;

    public static final int tvSub2 = 0x7f0a031f;

    public static final int tvSub3 = 0x7f0a0320;

    public static final int tvSub99 = 0x7f0a0321;

    public static final int tvSubPrice = 0x7f0a0322;

    public static final int tvSubmit = 0x7f0a0323;

    public static final int tvTitle = 0x7f0a0324;

    public static final int tvUnlock = 0x7f0a0325;

    public static final int tvUsageReport = 0x7f0a0326;

    public static final int tv_sub_category = 0x7f0a032c;

    public static final int viewNoComments = 0x7f0a033a;

    public static final int viewVo = 0x7f0a033b;

    public static final int vpIntroductory = 0x7f0a0344;

    public static final int webProgress = 0x7f0a0346;

    public static final int webView = 0x7f0a0347;

    private id() {}
  }

  public static final class layout {
    public static final int activity_app_notice_msg_list = 0x7f0d002d;

    public static final int activity_app_selection_guide = 0x7f0d002e;

    public static final int activity_apps_list_add = 0x7f0d002f;

    public static final int activity_base = 0x7f0d0030;

    public static final int activity_battery_optimizations = 0x7f0d0031;

    public static final int activity_gcinterstitial_ad = 0x7f0d0032;

    public static final int activity_help = 0x7f0d0033;

    public static final int activity_introductory_page = 0x7f0d0034;

    public static final int activity_keyword_alert_setting = 0x7f0d0035;

    public static final int activity_keyword_manage = 0x7f0d0036;

    public static final int activity_main = 0x7f0d0037;

    public static final int activity_multilanguage = 0x7f0d0038;

    public static final int activity_new_feedback = 0x7f0d0039;

    public static final int activity_password_lock_screen = 0x7f0d003a;

    public static final int activity_password_setting = 0x7f0d003b;

    public static final int activity_permissions_guide = 0x7f0d003c;

    public static final int activity_photo_preview = 0x7f0d003d;

    public static final int activity_search = 0x7f0d003e;

    public static final int activity_share_receive = 0x7f0d003f;

    public static final int activity_splash = 0x7f0d0040;

    public static final int activity_sub_details = 0x7f0d0041;

    public static final int activity_subscription_guide = 0x7f0d0042;

    public static final int activity_usage_report = 0x7f0d0043;

    public static final int activity_usage_report_guide = 0x7f0d0044;

    public static final int activity_video_preview = 0x7f0d0045;

    public static final int activity_video_tutorial = 0x7f0d0046;

    public static final int activity_wahts_app_business_msg = 0x7f0d0047;

    public static final int activity_wahts_app_msg = 0x7f0d0048;

    public static final int activity_web = 0x7f0d0049;

    public static final int banner_ad_loading = 0x7f0d004b;

    public static final int custom_keyword_add_popup = 0x7f0d0051;

    public static final int dialog_comments_layout = 0x7f0d0061;

    public static final int dialog_confirm_app_layout = 0x7f0d0062;

    public static final int dialog_loading_layout = 0x7f0d0063;

    public static final int dialog_notice_permissions_layout = 0x7f0d0064;

    public static final int dialog_password_setting_layout = 0x7f0d0065;

    public static final int dialog_preview_share_layout = 0x7f0d0066;

    public static final int fragment_base = 0x7f0d0072;

    public static final int fragment_dashboard = 0x7f0d0073;

    public static final int fragment_home = 0x7f0d0074;

    public static final int fragment_notifications = 0x7f0d0075;

    public static final int fragment_whats_app_image = 0x7f0d0076;

    public static final int fragment_whats_app_msg = 0x7f0d0077;

    public static final int fragment_whats_app_video = 0x7f0d0078;

    public static final int home_header_main = 0x7f0d0079;

    public static final int home_toolbar_layout = 0x7f0d007a;

    public static final int introductory_page1_layout = 0x7f0d007b;

    public static final int introductory_page2_layout = 0x7f0d007c;

    public static final int introductory_page3_layout = 0x7f0d007d;

    public static final int introductory_page4_layout = 0x7f0d007e;

    public static final int introductory_page5_layout = 0x7f0d007f;

    public static final int item_app_layout = 0x7f0d0080;

    public static final int item_keyword_list_layout = 0x7f0d0081;

    public static final int item_main_notice_list_layout = 0x7f0d0082;

    public static final int item_notice_list_layout = 0x7f0d0083;

    public static final int item_search_notice_list_layout = 0x7f0d0084;

    public static final int item_selected_app_layout = 0x7f0d0085;

    public static final int item_whats_app_image_layout = 0x7f0d0086;

    public static final int item_whats_app_video_layout = 0x7f0d0087;

    public static final int keywprd_tag = 0x7f0d0088;

    public static final int layout_usage_report1 = 0x7f0d0089;

    public static final int layout_usage_report2 = 0x7f0d008a;

    public static final int layout_usage_report3 = 0x7f0d008b;

    public static final int lodaing_home_bottom_ad = 0x7f0d008c;

    public static final int native_ad_loading_layout = 0x7f0d00bb;

    public static final int ui_base_sub_list_desc = 0x7f0d00de;

    public static final int ui_empty = 0x7f0d00df;

    public static final int ui_keyword_empty = 0x7f0d00e0;

    public static final int ui_msg_empty = 0x7f0d00e1;

    public static final int ui_search_empty = 0x7f0d00e2;

    public static final int ui_toolbar = 0x7f0d00e3;

    public static final int ui_wa_data_empty = 0x7f0d00e4;

    public static final int ui_whats_app_toolbar = 0x7f0d00e5;

    private layout() {}
  }

  public static final class menu {
    public static final int bottom_nav_menu = 0x7f0e0000;

    public static final int menu_delete = 0x7f0e0001;

    public static final int menu_keyword_add = 0x7f0e0002;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_foreground = 0x7f0f0001;

    public static final int ic_launcher_round = 0x7f0f0002;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int mobile_navigation = 0x7f100000;

    private navigation() {}
  }

  public static final class string {
    public static final int admob_banner_ad = 0x7f13001b;

    public static final int admob_banner_ad_test = 0x7f13001c;

    public static final int admob_interstitial_ad = 0x7f13001d;

    public static final int admob_interstitial_ad_test = 0x7f13001e;

    public static final int admob_native_ad = 0x7f13001f;

    public static final int admob_native_ad_test = 0x7f130020;

    public static final int admob_open_ad = 0x7f130021;

    public static final int admob_open_ad_test = 0x7f130022;

    public static final int app_key = 0x7f130024;

    public static final int app_name = 0x7f130025;

    public static final int are_you_satisfied_with_auto_clicker = 0x7f130027;

    public static final int billing_connect_error = 0x7f130028;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f130034;

    public static final int default_web_client_id = 0x7f130048;

    public static final int gcm_defaultSenderId = 0x7f130086;

    public static final int google_api_key = 0x7f130087;

    public static final int google_app_id = 0x7f130088;

    public static final int google_crash_reporting_api_key = 0x7f130089;

    public static final int google_storage_bucket = 0x7f13008a;

    public static final int hello_blank_fragment = 0x7f13008b;

    public static final int project_id = 0x7f1300fd;

    public static final int tab_saved = 0x7f130107;

    public static final int tab_text_apps = 0x7f130108;

    public static final int tab_text_notifications = 0x7f130109;

    public static final int tab_text_whats_app_image = 0x7f13010a;

    public static final int tab_text_whats_app_msg = 0x7f13010b;

    public static final int tab_text_whats_app_video = 0x7f13010c;

    public static final int text_3free_sub_desc = 0x7f13010d;

    public static final int text_about = 0x7f13010e;

    public static final int text_add_keyword = 0x7f13010f;

    public static final int text_added = 0x7f130110;

    public static final int text_advanced = 0x7f130111;

    public static final int text_advertising_is_loading = 0x7f130112;

    public static final int text_agreement = 0x7f130113;

    public static final int text_all_agree1 = 0x7f130114;

    public static final int text_all_app = 0x7f130115;

    public static final int text_all_msg = 0x7f130116;

    public static final int text_allow = 0x7f130117;

    public static final int text_allow_permission_req = 0x7f130118;

    public static final int text_and = 0x7f130119;

    public static final int text_app_details = 0x7f13011a;

    public static final int text_app_lock = 0x7f13011b;

    public static final int text_app_notice_list = 0x7f13011c;

    public static final int text_apps = 0x7f13011d;

    public static final int text_basic = 0x7f13011e;

    public static final int text_batery_desc = 0x7f13011f;

    public static final int text_battery_optimizations = 0x7f130120;

    public static final int text_cancel = 0x7f130121;

    public static final int text_change_password = 0x7f130122;

    public static final int text_clicking_here = 0x7f130123;

    public static final int text_close = 0x7f130124;

    public static final int text_completely_downloaded = 0x7f130125;

    public static final int text_confirm = 0x7f130126;

    public static final int text_confirm_app_start = 0x7f130127;

    public static final int text_confirm_password = 0x7f130128;

    public static final int text_customer_support = 0x7f130129;

    public static final int text_delete_all_msg_tip = 0x7f13012a;

    public static final int text_delete_item = 0x7f13012b;

    public static final int text_download_failure = 0x7f13012c;

    public static final int text_download_success = 0x7f13012d;

    public static final int text_elect_ringtone = 0x7f13012e;

    public static final int text_enter_password = 0x7f13012f;

    public static final int text_feedback = 0x7f130130;

    public static final int text_feedback_desc = 0x7f130131;

    public static final int text_fill_in_keywords = 0x7f130132;

    public static final int text_flash = 0x7f130133;

    public static final int text_flash_desc = 0x7f130134;

    public static final int text_grand_total = 0x7f130135;

    public static final int text_help = 0x7f130136;

    public static final int text_help1 = 0x7f130137;

    public static final int text_help2 = 0x7f130138;

    public static final int text_help3 = 0x7f130139;

    public static final int text_help4 = 0x7f13013a;

    public static final int text_help5 = 0x7f13013b;

    public static final int text_help6 = 0x7f13013c;

    public static final int text_help7 = 0x7f13013d;

    public static final int text_help8 = 0x7f13013e;

    public static final int text_help9 = 0x7f13013f;

    public static final int text_help_desc11 = 0x7f130140;

    public static final int text_help_desc21 = 0x7f130141;

    public static final int text_help_desc22 = 0x7f130142;

    public static final int text_help_desc31 = 0x7f130143;

    public static final int text_help_desc32 = 0x7f130144;

    public static final int text_help_desc41 = 0x7f130145;

    public static final int text_help_desc51 = 0x7f130146;

    public static final int text_help_desc52 = 0x7f130147;

    public static final int text_help_desc53 = 0x7f130148;

    public static final int text_help_desc54 = 0x7f130149;

    public static final int text_help_desc61 = 0x7f13014a;

    public static final int text_help_desc71 = 0x7f13014b;

    public static final int text_help_desc81 = 0x7f13014c;

    public static final int text_help_desc91 = 0x7f13014d;

    public static final int text_hint_feedback_desc = 0x7f13014e;

    public static final int text_introductory_desc1 = 0x7f13014f;

    public static final int text_introductory_desc10 = 0x7f130150;

    public static final int text_introductory_desc11 = 0x7f130151;

    public static final int text_introductory_desc12 = 0x7f130152;

    public static final int text_introductory_desc13 = 0x7f130153;

    public static final int text_introductory_desc14 = 0x7f130154;

    public static final int text_introductory_desc15 = 0x7f130155;

    public static final int text_introductory_desc16 = 0x7f130156;

    public static final int text_introductory_desc18 = 0x7f130157;

    public static final int text_introductory_desc19 = 0x7f130158;

    public static final int text_introductory_desc2 = 0x7f130159;

    public static final int text_introductory_desc20 = 0x7f13015a;

    public static final int text_introductory_desc3 = 0x7f13015b;

    public static final int text_introductory_desc4 = 0x7f13015c;

    public static final int text_introductory_desc5 = 0x7f13015d;

    public static final int text_introductory_desc6 = 0x7f13015e;

    public static final int text_introductory_desc7 = 0x7f13015f;

    public static final int text_introductory_desc8 = 0x7f130160;

    public static final int text_introductory_desc9 = 0x7f130161;

    public static final int text_is_ok = 0x7f130162;

    public static final int text_is_vip = 0x7f130163;

    public static final int text_keyword_alert = 0x7f130164;

    public static final int text_keyword_alert_desc1 = 0x7f130165;

    public static final int text_keyword_alert_desc2 = 0x7f130166;

    public static final int text_keyword_alert_desc3 = 0x7f130167;

    public static final int text_keyword_manage = 0x7f130168;

    public static final int text_language = 0x7f130169;

    public static final int text_loading = 0x7f13016a;

    public static final int text_loading_ad = 0x7f13016b;

    public static final int text_lock_screen = 0x7f13016c;

    public static final int text_media_access_tips = 0x7f13016d;

    public static final int text_message_backup = 0x7f13016e;

    public static final int text_min_three_pwd = 0x7f13016f;

    public static final int text_month_vip_desc1 = 0x7f130170;

    public static final int text_month_vip_desc2 = 0x7f130171;

    public static final int text_more_info = 0x7f130172;

    public static final int text_next = 0x7f130173;

    public static final int text_no_app_added = 0x7f130174;

    public static final int text_no_app_desc = 0x7f130175;

    public static final int text_no_found_msg = 0x7f130176;

    public static final int text_no_image = 0x7f130177;

    public static final int text_no_keyword_added = 0x7f130178;

    public static final int text_no_keyword_desc = 0x7f130179;

    public static final int text_no_msg_desc = 0x7f13017a;

    public static final int text_no_notice_available = 0x7f13017b;

    public static final int text_no_thanks = 0x7f13017c;

    public static final int text_not_found_desc = 0x7f13017d;

    public static final int text_not_really = 0x7f13017e;

    public static final int text_notification_access = 0x7f13017f;

    public static final int text_notification_access_desc = 0x7f130180;

    public static final int text_notifications = 0x7f130181;

    public static final int text_notifications_desc = 0x7f130182;

    public static final int text_or_try_limited_version = 0x7f130183;

    public static final int text_overall_score = 0x7f130184;

    public static final int text_password_lock_screen = 0x7f130185;

    public static final int text_permissions = 0x7f130186;

    public static final int text_premium = 0x7f130187;

    public static final int text_privacy = 0x7f130188;

    public static final int text_privacy_policy = 0x7f130189;

    public static final int text_pwd_not_match = 0x7f13018a;

    public static final int text_px = 0x7f13018b;

    public static final int text_px_google = 0x7f13018c;

    public static final int text_rate = 0x7f13018d;

    public static final int text_rate_desc1 = 0x7f13018e;

    public static final int text_rate_desc2 = 0x7f13018f;

    public static final int text_rate_desc3 = 0x7f130190;

    public static final int text_rate_leave_feedback = 0x7f130191;

    public static final int text_rate_thanks_feedback = 0x7f130192;

    public static final int text_recover_deleted_messages = 0x7f130193;

    public static final int text_recovery_message = 0x7f130194;

    public static final int text_remove_ads = 0x7f130195;

    public static final int text_remove_asd = 0x7f130196;

    public static final int text_restart_service = 0x7f130197;

    public static final int text_restore = 0x7f130198;

    public static final int text_restore_pictures = 0x7f130199;

    public static final int text_restore_success = 0x7f13019a;

    public static final int text_restore_video = 0x7f13019b;

    public static final int text_ringtone_reminder = 0x7f13019d;

    public static final int text_run_time = 0x7f13019e;

    public static final int text_save_image_fail = 0x7f13019f;

    public static final int text_save_status = 0x7f1301a0;

    public static final int text_search_app = 0x7f1301a1;

    public static final int text_search_hint_desc = 0x7f1301a2;

    public static final int text_second = 0x7f1301a3;

    public static final int text_select_app = 0x7f1301a4;

    public static final int text_select_apps_to_save_logs = 0x7f1301a5;

    public static final int text_send = 0x7f1301a6;

    public static final int text_set_password = 0x7f1301a7;

    public static final int text_setting = 0x7f1301a8;

    public static final int text_settings_battery = 0x7f1301a9;

    public static final int text_share = 0x7f1301aa;

    public static final int text_share_app = 0x7f1301ab;

    public static final int text_share_content1 = 0x7f1301ac;

    public static final int text_start = 0x7f1301ad;

    public static final int text_start_app = 0x7f1301ae;

    public static final int text_start_free_trial = 0x7f1301af;

    public static final int text_start_like_a_pro = 0x7f1301b0;

    public static final int text_status_desc = 0x7f1301b1;

    public static final int text_storage = 0x7f1301b2;

    public static final int text_storage_desc = 0x7f1301b3;

    public static final int text_subscribe = 0x7f1301b4;

    public static final int text_successfully_modified = 0x7f1301b5;

    public static final int text_system_information = 0x7f1301b6;

    public static final int text_system_language = 0x7f1301b7;

    public static final int text_terms = 0x7f1301b8;

    public static final int text_text_messages = 0x7f1301b9;

    public static final int text_the_best = 0x7f1301ba;

    public static final int text_times = 0x7f1301bb;

    public static final int text_unlock_all_features = 0x7f1301bc;

    public static final int text_usage_report = 0x7f1301bd;

    public static final int text_very_good = 0x7f1301be;

    public static final int text_vibration = 0x7f1301bf;

    public static final int text_vibration_desc = 0x7f1301c0;

    public static final int text_view_more_msg = 0x7f1301c1;

    public static final int text_vip_support = 0x7f1301c2;

    public static final int text_wa_business_recovery = 0x7f1301c3;

    public static final int text_wa_recovery = 0x7f1301c4;

    public static final int text_wa_status = 0x7f1301c5;

    public static final int text_week_vip_desc1 = 0x7f1301c6;

    public static final int text_week_vip_desc2 = 0x7f1301c7;

    public static final int text_whats_app = 0x7f1301c8;

    public static final int text_wrong_pwd = 0x7f1301c9;

    public static final int text_year_vip_desc1 = 0x7f1301ca;

    public static final int text_year_vip_desc2 = 0x7f1301cb;

    public static final int text_your_notification_content = 0x7f1301cc;

    public static final int text_your_notification_title = 0x7f1301cd;

    public static final int title_dashboard = 0x7f1301ce;

    public static final int title_home = 0x7f1301cf;

    public static final int title_notifications = 0x7f1301d0;

    private string() {}
  }

  public static final class style {
    public static final int AnimActivity = 0x7f140004;

    public static final int AppTheme = 0x7f14000a;

    public static final int AppTheme_BottomSheetDialog = 0x7f14000b;

    public static final int AppTheme_Dialog_Translucent = 0x7f14000c;

    public static final int LightTheme = 0x7f14013a;

    public static final int adTheme = 0x7f140427;

    public static final int anim_fade = 0x7f140428;

    public static final int new_dialog = 0x7f140429;

    public static final int welcomeTheme = 0x7f14042a;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f160000;

    public static final int data_extraction_rules = 0x7f160002;

    public static final int file_paths = 0x7f160003;

    private xml() {}
  }
}
