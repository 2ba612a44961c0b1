package islam.ecards.com.ecards;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int zoom_in = 2130772012;
    }

    public static final class color {
        private color() {
        }

        public static final int colorAccent = 2131034157;
        public static final int colorPrimary = 2131034158;
        public static final int colorPrimaryDark = 2131034159;
        public static final int fav_existe = 2131034215;
        public static final int half_black = 2131034218;
        public static final int intro = 2131034221;
        public static final int primaryLightColor = 2131034861;
        public static final int primaryTextColor = 2131034862;
        public static final int secondaryColor = 2131034873;
        public static final int secondaryDarkColor = 2131034874;
        public static final int secondaryLightColor = 2131034875;
        public static final int secondaryTextColor = 2131034876;
        public static final int white = 2131034889;
        public static final int white_pressed = 2131034890;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int activity_horizontal_margin = 2131099729;
        public static final int activity_vertical_margin = 2131099730;
        public static final int app_bar_height = 2131099731;
        public static final int fab_margin = 2131099798;
        public static final int nav_header_height = 2131100434;
        public static final int nav_header_vertical_spacing = 2131100435;
        public static final int profile_height = 2131100451;
        public static final int profile_width = 2131100452;
        public static final int text_margin = 2131100453;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int aboutus = 2131165303;
        public static final int alnajatcharitysociety = 2131165304;
        public static final int bgzakarif = 2131165307;
        public static final int btn = 2131165308;
        public static final int edawahcommittee = 2131165341;
        public static final int error_loading = 2131165342;
        public static final int ic_action_about = 2131165347;
        public static final int ic_action_delete = 2131165348;
        public static final int ic_action_favorite = 2131165349;
        public static final int ic_action_favorite_red = 2131165350;
        public static final int ic_action_grid_black = 2131165351;
        public static final int ic_action_home_black = 2131165352;
        public static final int ic_action_more_horiz = 2131165353;
        public static final int ic_action_search_black = 2131165354;
        public static final int ic_action_search_wihte = 2131165355;
        public static final int ic_action_share = 2131165356;
        public static final int ic_close = 2131165360;
        public static final int ic_search_black_24dp = 2131165370;
        public static final int loading = 2131165371;
        public static final int loading_grid = 2131165372;
        public static final int logo = 2131165373;
        public static final int nav_header_bg = 2131165432;
        public static final int progress_animation = 2131165446;
        public static final int rounded_button = 2131165447;
        public static final int rounded_edittext = 2131165448;
    }

    public static final class id {
        private id() {
        }

        public static final int AR = 2131230721;
        public static final int EN = 2131230725;
        public static final int ES = 2131230726;
        public static final int Image = 2131230728;
        public static final int Logo = 2131230729;
        public static final int RO = 2131230732;
        public static final int RU = 2131230733;
        public static final int about = 2131230741;
        public static final int action_settings = 2131230796;
        public static final int alnajat = 2131230807;
        public static final int app_bar = 2131230813;
        public static final int arabic_lang = 2131230814;
        public static final int btn_SearchloadMore = 2131230835;
        public static final int btn_loadMore = 2131230836;
        public static final int btn_search = 2131230837;
        public static final int card_view = 2131230842;
        public static final int close = 2131230860;
        public static final int content = 2131230867;
        public static final int drawLayout = 2131230909;
        public static final int edc = 2131230915;
        public static final int edcAlanajta = 2131230916;
        public static final int english_lang = 2131230923;
        public static final int errorBox = 2131230926;
        public static final int errorMessage = 2131230927;
        public static final int fab = 2131230931;
        public static final int facebook = 2131230934;
        public static final int favDelete = 2131230936;
        public static final int favLayout = 2131230937;
        public static final int fav_card_view = 2131230938;
        public static final int fav_img = 2131230939;
        public static final int favgridView = 2131230940;
        public static final int googleplus = 2131230960;
        public static final int gridLayout = 2131230963;
        public static final int gridView = 2131230964;
        public static final int grifImg = 2131230965;
        public static final int homeLayout = 2131230973;
        public static final int home_list = 2131230974;
        public static final int imageView = 2131230985;
        public static final int img = 2131230986;
        public static final int img_header_bg = 2131230987;
        public static final int instgram = 2131230992;
        public static final int keyword = 2131231000;
        public static final int language_list = 2131231002;
        public static final int like = 2131231008;
        public static final int nav_view = 2131231074;
        public static final int navigation = 2131231075;
        public static final int navigation_dashboard = 2131231082;
        public static final int navigation_fav = 2131231083;
        public static final int navigation_home = 2131231085;
        public static final int navigation_search = 2131231086;
        public static final int navigationmenu = 2131231087;
        public static final int pentrest = 2131231129;
        public static final int relaod = 2131231141;
        public static final int romanian_lang = 2131231148;
        public static final int russian_lang = 2131231151;
        public static final int searchLayout = 2131231162;
        public static final int searchgridView = 2131231173;
        public static final int searchlinearLayout = 2131231174;
        public static final int share = 2131231178;
        public static final int share_box = 2131231179;
        public static final int socityGroup = 2131231194;
        public static final int spanish_lang = 2131231197;
        public static final int submenu = 2131231217;
        public static final int textView3 = 2131231242;
        public static final int toolbar = 2131231257;
        public static final int toolbar_layout = 2131231258;
        public static final int twiter = 2131231270;
        public static final int unlike = 2131231274;
        public static final int view_container = 2131231279;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_about = 2131427356;
        public static final int activity_intro = 2131427357;
        public static final int activity_main = 2131427358;
        public static final int activity_show = 2131427359;
        public static final int content_about = 2131427360;
        public static final int fav_list = 2131427377;
        public static final int grid_list = 2131427378;
        public static final int home_list = 2131427379;
        public static final int list_submenu = 2131427380;
        public static final int listheader = 2131427381;
        public static final int nav_header_main = 2131427433;
    }

    public static final class menu {
        private menu() {
        }

        public static final int lang = 2131558400;
        public static final int menu_about = 2131558401;
        public static final int navigation = 2131558402;
        public static final int show = 2131558403;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_action_about = 2131623936;
        public static final int ic_action_facebook = 2131623937;
        public static final int ic_action_googleplus = 2131623938;
        public static final int ic_action_instgram = 2131623939;
        public static final int ic_action_pintrest = 2131623940;
        public static final int ic_action_twitter = 2131623941;
        public static final int ic_launcher = 2131623942;
        public static final int ic_launcher_round = 2131623943;
    }

    public static final class string {
        private string() {
        }

        public static final int Exit = 2131820544;
        public static final int about = 2131820572;
        public static final int about_text = 2131820573;
        public static final int action_settings = 2131820574;
        public static final int addfavsuccess = 2131820575;
        public static final int app_name = 2131820577;
        public static final int app_url = 2131820578;
        public static final int arabic_lang = 2131820580;
        public static final int close = 2131820591;
        public static final int data_not_found = 2131820610;
        public static final int delete_fav_fail = 2131820611;
        public static final int delete_fav_success = 2131820612;
        public static final int english_lang = 2131820613;
        public static final int exit = 2131820616;
        public static final int favexist = 2131820620;
        public static final int favorite = 2131820621;
        public static final int firebase_database_url = 2131820622;
        public static final int gcm_defaultSenderId = 2131820623;
        public static final int google_api_key = 2131820624;
        public static final int google_app_id = 2131820625;
        public static final int google_crash_reporting_api_key = 2131820626;
        public static final int google_storage_bucket = 2131820627;
        public static final int loading = 2131820631;
        public static final int no_browser = 2131820732;
        public static final int no_data_found = 2131820733;
        public static final int open = 2131820734;
        public static final int project_id = 2131820740;
        public static final int redirect = 2131820741;
        public static final int reload = 2131820742;
        public static final int romanian_lang = 2131820743;
        public static final int russian_lang = 2131820744;
        public static final int search_hint = 2131820745;
        public static final int search_title = 2131820747;
        public static final int sendfrom = 2131820751;
        public static final int share = 2131820752;
        public static final int share_fail = 2131820753;
        public static final int spanish_lang = 2131820756;
        public static final int title_activity_about = 2131820758;
        public static final int title_dashboard = 2131820759;
        public static final int title_fav = 2131820760;
        public static final int title_home = 2131820761;
        public static final int title_sctions = 2131820762;
        public static final int title_search = 2131820763;
        public static final int todo = 2131820764;
        public static final int try_again = 2131820765;
        public static final int un_favorite = 2131820766;
    }

    public static final class style {
        private style() {
        }

        public static final int AppTheme = 2131886091;
        public static final int AppTheme_AppBarOverlay = 2131886092;
        public static final int AppTheme_NoActionBar = 2131886093;
        public static final int AppTheme_PopupOverlay = 2131886094;
        public static final int ToolbarColoredBackArrow = 2131886825;
    }

    public static final class xml {
        private xml() {
        }

        public static final int shared_paths = 2132017152;
    }
}
