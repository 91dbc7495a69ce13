/*
 * Declares integer identifiers as named int constants in the nested IdRes class, with no methods.
 * The 295 values are distinct and rise by one from 2131230720 to 2131231014 as the names go in
 * Java string order, with uppercase names first. Most fields are compile-time constants set
 * inline. Eight are blank finals given their values in the static initializer, so those are read
 * from this class at run time instead of being copied into the code that uses them.
 */
package com.lormevia.lovepreet.statussaver;

/**
 * Serves only as the holder of IdRes and declares nothing else of its own.
 */
public final class ResourceIds {

    /**
     * Every field is public static final, so callers read IdRes.NAME with no instance. A field's
     * value is 2131230720 plus its position in the sorted list; for example, SHIFT is at position
     * 4 and so holds 2131230724.
     */
    public static final class IdRes {
        /**
         * The six uppercase names come first because uppercase letters order before lowercase ones
         * in character comparison, so ALT through SYM take 2131230720 to 2131230725 ahead of any
         * lowercase name.
         */
        public static final int ALT = 2131230720;
        public static final int CTRL = 2131230721;
        public static final int FUNCTION = 2131230722;
        public static final int META = 2131230723;
        public static final int SHIFT = 2131230724;
        public static final int SYM = 2131230725;
        public static final int accessibility_action_clickable_span = 2131230726;
        /**
         * Numbered names sort as text, not as numbers: accessibility_custom_action_1 (2131230728)
         * is followed by _10 through _19, so the numeric suffix does not predict the value.
         */
        public static final int accessibility_custom_action_0 = 2131230727;
        public static final int accessibility_custom_action_1 = 2131230728;
        public static final int accessibility_custom_action_10 = 2131230729;
        public static final int accessibility_custom_action_11 = 2131230730;
        public static final int accessibility_custom_action_12 = 2131230731;
        public static final int accessibility_custom_action_13 = 2131230732;
        public static final int accessibility_custom_action_14 = 2131230733;
        public static final int accessibility_custom_action_15 = 2131230734;
        public static final int accessibility_custom_action_16 = 2131230735;
        public static final int accessibility_custom_action_17 = 2131230736;
        public static final int accessibility_custom_action_18 = 2131230737;
        public static final int accessibility_custom_action_19 = 2131230738;
        /**
         * _2 lands eleven places after _1 because the ten names _10 to _19 sort between them.
         */
        public static final int accessibility_custom_action_2 = 2131230739;
        public static final int accessibility_custom_action_20 = 2131230740;
        public static final int accessibility_custom_action_21 = 2131230741;
        public static final int accessibility_custom_action_22 = 2131230742;
        public static final int accessibility_custom_action_23 = 2131230743;
        public static final int accessibility_custom_action_24 = 2131230744;
        public static final int accessibility_custom_action_25 = 2131230745;
        public static final int accessibility_custom_action_26 = 2131230746;
        public static final int accessibility_custom_action_27 = 2131230747;
        public static final int accessibility_custom_action_28 = 2131230748;
        public static final int accessibility_custom_action_29 = 2131230749;
        /**
         * _3 comes only after _20 through _29, and _30 and _31 follow it directly. The whole run
         * for suffixes 0 to 31 covers the 32 values 2131230727 to 2131230758.
         */
        public static final int accessibility_custom_action_3 = 2131230750;
        public static final int accessibility_custom_action_30 = 2131230751;
        public static final int accessibility_custom_action_31 = 2131230752;
        public static final int accessibility_custom_action_4 = 2131230753;
        public static final int accessibility_custom_action_5 = 2131230754;
        public static final int accessibility_custom_action_6 = 2131230755;
        public static final int accessibility_custom_action_7 = 2131230756;
        public static final int accessibility_custom_action_8 = 2131230757;
        public static final int accessibility_custom_action_9 = 2131230758;
        /**
         * action0 sorts before action_bar because the digit 0 orders before the underscore in
         * character comparison.
         */
        public static final int action0 = 2131230759;
        public static final int action_bar = 2131230760;
        public static final int action_bar_activity_content = 2131230761;
        public static final int action_bar_container = 2131230762;
        public static final int action_bar_root = 2131230763;
        public static final int action_bar_spinner = 2131230764;
        public static final int action_bar_subtitle = 2131230765;
        public static final int action_bar_title = 2131230766;
        public static final int action_container = 2131230767;
        public static final int action_context_bar = 2131230768;
        public static final int action_divider = 2131230769;
        public static final int action_image = 2131230770;
        /**
         * Capitals inside a name still order by character code. This name sorts before
         * action_menu_divider because, after action_m, 'a' beats 'e'; the capital F is never
         * reached.
         */
        public static final int action_mainFragment_to_imageSaverFragment = 2131230771;
        public static final int action_mainFragment_to_videoSaverFragment = 2131230772;
        public static final int action_menu_divider = 2131230773;
        public static final int action_menu_presenter = 2131230774;
        public static final int action_mode_bar = 2131230775;
        public static final int action_mode_bar_stub = 2131230776;
        public static final int action_mode_close_button = 2131230777;
        public static final int action_settings = 2131230778;
        public static final int action_text = 2131230779;
        /**
         * actions follows every action_ name because 's' orders after '_'.
         */
        public static final int actions = 2131230780;
        public static final int activity_chooser_view_content = 2131230781;
        /**
         * Blank final with no initializer, so the static block must assign it exactly once. Its
         * value there, 2131230782, still fits the one-step sequence between
         * activity_chooser_view_content (2131230781) and add (2131230783).
         */
        public static final int ad_view;
        public static final int add = 2131230783;
        public static final int alertTitle = 2131230784;
        public static final int all = 2131230785;
        public static final int always = 2131230786;
        public static final int appbar = 2131230787;
        public static final int async = 2131230788;
        public static final int auto = 2131230789;
        public static final int barrier = 2131230790;
        public static final int beginning = 2131230791;
        public static final int blocking = 2131230792;
        public static final int bottom = 2131230793;
        public static final int browser_actions_header_text = 2131230794;
        public static final int browser_actions_menu_item_icon = 2131230795;
        public static final int browser_actions_menu_item_text = 2131230796;
        public static final int browser_actions_menu_items = 2131230797;
        public static final int browser_actions_menu_view = 2131230798;
        public static final int buttonPanel = 2131230799;
        public static final int cancel_action = 2131230800;
        public static final int center = 2131230801;
        public static final int center_horizontal = 2131230802;
        public static final int center_vertical = 2131230803;
        public static final int chains = 2131230804;
        public static final int checkbox = 2131230805;
        public static final int checked = 2131230806;
        public static final int chip = 2131230807;
        public static final int chip_group = 2131230808;
        public static final int chronometer = 2131230809;
        public static final int clear_text = 2131230810;
        public static final int clip_horizontal = 2131230811;
        public static final int clip_vertical = 2131230812;
        public static final int collapseActionView = 2131230813;
        /**
         * Also a blank final, set to 2131230814 between collapseActionView and content. Since it
         * is not a constant expression, it cannot serve as a switch case label.
         */
        public static final int container;
        public static final int content = 2131230815;
        public static final int contentPanel = 2131230816;
        public static final int coordinator = 2131230817;
        public static final int custom = 2131230818;
        public static final int customPanel = 2131230819;
        public static final int cut = 2131230820;
        public static final int decor_content_parent = 2131230821;
        public static final int default_activity_button = 2131230822;
        public static final int design_bottom_sheet = 2131230823;
        public static final int design_menu_item_action_area = 2131230824;
        public static final int design_menu_item_action_area_stub = 2131230825;
        public static final int design_menu_item_text = 2131230826;
        public static final int design_navigation_view = 2131230827;
        public static final int dialog_button = 2131230828;
        public static final int dimensions = 2131230829;
        public static final int direct = 2131230830;
        public static final int disableHome = 2131230831;
        public static final int edit_query = 2131230832;
        /**
         * Blank final set to 2131230833, between edit_query (2131230832) and end (2131230834).
         */
        public static final int empty_text;
        public static final int end = 2131230834;
        public static final int end_padder = 2131230835;
        public static final int enterAlways = 2131230836;
        public static final int enterAlwaysCollapsed = 2131230837;
        public static final int exitUntilCollapsed = 2131230838;
        public static final int expand_activities_button = 2131230839;
        public static final int expanded_menu = 2131230840;
        public static final int fade = 2131230841;
        public static final int fill = 2131230842;
        public static final int fill_horizontal = 2131230843;
        public static final int fill_vertical = 2131230844;
        public static final int filled = 2131230845;
        public static final int filter_chip = 2131230846;
        public static final int fitToContents = 2131230847;
        public static final int fixed = 2131230848;
        public static final int forever = 2131230849;
        public static final int frameLayout = 2131230850;
        public static final int ghost_view = 2131230851;
        public static final int glide_custom_view_target_tag = 2131230852;
        public static final int gone = 2131230853;
        public static final int group_divider = 2131230854;
        public static final int groups = 2131230855;
        public static final int hideable = 2131230856;
        public static final int home = 2131230857;
        public static final int homeAsUp = 2131230858;
        public static final int icon = 2131230859;
        public static final int icon_group = 2131230860;
        public static final int ifRoom = 2131230861;
        /**
         * Blank final set to 2131230862. As a prefix of imageSaverFragment it sorts ahead of that
         * name, which holds 2131230863.
         */
        public static final int image;
        public static final int imageSaverFragment = 2131230863;
        public static final int imageView = 2131230864;
        /**
         * Blank final set to 2131230865. It comes after imageView (2131230864) because 'V' orders
         * before '_' in character comparison.
         */
        public static final int image_list;
        public static final int info = 2131230866;
        public static final int invisible = 2131230867;
        public static final int italic = 2131230868;
        public static final int item_touch_helper_previous_elevation = 2131230869;
        public static final int labeled = 2131230870;
        public static final int largeLabel = 2131230871;
        public static final int left = 2131230872;
        /**
         * There is no line2, so line3 takes the next value, 2131230874; values follow the list of
         * names, not the digits in them.
         */
        public static final int line1 = 2131230873;
        public static final int line3 = 2131230874;
        public static final int linearLayout = 2131230875;
        public static final int listMode = 2131230876;
        public static final int list_item = 2131230877;
        public static final int mainFragment = 2131230878;
        public static final int main_content = 2131230879;
        public static final int masked = 2131230880;
        public static final int media_actions = 2131230881;
        /**
         * The menu_ names are consecutive from 2131230882 to 2131230885 in alphabetical order:
         * delete, save, set_wallpaper, share.
         */
        public static final int menu_delete = 2131230882;
        public static final int menu_save = 2131230883;
        public static final int menu_set_wallpaper = 2131230884;
        public static final int menu_share = 2131230885;
        public static final int message = 2131230886;
        public static final int middle = 2131230887;
        public static final int mini = 2131230888;
        public static final int mtrl_card_checked_layer_id = 2131230889;
        public static final int mtrl_child_content_container = 2131230890;
        public static final int mtrl_internal_children_alpha_tag = 2131230891;
        public static final int multiply = 2131230892;
        public static final int nav_controller_view_tag = 2131230893;
        public static final int nav_graph = 2131230894;
        public static final int navigation_header_container = 2131230895;
        public static final int never = 2131230896;
        public static final int noScroll = 2131230897;
        public static final int none = 2131230898;
        public static final int normal = 2131230899;
        public static final int notification_background = 2131230900;
        public static final int notification_main_column = 2131230901;
        public static final int notification_main_column_container = 2131230902;
        public static final int off = 2131230903;
        public static final int on = 2131230904;
        public static final int outline = 2131230905;
        public static final int overlay = 2131230906;
        public static final int packed = 2131230907;
        public static final int parallax = 2131230908;
        public static final int parent = 2131230909;
        public static final int parentPanel = 2131230910;
        public static final int parent_matrix = 2131230911;
        public static final int password_toggle = 2131230912;
        public static final int peekHeight = 2131230913;
        public static final int percent = 2131230914;
        public static final int pin = 2131230915;
        public static final int progress = 2131230916;
        public static final int progress_circular = 2131230917;
        public static final int progress_horizontal = 2131230918;
        public static final int radio = 2131230919;
        public static final int right = 2131230920;
        public static final int right_icon = 2131230921;
        public static final int right_side = 2131230922;
        public static final int rounded = 2131230923;
        public static final int save_image_matrix = 2131230924;
        public static final int save_non_transition_alpha = 2131230925;
        public static final int save_scale_type = 2131230926;
        public static final int scale = 2131230927;
        public static final int screen = 2131230928;
        public static final int scroll = 2131230929;
        public static final int scrollIndicatorDown = 2131230930;
        public static final int scrollIndicatorUp = 2131230931;
        public static final int scrollView = 2131230932;
        public static final int scrollable = 2131230933;
        public static final int search_badge = 2131230934;
        public static final int search_bar = 2131230935;
        public static final int search_button = 2131230936;
        public static final int search_close_btn = 2131230937;
        public static final int search_edit_frame = 2131230938;
        public static final int search_go_btn = 2131230939;
        public static final int search_mag_icon = 2131230940;
        public static final int search_plate = 2131230941;
        public static final int search_src_text = 2131230942;
        public static final int search_voice_btn = 2131230943;
        public static final int select_all = 2131230944;
        public static final int select_dialog_listview = 2131230945;
        public static final int selected = 2131230946;
        public static final int shortcut = 2131230947;
        public static final int showCustom = 2131230948;
        public static final int showHome = 2131230949;
        public static final int showTitle = 2131230950;
        public static final int skipCollapsed = 2131230951;
        public static final int slide = 2131230952;
        public static final int smallLabel = 2131230953;
        public static final int snackbar_action = 2131230954;
        public static final int snackbar_text = 2131230955;
        public static final int snap = 2131230956;
        public static final int snapMargins = 2131230957;
        public static final int spacer = 2131230958;
        public static final int split_action_bar = 2131230959;
        public static final int spread = 2131230960;
        public static final int spread_inside = 2131230961;
        public static final int src_atop = 2131230962;
        public static final int src_in = 2131230963;
        public static final int src_over = 2131230964;
        public static final int standard = 2131230965;
        public static final int start = 2131230966;
        public static final int status_bar_latest_event_content = 2131230967;
        public static final int stretch = 2131230968;
        public static final int submenuarrow = 2131230969;
        public static final int submit_area = 2131230970;
        public static final int tabMode = 2131230971;
        /**
         * Blank final set to 2131230972. tabMode precedes it because 'M' orders before 's'.
         */
        public static final int tabs;
        public static final int tag_accessibility_actions = 2131230973;
        public static final int tag_accessibility_clickable_spans = 2131230974;
        public static final int tag_accessibility_heading = 2131230975;
        public static final int tag_accessibility_pane_title = 2131230976;
        public static final int tag_screen_reader_focusable = 2131230977;
        public static final int tag_transition_group = 2131230978;
        public static final int tag_unhandled_key_event_manager = 2131230979;
        public static final int tag_unhandled_key_listeners = 2131230980;
        public static final int text = 2131230981;
        public static final int text2 = 2131230982;
        public static final int textSpacerNoButtons = 2131230983;
        public static final int textSpacerNoTitle = 2131230984;
        public static final int textStart = 2131230985;
        public static final int text_input_end_icon = 2131230986;
        public static final int textinput_counter = 2131230987;
        public static final int textinput_error = 2131230988;
        public static final int textinput_helper_text = 2131230989;
        public static final int time = 2131230990;
        public static final int title = 2131230991;
        public static final int titleDividerNoCustom = 2131230992;
        public static final int title_template = 2131230993;
        /**
         * Blank final set to 2131230994, between title_template and top. It precedes top because
         * the third letters are 'o' and 'p'.
         */
        public static final int toolbar;
        public static final int top = 2131230995;
        public static final int topPanel = 2131230996;
        public static final int touch_outside = 2131230997;
        public static final int transition_current_scene = 2131230998;
        public static final int transition_layout_save = 2131230999;
        public static final int transition_position = 2131231000;
        public static final int transition_scene_layoutid_cache = 2131231001;
        public static final int transition_transform = 2131231002;
        public static final int unchecked = 2131231003;
        public static final int uniform = 2131231004;
        public static final int unlabeled = 2131231005;
        public static final int up = 2131231006;
        public static final int useLogo = 2131231007;
        public static final int videoSaverFragment = 2131231008;
        /**
         * Blank final set to 2131231009. It follows videoSaverFragment because 'S' orders before
         * 'V', and it precedes view_offset_helper because "vid" orders before "vie".
         */
        public static final int videoView;
        public static final int view_offset_helper = 2131231010;
        public static final int visible = 2131231011;
        public static final int withText = 2131231012;
        public static final int wrap = 2131231013;
        /**
         * The last and largest value. wrap comes just before it because it is a prefix of
         * wrap_content.
         */
        public static final int wrap_content = 2131231014;

        static {
            // Runs once when IdRes is first initialized and gives each of the eight blank finals
            // its only value. Java requires a blank static final to be definitely assigned exactly
            // once, so dropping or repeating a line here fails to compile. Because these values
            // are read at run time, a change here reaches callers without recompiling them,
            // whereas the inline constants are copied into the classes that use them.
            ad_view = 2131230782;
            container = 2131230814;
            empty_text = 2131230833;
            image = 2131230862;
            image_list = 2131230865;
            tabs = 2131230972;
            toolbar = 2131230994;
            videoView = 2131231009;
        }
    }
}
