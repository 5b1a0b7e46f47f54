package com.dalvibex.android.sdk;

public final class R {
    public static final class attr {
        public static final int load_landing_page_in_background = 0x7f010004;
        public static final int opens_native_browser = 0x7f0100bf;
        public static final int placement_id = 0x7f010005;
        public static final int show_loading_indicator = 0x7f010008;
        public static final int test = 0x7f01000a;
    }
    public static final class drawable {
        public static final int progress = 0x7f0200a0;
        public static final int defaultdownloadoff = 0x7f020083;
    }
    public static final class id {
        public static final int bar = 0x7f0b0071;
        public static final int ll = 0x7f0b0072;
        public static final int open_browser = 0x7f0b0073;
        public static final int progress_bar = 0x7f0b006f;
        public static final int web_view = 0x7f0b0070;
        public static final int browser_back = 0x7f0b0074;
        public static final int browser_forward = 0x7f0b0075;
        public static final int browser_refresh = 0x7f0b0076;
    }
    public static final class layout {
        public static final int mraid_activity = 0x7f030029;
        public static final int activity_in_app_browser = 0x7f03001b;
    }
    public static final class raw {
        public static final int mraid = 0x7f050002;
        public static final int anjam = 0x7f050000;
        public static final int sdkjs = 0x7f050003;
        public static final int keystore_dalvibex = 0x7f050001;
    }
    public static final class string {
        public static final int app_name = 0x7f060044;
        public static final int dialog_no = 0x7f060045;
        public static final int dialog_text = 0x7f060046;
        public static final int dialog_title = 0x7f060047;
        public static final int dialog_yes = 0x7f060048;
        public static final int License = 0x7f06004a;
        public static final int permissions_missing_network_state = 0x7f0600b4;
        public static final int permissions_missing_location = 0x7f0600b3;
        public static final int permissions_internet = 0x7f0600b2;
        public static final int show_loading_indicator_xml = 0x7f0600d8;
        public static final int request_delayed_by_x_ms = 0x7f0600b8;
        public static final int request_parameter_override_attempt = 0x7f0600b9;
        public static final int handler_message_pass = 0x7f060083;
        public static final int instance_exception = 0x7f06008f;
        public static final int instantiating_class = 0x7f060090;
        public static final int mediated_no_ads = 0x7f060096;
        public static final int mediated_request = 0x7f060097;
        public static final int mediated_request_error = 0x7f060098;
        public static final int mediated_request_exception = 0x7f060099;
        public static final int mediated_request_null_activity = 0x7f06009a;
        public static final int mediated_view_null = 0x7f06009b;
        public static final int response_blank = 0x7f0600bb;
        public static final int response_no_ads = 0x7f0600c0;
        public static final int no_identification = 0x7f0600a5;
        public static final int response_error = 0x7f0600bd;
        public static final int response_json_error = 0x7f0600bf;
        public static final int response_body = 0x7f0600bc;
        public static final int response_header = 0x7f0600be;
        public static final int get_allowed_sizes = 0x7f060076;
        public static final int set_allowed_sizes = 0x7f0600c9;
        public static final int get_ad_listener = 0x7f060074;
        public static final int set_ad_listener = 0x7f0600c5;
        public static final int get_placement_id = 0x7f060080;
        public static final int set_placement_id = 0x7f0600d3;
        public static final int get_gender = 0x7f060079;
        public static final int set_gender = 0x7f0600cc;
        public static final int get_should_resume = 0x7f060081;
        public static final int set_should_resume = 0x7f0600d4;
        public static final int new_ad_since = 0x7f0600a2;
        public static final int set_period = 0x7f0600d2;
        public static final int get_period = 0x7f06007f;
        public static final int set_auto_refresh = 0x7f0600ca;
        public static final int get_auto_refresh = 0x7f060077;
        public static final int set_ad_sizes_no_elements = 0x7f0600c7;
        public static final int set_ad_sizes_null = 0x7f0600c8;
        public static final int get_ad_sizes = 0x7f060075;
        public static final int set_ad_sizes = 0x7f0600c6;
        public static final int unsupported_encoding = 0x7f0600e7;
        public static final int unsupported_mraid = 0x7f0600e8;
        public static final int get_width = 0x7f060082;
        public static final int get_height = 0x7f06007a;
        public static final int set_width = 0x7f0600d6;
        public static final int set_height = 0x7f0600cd;
        public static final int set_max_size = 0x7f0600ce;
        public static final int max_size_not_set = 0x7f060095;
        public static final int set_size = 0x7f0600d5;
        public static final int action_cant_be_completed = 0x7f060057;
        public static final int adactivity_missing = 0x7f060058;
        public static final int adactivity_no_type = 0x7f060059;
        public static final int allow = 0x7f06005b;
        public static final int already_expanded = 0x7f06005c;
        public static final int appid = 0x7f06005d;
        public static final int blank_ad = 0x7f06005f;
        public static final int cancel_request = 0x7f060060;
        public static final int conversion_pixel = 0x7f060062;
        public static final int conversion_pixel_delay = 0x7f060063;
        public static final int conversion_pixel_fail = 0x7f060064;
        public static final int conversion_pixel_success = 0x7f060065;
        public static final int create_calendar_event = 0x7f060066;
        public static final int deny = 0x7f060067;
        public static final int destroy_int = 0x7f060068;
        public static final int fetch_url = 0x7f06006a;
        public static final int fetcher_start_auto = 0x7f06006b;
        public static final int fetcher_start_single = 0x7f06006c;
        public static final int fire_cb_requester_null = 0x7f06006d;
        public static final int fire_cb_result_null = 0x7f06006e;
        public static final int found_n_in_xml = 0x7f060071;
        public static final int get_bg = 0x7f060078;
        public static final int set_bg = 0x7f0600cb;
        public static final int get_max_width = 0x7f06007c;
        public static final int get_max_height = 0x7f06007b;
        public static final int get_opens_native_browser = 0x7f06007d;
        public static final int set_opens_native_browser = 0x7f0600cf;
        public static final int get_override_max_size = 0x7f06007e;
        public static final int set_override_max_size = 0x7f0600d1;
        public static final int ignoring_url = 0x7f06008d;
        public static final int load_ad_int = 0x7f060092;
        public static final int making_adman = 0x7f060094;
        public static final int moot_restart = 0x7f0600a0;
        public static final int native_tag = 0x7f0600a1;
        public static final int no_connectivity = 0x7f0600a4;
        public static final int no_response = 0x7f0600a6;
        public static final int no_size_info = 0x7f0600a7;
        public static final int open_browser = 0x7f0600ab;
        public static final int placement_id = 0x7f0600b5;
        public static final int refresh = 0x7f0600b7;
        public static final int resize = 0x7f0600ba;
        public static final int result_cb_bad_response = 0x7f0600c1;
        public static final int result_cb_ignored = 0x7f0600c2;
        public static final int screen_off_stop = 0x7f0600c3;
        public static final int screen_on_start = 0x7f0600c4;
        public static final int set_orientation_properties = 0x7f0600d0;
        public static final int show_int = 0x7f0600d7;
        public static final int start = 0x7f0600d9;
        public static final int stop = 0x7f0600da;
        public static final int store_picture_error = 0x7f0600dd;
        public static final int store_picture_accept = 0x7f0600db;
        public static final int store_picture_decline = 0x7f0600dc;
        public static final int store_picture_message = 0x7f0600de;
        public static final int store_picture_title = 0x7f0600df;
        public static final int transition_type = 0x7f0600e3;
        public static final int transition_direction = 0x7f0600e1;
        public static final int transition_duration = 0x7f0600e2;
        public static final int webview_received_error = 0x7f0600eb;
        public static final int back = 0x7f06005e;
        public static final int forward = 0x7f060070;
        public static final int hidden = 0x7f060084;
        public static final int unhidden = 0x7f0600e5;
        public static final int unknown_exception = 0x7f0600e6;
        public static final int adsize_too_big = 0x7f06005a;
        public static final int first_opensdk_launch = 0x7f06006f;
        public static final int not_first_opensdk_launch = 0x7f0600a9;
        public static final int number_format = 0x7f0600aa;
        public static final int too_old = 0x7f0600e0;
        public static final int init = 0x7f06008e;
        public static final int console_message = 0x7f060061;
        public static final int js_alert = 0x7f060091;
        public static final int loading = 0x7f060093;
        public static final int empty_queue = 0x7f060069;
        public static final int ua = 0x7f0600e4;
        public static final int new_adview = 0x7f0600a3;
        public static final int play_vide_no_uri = 0x7f0600b6;
        public static final int no_user_interaction = 0x7f0600a8;
        public static final int opening_app_store = 0x7f0600ac;
        public static final int opening_inapp = 0x7f0600ad;
        public static final int opening_native = 0x7f0600ae;
        public static final int opening_native_current = 0x7f0600af;
        public static final int opening_url = 0x7f0600b0;
        public static final int opening_url_failed = 0x7f0600b1;
        public static final int html5_geo_permission_prompt_title = 0x7f060086;
        public static final int html5_geo_permission_prompt = 0x7f060085;
        public static final int http_unknown = 0x7f06008a;
        public static final int http_io = 0x7f060088;
        public static final int http_timeout = 0x7f060089;
        public static final int http_unreachable = 0x7f06008b;
        public static final int http_url_malformed = 0x7f06008c;
        public static final int http_bad_status = 0x7f060087;
        public static final int mediation_adding_invalid = 0x7f06009c;
        public static final int mediation_instantiation_failure = 0x7f06009e;
        public static final int mediation_timeout = 0x7f06009f;
        public static final int mediation_finish = 0x7f06009d;
        public static final int fullscreen_video_show_error = 0x7f060073;
        public static final int fullscreen_video_hide_error = 0x7f060072;
        public static final int webview_loading = 0x7f0600ea;
        public static final int webclient_error = 0x7f0600e9;
        public static final int xml_ad_height = 0x7f0600ec;
        public static final int xml_ad_width = 0x7f0600ed;
        public static final int xml_load_landing_page_in_background = 0x7f0600ee;
        public static final int xml_resize_ad_to_fit_container = 0x7f0600ef;
        public static final int xml_set_auto_refresh = 0x7f0600f0;
        public static final int xml_set_expands_to_full_screen_width = 0x7f0600f1;
        public static final int xml_set_opens_native_browser = 0x7f0600f2;
        public static final int xml_set_period = 0x7f0600f3;
        public static final int xml_set_should_reload = 0x7f0600f4;
        public static final int xml_set_test = 0x7f0600f5;
    }
    public static final class style {

        public static final int AppBaseTheme = 0x7f08000b;

        public static final int AppTheme = 0x7f0800a7;
    }
    public static final class styleable {

        public static final int[] InterstitialAdView = {
            0x7f010004, 0x7f010005, 0x7f010008, 0x7f01000a,
            0x7f0100bf
        };

        public static final int InterstitialAdView_load_landing_page_in_background = 0x00000000;

        public static final int InterstitialAdView_placement_id = 0x00000001;

        public static final int InterstitialAdView_show_loading_indicator = 0x00000002;

        public static final int InterstitialAdView_test = 0x00000003;

        public static final int InterstitialAdView_opens_native_browser = 0x00000004;
    }
}
