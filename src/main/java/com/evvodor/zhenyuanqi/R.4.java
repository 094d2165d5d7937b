package com.evvodor.zhenyuanqi;

public final class R {

    public static final class menu {
        public static final int menu_main = 2131623938;

        private menu() {
        }
    }

    public static final class layout {
        public static final int activity_a = 2131558428;
        public static final int activity_add_addres = 2131558429;
        public static final int activity_add_card = 2131558430;
        public static final int activity_add_repurchase = 2131558431;
        public static final int activity_address_list = 2131558432;
        public static final int activity_address_list_item = 2131558433;
        public static final int activity_agree_webview = 2131558434;
        public static final int activity_ask = 2131558435;
        public static final int activity_ask_goumai = 2131558436;
        public static final int activity_ask_level = 2131558437;
        public static final int activity_business_choujiang_dialog = 2131558438;
        public static final int activity_business_shopcart_dialog = 2131558439;
        public static final int activity_business_sign_dialog_new = 2131558440;
        public static final int activity_business_type_article = 2131558441;
        public static final int activity_business_type_img = 2131558442;
        public static final int activity_business_type_video = 2131558443;
        public static final int activity_business_video_new = 2131558444;
        public static final int activity_bysuness_main = 2131558445;
        public static final int activity_chanpinxiangqing = 2131558446;
        public static final int activity_chanpinxiangqing_item = 2131558447;
        public static final int activity_choose_room = 2131558448;
        public static final int activity_consume_log = 2131558449;
        public static final int activity_create_room = 2131558450;
        public static final int activity_dingdanxiangqing = 2131558451;
        public static final int activity_dingdanxiangqing_item = 2131558452;
        public static final int activity_dingdanxiangqing_item2 = 2131558453;
        public static final int activity_dingdanxiangqing_item_wuliu = 2131558454;
        public static final int activity_dk_dialog = 2131558455;
        public static final int activity_erci_queren = 2131558456;
        public static final int activity_erci_queren_item = 2131558457;
        public static final int activity_ercipeihuo = 2131558458;
        public static final int activity_ercipeihuo_item = 2131558459;
        public static final int activity_ercipeihuo_item2 = 2131558460;
        public static final int activity_erweima = 2131558461;
        public static final int activity_fankui = 2131558462;
        public static final int activity_fankui_dialog = 2131558463;
        public static final int activity_fankui_new = 2131558464;
        public static final int activity_fukuan = 2131558466;
        public static final int activity_fukuan_add_bank = 2131558467;
        public static final int activity_fukuan_add_bank_dialog = 2131558468;
        public static final int activity_fukuan_add_bank_item = 2131558469;
        public static final int activity_fukuan_item = 2131558470;
        public static final int activity_fukuan_ver_code = 2131558471;
        public static final int activity_get_zq_item = 2131558472;
        public static final int activity_goumailibao = 2131558473;
        public static final int activity_goumailibao2 = 2131558474;
        public static final int activity_goumailibao2_item = 2131558475;
        public static final int activity_goumailibao_item = 2131558476;
        public static final int activity_guanyu = 2131558477;
        public static final int activity_guwenlist = 2131558478;
        public static final int activity_guwenlist_item = 2131558479;
        public static final int activity_guwenpingjia = 2131558480;
        public static final int activity_guwenqueren = 2131558481;
        public static final int activity_guwenshenqing = 2131558482;
        public static final int activity_huangou_dialog = 2131558483;
        public static final int activity_huangou_queren = 2131558484;
        public static final int activity_huangou_queren_item = 2131558485;
        public static final int activity_huangouzhuanqu = 2131558486;
        public static final int activity_huangouzhuanqu_item = 2131558487;
        public static final int activity_huiyi = 2131558488;
        public static final int activity_invite_people = 2131558489;
        public static final int activity_invite_people_iem = 2131558490;
        public static final int activity_jifenguize = 2131558491;
        public static final int activity_jingxi_dialog = 2131558492;
        public static final int activity_jingxi_queren = 2131558493;
        public static final int activity_jingxi_queren_item = 2131558494;
        public static final int activity_jingxihuangou = 2131558495;
        public static final int activity_jingxihuangou_item = 2131558496;
        public static final int activity_kefu = 2131558497;
        public static final int activity_kehu_add = 2131558498;
        public static final int activity_kehu_add_item = 2131558499;
        public static final int activity_kehu_fankui_add = 2131558500;
        public static final int activity_kehu_fankui_list = 2131558501;
        public static final int activity_kehu_fankui_list_item = 2131558502;
        public static final int activity_kehu_list = 2131558503;
        public static final int activity_kehu_list_item = 2131558504;
        public static final int activity_kehu_report_dialog = 2131558505;
        public static final int activity_list = 2131558506;
        public static final int activity_list_item = 2131558507;
        public static final int activity_live_choujiang_guize = 2131558508;
        public static final int activity_live_choujiang_result_item = 2131558509;
        public static final int activity_live_enterprise = 2131558510;
        public static final int activity_live_floating_window = 2131558511;
        public static final int activity_live_mingdan = 2131558512;
        public static final int activity_live_queren = 2131558513;
        public static final int activity_live_ready = 2131558514;
        public static final int activity_live_share1 = 2131558515;
        public static final int activity_live_share2 = 2131558516;
        public static final int activity_login_new = 2131558517;
        public static final int activity_login_zhengce_dialog = 2131558518;
        public static final int activity_main = 2131558519;
        public static final int activity_main_dialog = 2131558520;
        public static final int activity_main_dingdanxiangqing_item = 2131558521;
        public static final int activity_meeting_list_dialog = 2131558525;
        public static final int activity_meeting_list_dialog_item = 2131558526;
        public static final int activity_middle_item = 2131558527;
        public static final int activity_mine_choujiang_history = 2131558528;
        public static final int activity_mine_choujiangjieguo_item = 2131558529;
        public static final int activity_my_balance = 2131558530;
        public static final int activity_my_video = 2131558531;
        public static final int activity_my_video_item = 2131558532;
        public static final int activity_mykehu = 2131558533;
        public static final int activity_mykehu_item = 2131558534;
        public static final int activity_password = 2131558535;
        public static final int activity_photo_view = 2131558536;
        public static final int activity_product = 2131558537;
        public static final int activity_productxiangqing = 2131558538;
        public static final int activity_quanbudingdan = 2131558539;
        public static final int activity_quanbudingdan_item = 2131558540;
        public static final int activity_quanbudingdan_item_item = 2131558541;
        public static final int activity_queren = 2131558542;
        public static final int activity_querendingdan = 2131558543;
        public static final int activity_querendingdan_item = 2131558544;
        public static final int activity_recharge_record = 2131558545;
        public static final int activity_register = 2131558546;
        public static final int activity_room_list = 2131558547;
        public static final int activity_setting = 2131558548;
        public static final int activity_shangchaunpingzheng = 2131558549;
        public static final int activity_shangpinxiangqing_item = 2131558550;
        public static final int activity_share_study_info = 2131558551;
        public static final int activity_shenhe = 2131558552;
        public static final int activity_shenhe_item = 2131558553;
        public static final int activity_shenhe_shaixuan = 2131558554;
        public static final int activity_shenhe_status_dialog = 2131558555;
        public static final int activity_shenhe_xiangqing = 2131558556;
        public static final int activity_shenqingliucheng_new = 2131558557;
        public static final int activity_shiming = 2131558558;
        public static final int activity_shopcart_item = 2131558559;
        public static final int activity_shopcart_queren_item = 2131558560;
        public static final int activity_shouhou_choose_way = 2131558561;
        public static final int activity_shouye_tuikuan = 2131558562;
        public static final int activity_sources_photo_view = 2131558563;
        public static final int activity_sources_preview = 2131558564;
        public static final int activity_soureces_lib_img = 2131558565;
        public static final int activity_soures_lib_list = 2131558566;
        public static final int activity_store_add_employee = 2131558567;
        public static final int activity_store_card = 2131558568;
        public static final int activity_store_card_repurchase = 2131558569;
        public static final int activity_store_customer = 2131558570;
        public static final int activity_store_customer_follow = 2131558571;
        public static final int activity_store_employee = 2131558572;
        public static final int activity_store_home = 2131558573;
        public static final int activity_store_operation = 2131558574;
        public static final int activity_store_referral = 2131558575;
        public static final int activity_store_repurchase = 2131558576;
        public static final int activity_study_content = 2131558577;
        public static final int activity_study_list = 2131558578;
        public static final int activity_study_main = 2131558579;
        public static final int activity_tianxie_dianpu = 2131558580;
        public static final int activity_tianxie_xiangqing = 2131558581;
        public static final int activity_tianxie_yingye = 2131558582;
        public static final int activity_tianxiexinxi = 2131558583;
        public static final int activity_tuikuan = 2131558584;
        public static final int activity_tuikuan_chakan_wuliu = 2131558585;
        public static final int activity_tuikuan_choose_goods = 2131558586;
        public static final int activity_tuikuan_choose_item = 2131558587;
        public static final int activity_tuikuan_choose_type = 2131558588;
        public static final int activity_tuikuan_chosse_goods_item = 2131558589;
        public static final int activity_tuikuan_daifahuo = 2131558590;
        public static final int activity_tuikuan_daishouhuo = 2131558591;
        public static final int activity_tuikuan_item = 2131558592;
        public static final int activity_tuikuan_item_item = 2131558593;
        public static final int activity_tuikuan_reason_dialog = 2131558594;
        public static final int activity_tuikuan_reason_dialog_item = 2131558595;
        public static final int activity_tuikuan_status_dialog = 2131558596;
        public static final int activity_tuikuan_tianxie_wuliu = 2131558597;
        public static final int activity_tuikuan_xiangqing = 2131558598;
        public static final int activity_tuikuan_xiangqing_item = 2131558599;
        public static final int activity_tuikuan_yiwancheng = 2131558600;
        public static final int activity_uplevel_geren = 2131558601;
        public static final int activity_uplevel_next = 2131558602;
        public static final int activity_user_info = 2131558603;
        public static final int activity_video = 2131558604;
        public static final int activity_video_dialog = 2131558605;
        public static final int activity_wanshanxinxi = 2131558606;
        public static final int activity_wodejifen = 2131558607;
        public static final int activity_wodejifen_item = 2131558608;
        public static final int activity_wuliu_company_dialog = 2131558609;
        public static final int activity_wuliugenzong = 2131558610;
        public static final int activity_wuliugenzong_item = 2131558611;
        public static final int activity_xiugaipingzheng = 2131558612;
        public static final int activity_xiugaixinxi = 2131558613;
        public static final int activity_youhui = 2131558614;
        public static final int activity_yuedushouze = 2131558615;
        public static final int activity_yuedushouze_item = 2131558616;
        public static final int activity_yuedushouze_new = 2131558617;
        public static final int activity_zhifu = 2131558618;
        public static final int activity_zhifu2 = 2131558619;
        public static final int activity_zhuxiao = 2131558620;
        public static final int activity_zhuxiao_dialog = 2131558621;
        public static final int activity_zhuxiaoqueren = 2131558622;
        public static final int adapter_img_pro_detail = 2131558623;
        public static final int business_video_custom = 2131558633;
        public static final int custom_banner_indicator_item = 2131558637;
        public static final int custom_picker_dialog = 2131558639;
        public static final int dialog_add_card = 2131558655;
        public static final int dialog_add_consume_record = 2131558656;
        public static final int dialog_add_consumption_type = 2131558657;
        public static final int dialog_bank_recharge = 2131558658;
        public static final int dialog_card_select = 2131558659;
        public static final int dialog_recharge = 2131558667;
        public static final int dialog_recharge_detail = 2131558668;
        public static final int dialog_set_unkown_permission_layout = 2131558669;
        public static final int dialog_sources_share = 2131558670;
        public static final int dialog_staff_select = 2131558671;
        public static final int dialog_store_date_period = 2131558672;
        public static final int dialog_transfer = 2131558673;
        public static final int dialog_update_app = 2131558674;
        public static final int dialog_update_layout = 2131558675;
        public static final int fragment_card_record = 2131558684;
        public static final int fragment_home_banner = 2131558686;
        public static final int fragment_live_start = 2131558687;
        public static final int fragment_main = 2131558688;
        public static final int fragment_main_item = 2131558689;
        public static final int fragment_mine = 2131558693;
        public static final int fragment_mine_item = 2131558694;
        public static final int fragment_mine_item_new = 2131558695;
        public static final int fragment_mine_new = 2131558696;
        public static final int fragment_mine_old = 2131558697;
        public static final int fragment_photo_layout = 2131558698;
        public static final int fragment_product = 2131558701;
        public static final int fragment_product_new = 2131558702;
        public static final int fragment_repurchase_record = 2131558703;
        public static final int fragment_shoppingcart = 2131558704;
        public static final int fragment_shoppingcart_item = 2131558705;
        public static final int fragment_store_card_sales = 2131558706;
        public static final int fragment_store_data = 2131558707;
        public static final int ilr_activity_live = 2131558708;
        public static final int include_title_normal = 2131558743;
        public static final int item_balance_detail = 2131558745;
        public static final int item_business_content_line = 2131558746;
        public static final int item_business_content_staggered = 2131558747;
        public static final int item_business_left_tab = 2131558748;
        public static final int item_business_tablayout = 2131558749;
        public static final int item_business_type_article_lib = 2131558750;
        public static final int item_card_entry = 2131558751;
        public static final int item_card_sales = 2131558752;
        public static final int item_card_search = 2131558753;
        public static final int item_consume_log = 2131558754;
        public static final int item_empty = 2131558756;
        public static final int item_grid_staff = 2131558758;
        public static final int item_picture = 2131558762;
        public static final int item_picture_fankui = 2131558763;
        public static final int item_picture_fankui_add = 2131558764;
        public static final int item_picture_fankui_new = 2131558765;
        public static final int item_picture_fankui_photo = 2131558766;
        public static final int item_recharge_image = 2131558767;
        public static final int item_recharge_record = 2131558768;
        public static final int item_room = 2131558769;
        public static final int item_sources_img = 2131558772;
        public static final int item_sources_lib = 2131558773;
        public static final int item_staff_select = 2131558774;
        public static final int item_store_card = 2131558775;
        public static final int item_store_card_record = 2131558776;
        public static final int item_store_customer = 2131558777;
        public static final int item_store_customer_tag = 2131558778;
        public static final int item_store_employee = 2131558779;
        public static final int item_store_form_date = 2131558780;
        public static final int item_store_form_radio = 2131558781;
        public static final int item_store_form_text = 2131558782;
        public static final int item_store_message = 2131558783;
        public static final int item_store_referral = 2131558784;
        public static final int item_store_repurchase = 2131558785;
        public static final int item_store_repurchase_record = 2131558786;
        public static final int item_store_work = 2131558787;
        public static final int item_study_list_content = 2131558788;
        public static final int item_study_main_content = 2131558789;
        public static final int item_study_more_list = 2131558790;
        public static final int item_tag_purchase_header = 2131558791;
        public static final int item_tag_purchase_rate = 2131558792;
        public static final int item_tag_purchase_row = 2131558793;
        public static final int product_ac_item = 2131558928;
        public static final int product_item = 2131558929;
        public static final int study_empty_view = 2131558958;
        public static final int view_init_loading = 2131558986;
        public static final int view_loading = 2131558987;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689487;
        public static final int ic_launcher_round = 2131689488;
        public static final int icon_launcher = 2131689491;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131886133;
        public static final int app_name = 2131886143;
        public static final int banner_indicator_re = 2131886176;
        public static final int first_fragment_label = 2131886444;
        public static final int hello_first_fragment = 2131886471;
        public static final int hello_second_fragment = 2131886472;
        public static final int login_forget_psd = 2131886553;
        public static final int next = 2131886662;
        public static final int previous = 2131886715;
        public static final int second_fragment_label = 2131887004;

        private string() {
        }
    }

    public static final class style {
        public static final int ActionSheetDialogStyle = 2131951617;
        public static final int AppTheme = 2131951626;
        public static final int ButtonStyle = 2131951849;
        public static final int CustomDialog = 2131951859;
        public static final int DialogOption = 2131951869;
        public static final int DialogStyle_Dark_Background = 2131951872;
        public static final int EditTextStyle = 2131951878;
        public static final int JPushDialogStyle = 2131951896;
        public static final int SingleLineEditText = 2131952043;
        public static final int StoreTabTextAppearance = 2131952046;
        public static final int TextViewStyle = 2131952172;
        public static final int Theme4LiveActivity = 2131952265;
        public static final int Theme_Design_Light_BottomSheetDialog = 2131952198;
        public static final int Theme_OfficeAuto = 2131952261;
        public static final int Theme_OfficeAuto_AppBarOverlay = 2131952262;
        public static final int Theme_OfficeAuto_NoActionBar = 2131952263;
        public static final int Theme_OfficeAuto_PopupOverlay = 2131952264;
        public static final int TitleTextStyle = 2131952317;
        public static final int TransferDialogStyle = 2131952322;

        private style() {
        }
    }

    public static final class id {
        public static final int xiangqing_shg_city = 2131364166;
        public static final int xiangqing_sign = 2131364167;
        public static final int xiangqing_social_credit_code = 2131364168;
        public static final int xiangqing_social_credit_code_tv = 2131364169;
        public static final int xiangqing_time = 2131364170;
        public static final int xiangqing_wu_img = 2131364171;
        public static final int xiangqing_wu_lin = 2131364172;
        public static final int xiangqing_xiugai = 2131364173;
        public static final int xiangqing_yingye_queren = 2131364174;
        public static final int xiangqing_yingye_queren_lin = 2131364175;
        public static final int xiangqing_yingye_xiugai = 2131364176;
        public static final int xiangqing_yingye_xiugai_lin = 2131364177;
        public static final int xiangqing_you_img = 2131364178;
        public static final int xiangqing_you_lin = 2131364179;
        public static final int xiangqing_zhifu = 2131364180;
        public static final int xieyi_lin = 2131364181;
        public static final int xieyi_no = 2131364182;
        public static final int xieyi_ok = 2131364183;
        public static final int xinyongka_check = 2131364184;
        public static final int xinyongka_check_lin = 2131364185;
        public static final int xinyongka_info = 2131364186;
        public static final int xuan = 2131364187;
        public static final int xuxian = 2131364188;
        public static final int xx_line = 2131364189;
        public static final int yaojiu_num = 2131364190;
        public static final int yewu1 = 2131364192;
        public static final int yewu2 = 2131364193;
        public static final int yewu3 = 2131364194;
        public static final int yewu4 = 2131364195;
        public static final int yewu5 = 2131364196;
        public static final int yingye_address = 2131364197;
        public static final int yingye_city = 2131364198;
        public static final int yingye_code = 2131364199;
        public static final int yingye_date = 2131364200;
        public static final int yingye_license = 2131364201;
        public static final int yingye_lin = 2131364202;
        public static final int yingye_name = 2131364203;
        public static final int yingye_next3 = 2131364204;
        public static final int yingye_next3_lin = 2131364205;
        public static final int yingye_shenming = 2131364206;
        public static final int yingye_you = 2131364207;
        public static final int yinngye_wu = 2131364208;
        public static final int yishouhuo_lin = 2131364209;
        public static final int yishouhuo_line = 2131364210;
        public static final int yishouhuo_tv = 2131364211;
        public static final int youhui = 2131364212;
        public static final int youhui_line = 2131364213;
        public static final int ysf_line = 2131364214;
        public static final int yuedu_neirong = 2131364215;
        public static final int yuedu_quxiao = 2131364216;
        public static final int yuedu_recyclerview = 2131364217;
        public static final int yuedu_tongyi = 2131364218;
        public static final int yuedu_tv = 2131364219;
        public static final int yunfei = 2131364220;
        public static final int yunfei_edt = 2131364221;
        public static final int yunfei_lin = 2131364222;
        public static final int yunfei_line = 2131364223;
        public static final int yunfei_tv = 2131364224;
        public static final int yyzz_wu = 2131364225;
        public static final int zanCon = 2131364226;
        public static final int zanImg = 2131364227;
        public static final int zanText = 2131364228;
        public static final int zeren1 = 2131364229;
        public static final int zeren2 = 2131364230;
        public static final int zeren3 = 2131364231;
        public static final int zeren4 = 2131364232;
        public static final int zeren5 = 2131364233;
        public static final int zfb2_line = 2131364235;
        public static final int zhengce_dialog = 2131364236;
        public static final int zhifu_fenpi_img = 2131364237;
        public static final int zhifu_fenpi_lin = 2131364238;
        public static final int zhifu_fenpi_tv = 2131364239;
        public static final int zhifu_fenpi_tv2 = 2131364240;
        public static final int zhifu_fenpi_xuanzhong = 2131364241;
        public static final int zhifu_money_edt = 2131364242;
        public static final int zhifu_money_lin = 2131364243;
        public static final int zhifu_money_tishi = 2131364244;
        public static final int zhifu_ok1 = 2131364245;
        public static final int zhifu_ok2 = 2131364246;
        public static final int zhifu_ok_lin1 = 2131364247;
        public static final int zhifu_ok_lin2 = 2131364248;
        public static final int zhifu_quankuan_img = 2131364249;
        public static final int zhifu_quankuan_lin = 2131364250;
        public static final int zhifu_quankuan_tv = 2131364251;
        public static final int zhifu_quankuan_xuanzhong = 2131364252;
        public static final int zhifu_tishi = 2131364253;
        public static final int zhifu_weifu = 2131364254;
        public static final int zhifu_yifu = 2131364255;
        public static final int zhuanqu_lin = 2131364256;

        private id() {
        }
    }

    public static final class styleable {
        public static final int MultiStateView_msv_animateViewChanges = 0;
        public static final int MultiStateView_msv_emptyView = 1;
        public static final int MultiStateView_msv_errorView = 2;
        public static final int MultiStateView_msv_loadingView = 3;
        public static final int MultiStateView_msv_viewState = 4;
        public static final int PwdEditText_backColor = 0;
        public static final int PwdEditText_checkedColor = 1;
        public static final int PwdEditText_circle = 2;
        public static final int PwdEditText_defaultColor = 3;
        public static final int PwdEditText_isPwd = 4;
        public static final int PwdEditText_isWaitInput = 5;
        public static final int PwdEditText_round = 6;
        public static final int PwdEditText_space = 7;
        public static final int PwdEditText_strokeWidth = 8;
        public static final int PwdEditText_textColor = 9;
        public static final int PwdEditText_textLength = 10;
        public static final int PwdEditText_textSize = 11;
        public static final int PwdEditText_waitInputColor = 12;
        public static final int[] MultiStateView = {2130969638, 2130969639, 2130969640, 2130969641, 2130969642};
        public static final int[] PwdEditText = {2130968661, 2130968807, 2130968835, 2130968978, 2130969363, 2130969364, 2130969842, 2130969977, 2130970101, 2130970191, 2130970198, 2130970204, 2130970334};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2132148224;
        public static final int network_config = 2132148226;

        private xml() {
        }
    }
}
