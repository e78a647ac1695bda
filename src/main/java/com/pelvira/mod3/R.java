package com.pelvira.mod3;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int notifi_messages = 0x7f030000;
  }

  public static final class color {
    private color() {}

    public static int black = 0x7f060021;

    public static int bottom_nav_view = 0x7f060022;

    public static int dark_gray = 0x7f06003e;

    public static int green = 0x7f06007b;

    public static int green_ads = 0x7f06007c;

    public static int light_gray = 0x7f06007f;

    public static int ripple_color = 0x7f060315;

    public static int white = 0x7f060324;
  }

  public static final class drawable {
    private drawable() {}

    public static int gray_bg = 0x7f0800a6;

    public static int ic_boy = 0x7f0800a8;

    public static int ic_check = 0x7f0800a9;

    public static int ic_chevron_left = 0x7f0800aa;

    public static int ic_chevron_right = 0x7f0800ab;

    public static int ic_close = 0x7f0800ae;

    public static int ic_exit = 0x7f0800af;

    public static int ic_girl = 0x7f0800b0;

    public static int ic_info = 0x7f0800b1;

    public static int ic_launcher_background = 0x7f0800b3;

    public static int ic_launcher_foreground = 0x7f0800b4;

    public static int ic_privacy_pol = 0x7f0800bd;

    public static int ic_settings = 0x7f0800bf;

    public static int ic_share = 0x7f0800c0;

    public static int ic_trend = 0x7f0800c1;

    public static int second_sub_splash_img = 0x7f08010e;

    public static int settings_bg = 0x7f08010f;

    public static int splash_bg = 0x7f080110;

    public static int sub_splash_img = 0x7f080111;
  }

  public static final class id {
    private id() {}

    public static int action_navigation_installModFragment_to_installDialogActivity = 0x7f0a0043;

    public static int action_navigation_modInfoFragment_to_installModFragment = 0x7f0a0044;

    public static int action_navigation_new_to_previewDialogActivity = 0x7f0a0045;

    public static int action_navigation_new_to_settingsActivity = 0x7f0a0046;

    public static int action_navigation_preview_to_modInfoFragment = 0x7f0a0047;

    public static int action_navigation_top_to_previewDialogActivity = 0x7f0a0048;

    public static int action_navigation_top_to_settingsActivity = 0x7f0a0049;

    public static int action_navigation_trend_to_previewDialogActivity = 0x7f0a004a;

    public static int action_navigation_trend_to_settingsActivity = 0x7f0a004b;

    public static int adBanner = 0x7f0a004f;

    public static int ad_banner = 0x7f0a0050;

    public static int ad_notification_view = 0x7f0a0051;

    public static int ads_native = 0x7f0a0055;

    public static int app_bar = 0x7f0a0060;

    public static int background = 0x7f0a0068;

    public static int body = 0x7f0a006f;

    public static int btn_next = 0x7f0a007a;

    public static int btn_ok = 0x7f0a007b;

    public static int check_iv = 0x7f0a008a;

    public static int close_btn = 0x7f0a0093;

    public static int content = 0x7f0a009a;

    public static int cta = 0x7f0a00a2;

    public static int cv_icon = 0x7f0a00a7;

    public static int cv_media_view = 0x7f0a00a8;

    public static int download_1_btn = 0x7f0a00bf;

    public static int download_2_btn = 0x7f0a00c0;

    public static int headline = 0x7f0a00f4;

    public static int icon = 0x7f0a00fa;

    public static int img = 0x7f0a0101;

    public static int img_4 = 0x7f0a0102;

    public static int img_5 = 0x7f0a0103;

    public static int img_6 = 0x7f0a0104;

    public static int img_7 = 0x7f0a0105;

    public static int img_8 = 0x7f0a0106;

    public static int installDialogActivity = 0x7f0a010b;

    public static int installModFragment = 0x7f0a010c;

    public static int media_view = 0x7f0a013a;

    public static int middle = 0x7f0a013c;

    public static int mobile_navigation = 0x7f0a013e;

    public static int modInfoFragment = 0x7f0a013f;

    public static int mod_descript = 0x7f0a0140;

    public static int mod_title = 0x7f0a0141;

    public static int native_ad_view = 0x7f0a0161;

    public static int nav_host_fragment_activity_main = 0x7f0a0163;

    public static int nav_view = 0x7f0a0165;

    public static int navigation_boys = 0x7f0a016c;

    public static int navigation_girls = 0x7f0a016d;

    public static int navigation_trend = 0x7f0a016f;

    public static int next_btn = 0x7f0a0173;

    public static int previewDialogActivity = 0x7f0a01a4;

    public static int primary = 0x7f0a01a5;

    public static int progress_circular = 0x7f0a01a6;

    public static int rating_bar = 0x7f0a01a9;

    public static int row_two = 0x7f0a01b4;

    public static int rv_images = 0x7f0a01b6;

    public static int rv_mods = 0x7f0a01b7;

    public static int secondary = 0x7f0a01cc;

    public static int settingsActivity = 0x7f0a01d0;

    public static int sub_splash_img = 0x7f0a01f6;

    public static int title = 0x7f0a021a;
  }

  public static final class layout {
    private layout() {}

    public static int activity_dialog = 0x7f0d001c;

    public static int activity_info_install = 0x7f0d001d;

    public static int activity_install_mod = 0x7f0d001e;

    public static int activity_main = 0x7f0d001f;

    public static int activity_mod_info = 0x7f0d0020;

    public static int activity_second_sub_splash = 0x7f0d0021;

    public static int activity_settings = 0x7f0d0022;

    public static int activity_splash = 0x7f0d0023;

    public static int activity_sub_splash = 0x7f0d0024;

    public static int base_main_fragment = 0x7f0d0026;

    public static int item_rating = 0x7f0d003f;

    public static int medium_template_view = 0x7f0d0053;

    public static int small_template_view = 0x7f0d007e;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu = 0x7f0f0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_foreground = 0x7f100001;

    public static int ic_launcher_round = 0x7f100002;
  }

  public static final class navigation {
    private navigation() {}

    public static int mobile_navigation = 0x7f110000;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f140020;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f14002d;

    public static int do_you_want_log_out = 0x7f140042;

    public static int download_pants = 0x7f140043;

    public static int download_shirt = 0x7f140044;

    public static int gcm_defaultSenderId = 0x7f14004d;

    public static int google_api_key = 0x7f14004e;

    public static int google_app_id = 0x7f14004f;

    public static int google_crash_reporting_api_key = 0x7f140050;

    public static int google_storage_bucket = 0x7f140051;

    public static int how_to_use = 0x7f140053;

    public static int info_1 = 0x7f140055;

    public static int info_title = 0x7f140056;

    public static int install = 0x7f140057;

    public static int instructions_1 = 0x7f140058;

    public static int instructions_2 = 0x7f140059;

    public static int instructions_3 = 0x7f14005a;

    public static int instructions_4 = 0x7f14005b;

    public static int instructions_5 = 0x7f14005c;

    public static int next_page = 0x7f1400c7;

    public static int preview = 0x7f1400d7;

    public static int privacy_policy = 0x7f1400d8;

    public static int privacy_policy_url = 0x7f1400d9;

    public static int project_id = 0x7f1400da;

    public static int rate_app = 0x7f1400db;

    public static int second_sub_splash_text = 0x7f1400e7;

    public static int settings_title = 0x7f1400e8;

    public static int share = 0x7f1400e9;

    public static int sub_splash_text = 0x7f1400ed;

    public static int thank_you = 0x7f1400ee;

    public static int title_boys = 0x7f1400ef;

    public static int title_girls = 0x7f1400f0;

    public static int title_trend = 0x7f1400f1;

    public static int want_to_install = 0x7f1400f2;

    public static int want_to_preview = 0x7f1400f3;
  }

  public static final class style {
    private style() {}

    public static int ActiveButtonDialog = 0x7f150000;

    public static int App_Custom_Indicator = 0x7f15000c;

    public static int Base_Theme_Roblox2App = 0x7f15007a;

    public static int ButtonDialog = 0x7f150122;

    public static int ExitDialog_App = 0x7f150126;

    public static int PreviewDialog_App = 0x7f15014a;

    public static int Theme_AppBarStyle = 0x7f150212;

    public static int Theme_Button = 0x7f150229;

    public static int Theme_Roblox2App = 0x7f15027b;

    public static int WindowAnimationStyle = 0x7f150467;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f170000;

    public static int data_extraction_rules = 0x7f170001;

    public static int locales_config = 0x7f170005;

    public static int network_security_config = 0x7f170006;
  }
}
