package net.talterel.sdk.view;

public final class R {

    public static final class anim {
        public static final int talterel_activity_close_enter = 2130968576;
        public static final int talterel_activity_close_exit = 2130968577;
        public static final int talterel_activity_open_enter = 2130968578;
        public static final int talterel_activity_open_exit = 2130968579;
    }
    public static final class color {
        public static final int talterel_background_color = 2131296288;
        public static final int talterel_button_text_color = 2131296291;
        public static final int talterel_header_footer_text_color = 2131296292;
        public static final int talterel_selected_color = 2131296289;
        public static final int talterel_text_color = 2131296290;
    }
    public static final class drawable {
        public static final int talterel_arrow_down = 2130837504;
        public static final int talterel_arrow_up = 2130837505;
        public static final int talterel_background = 2130837506;
        public static final int talterel_blank_icon = 2130837507;
        public static final int talterel_detail_close_button = 2130837508;
        public static final int talterel_icon = 2130837509;
        public static final int talterel_install_button = 2130837510;
        public static final int talterel_installed_button = 2130837511;
        public static final int talterel_list_item = 2130837512;
        public static final int talterel_money = 2130837513;
        public static final int talterel_point = 2130837514;
        public static final int talterel_selected_background = 2130837515;
    }
    public static final class id {
        public static final int talterel_detail_view_appIcon = 2131492887;
        public static final int talterel_detail_view_appName = 2131492888;
        public static final int talterel_detail_view_arrow_down = 2131492894;
        public static final int talterel_detail_view_arrow_up = 2131492893;
        public static final int talterel_detail_view_category = 2131492890;
        public static final int talterel_detail_view_close_button = 2131492904;
        public static final int talterel_detail_view_conversionEditText = 2131492899;
        public static final int talterel_detail_view_conversion_title_label = 2131492898;
        public static final int talterel_detail_view_descriptionEditText = 2131492901;
        public static final int talterel_detail_view_description_title_label = 2131492900;
        public static final int talterel_detail_view_detailEditText = 2131492903;
        public static final int talterel_detail_view_detail_title_label = 2131492902;
        public static final int talterel_detail_view_install_button = 2131492891;
        public static final int talterel_detail_view_marketName = 2131492889;
        public static final int talterel_detail_view_point = 2131492897;
        public static final int talterel_detail_view_point_imageView = 2131492896;
        public static final int talterel_detail_view_price = 2131492895;
        public static final int talterel_detail_view_price_imageView = 2131492892;
        public static final int talterel_list_view = 2131492911;
        public static final int talterel_list_view_FooterTextView = 2131492906;
        public static final int talterel_list_view_HeaderTextView = 2131492909;
        public static final int talterel_list_view_appIcon = 2131492912;
        public static final int talterel_list_view_appName = 2131492913;
        public static final int talterel_list_view_arrow_down = 2131492918;
        public static final int talterel_list_view_arrow_up = 2131492917;
        public static final int talterel_list_view_description = 2131492914;
        public static final int talterel_list_view_footer = 2131492905;
        public static final int talterel_list_view_footer_progressbar = 2131492907;
        public static final int talterel_list_view_header = 2131492908;
        public static final int talterel_list_view_header_progressbar = 2131492910;
        public static final int talterel_list_view_install_button = 2131492919;
        public static final int talterel_list_view_price = 2131492916;
        public static final int talterel_list_view_price_icon = 2131492915;
    }
    public static final class layout {
        public static final int talterel_view_detail = 2130903041;
        public static final int talterel_view_footer = 2130903042;
        public static final int talterel_view_header = 2130903043;
        public static final int talterel_view_list = 2130903044;
    }
    public static final class string {
        public static final int talterel_activity_animation_duration = 2131230779;
        public static final int talterel_appname = 2131230762;
        public static final int talterel_detail_view_close_button = 2131230778;
        public static final int talterel_detail_view_conversion_title_label = 2131230775;
        public static final int talterel_detail_view_description_title_label = 2131230776;
        public static final int talterel_detail_view_detail_title_label = 2131230777;
        public static final int talterel_list_view_error_dialog_msg_init_network = 2131230772;
        public static final int talterel_list_view_error_dialog_msg_network = 2131230773;
        public static final int talterel_list_view_error_dialog_msg_security = 2131230774;
        public static final int talterel_list_view_error_dialog_title = 2131230771;
        public static final int talterel_list_view_footer_text_view = 2131230764;
        public static final int talterel_list_view_footer_text_view_no_data = 2131230765;
        public static final int talterel_list_view_header_text_view = 2131230763;
        public static final int talterel_list_view_install_button = 2131230769;
        public static final int talterel_list_view_installed_button = 2131230770;
        public static final int talterel_list_view_point_text_view = 2131230768;
        public static final int talterel_list_view_price_text_view = 2131230766;
        public static final int talterel_list_view_price_text_view_free = 2131230767;
    }
    public static final class style {
        public static final int talterel_Animation = 2131165189;
        public static final int talterel_Animation_UpDownActivity = 2131165190;
        public static final int talterel_updown_theme = 2131165191;
    }
}
